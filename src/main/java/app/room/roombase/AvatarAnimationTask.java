/*
 * Runnable that the main looper runs to set the animated frame on a room fragment's head avatar
 * from a decoration item. It reads the avatar through the fragment's RoomBaseBinding and does
 * nothing unless the fragment is resumed.
 */
package app.room.roombase;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.view.avatar.AvatarView;
import binding.RoomBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarAnimationTask implements Runnable {
    public final RoomBaseFragment fragment;
    public final DecorationBean.DecorationBeanItem decoration;

    public AvatarAnimationTask(RoomBaseFragment fragment, DecorationBean.DecorationBeanItem decoration) {
        this.fragment = fragment;
        this.decoration = decoration;
    }

    @Override
    public final void run() {
        RoomBaseFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A post that arrives after the fragment has left the resumed state has no effect, so the
        // avatar is not touched while the fragment is paused.
        if (owner.isResumed()) {
            AvatarView avatarView;
            String url;
            DecorationBean.DecorationBeanItem item = this.decoration;
            // A null item sends an empty URL to the avatar in place of an animation path.
            if (item == null) {
                // The cast requires the fragment's binding to be a RoomBaseBinding, and the check
                // after it throws if the binding is null.
                RoomBaseBinding binding = (RoomBaseBinding) owner.binding;
                Intrinsics.checkNotNull(binding);
                url = "";
                avatarView = binding.imgHead;
            } else {
                RoomBaseBinding binding = (RoomBaseBinding) owner.binding;
                Intrinsics.checkNotNull(binding);
                url = item.getAnimation_path();
                avatarView = binding.imgHead;
            }

            avatarView.setFrameUrl(url);
        }
    }
}
