/*
 * Fits an animation's frames to a canvas and gathers the layers to draw for one frame.
 * applyScaleType writes offsets and scale factors for the chosen ImageView.ScaleType into one
 * reused transform object. collectLayers builds a list of visible layers for a frame from items
 * taken from a pool, and recycleLayers returns those items. Items only go back to the pool through
 * recycleLayers; without that call, each frame allocates new items once the pool is empty.
 */
package render.video;

import android.graphics.Canvas;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import he.f0_2;

import java.util.ArrayList;

import vector.f_2;
import vector.VectorGroup;

/**
 * 按缩放类型计算画面的缩放与平移，并收集每帧需要绘制的图层
 */
public class VideoRenderer {
    public final f0_2 videoItem;
    public final me.d_2 transform;
    /**
     * Sized from the layer count, with at least 1 even when there are no layers.
     */
    public final me.a_2<LayerItem> pool;

    public VideoRenderer(@NonNull f0_2 videoItem) {
        this.videoItem = videoItem;
        this.transform = new me.d_2();
        this.pool = new me.a_2<>(Math.max(1, videoItem.g.size()));
    }

    public void applyScaleType(@NonNull Canvas canvas, int frameNumber, @NonNull ImageView.ScaleType scaleType) {
        float viewWidth = canvas.getWidth();
        float viewHeight = canvas.getHeight();
        float videoWidth = (float) videoItem.d.a;
        float videoHeight = (float) videoItem.d.b;
        // Any zero dimension returns early, before the reset below, so transform keeps whatever
        // the previous call wrote.
        if (viewWidth == 0.0F || viewHeight == 0.0F || videoWidth == 0.0F || videoHeight == 0.0F) return;
        // 先重置为不平移、不缩放
        transform.a = 0.0F;
        transform.b = 0.0F;
        transform.c = 1.0F;
        transform.d = 1.0F;
        transform.e = false;
        // tx and ty center the unscaled video and are negative when the video is larger than the
        // view.
        float tx = (viewWidth - videoWidth) / 2;
        float ty = (viewHeight - videoHeight) / 2;
        float videoRatio = videoWidth / videoHeight;
        float viewRatio = viewWidth / viewHeight;
        float sh = viewHeight / videoHeight;
        float sw = viewWidth / videoWidth;
        switch (scaleType) {
            // Width and height are scaled independently, so the aspect ratio is not kept; e is
            // true when the width factor is the larger one.
            case FIT_XY:
                float osw = sw, osh = sh;
                float maxS = Math.max(osw, osh);
                transform.e = osw > osh;
                transform.c = osw;
                transform.d = osh;
                break;
            case FIT_START:
                // A video wider than the view scales by width, otherwise by height; a and b stay
                // 0.
                if (videoRatio > viewRatio) {
                    transform.e = true;
                    transform.c = sw;
                    transform.d = sw;
                } else {
                    transform.e = false;
                    transform.c = sh;
                    transform.d = sh;
                }
                break;
            case FIT_END:
                if (videoRatio > viewRatio) {
                    transform.e = true;
                    transform.c = sw;
                    transform.d = sw;
                    // Unlike FIT_CENTER, the whole leftover space goes to b or a, not half of it.
                    transform.b = viewHeight - videoHeight * sw;
                } else {
                    transform.e = false;
                    transform.c = sh;
                    transform.d = sh;
                    transform.a = viewWidth - videoWidth * sh;
                }
                break;
            case FIT_CENTER:
                // Example: a 400x200 video on an 800x800 canvas gives ratios 2 > 1, so sw = 2 goes
                // to c and d, and b = (800 - 200*2)/2 = 200.
                if (videoRatio > viewRatio) {
                    transform.e = true;
                    transform.c = sw;
                    transform.d = sw;
                    transform.b = (viewHeight - videoHeight * sw) / 2;
                } else {
                    transform.e = false;
                    transform.c = sh;
                    transform.d = sh;
                    transform.a = (viewWidth - videoWidth * sh) / 2;
                }
                break;
            case CENTER_INSIDE:
                // A video smaller than the view in both dimensions is only centered with tx and ty
                // at scale 1; otherwise it is handled as in FIT_CENTER.
                if (videoWidth < viewWidth && videoHeight < viewHeight) {
                    transform.a = tx;
                    transform.b = ty;
                } else if (videoRatio > viewRatio) {
                    transform.e = true;
                    transform.c = sw;
                    transform.d = sw;
                    transform.b = (viewHeight - videoHeight * sw) / 2;
                } else {
                    transform.e = false;
                    transform.c = sh;
                    transform.d = sh;
                    transform.a = (viewWidth - videoWidth * sh) / 2;
                }
                break;
            case CENTER_CROP:
                // The opposite choice to FIT_CENTER: the same 400x200 video on 800x800 uses sh =
                // 4, and a = (800 - 400*4)/2 = -400, so the sides are cut.
                if (videoRatio > viewRatio) {
                    transform.e = false;
                    transform.c = sh;
                    transform.d = sh;
                    transform.a = (viewWidth - videoWidth * sh) / 2;
                } else {
                    transform.e = true;
                    transform.c = sw;
                    transform.d = sw;
                    transform.b = (viewHeight - videoHeight * sw) / 2;
                }
                break;
            case CENTER:
                transform.a = tx;
                transform.b = ty;
                break;
            default:
                // Other types, such as MATRIX, scale by width with no offset.
                transform.e = true;
                transform.c = sw;
                transform.d = sw;
                break;
        }
    }

    public final ArrayList<LayerItem> collectLayers(int frameNumber) {
        ArrayList<LayerItem> validLayerList = new ArrayList<>();
        for (f_2 layer : (Iterable<f_2>) videoItem.g) {
            LayerItem item = null;
            // Skips layers with no frame at this index or with a null a, so an out-of-range frame
            // number gives an empty list rather than an exception.
            if (frameNumber >= 0 && frameNumber < layer.c.size() && layer.a != null) {
                // Case-sensitive suffix check; layers ending in .matte are kept even when fully
                // transparent.
                boolean isMatteLayer = kotlin.text.StringsKt.endsWith(layer.a, ".matte", false);
                VectorGroup transform = layer.c.get(frameNumber);
                if (isMatteLayer || !(transform.alpha <= 0.0)) {
                    // 优先从对象池取出空闲项
                    int poolSize = pool.b;
                    // Pops the last filled slot of the pool's array a, tracked by the count b, and
                    // clears the slot so the pool keeps no reference to the handed-out item.
                    if (poolSize > 0) {
                        poolSize--;
                        Object[] slots = pool.a;
                        item = (LayerItem) slots[poolSize];
                        slots[poolSize] = null;
                        pool.b = poolSize;
                    }
                    // An empty pool falls back to a new item, so the pool limits reuse but not the
                    // number of layers.
                    if (item == null) item = new LayerItem();
                    item.linkedKey = layer.b;
                    item.key = layer.a;
                    item.frame = layer.c.get(frameNumber);
                }
            }
            if (item != null) {
                validLayerList.add(item);
            }
        }
        return validLayerList;
    }

    public final void recycleLayers(ArrayList<LayerItem> layerItemList) {
        for (LayerItem layerItem : layerItemList) {
            // 重复放回对象池视为错误
            int poolSize = pool.b;
            boolean inPool = false;
            for (int index = 0; index < poolSize; index++) {
                if (pool.a[index] == layerItem) {
                    inPool = true;
                    break;
                }
            }
            if (inPool) {
                throw new IllegalStateException("Already in the pool!");
            }
            Object[] slots = pool.a;
            int size = pool.b;
            // When the pool is full, the item is simply not kept.
            if (size < slots.length) {
                slots[size] = layerItem;
                pool.b = size + 1;
            }
        }
    }

    /**
     * Inner class, so each item holds a reference to its renderer. Fields are not cleared on
     * recycle, and collectLayers overwrites all three on reuse.
     */
    public final class LayerItem {

        public String linkedKey = null;
        public String key = null;
        public VectorGroup frame = null;

    }
}
