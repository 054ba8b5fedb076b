// Stand-in for MagicIndicator's CommonNavigatorAdapter (see MagicIndicator.java): the titles a CommonNavigator shows.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    Runnable observer;

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public final void notifyDataSetChanged() {
        if (observer != null) observer.run();
    }

    /** The navigator showing this adapter's titles. */
    public final void registerObserver(Runnable observer) {
        this.observer = observer;
    }
}
