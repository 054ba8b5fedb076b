/*
 * Screen that shows decoration categories as swipeable pages under a scrolling title strip.
 * inflateBinding builds the view binding by looking up each required view in turn and failing fast
 * on the first one that is missing. bindViews then styles the status bar, wires the toolbar back
 * button, links the title navigator and the ViewPager2 so they move together, and installs the
 * page adapter and a page callback. The view model is obtained lazily through three small
 * suppliers that read the activity's store, factory and creation extras.
 */
package com.star.cosmo.mine.ui.decoration;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import bindings.ActivityDecorationBinding;

import cn.tjldxq.star.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.view.IndicatorOnPageChangeListener;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import shop.BackClickListener;
import shop.DecorationBaseActivity;
import shop.DecorationPageCallback;
import shop.DecorationPagerAdapter;
import shop.DecorationTitleAdapter;

import utils.PermissionUtils;

import views.ViewLookup;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path string
 * rather than by class.
 */
@Route(path = "/module_mine/DecorationActivity")
public class DecorationActivity extends DecorationBaseActivity {


    public static final int DEFAULT_TAB = 0;
    public DecorationPagerAdapter pagerAdapter;

    /**
     * Five tab titles; the list size, 5, also sets the ViewPager2 offscreen limit in bindViews, so
     * every page is kept once it is built.
     */
    public final ArrayList<String> tabTitles = PermissionUtils.toArrayList(new String[]{"头像框", "入场横幅", "聊天气泡", "入场座驾", "麦上光圈"});
    /**
     * The DecorationViewModel is created on first value access from this activity's
     * ViewModelStore, using the default factory and extras, and then reused; the suppliers are
     * invoked only at that point.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DecorationViewModel.class),new StoreProvider(this),new FactoryProvider(this),new ExtrasProvider(this));

    @Override
    public final void initListener() {

    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent; the root must be a LinearLayoutCompat or the cast when
        // building the binding fails.
        View root = getLayoutInflater().inflate(R.layout.mine_activity_decaration, null, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.image;
        // Each lookup first records its id in missingId, so a break leaves the id of the first
        // absent view; for example, a layout without R.id.more breaks after the more lookup and
        // the message names that id.
        found:
        {
            SVGAImageView image = (SVGAImageView) ViewLookup.find(missingId, root);
            if (image == null) break found;
            missingId = R.id.imagePanel;
            // imagePanel, more, space and title are only checked for presence; they are not passed
            // to the binding.
            if ((FrameLayout) ViewLookup.find(missingId, root) == null) break found;
            missingId = R.id.iv_avatar;
            ShapeableImageView avatar = (ShapeableImageView) ViewLookup.find(missingId, root);
            if (avatar == null) break found;
            missingId = R.id.iv_bubble;
            ImageView bubble = (ImageView) ViewLookup.find(missingId, root);
            if (bubble == null) break found;
            missingId = R.id.iv_frame;
            ShapeableImageView frame = (ShapeableImageView) ViewLookup.find(missingId, root);
            if (frame == null) break found;
            missingId = R.id.magicIndicator;
            MagicIndicator magicIndicator = (MagicIndicator) ViewLookup.find(missingId, root);
            if (magicIndicator == null) break found;
            missingId = R.id.more;
            if ((ImageView) ViewLookup.find(missingId, root) == null) break found;
            missingId = R.id.space;
            if (ViewLookup.find(missingId, root) == null) break found;
            missingId = R.id.title;
            if ((TextView) ViewLookup.find(missingId, root) == null) break found;
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewLookup.find(missingId, root);
            if (toolbar == null) break found;
            missingId = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewLookup.find(missingId, root);
            if (viewPager == null) break found;
            return new ActivityDecorationBinding((LinearLayoutCompat) root, image, avatar, bubble, frame,
                    magicIndicator, toolbar, viewPager);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void bindViews(ViewBinding viewBinding) {
        ActivityDecorationBinding binding = (ActivityDecorationBinding) viewBinding;
        // getClass() on a null binding throws NullPointerException before any view is touched.
        binding.getClass();
        // Dark status-bar icons; init applies the settings, so it must come after
        // statusBarDarkFont.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this, 0));

        CommonNavigator navigator = new CommonNavigator(this);
        // When the strip scrolls, the selected title is placed at a quarter of the navigator's
        // width.
        navigator.setScrollPivotX(0.25f);
        navigator.setAdapter(new DecorationTitleAdapter(this));
        MagicIndicator magicIndicator = binding.magicIndicator;
        magicIndicator.setNavigator(navigator);

        // Page changes are forwarded to the indicator so the title strip follows swipes.
        ViewPager2 viewPager2 = ((ActivityDecorationBinding) getMBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "mBinding.viewPager");
        viewPager2.registerOnPageChangeCallback(new IndicatorOnPageChangeListener(magicIndicator));

        pagerAdapter = new DecorationPagerAdapter(this);
        ((ActivityDecorationBinding) getMBinding()).viewPager.setOffscreenPageLimit(tabTitles.size());
        ((ActivityDecorationBinding) getMBinding()).viewPager.setAdapter(pagerAdapter);

        // A second page callback; it and the indicator listener both run on every page change.
        binding.viewPager.registerOnPageChangeCallback(new DecorationPageCallback(this));
    }

    /**
     * Static accessor that returns the activity's current binding cast to
     * ActivityDecorationBinding; it holds no state of its own.
     */
    public static final ActivityDecorationBinding bindingOf(DecorationActivity activity) {
        return (ActivityDecorationBinding) activity.getMBinding();
    }

    /**
     * Supplier for ViewModelLazy that returns the activity's ViewModelStore;
     * checkNotNullExpressionValue throws if the store is null.
     */
    public class StoreProvider extends Lambda implements Function0 {
        public final ComponentActivity activity;

        public StoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = this.activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Supplier that returns the activity's default ViewModelProvider.Factory, which ViewModelLazy
     * uses to construct the view model.
     */
    public class FactoryProvider extends Lambda implements Function0 {
        public final ComponentActivity activity;

        public FactoryProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Supplier that returns the activity's default CreationExtras, which are handed to the factory
     * when the view model is created.
     */
    public class ExtrasProvider extends Lambda implements Function0 {
        public final ComponentActivity activity;

        public ExtrasProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final CreationExtras invoke() {
            CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    }
}
