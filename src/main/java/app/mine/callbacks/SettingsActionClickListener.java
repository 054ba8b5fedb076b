/*
 * Another click listener shared across screens, with type selecting how target is cast and what
 * happens. Type 0 opens RouteUrls.settingsUrl in the web screen, type 1 dismisses the kick-out
 * time dialog, and type 2 scrolls the message list to the top. Any other value treats target as a
 * LiveTitleView and calls its listener's onTitleClick.
 */
package app.mine.callbacks;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import com.star.cosmo.room.view.title.LiveTitleView;

import framework.BaseFragment;
import databinding.ChatListBinding;
import app.config.RouteUrls;
import app.chat.messages.MessageListFragment;
import app.room.dialog.KickoutTimeDialog;

public final class SettingsActionClickListener implements View.OnClickListener {
    // Selects which kind of target this listener acts on.
    public final int type;
    public final Object target;

    public SettingsActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    SettingsActivity activity = (SettingsActivity) target;
                    com.alibaba.android.arouter.launcher.ARouter.getInstance();
                    // ARouter passes the URL under the key url, with the settings activity as the
                    // navigation context.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_web/WebActivity").withString("url", RouteUrls.settingsUrl).navigation(activity);
                    return;
                }
            case 1:
                {
                    BottomSheetDialogFragment dialog = (KickoutTimeDialog) target;
                    dialog.dismiss();
                    return;
                }
            case 2:
                {
                    BaseFragment fragment = (MessageListFragment) target;
                    androidx.viewbinding.ViewBinding binding = fragment.binding;
                    // Throws if the fragment's binding is null when the click arrives.
                    Intrinsics.checkNotNull(binding);
                    ((ChatListBinding) binding).recyclerView.smoothScrollToPosition(0);
                    return;
                }
            // Any type above 2 lands here, so a target of another class throws ClassCastException.
            default:
                {
                    LiveTitleView titleView = (LiveTitleView) target;
                    LiveTitleView.Listener listener = titleView.listener;
                    // With no listener set, the tap is ignored.
                    if (listener != null) {
                        listener.onTitleClick();
                    }
                    return;
                }
        }
    }
}
