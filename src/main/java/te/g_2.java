package te;

import java.io.IOException;

import kotlin.jvm.internal.ClassReference;

/**
 * Base of the protobuf field adapters in this package: decode (b), encode (c), encoded size (e),
 * and the tagged forms (d, f). The encoding code is 1 varint, 2 fixed64, 3 length-delimited,
 * 4 fixed32; syntax is 1 proto2, 2 proto3.
 */
public abstract class g_2 {
    /** int32, as varint. */
    public static final g_2 g = new z_2(new ClassReference(Integer.class));
    /** int64, as varint. */
    public static final g_2 i = new Int64Adapter();

    public final int encoding;
    public final ClassReference type;
    public final int syntax;
    public final Object identity;

    protected g_2(int encoding, ClassReference type, int syntax) {
        this(encoding, type, syntax, null);
    }

    protected g_2(int encoding, ClassReference type, int syntax, Object identity) {
        this.encoding = encoding;
        this.type = type;
        this.syntax = syntax;
        this.identity = identity;
    }

    public abstract Object b(l0_2 reader) throws IOException;

    public abstract void c(m0_2 writer, Object value) throws IOException;

    public abstract int e(Object value);

    /** Writes the tag, the length for length-delimited values, then the value. */
    public void d(m0_2 writer, int tag, Object value) throws IOException {
        if (value == null) {
            return;
        }
        writer.writeTag(tag, encoding);
        if (encoding == 3) {
            writer.c(e(value));
        }
        c(writer, value);
    }

    public int f(int tag, Object value) {
        if (value == null) {
            return 0;
        }
        int size = e(value);
        if (encoding == 3) {
            size += m0_2.varint32Size(size);
        }
        return size + m0_2.varint32Size(tag << 3);
    }

    /** The value as one top-level message's bytes. */
    public final byte[] encode(Object value) throws IOException {
        okio.Buffer buffer = new okio.Buffer();
        c(new m0_2(buffer), value);
        return buffer.readByteArray();
    }

    public final Object decode(byte[] bytes) throws IOException {
        return b(new l0_2(new okio.Buffer().write(bytes)));
    }

    static final class Int64Adapter extends g_2 {
        Int64Adapter() {
            super(1, new ClassReference(Long.class), 1, 0L);
        }

        @Override
        public Object b(l0_2 reader) throws IOException {
            return reader.readVarint64();
        }

        @Override
        public void c(m0_2 writer, Object value) throws IOException {
            writer.d(((Number) value).longValue());
        }

        @Override
        public int e(Object value) {
            return m0_2.varint64Size(((Number) value).longValue());
        }
    }
}
