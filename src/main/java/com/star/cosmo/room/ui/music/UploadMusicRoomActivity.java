/*
 * Shows a screen with a title bar, a copy button and a text field filled with a fixed address.
 * initView sets a transparent status bar, hides the title bar menu and attaches a click listener
 * that receives the binding. loadData and observeData do nothing, so the screen's content is set
 * entirely in initView.
 */
package com.star.cosmo.room.ui.music;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.UploadMusicBinding;

import cn.tjldxq.star.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.view.TitleBarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import app.common.base.BaseBindingActivity;

import kotlin.jvm.internal.Reflection;

@Route(path = "/module_room/UploadMusicRoomActivity")
public final class UploadMusicRoomActivity
    extends BaseBindingActivity {

    @Override
    public final void initView(ViewBinding viewBinding) {
        UploadMusicBinding binding = (UploadMusicBinding) viewBinding;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Status and navigation bars are made transparent with dark status icons, so the layout
        // shows beneath them.
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.base_transparent);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        TitleBarView titleBarView = binding.titleBar;
        titleBarView.setTitle("上传音乐");
        // 4 is View.INVISIBLE: the menu is hidden but still takes its layout space, unlike GONE.
        titleBarView.getMenu().setVisibility(4);
        // The listener gets the binding as well as the activity, so a click can read the tv_search
        // text.
        UploadClickListener listener = new UploadClickListener(this, binding);
        TextView tvCopy = binding.tvCopy;

        tvCopy.setOnClickListener(listener);
        // Fixed text set once at startup; nothing else in this class changes it.
        binding.tvSearch.setText("https://www.app-site.example/uploadMusic");
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.room_activity_music_update, null, false);
        // missingId always names the view being looked up, so the exception reports the first
        // absent child; if title_bar_view and tv_copy exist but tv_search does not, the message
        // names tv_search.
        int missingId = R.id.title_bar_view;
        TitleBarView titleBar = (TitleBarView) ViewBindings.findChildViewById(view, R.id.title_bar_view);
        if (titleBar != null) {
            missingId = R.id.tv_copy;
            TextView tvCopy = (TextView) ViewBindings.findChildViewById(view, R.id.tv_copy);
            if (tvCopy != null) {
                missingId = R.id.tv_search;
                TextView tvSearch = (TextView) ViewBindings.findChildViewById(view, R.id.tv_search);
                if (tvSearch != null) {
                    // The root is cast to LinearLayout, so the layout's root view must be one.
                    return new UploadMusicBinding((LinearLayout) view, titleBar, tvCopy, tvSearch);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public UploadMusicRoomActivity() {
        // The view model providers are built but the view model itself is never requested.
        new DefaultViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(RoomMusicViewModel.class);
        new ViewModelStoreProvider(this);
        new ViewModelCreationExtrasProvider(this);
    }
}
