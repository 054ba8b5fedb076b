/*
 * Handles a seat click in a BaseRoomFragment. A free seat with no user is moved to, entered or
 * applied for. Any other seat opens the local seat dialog, a chat with the seat user, or the seat
 * manager. Seat numbers passed on are the zero-based index plus one.
 */
package app.room.roombase;

import app.room.gift.RoomManager;
import coroutine.CoroutineLauncher;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.BaseRoomFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import chat.ChatLauncher;
import kotlin.text.StringsKt;
import userdata.UserDataManager;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SeatClickHandler extends Lambda implements Function2 {
   public final BaseRoomFragment fragment;

   public SeatClickHandler(BaseRoomFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      SeatBean seat = (SeatBean)first;
      int index = ((Number)second).intValue();
      Intrinsics.checkNotNullParameter(seat, "seatBean");
      boolean used = seat.isUsed();
      RoomManager.InstanceProvider manager = RoomManager.instanceHolder;
      BaseRoomFragment fragment = this.fragment;
      // A seat marked unused but still carrying a user id skips this block and is handled as
      // occupied below.
      if(!used) {
         String userId = seat.getUserId();
         // A free seat without a user can be taken.
         if(userId == null || userId.length() == 0) {
            if(manager.getInstance().isSelfOnSeat()) {
               // An owner moves directly even in free-seat mode. Other users in free-seat mode
               // fall through to the seat application.
               if(!fragment.getViewModel().isFreeSeatMode() || manager.getInstance().isSelfOwner()) {
                  int seatIndex = index + 1;
                  fragment.getVoiceRoom().moveSeat(seatIndex, new BaseRoomMoveSeatCallback(fragment, seatIndex));
                  return Unit.INSTANCE;
               }
            } else if(!fragment.getViewModel().isFreeSeatMode() || manager.getInstance().isSelfOwner()) {
               fragment.enterSeat(index + 1);
               return Unit.INSTANCE;
            }

            RoomBaseViewModel vm = fragment.getViewModel();
            int roomId = fragment.getRoomId();
            // Reached by non-owners in free-seat mode. The request runs as a coroutine on the view
            // model for seat index + 1.
            CoroutineLauncher.launch(vm, new handler.SeatApplyJob(vm, roomId, index + 1, null));
            return Unit.INSTANCE;
         }
      }

      String userId = seat.getUserId();
      manager.getInstance();
      // Clicking one's own seat opens the seat dialog for seat index + 1.
      if(Intrinsics.areEqual(userId, String.valueOf(RoomManager.getSelfUserId()))) {
         fragment.openSeatDialog(index + 1);
      } else if(!manager.getInstance().isSelfOwner() && !manager.getInstance().inRoom) {
         String profileUserId = String.valueOf(seat.getUserId());
         if(StringsKt.toIntOrNull(profileUserId) != null) {
            List userIds = CollectionsKt.listOf(profileUserId);
            ChatLauncher.startChat(profileUserId, UserDataManager.getInstance().getLoginUser(), userIds, false);
         }
      } else {
         // Owners and in-room users get the seat manager for the clicked seat.
         fragment.showSeatManager(seat);
      }

      return Unit.INSTANCE;
   }
}
