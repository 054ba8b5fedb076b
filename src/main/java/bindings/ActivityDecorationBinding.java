/*
 * Holds the decoration screen's views: an animation preview, the avatar and its frame, a bubble
 * image, the tab indicator and the pager of decoration pages. The root is private and reached only
 * through getRoot. The other seven views are public final fields that the activity's own lookups
 * fill through the constructor.
 */
package bindings;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding of layout mine_activity_decaration, in the generated form; DecorationActivity looks
 * its views up itself and builds it through the constructor.
 */
public final class ActivityDecorationBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so callers get the root only through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final SVGAImageView image;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivBubble;

    @NonNull
    public final ShapeableImageView ivFrame;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The NonNull annotations guide lint only; nothing here checks the arguments at run time, so a
     * null passed in stays null.
     */
    public ActivityDecorationBinding(@NonNull LinearLayoutCompat rootView, @NonNull SVGAImageView image, @NonNull ShapeableImageView ivAvatar,
            @NonNull ImageView ivBubble, @NonNull ShapeableImageView ivFrame, @NonNull MagicIndicator magicIndicator, @NonNull Toolbar toolbar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.image = image;
        this.ivAvatar = ivAvatar;
        this.ivBubble = ivBubble;
        this.ivFrame = ivFrame;
        this.magicIndicator = magicIndicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayoutCompat, so callers need no cast to use it
     * as that layout.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
