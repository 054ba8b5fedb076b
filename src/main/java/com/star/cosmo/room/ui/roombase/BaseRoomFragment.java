/*
 * Runs the screen of one voice room. It builds the view binding by hand, then wires the title bar,
 * bottom bar, seat grid and message fragment. It joins the room through the shared TRTCVoiceRoom
 * and the RoomManager singleton, whose seat list, room state and gift-effect switch many handlers
 * read. It redraws the screen from RoomBaseViewModel's LiveData. getVoiceRoom works only after
 * initRoom has run, and the bar setups, observers and event handlers all read mBinding, so the
 * binding must exist first. EventBus handlers queue entry animations into the countdown groups,
 * send chat text, start raffles, open the gift picker and switch rooms; onDestroy releases the
 * queues and may open a pending room.
 */
package com.star.cosmo.room.ui.roombase;


import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.room.adapter.PaipaiSeatAdapter;
import app.room.adapter.SeatItemDecoration;

import com.star.cosmo.base.task.TaskPriority;
import task.TaskBase;
import task.CountdownGroup;

import callback.EmptyActionCallback;

import cn.tjldxq.star.R;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DestoryRoomBean;
import com.star.cosmo.room.bean.GiftListBean;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.OtherUserInfo;
import com.star.cosmo.room.bean.RaffleBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.BoxGift;
import com.star.cosmo.room.bean.signalling.Cp;
import com.star.cosmo.room.bean.signalling.FloatScreen;
import com.star.cosmo.room.bean.signalling.RelationEnd;
import com.star.cosmo.room.bean.signalling.TopThree;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.view.CountdownTextView;
import com.star.cosmo.room.view.avatar.AvatarPaipaiView;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import com.star.cosmo.room.view.floatscreen.FloatLouderView;
import com.star.cosmo.room.view.floatscreen.MiddleFloatView;
import com.star.cosmo.room.view.floatscreen.TopCommonFlutterView;
import com.star.cosmo.room.view.floatscreen.TopFloatGiftView;
import com.star.cosmo.room.view.game.GameView;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.mmkv.MMKV;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

import chat.ChatLauncher;
import dialog.FragmentClickListener;

import coroutine.CoroutineLauncher;

import databinding.RoomPaipaiBinding;

import event.BoxEvent;
import event.RewardEvent;

import app.room.lifecycle.FloatWindowLifecycle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.home.FunctionObserver;

import message.RoomMessageFragment;

import app.room.dialog.SortMicDialog;

import org.greenrobot.eventbus.ThreadMode;

import app.room.dialog.EndLiveDialog;
import roomdialog.NoticeClickListener;
import app.room.dialog.OwnerSelftDialog;
import app.room.dialog.RelationResultDialog;
import app.room.dialog.RoomConfigDialog;
import roomdialog.RoomToolsDialog;
import app.room.dialog.SeatManagerDialog;
import app.room.dialog.SelfDialog;

import event.EnterRoomAnimEvent;
import event.EnterRoomEvent;
import event.RoomMsgEvent;
import event.SendMsgEvent;
import event.StartRoomEvent;

import app.room.roombase.TaskDispatchRunnable;
import app.room.roombase.DecorationDispatcher;
import app.room.roombase.HeaderSpanSizeLookup;
import app.room.roombase.HiltRoomFragment;
import app.room.roombase.RoomMiddleAnimationRef;
import app.room.roombase.RoomSvgaAnimRef;
import app.room.roombase.NoOpStringHandler;
import app.room.roombase.PaipaiWaveDetachListener;
import app.room.roombase.RoomBannerListener;
import handler.RoomEnterJob;
import repository.RoomInfoCoroutine;
import app.room.roombase.SeatClickHandler;
import app.room.roombase.SeatDecorationDispatcher;
import app.room.roombase.RoomSeatListCopyRunnable;
import roomhost.SeatMessageRunnable;
import app.room.roombase.LeaveRoomCallback;
import app.room.roombase.TopAnimationAction;

import roomjoin.RoomJoiner;

import toast.ToastUtil;

import manager.FloatScreenDispatcher;
import app.room.gift.GiftAnimationTask;
import app.room.gift.GiftSvgaTask;
import manager.InputPopupManager;
import app.room.gift.RoomManager;

import userdata.UserDataManager;

import views.ViewUtils;

@dagger.hilt.android.AndroidEntryPoint
@annotations.RegisterEventBus
public class BaseRoomFragment extends HiltRoomFragment {
    public static final int STABLE_FLAG = 0;
    /**
     * Assigned in initRoom. Read it through getVoiceRoom, which throws
     * UninitializedPropertyAccessException while this is still null.
     */
    public TRTCVoiceRoom mTRTCVoiceRoom;
    /**
     * Created anew in bindView and added to fl_msg_root through the child fragment manager.
     */
    public RoomMessageFragment mMessageFragment;
    /**
     * Room to open once this fragment is destroyed: first is the room id, second the password.
     * onDestroy navigates only when the id is above 0, and uses an empty password when the second
     * value is null.
     */
    public Pair<Integer, String> pendingRoom;
    /**
     * Both dispatchers are created in bindView and handed to GiftEffectHelper when the host seat
     * holds a user; onDestroy sets both back to null.
     */
    public DecorationDispatcher decorationDispatcher;
    public SeatDecorationDispatcher seatDecorationDispatcher;
    /**
     * Animation queues. Group 1 receives the high-priority entry animations from
     * onEnterRoomAnimEvent and is cleared when the gift-effect switch is turned off. Group 4
     * receives entry banners from onEnterRoomEvent. onDestroy releases all four.
     */
    public final CountdownGroup countdownGroup1 = new CountdownGroup("group1");
    public final CountdownGroup countdownGroup2 = new CountdownGroup("group2");
    public final CountdownGroup countdownGroup3 = new CountdownGroup("group3");
    public final CountdownGroup countdownGroup4 = new CountdownGroup("group4");
    /**
     * Seat grid adapter. bindView attaches it to rv_seat and stores that RecyclerView on it, and
     * onDestroy and the seat message lookup use that reference to find view holders by position.
     */
    public final PaipaiSeatAdapter seatAdapter = new PaipaiSeatAdapter();
    /**
     * Lazily created RoomBaseViewModel, scoped to this fragment; read it through getViewModel.
     */
    public final ViewModelLazy viewModel;
    /**
     * Lazy room id taken from the fragment arguments; read it through getRoomId.
     */
    public final kotlin.Lazy roomId;

    public BaseRoomFragment() {
        // The owner chain runs FragmentProvider to ViewModelOwnerProvider, so the view model owner
        // is this fragment itself. The unsynchronized lazy resolves it once, and the store, extras
        // and factory providers below all share that one lazy.
        FragmentProvider ownerProducer = new FragmentProvider(this);
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(ownerProducer));
        // The view model is built on the first getViewModel call from this fragment's store,
        // creation extras and default factory, and it lives as long as that store.
        this.viewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RoomBaseViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new ViewModelExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));

        final class RoomIdProvider extends Lambda implements Function0 {
            public RoomIdProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Missing arguments, or arguments without extraRoomId, give room id 0, because
                // Bundle.getInt defaults to 0.
                BaseBundle arguments = BaseRoomFragment.this.getArguments();
                return arguments != null ? arguments.getInt("extraRoomId") : 0;
            }
        }

        // Computed on the first getRoomId call and then cached, so arguments changed later do not
        // change the id.
        this.roomId = kotlin.LazyKt.lazy(new RoomIdProvider());
    }

    @Override
    public final void bindView(androidx.viewbinding.ViewBinding bvd) {
        RoomPaipaiBinding binding = (RoomPaipaiBinding) bvd;

        // Makes the status bar transparent but not full screen, with light icons, the base_black
        // color and status_bar_view as the spacer view; none of these settings apply until init
        // runs.
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.transparentStatusBar();
        immersionBar.fullScreen(false);
        immersionBar.statusBarView(((RoomPaipaiBinding) mBinding).statusBarView);
        immersionBar.statusBarDarkFont(false);
        int statusBarColor = androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.base_black);
        immersionBar.statusBarColorInt(statusBarColor);
        immersionBar.init();
        // The VAP animation view is scaled to fill its bounds and crops whatever overflows.
        binding.vapView.setScaleType(ScaleType.CENTER_CROP);

        // Both bar setups assign listeners to views inside mBinding, so they rely on mBinding
        // already holding this layout's binding.
        initTitleBar();
        initBottomBar();
        // The host seat observer passes these two dispatchers to GiftEffectHelper; until this
        // point they are null.
        decorationDispatcher = new DecorationDispatcher(this);
        seatDecorationDispatcher = new SeatDecorationDispatcher(this);
        // A fresh RoomMessageFragment is made on each bindView call. Its tag is still null here
        // because it has not been added yet, so the transaction adds it without a tag.
        mMessageFragment = new RoomMessageFragment();
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

        androidx.fragment.app.FragmentTransaction ft = childFragmentManager.beginTransaction();

        Fragment messageFragment = mMessageFragment;
        if (messageFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMessageFragment");
            throw null;
        }
        ft.add(R.id.fl_msg_root, messageFragment, messageFragment.getTag());
        ft.commit();

        RecyclerView rvSeat = ((RoomPaipaiBinding) mBinding).rvSeat;
        PaipaiSeatAdapter adapter = seatAdapter;
        // The item animator is removed right after attaching, so seat updates redraw in place
        // instead of running the default change animation.
        rvSeat.setAdapter(adapter);

        ((RoomPaipaiBinding) mBinding).rvSeat.setItemAnimator(null);

        // With a horizontal grid of span count 2, seats fill two rows and scroll sideways;
        // HeaderSpanSizeLookup decides how many rows each item takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getActivity(), 2, GridLayoutManager.HORIZONTAL, false);
        gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup());

        ((RoomPaipaiBinding) mBinding).rvSeat.setLayoutManager(gridLayoutManager);

        ((RoomPaipaiBinding) mBinding).rvSeat.addItemDecoration(new SeatItemDecoration());

        RecyclerView seatList = ((RoomPaipaiBinding) mBinding).rvSeat;
        Intrinsics.checkNotNullExpressionValue(seatList, "mBinding.rvSeat");
        // The adapter keeps this RecyclerView for holder lookups by position in onDestroy and in
        // the seat message handler. SeatClickHandler receives seat clicks together with this
        // fragment.
        adapter.recyclerView = seatList;
        adapter.itemClickListener = new SeatClickHandler(this);

        ((RoomPaipaiBinding) mBinding).imgHead.addOnAttachStateChangeListener(new PaipaiWaveDetachListener());

        // The view model gets the same argument room id that getRoomId returns.
        this.getViewModel().roomId = this.getRoomId();

        ((RoomPaipaiBinding) mBinding).tvNotice.setOnClickListener(new NoticeClickListener(this, 1));
        ((RoomPaipaiBinding) mBinding).imgHead.setOnClickListener(new FragmentClickListener(this, 4));

        // The game view gets a RoomBannerListener and this room's id. The last step posts
        // FragmentEntryPoint with argument 1 on the root view, to run five seconds after binding.
        GameView mGameView = ((RoomPaipaiBinding) mBinding).gvView;
        Intrinsics.checkNotNullExpressionValue(mGameView, "mBinding.gvView");
        mGameView.setMGameViewListener(new RoomBannerListener(this));
        mGameView.setData(this.getRoomId());

        ((RoomPaipaiBinding) mBinding).root.postDelayed(new delay.FragmentEntryPoint(this, 1), 5000L);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // Inflated without a parent. The root must be a ConstraintLayout, because the binding
        // constructor receives it cast to one.
        View view = getLayoutInflater().inflate(R.layout.room_fragment_paipai_room, null, false);
        // Each lookup stores its id here before searching, so when a break leaves the block this
        // variable names the view that was absent. For example, a layout without fl_heart_2 leaves
        // R.id.fl_heart_2 here, and the exception below names that resource.
        int missingId;
        // Every required child must exist; otherwise report the first missing id
        missing:
        {
            missingId = R.id.bb_view;
            BottomBarView bbView = (BottomBarView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (bbView == null) break missing;
            // Some ids, such as common_flutter_view, ff_bottom, fl_msg_root, fl_seat, the heart
            // images and the float views, are only checked for presence and are not passed to
            // RoomPaipaiBinding; the layout must still contain them or binding fails.
            missingId = R.id.common_flutter_view;
            if ((TopCommonFlutterView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.ff_bottom;
            if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.ff_middle;
            FrameLayout ffMiddle = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (ffMiddle == null) break missing;
            missingId = R.id.ff_top;
            FrameLayout ffTop = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (ffTop == null) break missing;
            missingId = R.id.fl_heart_1;
            FrameLayout flHeart1 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (flHeart1 == null) break missing;
            missingId = R.id.fl_heart_2;
            FrameLayout flHeart2 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (flHeart2 == null) break missing;
            missingId = R.id.fl_heart_3;
            FrameLayout flHeart3 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (flHeart3 == null) break missing;
            missingId = R.id.fl_msg_root;
            if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.fl_seat;
            if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.flv_small;
            if ((FloatLouderView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.gv_view;
            GameView gvView = (GameView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (gvView == null) break missing;
            missingId = R.id.img_head;
            AvatarPaipaiView imgHead = (AvatarPaipaiView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (imgHead == null) break missing;
            missingId = R.id.iv_heart_1;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.iv_heart_2;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.iv_heart_3;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.iv_heart_bg;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.iv_line_cp;
            ImageView ivLineCp = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (ivLineCp == null) break missing;
            missingId = R.id.mfv_gift;
            if ((MiddleFloatView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.root_bg;
            ImageView rootBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (rootBg == null) break missing;
            missingId = R.id.rv_seat;
            RecyclerView rvSeat = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (rvSeat == null) break missing;
            missingId = R.id.status_bar_view;
            View statusBarView = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (statusBarView == null) break missing;
            missingId = R.id.svga_banner;
            CosmoSVGAImageView svgaBanner = (CosmoSVGAImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (svgaBanner == null) break missing;
            missingId = R.id.svga_view;
            SVGAImageView svgaView = (SVGAImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (svgaView == null) break missing;
            missingId = R.id.tfgv;
            if ((TopFloatGiftView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.tflv;
            if ((FloatLouderView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.title_view;
            LiveTitleView titleView = (LiveTitleView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (titleView == null) break missing;
            missingId = R.id.tv_heart_1;
            TextView tvHeart1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (tvHeart1 == null) break missing;
            missingId = R.id.tv_heart_2;
            TextView tvHeart2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (tvHeart2 == null) break missing;
            missingId = R.id.tv_heart_3;
            TextView tvHeart3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (tvHeart3 == null) break missing;
            missingId = R.id.tv_heart_time_1;
            CountdownTextView tvHeartTime1 = (CountdownTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (tvHeartTime1 == null) break missing;
            missingId = R.id.tv_heart_time_2;
            CountdownTextView tvHeartTime2 = (CountdownTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (tvHeartTime2 == null) break missing;
            missingId = R.id.tv_heart_time_3;
            CountdownTextView tvHeartTime3 = (CountdownTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (tvHeartTime3 == null) break missing;
            missingId = R.id.tv_hot;
            TextView tvHot = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (tvHot == null) break missing;
            missingId = R.id.tv_notice;
            ImageView tvNotice = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (tvNotice == null) break missing;
            missingId = R.id.vap_View;
            AnimView vapView = (AnimView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (vapView == null) break missing;
            // The argument order must match RoomPaipaiBinding's constructor, and every view comes
            // from the same inflated root.
            return new RoomPaipaiBinding((ConstraintLayout) view, bbView, ffMiddle, ffTop, flHeart1, flHeart2,
                    flHeart3, gvView, imgHead, ivLineCp, rootBg, rvSeat, statusBarView, svgaBanner, svgaView,
                    titleView, tvHeart1, tvHeart2, tvHeart3, tvHeartTime1, tvHeartTime2, tvHeartTime3, tvHot,
                    tvNotice, vapView);
        }
        // getResourceName gives the full package:type/entry name of the absent id, and that name
        // becomes the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initRoom() {
        // The voice room is the shared instance for this context. It is stored first so that
        // getVoiceRoom works in the enter callback and at the end of this method.
        TRTCVoiceRoom room = TRTCVoiceRoom.sharedInstance(this.requireContext());
        Intrinsics.checkNotNullExpressionValue(room, "sharedInstance(requireContext())");
        this.mTRTCVoiceRoom = room;
        RoomManager.InstanceProvider manager;
        RoomInfoBean roomInfo;
        // If reading room info from RoomManager throws, the user sees a toast, the activity
        // finishes and the method returns. The room is never entered, and no listener or delegate
        // is set.
        try {
            manager = RoomManager.instanceHolder;
            roomInfo = manager.getInstance().getRoomInfo();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("出现了一些问题，请重试");
            requireActivity().finish();
            return;
        }
        // postValue hands the value to the main thread asynchronously, so roomInfo.getValue() may
        // return the older value until that delivery runs.
        getViewModel().roomInfo.postValue(roomInfo);

        RoomBaseViewModel initModel = getViewModel();
        // Both jobs start through CoroutineLauncher with the view model and this room id.
        // RoomEnterJob is launched again after every enter result, so it runs at least twice per
        // initRoom once the result arrives.
        CoroutineLauncher.launch(initModel, new RoomInfoCoroutine(initModel, getRoomId()));
        RoomBaseViewModel stateModel = getViewModel();
        CoroutineLauncher.launch(stateModel, new RoomEnterJob(stateModel, getRoomId(), null));

        // Receives the outcome of RoomManager.enterRoom as an int code, a non-null message and a
        // RoomState that may be null; the message is checked before logging.
        final class EnterRoomResultCallback extends Lambda implements Function3 {
            public EnterRoomResultCallback() {
                super(3);
            }

            @Override
            public final Object invoke(Object codeValue, Object msgValue, Object stateValue) {
                int code = ((Number) codeValue).intValue();
                String msg = (String) msgValue;
                RoomManager.RoomState data = (RoomManager.RoomState) stateValue;
                Intrinsics.checkNotNullParameter(msg, "msg");
                com.blankj.utilcode.util.LogUtils.i(code, msg, data != null ? MainKt.toJson(data) : null);
                // Code -999 re-applies the mic controls from RoomManager's current roomState, not
                // from the state passed in. Code 0 runs the onRoomEntered hook and then sets audio
                // quality 3. Any other code shows the message as a toast.
                if (code == -999) {
                    BaseRoomFragment.this.handleMicStatus(RoomManager.instanceHolder.getInstance().roomState);
                } else if (code == 0) {
                    BaseRoomFragment.this.onRoomEntered();
                    BaseRoomFragment.this.getVoiceRoom().setAudioQuality(3);
                } else {
                    ToastUtil.show(msg);
                }
                // Whatever the code, FragmentEntryPoint with argument 3 runs 150 ms later on the
                // main looper, and RoomEnterJob is launched once more.
                new Handler(Looper.getMainLooper()).postDelayed(new delay.FragmentEntryPoint(BaseRoomFragment.this, 3), 150L);
                RoomBaseViewModel enteredModel = BaseRoomFragment.this.getViewModel();
                CoroutineLauncher.launch(enteredModel, new RoomEnterJob(enteredModel, BaseRoomFragment.this.getRoomId(), null));
                return Unit.INSTANCE;
            }
        }

        // enterRoom reports back through the callback above. The apply seat list request, the room
        // listener and the voice room delegate are all set up right after this call, without
        // waiting for the result.
        manager.getInstance().enterRoom(this.getRoomId(), new EnterRoomResultCallback());
        getViewModel().getApplySeatList();
        RoomManager roomManager = manager.getInstance();
        // The view model becomes RoomManager's room listener, and RoomManager becomes the voice
        // room's delegate, so voice room callbacks reach the view model through RoomManager.
        roomManager.roomListener = getViewModel();
        getVoiceRoom().setDelegate(roomManager);
    }

    /**
     * Hook for subclasses and empty here. It is called from the enter callback only when enterRoom
     * reports code 0, and before the audio quality is set.
     */
    public void onRoomEntered() {
    }

    /**
     * Throws UninitializedPropertyAccessException until initRoom has stored the voice room; the
     * throw null line is never reached.
     */
    public final TRTCVoiceRoom getVoiceRoom() {
        TRTCVoiceRoom voiceRoom = this.mTRTCVoiceRoom;
        if (voiceRoom == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTRTCVoiceRoom");
            throw null;
        }
        return voiceRoom;
    }

    /**
     * The first call creates the view model through the lazy built in the constructor, and later
     * calls return that same instance.
     */
    public final RoomBaseViewModel getViewModel() {
        return (RoomBaseViewModel) viewModel.getValue();
    }

    /**
     * Unboxes the lazily read argument, which is 0 when the fragment has no extraRoomId.
     */
    public final int getRoomId() {
        return ((Number) roomId.getValue()).intValue();
    }

    public void initTitleBar() {
        // Title bar actions. Each one reads the view model at click time, so the roomInfo checks
        // see the latest delivered value.
        final class TitleBarActionListener implements LiveTitleView.Listener {
            @Override
            public final void onCloseClick() {
                // Close takes the same path as the bottom bar exit and the drawer exit: finishRoom
                // installs the float window lifecycle and then finishes the activity.
                BaseRoomFragment.this.finishRoom();
            }

            @Override
            public final void onFollowClick() {
                // Follow does nothing until roomInfo has loaded, and the owner id is sent as a
                // string.
                RoomInfoBean roomInfo = BaseRoomFragment.this.getViewModel().roomInfo.getValue();
                if (roomInfo != null) {
                    BaseRoomFragment.this.getViewModel().fetchRelation(String.valueOf(roomInfo.getOwner_id()));
                }
            }

            @Override
            public final void onRankClick() {
                // Opens the rank screen by route and passes this room's id under extraRoomId.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_room/VoiceRoomRankActivity")
                        .withInt("extraRoomId", BaseRoomFragment.this.getRoomId()).navigation();
            }

            @Override
            public final void onMoreClick() {
                // When RoomManager's inRoom flag is set, the room config sheet opens with the
                // current roomInfo, which may still be null. Otherwise a drawer slides in from the
                // right with a status bar shadow.
                boolean canManage = RoomManager.instanceHolder.getInstance().inRoom;
                if (canManage) {
                    RoomInfoBean roomInfo = BaseRoomFragment.this.getViewModel().roomInfo.getValue();
                    RoomConfigDialog dialog = new RoomConfigDialog(roomInfo);
                    dialog.show(BaseRoomFragment.this.getChildFragmentManager(), dialog.getTag());
                    // The sheet's four callbacks work as follows: a notice change refreshes room
                    // info, a mode change sends a room command with this room id, an effect toggle
                    // flips the gift-effect switch, and a mic-count change calls finishRoom.
                    dialog.onNoticeChanged = new ViewModelNameCallback(BaseRoomFragment.this);
                    dialog.onModeChanged = new SeatIndexCallback(BaseRoomFragment.this);
                    dialog.onEffectToggled = new GiftEffectToggleCallback(BaseRoomFragment.this);
                    dialog.onMicCountChanged = new ExitRoomCallback(BaseRoomFragment.this);
                    return;
                }
                Context context = BaseRoomFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // RoomDrawerListener handles the drawer's mixer, gift effect, room, debug and exit
                // entries for this fragment.
                BasePopupView drawer = new ListDrawerPopupView(context, new RoomDrawerListener(BaseRoomFragment.this));
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.popupPosition = com.lxj.xpopup.enums.PopupPosition.Right;
                popupInfo.hasStatusBarShadow = true;
                drawer.popupInfo = popupInfo;
                drawer.show();
            }

            @Override
            public final void onOwnerClick() {
                RoomInfoBean roomInfo = BaseRoomFragment.this.getViewModel().roomInfo.getValue();
                if (roomInfo != null) {
                    String userId = String.valueOf(roomInfo.getOwner_id());
                    Intrinsics.checkNotNullParameter(userId, "userId");
                    // Chat opens only when the owner id text parses as an integer, and the user
                    // list passed along holds just that one id.
                    if (StringsKt.toIntOrNull(userId) != null) {
                        List list = CollectionsKt.listOf(userId);
                        ChatLauncher.startChat(userId, UserDataManager.getInstance().getLoginUser(), list, false);
                    }
                }
            }
        }

        // Assignment replaces any earlier listener. showRoomMenu calls back into this listener, so
        // it opens the same menu.
        LiveTitleView view = ((RoomPaipaiBinding) mBinding).titleView;
        view.listener = new TitleBarActionListener();
    }

    /**
     * The owner gets OwnerSelftDialog and everyone else gets SelfDialog, both with the current
     * seat status. Nothing opens before roomInfo has loaded. Both dialogs use the parent fragment
     * manager.
     */
    public final void openSeatDialog(int seatIndex) {
        RoomManager.InstanceProvider manager = RoomManager.instanceHolder;
        if (manager.getInstance().isSelfOwner()) {
            RoomInfoBean roomInfo = this.getViewModel().roomInfo.getValue();
            if (roomInfo != null) {
                // Both branches read micState from RoomManager's shared roomState and pass a
                // SelfSeatCallback bound to the same seat index; only the dialog class differs.
                int seatStatus = manager.getInstance().roomState.micState;
                OwnerSelftDialog dialog = new OwnerSelftDialog(roomInfo, seatStatus, seatIndex, new SelfSeatCallback(this, seatIndex));
                dialog.show(this.getParentFragmentManager(), dialog.getTag());
            }
        } else {
            RoomInfoBean roomInfo = this.getViewModel().roomInfo.getValue();
            if (roomInfo != null) {
                int seatStatus = manager.getInstance().roomState.micState;
                SelfDialog dialog = new SelfDialog(roomInfo, seatStatus, seatIndex, new SelfSeatCallback(this, seatIndex));
                dialog.show(this.getParentFragmentManager(), dialog.getTag());
            }
        }
    }

    /** The room's menu, as the title's more button opens it (config sheet or drawer). */
    public final void showRoomMenu() {
        // Nothing opens when the title bar has no listener, which is the case before initTitleBar
        // runs.
        LiveTitleView.Listener listener = ((RoomPaipaiBinding) mBinding).titleView.listener;
        if (listener != null) {
            listener.onMoreClick();
        }
    }

    /**
     * Opens the gift picker for the host seat plus the other seats. Nothing opens when RoomManager
     * has no seat list. With a seat list, roomInfo must already be loaded, or checkNotNull throws.
     */
    public final void showGiftDialog() {
        SeatBean bigHeadSeat = this.getViewModel().bigHeadSeat.getValue();
        RoomManager.InstanceProvider manager = RoomManager.instanceHolder;
        List<SeatBean> seatList = manager.getInstance().seatList;
        manager.getInstance();
        int lastGiftId = RoomManager.getLastGiftId();
        if (seatList != null) {
            // The copy leaves RoomManager's list untouched, and the host seat goes in front. For
            // seats [s1, s2] the dialog gets [host, s1, s2], where host is null if bigHeadSeat has
            // no value yet.
            ArrayList seats = new ArrayList<>((Collection) seatList);
            seats.add(0, bigHeadSeat);
            RoomInfoBean roomInfo = this.getViewModel().roomInfo.getValue();
            FragmentActivity activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            Intrinsics.checkNotNull(roomInfo);
            RoomSelectGiftDialog dialog = new RoomSelectGiftDialog(activity, seats, roomInfo, Integer.valueOf(lastGiftId), null, 48);

            // Called when a box is chosen in the picker. It receives two numbers, the selected
            // seats or null, and the box, which must not be null.
            final class BoxCallback extends Lambda implements kotlin.jvm.functions.Function4 {
                public BoxCallback() {
                    super(4);
                }

                @Override
                public final Object invoke(Object numValue, Object countValue, Object seatsValue, Object boxValue) {
                    int num = ((Number) numValue).intValue();
                    int count = ((Number) countValue).intValue();
                    List selectedSeats = (List) seatsValue;
                    Intrinsics.checkNotNullParameter((GiftListBean.Box) boxValue, "box");
                    RoomBaseViewModel model = BaseRoomFragment.this.getViewModel();

                    Integer targetRoomId;
                    Function1 callback;
                    int mode;
                    // With seats, the raffle runs in mode 1 for this room and those seats, and
                    // BoxRaffleCallback gets the result. With a null seat list, it runs as
                    // raffle(num, count, 3, null, null, BoxOpenCallback).
                    if (selectedSeats != null) {
                        targetRoomId = BaseRoomFragment.this.getRoomId();
                        callback = new BoxRaffleCallback(BaseRoomFragment.this);
                        mode = 1;
                    } else {
                        callback = new BoxOpenCallback(BaseRoomFragment.this);
                        targetRoomId = null;
                        selectedSeats = null;
                        mode = 3;
                    }

                    model.raffle(num, count, mode, targetRoomId, selectedSeats, callback);
                    return Unit.INSTANCE;
                }
            }

            dialog.setBoxCallback(new BoxCallback());
            // The popup cannot be dragged, has no dim background, closes on an outside touch, is
            // destroyed when dismissed and is offset 15 dp vertically.
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.enableDrag = false;
            popupInfo.hasShadowBg = Boolean.FALSE;
            popupInfo.isDismissOnTouchOutside = Boolean.TRUE;
            popupInfo.isDestroyOnDismiss = true;
            popupInfo.offsetY = com.lxj.xpopup.util.XPopupUtils.dp2px(this.getContext(), 15.0F);
            dialog.popupInfo = popupInfo;
            dialog.show();
        }
    }

    /**
     * Opens the seat manager only for a seat that has a user, and only while roomInfo is loaded;
     * an empty seat or missing roomInfo does nothing.
     */
    public final void showSeatManager(SeatBean seat) {
        RoomInfoBean roomInfo = this.getViewModel().roomInfo.getValue();
        if (roomInfo != null) {
            String userId = seat.getUserId();
            SeatManagerDialog dialog;
            if (userId != null) {
                // The user id is parsed with parseInt three times, so a non-numeric id throws
                // NumberFormatException before any dialog opens. The mute flag comes from the seat
                // the view model finds for that user, and is false when none is found.
                SeatBean ownerSeatBean = this.getViewModel().findSeatByUserId(Integer.parseInt(userId));
                boolean online = this.getViewModel().isUserOnline(Integer.parseInt(userId));
                // SeatActionCallback is bound to this seat, so its popup uses this seat's user
                // name whatever seat the dialog later reports.
                dialog = new SeatManagerDialog(roomInfo, Integer.parseInt(userId), seat.getIndex(), seat, online,
                        ownerSeatBean != null && ownerSeatBean.isSeatMute(), new SeatActionCallback(seat));
            } else {
                dialog = null;
            }

            if (dialog != null) {
                dialog.show(this.getChildFragmentManager(), dialog.getTag());
            }
        }
    }

    /**
     * Every observer registered here is tied to this fragment's lifecycle and returns early on a
     * null value, so posting null leaves the screen unchanged.
     */
    public void observeViewModel() {
        final class RankCountObserver extends Lambda implements Function1 {
            public RankCountObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    BaseRoomFragment.this.enterSeat(((Number) value).intValue());
                }
                return Unit.INSTANCE;
            }
        }
        // A seat index from enterSeatEvent makes this user take that seat through the voice room.
        this.getViewModel().enterSeatEvent.observe(this, new FunctionObserver(1, new RankCountObserver()));

        final class BoxGiftObserver extends Lambda implements Function1 {
            public BoxGiftObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    BoxGift boxGift = (BoxGift) value;
                }
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().boxGift.observe(this, new FunctionObserver(1, new BoxGiftObserver()));

        final class MicStatusObserver extends Lambda implements Function1 {
            public MicStatusObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    int status = ((Number) value).intValue();
                    // Status 2 gets the first message, and every other value gets the second.
                    ToastUtil.show(status == 2 ? "你已被禁止使用麦克风" : "你可以使用麦克风了");
                }
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().mikeStatus.observe(this, new FunctionObserver(1, new MicStatusObserver()));

        final class RoomInfoObserver extends Lambda implements Function1 {
            public RoomInfoObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // Applies new room info. It loads the background through Coil, sets the title
                // texts, the chat input state and the heat value, sets the score switch in
                // RoomManager, and fetches the owner's user info.
                if (value != null) {
                    RoomInfoBean room = (RoomInfoBean) value;
                    RoomPaipaiBinding binding = (RoomPaipaiBinding) BaseRoomFragment.this.mBinding;
                    ImageView rootBg = binding.rootBg;
                    Intrinsics.checkNotNullExpressionValue(rootBg, "mBinding.rootBg");
                    String bgPath = room.getBg_path();
                    coil.ImageLoader imageLoader = coil.Coil.imageLoader(rootBg.getContext());
                    coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(rootBg.getContext());
                    builder.data(bgPath);
                    builder.target(rootBg);
                    imageLoader.enqueue(builder.build());

                    binding.titleView.setRoomInfo(room.getRoom_name(), room.getRoom_category_name(), room.getCover_path(),
                            String.valueOf(room.getRoom_number()), room.is_pretty_number());
                    // Public chat counts as open only at status 1. At any other status, the open
                    // input popup is dismissed and InputPopupManager's reference to it is cleared.
                    boolean chatOpen = room.getPublic_chat_status() == 1;
                    binding.bbView.setEnterStatus(chatOpen);
                    if (!chatOpen) {
                        BottomPopupView popup = InputPopupManager.currentPopup;
                        if (popup != null) {
                            popup.dismiss();
                        }
                        InputPopupManager.currentPopup = null;
                    }

                    String hot = ExtraFunctionKt.formatHotValue(room.getHeat_value());
                    binding.tvHot.setText(hot);
                    // setOffScore2 receives true for every seat_score_status except 2; for
                    // example, status 1 gives true and status 2 gives false.
                    RoomManager.instanceHolder.getInstance().setOffScore2(room.getSeat_score_status() != 2);
                    BaseRoomFragment.this.getViewModel().fetchOtherUserInfo(String.valueOf(room.getOwner_id()));
                }
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().roomInfo.observe(this, new FunctionObserver(1, new RoomInfoObserver()));

        final class RoomDestroyedObserver extends Lambda implements Function1 {
            public RoomDestroyedObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    // Every destroy signal shows a toast. The owner's activity finishes here only
                    // when destroyRoomInfo has no broadcast_record; with a record, finishing is
                    // left to the EndLiveDialog that the destroyRoomInfo observer opens with
                    // FinishActivityCallback. Other users get FragmentEntryPoint with argument 4
                    // one second later.
                    Boolean ended = (Boolean) value;
                    ToastUtil.show("直播结束");
                    if (RoomManager.instanceHolder.getInstance().isSelfOwner()) {
                        DestoryRoomBean destroyRoom = BaseRoomFragment.this.getViewModel().destroyRoomInfo.getValue();
                        if ((destroyRoom != null ? destroyRoom.getBroadcast_record() : null) == null) {
                            BaseRoomFragment.this.requireActivity().finish();
                        }
                    } else {
                        ((RoomPaipaiBinding) BaseRoomFragment.this.mBinding).bbView
                                .postDelayed(new delay.FragmentEntryPoint(BaseRoomFragment.this, 4), 1000L);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().roomDestroyed.observe(this, new FunctionObserver(1, new RoomDestroyedObserver()));

        final class FloatScreenObserver extends Lambda implements Function1 {
            public FloatScreenObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    FloatScreen screen = (FloatScreen) value;
                    // FloatScreenDispatcher receives the screen with a top, a middle and an SVGA
                    // animation target, all bound to this fragment.
                    FloatScreenDispatcher.dispatch(screen, new TopAnimationAction(BaseRoomFragment.this),
                            new RoomMiddleAnimationRef(BaseRoomFragment.this), new RoomSvgaAnimRef(BaseRoomFragment.this));
                }
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().floatScreen.observe(this, new FunctionObserver(1, new FloatScreenObserver()));

        final class TopThreeObserver extends Lambda implements Function1 {
            public TopThreeObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    TopThree topThree = (TopThree) value;
                    // Takes the avatars of the first three charm users and turns missing users or
                    // null avatars into empty strings. For example, two users give (avatar1,
                    // avatar2, "").
                    List<TopThree.CharmUser> charmUsers = topThree.getCharm_users();
                    String avatar1;
                    String avatar2;
                    String avatar3 = null;

                    if (charmUsers.size() > 0) {
                        avatar1 = charmUsers.get(0).getAvatar();
                    } else {
                        avatar1 = null;
                    }

                    if (charmUsers.size() > 1) {
                        avatar2 = charmUsers.get(1).getAvatar();
                    } else {
                        avatar2 = null;
                    }

                    if (charmUsers.size() > 2) {
                        avatar3 = charmUsers.get(2).getAvatar();
                    }

                    RoomPaipaiBinding binding = (RoomPaipaiBinding) BaseRoomFragment.this.mBinding;

                    final String arg1 = avatar1 != null ? avatar1 : "";
                    final String arg2 = avatar2 != null ? avatar2 : "";
                    final String arg3 = avatar3 != null ? avatar3 : "";

                    binding.titleView.setTopThree(arg1, arg2, arg3);
                }
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().topThree.observe(this, new FunctionObserver(1, new TopThreeObserver()));

        final class MicStatusChangeObserver extends Lambda implements Function1 {
            public MicStatusChangeObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    // Same handling as the -999 enter result, but here the state comes from the
                    // LiveData value.
                    BaseRoomFragment.this.handleMicStatus((RoomManager.RoomState) value);
                }
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().micStatusChange.observe(this, new FunctionObserver(1, new MicStatusChangeObserver()));

        final class CpListObserver extends Lambda implements Function1 {
            public CpListObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    List list = (List) value;
                    RoomPaipaiBinding binding = (RoomPaipaiBinding) BaseRoomFragment.this.mBinding;
                    // All three hearts are hidden first, so a group missing from the new list
                    // stays hidden.
                    binding.flHeart1.setVisibility(View.INVISIBLE);
                    binding.flHeart2.setVisibility(View.INVISIBLE);
                    binding.flHeart3.setVisibility(View.INVISIBLE);
                    ImageView ivLineCp;
                    Integer lineIcon;
                    coil.ImageLoader imageLoader;
                    coil.request.ImageRequest.Builder builder;
                    // The connecting line uses the active icon when the list has any entry, and
                    // the plain icon when the list is empty.
                    if (list.isEmpty()) {
                        ivLineCp = binding.ivLineCp;
                        Intrinsics.checkNotNullExpressionValue(ivLineCp, "mBinding.ivLineCp");
                        lineIcon = R.mipmap.room_paipai_line_icon;
                        imageLoader = coil.Coil.imageLoader(ivLineCp.getContext());
                        builder = new coil.request.ImageRequest.Builder(ivLineCp.getContext());
                    } else {
                        ivLineCp = binding.ivLineCp;
                        Intrinsics.checkNotNullExpressionValue(ivLineCp, "mBinding.ivLineCp");
                        lineIcon = R.mipmap.room_paipai_line_icon_active;
                        imageLoader = coil.Coil.imageLoader(ivLineCp.getContext());
                        builder = new coil.request.ImageRequest.Builder(ivLineCp.getContext());
                    }
                    builder.data(lineIcon);
                    listeners.ImageLoadHelper.load(builder, ivLineCp, imageLoader);

                    // Groups 1 to 3 each own one heart. A pair in any other group is ignored, and
                    // when two pairs share a group, the later one's countdown and value stay on
                    // screen.
                    for (Cp cp : (List<Cp>) list) {
                        if (cp.getGroup() == 1) {
                            binding.flHeart1.setVisibility(View.VISIBLE);
                            binding.tvHeartTime1.start(cp.getTime_left());
                            binding.tvHeart1.setText(ExtraFunctionKt.formatNumber2W(cp.getReal_val()));
                        }

                        if (cp.getGroup() == 2) {
                            binding.flHeart2.setVisibility(View.VISIBLE);
                            binding.tvHeartTime2.start(cp.getTime_left());
                            binding.tvHeart2.setText(ExtraFunctionKt.formatNumber2W(cp.getReal_val()));
                        }

                        if (cp.getGroup() == 3) {
                            binding.flHeart3.setVisibility(View.VISIBLE);
                            binding.tvHeartTime3.start(cp.getTime_left());
                            binding.tvHeart3.setText(ExtraFunctionKt.formatNumber2W(cp.getReal_val()));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().cp.observe(this, new FunctionObserver(1, new CpListObserver()));

        final class RelationEndObserver extends Lambda implements Function1 {
            public RelationEndObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    RelationEnd end = (RelationEnd) value;
                    RoomPaipaiBinding binding = (RoomPaipaiBinding) BaseRoomFragment.this.mBinding;
                    // Only the ended group's heart is hidden. Once all three hearts are invisible,
                    // the line goes back to the plain icon. The result dialog opens in every case,
                    // on the parent fragment manager.
                    if (end.getGroup() == 1) {
                        binding.flHeart1.setVisibility(View.INVISIBLE);
                    }
                    if (end.getGroup() == 2) {
                        binding.flHeart2.setVisibility(View.INVISIBLE);
                    }
                    if (end.getGroup() == 3) {
                        binding.flHeart3.setVisibility(View.INVISIBLE);
                    }
                    if (binding.flHeart1.getVisibility() == View.INVISIBLE
                            && binding.flHeart2.getVisibility() == View.INVISIBLE
                            && binding.flHeart3.getVisibility() == View.INVISIBLE) {
                        ImageView ivLineCp = binding.ivLineCp;
                        Intrinsics.checkNotNullExpressionValue(ivLineCp, "mBinding.ivLineCp");
                        Integer lineIcon = R.mipmap.room_paipai_line_icon;
                        coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivLineCp.getContext());
                        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(ivLineCp.getContext());
                        builder.data(lineIcon);
                        listeners.ImageLoadHelper.load(builder, ivLineCp, imageLoader);
                    }
                    RelationResultDialog dialog = new RelationResultDialog(end);
                    dialog.show(BaseRoomFragment.this.getParentFragmentManager(), dialog.getTag());
                }
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().relationEndPostValue.observe(this, new FunctionObserver(1, new RelationEndObserver()));

        final class HeatValueObserver extends Lambda implements Function1 {
            public HeatValueObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    Integer heat = (Integer) value;
                    RoomPaipaiBinding binding = (RoomPaipaiBinding) BaseRoomFragment.this.mBinding;
                    // Live heat updates reuse the same formatting as the heat_value in room info.
                    binding.tvHot.setText(ExtraFunctionKt.formatHotValue(heat.intValue()));
                }
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().onHeatValue.observe(this, new FunctionObserver(1, new HeatValueObserver()));

        final class SortMicTotalObserver extends Lambda implements Function1 {
            public SortMicTotalObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    int count = ((Integer) value).intValue();
                    ((RoomPaipaiBinding) BaseRoomFragment.this.mBinding).bbView.setUnReadCount(count);
                }
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().sortMicTotal.observe(this, new FunctionObserver(1, new SortMicTotalObserver()));

        final class KickedOutObserver extends Lambda implements Function1 {
            public KickedOutObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    Boolean kicked = (Boolean) value;
                    // Any non-null value finishes the activity; the Boolean itself is not read.
                    BaseRoomFragment.this.requireActivity().finish();
                }
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().kickedOut.observe(this, new FunctionObserver(1, new KickedOutObserver()));

        final class DestroyRoomInfoObserver extends Lambda implements Function1 {
            public DestroyRoomInfoObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    DestoryRoomBean destroyRoom = (DestoryRoomBean) value;
                    // Only the owner sees EndLiveDialog, shown on the parent fragment manager, and
                    // its callback finishes the activity.
                    if (RoomManager.instanceHolder.getInstance().isSelfOwner()) {
                        EndLiveDialog dialog = new EndLiveDialog(destroyRoom, new FinishActivityCallback(BaseRoomFragment.this));
                        dialog.show(BaseRoomFragment.this.getParentFragmentManager(), dialog.getTag());
                    }
                }
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().destroyRoomInfo.observe(this, new FunctionObserver(1, new DestroyRoomInfoObserver()));

        // Renders the host seat. When UserDataManager.isEmptyUser accepts the user id, the avatar is cleared and shown
        // as not talking. Otherwise, the user info, avatar, name, talk and mute state, countdown
        // and decorations are applied.
        final class BigHeadSeatObserver extends Lambda implements Function1 {
            public BigHeadSeatObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    SeatBean seat = (SeatBean) value;
                    RoomPaipaiBinding binding = (RoomPaipaiBinding) BaseRoomFragment.this.mBinding;
                    Object[] logArgs = new Object[2];
                    logArgs[0] = "mBigHeadMainUser";
                    SeatBean current = BaseRoomFragment.this.getViewModel().bigHeadSeat.getValue();
                    Map<Integer, Long> userMap = null;
                    logArgs[1] = current != null ? MainKt.toJson(current) : null;
                    com.blankj.utilcode.util.LogUtils.i(logArgs);
                    // The anchor icon goes on the name label before the empty-seat check, so it
                    // shows in both branches.
                    binding.imgHead.getTvSeatName()
                            .setCompoundDrawablesWithIntrinsicBounds(R.mipmap.room_paipai_anchor_icon, 0, 0, 0);
                    if (UserDataManager.isEmptyUser(seat.getUserId())) {
                        binding.imgHead.clearSeat();
                        binding.imgHead.setTalking(false);
                        com.blankj.utilcode.util.LogUtils.i("mBigHeadMainUser", "startWave", binding.imgHead.getWaveUrl());
                        // An empty host seat still shows its seat score and the score visibility
                        // flag, and gets mute status 0.
                        binding.imgHead.setCharm(seat.getSeatScore());
                        binding.imgHead.setMuteStatus(0);
                        binding.imgHead.setCharmVisible(seat.isOffScore());
                    } else {
                        // A null user id skips the info fetch, but the rest of the seat is still
                        // drawn.
                        String userId = seat.getUserId();
                        if (userId != null) {
                            BaseRoomFragment.this.getViewModel().fetchOtherUserInfo(userId);
                        }

                        binding.imgHead.setCharmVisible(seat.isOffScore());
                        binding.imgHead.setCharm(seat.getSeatScore());
                        String avatar = seat.getUserAvatar();
                        // A null avatar leaves whatever image the view already shows.
                        if (avatar != null) {
                            binding.imgHead.setAvatar(avatar);
                        }

                        binding.imgHead.getTvSeatName().setText(seat.getUserName());
                        binding.imgHead.getTvSeatName().setTextColor(-1);
                        binding.imgHead.setTalking(seat.isTalk());
                        // Mute status ends as 1 when the user is muted and 0 otherwise; for
                        // example, isUserMute false first sets 1 and then 0.
                        binding.imgHead.setMuteStatus(1);
                        if (!seat.isUserMute()) {
                            binding.imgHead.setMuteStatus(0);
                        }

                        binding.imgHead.startCountdown(seat.getEndTime());

                        com.blankj.utilcode.util.LogUtils.i("mBigHeadMainUser", "startWave 1");
                        // Without custom info the map stays null and is still passed on. Otherwise
                        // it is converted from customInfo under the UserMall key.
                        HashMap customInfo = seat.getCustomInfo();
                        if (customInfo != null) {
                            userMap = ExtraFunctionKt.convertMap(customInfo, "UserMall");
                        }

                        // Effects go to decorationDispatcher and frames go to
                        // seatDecorationDispatcher; both dispatchers are null after onDestroy.
                        manager.GiftEffectHelper.Companion animationTask = manager.GiftEffectHelper.companion;
                        animationTask.getInstance().loadEffect(userMap, BaseRoomFragment.this.decorationDispatcher);
                        animationTask.getInstance().loadFrame(userMap, BaseRoomFragment.this.seatDecorationDispatcher);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().bigHeadSeat.observe(this, new FunctionObserver(1, new BigHeadSeatObserver()));

        final class LoadingObserver extends Lambda implements Function1 {
            public LoadingObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    Boolean admin = (Boolean) value;
                    RoomManager.InstanceProvider manager = RoomManager.instanceHolder;
                    // The sort mic button shows for the room owner whatever the value is, and for
                    // other users only when the value is TRUE.
                    boolean isAdmin = manager.getInstance().isSelfOwner() || Intrinsics.areEqual(admin, Boolean.TRUE);
                    com.blankj.utilcode.util.LogUtils.d("isAdminisAdmin", manager.getInstance().isSelfOwner(), admin);
                    ViewUtils.setVisible(((RoomPaipaiBinding) BaseRoomFragment.this.mBinding).bbView.getSortMicBtn(), isAdmin);
                }
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().isLoading.observe(this, new FunctionObserver(1, new LoadingObserver()));

        final class OtherUserInfoObserver extends Lambda implements Function1 {
            public OtherUserInfoObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    OtherUserInfo info = (OtherUserInfo) value;
                    TextView follow = ((RoomPaipaiBinding) BaseRoomFragment.this.mBinding).titleView.getFollow();
                    if (follow != null) {
                        int attention = info.getAttention();
                        // The follow button hides for attention 10 or 20 and shows for any other
                        // value; nothing happens when the title has no follow view.
                        boolean visible = !(attention == 10 || attention == 20);
                        ViewUtils.setVisible(follow, visible);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().otherUserInfo.observe(this, new FunctionObserver(1, new OtherUserInfoObserver()));

        // Seat list changes arrive through a plain callback rather than LiveData. Each list is
        // handed to RoomSeatListCopyRunnable on the UI thread.
        this.getViewModel().seatListListener = new RoomBaseViewModel.SeatListListener() {
            @Override
            public final void onSeatListChange(List<SeatBean> list) {
                Intrinsics.checkNotNullParameter(list, "list");
                com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new RoomSeatListCopyRunnable(BaseRoomFragment.this, list));
            }
        };
    }

    /**
     * Asks the voice room to seat this user at the index. The callback does nothing, so the
     * outcome is not reported here.
     */
    public final void enterSeat(int index) {
        this.getVoiceRoom().enterSeat(index, new EmptyActionCallback());
    }

    /**
     * Used by the close button, the exit button, the drawer and the config sheet. It installs
     * FloatWindowLifecycle on the application and then finishes the activity.
     */
    public final void finishRoom() {
        FloatWindowLifecycle.Installer installer = FloatWindowLifecycle.installer;
        Activity activity = this.getActivity();
        Application application;
        if (activity != null) {
            application = activity.getApplication();
        } else {
            application = null;
        }

        // When the fragment has no activity, this throws before anything is installed.
        Intrinsics.checkNotNull(application);
        installer.install(application);
        Activity current = this.getActivity();
        if (current != null) {
            current.finish();
        }
    }

    public void initBottomBar() {
        // Bottom bar actions; the gift and exit buttons reuse showGiftDialog and finishRoom.
        final class BottomBarActionListener implements BottomBarView.Listener {
            @Override
            public final void onGiftClick() {
                BaseRoomFragment.this.showGiftDialog();
            }

            @Override
            public final void onMicQueueClick() {
                // After the mic queue dialog reports back, MicDialogCallback reloads the apply
                // seat list.
                SortMicDialog dialog = new SortMicDialog(BaseRoomFragment.this.getRoomId(),
                        BaseRoomFragment.this.getVoiceRoom(), new MicDialogCallback(BaseRoomFragment.this));
                dialog.show(BaseRoomFragment.this.getChildFragmentManager(), dialog.getTag());
            }

            @Override
            public final void onMuteClick() {
                // Mute flips the microphone through RoomManager; the visibility and enabled state
                // of this button come from handleMicStatus.
                RoomManager.instanceHolder.getInstance().toggleMicrophone();
            }

            @Override
            public final void onToolsClick() {
                RoomToolsDialog dialog = new RoomToolsDialog();
                dialog.show(BaseRoomFragment.this.getChildFragmentManager(), dialog.getTag());
            }

            @Override
            public final void onChatClick() {
                // Chat opens the text input with empty text and the flag set to true.
                InputPopupManager.showInput("", true);
            }

            @Override
            public final void onMessageClick() {
                // The message popup gets no user name and type 3, while the seat manager path
                // passes a user name and type 2.
                InputPopupManager.showPopup(null, 3);
            }

            @Override
            public final void onExitClick() {
                BaseRoomFragment.this.finishRoom();
            }
        }

        BottomBarView bottomBar = ((RoomPaipaiBinding) mBinding).bbView;
        bottomBar.listener = new BottomBarActionListener();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Drop the cached room data when this is not the last entered room
        MMKV mmkv = MMKV.mmkvWithID("room_map");
        Integer lastRoomId;
        if (mmkv != null) {
            // MMKV's decodeInt returns 0 when the key is absent. For example, last_room_id 12
            // while this room is 15 clears the whole room_map store, while 15 keeps it.
            lastRoomId = mmkv.decodeInt("last_room_id");
        } else {
            lastRoomId = null;
        }

        if (lastRoomId == null || lastRoomId.intValue() != this.getRoomId()) {
            MMKV roomMap = MMKV.mmkvWithID("room_map");
            if (roomMap != null) {
                roomMap.clearAll();
            }
        }
    }

    /**
     * Updates the bottom bar's mic controls from a room state. The mute button shows only when
     * onSeat is 1. Mic input is disabled when mikeStatus is 2 or micState is 3, otherwise enabled
     * when micState is 2, and left unchanged in every other case. For example, mikeStatus 0 with
     * micState 1 changes nothing.
     */
    public final void handleMicStatus(RoomManager.RoomState micState) {
        com.blankj.utilcode.util.LogUtils.d("micStatusChanged", micState != null ? MainKt.toJson(micState) : null);
        if (micState.onSeat == 1) {
            ViewUtils.setVisible(((RoomPaipaiBinding) mBinding).bbView.getMuteBtn(), true);
        } else {
            ViewUtils.setVisible(((RoomPaipaiBinding) mBinding).bbView.getMuteBtn(), false);
        }

        if (micState.mikeStatus != 2 && micState.micState != 3) {
            if (micState.micState == 2) {
                ((RoomPaipaiBinding) mBinding).bbView.setMicEnabled(true);
            }
        } else {
            ((RoomPaipaiBinding) mBinding).bbView.setMicEnabled(false);
        }
    }

    @Override
    public final void onDestroy() {
        // Cleanup runs inside a try, so an exception there is only printed, and super.onDestroy
        // and the pending room navigation still run.
        try {
            this.decorationDispatcher = null;
            this.seatDecorationDispatcher = null;
            PaipaiSeatAdapter adapter = this.seatAdapter;
            com.blankj.utilcode.util.LogUtils.d("releaseAllViewHolders");
            int itemCount = adapter.getItemCount();
            // Only positions with a laid-out holder stop their wave.
            // findViewHolderForAdapterPosition returns null for the others, so they are skipped.
            for (int position = 0; position < itemCount; position++) {
                RecyclerView recyclerView = adapter.recyclerView;
                RecyclerView.ViewHolder holder;
                if (recyclerView != null) {
                    holder = recyclerView.findViewHolderForAdapterPosition(position);
                } else {
                    holder = null;
                }
                PaipaiSeatAdapter.PaipaiSeatViewHolder seatHolder;
                if (holder instanceof PaipaiSeatAdapter.PaipaiSeatViewHolder) {
                    seatHolder = (PaipaiSeatAdapter.PaipaiSeatViewHolder) holder;
                } else {
                    seatHolder = null;
                }
                if (seatHolder != null) {
                    seatHolder.avatarView.setWaveStart(false);
                }
            }
            this.countdownGroup1.release();
            this.countdownGroup2.release();
            this.countdownGroup3.release();
            this.countdownGroup4.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
        // A positive pending room id opens RoomCommonActivity with that id and the password. An id
        // of 0 or less opens nothing.
        Pair<Integer, String> room = this.pendingRoom;
        if (room != null) {
            int targetRoomId = ((Number) room.getFirst()).intValue();
            if (targetRoomId > 0) {
                Pair<Integer, String> pending = this.pendingRoom;
                String password;
                if (pending == null || (password = pending.getSecond()) == null) {
                    password = "";
                }

                com.alibaba.android.arouter.launcher.ARouter.getInstance();
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", targetRoomId)
                        .withString("extraRoomPwd", password).navigation();
            }
        }
    }

    /**
     * Each enter event adds an SVGA banner task for svga_banner to group 4, and the task's string
     * callback does nothing.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterRoomEvent(EnterRoomEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        CosmoSVGAImageView svgaBanner = ((RoomPaipaiBinding) mBinding).svgaBanner;
        Intrinsics.checkNotNullExpressionValue(svgaBanner, "mBinding.svgaBanner");
        GiftSvgaTask task = new GiftSvgaTask(event.url, svgaBanner, event.userInfo, NoOpStringHandler.INSTANCE);
        this.countdownGroup4.add(task);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterRoomAnimEvent(EnterRoomAnimEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Entry animations go to group 1 with HIGH priority and play on svga_view. A null url
        // throws from checkNotNull before any task is queued.
        TaskPriority priority = TaskPriority.HIGH;
        String url = event.url;
        Intrinsics.checkNotNull(url);
        SVGAImageView svgaView = ((RoomPaipaiBinding) mBinding).svgaView;
        TaskBase task = new GiftAnimationTask(url, svgaView, null, NoOpStringConsumer.INSTANCE);
        task.priority = priority;
        this.countdownGroup1.add(task);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSendMsgEvent(SendMsgEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Sends the event text through RoomManager with the voice room, the current room info
        // (which may be null before it loads) and this room id.
        RoomManager.sendTypedText(getVoiceRoom(), getViewModel().roomInfo.getValue(), getRoomId(), event.content);
    }

    /**
     * Runs on an EventBus background thread, so all view work is posted to the main looper. Only
     * command type 9 is handled; other types are dropped.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onSendMsgEvent(RoomMsgEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.commandType == 9) {
            SeatBean bigHeadSeat = this.getViewModel().bigHeadSeat.getValue();
            String content = event.content;
            TRTCVoiceRoomDef.UserInfo sender = event.sender;
            // When the sender is the host seat user and the content is present,
            // TaskDispatchRunnable with argument 0 is posted to the main thread.
            if (bigHeadSeat != null && Intrinsics.areEqual(bigHeadSeat.getUserId(), sender != null ? sender.userId : null)
                    && content != null) {
                new Handler(Looper.getMainLooper()).post(new TaskDispatchRunnable(this, 0, content));
            }
            // Whatever the host check decided, the sender's seat is then looked up on the main
            // thread so the content can show on that seat's avatar.
            new Handler(Looper.getMainLooper()).post(() -> {
            int index = 0;
            View view = null;
            // The index of the first seat whose user id equals the sender's is used as the adapter
            // position. For example, seats for users [7, 9, 12] and sender 9 give position 1; no
            // match gives -1, which skips the rest.
            Iterator<SeatBean> iterator = RoomManager.instanceHolder.getInstance().seatList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(iterator.next().getUserId(), sender != null ? sender.userId : null)) {
                    break;
                }
                index++;
            }
            if (index != -1) {
                RecyclerView recyclerView = this.seatAdapter.recyclerView;
                if (recyclerView != null) {
                    // Nothing shows when that position has no laid-out holder or the content is
                    // null.
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
                    view = holder instanceof PaipaiSeatAdapter.PaipaiSeatViewHolder ? ((PaipaiSeatAdapter.PaipaiSeatViewHolder) holder).avatarView : null;
                }
                if (view != null && view instanceof AvatarPaipaiView && content != null) {
                    new Handler(Looper.getMainLooper()).post(new SeatMessageRunnable(view, content));
                }
            }
            });
        }
    }

    /**
     * A box event runs the raffle in mode 1 for this room, with the event's box id, count and
     * seats.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBoxEvent(BoxEvent boxEvent) {
        Intrinsics.checkNotNullParameter(boxEvent, "boxEvent");

        final class RaffleResultCallback extends Lambda implements Function1 {
            public RaffleResultCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                RaffleBean raffle = (RaffleBean) value;
                Intrinsics.checkNotNullParameter(raffle, "it");
                // RaffleResultJob handles the result in the lifecycle scope through
                // launchWhenStarted, so it waits while the fragment is below STARTED.
                LifecycleOwnerKt.getLifecycleScope(BaseRoomFragment.this).launchWhenStarted(new RaffleResultJob(raffle, BaseRoomFragment.this, null));
                return Unit.INSTANCE;
            }
        }

        this.getViewModel().raffle(boxEvent.boxId, boxEvent.count, 1, this.getRoomId(), boxEvent.seats,
                new RaffleResultCallback());
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onStartRoomEvent(StartRoomEvent roomEvent) {
        Intrinsics.checkNotNullParameter(roomEvent, "roomEvent");
        int currentRoomId = this.getRoomId();
        int targetRoomId = roomEvent.roomId;
        // Asking for the current room only shows a toast.
        if (targetRoomId == currentRoomId) {
            ToastUtil.show("你已经在房间中");
            return;
        }
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        final class StartRoomCallback extends Lambda implements Function1 {
            public StartRoomCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                String it2 = (String) value;
                Intrinsics.checkNotNullParameter(it2, "it2");
                // An empty string from joinRoom stops the switch. A non-empty string makes the
                // voice room exit, and LeaveRoomCallback then receives the event and that string.
                if (it2.length() > 0) {
                    BaseRoomFragment.this.getVoiceRoom()
                            .exitRoom(new LeaveRoomCallback(BaseRoomFragment.this, roomEvent, it2));
                }
                return Unit.INSTANCE;
            }
        }

        RoomJoiner.Companion.getInstance().joinRoom(activity, targetRoomId, new StartRoomCallback());
    }

    /**
     * Opens the gift picker aimed at the user in the reward event, as a seat built from that user.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRewardEvent(RewardEvent reward) {
        String avatar = null;
        OnlineUserBean.User user;
        Integer userId;
        if (reward != null && (user = reward.user) != null) {
            userId = user.getUser_id();
        } else {
            userId = null;
        }
        RoomBaseViewModel model = this.getViewModel();
        // A missing event or user leaves userId null, and checkNotNull throws here, so the later
        // toString never sees null.
        Intrinsics.checkNotNull(userId);
        SeatBean userSeat = model.findSeatByUserId(userId);
        SeatBean mixed = new SeatBean();
        // The seat index comes from the seat the user sits on, or 0 when the view model finds
        // none.
        mixed.setIndex(userSeat != null ? userSeat.getIndex() : 0);

        OnlineUserBean.User nicknameUser;
        String nickname;
        if (reward != null && (nicknameUser = reward.user) != null) {
            nickname = nicknameUser.getNickname();
        } else {
            nickname = null;
        }
        mixed.setUserName(nickname);

        OnlineUserBean.User idUser;
        Integer mixedUserId;
        if (reward != null && (idUser = reward.user) != null) {
            mixedUserId = idUser.getUser_id();
        } else {
            mixedUserId = null;
        }
        mixed.setUserId(mixedUserId.toString());

        if (reward != null) {
            OnlineUserBean.User avatarUser = reward.user;
            if (avatarUser != null) {
                avatar = avatarUser.getAvatar();
            }
        }
        mixed.setUserAvatar(avatar);

        RoomInfoBean roomInfo = this.getViewModel().roomInfo.getValue();
        if (roomInfo != null) {
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.enableDrag = false;
            popupInfo.hasShadowBg = Boolean.FALSE;
            popupInfo.isDismissOnTouchOutside = Boolean.TRUE;
            popupInfo.isDestroyOnDismiss = true;
            popupInfo.offsetY = com.lxj.xpopup.util.XPopupUtils.dp2px(this.getContext(), 15.0F);
            FragmentActivity activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // The dialog gets no seat list and no last gift id, only the room info and the built
            // seat, and it opens only while roomInfo is loaded.
            BasePopupView dialog = new RoomSelectGiftDialog(activity, null, roomInfo, null, mixed, 32);
            dialog.popupInfo = popupInfo;
            dialog.show();
        }
    }
}
