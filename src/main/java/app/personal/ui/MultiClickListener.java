/*
 * Shared click listener for five owner types, with clickType choosing the branch and target cast
 * to the matching type. 0 buys the relation selected in RelationChooseDialog. 1 raises a box
 * dialog's quantity by one. 2 closes the guild search screen. 3 starts a rank-hiding call for the
 * singing-game dialog. Any other value opens the report web page for a voice-room seat's user. A
 * target that does not match its clickType fails with ClassCastException on click.
 */
package app.personal.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.bean.BoxItemBean;
import com.star.cosmo.mine.ui.settings.GuildSearchActivity;
import com.star.cosmo.room.bean.SeatBean;

import app.config.RouteUrls;
import app.mine.databinding.BoxDialogBinding;
import app.room.click.BoxItemDialog;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.SwitchHideRankCall;
import app.room.dialog.VoiceRoomPersonalDialog;
import toast.ToastUtil;

public final class MultiClickListener implements View.OnClickListener {

    public final Object target;    public final int clickType;

    // clickType selects which owner's click handling runs
    @Override
    public final void onClick(View view) {
        int id = clickType;
        Object obj = target;
        switch (id) {
            case 0: kotlin.jvm.internal.Intrinsics.checkNotNullParameter((RelationChooseDialog)obj, "this$0");
                // CpItemSelectedHandler sets selectedItem. Until an item is picked, the button
                // only shows a prompt toast.
                if (((RelationChooseDialog)obj).selectedItem == null) {
                    ToastUtil.show("请选择需要购买的关系");
                } else {
                    // The purchase runs in the dialog's lifecycle scope, so it is cancelled when
                    // that lifecycle is destroyed.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((RelationChooseDialog)obj), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BuyRelationCoroutine((RelationChooseDialog)obj, null));
                }
                break;
            case 1: kotlin.jvm.internal.Intrinsics.checkNotNullParameter((BoxItemDialog)obj, "this$0");
                BoxDialogBinding binding = ((BoxItemDialog)obj).binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An empty field counts as 1, as the dialog's text watcher does.
                String text = binding.etInputNum.getText().toString();
                int v = text.isEmpty() ? 1 : Integer.parseInt(text);
                BoxItemBean.Item item = ((BoxItemDialog)obj).item;
                // The value rises only while it is below the held count. With 5 items, 4 becomes
                // 5, but 5 stays 5, so the field never passes item_num. With no item the limit is
                // 0 and nothing changes.
                if (v < (item != null ? item.getItem_num() : 0)) {
                    BoxDialogBinding binding1 = ((BoxItemDialog)obj).binding;
                    if (binding1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.etInputNum.setText(String.valueOf(v + 1));
                }
                break;
            case 2: kotlin.jvm.internal.Intrinsics.checkNotNullParameter((GuildSearchActivity)obj, "this$0");
                ((GuildSearchActivity)obj).finish();
                break;
            case 3: kotlin.jvm.internal.Intrinsics.checkNotNullParameter((GameSingingDialog)obj, "this$0");
                // Unlike case 0, this runs in a new IO-dispatcher scope that is not tied to the
                // dialog's lifecycle.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SwitchHideRankCall((GameSingingDialog)obj, null));
                break;
            default: kotlin.jvm.internal.Intrinsics.checkNotNullParameter((VoiceRoomPersonalDialog)obj, "this$0");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_web/WebActivity");
                String reportUrl = RouteUrls.reportUsersUrl;
                SeatBean seat = ((VoiceRoomPersonalDialog)obj).seat;
                // seat must be assigned before the click. Otherwise an uninitialized-property
                // exception naming seat is thrown.
                if (seat == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("seat");
                    throw null;
                }
                // The query appends reportId and type=1, so user 123 gives the base URL followed
                // by ?reportId=123&type=1.
                postcard.withString("url", reportUrl + "?reportId=" + seat.getUserId() + "&type=1")
                        .navigation(((VoiceRoomPersonalDialog)obj).requireContext());
                break;
        }
    }

    public MultiClickListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }
}
