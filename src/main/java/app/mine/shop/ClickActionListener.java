/*
 * Routes one View click to one of three actions chosen by kind, with target holding the object
 * that action needs. Kind 0 confirms and closes a BoxDescDialog, kind 1 opens a chat with a
 * voice-room user, and any other kind tries to remove a user from a seat through
 * SeatManagerDialog. The target is cast to the type its kind expects, so a mismatched pair throws
 * ClassCastException on click.
 */
package app.mine.shop;


import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;

import com.star.cosmo.mine.bean.ConfigsByCategoryBean;
import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import com.star.cosmo.room.bean.MessageEntity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.List;

import app.room.dialog.KickSeatSuspendLambda;
import app.room.dialog.SeatManagerDialog;
import chat.ChatLauncher;
import toast.ToastUtil;
import app.room.gift.RoomManager;
import userdata.UserDataManager;

final public class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        String noUserId = null;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BoxDescDialog this$0 = (BoxDescDialog) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Function3 onConfirm = this$0.onConfirm;
                if (onConfirm != null) {
                    ConfigsByCategoryBean.BoxConfig boxConfig = this$0.boxConfig;
                    // onConfirm receives the box id, the count chosen in the dialog and the whole
                    // config. The dialog is dismissed whether or not a callback was set.
                    onConfirm.invoke(boxConfig.getId(), this$0.count, boxConfig);
                }
                this$0.dismiss();
                return;
            }
            case 1: {
                TRTCVoiceRoomDef.UserInfo info = (TRTCVoiceRoomDef.UserInfo) target;
                // A null user becomes the text "null", which toIntOrNull rejects, so no chat
                // opens. An id such as "10086" parses and starts a chat with that single id as the
                // member list.
                String userId = String.valueOf(info != null ? info.userId : noUserId);
                if (StringsKt.toIntOrNull(userId) != null) {
                    List list = CollectionsKt.listOf(userId);
                    ChatLauncher.startChat(userId, UserDataManager.getInstance().getLoginUser(), list, false);
                }
                return;
            }
            default: {
                SeatManagerDialog this$0 = (SeatManagerDialog) target;
                int marker = SeatManagerDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RoomManager.InstanceProvider companion = RoomManager.instanceHolder;
                // The room owner cannot be taken off a seat; only a toast is shown.
                if (companion.getInstance().isOwner(this$0.userId)) {
                    ToastUtil.show("无法抱下房主");
                } else {
                    // manager is true when the room instance reports inRoom or the current user is
                    // the owner, and it is passed into the kick task.
                    boolean manager = companion.getInstance().inRoom || companion.getInstance().isSelfOwner();
                    SeatManagerDialog.SeatDismissAction callback = new SeatManagerDialog.SeatDismissAction(this$0);
                    // Launched in the dialog's lifecycle scope, so the task is cancelled if that
                    // lifecycle is destroyed. SeatDismissAction is handed in as the task's
                    // callback.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KickSeatSuspendLambda(this$0, null, callback, manager));
                }
                return;
            }
        }
    }
}
