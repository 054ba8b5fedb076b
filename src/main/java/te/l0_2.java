/*
 * A pull reader for protobuf wire data that counts bytes in pos and stops each message at limit. f
 * reads a tag and records the field's wire type in state. The caller then reads the value, or
 * calls i to skip it. For a nested message the caller calls c, loops on f until -1, and calls d
 * with c's token. A length-delimited field saves the enclosing limit in pushedLimit and narrows
 * limit to its own end; c hands that saved limit out as the token, and d restores it.
 */
package te;

import java.io.IOException;
import java.net.ProtocolException;

import okio.BufferedSource;

/**
 * Reads protobuf fields from a source: c begins a message (its token goes back to d), f gives
 * the next tag or -1 at the message's end, i skips the current field, g/h read fixed32/fixed64,
 * j a varint32.
 */
public final class l0_2 {
    private static final int VARINT = 0, FIXED64 = 1, LENGTH_DELIMITED = 2, TAG = 6, FIXED32 = 5;

    private final BufferedSource source;
    private long pos = 0;
    private long limit = Long.MAX_VALUE;
    private long pushedLimit = -1;
    private int depth = 0;
    /**
     * Starting in LENGTH_DELIMITED lets the first c() open the top-level message as if its
     * length-delimited field had just been read.
     */
    private int state = LENGTH_DELIMITED;

    public l0_2(BufferedSource source) {
        this.source = source;
    }

    public long c() throws IOException {
        if (state != LENGTH_DELIMITED) throw new IllegalStateException("Unexpected call to beginMessage()");
        if (++depth > 65) throw new IOException("Wire recursion limit exceeded");
        long token = pushedLimit;
        pushedLimit = -1;
        state = TAG;
        return token;
    }

    public void d(long token) throws IOException {
        if (state != TAG || --depth < 0 || pushedLimit != -1) throw new IllegalStateException("No corresponding call to beginMessage()");
        // Only nested messages must end exactly at their limit; the top-level one may also end
        // when the source runs out.
        if (pos != limit && depth != 0) throw new IOException("Expected to end at " + limit + " but was " + pos);
        limit = token;
    }

    public int f() throws IOException {
        if (state == LENGTH_DELIMITED) throw new IllegalStateException("Unexpected call to nextTag()");
        while (pos < limit && !source.exhausted()) {
            int tagAndType = j();
            if (tagAndType == 0) throw new ProtocolException("Unexpected tag 0");
            // For the byte 0x12 (18), tag is 18 >>> 3 = 2 and type is 18 & 7 = 2, a
            // length-delimited field.
            int tag = tagAndType >>> 3;
            int type = tagAndType & 7;
            switch (type) {
                case LENGTH_DELIMITED:
                    int length = j();
                    if (length < 0) throw new ProtocolException("Negative length: " + length);
                    pushedLimit = limit;
                    limit = pos + length;
                    // A length reaching past the enclosing limit means the field overruns its
                    // parent, so reading stops with EOF.
                    if (limit > pushedLimit) throw new java.io.EOFException();
                    state = LENGTH_DELIMITED;
                    return tag;
                case VARINT:
                case FIXED64:
                case FIXED32:
                    state = type;
                    return tag;
                default:
                    throw new ProtocolException("Unexpected field encoding: " + type);
            }
        }
        return -1;
    }

    /** Skips the field whose tag f() just returned. */
    public void i(int tag) throws IOException {
        switch (state) {
            case VARINT: readVarint64(); break;
            case FIXED32: g(); break;
            case FIXED64: h(); break;
            case LENGTH_DELIMITED:
                // Skipping a length-delimited field consumes the rest of its bytes and restores
                // the enclosing limit, as d would for a message.
                long count = limit - pos;
                source.skip(count);
                pos += count;
                limit = pushedLimit;
                pushedLimit = -1;
                state = TAG;
                break;
            default: throw new IllegalStateException("Unexpected call to skip()");
        }
    }

    public int g() throws IOException {
        require(4);
        int value = source.readIntLe();
        state = TAG;
        return value;
    }

    public long h() throws IOException {
        require(8);
        long value = source.readLongLe();
        state = TAG;
        return value;
    }

    public int j() throws IOException {
        return (int) readVarint64();
    }

    public long readVarint64() throws IOException {
        long result = 0;
        // Seven bits per byte, lowest first: ten bytes reach shift 63, and a tenth byte that still
        // flags continuation is rejected.
        for (int shift = 0; shift < 64; shift += 7) {
            require(1);
            byte b = source.readByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                if (state != LENGTH_DELIMITED) state = TAG;
                return result;
            }
        }
        throw new ProtocolException("WireInput encountered a malformed varint");
    }

    private void require(long byteCount) throws IOException {
        // pos advances before the read, so a value crossing the limit fails with EOF before any
        // byte is taken.
        pos += byteCount;
        if (pos > limit) throw new java.io.EOFException();
        source.require(byteCount);
    }
}
