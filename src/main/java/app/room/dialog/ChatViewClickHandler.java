/*
 * Click listener whose kind picks the action for its target: 0 opens the page at
 * RouteUrls.tonalityBoxRuleUrl from a GameBoxDialog, and 1 reports a choice from
 * RelationTimePopupDialog and closes it. Any other value hands a UserCenterData and the view to
 * ChatView.a. A target of the wrong type for its kind fails the cast.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.config.RouteUrls;

import com.star.cosmo.common.bean.UserCenterData;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatViewClickHandler implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ChatViewClickHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // kind selects which target's click action runs.
   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            Fragment fragment = (GameBoxDialog) target;
            int state = GameBoxDialog.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            WebViewDialog pageDialog = new WebViewDialog(RouteUrls.tonalityBoxRuleUrl);
            Bundle arguments = new Bundle();
            // Passes showClose as false in the page dialog's arguments, which are set before show
            // is called.
            arguments.putBoolean("showClose", false);
            pageDialog.setArguments(arguments);
            pageDialog.show(fragment.getParentFragmentManager(), pageDialog.getTag());
            return;
         }
         case 1: {
            RelationTimePopupDialog dialog = (RelationTimePopupDialog) target;
            int state = RelationTimePopupDialog.DEFAULT_STYLE;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            Function1 callback = dialog.onSelected;
            if (callback != null) {
               // Reports 5 only when a callback is set; the dialog is dismissed either way.
               callback.invoke(5);
            }

            dialog.dismiss();
            return;
         }
         default:
            ChatView.a((UserCenterData) target, view);
      }
   }
}
