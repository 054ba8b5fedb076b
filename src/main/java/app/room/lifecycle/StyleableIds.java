/*
 * Constant arrays of attribute resource ids, one holding a single id and the other six.
 */
package app.room.lifecycle;

public final class StyleableIds {

    public static final int[] iconAttrs = {2130969313};

    public static final int[] layoutAttrs = {2130968806, 2130968807, 2130969572, 2130970212, 2130970213, 2130970214};
}
