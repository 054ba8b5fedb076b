// Stand-in for SVGAPlayer-Android (com.github.yyued, served only from JitPack): the texts and
// images an animation's slots are filled with. The maps are public here, as the app's entry
// banner fills them; setDynamicImage(url, key) loads the image on a worker thread.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

public class SVGADynamicEntity {
    /** Whether the texts changed since they were drawn. */
    public boolean enabled;
    public final HashMap<String, String> textMap = new HashMap<>();
    public final HashMap<String, TextPaint> paintMap = new HashMap<>();
    public final HashMap<String, Bitmap> imageMap = new HashMap<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        imageMap.put(forKey, bitmap);
    }

    public void setDynamicImage(String url, String forKey) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    main.post(() -> imageMap.put(forKey, bitmap));
                }
            } catch (Exception ignored) {
                // an unreadable image leaves the slot empty, as the library does
            }
        }, "svga-image").start();
    }
}
