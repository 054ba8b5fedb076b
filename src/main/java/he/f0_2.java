package he;

import java.util.List;

import geometry.Size;

/** An SVGA video: its size (d) and sprites (g). */
public final class f0_2 {
    public final Size d;
    public final List<vector.f_2> g;

    public f0_2(Size videoSize, List<vector.f_2> sprites) {
        this.d = videoSize;
        this.g = sprites;
    }
}
