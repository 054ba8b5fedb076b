package model;

/** A frame's affine transform (a, b, c, d, tx, ty); null fields were absent. */
public final class TransformData {
    public Float scaleX;
    public Float skewY;
    public Float skewX;
    public Float scaleY;
    public Float translateX;
    public Float translateY;
}
