package roomhost;

import android.view.View;

import com.star.cosmo.room.view.avatar.AvatarPaipaiView;

/** A sticker (its url) a seated user sent, shown on his seat of the paipai room. */
public final class SeatMessageRunnable implements Runnable {
    public final View view;
    public final String url;

    public SeatMessageRunnable(View view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public void run() {
        ((AvatarPaipaiView) view).showEffect(url);
    }
}
