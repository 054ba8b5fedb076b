/*
 * Runnable that the main looper runs to set the frame URL on a room's head avatar from a
 * decoration item's animation path. The fragment must use the RoomPaipaiBinding layout, and the
 * task acts only while the fragment is resumed.
 */
package app.room.roombase;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.BaseRoomFragment;
import com.star.cosmo.room.view.avatar.AvatarPaipaiView;
import databinding.RoomPaipaiBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PaipaiAnimationTask implements Runnable {
    public final BaseRoomFragment fragment;
    public final DecorationBean.DecorationBeanItem decoration;

    public PaipaiAnimationTask(BaseRoomFragment fragment, DecorationBean.DecorationBeanItem decoration) {
        this.fragment = fragment;
        this.decoration = decoration;
    }

    @Override
    public final void run() {
        BaseRoomFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A run that arrives after the fragment has left the resumed state does nothing.
        if (owner.isResumed()) {
            DecorationBean.DecorationBeanItem item = this.decoration;
            AvatarPaipaiView avatarView;
            String url;
            // With no item, an empty string is passed to the avatar in place of an animation path.
            if (item != null) {
                // The binding is cast to RoomPaipaiBinding, so this task suits only fragments
                // inflating that layout. Any other binding type throws ClassCastException, and a
                // null binding fails the check.
                RoomPaipaiBinding binding = (RoomPaipaiBinding) owner.binding;
                Intrinsics.checkNotNull(binding);
                url = item.getAnimation_path();
                avatarView = binding.imgHead;
            } else {
                RoomPaipaiBinding binding = (RoomPaipaiBinding) owner.binding;
                Intrinsics.checkNotNull(binding);
                avatarView = binding.imgHead;
                url = "";
            }

            avatarView.setFrameUrl(url);
        }
    }
}
