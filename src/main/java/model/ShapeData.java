package model;

/** One decoded shape of a frame: its type and path data. */
public final class ShapeData {
    public Integer type;
    public String path;
}
