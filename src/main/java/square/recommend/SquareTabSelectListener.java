package square.recommend;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * SquareTabSelectListener - 实现OnTabSelectedListener接口，处理TabLayout的选项卡选择事件
 * 负责更新被选中和未选中选项卡的样式
 */
public final class SquareTabSelectListener implements TabLayout.OnTabSelectedListener {

    /** 广场Fragment实例 */
    public final SquareFragment fragment;

    /**
     * 构造函数
     * @param fragment 广场Fragment
     */
    public SquareTabSelectListener(SquareFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 处理选项卡被选中事件
     * @param tab 被选中的选项卡
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Throws NullPointerException on a null tab before any styling.
        Intrinsics.checkNotNull(tab);
        this.fragment.updateTabStyle(tab, true);
    }

    /**
     * 处理选项卡取消选中事件
     * @param tab 被取消选中的选项卡
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // updateTabStyle reads tab.getCustomView(), so tab must be non-null here as well.
        this.fragment.updateTabStyle(tab, false);
    }

    /**
     * 处理选项卡重复选中事件
     * @param tab 被重复选中的选项卡
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
