/*
 * Builds one RoomListFragment per room category for a ViewPager2. Each fragment's arguments carry
 * the category's id and type, and the page count is the list's size.
 */
package app.ui.click;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.RoomListFragment;

import com.star.cosmo.home.bean.RoomCategoryBeanItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RoomCategoryPagerAdapter extends FragmentStateAdapter {

    public final List<RoomCategoryBeanItem> categories;

    @Override
    public final Fragment createFragment(int i) {
        Bundle bundle = new Bundle();
        // Both values come from the category at the page index, under the keys "categoryId" and
        // "serviceType".
        bundle.putInt("categoryId", categories.get(i).getId());
        bundle.putInt("serviceType", categories.get(i).getType());
        Fragment fragmentNew = new RoomListFragment();
        fragmentNew.setArguments(bundle);
        return fragmentNew;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    public RoomCategoryPagerAdapter(FragmentActivity activity, List<RoomCategoryBeanItem> list) {
        super(activity);
        // The null check runs after the base constructor. A null list throws here, before the
        // field is set.
        Intrinsics.checkNotNullParameter(list, "categoryList");
        // The given list object itself is stored, and getItemCount reads its size on each call.
        this.categories = list;
    }

}
