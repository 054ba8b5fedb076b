/*
 * A click handler whose type picks both the action and the class that host is cast to: a decompose
 * dialog, an activity, the room settings, a rank fragment or a gift display task. The room
 * settings branch needs both the notice and the title to hold text before it launches a coroutine.
 * The gift branch forwards the task's stored position and navigation target to its callback.
 */
package app.room.click;


import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.mine.ui.settings.MessageNoticeActivity;
import com.star.cosmo.room.bean.signalling.CommonFlutter;

import app.room.gift.GiftDisplayTask;
import app.room.rank.RankStatisticsFragment;
import app.room.rank.StartTimeChangedHandler;
import roombinding.RoomNoticeBinding;
import roomsettings.RoomDeleteAction;
import roomsettings.RoomSettingsFragment;
import toast.ToastUtil;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object host;

    public MultiClickListener(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                BoxDecomposeDialog dialog = (BoxDecomposeDialog) this.host;
                // The same guard as the box confirm: a value of 0 or less only shows a toast.
                int quantity = dialog.quantity;
                if (quantity <= 0) {
                    ToastUtil.show("\u6570\u91cf\u4e0d\u80fd\u5c0f\u4e8e\u7b49\u4e8e0");
                } else {
                    dialog.callback.invoke(quantity);
                }
                return;
            }
            case 1: {
                MessageNoticeActivity activity = (MessageNoticeActivity) this.host;
                activity.onBackPressed();
                return;
            }
            case 2: {
                RoomSettingsFragment fragment = (RoomSettingsFragment) this.host;
                RoomNoticeBinding binding = fragment.binding;
                CharSequence notice = binding.etNotice.getText();
                String message;
                // An empty notice shows one toast, and an empty title with a non-empty notice
                // shows another. Only when both hold text is the loading view shown and
                // RoomDeleteAction launched on the fragment's lifecycle scope.
                if (notice.length() == 0) {
                    message = "\u623f\u95f4\u516c\u544a\u4e0d\u53ef\u4ee5\u5220\u9664";
                } else {
                    CharSequence title = fragment.binding.etTitle.getText();
                    if (title.length() != 0) {
                        LoadingViewKt.toggleVisibility((LoadingWeakReference) fragment.loading.getValue(), true);
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomDeleteAction(fragment, null));
                        // Returns early so the toast below is skipped on this path.
                        return;
                    }
                    message = "\u623f\u95f4\u540d\u5b57\u4e0d\u53ef\u4ee5\u5220\u9664";
                }
                ToastUtil.show(message);
                return;
            }
            case 3: {
                RankStatisticsFragment fragment = (RankStatisticsFragment) this.host;
                // A StartTimeChangedHandler bound to the fragment serves as the date picker's
                // callback.
                fragment.showDatePicker(new StartTimeChangedHandler(fragment));
                return;
            }
            default: {
                GiftDisplayTask task = (GiftDisplayTask) this.host;
                Function2 callback = task.navCallback;
                // When no callback is set, the click does nothing.
                if (callback != null) {
                    Integer position = task.unitValue;
                    CommonFlutter commonFlutter = task.flutter;
                    // The navigation target is null when the task has no flutter data, but the
                    // callback is still called.
                    callback.invoke(position, commonFlutter != null ? commonFlutter.getNav_to() : null);
                }
                return;
            }
        }
    }
}
