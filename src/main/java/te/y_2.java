/*
 * Handles a java.time.Instant as nested fields, epoch seconds under tag 1 and nanoseconds under
 * tag 2, passing seconds to g_2.i and nanos to g_2.g. Writing and sizing both skip zero values,
 * and reading starts both at zero, so an absent tag decodes as 0.
 */
package te;

import java.io.IOException;
import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class y_2 extends g_2 {
    public y_2(kotlin.jvm.internal.ClassReference type) {
        super(3, type, 2);
    }

    @Override
    public final Object b(l0_2 reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long token = reader.c();
        long epochSecond = 0;
        int nano = 0;
        while (true) {
            int tag = reader.f();
            if (tag == -1) {
                break;
            } else if (tag != 1) {
                if (tag != 2) {
                    reader.i(tag);
                } else {
                    nano = ((Number) g_2.g.b(reader)).intValue();
                }
            } else {
                epochSecond = ((Number) g_2.i.b(reader)).longValue();
            }
        }
        reader.d(token);
        // ofEpochSecond folds the nano value into seconds and throws DateTimeException if the
        // result lies outside Instant's range.
        Instant ofEpochSecond = Instant.ofEpochSecond(epochSecond, nano);
        Intrinsics.checkNotNullExpressionValue(ofEpochSecond, "ofEpochSecond(epochSecond, nano)");
        return ofEpochSecond;
    }

    @Override
    public final void c(m0_2 writer, Object value) throws IOException {
        Instant instant = (Instant) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(instant, "value");
        long epochSecond = instant.getEpochSecond();
        // Example: an Instant 5 s after the epoch with 0 ns writes only tag 1; Instant.EPOCH
        // writes nothing, and e returns 0 for it.
        if (epochSecond != 0) {
            g_2.i.d(writer, 1, Long.valueOf(epochSecond));
        }
        int nano = instant.getNano();
        if (nano != 0) {
            g_2.g.d(writer, 2, Integer.valueOf(nano));
        }
    }

    @Override
    public final int e(Object value) {
        Instant instant = (Instant) value;
        Intrinsics.checkNotNullParameter(instant, "value");
        int size = 0;
        long epochSecond = instant.getEpochSecond();
        if (epochSecond != 0) {
            size = 0 + g_2.i.f(1, Long.valueOf(epochSecond));
        }
        int nano = instant.getNano();
        if (nano != 0) {
            return size + g_2.g.f(2, Integer.valueOf(nano));
        }
        return size;
    }
}
