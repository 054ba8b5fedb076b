package geometry;

/** A width (a) and height (b), as the SVGA frames and videos give them. */
public final class Size {
    public final double a;
    public final double b;

    public Size(double width, double height) {
        this.a = width;
        this.b = height;
    }
}
