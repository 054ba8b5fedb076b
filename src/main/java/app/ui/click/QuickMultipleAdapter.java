/*
 * Shows a mixed list of QuickMultipleEntity rows. The library asks getItemType for each row's type
 * and then binds the row with the registered provider for that type. Three providers are
 * registered: banner, card and item.
 */
package app.ui.click;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.star.cosmo.home.bean.QuickMultipleEntity;

import home.recommend.RoomBannerProvider;
import home.recommend.RoomCardProvider;
import home.recommend.RoomItemProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuickMultipleAdapter extends BaseProviderMultiAdapter<QuickMultipleEntity> implements LoadMoreModule {
    @Override
    public final int getItemType(int p0, List p1) {
        // Reads the entity at the given position. A null entry is treated as type 0.
        Intrinsics.checkNotNullParameter(p1, "data");
        QuickMultipleEntity quickMultipleEntity = (QuickMultipleEntity)p1.get(p0);
        return quickMultipleEntity == null ? 0 : quickMultipleEntity.getType();
    }

    public QuickMultipleAdapter(RoomClickListener roomClickListener) {
        super(0);
        // The banner and card providers share the click listener passed to this adapter. The item
        // provider is built without one.
        this.addItemProvider(new RoomBannerProvider(roomClickListener));
        this.addItemProvider(new RoomCardProvider(roomClickListener));
        this.addItemProvider(new RoomItemProvider());
    }
}
