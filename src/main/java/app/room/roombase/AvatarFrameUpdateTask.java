/*
 * Runnable that the main looper runs to update the frame image on the party room's center live
 * avatar. An empty decoration path hides the frame view. Any other path shows the frame view and
 * loads the path into it with Coil. The task acts only while the fragment is resumed.
 */
package app.room.roombase;

import android.widget.ImageView;

import coil.Coil;
import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.view.avatar.AvatarLiveCenterView;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;
import databinding.PartyRoomBinding;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final class AvatarFrameUpdateTask implements Runnable {
    public final PartyRoomFragment fragment;
    public final DecorationBean.DecorationBeanItem decoration;

    public AvatarFrameUpdateTask(PartyRoomFragment fragment, DecorationBean.DecorationBeanItem decoration) {
        this.fragment = fragment;
        this.decoration = decoration;
    }

    @Override
    public final void run() {
        PartyRoomFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (owner.isResumed()) {
            DecorationBean.DecorationBeanItem item = this.decoration;
            String url;
            AvatarLiveCenterView avatarView;
            // A null item gives an empty URL, which takes the hide branch below.
            if (item != null) {
                PartyRoomBinding binding = (PartyRoomBinding) owner.binding;
                Intrinsics.checkNotNull(binding);
                url = item.getAnimation_path();
                avatarView = binding.avatarLiveCenter;
            } else {
                PartyRoomBinding binding = (PartyRoomBinding) owner.binding;
                Intrinsics.checkNotNull(binding);
                avatarView = binding.avatarLiveCenter;
                url = "";
            }

            Intrinsics.checkNotNullParameter(url, "url");
            // An empty URL means there is no decoration. The frame is hidden and no image request
            // is made.
            if (url.length() == 0) {
                ViewUtils.setVisible(avatarView.getIvFrame(), false);
            } else {
                ViewUtils.setVisible(avatarView.getIvFrame(), true);
                ImageView frame = avatarView.getIvFrame();
                // Coil queues the request and draws the result into the frame view, which is the
                // request target. The request uses the frame view's own context.
                Coil.imageLoader(frame.getContext()).enqueue(new coil.request.ImageRequest.Builder(frame.getContext()).data(url).target(frame).build());
            }

        }
    }
}
