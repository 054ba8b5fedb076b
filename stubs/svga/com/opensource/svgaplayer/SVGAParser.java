// Stand-in for SVGAPlayer-Android (com.github.yyued, served only from JitPack): loads an SVGA
// file's bytes (URL or stream) on a worker thread and answers on the main thread; the
// renderer is not reproduced, so the bytes are not decoded. A source that cannot be read answers
// onError.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static SVGAParser shared;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public static synchronized SVGAParser shareParser() {
        if (shared == null) {
            shared = new SVGAParser(null);
        }
        return shared;
    }

    public void setFrameSize(int width, int height) {
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        load(() -> url.openStream(), callback);
    }

    public void decodeFromInputStream(InputStream in, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        load(() -> in, callback);
    }

    private interface Source {
        InputStream open() throws Exception;
    }

    private void load(Source source, ParseCompletion callback) {
        new Thread(() -> {
            SVGAVideoEntity entity;
            try (InputStream in = source.open()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                entity = new SVGAVideoEntity(out.toByteArray());
            } catch (Exception e) {
                entity = null;
            }
            SVGAVideoEntity parsed = entity;
            main.post(() -> {
                if (callback == null) {
                    return;
                }
                if (parsed != null) {
                    callback.onComplete(parsed);
                } else {
                    callback.onError();
                }
            });
        }, "svga-parser").start();
    }
}
