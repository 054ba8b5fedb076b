/*
 * Colors a pager title's TextView by selection state: the selected tab gets the darker #212121 and
 * deselected tabs get the lighter #616161.
 */
package app.mine.shop;

import android.graphics.Color;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

final public class TextColorListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
    public final TextView textView;

    public TextColorListener(TextView textView) {
        this.textView = textView;
    }

    /**
     * Enter and leave progress are ignored, so the color changes in one step on selection rather
     * than blending while swiping.
     */
    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        this.textView.setTextColor(Color.parseColor("#212121"));
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        this.textView.setTextColor(Color.parseColor("#616161"));
    }
}
