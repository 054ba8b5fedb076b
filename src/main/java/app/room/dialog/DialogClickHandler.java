/*
 * Click listener keyed by kind over a LifecycleOwner. Kind 0 makes a MicSelectBottomSheet report 3
 * and close, and 1 shows a RoomBaseFragment's room notice in an XPopup input confirm view. Other
 * values hand a LuckyMoneyDialog and the view to LuckyMoneyDialog.f. The owner's real type must
 * match its kind, or the cast fails.
 */
package app.room.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.LuckyMoneyDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements View.OnClickListener {
   public final int kind;
   public final androidx.lifecycle.LifecycleOwner owner;

   public DialogClickHandler(androidx.lifecycle.LifecycleOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   // kind selects which owner's click action runs.
   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      androidx.lifecycle.LifecycleOwner owner = this.owner;
      switch (kind) {
         case 0: {
            MicSelectBottomSheet sheet = (MicSelectBottomSheet) owner;
            Intrinsics.checkNotNullParameter(sheet, "this$0");
            Function1<? super Integer, Unit> callback = sheet.onSelected;
            if (callback != null) {
               callback.invoke(3);
            }

            // The sheet closes even when no callback is set.
            sheet.dismiss();
            return;
         }
         case 1: {
            RoomBaseFragment fragment = (RoomBaseFragment) owner;
            int state = RoomBaseFragment.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Reads the current LiveData value once; a null room info leaves the notice null, and
            // later notice changes do not reach an open popup.
            RoomInfoBean roomInfo = fragment.getViewModel().roomInfo.getValue();
            String notice = roomInfo != null ? roomInfo.getNotice() : null;
            // getContext returns null when the fragment is detached, and that null goes straight
            // into the popup view.
            Context context = fragment.getContext();
            // Shows the current room notice in an input confirm popup.
            com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
            // A new popup is built on each click and destroyed on dismiss.
            popupInfo.isDestroyOnDismiss = true;
            InputConfirmPopupView popupView = new InputConfirmPopupView(context);
            popupView.title = null;
            popupView.content = notice;
            popupView.hint = null;
            popupView.inputConfirmListener = null;
            popupView.popupInfo = popupInfo;
            popupView.show();
            return;
         }
         default:
            LuckyMoneyDialog.f((LuckyMoneyDialog) owner, view);
      }
   }
}
