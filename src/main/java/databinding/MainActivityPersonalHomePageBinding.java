/*
 * Binds the main_activity_personal_home_page layout, rooted at a CoordinatorLayout, to typed
 * fields for its app bar, banner, labels, buttons, toolbar, tabs and pager. The live_panel child
 * is exposed as a nested MainPersonalLivePanelBinding rather than as a plain view. Both inflate
 * overloads end in bind. bind fetches each view through the required helper, which throws on the
 * first absent id, so an instance exists only when every lookup succeeded. Lookups run in the
 * order the fields are declared, which decides which id a failure reports.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tjldxq.star.R;

import com.star.cosmo.common.bean.Album;
import com.star.cosmo.main.user.AlbumBannerAdapter;

/** Binding for main_activity_personal_home_page (the personal home page). */
public final class MainActivityPersonalHomePageBinding implements ViewBinding {
    /**
     * The same object getRoot returns; it is also exposed as a public field.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * Generic types are erased at run time, so nothing checks that this Banner really works with
     * Album and AlbumBannerAdapter; only the class Banner is verified by the cast.
     */
    @NonNull
    public final com.youth.banner.Banner<Album, AlbumBannerAdapter> album;
    @NonNull
    public final TextView attention;
    @NonNull
    public final TextView attentionBtn;
    @NonNull
    public final LinearLayout bottomPanel;
    @NonNull
    public final TextView chat;
    @NonNull
    public final com.star.cosmo.common.view.ListenedCollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final com.star.cosmo.common.view.GenderLevelLabel glLabel;
    /**
     * Typed as plain View, so any view class with this id is accepted.
     */
    @NonNull
    public final View headerView;
    @NonNull
    public final TextView isOnline;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView liveImage;
    @NonNull
    public final FrameLayout liveImagePanel;
    /**
     * A nested binding, not a view: bind finds the live_panel view and binds it separately, and
     * that panel's children are reached through this object.
     */
    @NonNull
    public final MainPersonalLivePanelBinding livePanel;
    @NonNull
    public final ImageView more;
    @NonNull
    public final TextView nickTitle;
    @NonNull
    public final com.star.cosmo.common.view.PrettyNumberLayout pnl;
    @NonNull
    public final com.drake.statelayout.StateLayout stateLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.star.cosmo.common.view.AvatarView userAvatar;
    @NonNull
    public final LinearLayout userInfoPanel;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Public and unchecked; it stores the arguments as given, so the non-null markings depend on
     * callers passing real views as bind does.
     */
    public MainActivityPersonalHomePageBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView, @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout, @NonNull com.youth.banner.Banner<Album, AlbumBannerAdapter> album, @NonNull TextView attention, @NonNull TextView attentionBtn, @NonNull LinearLayout bottomPanel, @NonNull TextView chat, @NonNull com.star.cosmo.common.view.ListenedCollapsingToolbarLayout collapsingToolbarLayout, @NonNull com.star.cosmo.common.view.GenderLevelLabel glLabel, @NonNull View headerView, @NonNull TextView isOnline, @NonNull ImageView ivCopy, @NonNull ImageView liveImage, @NonNull FrameLayout liveImagePanel, @NonNull MainPersonalLivePanelBinding livePanel, @NonNull ImageView more, @NonNull TextView nickTitle, @NonNull com.star.cosmo.common.view.PrettyNumberLayout pnl, @NonNull com.drake.statelayout.StateLayout stateLayout, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull com.star.cosmo.common.view.AvatarView userAvatar, @NonNull LinearLayout userInfoPanel, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.album = album;
        this.attention = attention;
        this.attentionBtn = attentionBtn;
        this.bottomPanel = bottomPanel;
        this.chat = chat;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.glLabel = glLabel;
        this.headerView = headerView;
        this.isOnline = isOnline;
        this.ivCopy = ivCopy;
        this.liveImage = liveImage;
        this.liveImagePanel = liveImagePanel;
        this.livePanel = livePanel;
        this.more = more;
        this.nickTitle = nickTitle;
        this.pnl = pnl;
        this.stateLayout = stateLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.userAvatar = userAvatar;
        this.userInfoPanel = userInfoPanel;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent only lending layout parameters; attaching follows only
        // when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.main_activity_personal_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The annotation silences compiler warnings about the generic lookups, such as the
     * parameterized Banner, whose type arguments cannot be checked at run time.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static MainActivityPersonalHomePageBinding bind(@NonNull View rootView) {
        // Each required call throws at once, so a layout missing both app_bar_layout and toolbar
        // reports only app_bar_layout, and no later lookup runs.
        com.google.android.material.appbar.AppBarLayout appBarLayout = required(rootView, R.id.app_bar_layout);
        com.youth.banner.Banner<Album, AlbumBannerAdapter> album = required(rootView, R.id.album);
        TextView attention = required(rootView, R.id.attention);
        TextView attentionBtn = required(rootView, R.id.attention_btn);
        LinearLayout bottomPanel = required(rootView, R.id.bottom_panel);
        TextView chat = required(rootView, R.id.chat);
        com.star.cosmo.common.view.ListenedCollapsingToolbarLayout collapsingToolbarLayout = required(rootView, R.id.collapsing_toolbar_layout);
        com.star.cosmo.common.view.GenderLevelLabel glLabel = required(rootView, R.id.gl_label);
        View headerView = required(rootView, R.id.header_view);
        TextView isOnline = required(rootView, R.id.is_online);
        ImageView ivCopy = required(rootView, R.id.iv_copy);
        ImageView liveImage = required(rootView, R.id.live_image);
        FrameLayout liveImagePanel = required(rootView, R.id.live_image_panel);
        // The panel's own root is looked up first so that, if it is absent, the error names
        // live_panel from this layout.
        View livePanelRoot = required(rootView, R.id.live_panel);
        MainPersonalLivePanelBinding livePanel = MainPersonalLivePanelBinding.bind(livePanelRoot);
        ImageView more = required(rootView, R.id.more);
        TextView nickTitle = required(rootView, R.id.nick_title);
        com.star.cosmo.common.view.PrettyNumberLayout pnl = required(rootView, R.id.pnl);
        com.drake.statelayout.StateLayout stateLayout = required(rootView, R.id.state_layout);
        com.google.android.material.tabs.TabLayout tabLayout = required(rootView, R.id.tab_layout);
        androidx.appcompat.widget.Toolbar toolbar = required(rootView, R.id.toolbar);
        com.star.cosmo.common.view.AvatarView userAvatar = required(rootView, R.id.user_avatar);
        LinearLayout userInfoPanel = required(rootView, R.id.user_info_panel);
        androidx.viewpager2.widget.ViewPager2 viewPager = required(rootView, R.id.view_pager);
        // The cast requires the root to be a CoordinatorLayout; a different root class throws
        // ClassCastException after all lookups passed.
        return new MainActivityPersonalHomePageBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, appBarLayout, album, attention, attentionBtn, bottomPanel, chat, collapsingToolbarLayout, glLabel, headerView, isOnline, ivCopy, liveImage, liveImagePanel, livePanel, more, nickTitle, pnl, stateLayout, tabLayout, toolbar, userAvatar, userInfoPanel, viewPager);
    }

    /**
     * T is inferred from the variable the result is assigned to. A view found under the id but of
     * another class fails with ClassCastException at that assignment, not inside this method.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName converts the numeric id to its resource name so the failure says
            // which view is absent.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
