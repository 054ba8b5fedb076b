/*
 * A click handler whose constructor type picks one of three actions, each of which casts the host
 * fragment to the dialog class it needs. Type 0 steps the quantity input of a BoxItemDialog down
 * by one. Type 1 flips a stored game-animation flag and refreshes a GameSingingDialog. Any other
 * type follows or unfollows the user shown in a VoiceRoomPersonalDialog by launching a coroutine
 * on that dialog's lifecycle scope.
 */
package app.room.click;


import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.room.bean.OtherUserInfo;
import com.tencent.mmkv.MMKV;

import app.mine.databinding.BoxDialogBinding;
import app.room.dialog.FollowUserSuspend;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.VoiceRoomPersonalDialog;
import app.room.dialog.VoiceRoomUnfollowJob;

public final class CounterClickListener implements View.OnClickListener {
    public final int type;
    public final DialogFragment host;

    public CounterClickListener(DialogFragment host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                BoxItemDialog dialog = (BoxItemDialog) this.host;
                BoxDialogBinding binding = dialog.binding;
                // Only the text is changed here; the dialog's text watcher then updates quantity
                // and the count labels.
                String text = binding.etInputNum.getText().toString();
                // An empty input counts as one, as in the text watcher
                int count = text.isEmpty() ? 1 : Integer.parseInt(text);
                // Stops at 1: with the text 1 or an empty field nothing changes, while 4 becomes
                // 3.
                if (count > 1) {
                    count--;
                    dialog.binding.etInputNum.setText(String.valueOf(count));
                }
                return;
            }
            case 1: {
                GameSingingDialog fragment = (GameSingingDialog) this.host;
                // decodeBool returns false for a key that was never stored, so the first click
                // stores true.
                boolean enabled = MMKV.defaultMMKV().decodeBool("enable.game.animation");
                MMKV.defaultMMKV().encode("enable.game.animation", !enabled);
                fragment.updateAnimSwitch();
                return;
            }
            default: {
                VoiceRoomPersonalDialog dialog = (VoiceRoomPersonalDialog) this.host;
                OtherUserInfo userInfo = dialog.otherUserInfo;
                // When the other user's info has not loaded, the click does nothing.
                if (userInfo != null) {
                    int attention = userInfo.getAttention();
                    // Attention values 10 and 20 run the unfollow job, any other the follow job
                    if (attention == 10 || attention == 20) {
                        if (dialog.seat.getUserId() != null) {
                            // The job runs on the dialog's lifecycle scope, so it is cancelled
                            // when the dialog's lifecycle is destroyed.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoiceRoomUnfollowJob(dialog, null));
                        }
                    } else {
                        if (dialog.seat.getUserId() != null) {
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FollowUserSuspend(dialog, null));
                        }
                    }
                }
                return;
            }
        }
    }
}
