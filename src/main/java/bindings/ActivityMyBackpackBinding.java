package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding of layout mine_activity_mypackage, in the generated form; MyBackpackActivity looks
 * its views up itself and builds it through the constructor.
 */
public final class ActivityMyBackpackBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout imagePanel;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ImageView more;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityMyBackpackBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout imagePanel, @NonNull MagicIndicator magicIndicator,
            @NonNull ImageView more, @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.imagePanel = imagePanel;
        this.magicIndicator = magicIndicator;
        this.more = more;
        this.title = title;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
