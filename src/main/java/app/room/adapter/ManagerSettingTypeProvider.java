/*
 * Gives the manager adapter a view type and layout for each row, taking the type straight from the
 * entity at that position.
 */
package app.room.adapter;

import cn.tjldxq.star.R;

import com.star.cosmo.room.bean.ManagerSettingEntity;

import java.util.List;

public final class ManagerSettingTypeProvider extends com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate<ManagerSettingEntity> {

    @Override
    public final int getItemType(int i, List list) {
        // The returned type has to be one of the four registered values for the row to get a
        // layout.
        return ((ManagerSettingEntity) list.get(i)).getType();
    }

    public ManagerSettingTypeProvider() {
        super();
        // Types 1 and 2 are section titles, 3 and 4 are manager entries
        addItemType(1, R.layout.room_item_manager_title);
        addItemType(3, R.layout.room_item_manager_content);
        addItemType(2, R.layout.room_item_manager_title);
        addItemType(4, R.layout.room_item_manager_content);
    }
}
