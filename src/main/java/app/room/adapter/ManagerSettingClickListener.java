/*
 * Forwards a click on a manager entry's settings button to the adapter's listener, passing that
 * entry's user id.
 */
package app.room.adapter;

import android.view.View;

import com.star.cosmo.room.bean.ManagerSettingEntity;

public final class ManagerSettingClickListener implements View.OnClickListener {

    public final ManagerSettingAdapter adapter;
    public final ManagerSettingEntity entity;

    public ManagerSettingClickListener(ManagerSettingAdapter managerSettingAdapter, ManagerSettingEntity managerSettingEntity) {
        this.adapter = managerSettingAdapter;
        this.entity = managerSettingEntity;
    }

    @Override
    public final void onClick(View it) {
        ManagerSettingAdapter adapter = this.adapter;
        ManagerSettingEntity item = this.entity;
        // The listener is read from the adapter when the click happens, so one assigned after
        // binding still gets the call; if none is set, the click is ignored.
        ManagerSettingAdapter.ManagerActionListener managerActionListener = adapter.listener;
        if (managerActionListener != null) {
            managerActionListener.onSettingManager(item.getUser().getUser_id());
        }
    }
}
