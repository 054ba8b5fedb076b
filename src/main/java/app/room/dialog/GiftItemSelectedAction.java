/*
 * Runs when a gift is picked in RoomSelectGiftDialog: it shows or hides the dialog's box icon
 * depending on whether the gift has a box, then stores the gift as the selection.
 */
package app.room.dialog;

import android.widget.ImageView;

import com.star.cosmo.room.bean.GiftListBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftItemSelectedAction extends Lambda<Unit> implements Function1<GiftListBean.GiftListBeanItem, Unit> {
   public final RoomSelectGiftDialog this$0;

   public GiftItemSelectedAction(RoomSelectGiftDialog dialog) {
      super(1);
      this.this$0 = dialog;
   }

   @Override
   public final Unit invoke(GiftListBean.GiftListBeanItem item) {
      Intrinsics.checkNotNullParameter(item, "it");
      GiftListBean.Box box = item.getBox();
      ImageView boxIcon = null;
      // The box icon is only shown for gifts that come with a box.
      if (box != null) {
         boxIcon = this.this$0.ivBoxIcon;
         if (boxIcon != null) {
            // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, which hides the icon but keeps
            // its space in the layout.
            boxIcon.setVisibility(0);
         }
      } else {
         ImageView icon = this.this$0.ivBoxIcon;
         if (icon != null) {
            icon.setVisibility(4);
         }
      }

      // The gift is stored even when ivBoxIcon is null.
      this.this$0.selectedGift = item;
      return Unit.INSTANCE;
   }
}
