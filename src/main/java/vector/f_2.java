package vector;

import java.util.List;

/** One sprite of an SVGA video: image key (a), matte key (b) and its frames (c). */
public final class f_2 {
    public final String a;
    public final String b;
    public final List<VectorGroup> c;

    public f_2(String imageKey, String matteKey, List<VectorGroup> frames) {
        this.a = imageKey;
        this.b = matteKey;
        this.c = frames;
    }
}
