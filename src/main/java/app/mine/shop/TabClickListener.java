/*
 * Binds one tab of MyBackpackActivity to a page. Clicking switches the activity's backpack
 * viewPager to the index captured at construction.
 */
package app.mine.shop;

import android.view.View;

import com.star.cosmo.mine.ui.decoration.MyBackpackActivity;

import baseui.BaseActivity;
import binding.BackpackBinding;

import kotlin.jvm.internal.Intrinsics;

final public class TabClickListener implements View.OnClickListener {
    public final MyBackpackActivity activity;
    public final int $i;

    public TabClickListener(MyBackpackActivity activity, int i10) {
        this.activity = activity;
        this.$i = i10;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity this$0 = this.activity;
        // Throws a NullPointerException if the listener was built without an activity, before the
        // binding is touched.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int marker = MyBackpackActivity.classInitMarker;
        ((BackpackBinding) this$0.getBinding()).viewPager.setCurrentItem(this.$i);
    }
}
