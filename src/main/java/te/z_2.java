/*
 * Handles an int as a varint: b returns reader.j(), c sends non-negative values to writer.c and
 * negative ones to writer.d, and e counts one byte per 7 bits.
 */
package te;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class z_2 extends g_2 {
    public z_2(kotlin.jvm.internal.ClassReference type) {
        super(1, type, 1, Integer.valueOf(0));
    }

    @Override
    public final Object b(l0_2 reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return reader.j();
    }

    @Override
    public final void c(m0_2 writer, Object value) throws IOException {
        int intValue = ((Number) value).intValue();
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (intValue >= 0) {
            writer.c(intValue);
        } else {
            writer.d(intValue);
        }
    }

    @Override
    public final int e(Object value) {
        int intValue = ((Number) value).intValue();
        if (intValue >= 0) {
            // Each mask tests for any set bit above the lowest 7, 14, 21 or 28; for example, 300
            // has bits above 7 but none above 14, so it takes 2 bytes, while Integer.MAX_VALUE
            // takes 5.
            if ((intValue & (-128)) == 0) {
                return 1;
            }
            if ((intValue & (-16384)) == 0) {
                return 2;
            }
            if ((intValue & (-2097152)) == 0) {
                return 3;
            }
            return (intValue & (-268435456)) == 0 ? 4 : 5;
        }
        // Negative values are sign-extended to a 64-bit varint.
        return 10;
    }
}
