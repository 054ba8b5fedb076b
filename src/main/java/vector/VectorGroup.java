/*
 * Builds one vector group, either from a parsed GroupData model or directly from a JSONObject,
 * into the same pieces: opacity, size, an affine Matrix, a list of Shape objects and an optional
 * ClipPath. Both constructors start from defaults, a zero size, an identity matrix and an empty
 * shape list, and overwrite each piece only when its source data is present. Missing transform
 * parts take identity values, so scales fall back to 1 and skews and translations to 0.
 */
package vector;

import android.graphics.Matrix;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import geometry.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import model.GroupData;
import model.LayoutData;
import model.ShapeData;
import model.TransformData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VectorGroup {

    /**
     * Stays null unless the source supplies a non-empty clip path string.
     */
    public ClipPath clipPath;

    /**
     * Defaults to 0.0 when the source gives no alpha.
     */
    public final double alpha;

    /**
     * Identity until a transform is present. Both constructors fill it with the same nine-value
     * layout.
     */
    public final Matrix matrix;

    public List<Shape> shapes;

    /**
     * Width and height come from the layout, each 0 when missing. A missing layout leaves the size
     * at 0 by 0.
     */
    public Size size;

    public VectorGroup(GroupData data) {
        this.size = new Size(0.0d, 0.0d);
        Matrix matrix = new Matrix();
        this.matrix = matrix;
        this.shapes = (List) EmptyList.INSTANCE;
        Float alpha = data.alpha;
        this.alpha = alpha != null ? alpha.floatValue() : 0.0f;
        LayoutData layout = data.layout;
        if (layout != null) {
            Float x = layout.x;
            if (x != null) {
                x.floatValue();
            }
            Float y = layout.y;
            if (y != null) {
                y.floatValue();
            }
            Float width = layout.width;
            double widthValue = width != null ? width.floatValue() : 0.0f;
            Float height = layout.height;
            this.size = new Size(widthValue, height != null ? height.floatValue() : 0.0f);
        }
        TransformData transform = data.transform;
        if (transform != null) {
            float[] values = new float[9];
            Float scaleXValue = transform.scaleX;
            float scaleX = scaleXValue == null ? 1.0f : scaleXValue.floatValue();
            Float skewYValue = transform.skewY;
            float skewY = skewYValue == null ? 0.0f : skewYValue.floatValue();
            Float skewXValue = transform.skewX;
            float skewX = skewXValue == null ? 0.0f : skewXValue.floatValue();
            Float scaleYValue = transform.scaleY;
            float scaleY = scaleYValue == null ? 1.0f : scaleYValue.floatValue();
            Float translateXValue = transform.translateX;
            float translateX = translateXValue == null ? 0.0f : translateXValue.floatValue();
            Float translateYValue = transform.translateY;
            float translateY = translateYValue == null ? 0.0f : translateYValue.floatValue();
            // Affine transform in android.graphics.Matrix value order
            values[0] = scaleX;
            values[1] = skewX;
            values[2] = translateX;
            values[3] = skewY;
            values[4] = scaleY;
            values[5] = translateY;
            values[6] = 0.0f;
            values[7] = 0.0f;
            values[8] = 1.0f;
            // Example: scaleX 2, scaleY 3, translateX 10 and no skews map the point (1, 1) to (2*1
            // + 0*1 + 10, 0*1 + 3*1 + 0) = (12, 3).
            matrix.setValues(values);
        }
        String clipPath = data.clipPath;
        if (clipPath != null) {
            boolean notEmpty = true;
            // An empty string is treated like a missing one, so no ClipPath is built from it.
            if (!(clipPath.length() > 0)) {
                notEmpty = false;
            }
            if (!notEmpty) {
                clipPath = null;
            }
            if (clipPath != null) {
                this.clipPath = new ClipPath(clipPath);
            }
        }
        List<ShapeData> list = data.shapes;
        // Throws NullPointerException when the model has no shapes list. The JSON constructor
        // instead keeps the empty list in that case.
        Intrinsics.checkNotNullExpressionValue(list, "obj.shapes");
        Iterable iterable = list;
        // Presized to the source list's size. The value 10 is used only when the iterable is not a
        // Collection.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            ShapeData shapeData = (ShapeData) iterator.next();
            // A null element also throws NullPointerException here, which aborts construction of
            // the whole group.
            Intrinsics.checkNotNullExpressionValue(shapeData, "it");
            destination.add(new Shape(shapeData));
        }
        this.shapes = (List) destination;
    }

    /**
     * Reads the same pieces from JSON keys. Each optDouble returns the given default when a key is
     * missing or can't be read as a number.
     */
    public VectorGroup(JSONObject json) throws JSONException {
        this.size = new Size(0.0d, 0.0d);
        Matrix matrix = new Matrix();
        this.matrix = matrix;
        this.shapes = (List) EmptyList.INSTANCE;
        this.alpha = json.optDouble("alpha", 0.0d);
        JSONObject layoutJson = json.optJSONObject("layout");
        if (layoutJson != null) {
            layoutJson.optDouble("x", 0.0d);
            layoutJson.optDouble("y", 0.0d);
            this.size = new Size(layoutJson.optDouble("width", 0.0d), layoutJson.optDouble("height", 0.0d));
        }
        JSONObject transformJson = json.optJSONObject("transform");
        if (transformJson != null) {
            float[] values = new float[9];
            // Key a feeds scaleX, b feeds skewY, c feeds skewX and d feeds scaleY. So b is stored
            // in slot 3 and c in slot 1, matching the model constructor's layout.
            double scaleX = transformJson.optDouble("a", 1.0d);
            double skewY = transformJson.optDouble("b", 0.0d);
            double skewX = transformJson.optDouble("c", 0.0d);
            double scaleY = transformJson.optDouble("d", 1.0d);
            double translateX = transformJson.optDouble("tx", 0.0d);
            double translateY = transformJson.optDouble("ty", 0.0d);
            values[0] = (float) scaleX;
            values[1] = (float) skewX;
            values[2] = (float) translateX;
            values[3] = (float) skewY;
            values[4] = (float) scaleY;
            values[5] = (float) translateY;
            values[6] = 0.0f;
            values[7] = 0.0f;
            values[8] = 1.0f;
            matrix.setValues(values);
        }
        // optString returns an empty string for a missing key, and the length check below then
        // leaves clipPath unset.
        String clipPathString = json.optString("clipPath");
        if (clipPathString != null) {
            boolean notEmpty = true;
            if (!(clipPathString.length() > 0)) {
                notEmpty = false;
            }
            if (!notEmpty) {
                clipPathString = null;
            }
            if (clipPathString != null) {
                this.clipPath = new ClipPath(clipPathString);
            }
        }
        JSONArray shapesJson = json.optJSONArray("shapes");
        if (shapesJson != null) {
            ArrayList arrayList = new ArrayList();
            int length = shapesJson.length();
            for (int index = 0; index < length; index++) {
                // Entries that are not JSON objects come back null and are skipped, so the shape
                // count can be smaller than the array length.
                JSONObject shapeJson = shapesJson.optJSONObject(index);
                if (shapeJson != null) {
                    arrayList.add(new Shape(shapeJson));
                }
            }
            // Replaces the empty default only when a shapes array exists, copying the collected
            // shapes into a new list.
            this.shapes = CollectionsKt.toList(arrayList);
        }
    }
}
