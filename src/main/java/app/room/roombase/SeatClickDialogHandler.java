/*
 * Handles a click on a party-room seat, taking the seat and its zero-based index, and chooses
 * between a profile request, a seat manager dialog, the self seat dialog, a toast and a seat move
 * or request. Occupied seats branch on whether the seat user is the local user, and on the owner
 * and inRoom state in RoomManager. Free seats branch on the owner role, on whether the local user
 * is already seated, and on the view model's free-seat mode. Seat calls use index + 1, so index 0
 * is seat 1.
 */
package app.room.roombase;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import app.room.dialog.SeatManagerDialog;
import app.room.dialog.SelfDialog;
import app.room.gift.RoomManager;
import app.room.gift.ProfileCallback;
import coroutine.CoroutineLauncher;
import kotlin.text.StringsKt;
import toast.ToastUtil;
import userdata.UserDataManager;
import util.PermissionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class SeatClickDialogHandler extends Lambda implements Function2 {
   public final PartyRoomFragment fragment;

   public SeatClickDialogHandler(PartyRoomFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      SeatBean seat = (SeatBean)first;
      // The index arrives boxed as a Number and is unwrapped to the zero-based position.
      int index = ((Number)second).intValue();
      Intrinsics.checkNotNullParameter(seat, "seatBean");
      boolean used = seat.isUsed();
      RoomManager.InstanceProvider manager = RoomManager.instanceHolder;
      BottomSheetDialogFragment dialog = null;
      PartyRoomFragment fragment = this.fragment;
      if(used) {
         String userId = seat.getUserId();
         manager.getInstance();
         // The seat's string id is compared with the local id rendered as a string, so a null seat
         // id never counts as self.
         if(!Intrinsics.areEqual(userId, String.valueOf(RoomManager.getSelfUserId()))) {
            boolean selfOwner = manager.getInstance().isSelfOwner();
            UserDataManager.Companion userData = UserDataManager.Companion;
            if(selfOwner || manager.getInstance().inRoom) {
               // Without the owner role, a user from the online list only gets the profile.
               if(!manager.getInstance().isSelfOwner()) {
                  RoomBaseViewModel vm = fragment.getViewModel();
                  String seatUserId = seat.getUserId();
                  // A null id becomes 0, and a non-numeric id throws NumberFormatException.
                  int targetId = seatUserId != null ? Integer.parseInt(seatUserId) : 0;
                  List<OnlineUserBean.User> onlineUsers = vm.onlineUsers.getValue();
                  OnlineUserBean.User onlineUser = null;
                  // Linear search for the first online user whose id equals targetId. A null or
                  // empty list leaves onlineUser null.
                  if(onlineUsers != null && !onlineUsers.isEmpty()) {
                     Iterator<OnlineUserBean.User> iterator = onlineUsers.iterator();
                     while(iterator.hasNext()) {
                        OnlineUserBean.User candidate = iterator.next();
                        if(candidate.getUser_id() == targetId) {
                           onlineUser = candidate;
                           break;
                        }
                     }
                  }

                  // With no online match, a non-owner falls through to the seat manager dialog
                  // below.
                  if(onlineUser != null) {
                     String profileUserId = String.valueOf(seat.getUserId());
                     // String.valueOf turns a null id into "null", which fails this numeric check
                     // and ends the click.
                     if(StringsKt.toIntOrNull(profileUserId) == null) {
                        return Unit.INSTANCE;
                     }
                     List userIds = PermissionUtils.getUserList(profileUserId);
                     userData.getInstance().loadUsers(userIds, new ProfileCallback(profileUserId), false);
                     return Unit.INSTANCE;
                  }
               }

               // Without room info in the view model, nothing is shown.
               RoomInfoBean roomInfo = fragment.getViewModel().roomInfo.getValue();
               if(roomInfo != null) {
                  String seatUserId = seat.getUserId();
                  if(seatUserId != null) {
                     // userSeat is used only for its mute flag. A user with no seat counts as not
                     // muted.
                     SeatBean userSeat = fragment.getViewModel().findSeatByUserId(Integer.parseInt(seatUserId));
                     boolean online = fragment.getViewModel().isUserOnline(Integer.parseInt(seatUserId));
                     dialog = new SeatManagerDialog(roomInfo, Integer.parseInt(seatUserId), seat.getIndex(), seat, online,
                           userSeat != null && userSeat.isSeatMute(), new SeatUserClickHandler(seat));
                  }

                  if(dialog != null) {
                     // Shown through the child fragment manager, unlike the self dialog, which
                     // uses the parent manager.
                     dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
                  }
               }
            } else {
               // Neither owner nor in room: the only action is the profile request, and it is
               // skipped for non-numeric ids.
               String profileUserId = String.valueOf(seat.getUserId());
               if(StringsKt.toIntOrNull(profileUserId) != null) {
                  List userIds = PermissionUtils.getUserList(profileUserId);
                  userData.getInstance().loadUsers(userIds, new ProfileCallback(profileUserId), false);
               }
            }
         } else {
            RoomInfoBean roomInfo = fragment.getViewModel().roomInfo.getValue();
            if(roomInfo != null) {
               int status = manager.getInstance().roomState.micState;
               // SeatCommandHandler receives the dialog's "leave_seat" and "open_mic" strings. The
               // local mic state is passed in alongside it.
               dialog = new SelfDialog(roomInfo, status, index, new SeatCommandHandler(fragment, index));
               dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
            }
         }
      } else if(manager.getInstance().isSelfOwner()) {
         // An owner tapping a free seat gets only a toast saying the owner cannot switch seats.
         ToastUtil.show("房主无法切换座位");
      } else {
         if(manager.getInstance().isSelfOnSeat()) {
            // Outside free-seat mode, a seated user moves directly. For example, index 2 moves to
            // seat 3.
            if(!fragment.getViewModel().isFreeSeatMode()) {
               int seatIndex = index + 1;
               fragment.getVoiceRoom().moveSeat(seatIndex, new SeatActionCallback(fragment, seatIndex));
               return Unit.INSTANCE;
            }
         } else if(!fragment.getViewModel().isFreeSeatMode()) {
            // An unseated user outside free-seat mode enters seat index + 1 directly.
            fragment.getVoiceRoom().enterSeat(index + 1, new callback.EmptyActionCallback());
            return Unit.INSTANCE;
         }

         // Reached only in free-seat mode, seated or not. A SeatApplyJob for seat index + 1 is
         // then launched on the view model.
         RoomBaseViewModel vm = fragment.getViewModel();
         int roomId = fragment.getRoomId();
         CoroutineLauncher.launch(vm, new handler.SeatApplyJob(vm, roomId, index + 1, null));
      }

      return Unit.INSTANCE;
   }
}
