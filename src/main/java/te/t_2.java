/*
 * Handles a 64-bit long as eight little-endian bytes: c writes it with writeLongLe, b reads it
 * back through reader.h, and e reports a fixed 8.
 */
package te;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class t_2 extends g_2 {
    public t_2(kotlin.jvm.internal.ClassReference type) {
        super(2, type, 1, Long.valueOf(0L));
    }

    @Override
    public final Object b(l0_2 reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return Long.valueOf(reader.h());
    }

    @Override
    public final void c(m0_2 writer, Object value) throws IOException {
        long longValue = ((Number) value).longValue();
        Intrinsics.checkNotNullParameter(writer, "writer");
        writer.a.writeLongLe(longValue);
    }

    @Override
    public final int e(Object value) {
        ((Number) value).longValue();
        // Fixed size, so Long.MIN_VALUE and 1 both count as 8.
        return 8;
    }
}
