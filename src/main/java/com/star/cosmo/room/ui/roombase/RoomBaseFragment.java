/*
 * Drives the voice-room screen. It builds the view binding, wires the title bar, bottom bar, seat
 * grid and big-head seat, and keeps them in step with RoomBaseViewModel's LiveData and the shared
 * RoomManager instance. initData stores the TRTCVoiceRoom shared instance, posts the cached room
 * info and enters the room through RoomManager. It then gives RoomManager the view model as
 * roomListener and makes RoomManager the engine's delegate. EventBus events for entry banners,
 * rewards, boxes, chat commands and room switches feed the CountdownGroup queues, dialogs or the
 * engine. On destroy the queues are released, and a pending nextRoom with a positive id reopens
 * the room activity for that id.
 */
package com.star.cosmo.room.ui.roombase;


import androidx.lifecycle.LifecycleOwnerKt;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.DestoryRoomBean;
import com.star.cosmo.room.bean.GiftListBean;
import com.star.cosmo.room.bean.GiftSeatBean;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.OtherUserInfo;
import com.star.cosmo.room.bean.RaffleBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.BoxGift;
import com.star.cosmo.room.bean.signalling.FloatScreen;
import com.star.cosmo.room.bean.signalling.TopThree;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.view.avatar.AvatarView;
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import adapter.SeatAdapter;

import binding.RoomBaseBinding;

import framework.BaseFragment;

import callback.EmptyActionCallback;

import cn.tjldxq.star.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import coroutine.CoroutineLauncher;

import dagger.hilt.android.AndroidEntryPoint;

import delay.FragmentEntryPoint;

import app.room.dialog.ConversationListDialog;
import app.room.dialog.DialogClickHandler;
import app.room.dialog.EndLiveDialog;
import dialog.FragmentClickListener;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.SeatManagerDialog;
import app.room.dialog.SelfDialog;

import com.lxj.xpopup.util.XPopupUtils;

import event.EnterRoomAnimEvent;
import event.EnterRoomEvent;
import event.RoomMsgEvent;
import event.SendMsgEvent;
import event.StartRoomEvent;

import app.room.lifecycle.FloatWindowLifecycle;

import app.room.roombase.AvatarDetachListener;
import handler.BannerDoneCallback;
import app.room.roombase.EmptyClickListener;
import app.room.roombase.FinishActivityTask;
import app.room.roombase.GameRoomBannerListener;
import app.room.roombase.AvatarDecorationDispatcher;
import app.room.roombase.GiftRoomMiddleAnimationRef;
import app.room.roombase.GiftRoomSvgaAnimRef;
import app.room.roombase.HiltRoomFragmentAlt;
import app.room.roombase.UrlLoadRunnable;
import app.room.roombase.RoomDecorationDispatcher;
import app.room.roombase.RoomActionCallback;
import app.room.roombase.RefreshRoomTask;
import handler.RoomEnterJob;
import repository.RoomInfoCoroutine;
import app.room.roombase.RoomTopAnimationRef;
import handler.SeatApplyJob;
import app.room.roombase.AvatarUrlRunnable;
import app.room.roombase.GiftSeatListCopyRunnable;
import app.room.roombase.LeaveRoomCallback2;

import roomjoin.RoomJoiner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.room.dialog.SortMicDialog;

import manager.FloatScreenDispatcher;
import app.room.gift.GiftAnimationTask;
import manager.GiftEffectHelper;
import app.room.gift.GiftSvgaTask;
import manager.InputPopupManager;
import app.room.gift.RoomManager;

import message.RoomMessageFragment;

import app.home.FunctionObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import chat.ChatLauncher;

import event.BoxEvent;
import event.RewardEvent;

import app.account.sms.RouteNavigator;


import task.CountdownGroup;
import task.TaskBase;
import com.star.cosmo.base.task.TaskPriority;

import com.blankj.utilcode.util.ThreadUtils;

import userdata.UserDataManager;

import toast.ToastUtil;

import ext.ViewExt;

@AndroidEntryPoint
@annotations.RegisterEventBus
public class RoomBaseFragment extends HiltRoomFragmentAlt {
    public static final int DEFAULT_STATE;
    /**
     * Set in initData from TRTCVoiceRoom.sharedInstance. getRoomEngine throws
     * UninitializedPropertyAccessException if it is read before that.
     */
    public TRTCVoiceRoom mTRTCVoiceRoom;
    /**
     * Created in onViewBound and added into the fl_msg_root container through the child fragment
     * manager.
     */
    public RoomMessageFragment mMessageFragment;
    /**
     * Pending room switch. When its first value is above 0, onDestroy opens RoomCommonActivity
     * with that id, using the second value as the password (empty when null).
     */
    public Pair<Integer, String> nextRoom;
    /**
     * Both dispatchers are created in onViewBound and passed to GiftEffectHelper for the big-head
     * seat's frame and effect. onDestroy sets them to null.
     */
    public AvatarDecorationDispatcher mallHandlerA;
    public RoomDecorationDispatcher mallHandlerB;
    /**
     * Four named task queues. animQueue plays entry animations and is cleared when gift effects
     * are turned off; bannerQueue plays entry banners. All four are released in onDestroy before
     * super is called.
     */
    public final CountdownGroup animQueue = new CountdownGroup("group1");
    public final CountdownGroup secondQueue = new CountdownGroup("group2");
    public final CountdownGroup thirdQueue = new CountdownGroup("group3");
    public final CountdownGroup bannerQueue = new CountdownGroup("group4");
    /**
     * Adapter for the seat grid. initSeatList attaches it and stores rvSeat on it, so seat view
     * holders can be found by adapter position in onDestroy and in the chat-command handler.
     */
    public final SeatAdapter seatAdapter = new SeatAdapter();
    /**
     * Lazy view model built in the constructor, with the fragment itself as ViewModelStoreOwner.
     */
    public final Lazy viewModelLazy;
    /**
     * Holds the extraRoomId argument, or 0 when the fragment has no arguments. It is read once and
     * cached.
     */
    public final Lazy roomIdLazy;
    /**
     * Holds the extraRoomType argument, which defaults to true when the key or the arguments are
     * absent. The seat-click handler uses it to stop the owner from switching seats.
     */
    public final Lazy roomTypeLazy;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Casts the base fragment's binding to RoomBaseBinding. It fails the null check while the
     * binding field is null, so it is only usable while the view exists.
     */
    public static final RoomBaseBinding requireBinding(RoomBaseFragment fragment) {
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        return (RoomBaseBinding) binding;
    }

    /**
     * Runs once the binding is ready: it sets up the status bar, then the title and bottom bars,
     * the message fragment, the seat grid and the click listeners. It also hands the room id to
     * the view model before the game view and the delayed task use it.
     */
    @Override
    public final void onViewBound(ViewBinding viewBinding) {
        RoomBaseBinding binding = (RoomBaseBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // Status bar: transparent, not full screen, with statusBarView as its spacer, light text,
        // and base_black as the bar colour.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.transparentStatusBar();
        immersionBar.fullScreen(false);
        immersionBar.statusBarView(requireBinding(this).statusBarView);
        immersionBar.statusBarDarkFont(false);
        int color = ContextCompat.getColor(requireActivity(), R.color.base_black);
        immersionBar.statusBarColorInt(color);
        immersionBar.init();
        // Center crop keeps the VAP animation's aspect ratio and fills the view by cropping the
        // edges.
        binding.vapView.setScaleType(ScaleType.CENTER_CROP);
        initTitleView();
        initBottomBar();
        // New dispatchers are made per view. The big-head observer passes them to GiftEffectHelper
        // each time the seat changes.
        mallHandlerA = new AvatarDecorationDispatcher(this);
        mallHandlerB = new RoomDecorationDispatcher(this);
        mMessageFragment = new RoomMessageFragment();
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // The message list is a child fragment inside fl_msg_root. commit schedules the
        // transaction, so the fragment is attached on a later main-thread pass, not immediately.
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Fragment messageFragment = mMessageFragment;
        if (messageFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMessageFragment");
            throw null;
        }
        transaction.add(R.id.fl_msg_root, messageFragment, messageFragment.getTag());
        transaction.commit();
        initSeatList();
        AvatarDetachListener detachListener = new AvatarDetachListener();
        requireBinding(this).imgHead.addOnAttachStateChangeListener(detachListener);
        // The view model keeps its own copy of the room id from the arguments for its requests.
        getViewModel().roomId = getRoomId();
        // The notice button uses DialogClickHandler with mode 1, and the order button uses
        // RoomBarClickListener with mode 3.
        DialogClickHandler noticeClickHandler = new DialogClickHandler(this, 1);
        requireBinding(this).tvNotice.setOnClickListener(noticeClickHandler);
        requireBinding(this).ivOrder.setOnClickListener(new app.room.click.RoomBarClickListener(this, 3));
        EmptyClickListener hotClickListener = new EmptyClickListener();
        requireBinding(this).tvHot.setOnClickListener(hotClickListener);
        GameView gameView = requireBinding(this).gvView;
        Intrinsics.checkNotNullExpressionValue(gameView, "mBinding.gvView");
        // The game banner gets its listener first and is then bound to this room's id.
        gameView.setMGameViewListener(new GameRoomBannerListener(this));
        gameView.setData(getRoomId());
        // FragmentEntryPoint with mode 2 is posted on the root view and runs once, 5000 ms after
        // the view is bound, if the view is still attached.
        FragmentEntryPoint delayedTask = new FragmentEntryPoint(this, 2);
        requireBinding(this).rootView.postDelayed(delayedTask, 5000L);
    }

    /**
     * Inflates room_fragment_base_room and checks every required child by id in a fixed order. The
     * first missing view ends the chain and throws a NullPointerException naming its resource.
     * Some views are only checked for presence and are not kept in the binding:
     * common_flutter_view, ff_bottom, fl_msg_root, flv_small, iv_manager_talk, mfv_gift, tfgv and
     * tflv.
     */
    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent and not attached; the returned binding's root is what gets
        // shown.
        View view = getLayoutInflater().inflate(R.layout.room_fragment_base_room, null, false);
        // id always holds the view currently being looked up, so after a failed lookup it still
        // names the missing view.
        int id = R.id.bb_view;
        BottomBarView bbView = (BottomBarView) ViewBindings.findChildViewById(view, R.id.bb_view);
        if (bbView != null) {
            id = R.id.common_flutter_view;
            if ((TopCommonFlutterView) ViewBindings.findChildViewById(view, R.id.common_flutter_view) != null) {
                id = R.id.ff_bottom;
                if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.ff_bottom) != null) {
                    id = R.id.ff_middle;
                    FrameLayout ffMiddle = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ff_middle);
                    if (ffMiddle != null) {
                        id = R.id.ff_top;
                        FrameLayout ffTop = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ff_top);
                        if (ffTop != null) {
                            id = R.id.fl_msg_root;
                            if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_msg_root) != null) {
                                id = R.id.flv_small;
                                if ((FloatLouderView) ViewBindings.findChildViewById(view, R.id.flv_small) != null) {
                                    id = R.id.gv_view;
                                    GameView gvView = (GameView) ViewBindings.findChildViewById(view, R.id.gv_view);
                                    if (gvView != null) {
                                        id = R.id.img_head;
                                        AvatarView imgHead = (AvatarView) ViewBindings.findChildViewById(view, R.id.img_head);
                                        if (imgHead != null) {
                                            id = R.id.iv_manager_talk;
                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_manager_talk)
                                                    != null) {
                                                id = R.id.iv_order;
                                                ImageView ivOrder = (ImageView) ViewBindings.findChildViewById(view,
                                                        R.id.iv_order);
                                                if (ivOrder != null) {
                                                    id = R.id.mfv_gift;
                                                    if ((MiddleFloatView) ViewBindings.findChildViewById(view, R.id.mfv_gift)
                                                            != null) {
                                                        id = R.id.root_bg;
                                                        ImageView rootBg = (ImageView) ViewBindings.findChildViewById(view,
                                                                R.id.root_bg);
                                                        if (rootBg != null) {
                                                            id = R.id.rv_seat;
                                                            RecyclerView rvSeat = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                    R.id.rv_seat);
                                                            if (rvSeat != null) {
                                                                id = R.id.status_bar_view;
                                                                View statusBarView = ViewBindings.findChildViewById(view,
                                                                        R.id.status_bar_view);
                                                                if (statusBarView != null) {
                                                                    id = R.id.svga_banner;
                                                                    CosmoSVGAImageView svgaBanner = (CosmoSVGAImageView) ViewBindings.findChildViewById(view,
                                                                            R.id.svga_banner);
                                                                    if (svgaBanner != null) {
                                                                        id = R.id.svga_view;
                                                                        SVGAImageView svgaView = (SVGAImageView) ViewBindings.findChildViewById(view,
                                                                                R.id.svga_view);
                                                                        if (svgaView != null) {
                                                                            id = R.id.tfgv;
                                                                            if ((TopFloatGiftView) ViewBindings.findChildViewById(view,
                                                                                    R.id.tfgv) != null) {
                                                                                id = R.id.tflv;
                                                                                if ((FloatLouderView) ViewBindings.findChildViewById(view,
                                                                                        R.id.tflv) != null) {
                                                                                    id = R.id.title_view;
                                                                                    LiveTitleView titleView = (LiveTitleView) ViewBindings.findChildViewById(view,
                                                                                            R.id.title_view);
                                                                                    if (titleView != null) {
                                                                                        id = R.id.tv_hot;
                                                                                        TextView tvHot = (TextView) ViewBindings.findChildViewById(view,
                                                                                                R.id.tv_hot);
                                                                                        if (tvHot != null) {
                                                                                            id = R.id.tv_notice;
                                                                                            ImageView tvNotice = (ImageView) ViewBindings.findChildViewById(view,
                                                                                                    R.id.tv_notice);
                                                                                            if (tvNotice != null) {
                                                                                                id = R.id.vap_View;
                                                                                                AnimView vapView = (AnimView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.vap_View);
                                                                                                if (vapView != null) {
                                                                                                    // Sixteen views go into the binding, with the root
                                                                                                    // view cast to ConstraintLayout.
                                                                                                    return new RoomBaseBinding((ConstraintLayout) view, bbView,
                                                                                                            ffMiddle, ffTop, gvView, imgHead, ivOrder,
                                                                                                            rootBg, rvSeat, statusBarView, svgaBanner, svgaView,
                                                                                                            titleView, tvHot, tvNotice, vapView);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if gv_view is absent, every check up to flv_small passes, id is left as
        // R.id.gv_view, and the exception message ends with that resource's name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Subscribes to the view model's LiveData with this fragment as lifecycle owner, so updates
     * arrive on the main thread only while the fragment is active. Every observer skips null
     * values. At the end it sets seatListListener, which hands each new seat list to the UI
     * thread.
     */
    @Override
    public void observeViewModel() {
        LiveData enterSeatEvent = getViewModel().enterSeatEvent;
        // enterSeatEvent carries a seat index that goes straight to enterSeat on the engine.
        Function1<Object, Unit> onEnterSeat = value -> {
            if (value != null) {
                int index = ((Number) value).intValue();
                enterSeat(index);
            }
            return Unit.INSTANCE;
        };
        enterSeatEvent.observe(this, new FunctionObserver(1, onEnterSeat));
        LiveData boxGift = getViewModel().boxGift;
        Function1<Object, Unit> onBoxGift = value -> {
            if (value != null) {
                BoxGift gift = (BoxGift) value;
            }
            return Unit.INSTANCE;
        };
        boxGift.observe(this, new FunctionObserver(1, onBoxGift));
        LiveData micForbidStatus = getViewModel().mikeStatus;
        // A mikeStatus of 2 picks the first toast, and any other non-null value picks the second.
        Function1<Object, Unit> onMicForbidStatus = value -> {
            if (value != null) {
                int status = ((Number) value).intValue();
                ToastUtil.show(status == 2 ? "\u4f60\u5df2\u88ab\u7981\u6b62\u4f7f\u7528\u9ea6\u514b\u98ce"
                        : "\u4f60\u53ef\u4ee5\u4f7f\u7528\u9ea6\u514b\u98ce\u4e86");
            }
            return Unit.INSTANCE;
        };
        micForbidStatus.observe(this, new FunctionObserver(1, onMicForbidStatus));
        LiveData roomInfo = getViewModel().roomInfo;
        // Room info drives several views: the background (loaded with Coil into rootBg), the
        // title, the bottom bar's input state, the heat label and RoomManager's seat score flag.
        // It then asks for the owner's user info.
        Function1<Object, Unit> onRoomInfo = value -> {
            if (value != null) {
                RoomInfoBean bean = (RoomInfoBean) value;
                ImageView rootBg = requireBinding(this).rootBg;
                Intrinsics.checkNotNullExpressionValue(rootBg, "mBinding.rootBg");
                String bgPath = bean.getBg_path();
                ImageLoader imageLoader = Coil.imageLoader(rootBg.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(rootBg.getContext());
                builder.data(bgPath);
                builder.target(rootBg);
                imageLoader.enqueue(builder.build());
                String categoryName = bean.getRoom_category_name();
                requireBinding(this).titleView
                        .setRoomInfo(bean.getRoom_name(), categoryName, bean.getCover_path(),
                        String.valueOf(bean.getRoom_number()), bean.is_pretty_number());
                // Public chat counts as open only for status 1. When it is closed, any open input
                // popup is dismissed and the static reference is cleared, so a stale popup is not
                // reused.
                boolean chatOpen = bean.getPublic_chat_status() == 1;
                requireBinding(this).bbView.setEnterStatus(chatOpen);
                if (!chatOpen) {
                    BottomPopupView popup = InputPopupManager.currentPopup;
                    if (popup != null) {
                        popup.dismiss();
                    }
                    InputPopupManager.currentPopup = null;
                }
                String hotValue = ExtraFunctionKt.formatHotValue(bean.getHeat_value());
                requireBinding(this).tvHot.setText(hotValue);
                // setOffScore2 gets true for every seat_score_status except 2.
                RoomManager.instanceHolder.getInstance().setOffScore2(bean.getSeat_score_status() != 2);
                getViewModel().fetchOtherUserInfo(String.valueOf(bean.getOwner_id()));
            }
            return Unit.INSTANCE;
        };
        roomInfo.observe(this, new FunctionObserver(1, onRoomInfo));
        LiveData liveEnded = getViewModel().roomDestroyed;
        // A toast is shown first. The owner's activity finishes at once only when destroyRoomInfo
        // has no broadcast record. With a record it stays open for the EndLiveDialog raised by the
        // destroyRoomInfo observer, whose ActivityFinishLambda finishes it. For other users,
        // FinishActivityTask is posted on bbView to run 1000 ms later.
        Function1<Object, Unit> onLiveEnded = value -> {
            if (value != null) {
                Boolean ended = (Boolean) value;
                ToastUtil.show("\u76f4\u64ad\u7ed3\u675f");
                if (RoomManager.instanceHolder.getInstance().isSelfOwner()) {
                    DestoryRoomBean bean = getViewModel().destroyRoomInfo.getValue();
                    if ((bean != null ? bean.getBroadcast_record() : null) == null) {
                        requireActivity().finish();
                    }
                } else {
                    FinishActivityTask finishTask = new FinishActivityTask(this);
                    requireBinding(this).bbView.postDelayed(finishTask, 1000L);
                }
            }
            return Unit.INSTANCE;
        };
        liveEnded.observe(this, new FunctionObserver(1, onLiveEnded));
        LiveData floatScreen = getViewModel().floatScreen;
        Function1<Object, Unit> onFloatScreen = value -> {
            if (value != null) {
                FloatScreen screen = (FloatScreen) value;
                // FloatScreenDispatcher gets the message and three references to this fragment,
                // one each for the top, middle and SVGA displays.
                FloatScreenDispatcher.dispatch(screen, new RoomTopAnimationRef(this), new GiftRoomMiddleAnimationRef(this),
                        new GiftRoomSvgaAnimRef(this));
            }
            return Unit.INSTANCE;
        };
        floatScreen.observe(this, new FunctionObserver(1, onFloatScreen));
        LiveData topThree = getViewModel().topThree;
        // Sends up to three charm users' avatars to the title in order, and a missing place or a
        // null avatar becomes an empty string. Example: two users with avatars a and b gives
        // setTopThree(a, b, "").
        Function1<Object, Unit> onTopThree = value -> {
            if (value != null) {
                TopThree three = (TopThree) value;
                BaseFragment fragment = this;
                List<TopThree.CharmUser> charm_users = three.getCharm_users();
                String thirdAvatar = null;
                String firstAvatar;
                if (charm_users.size() > 0) {
                    firstAvatar = charm_users.get(0).getAvatar();
                } else {
                    firstAvatar = null;
                }
                String secondAvatar;
                if (charm_users.size() > 1) {
                    secondAvatar = charm_users.get(1).getAvatar();
                } else {
                    secondAvatar = null;
                }
                if (charm_users.size() > 2) {
                    thirdAvatar = charm_users.get(2).getAvatar();
                }
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                RoomBaseBinding roomBinding = (RoomBaseBinding) binding;
                String first = firstAvatar == null ? "" : firstAvatar;
                String second = secondAvatar == null ? "" : secondAvatar;
                String third = thirdAvatar == null ? "" : thirdAvatar;
                roomBinding.titleView.setTopThree(first, second, third);
            }
            return Unit.INSTANCE;
        };
        topThree.observe(this, new FunctionObserver(1, onTopThree));
        LiveData micStatus = getViewModel().micStatusChange;
        Function1<Object, Unit> onMicStatus = value -> {
            if (value != null) {
                RoomManager.RoomState state = (RoomManager.RoomState) value;
                // Mic state changes reuse onMicStatusChanged, the same path initData takes for
                // result code -999.
                onMicStatusChanged(state);
            }
            return Unit.INSTANCE;
        };
        micStatus.observe(this, new FunctionObserver(1, onMicStatus));
        LiveData unreadCount = getViewModel().sortMicTotal;
        Function1<Object, Unit> onUnreadCount = value -> {
            if (value != null) {
                // The sortMicTotal count is shown as the bottom bar's unread badge.
                int count = ((Integer) value).intValue();
                requireBinding(this).bbView.setUnReadCount(count);
            }
            return Unit.INSTANCE;
        };
        unreadCount.observe(this, new FunctionObserver(1, onUnreadCount));
        LiveData closeRoom = getViewModel().kickedOut;
        // Any non-null value finishes the activity, whether it is true or false.
        Function1<Object, Unit> onCloseRoom = value -> {
            if (value != null) {
                Boolean closed = (Boolean) value;
                requireActivity().finish();
            }
            return Unit.INSTANCE;
        };
        closeRoom.observe(this, new FunctionObserver(1, onCloseRoom));
        LiveData destroyRoomInfo = getViewModel().destroyRoomInfo;
        Function1<Object, Unit> onDestroyRoomInfo = value -> {
            // Only the owner gets EndLiveDialog, shown on the parent fragment manager. The dialog
            // receives an ActivityFinishLambda so it can close the screen when it invokes that
            // callback.
            if (value != null) {
                DestoryRoomBean bean = (DestoryRoomBean) value;
                if (RoomManager.instanceHolder.getInstance().isSelfOwner()) {
                    ActivityFinishLambda finishCallback = new ActivityFinishLambda(this);
                    EndLiveDialog dialog = new EndLiveDialog(bean, finishCallback);
                    dialog.show(getParentFragmentManager(), dialog.getTag());
                }
            }
            return Unit.INSTANCE;
        };
        destroyRoomInfo.observe(this, new FunctionObserver(1, onDestroyRoomInfo));
        LiveData mainSeat = getViewModel().bigHeadSeat;
        // Logs the current big-head seat as JSON, then either clears the head view for an empty
        // user or fills it from the new seat.
        Function1<Object, Unit> onMainSeat = value -> {
            if (value != null) {
                SeatBean bean = (SeatBean) value;
                Object[] contents = new Object[2];
                contents[0] = "mBigHeadMainUser";
                SeatBean current = getViewModel().bigHeadSeat.getValue();
                Map<Integer, Long> map = null;
                contents[1] = current != null ? MainKt.toJson(current) : null;
                LogUtils.e(contents);
                // Empty seat: the view is reset with no mute icon and charm 0, and charm
                // visibility still follows isOffScore.
                if (UserDataManager.isEmptyUser(bean.getUserId())) {
                    requireBinding(this).imgHead.reset();
                    requireBinding(this).imgHead.setMuteStatus(0);
                    requireBinding(this).imgHead.setCharm(0);
                    requireBinding(this).imgHead.setCharmVisible(bean.isOffScore());
                } else {
                    requireBinding(this).imgHead.setCharmVisible(bean.isOffScore());
                    requireBinding(this).imgHead.setCharm(bean.getSeatScore());
                    String userAvatar = bean.getUserAvatar();
                    if (userAvatar != null) {
                        // The avatar is loaded as a 100dp thumbnail. When the avatar is null no
                        // new image is set, so the view keeps whatever it last showed.
                        requireBinding(this).imgHead.getAvatarFrameView().setAvatarUrl(StringKt.imageThumbnail100dp(userAvatar));
                    }
                    requireBinding(this).imgHead.getTvSeatName().setText(bean.getUserName());
                    // -1 is the ARGB int for opaque white.
                    requireBinding(this).imgHead.getTvSeatName().setTextColor(-1);
                    requireBinding(this).imgHead.setTalking(bean.isTalk());
                    // Mute status is set to 1 and then back to 0 when the user is not muted, so it
                    // ends at 1 only for a muted user.
                    requireBinding(this).imgHead.setMuteStatus(1);
                    if (!bean.isUserMute()) {
                        requireBinding(this).imgHead.setMuteStatus(0);
                    }
                    requireBinding(this).imgHead.startCountdown(bean.getEndTime());
                    // Only the UserMall entry of customInfo is converted. With no customInfo, map
                    // stays null and both loaders get null.
                    HashMap customInfo = bean.getCustomInfo();
                    if (customInfo != null) {
                        map = ExtraFunctionKt.convertMap(customInfo, "UserMall");
                    }
                    GiftEffectHelper.Companion effectHelper = GiftEffectHelper.companion;
                    effectHelper.getInstance().loadFrame(map, mallHandlerA);
                    effectHelper.getInstance().loadEffect(map, mallHandlerB);
                }
            }
            return Unit.INSTANCE;
        };
        mainSeat.observe(this, new FunctionObserver(1, onMainSeat));
        LiveData heatValue = getViewModel().onHeatValue;
        Function1<Object, Unit> onHeatValue = value -> {
            if (value != null) {
                Integer heat = (Integer) value;
                RoomBaseBinding binding = requireBinding(this);
                String hotValue = ExtraFunctionKt.formatHotValue(heat.intValue());
                binding.tvHot.setText(hotValue);
            }
            return Unit.INSTANCE;
        };
        heatValue.observe(this, new FunctionObserver(1, onHeatValue));
        LiveData isAdmin = getViewModel().isLoading;
        // The sort-mic button shows for the owner, or for anyone when the isLoading value is TRUE.
        // FALSE hides it from non-owners; null never reaches this code.
        Function1<Object, Unit> onIsAdmin = value -> {
            if (value != null) {
                Boolean admin = (Boolean) value;
                RoomManager.InstanceProvider provider = RoomManager.instanceHolder;
                boolean visible = provider.getInstance().isSelfOwner() || Intrinsics.areEqual(admin, Boolean.TRUE);
                LogUtils.a("isAdminisAdmin", provider.getInstance().isSelfOwner(), admin);
                ViewExt.setVisible(requireBinding(this).bbView.getSortMicBtn(), visible);
            }
            return Unit.INSTANCE;
        };
        isAdmin.observe(this, new FunctionObserver(1, onIsAdmin));
        LiveData ownerInfo = getViewModel().otherUserInfo;
        Function1<Object, Unit> onOwnerInfo = value -> {
            if (value != null) {
                OtherUserInfo info = (OtherUserInfo) value;
                TextView follow = requireBinding(this).titleView.getFollow();
                // The follow button is hidden when attention is 10 or 20 and shown for every other
                // value.
                if (follow != null) {
                    int attention = info.getAttention();
                    ViewExt.setVisible(follow, !(attention == 10 || attention == 20));
                }
            }
            return Unit.INSTANCE;
        };
        ownerInfo.observe(this, new FunctionObserver(1, onOwnerInfo));
        // The view model calls this listener with each new seat list. The copy is done by
        // GiftSeatListCopyRunnable through ThreadUtils.runOnUiThread, so the adapter is only
        // touched on the UI thread.
        getViewModel().seatListListener = new RoomBaseViewModel.SeatListListener() {
            @Override
            public final void onSeatListChange(List<SeatBean> list) {
                Intrinsics.checkNotNullParameter(list, "list");
                ThreadUtils.runOnUiThread(new GiftSeatListCopyRunnable(RoomBaseFragment.this, list));
            }
        };
    }

    /**
     * Loads room state and enters the room. If reading RoomManager's room info throws, a toast is
     * shown and the activity finishes, and none of the later steps run.
     */
    @Override
    public void initData() {
        TRTCVoiceRoom room = TRTCVoiceRoom.sharedInstance(requireContext());
        Intrinsics.checkNotNullExpressionValue(room, "sharedInstance(requireContext())");
        // Stored first, because getRoomEngine, which the enter callback below uses, throws while
        // this field is null.
        mTRTCVoiceRoom = room;
        RoomManager.InstanceProvider provider;
        RoomInfoBean bean;
        try {
            provider = RoomManager.instanceHolder;
            bean = provider.getInstance().getRoomInfo();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("\u51fa\u73b0\u4e86\u4e00\u4e9b\u95ee\u9898\uff0c\u8bf7\u91cd\u8bd5");
            requireActivity().finish();
            return;
        }
        // postValue hands the cached room info to the roomInfo observer on the main thread.
        // RoomInfoCoroutine is then launched in the view model for this room id.
        getViewModel().roomInfo.postValue(bean);
        RoomBaseViewModel model = getViewModel();
        int roomId = getRoomId();
        CoroutineLauncher.launch(model, new RoomInfoCoroutine(model, roomId));
        // Called by RoomManager with a code, a message and a state. Code -999 only refreshes the
        // mic state from RoomManager. Code 0 runs onRoomEntered and then sets audio quality 3. Any
        // other code shows the message as a toast. In all three cases a RefreshRoomTask is posted
        // 150 ms later on the main looper, and RoomEnterJob is launched for the room.
        Function3<Object, Object, Object, Unit> onEnterResult = (codeValue, msgValue, stateValue) -> {
            int code = ((Number) codeValue).intValue();
            String msg = (String) msgValue;
            RoomManager.RoomState state = (RoomManager.RoomState) stateValue;
            Intrinsics.checkNotNullParameter(msg, "msg");
            LogUtils.e(code, msg, state != null ? MainKt.toJson(state) : null);
            if (code != -999) {
                if (code != 0) {
                    ToastUtil.show(msg);
                } else {
                    onRoomEntered();
                    getRoomEngine().setAudioQuality(3);
                }
            } else {
                onMicStatusChanged(RoomManager.instanceHolder.getInstance().roomState);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new RefreshRoomTask(this), 150L);
            RoomBaseViewModel viewModel = getViewModel();
            int currentRoomId = getRoomId();
            CoroutineLauncher.launch(viewModel, new RoomEnterJob(viewModel, currentRoomId, null));
            return Unit.INSTANCE;
        };
        // enterRoom starts before the room listener and engine delegate below are set.
        provider.getInstance().enterRoom(getRoomId(), onEnterResult);
        getViewModel().refreshRoomData();
        // The result is discarded; the call only runs the null check on the engine field.
        getRoomEngine();
        RoomManager roomManager = provider.getInstance();
        // RoomManager gets the view model as its roomListener and is itself set as the TRTC
        // engine's delegate.
        roomManager.roomListener = getViewModel();
        getRoomEngine().setDelegate(roomManager);
    }

    /**
     * Decides how a tap on a free seat is handled. When applying is required, a user who is
     * neither owner nor inRoom sends a SeatApplyJob. Others who already hold a seat move, and the
     * rest enter. Without the apply rule, a seated user moves and anyone else enters. Example:
     * apply required, not owner, inRoom false gives a SeatApplyJob for the index; apply not
     * required and not seated gives enterSeat(index).
     */
    public final void requestSeat(int index) {
        boolean applyRequired = getViewModel().isSeatApplyRequired();
        RoomManager.InstanceProvider provider = RoomManager.instanceHolder;
        if (applyRequired) {
            if (!provider.getInstance().isSelfOwner() && !provider.getInstance().inRoom) {
                RoomBaseViewModel model = getViewModel();
                int roomId = getRoomId();
                CoroutineLauncher.launch(model, new SeatApplyJob(model, roomId, index, null));
                return;
            }
            // An owner or inRoom user who already holds a seat moves to the tapped one; without a
            // seat they fall through to enterSeat.
            if (provider.getInstance().isSelfOnSeat()) {
                moveSeat(index);
                return;
            }
        } else if (provider.getInstance().isSelfOnSeat()) {
            moveSeat(index);
            return;
        }
        enterSeat(index);
    }

    /**
     * The empty seat's menu for the owner and admins (PayClickListener's big-head seat, index 0):
     * its one entry takes the seat, as requestSeat does.
     */
    public final void showSeatMenu(int index) {
        requestSeat(index);
    }

    /**
     * Hook for subclasses, empty here. initData calls it when entering returns code 0, before
     * audio quality is set.
     */
    public void onRoomEntered() {}

    /**
     * Runs on the main thread and sends a raffle of type 1 for the event's box, count and seats in
     * this room. The result is shown through RaffleResultJob, which the lifecycle scope holds
     * until the fragment is at least STARTED.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBoxEvent(BoxEvent boxEvent) {
        Intrinsics.checkNotNullParameter(boxEvent, "boxEvent");
        Function1<Object, Unit> onRaffle = value -> {
            RaffleBean bean = (RaffleBean) value;
            Intrinsics.checkNotNullParameter(bean, "it");
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new RaffleResultJob(bean, this, null));
            return Unit.INSTANCE;
        };
        getViewModel().raffle(boxEvent.boxId, boxEvent.count, 1, getRoomId(), boxEvent.seats, onRaffle);
    }

    /**
     * Clears the dispatchers, turns off talking on each bound seat view and releases the four
     * queues, all before super.onDestroy. An exception in that cleanup is printed, so
     * super.onDestroy and the room switch still run.
     */
    @Override
    public final void onDestroy() {
        try {
            mallHandlerA = null;
            mallHandlerB = null;
            SeatAdapter adapter = seatAdapter;
            LogUtils.a("releaseAllViewHolders");
            int itemCount = adapter.getItemCount();
            // Only holders currently bound in the RecyclerView are found. Off-screen positions, or
            // a missing RecyclerView, give null and are skipped.
            for (int i = 0; i < itemCount; i++) {
                RecyclerView recyclerView = adapter.recyclerView;
                RecyclerView.ViewHolder holder;
                if (recyclerView != null) {
                    holder = recyclerView.findViewHolderForAdapterPosition(i);
                } else {
                    holder = null;
                }
                SeatAdapter.SeatViewHolder seatHolder;
                if (holder instanceof SeatAdapter.SeatViewHolder) {
                    seatHolder = (SeatAdapter.SeatViewHolder) holder;
                } else {
                    seatHolder = null;
                }
                if (seatHolder != null) {
                    seatHolder.avatarView.setTalking(false);
                }
            }
            animQueue.release();
            secondQueue.release();
            thirdQueue.release();
            bannerQueue.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        // After destruction, a pending switch opens RoomCommonActivity through ARouter. Ids of 0
        // or below open nothing. Example: nextRoom (12, null) opens room 12 with password "".
        Pair<Integer, String> room = nextRoom;
        if (room != null) {
            int roomId = ((Number) room.getFirst()).intValue();
            if (roomId > 0) {
                Pair<Integer, String> current = nextRoom;
                String password;
                if (current == null || (password = current.getSecond()) == null) {
                    password = "";
                }
                ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", roomId)
                        .withString("extraRoomPwd", password).navigation();
            }
        }
    }

    /**
     * Queues the entry animation at HIGH priority on animQueue, and GiftAnimationTask gets both
     * the SVGA and VAP views. A null url fails the null check before anything is queued.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterRoomAnimEvent(EnterRoomAnimEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        TaskPriority priority = TaskPriority.HIGH;
        String url = event.url;
        Intrinsics.checkNotNull(url);
        RoomBaseBinding binding = requireBinding(this);
        SVGAImageView svgaView = binding.svgaView;
        EnterAnimIgnoreLambda callback = EnterAnimIgnoreLambda.INSTANCE;
        AnimView vapView = binding.vapView;
        TaskBase task = new GiftAnimationTask(url, svgaView, vapView, callback);
        task.priority = priority;
        animQueue.add(task);
    }

    /**
     * Queues an entry banner on bannerQueue for the event's user, played in svgaBanner with
     * BannerDoneCallback.INSTANCE as its completion callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterRoomEvent(EnterRoomEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        CosmoSVGAImageView svgaBanner = requireBinding(this).svgaBanner;
        Intrinsics.checkNotNullExpressionValue(svgaBanner, "mBinding.svgaBanner");
        BannerDoneCallback callback = BannerDoneCallback.INSTANCE;
        String url = event.url;
        TRTCVoiceRoomDef.UserInfo userInfo = event.userInfo;
        GiftSvgaTask task = new GiftSvgaTask(url, svgaBanner, userInfo, callback);
        bannerQueue.add(task);
    }

    /**
     * Builds a SeatBean for the rewarded user, using their seat's index or 0 when they hold no
     * seat, and opens RoomSelectGiftDialog aimed at that seat. Nothing opens while roomInfo has no
     * value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRewardEvent(RewardEvent event) {
        String avatar = null;
        OnlineUserBean.User user;
        Integer userId;
        if (event != null && (user = event.user) != null) {
            userId = user.getUser_id();
        } else {
            userId = null;
        }
        RoomBaseViewModel model = getViewModel();
        // A null event or user fails here, before any dialog is built.
        Intrinsics.checkNotNull(userId);
        SeatBean seat = model.findSeatByUserId(userId);
        SeatBean seatBean = new SeatBean();
        seatBean.setIndex(seat != null ? seat.getIndex() : 0);
        OnlineUserBean.User nameUser;
        String nickname;
        if (event != null && (nameUser = event.user) != null) {
            nickname = nameUser.getNickname();
        } else {
            nickname = null;
        }
        seatBean.setUserName(nickname);
        OnlineUserBean.User idUser;
        Integer seatUserId;
        if (event != null && (idUser = event.user) != null) {
            seatUserId = idUser.getUser_id();
        } else {
            seatUserId = null;
        }
        seatBean.setUserId(seatUserId.toString());
        if (event != null) {
            OnlineUserBean.User avatarUser = event.user;
            if (avatarUser != null) {
                avatar = avatarUser.getAvatar();
            }
        }
        seatBean.setUserAvatar(avatar);
        RoomInfoBean roomInfo = getViewModel().roomInfo.getValue();
        if (roomInfo != null) {
            getContext();
            // Popup settings: no drag, no shadow, dismissed by a touch outside, destroyed on
            // dismiss, and offset 15dp vertically.
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.enableDrag = false;
            popupInfo.hasShadowBg = Boolean.FALSE;
            popupInfo.isDismissOnTouchOutside = Boolean.TRUE;
            popupInfo.isDestroyOnDismiss = true;
            popupInfo.offsetY = XPopupUtils.dp2px(getContext(), 15.0F);
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // Only the target seat is given; the seat list and sender id arguments are null.
            BasePopupView popupView = new RoomSelectGiftDialog(activity, null, roomInfo, null, seatBean, 32);
            popupView.popupInfo = popupInfo;
            popupView.show();
        }
    }

    /**
     * Sends typed chat text through RoomManager with the engine, the current room info (null if
     * none was posted yet) and the room id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSendMsgEvent(SendMsgEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        RoomManager.sendTypedText(getRoomEngine(), getViewModel().roomInfo.getValue(), getRoomId(), event.content);
    }

    /**
     * Switches to another room. The same id only shows a toast. Otherwise RoomJoiner runs, and
     * when it returns a non-empty String the engine exits the current room with a
     * LeaveRoomCallback2 carrying the event and that String. This mirrors the drawer's room
     * switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onStartRoomEvent(StartRoomEvent roomEvent) {
        Intrinsics.checkNotNullParameter(roomEvent, "roomEvent");
        int currentRoomId = getRoomId();
        int roomId = roomEvent.roomId;
        if (roomId == currentRoomId) {
            ToastUtil.show("\u4f60\u5df2\u7ecf\u5728\u623f\u95f4\u4e2d");
            return;
        }
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Function1<Object, Unit> onPassword = value -> {
            String password = (String) value;
            Intrinsics.checkNotNullParameter(password, "it2");
            if (password.length() > 0) {
                getRoomEngine().exitRoom(new LeaveRoomCallback2(this, roomEvent, password));
            }
            return Unit.INSTANCE;
        };
        RoomJoiner.getInstance().joinRoom(activity, roomId, onPassword);
    }

    /**
     * Throws UninitializedPropertyAccessException until initData has set the engine.
     */
    public final TRTCVoiceRoom getRoomEngine() {
        TRTCVoiceRoom room = mTRTCVoiceRoom;
        if (room == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTRTCVoiceRoom");
            throw null;
        }
        return room;
    }

    /**
     * The first call creates or fetches the view model through the lazy set up in the constructor.
     */
    public final RoomBaseViewModel getViewModel() {
        return (RoomBaseViewModel) viewModelLazy.getValue();
    }

    /**
     * 0 when the fragment has no arguments; the value is computed once and cached by the lazy.
     */
    public final int getRoomId() {
        return ((Number) roomIdLazy.getValue()).intValue();
    }

    /**
     * Routes the bottom-bar buttons. Gift opens showGiftDialog. Manage opens SortMicDialog, with
     * GiftPanelCallback to refresh room data. Mic toggles RoomManager's microphone, and message
     * opens ConversationListDialog. Input and panel go to InputPopupManager, and exit goes to
     * leaveRoom.
     */
    public void initBottomBar() {
        RoomBaseBinding binding = requireBinding(this);
        BottomBarView.Listener listener = new BottomBarView.Listener() {
            @Override
            public final void onGiftClick() {
                showGiftDialog();
            }

            @Override
            public final void onManageClick() {
                RoomBaseFragment fragment = RoomBaseFragment.this;
                SortMicDialog dialog = new SortMicDialog(fragment.getRoomId(), fragment.getRoomEngine(),
                        new GiftPanelCallback(fragment));
                dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
            }

            @Override
            public final void onMicClick() {
                RoomManager.instanceHolder.getInstance().toggleMicrophone();
            }

            @Override
            public final void onMessageClick() {
                Fragment fragment = RoomBaseFragment.this;
                ConversationListDialog dialog = new ConversationListDialog();
                dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
            }

            @Override
            public final void onInputClick() {
                InputPopupManager.showInput("", true);
            }

            @Override
            public final void onPanelClick() {
                InputPopupManager.showPopup(null, 3);
            }

            @Override
            public final void onExitClick() {
                leaveRoom();
            }
        };
        BottomBarView bbView = binding.bbView;
        bbView.listener = listener;
    }

    /**
     * Attaches seatAdapter to rvSeat and stores rvSeat on the adapter so holders can be looked up.
     * It then sets the big-head click listener and the seat click handler.
     */
    public void initSeatList() {
        RecyclerView rvSeat = requireBinding(this).rvSeat;
        SeatAdapter adapter = seatAdapter;
        rvSeat.setAdapter(adapter);
        // With no item animator, seat updates redraw in place without change animations.
        requireBinding(this).rvSeat.setItemAnimator(null);
        RecyclerView seatList = requireBinding(this).rvSeat;
        Intrinsics.checkNotNullExpressionValue(seatList, "mBinding.rvSeat");
        adapter.recyclerView = seatList;
        FragmentClickListener headClickListener = new FragmentClickListener(this, 2);
        requireBinding(this).imgHead.setOnClickListener(headClickListener);
        // Adapter click handler that gets the seat and its grid position. Your own seat opens
        // SelfDialog. Another user's seat opens a private chat for a user who is neither owner nor
        // inRoom, and SeatManagerDialog otherwise. A free seat is requested unless the owner is in
        // a room whose extraRoomType is true.
        Function2<Object, Object, Unit> onSeatClick = (seatValue, indexValue) -> {
            SeatBean bean = (SeatBean) seatValue;
            int index = ((Number) indexValue).intValue();
            Intrinsics.checkNotNullParameter(bean, "seatBean");
            boolean used = bean.isUsed();
            RoomManager.InstanceProvider provider = RoomManager.instanceHolder;
            if (used) {
                String userId = bean.getUserId();
                provider.getInstance();
                // Your own seat is recognised by comparing the seat's user id string with the self
                // id turned into a string.
                if (Intrinsics.areEqual(userId, String.valueOf(RoomManager.getSelfUserId()))) {
                    RoomInfoBean roomInfo = getViewModel().roomInfo.getValue();
                    if (roomInfo != null) {
                        int seatStatus = provider.getInstance().roomState.micState;
                        // A missing isLoading value counts as false.
                        Boolean isAdmin = getViewModel().isLoading.getValue();
                        if (isAdmin == null) {
                            isAdmin = Boolean.FALSE;
                        }
                        Intrinsics.checkNotNullExpressionValue(isAdmin, "mViewModel.isAdmin.value ?: false");
                        boolean admin = isAdmin;
                        SelfDialog dialog = new SelfDialog(roomInfo, seatStatus, index, admin,
                                new SelfSeatCallback(this, index));
                        dialog.show(getParentFragmentManager(), dialog.getTag());
                    }
                } else if (!provider.getInstance().isSelfOwner() && !provider.getInstance().inRoom) {
                    String seatUserId = String.valueOf(bean.getUserId());
                    // Chat only starts when the id parses as an Int. A null user id becomes the
                    // text "null" and is skipped.
                    if (StringsKt.toIntOrNull(seatUserId) != null) {
                        List list = CollectionsKt.listOf(seatUserId);
                        ChatLauncher.startChat(seatUserId, UserDataManager.getInstance().getLoginUser(), list, false);
                    }
                } else {
                    RoomInfoBean roomInfo = getViewModel().roomInfo.getValue();
                    if (roomInfo != null) {
                        String seatUserId = bean.getUserId();
                        SeatManagerDialog dialog;
                        if (seatUserId != null) {
                            // The seat is looked up again by user id to pass its current mute
                            // state. parseInt expects the seat's user id to be numeric.
                            SeatBean seat = getViewModel().findSeatByUserId(Integer.parseInt(seatUserId));
                            boolean adminUser = getViewModel().isAdminUser(Integer.parseInt(seatUserId));
                            dialog = new SeatManagerDialog(roomInfo, Integer.parseInt(seatUserId), bean.getIndex(), bean,
                                    adminUser, seat != null && seat.isSeatMute(), new SeatKickLambda(bean));
                        } else {
                            dialog = null;
                        }
                        if (dialog != null) {
                            dialog.show(getChildFragmentManager(), dialog.getTag());
                        }
                    }
                }
            } else if (provider.getInstance().isSelfOwner() && (Boolean) roomTypeLazy.getValue()) {
                ToastUtil.show("\u623f\u4e3b\u65e0\u6cd5\u5207\u6362\u5ea7\u4f4d");
            } else {
                // Grid positions are one below seat indexes, because index 0 is the big-head seat.
                // Example: tapping position 2 requests seat 3.
                requestSeat(index + 1);
            }
            return Unit.INSTANCE;
        };
        adapter.onItemClick = onSeatClick;
    }

    /**
     * Routes the title-bar buttons. Exit leaves, follow fetches the relation with the owner, and
     * rank opens the rank screen for this room. More opens the drawer or the config dialog, and
     * the owner button opens a chat with the owner.
     */
    public void initTitleView() {
        RoomBaseBinding binding = requireBinding(this);
        LiveTitleView.Listener listener = new LiveTitleView.Listener() {
            @Override
            public final void onExitClick() {
                leaveRoom();
            }

            @Override
            public final void onFollowClick() {
                RoomBaseFragment fragment = RoomBaseFragment.this;
                RoomInfoBean bean = fragment.getViewModel().roomInfo.getValue();
                if (bean != null) {
                    fragment.getViewModel().fetchRelation(String.valueOf(bean.getOwner_id()));
                }
            }

            @Override
            public final void onRankClick() {
                RouteNavigator.build("/module_room/VoiceRoomRankActivity").withInt("extraRoomId", getRoomId()).navigation();
            }

            @Override
            public final void onMoreClick() {
                RoomManager.InstanceProvider provider = RoomManager.instanceHolder;
                // A user who is neither inRoom nor owner gets the right-side ListDrawerPopupView
                // with DrawerCallbackImpl; everyone else gets RoomConfigDialog.
                boolean isAdmin = provider.getInstance().inRoom;
                RoomBaseFragment fragment = RoomBaseFragment.this;
                if (!isAdmin && !provider.getInstance().isSelfOwner()) {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    DrawerCallbackImpl callback = new DrawerCallbackImpl(fragment);
                    BasePopupView popupView = new ListDrawerPopupView(context, callback);
                    fragment.requireContext();
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.popupPosition = PopupPosition.Right;
                    popupInfo.hasStatusBarShadow = true;
                    popupView.popupInfo = popupInfo;
                    popupView.show();
                    return;
                }
                RoomInfoBean bean = fragment.getViewModel().roomInfo.getValue();
                RoomConfigDialog dialog = new RoomConfigDialog(bean);
                dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
                // Dialog callbacks: a notice change calls destroyRoom, a mode change sends a room
                // command, an effect toggle flips gift effects, and a mic count change leaves the
                // room.
                dialog.onNoticeChanged = new TitleRefreshLambda(fragment);
                dialog.onModeChanged = new TitleUserLambda(fragment);
                dialog.onEffectToggled = new TitleGiftEffectLambda(fragment);
                dialog.onMicCountChanged = new TitleFinishLambda(fragment);
            }

            @Override
            public final void onOwnerClick() {
                RoomInfoBean bean = getViewModel().roomInfo.getValue();
                if (bean != null) {
                    String userId = String.valueOf(bean.getOwner_id());
                    Intrinsics.checkNotNullParameter(userId, "userId");
                    // Chat starts only when the owner id parses as an Int.
                    if (StringsKt.toIntOrNull(userId) != null) {
                        List list = CollectionsKt.listOf(userId);
                        ChatLauncher.startChat(userId, UserDataManager.getInstance().getLoginUser(), list, false);
                    }
                }
            }
        };
        LiveTitleView titleView = binding.titleView;
        titleView.listener = listener;
    }

    /**
     * Takes the given seat through the engine, with an EmptyActionCallback for the result.
     */
    public final void enterSeat(int index) {
        getRoomEngine().enterSeat(index, new EmptyActionCallback());
    }

    /**
     * Moves the current user to the given seat, and RoomActionCallback gets the fragment and index
     * for the result.
     */
    public final void moveSeat(int index) {
        getRoomEngine().moveSeat(index, new RoomActionCallback(this, index));
    }

    /**
     * Shows the mute button only when onSeat is 1. The bottom bar is set off-seat when mikeStatus
     * is 2 or micState is 3, and on-seat when micState is 2. For any other micState it is left
     * unchanged. Example: mikeStatus 1 and micState 2 gives setOnSeat(true); mikeStatus 2 gives
     * setOnSeat(false) whatever micState is.
     */
    public final void onMicStatusChanged(RoomManager.RoomState state) {
        LogUtils.a("micStatusChanged", state != null ? MainKt.toJson(state) : null);
        if (state.onSeat == 1) {
            ViewExt.setVisible(requireBinding(this).bbView.getMuteBtn(), true);
        } else {
            ViewExt.setVisible(requireBinding(this).bbView.getMuteBtn(), false);
        }
        if (state.mikeStatus != 2) {
            int seatStatus = state.micState;
            if (seatStatus != 3) {
                if (seatStatus == 2) {
                    requireBinding(this).bbView.setOnSeat(true);
                }
                return;
            }
        }
        requireBinding(this).bbView.setOnSeat(false);
    }

    /**
     * Installs the float window lifecycle on the application, then finishes the activity. With no
     * activity attached, the null check throws before anything is finished.
     */
    public final void leaveRoom() {
        FloatWindowLifecycle.Installer installer = FloatWindowLifecycle.installer;
        Activity activity = getActivity();
        Application application;
        if (activity != null) {
            application = activity.getApplication();
        } else {
            application = null;
        }
        Intrinsics.checkNotNull(application);
        installer.install(application);
        Activity currentActivity = getActivity();
        if (currentActivity != null) {
            currentActivity.finish();
        }
    }

    /**
     * Opens RoomSelectGiftDialog with the big-head seat first and RoomManager's seats after it, so
     * list position equals seat index. Nothing opens when RoomManager has no seat list, and room
     * info must be set or the null check throws.
     */
    public final void showGiftDialog() {
        SeatBean mainSeat = getViewModel().bigHeadSeat.getValue();
        RoomManager.InstanceProvider provider = RoomManager.instanceHolder;
        List<SeatBean> seats = provider.getInstance().seatList;
        provider.getInstance();
        int selfUserId = RoomManager.getSelfUserId();
        if (seats != null) {
            Collection collection = (Collection) seats;
            // The list is copied, so inserting the big-head seat leaves RoomManager's list
            // unchanged.
            ArrayList list = new ArrayList<>(collection);
            list.add(0, mainSeat);
            RoomInfoBean roomInfo = getViewModel().roomInfo.getValue();
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            Intrinsics.checkNotNull(roomInfo);
            Integer userId = selfUserId;
            RoomSelectGiftDialog dialog = new RoomSelectGiftDialog(activity, list, roomInfo, userId, null, 48);
            // Box callback. With selected seats, it sends a raffle of type 1 in this room with
            // BoxRaffleCallback. With null seats, it sends type 3 with no room id and
            // BoxOpenCallback.
            Function4<Integer, Integer, List<? extends GiftSeatBean>, GiftListBean.Box, Unit> boxCallback =
                    (giftId, count, seatList, box) -> {
                        Intrinsics.checkNotNullParameter(box, "box");
                        List selectedSeats = seatList;
                        RoomBaseViewModel model = getViewModel();
                        Integer roomId;
                        Function1 callback;
                        int type;
                        if (selectedSeats != null) {
                            roomId = getRoomId();
                            callback = new BoxRaffleCallback(this);
                            type = 1;
                        } else {
                            BoxOpenCallback openCallback = new BoxOpenCallback(this);
                            roomId = null;
                            selectedSeats = null;
                            callback = openCallback;
                            type = 3;
                        }
                        model.raffle(giftId.intValue(), count.intValue(), type, roomId, selectedSeats, callback);
                        return Unit.INSTANCE;
                    };
            dialog.setBoxCallback(boxCallback);
            getContext();
            // Same popup settings as the reward dialog.
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.enableDrag = false;
            popupInfo.hasShadowBg = Boolean.FALSE;
            popupInfo.isDismissOnTouchOutside = Boolean.TRUE;
            popupInfo.isDestroyOnDismiss = true;
            popupInfo.offsetY = XPopupUtils.dp2px(getContext(), 15.0F);
            dialog.popupInfo = popupInfo;
            dialog.show();
        }
    }

    /**
     * Runs on an EventBus background thread and handles only command type 9. All view work is
     * posted to the main looper. The big-head view loads the content when the sender holds that
     * seat, and the sender's grid seat loads it too when its holder is currently bound.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onSendMsgEvent(RoomMsgEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.commandType == 9) {
            SeatBean bean = getViewModel().bigHeadSeat.getValue();
            View view = null;
            String content = event.content;
            TRTCVoiceRoomDef.UserInfo sender = event.sender;
            if (bean != null && Intrinsics.areEqual(bean.getUserId(), sender != null ? sender.userId : null) && content != null) {
                new Handler(Looper.getMainLooper()).post(new UrlLoadRunnable(this, content));
            }
            // Finds the sender's position in RoomManager's seat list on the main thread, giving -1
            // when the sender is not seated.
            new Handler(Looper.getMainLooper()).post(() -> {
            Iterator<SeatBean> iterator = RoomManager.instanceHolder.getInstance().seatList.iterator();
            int index = 0;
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
                // The seat list position is used directly as the adapter position to find the
                // holder.
                RecyclerView recyclerView = seatAdapter.recyclerView;
                View seatView = null;
                if (recyclerView != null) {
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
                    if (holder instanceof SeatAdapter.SeatViewHolder) {
                        seatView = ((SeatAdapter.SeatViewHolder) holder).avatarView;
                    }
                }
                if (seatView != null && seatView instanceof AvatarView && content != null) {
                    new Handler(Looper.getMainLooper()).post(new AvatarUrlRunnable(seatView, content));
                    return;
                }
            }
            });
            return;
        }
    }

    /**
     * Sets up the lazies. The fragment is its own store owner: FragmentOwnerLambda, wrapped by
     * ViewModelStoreLambda, is resolved once. The view model lazy takes its store, extras and
     * factory from that owner. Room id and room type are read from the arguments on first use.
     */
    public RoomBaseFragment() {
        FragmentOwnerLambda ownerProducer = new FragmentOwnerLambda(this);
        // NONE mode adds no locking, so this lazy must only be read from one thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreLambda(ownerProducer));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RoomBaseViewModel.class),
                new ViewModelStoreProvider(owner), new CreationExtrasLambda(owner), new ViewModelFactoryLambda(this, owner));
        roomIdLazy = LazyKt.lazy(() -> {
            BaseBundle arguments = getArguments();
            return arguments != null ? arguments.getInt("extraRoomId") : 0;
        });
        roomTypeLazy = LazyKt.lazy(() -> {
            BaseBundle arguments = getArguments();
            return arguments != null ? arguments.getBoolean("extraRoomType", true) : true;
        });
    }

    /**
     * Keeps the room_map MMKV store only for the last room: when last_room_id differs from this
     * room id, the whole store is cleared. decodeInt returns 0 for a missing key, so a missing key
     * also clears it unless this room id is 0. Example: last 5, current 7 clears the store.
     */
    @Override
    public void onResume() {
        super.onResume();
        MMKV mmkv = MMKV.mmkvWithID("room_map");
        Integer lastRoomId;
        if (mmkv != null) {
            lastRoomId = mmkv.decodeInt("last_room_id");
        } else {
            lastRoomId = null;
        }
        int roomId = getRoomId();
        if (lastRoomId == null || lastRoomId.intValue() != roomId) {
            MMKV roomMap = MMKV.mmkvWithID("room_map");
            if (roomMap != null) {
                roomMap.clearAll();
            }
        }
    }
}
