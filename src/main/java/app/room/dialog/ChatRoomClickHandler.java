/*
 * One click listener shared by several screens, where kind chooses the action: 0 dismisses an
 * EndLiveDialog, 1 dismisses a RelationResultDialog, and any other value passes a Room and the
 * clicked view to ChatView.c. The target must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.room.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.common.bean.Room;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomClickHandler implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ChatRoomClickHandler(Object target, int kind) {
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
            DialogFragment dialog = (EndLiveDialog) target;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.dismiss();
            return;
         }
         case 1: {
            DialogFragment dialog = (RelationResultDialog) target;
            int state = RelationResultDialog.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.dismiss();
            return;
         }
         default:
            // Every kind other than 0 or 1 ends here, negative values included.
            ChatView.c((Room) target, view);
      }
   }
}
