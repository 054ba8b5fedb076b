/*
 * Bottom sheet offering three options, each wired to a shared click listener; the third reports 3
 * through onSelected. onCreate sets the sheet style, onCreateView inflates and stores the binding,
 * and onViewCreated attaches the listeners, so it relies on the binding from onCreateView.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.mine.guild.IndexedClickListener;
import app.moments.click.BindingInflater;
import business.adapter.ToolbarNavigationListener;
import cn.tjldxq.star.R;
import databinding.RoomMicSelectPopupBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MicSelectBottomSheet extends BottomSheetDialogFragment {
   public static final int DEFAULT_STYLE = 0;
   public RoomMicSelectPopupBinding binding;
   public final Function1<? super Integer, Unit> onSelected;

   public MicSelectBottomSheet(MicMenuDialog.OptionCallback callback) {
      // Stored as the Function1 the listeners read; it is not checked, and a null callback means
      // selections are not reported.
      this.onSelected = callback;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Style 0 is DialogFragment.STYLE_NORMAL; the theme is set in onCreate, before the dialog is
      // created.
      this.setStyle(0, R.style.room_emoji_AppBottomSheet);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      RoomMicSelectPopupBinding popupBinding = (RoomMicSelectPopupBinding)BindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_mic_select_popup, container, "inflate(inflater, R.layo…_popup, container, false)");
      // Kept for onViewCreated, which throws an uninitialized-property exception if it is still
      // null.
      this.binding = popupBinding;
      return popupBinding.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      RoomMicSelectPopupBinding current = this.binding;
      if (current != null) {
         // Each option gets a different listener class plus an index; the third uses
         // DialogClickHandler kind 0, which reports 3 and dismisses the sheet.
         current.tvFirstOption.setOnClickListener(new ToolbarNavigationListener(this, 3));
         current = this.binding;
         if (current != null) {
            current.tvSecondOption.setOnClickListener(new IndexedClickListener(this, 2));
            current = this.binding;
            if (current != null) {
               current.tvThirdOption.setOnClickListener(new DialogClickHandler(this, 0));
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }
   }
}
