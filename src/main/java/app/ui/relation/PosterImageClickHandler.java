/*
 * Serves two unrelated callbacks through one held object, and the type of that object depends on
 * which callback runs. As an item child click listener it expects a PublishPosterActivity, and as
 * a tab configuration strategy it expects a string array of tab titles. A click on the add item
 * asks for media read permissions and hands the outcome to the poster permission callback. A click
 * on any other item opens every local image in the image viewer at the clicked position.
 */
package app.ui.relation;

import android.os.Build;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.mine.ui.relationship.VisitorsActivity;
import com.star.cosmo.square.ui.PublishPosterActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import adapter.LocalImage;
import com.permissionx.guolindev.PermissionMediator;
import com.star.cosmo.common.imageviewer.XLiveTransformer;
import app.imageviewer.ImageViewerLauncher;
import publish.PosterPermissionCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.collections.CollectionsKt;

public final class PosterImageClickHandler implements TabLayoutMediator.TabConfigurationStrategy, OnItemChildClickListener {
    public final Object holder;

    public PosterImageClickHandler(Object obj) {
        this.holder = obj;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PublishPosterActivity activity = (PublishPosterActivity) this.holder;
        int classInit = PublishPosterActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        BaseQuickAdapter adapter2 = activity.localImagesAdapter;
        // The adapter is a late-set property, so reading it before it is set throws.
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }
        // The add item asks for media permissions, any other item opens the preview.
        if (((LocalImage) adapter2.getItem(position)).isAddButton) {
            // From API 33 onward, images and video need separate media permissions. Older versions
            // use the single storage read permission.
            List permissions = Build.VERSION.SDK_INT >= 33
                    ? CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO"})
                    : CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
            new PermissionMediator(activity).permissions(permissions).request(new PosterPermissionCallback(activity));
            return;
        }
        BaseQuickAdapter adapter3 = activity.localImagesAdapter;
        if (adapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }
        Iterable<LocalImage> items = (Iterable) adapter3.getData();
        // Each local path becomes a file URL in adapter order, so position still points at the
        // clicked image inside the viewer.
        ArrayList url = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (LocalImage image : items) {
            url.add("file://" + image.path);
        }
        ImageViewerLauncher.show(activity, url, position, new XLiveTransformer(activity));
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        String[] tabList = (String[]) this.holder;
        int classInit = VisitorsActivity.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(tabList, "$tabList");
        // position must fall within the title array; a pager with more tabs than titles throws an
        // index error.
        tab.setText(tabList[position]);
    }
}
