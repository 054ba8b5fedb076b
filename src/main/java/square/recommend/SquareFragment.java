/*
 * Hosts the square screen: a tabbed pager of recommend and follow pages plus a publish button. The
 * constructor prepares a SquareViewModel that is created lazily and scoped to this fragment.
 * createBinding checks that the tab layout, publish text and pager exist. initViews sets the pager
 * adapter, attaches the tab mediator, gives each tab a custom titled view, styles the first tab as
 * selected and registers a listener that restyles tabs on change. realNameDialog is shared with
 * the publish click and the dialog listener.
 */
package square.recommend;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.square.ui.SquareViewModel;

import cn.tjldxq.star.R;
import databinding.SquareBinding;
import app.audio.panel.CommonDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import listeners.TabNameStrategy;
import state.SquareTab;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;
import views.ViewUtils;

import java.util.ArrayList;

@Route(path = "/module_square/SquareFragment")
public final class SquareFragment extends BaseHiltFragment<SquareBinding> {

    /**
     * Set by PublishPosterClick when it shows the real-name dialog, and read by
     * RealNameDialogListener to dismiss it. It stays null until the first such click.
     */
    public CommonDialog realNameDialog;
    /**
     * Tab titles by position. initViews indexes this list with each tab index, so the pager must
     * not produce more tabs than this list has entries, or get throws IndexOutOfBoundsException.
     */
    public static final ArrayList<String> TAB_TITLES = CollectionsKt.arrayListOf(new String[]{"推荐", "关注"});
    // 以当前Fragment作为ViewModelStoreOwner懒加载ViewModel
    public final Lazy<SquareViewModel> squareViewModel;

    public SquareFragment() {
        // The store owner is this fragment itself, so the view model lives in the fragment's own
        // ViewModelStore, not the activity's.
        Function0<Fragment> fragmentProducer = () -> this;
        // NONE mode does no locking, which holds up only while the lazy is first read from a
        // single thread.
        Lazy<ViewModelStoreOwner> ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> (ViewModelStoreOwner) fragmentProducer.invoke());
        // The view model is created on the first getValue call, using the store, creation extras
        // and factory supplied by the three lambdas below.
        this.squareViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SquareViewModel.class),
                () -> ownerLazy.getValue().getViewModelStore(),
                () -> {
                    ViewModelStoreOwner owner = ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    // A Fragment implements HasDefaultViewModelProviderFactory, so with this owner
                    // the extras are the fragment's defaults. CreationExtras.Empty only covers an
                    // owner that lacks the interface.
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    ViewModelStoreOwner owner = ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory factory;
                    // Uses the owner's own factory when it has one and otherwise falls back to
                    // this fragment's default factory. Since the owner is this fragment, both
                    // paths give the same factory.
                    if (factoryOwner != null) {
                        factory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    factory = getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                });
    }

    /**
     * 观察ViewModel的数据变化
     */
    @Override
    public final void observeViewModel() {
        // 在这里观察ViewModel的数据
        LiveData tabData = this.squareViewModel.getValue().getTabData();
        // Observes with this fragment as lifecycle owner, so LiveData drops the observer when the
        // fragment is destroyed. Values pass through LambdaObserver to SquareDataObserver.
        tabData.observe(this, new LambdaObserver(new SquareDataObserver()));
    }

    /**
     * 创建View Binding实例
     * @return 创建好的SquareBinding实例
     */
    @Override
    public final SquareBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.square_fragment, null, false);
        // id tracks the view being looked up, so a failed lookup names the first missing view in
        // the order tabLayout, then tvPublish, then viewPager.
        int id = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
        if (tabLayout != null) {
            id = R.id.tvPublish;
            TextView tvPublish = (TextView) ViewBindings.findChildViewById(view, R.id.tvPublish);
            if (tvPublish != null) {
                id = R.id.viewPager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                if (viewPager != null) {
                    return new SquareBinding((FrameLayout) view, tabLayout, tvPublish, viewPager);
                }
            }
        }
        // 缺少必需的子视图时按其资源名报错
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 初始化广场界面视图
     * 设置TabLayout和ViewPager2、配置页面切换监听器和发布按钮点击事件
     */
    @Override
    public final void initViews(SquareBinding squareBinding) {
        Intrinsics.checkNotNullParameter(squareBinding, "<this>");
        // 初始化广场界面视图
        FragmentActivity activity = this.getActivity();
        SquarePagerAdapter adapter;
        if (activity != null) {
            // The adapter is built from the host activity; when the fragment has no activity, it
            // stays null.
            adapter = new SquarePagerAdapter(activity);
        } else {
            adapter = null;
        }

        // setAdapter runs before the mediator is attached because TabLayoutMediator.attach throws
        // IllegalStateException when the pager has no adapter.
        Intrinsics.checkNotNull(this.binding);
        ((SquareBinding) this.binding).viewPager.setAdapter(adapter);
        // 将TabLayout和ViewPager2关联起来
        Intrinsics.checkNotNull(this.binding);
        SquareBinding tabBinding = (SquareBinding) this.binding;
        Intrinsics.checkNotNull(this.binding);
        SquareBinding pagerBinding = (SquareBinding) this.binding;
        // attach creates one tab per adapter page, configured by TabNameStrategy. The loop below
        // then replaces each tab's view, so the loop must come after this call.
        new TabLayoutMediator(tabBinding.tabLayout, pagerBinding.viewPager, new TabNameStrategy()).attach();

        Intrinsics.checkNotNull(this.binding);
        int tabCount = ((SquareBinding) this.binding).tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            Intrinsics.checkNotNull(this.binding);
            TabLayout.Tab tab = ((SquareBinding) this.binding).tabLayout.getTabAt(i);
            if (tab != null) {
                // 获取自定义的图标和文本视图
                View customView = LayoutInflater.from(this.requireActivity()).inflate(R.layout.square_tab_view, null);
                Intrinsics.checkNotNullExpressionValue(customView, "from(requireActivity()).…ut.square_tab_view, null)");
                ImageView imageView = (ImageView) customView.findViewById(R.id.tab_img_text);
                TextView textView = (TextView) customView.findViewById(R.id.tabtext);
                // 设置新的标题文本
                textView.setText(TAB_TITLES.get(i));
                // 将自定义的视图设置为Tab的CustomView
                tab.setCustomView(customView);
            }

            // 如果是第一个选项（推荐），默认选中样式
            if (i == 0) {
                // The first tab is styled as selected by hand because the select listener is only
                // added after this loop, so the initial selection produces no onTabSelected call.
                Intrinsics.checkNotNull(tab);
                this.updateTabStyle(tab, true);
            }
        }

        // Registered after the initial styling; from then on, SquareTabSelectListener restyles the
        // newly selected tab and the newly unselected one.
        Intrinsics.checkNotNull(this.binding);
        ((SquareBinding) this.binding).tabLayout.addOnTabSelectedListener(new SquareTabSelectListener(this));
        // 发布按钮添加点击事件
        Intrinsics.checkNotNull(this.binding);
        TextView publishView = ((SquareBinding) this.binding).tvPublish;
        Intrinsics.checkNotNullExpressionValue(publishView, "mBinding.tvPublish");
        ViewUtils.onClick(publishView, new PublishPosterClick(this));
    }

    /**
     * Restyles a tab's title text. Selected tabs get #212121, bold, 24sp; unselected tabs get
     * #616161, normal, 20sp. Tabs without a custom view or without a tabtext child are left
     * unchanged.
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // 从Tab中获取自定义的图标和文本视图
        View customView = tab.getCustomView();
        if (customView != null) {
            ImageView imageView = (ImageView) customView.findViewById(R.id.tab_img_text);
        }

        // 获取TextView
        View customView2 = tab.getCustomView();
        TextView textView = customView2 != null ? (TextView) customView2.findViewById(R.id.tabtext) : null;

        if (isSelected) {
            // 选中状态: 加黑加粗文本
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#212121")); // 选中的颜色
            }
            if (textView != null) {
                textView.setTypeface(null, Typeface.BOLD); // 设置粗体
            }
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            }
        } else {
            // 非选中状态: 取消加黑加粗
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#616161")); // 默认颜色
            }
            if (textView != null) {
                textView.setTypeface(null, Typeface.NORMAL); // 取消粗体
            }
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            }
        }
    }

    /**
     * 加载初始数据 - 不执行任何操作
     */
    @Override
    public final void loadInitialData() {
    }

    /**
     * 处理隐藏状态变化事件
     * @param hidden true表示隐藏，false表示显示
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Only defers to the base class; a visibility change triggers no reload here.
        super.onHiddenChanged(hidden);
    }

    /**
     * SquareDataObserver - 实现Function1接口，接收ViewModel的数据，不做进一步处理
     */
    static final class SquareDataObserver extends Lambda<Unit> implements Function1<Object, Unit> {

        SquareDataObserver() {
            super(1);
        }

        /**
         * 处理数据更新
         */
        @Override
        public Unit invoke(Object data) {
            // A non-null value is cast to SquareTab, which throws ClassCastException for any other
            // type. Nothing else is done with it.
            if (data != null) {
                SquareTab squareTab = (SquareTab) data;
            }

            return Unit.INSTANCE;
        }

    }

}
