/*
 * Handles a float as its 32-bit IEEE 754 pattern: c converts with floatToIntBits and writes four
 * little-endian bytes, b reads an int through reader.g and converts back with intBitsToFloat, and
 * e reports 4.
 */
package te;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class u_2 extends g_2 {
    public u_2(kotlin.jvm.internal.ClassReference type) {
        super(4, type, 1, Float.valueOf(0.0f));
    }

    @Override
    public final Object b(l0_2 reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return Float.valueOf(Float.intBitsToFloat(reader.g()));
    }

    @Override
    public final void c(m0_2 writer, Object value) throws IOException {
        float floatValue = ((Number) value).floatValue();
        Intrinsics.checkNotNullParameter(writer, "writer");
        // floatToIntBits collapses every NaN to one canonical pattern, so NaN payload bits are not
        // kept.
        int floatToIntBits = Float.floatToIntBits(floatValue);
        writer.a.writeIntLe(floatToIntBits);
    }

    @Override
    public final int e(Object value) {
        ((Number) value).floatValue();
        return 4;
    }
}
