package app.room.adapter;

import cn.tjldxq.star.R;

import com.star.cosmo.room.bean.ManagerSettingEntity;

import java.util.List;

public final class ManagerSettingTypeProvider extends j6.a_2<ManagerSettingEntity> {

    @Override
    public final int a(int i, List list) {
        // The view type is the entity's own type field, so it has to be one of the keys registered
        // in the constructor.
        return ((ManagerSettingEntity) list.get(i)).getType();
    }

    public ManagerSettingTypeProvider() {
        super(0);
        // Types 1 and 2 are section titles, 3 and 4 are manager entries
        a.put(1, R.layout.room_item_manager_title);
        a.put(3, R.layout.room_item_manager_content);
        a.put(2, R.layout.room_item_manager_title);
        a.put(4, R.layout.room_item_manager_content);
    }
}
