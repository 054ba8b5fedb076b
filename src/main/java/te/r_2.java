/*
 * Handles the kotlin Unit value: encoding writes nothing, the size method e reports 0, and
 * decoding reads tags until reader.f returns -1, then returns Unit.INSTANCE.
 */
package te;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class r_2 extends g_2 {
    public r_2(kotlin.jvm.internal.ClassReference type) {
        super(3, type, 2);
    }

    @Override
    public final Object b(l0_2 reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The token from reader.c is handed back to reader.d only after f returns -1, so the c and
        // d pair brackets every tag read in between.
        long token = reader.c();
        while (true) {
            int tag = reader.f();
            if (tag == -1) {
                reader.d(token);
                return Unit.INSTANCE;
            }
            // Fields of an empty message are skipped.
            reader.i(tag);
        }
    }

    @Override
    public final void c(m0_2 writer, Object value) {
        Unit unit = (Unit) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(unit, "value");
    }

    @Override
    public final int e(Object value) {
        Intrinsics.checkNotNullParameter((Unit) value, "value");
        return 0;
    }
}
