/*
 * Callback that a HiltRoomActivity registers for context availability. On the first call it marks
 * the activity as injected, then injects through the activity's generated component. This requires
 * the component to be a RoomBaseActivityInjector and the activity to be a RoomCommonActivity, or
 * the casts throw ClassCastException.
 */
package app.room.roombase;

import android.content.Context;

import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RoomActivityContextListener implements OnContextAvailableListener {
    public final HiltRoomActivity owner;

    public RoomActivityContextListener(HiltRoomActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltRoomActivity owner = this.owner;
        // Later calls find injected already true and do nothing.
        if (!owner.injected) {
            owner.injected = true;
            RoomBaseActivityInjector component = (RoomBaseActivityInjector) owner.generatedComponent();
            RoomCommonActivity activity = (RoomCommonActivity) owner;
            component.injectRoomBaseActivity();
        }
    }
}
