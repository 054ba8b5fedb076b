/*
 * Shows a room's manager list as a paged RecyclerView. The constructor wires a ViewModelLazy from
 * three providers; initView shows a loading dialog, styles the status and title bars and attaches
 * the adapter with load-more switched off. loadData resets the view model's page to 0 and launches
 * LoadManagerListCoroutine for the room id taken from the intent. The observers registered in
 * observeData close the loop: each list emission is appended to the adapter and hides the dialog,
 * a refresh event clears rows and reloads from page 0, and the enableLoadMore flag toggles the
 * adapter's load-more module.
 */
package com.star.cosmo.room.ui.manager;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ManagerSettingBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import cn.tjldxq.star.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.view.TitleBarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import coroutine.CoroutineLauncher;

import java.util.Collection;
import java.util.List;

import app.common.base.BaseBindingActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.room.adapter.ManagerSettingAdapter;

import app.home.FunctionObserver;

import views.ViewUtils;

@Route(path = "/module_room/ManagerSettingActivity")
public final class ManagerSettingActivity
    extends BaseBindingActivity {

    /**
     * Read from the intent on the first getRoomId call and cached afterwards; a missing
     * "extraRoomID" extra yields 0.
     */
    public final Lazy roomIdLazy = LazyKt.lazy(new RoomIdProvider());

    public final int getRoomId() {
        return ((Number) this.roomIdLazy.getValue()).intValue();
    }

    /**
     * Created in the constructor; the view model itself is built on the first getViewModel call
     * and kept in this activity's ViewModelStore, so later calls return the same instance.
     */
    public final ViewModelLazy viewModelLazy;

    public final ManagerSettingViewModel getViewModel() {
        return (ManagerSettingViewModel) viewModelLazy.getValue();
    }

    /**
     * Shared by initView, which attaches it, and by the three observers, which append, clear and
     * toggle load-more on it.
     */
    public final ManagerSettingAdapter adapter = new ManagerSettingAdapter();

    @Override
    public final void initView(ViewBinding viewBinding) {
        ManagerSettingBinding binding = (ManagerSettingBinding) viewBinding;
        // Stays visible until LoadedListObserver receives the first non-null list and dismisses
        // it.
        getLoadingDialog().show();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_FFF6F6F6);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        String string = getString(R.string.room_manger);
        TitleBarView titleBarView = binding.titleBar;
        titleBarView.setTitle(string);
        titleBarView.setTitleColor(getResources().getColor(R.color.common_ff212121));
        ViewUtils.setVisible(titleBarView.getMenu(), false);
        titleBarView.setBackButton(R.mipmap.common_back_icon);
        binding.rvList.setAdapter(adapter);
        (adapter.getLoadMoreModule()).setOnLoadMoreListener(new LoadMoreListener(ManagerSettingActivity.this));
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.listener = new ItemClickListener(this);
    }

    @Override
    public final void loadData() {
        ManagerSettingViewModel model = getViewModel();
        int roomId = getRoomId();
        // page lives on the view model and is set to 0 both here and in RefreshObserver, so every
        // first-page load starts from the same counter value.
        model.page = 0;
        CoroutineLauncher.launch(model, new LoadManagerListCoroutine(model, roomId, null));
    }

    @Override
    public final void observeData() {
        // Each observer is bound to this activity's lifecycle, so emissions are delivered only
        // while it is active and the observers are dropped when it is destroyed.
        getViewModel().managerList.observe(this, new FunctionObserver(2, new LoadedListObserver()));
        getViewModel().refreshEvent.observe(this, new FunctionObserver(2, new RefreshObserver()));
        getViewModel().enableLoadMore.observe(this, new FunctionObserver(2, new LoadMoreEnableObserver()));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent; the root is cast to LinearLayout when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.room_activity_manger_setting, null, false);
        // missingId always holds the id currently being looked up, so the exception names the
        // first absent child: if rv_list is found but title_bar is not, the message names
        // title_bar.
        int missingId = R.id.rv_list;
        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
        if (rvList != null) {
            missingId = R.id.title_bar;
            TitleBarView titleBar = (TitleBarView) ViewBindings.findChildViewById(view, R.id.title_bar);
            if (titleBar != null) {
                return new ManagerSettingBinding((LinearLayout) view, rvList, titleBar);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ManagerSettingActivity() {
        // The Kotlin class, store, factory and creation-extras suppliers are passed to
        // ViewModelLazy, which calls the suppliers only on first access.
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ManagerSettingViewModel.class), new ViewModelStoreProvider(ManagerSettingActivity.this), (new DefaultViewModelFactoryProvider(ManagerSettingActivity.this)), (new ViewModelCreationExtrasProvider(ManagerSettingActivity.this)));
    }

    /** Reads the room id passed in the launching intent. */
    private final class RoomIdProvider extends Lambda implements Function0 {
        RoomIdProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Falls back to 0 when the launching intent has no such extra.
            return ManagerSettingActivity.this.getIntent().getIntExtra("extraRoomID", 0);
        }
    }

    /** Appends a loaded page of managers to the list. */
    private final class LoadedListObserver extends Lambda implements Function1 {
        LoadedListObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            // Null emissions are ignored, leaving the dialog and list untouched.
            if (value != null) {
                List list = (List) value;
                ManagerSettingActivity activity = ManagerSettingActivity.this;
                activity.getLoadingDialog().dismiss();
                ManagerSettingAdapter listAdapter = activity.adapter;
                // Ends the adapter's loading state before appending, so a load-more page is added
                // after the existing rows rather than replacing them.
                listAdapter.getLoadMoreModule().loadMoreComplete();
                listAdapter.addData((Collection) list);
            }
            return Unit.INSTANCE;
        }
    }

    /** Reloads the list from the first page. */
    private final class RefreshObserver extends Lambda implements Function1 {
        RefreshObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            if (value != null) {
                ManagerSettingActivity activity = ManagerSettingActivity.this;
                ManagerSettingViewModel model = activity.getViewModel();
                int roomId = activity.getRoomId();
                // The page is reset and the old rows are cleared (and the list told), so the
                // reloaded first page is not appended after a stale list.
                model.page = 0;
                CoroutineLauncher.launch(model, new LoadManagerListCoroutine(model, roomId, null));
                activity.adapter.getData().clear();
                activity.adapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        }
    }

    /** Switches load-more on or off. */
    private final class LoadMoreEnableObserver extends Lambda implements Function1 {
        LoadMoreEnableObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            if (value != null) {
                // The flag switches load-more, and it is marked as ended only when switched
                // off.
                Boolean enable = (Boolean) value;
                ManagerSettingActivity activity = ManagerSettingActivity.this;
                activity.adapter.getLoadMoreModule().setEnableLoadMore(enable);
                if (!enable) {
                    activity.adapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
