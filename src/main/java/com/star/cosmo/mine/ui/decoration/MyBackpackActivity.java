/*
 * Backpack screen that reuses the decoration base activity with ten tabs of owned items.
 * inflateBinding checks the required views in order and throws an exception naming the first
 * missing id. bindViews styles the status bar, tints and wires the toolbar back button, links the
 * title navigator to the ViewPager2 and attaches the pager adapter. initData hides the image
 * panel, sets the title, and shows the more button only while the second tab is selected, then
 * wires that button's click handler.
 */
package com.star.cosmo.mine.ui.decoration;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import bindings.ActivityMyBackpackBinding;

import cn.tjldxq.star.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.view.IndicatorOnPageChangeListener;

import views.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.audio.panel.BackpackRoomClickListener;

import shop.BackpackPagerAdapter;
import shop.BackpackTitleAdapter;
import shop.DecorationBaseActivity;
import app.mine.shop.MultiActionClickListener;

import utils.PermissionUtils;

import views.ViewLookup;

@Route(path = "/module_mine/MyBackpackActivity")
public final class MyBackpackActivity extends DecorationBaseActivity {

    public BackpackPagerAdapter pagerAdapter;
    public static final int DEFAULT_TAB = 0;
    public static final int classInitMarker = 0;

    public MyBackpackActivity() {
        // View-model lazy parts that are built but never kept
        new FactoryProvider(this);
        Reflection.getOrCreateKotlinClass(DecorationViewModel.class);
        new StoreProvider(this);
        new ExtrasProvider(this);
    }

    @Override
    public final void initData() {
        // The preview panel is hidden; GONE also frees the space it took in the layout.
        View view = ((ActivityMyBackpackBinding) getMBinding()).imagePanel;
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.imagePanel");
        view.setVisibility(View.GONE);

        ((ActivityMyBackpackBinding) getMBinding()).title.setText("我的背包");
        ((ActivityMyBackpackBinding) getMBinding()).viewPager.setOffscreenPageLimit(getTabTitles().size());
        ((ActivityMyBackpackBinding) getMBinding()).viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Position 1 is the second title in getTabTitles, and the more button is visible only
            // there; for example, swiping from position 1 to 2 hides it again.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                ImageView more = ((ActivityMyBackpackBinding) getMBinding()).more;
                Intrinsics.checkNotNullExpressionValue(more, "mBinding.more");
                ViewUtils.setVisible(more, position == 1);
            }
        });

        ((ActivityMyBackpackBinding) getMBinding()).more.setOnClickListener(new MultiActionClickListener(this, 0));
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent; the root must be a LinearLayoutCompat for the cast when
        // building the binding.
        View root = getLayoutInflater().inflate(R.layout.mine_activity_mypackage, null, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.image;
        // missingId is updated before every lookup, so a break leaves the id of the first absent
        // view for the error message.
        found:
        {
            // image, iv_avatar and iv_frame are only checked for presence and are not part of the
            // binding.
            if ((SVGAImageView) ViewLookup.find(missingId, root) == null) break found;
            missingId = R.id.imagePanel;
            FrameLayout imagePanel = (FrameLayout) ViewLookup.find(missingId, root);
            if (imagePanel == null) break found;
            missingId = R.id.iv_avatar;
            if ((ShapeableImageView) ViewLookup.find(missingId, root) == null) break found;
            missingId = R.id.iv_frame;
            if ((ShapeableImageView) ViewLookup.find(missingId, root) == null) break found;
            missingId = R.id.magicIndicator;
            MagicIndicator magicIndicator = (MagicIndicator) ViewLookup.find(missingId, root);
            if (magicIndicator == null) break found;
            missingId = R.id.more;
            ImageView more = (ImageView) ViewLookup.find(missingId, root);
            if (more == null) break found;
            missingId = R.id.title;
            TextView title = (TextView) ViewLookup.find(missingId, root);
            if (title == null) break found;
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewLookup.find(missingId, root);
            if (toolbar == null) break found;
            missingId = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewLookup.find(missingId, root);
            if (viewPager == null) break found;
            return new ActivityMyBackpackBinding((LinearLayoutCompat) root, imagePanel, magicIndicator, more, title,
                    toolbar, viewPager);
        }
        // Reached only through a break; the numeric id is turned into its resource name for the
        // exception text.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void bindViews(ViewBinding viewBinding) {
        ActivityMyBackpackBinding binding = (ActivityMyBackpackBinding) viewBinding;
        // getClass() throws NullPointerException at once if the binding is null.
        binding.getClass();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.statusBarDarkFont(true);
        // init applies the dark status-bar font, so it must follow statusBarDarkFont.
        immersionBar.init();
        binding.toolbar.setNavigationOnClickListener(new BackpackRoomClickListener(this, 1));
        // getNavigationIcon returns null when the toolbar has no icon, hence the check; -16777216
        // is opaque black (0xFF000000), so the back arrow is tinted black.
        Drawable navigationIcon = binding.toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setTint(-16777216);
        }

        CommonNavigator navigator = new CommonNavigator(this);
        // When the strip scrolls, the selected title is placed at a quarter of the navigator's
        // width.
        navigator.setScrollPivotX(0.25f);
        navigator.setAdapter(new BackpackTitleAdapter(this));
        MagicIndicator magicIndicator = binding.magicIndicator;
        magicIndicator.setNavigator(navigator);

        ViewPager2 viewPager2 = ((ActivityMyBackpackBinding) getMBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "mBinding.viewPager");
        // The indicator tracks every page change so the title strip follows swipes.
        viewPager2.registerOnPageChangeCallback(new IndicatorOnPageChangeListener(magicIndicator));

        // getTabTitles has ten entries, so this offscreen limit keeps every page alive once
        // created; initData sets the same limit.
        pagerAdapter = new BackpackPagerAdapter(this);
        ((ActivityMyBackpackBinding) getMBinding()).viewPager.setOffscreenPageLimit(getTabTitles().size());
        ((ActivityMyBackpackBinding) getMBinding()).viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Builds a new ten-item list on each call; the callers here use only its size.
     */
    public final ArrayList<String> getTabTitles() {
        return PermissionUtils.toArrayList(new String[]{"我的礼物", "碎片", "用户靓号", "房间靓号", "头像框", "入场横幅", "聊天气泡", "个性名片", "入场座驾", "麦上光圈"});
    }

    /**
     * Supplier that returns the activity's ViewModelStore and throws if it is null; the instance
     * built in the constructor is not stored.
     */
    public final class StoreProvider extends Lambda implements Function0 {
        public final ComponentActivity activity;

        public StoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Supplier that returns the activity's default ViewModelProvider.Factory, with the same null
     * check.
     */
    public final class FactoryProvider extends Lambda implements Function0 {
        public final ComponentActivity activity;

        public FactoryProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Supplier that returns the activity's default CreationExtras, with the same null check.
     */
    public final class ExtrasProvider extends Lambda implements Function0 {
        public final ComponentActivity activity;

        public ExtrasProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    }
}
