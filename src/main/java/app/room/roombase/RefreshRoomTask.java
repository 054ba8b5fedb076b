/*
 * Runnable that asks the room view model to fetch the seat user scores for the fragment's current
 * room id. It makes no lifecycle check before the call.
 */
package app.room.roombase;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshRoomTask implements Runnable {
   public final RoomBaseFragment fragment;

   public RefreshRoomTask(RoomBaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      RoomBaseFragment owner = this.fragment;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      owner.getViewModel().getSeatUserScoreList(owner.getRoomId());
   }
}
