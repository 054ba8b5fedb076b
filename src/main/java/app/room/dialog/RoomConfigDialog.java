/*
 * Bottom sheet of room settings for a RoomInfoBean. onCreate applies the sheet style and creates
 * the RoomCommonRepository held in loadingDialog, and onCreateView inflates the layout into
 * binding. onViewCreated then starts a RoomInfoCoroutine in the lifecycle scope, shows or hides
 * entries according to the room's type fields, picks the gift-effect icon and gives each entry its
 * own click listener. Four nullable function fields act as callbacks the host may set;
 * ModeListener reads onModeChanged and skips it when it is null.
 */
package app.room.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import databinding.RoomConfigBinding;

import app.audio.panel.AlertDialogClickListener;
import app.audio.panel.BackpackRoomClickListener;
import app.audio.panel.CommonDialog;
import app.audio.panel.GiftDialogClickListener;
import app.audio.panel.GuardianClickListener;
import app.audio.panel.RoomDialogClickListener;
import app.audio.panel.RoomMenuClickListener;
import app.audio.panel.RoomPanelClickListener;
import app.mine.callbacks.ActivityClickHandler;
import app.mine.callbacks.CallbackClickHandler;
import app.mine.callbacks.SettingsClickHandler;
import app.mine.shop.MultiActionClickListener;
import app.moments.click.BindingInflater;
import app.room.gift.RoomManager;
import app.room.love.LoveClickListener;
import app.room.love.RankItemClickListener;

import toast.ToastUtil;

import cn.tjldxq.star.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import coroutine.CoroutineUtils;
import views.ViewUtils;

public final class RoomConfigDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public static final int classInitMarker = 0;

    public RoomConfigBinding binding;
    /**
     * Created in onCreate from requireContext, which throws if the fragment is not attached at
     * that point.
     */
    public RoomCommonRepository loadingDialog;
    public Function1<? super Integer, Unit> onEffectToggled;
    public Function1<? super String, Unit> onNoticeChanged;
    public Function1<? super Integer, Unit> onMicCountChanged;
    public Function1<? super Integer, Unit> onModeChanged;
    public CommonDialog presenter;
    /**
     * Null when the no-arg constructor is used; in that case neither the mic-count hiding nor the
     * relation entry below takes effect.
     */
    public RoomInfoBean roomInfo;

    public RoomConfigDialog() {
        // Fragments recreated by the framework go through a no-arg constructor, which here leaves
        // roomInfo null.
        this(null);
    }

    public RoomConfigDialog(RoomInfoBean roomInfoBean) {
        this.roomInfo = roomInfoBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, paired with a custom bottom-sheet theme.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        this.loadingDialog = new RoomCommonRepository(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RoomConfigBinding roomConfigBindingInflate = (RoomConfigBinding) BindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_dialog_config, container, "inflate(inflater, R.layo…config, container, false)");
        this.binding = roomConfigBindingInflate;
        return roomConfigBindingInflate.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Launched in the fragment's lifecycle scope, so the coroutine is cancelled when the
        // fragment is destroyed.
        CoroutineUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, 0, new RoomInfoCoroutine(this, null), 3);
        RoomConfigBinding roomConfigBinding = this.binding;
        if (roomConfigBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // A View keeps only one click listener, so this one is replaced further down when tvGuard
        // is given a GuardianClickListener.
        roomConfigBinding.tvGuard.setOnClickListener(new DefaultClickListener());
        RoomConfigBinding roomConfigBinding2 = this.binding;
        if (roomConfigBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        roomConfigBinding2.tvDissolve.setOnClickListener(new MultiActionClickListener(this, 3));
        RoomManager.InstanceProvider companion = RoomManager.instanceHolder;
        companion.getInstance();
        // The icon reflects the current setting: the normal effect icon when effects are enabled,
        // the disabled icon otherwise.
        if (RoomManager.isGiftEffectEnabled()) {
            RoomConfigBinding roomConfigBinding3 = this.binding;
            if (roomConfigBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            roomConfigBinding3.tvGiftEffect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.room_live_effect_icon_img, 0, 0);
        } else {
            RoomConfigBinding roomConfigBinding4 = this.binding;
            if (roomConfigBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            roomConfigBinding4.tvGiftEffect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.room_live_effect_icon_disable, 0, 0);
        }
        RoomInfoBean roomInfoBean = this.roomInfo;
        // A service_type of 1 hides the mic-count entry.
        if (roomInfoBean != null && roomInfoBean.getService_type() == 1) {
            RoomConfigBinding roomConfigBinding5 = this.binding;
            if (roomConfigBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView tvRoomMicCount = roomConfigBinding5.tvRoomMicCount;
            Intrinsics.checkNotNullExpressionValue(tvRoomMicCount, "binding.tvRoomMicCount");
            ViewUtils.setVisible(tvRoomMicCount, false);
        }
        RoomInfoBean roomInfoBean2 = this.roomInfo;
        // The relation entry is made visible only when service_type is 2 and seat_layout_type is
        // 4; otherwise it keeps the visibility set in the layout.
        if (roomInfoBean2 != null && roomInfoBean2.getService_type() == 2) {
            RoomInfoBean roomInfoBean3 = this.roomInfo;
            if (roomInfoBean3 != null && roomInfoBean3.getSeat_layout_type() == 4) {
                RoomConfigBinding roomConfigBinding6 = this.binding;
                if (roomConfigBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextView tvRelation = roomConfigBinding6.tvRelation;
                Intrinsics.checkNotNullExpressionValue(tvRelation, "binding.tvRelation");
                ViewUtils.setVisible(tvRelation, true);
            }
        }
        RoomConfigBinding roomConfigBinding7 = this.binding;
        if (roomConfigBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        roomConfigBinding7.tvSeatMode.setOnClickListener(new RoomMenuClickListener(this, 2));
        RoomConfigBinding roomConfigBinding8 = this.binding;
        if (roomConfigBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        roomConfigBinding8.tvMixer.setOnClickListener(new RoomPanelClickListener(this, 4));
        RoomConfigBinding roomConfigBinding9 = this.binding;
        if (roomConfigBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        roomConfigBinding9.tvRoomSetting.setOnClickListener(new GiftDialogClickListener(this, 4));
        RoomConfigBinding roomConfigBinding10 = this.binding;
        if (roomConfigBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        roomConfigBinding10.tvGuard.setOnClickListener(new GuardianClickListener(this, 3));
        RoomConfigBinding roomConfigBinding11 = this.binding;
        if (roomConfigBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        roomConfigBinding11.tvLock.setOnClickListener(new LoveClickListener(this, 2));
        RoomConfigBinding roomConfigBinding12 = this.binding;
        if (roomConfigBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        roomConfigBinding12.tvRelation.setOnClickListener(new CallbackClickHandler(this, 2));
        RoomConfigBinding roomConfigBinding13 = this.binding;
        if (roomConfigBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        roomConfigBinding13.tvScreenManager.setOnClickListener(new RankItemClickListener(this, 2));
        RoomConfigBinding roomConfigBinding14 = this.binding;
        if (roomConfigBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        roomConfigBinding14.tvNotice.setOnClickListener(new RoomDialogClickListener(this, 2));
        RoomConfigBinding roomConfigBinding15 = this.binding;
        if (roomConfigBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        roomConfigBinding15.tvRoomMicCount.setOnClickListener(new SettingsClickHandler(this, 3));
        RoomConfigBinding roomConfigBinding16 = this.binding;
        if (roomConfigBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        roomConfigBinding16.tvGiftEffect.setOnClickListener(new ActivityClickHandler(this, 3));
        RoomConfigBinding roomConfigBinding17 = this.binding;
        if (roomConfigBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        roomConfigBinding17.tvCloseMicCount.setOnClickListener(new AlertDialogClickListener(this, 2));
        RoomConfigBinding roomConfigBinding18 = this.binding;
        if (roomConfigBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        roomConfigBinding18.tvMusic.setOnClickListener(new BackpackRoomClickListener(this, 3));
        companion.getInstance().isSelfOwner();
    }


    /**
     * Receives the choice from the seat-mode chooser: onSelect reports mode 2 with the toast 申请模式,
     * and onClear reports mode 1 with the toast 自由模式. The toast is shown even when no callback is
     * set.
     */
    public static final class ModeListener implements OnSeatModelDialog.ModelSelectListener {
        public final RoomConfigDialog dialog;

        public ModeListener(RoomConfigDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onSelect() {
            // onModeChanged is read at selection time, so a callback assigned after this listener
            // was created is still used.
            Function1 function1 = this.dialog.onModeChanged;
            if (function1 != null) {
                function1.invoke(2);
            }
            ToastUtil.show("申请模式");
        }

        @Override
        public final void onClear() {
            Function1 function1 = this.dialog.onModeChanged;
            if (function1 != null) {
                function1.invoke(1);
            }
            ToastUtil.show("自由模式");
        }
    }
}
