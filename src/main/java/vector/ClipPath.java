package vector;

/** A frame's clip path, kept as its SVG path string. */
public final class ClipPath {
    public final String path;

    public ClipPath(String path) {
        this.path = path;
    }
}
