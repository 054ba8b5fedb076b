/*
 * A shared click handler whose constructor type picks the action in onClick. It casts host to the
 * class that branch needs, so each type must be paired with a host of that class or the cast
 * throws ClassCastException. The actions close a dialog, go back from an activity, open a rules
 * web dialog, or open a chat with a seated user.
 */
package app.room.click;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;
import com.star.cosmo.room.bean.SeatBean;

import app.config.RouteUrls;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.VoiceRoomPersonalDialog;
import app.room.dialog.WebViewDialog;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 1 and 2 falls to the default branch,
     * which expects a VoiceRoomPersonalDialog.
     */
    public final int type;
    public final Object host;

    public ActionClickListener(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DialogFragment dialog = (BoxItemDialog) this.host;
                dialog.dismiss();
                return;
            }
            case 1: {
                GuildMemberSearchActivity activity = (GuildMemberSearchActivity) this.host;
                activity.onBackPressed();
                return;
            }
            case 2: {
                GameSingingDialog fragment = (GameSingingDialog) this.host;
                // The web dialog goes on the parent fragment manager, so it is added next to the
                // singing dialog rather than as its child.
                WebViewDialog webViewDialog = new WebViewDialog(RouteUrls.tonalityRuleUrl);
                webViewDialog.show(fragment.getParentFragmentManager(), webViewDialog.getTag());
                return;
            }
            default: {
                VoiceRoomPersonalDialog dialog = (VoiceRoomPersonalDialog) this.host;
                com.alibaba.android.arouter.launcher.ARouter.getInstance();
                // Opens the chat screen through ARouter with chatType 1 and the seated user's id
                // as chatId; the personal dialog is dismissed only after navigation has been
                // requested.
                Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1);
                SeatBean seat = dialog.seat;
                postcard.withString("chatId", seat.getUserId()).navigation();
                dialog.dismiss();
                return;
            }
        }
    }
}
