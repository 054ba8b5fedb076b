/*
 * Shows the summary after a live broadcast ends, built from a DestoryRoomBean: how long it ran,
 * the room cover and name, the total_xcoin value and user counts. onCreateView inflates and stores
 * the binding, and onViewCreated fills the views from it, so onCreateView must run first. The
 * close button dismisses through ChatRoomClickHandler kind 0. onDestroy reports to the optional
 * onDestroyed callback with an empty string.
 */
package app.room.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import androidx.fragment.app.DialogFragment;

import cn.tjldxq.star.R;

import com.star.cosmo.room.bean.DestoryRoomBean;

import databinding.RoomDialogEndLiveBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import listeners.WindowHelper;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EndLiveDialog extends DialogFragment {
   public static final int DEFAULT_FLAGS = 0;
   /**
    * Null until onCreateView; each read in onViewCreated checks it and throws an
    * uninitialized-property exception when it is still null.
    */
   public RoomDialogEndLiveBinding binding;
   public final DestoryRoomBean destroyRoom;
   public final Function1<? super String, Unit> onDestroyed;

   public EndLiveDialog(DestoryRoomBean destory, Function1<? super String, Unit> onDestroyed) {
      super();
      // destory must not be null; the callback may be.
      Intrinsics.checkNotNullParameter(destory, "destory");
      this.destroyRoom = destory;
      this.onDestroyed = onDestroyed;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before the dialog's
         // content is set, hence here before inflation.
         dialog.requestWindowFeature(1);
      }

      Dialog windowDialog = this.getDialog();
      if (windowDialog != null) {
         Window window = windowDialog.getWindow();
         if (window != null) {
            WindowHelper.applyBackground(0, window);
         }
      }

      // Inflated with attachToRoot false; the fragment adds the returned root itself.
      RoomDialogEndLiveBinding endLiveBinding = RoomDialogEndLiveBinding.inflate(inflater, container, false);
      this.binding = endLiveBinding;
      return endLiveBinding.getRoot();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The callback runs from onDestroy, so it fires whenever the fragment is destroyed, not only
      // after the close button.
      Function1<? super String, Unit> callback = this.onDestroyed;
      if (callback != null) {
         callback.invoke("");
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      RoomDialogEndLiveBinding current = this.binding;
      if (current != null) {
         current.btnClose.setOnClickListener(new ChatRoomClickHandler(this, 0));
         // Difference of the record's end and start times, split below as seconds; if start is
         // after end, the parts come out zero or negative.
         long duration = this.destroyRoom.getBroadcast_record().getEnd_time() - this.destroyRoom.getBroadcast_record().getStart_time();
         // binding is read again before each use; each else branch throws the same
         // uninitialized-property exception.
         current = this.binding;
         if (current != null) {
            // Splits the live duration in seconds into days, hours, minutes and seconds.
            StringBuilder builder = new StringBuilder();
            long secondsPerDay = 86400;
            // Example: 90061 seconds gives 1 day, then 3661 left gives 1 hour, 61 gives 1 minute
            // and 1 second, shown as 1 天 1 小时 1 分钟 1 秒.
            long days = duration / secondsPerDay;
            builder.append(days);
            builder.append(" 天 ");
            long dayRemainder = duration % secondsPerDay;
            long secondsPerHour = 3600;
            // Hours come from the remainder after whole days, so they stay within 0 to 23 for a
            // non-negative duration.
            builder.append(dayRemainder / secondsPerHour);
            builder.append(" 小时 ");
            // Taking duration modulo 3600 directly equals the day remainder modulo 3600, since
            // 86400 is a multiple of 3600.
            long hourRemainder = duration % secondsPerHour;
            long secondsPerMinute = 60;
            builder.append(hourRemainder / secondsPerMinute);
            builder.append(" 分钟 ");
            builder.append(duration % secondsPerMinute);
            builder.append(" 秒");
            String durationText = builder.toString();
            String text = this.getString(R.string.room_live_duration);
            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.room_live_duration)");
            // The resource text is a format string with the whole duration text as its only
            // argument.
            text = String.format(text, Arrays.copyOf(new Object[]{durationText}, 1));
            Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
            current.tvDuration.setText(text);
            current = this.binding;
            if (current != null) {
               CircleImageView ivAvatar = current.ivAvatar;
               Intrinsics.checkNotNullExpressionValue(ivAvatar, "binding.ivAvatar");
               // The text variable is reused here for the cover path, passed to Coil as the
               // request data.
               text = this.destroyRoom.getRoom_info().getCover_path();
               // Loads the room cover into the avatar view.
               ImageLoader imageLoader = Coil.imageLoader(ivAvatar.getContext());
               ImageRequest.Builder request = new ImageRequest.Builder(ivAvatar.getContext());
               request.data(text);
               request.target(ivAvatar);
               // Coil loads asynchronously; the image appears in ivAvatar once the request
               // finishes.
               imageLoader.enqueue(request.build());
               current = this.binding;
               if (current != null) {
                  text = this.destroyRoom.getRoom_info().getRoom_name();
                  // A null room name leaves the view with empty text.
                  current.tvRoomName.setText(text);
                  current = this.binding;
                  if (current != null) {
                     text = String.valueOf(this.destroyRoom.getBroadcast_record().getTotal_xcoin());
                     current.tvTotalCoin.setText(text);
                     current = this.binding;
                     if (current != null) {
                        text = String.valueOf(this.destroyRoom.getBroadcast_record().getConsume_user_count());
                        current.tvConsumeUserCount.setText(text);
                        current = this.binding;
                        if (current != null) {
                           text = String.valueOf(this.destroyRoom.getBroadcast_record().getConsume_user_count());
                           current.tvConsumerCount.setText(text);
                           current = this.binding;
                           if (current != null) {
                              text = String.valueOf(this.destroyRoom.getBroadcast_record().getConsume_user_count());
                              current.tvConsumeCount.setText(text);
                              current = this.binding;
                              if (current != null) {
                                 text = String.valueOf(this.destroyRoom.getBroadcast_record().getEnter_user_count());
                                 current.tvEnterUserCount.setText(text);
                              } else {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                              }
                           } else {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                           }
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                     }
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }
      } else {
         // Reached when onViewCreated runs without onCreateView having stored a binding.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }
   }
}
