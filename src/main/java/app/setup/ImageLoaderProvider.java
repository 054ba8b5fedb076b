/*
 * Supplies Coil with an image loader through the ImageLoaderFactory interface by handing back the
 * RealImageLoader passed to the constructor.
 */
package app.setup;

import coil.ImageLoader;
import coil.ImageLoaderFactory;
import coil.RealImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderProvider implements ImageLoaderFactory {

    public final ImageLoader imageLoader;

    public ImageLoaderProvider(RealImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public final ImageLoader newImageLoader() {
        ImageLoader loader = imageLoader;
        // Throws if the stored loader is null. Otherwise every call returns the same instance.
        Intrinsics.checkNotNullParameter(loader, "$imageloader");
        return loader;
    }

}
