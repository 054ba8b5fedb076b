/*
 * Handles a 32-bit int as four little-endian bytes: c writes it with writeIntLe, b reads it back
 * through reader.g, and e reports a fixed 4.
 */
package te;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class s_2 extends g_2 {
    public s_2(kotlin.jvm.internal.ClassReference type) {
        super(4, type, 1, Integer.valueOf(0));
    }

    @Override
    public final Object b(l0_2 reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return Integer.valueOf(reader.g());
    }

    @Override
    public final void c(m0_2 writer, Object value) throws IOException {
        int intValue = ((Number) value).intValue();
        Intrinsics.checkNotNullParameter(writer, "writer");
        writer.a.writeIntLe(intValue);
    }

    @Override
    public final int e(Object value) {
        ((Number) value).intValue();
        // The size does not depend on the value; for example, 0 and -1 both count as 4.
        return 4;
    }
}
