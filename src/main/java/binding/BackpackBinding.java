package binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The backpack screen's binding as TabClickListener names it: its pages' pager. The binding itself is
 * bindings.ActivityMyBackpackBinding (MyBackpackActivity's name), which extends this.
 */
public abstract class BackpackBinding implements ViewBinding {
    @NonNull
    public final ViewPager2 viewPager;

    protected BackpackBinding(@NonNull ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
