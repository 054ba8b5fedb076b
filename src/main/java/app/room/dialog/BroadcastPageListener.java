/*
 * Keeps the loudspeaker dialog's free-count label in step with the selected page. On each page
 * selection it clears the dialog's content. Once loudSpeakerInfo is set, it shows the
 * small_broadcast count for page 0, or the big_broadcast count for any other page, through the
 * room_user_diamond string.
 */
package app.room.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import cn.tjldxq.star.R;

import com.star.cosmo.room.bean.LoudSpeakerFreeBean;

public final class BroadcastPageListener extends ViewPager2.OnPageChangeCallback {

    public final LoudSpeakerDialog dialog;

    public BroadcastPageListener(LoudSpeakerDialog loudSpeakerDialog) {
        this.dialog = loudSpeakerDialog;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Both scroll callbacks only defer to the base class and add no behavior.
        super.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Drops the text held from the previous page; only the page adapter's callback sets it
        // again.
        this.dialog.content = "";
        LoudSpeakerFreeBean loudSpeakerFreeBean = this.dialog.loudSpeakerInfo;
        // While the info is still null, the label keeps its current text.
        if (loudSpeakerFreeBean != null) {
            if (position == 0) {
                TextView freeText = this.dialog.tvFree;
                if (freeText == null) {
                    // Thrown if a page is selected before onCreateView has assigned tvFree.
                    Intrinsics.throwUninitializedPropertyAccessException("tvFree");
                    throw null;
                }
                freeText.setText(this.dialog.getString(R.string.room_user_diamond, String.valueOf(loudSpeakerFreeBean.getSmall_broadcast())));
                return;
            }
            TextView freeText = this.dialog.tvFree;
            if (freeText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvFree");
                throw null;
            }
            freeText.setText(this.dialog.getString(R.string.room_user_diamond, String.valueOf(loudSpeakerFreeBean.getBig_broadcast())));
        }
    }
}
