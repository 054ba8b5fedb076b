/*
 * Toggles gift effects from the guest settings dialog. If effects are enabled, it clears the
 * fragment's animQueue1 and picks the first toast text. Otherwise it picks the second. It shows
 * that toast and then calls RoomManager.toggleGiftEffect.
 */
package app.room.roombase;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.room.gift.RoomManager;
import toast.ToastUtil;

public final class GuestTitleGiftEffectLambda extends Lambda implements Function1 {

    public final GuestRoomFragment fragment;

    public GuestTitleGiftEffectLambda(GuestRoomFragment guestRoomFragment) {
        super(1);
        this.fragment = guestRoomFragment;
    }

    @Override
    public final Object invoke(Object o) {
        RoomManager.InstanceProvider instanceProvider = RoomManager.instanceHolder;
        instanceProvider.getInstance();
        String string;
        // The state is read before toggleGiftEffect runs, so an enabled state leads to the queue
        // clear and the first text.
        if (RoomManager.isGiftEffectEnabled()) {
            this.fragment.animQueue1.clear();
            string = "礼物特效关闭";
        } else {
            string = "礼物特效打开";
        }
        ToastUtil.show(string);
        instanceProvider.getInstance();
        RoomManager.toggleGiftEffect();
        return Unit.INSTANCE;
    }
}
