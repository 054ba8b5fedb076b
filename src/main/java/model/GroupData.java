package model;

import java.util.List;

/** One decoded SVGA frame: alpha, layout, transform, clip path and shapes (null when absent). */
public final class GroupData {
    public Float alpha;
    public LayoutData layout;
    public TransformData transform;
    public String clipPath;
    public List<ShapeData> shapes;
}
