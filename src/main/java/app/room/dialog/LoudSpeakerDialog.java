/*
 * Shows a two-page broadcast dialog backed by a ViewPager2 with matching tabs. onCreateView drops
 * the title bar, sets the window background, inflates the layout and keeps references to the
 * pager, the tabs and four text views. onViewCreated builds the repository, launches two loading
 * jobs, sizes the pager, registers BroadcastPageListener, sets the adapter, links the tabs and
 * wires the cancel, send and diamond clicks. The content field is shared: the adapter's callback
 * writes it, and BroadcastPageListener clears it on each page change.
 */
package app.room.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import cn.tjldxq.star.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.room.bean.LoudSpeakerFreeBean;

import java.util.ArrayList;

import actions.CancelClickListener;
import adapter.LoudSpeakerPagerAdapter;
import clicks.DiamondClickListener;
import handlers.SendClickListener;

public final class LoudSpeakerDialog extends DialogFragment {

    /**
     * Fixed list of two label strings.
     */
    public static final ArrayList<String> DEFAULT_VALUE = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"小广播", "大广播"});

    /**
     * Starts empty, holds the latest text handed back by the page adapter, and is reset on each
     * page switch.
     */
    public String content;

    /**
     * One instance is created with the dialog, so the same object is registered in onViewCreated
     * and unregistered in onDestroy.
     */
    public final BroadcastPageListener pageChangeListener;

    /**
     * Created in onViewCreated, so it is null until the view exists.
     */
    public RoomCommonRepository repository;

    /**
     * Built on first access from LoudSpeakerLazyInit, not at construction.
     */
    public final kotlin.Lazy<com.star.cosmo.common.ktx.LoadingWeakReference> lazyViewModel;

    public TabLayout tabLayout;

    public ViewPager2 viewPager;

    /**
     * Read by BroadcastPageListener for the free counts; while it is null, page changes leave the
     * free label untouched.
     */
    public LoudSpeakerFreeBean loudSpeakerInfo;

    public TextView tvCancel;

    public TextView tvSend;

    public TextView tvFree;

    public TextView tvDiamond;
    public final int type;

    public LoudSpeakerDialog(int type) {
        this.type = type;
        this.content = "";
        this.lazyViewModel = kotlin.LazyKt.lazy(new LoudSpeakerLazyInit(this));
        this.pageChangeListener = new BroadcastPageListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 1 is Window.FEATURE_NO_TITLE, which must be requested before the dialog's content is
            // set, hence this call comes before inflation.
            dialog.requestWindowFeature(1);
        }
        Dialog windowDialog = getDialog();
        if (windowDialog != null) {
            Window window = windowDialog.getWindow();
            if (window != null) {
                listeners.WindowUtils.applyBackground(0, window);
            }
        }
        // Inflated without a parent, so the inflater does not apply the root's layout attributes.
        View inflate = inflater.inflate(R.layout.room_dialog_loud_speaker, null);
        // Tabs and pager are not null-checked here and may stay null; later code checks them
        // before use.
        this.tabLayout = (TabLayout) inflate.findViewById(R.id.tabLayout);
        this.viewPager = (ViewPager2) inflate.findViewById(R.id.viewPager);
        View cancelView = inflate.findViewById(R.id.tv_cancel);
        // These checks throw NullPointerException at once if the layout lacks one of the four text
        // views.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cancelView, "view.findViewById(R.id.tv_cancel)");
        this.tvCancel = (TextView) cancelView;
        View sendView = inflate.findViewById(R.id.tv_send);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sendView, "view.findViewById(R.id.tv_send)");
        this.tvSend = (TextView) sendView;
        View freeView = inflate.findViewById(R.id.tv_free);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(freeView, "view.findViewById(R.id.tv_free)");
        this.tvFree = (TextView) freeView;
        View diamondView = inflate.findViewById(R.id.tv_diamond);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(diamondView, "view.findViewById(R.id.tv_diamond)");
        this.tvDiamond = (TextView) diamondView;
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewPager2 pager = this.viewPager;
        if (pager != null) {
            // Removes the listener so the pager stops calling into this dialog after it is
            // destroyed.
            pager.unregisterOnPageChangeCallback(this.pageChangeListener);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LoudSpeakerPagerAdapter adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        this.repository = new RoomCommonRepository(context);
        // Both jobs run in the fragment's lifecycle scope and are cancelled when that lifecycle is
        // destroyed.
        coroutine.CoroutineUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoudSpeakerLoadJob(this, null), 3);
        coroutine.CoroutineUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoudSpeakerFreeLoadJob(this, null), 3);
        ViewPager2 paramsPager = this.viewPager;
        ViewGroup.LayoutParams layoutParams = paramsPager != null ? paramsPager.getLayoutParams() : null;
        if (layoutParams != null) {
            // The pager width is com.blankj.utilcode.util.ScreenUtils.getScreenWidth() less 150. For example, 1080 gives 930.
            layoutParams.width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - 150;
        }
        ViewPager2 callbackPager = this.viewPager;
        if (callbackPager != null) {
            callbackPager.registerOnPageChangeCallback(this.pageChangeListener);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Stores the text chosen on a page of the adapter.
            final class ContentSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public ContentSetter() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    String str = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "str");
                    LoudSpeakerDialog.this.content = str;
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Without an activity no adapter is built, and the pager receives null below.
            adapter = new LoudSpeakerPagerAdapter(activity, new ContentSetter());
        } else {
            adapter = null;
        }
        ViewPager2 adapterPager = this.viewPager;
        if (adapterPager != null) {
            adapterPager.setAdapter(adapter);
        }
        TabLayout tabLayout = this.tabLayout;
        ViewPager2 mediatorPager = this.viewPager;
        // TabLayoutMediator.attach requires the pager to already have an adapter, which is why
        // setAdapter comes first. The link is skipped if either view is missing.
        if (mediatorPager != null && tabLayout != null) {
            new TabLayoutMediator(tabLayout, mediatorPager,
                    new LoudSpeakerTabStrategy()).attach();
        }
        TextView cancelText = this.tvCancel;
        // These text views are assigned in onCreateView, so the throws fire only if the view was
        // never created.
        if (cancelText == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvCancel");
            throw null;
        }
        cancelText.setOnClickListener(new CancelClickListener(this, 1));
        TextView sendText = this.tvSend;
        if (sendText == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvSend");
            throw null;
        }
        sendText.setOnClickListener(new SendClickListener(this, 2));
        TextView diamondText = this.tvDiamond;
        if (diamondText != null) {
            diamondText.setOnClickListener(new DiamondClickListener(this, 1));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvDiamond");
            throw null;
        }
    }
}
