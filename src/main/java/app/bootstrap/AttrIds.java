/*
 * Holds one static array of attribute resource ids in fixed order.
 */
package app.bootstrap;

public final class AttrIds {
    // Attribute resource ids.
    public static final int[] attrIds = {2130969340, 2130969834, 2130969835, 2130970097, 2130970183, 2130970184};
}
