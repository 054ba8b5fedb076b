/*
 * Holds the backpack screen's views. The pager lives in the BackpackBinding superclass rather than
 * here, so code that knows only the superclass can still switch pages. MyBackpackActivity looks up
 * the views and builds it through the constructor. getRoot returns the LinearLayoutCompat root.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import binding.BackpackBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding of layout mine_activity_mypackage, in the generated form; MyBackpackActivity looks
 * its views up itself and builds it through the constructor. Its pager is BackpackBinding's (TabClickListener's name).
 */
public final class ActivityMyBackpackBinding extends BackpackBinding {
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

    /**
     * The pager comes last in the parameters but is handed to super first, as Java requires. It is
     * stored only in BackpackBinding.viewPager, and this class adds no field of its own for it.
     */
    public ActivityMyBackpackBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout imagePanel, @NonNull MagicIndicator magicIndicator,
            @NonNull ImageView more, @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
        super(viewPager);
        this.rootView = rootView;
        this.imagePanel = imagePanel;
        this.magicIndicator = magicIndicator;
        this.more = more;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * A covariant return, so callers get the LinearLayoutCompat without a cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
