package model;

/** A frame's layout rectangle; null fields were absent. */
public final class LayoutData {
    public Float x;
    public Float y;
    public Float width;
    public Float height;
}
