/*
 * Writes protobuf varints and tags to an okio sink; varint32Size and varint64Size give the byte
 * counts that g_2 adds up for its sizes.
 */
package te;

import java.io.IOException;

import okio.BufferedSink;

/** Writes protobuf fields to a sink: a is the sink, c a varint32, d a varint64. */
public final class m0_2 {
    public final BufferedSink a;

    public m0_2(BufferedSink sink) {
        this.a = sink;
    }

    public void writeTag(int tag, int encoding) throws IOException {
        // Maps g_2's encoding codes to wire types; tag 2 with code 3 gives (2 << 3) | 2 = 18.
        int wireType = encoding == 1 ? 0 : encoding == 2 ? 1 : encoding == 3 ? 2 : 5;
        c((tag << 3) | wireType);
    }

    public void c(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            a.writeByte((value & 0x7F) | 0x80);
            // The unsigned shift lets a negative int finish after five bytes instead of looping
            // forever on its sign bit.
            value >>>= 7;
        }
        a.writeByte(value);
    }

    public void d(long value) throws IOException {
        while ((value & ~0x7FL) != 0L) {
            a.writeByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        a.writeByte((int) value);
    }

    static int varint32Size(int value) {
        if ((value & (-128)) == 0) return 1;
        if ((value & (-16384)) == 0) return 2;
        if ((value & (-2097152)) == 0) return 3;
        if ((value & (-268435456)) == 0) return 4;
        return 5;
    }

    static int varint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0L) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
