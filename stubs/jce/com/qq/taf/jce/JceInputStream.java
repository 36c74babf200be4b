// Stand-in for Tencent's JCE (com.qq.taf.jce.JceInputStream), which no registry serves: reads the
// JCE wire format that JceOutputStream writes. A field is found by its tag; a missing optional
// field gives back the default the caller passes, a missing required one throws.
package com.qq.taf.jce;

import java.lang.reflect.Array;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JceInputStream {
    private final ByteBuffer buf;
    private String encoding = "UTF-8";
    private int headTag;
    private byte headType;

    public JceInputStream(byte[] bytes) {
        buf = ByteBuffer.wrap(bytes);
    }

    public JceInputStream(byte[] bytes, int pos) {
        this(bytes);
        buf.position(pos);
    }

    public int setServerEncoding(String encoding) {
        this.encoding = encoding;
        return 0;
    }

    private void readHead() {
        int b = buf.get() & 0xFF;
        headType = (byte) (b & 0x0F);
        headTag = b >> 4;
        if (headTag == 15) {
            headTag = buf.get() & 0xFF;
        }
    }

    /** Moves to the field of this tag and reads its head; stops at a higher tag or the struct's end. */
    private boolean skipToTag(int tag) {
        // A buffer that runs out inside a field throws here, while the JCE library's own stream
        // treats that as the tag not being found, so an optional field gets its default there.
        try {
            while (buf.hasRemaining()) {
                int start = buf.position();
                readHead();
                if (headType == JceStruct.STRUCT_END || headTag > tag) {
                    buf.position(start);
                    return false;
                }
                if (headTag == tag) {
                    return true;
                }
                skipField(headType);
            }
        } catch (BufferUnderflowException e) {
            throw new IllegalStateException("JCE data ends inside a field", e);
        }
        return false;
    }

    private boolean find(int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            return true;
        }
        if (isRequire) {
            // Decoding errors in this stub are IllegalStateException, while the JCE library throws
            // its own JceDecodeException, so code that catches that type will not catch these.
            throw new IllegalStateException("JCE field " + tag + " is required and missing");
        }
        return false;
    }

    private void skipToStructEnd() {
        do {
            readHead();
            skipField(headType);
        } while (headType != JceStruct.STRUCT_END);
    }

    private void skipField(byte type) {
        switch (type) {
            case JceStruct.BYTE: buf.position(buf.position() + 1); break;
            case JceStruct.SHORT: buf.position(buf.position() + 2); break;
            case JceStruct.INT:
            case JceStruct.FLOAT: buf.position(buf.position() + 4); break;
            case JceStruct.LONG:
            case JceStruct.DOUBLE: buf.position(buf.position() + 8); break;
            case JceStruct.STRING1: buf.position(buf.position() + (buf.get() & 0xFF)); break;
            case JceStruct.STRING4: buf.position(buf.position() + buf.getInt()); break;
            case JceStruct.MAP:
            case JceStruct.LIST: {
                int fields = read(0, 0, true) * (type == JceStruct.MAP ? 2 : 1);
                for (int i = 0; i < fields; i++) {
                    readHead();
                    skipField(headType);
                }
                break;
            }
            case JceStruct.SIMPLE_LIST:
                readHead();
                buf.position(buf.position() + read(0, 0, true));
                break;
            case JceStruct.STRUCT_BEGIN: skipToStructEnd(); break;
            case JceStruct.STRUCT_END:
            case JceStruct.ZERO_TAG: break;
            default: throw new IllegalStateException("JCE type " + type + " is unknown");
        }
    }

    private long readNumber(byte largest) {
        if (headType > largest && headType != JceStruct.ZERO_TAG) {
            throw new IllegalStateException("JCE field " + headTag + " has type " + headType);
        }
        switch (headType) {
            case JceStruct.BYTE: return buf.get();
            case JceStruct.SHORT: return buf.getShort();
            case JceStruct.INT: return buf.getInt();
            case JceStruct.LONG: return buf.getLong();
            default: return 0;
        }
    }

    public boolean read(boolean b, int tag, boolean isRequire) {
        return read((byte) (b ? 1 : 0), tag, isRequire) != 0;
    }

    public byte read(byte b, int tag, boolean isRequire) {
        return find(tag, isRequire) ? (byte) readNumber(JceStruct.BYTE) : b;
    }

    public short read(short n, int tag, boolean isRequire) {
        return find(tag, isRequire) ? (short) readNumber(JceStruct.SHORT) : n;
    }

    public int read(int n, int tag, boolean isRequire) {
        return find(tag, isRequire) ? (int) readNumber(JceStruct.INT) : n;
    }

    public long read(long n, int tag, boolean isRequire) {
        return find(tag, isRequire) ? readNumber(JceStruct.LONG) : n;
    }

    public float read(float n, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return n;
        }
        // An integer-typed field is read as a number and widened, here and in the double read
        // below. The JCE library accepts only FLOAT (and DOUBLE for a double) or a zero tag, and
        // throws a type mismatch otherwise.
        return headType == JceStruct.FLOAT ? buf.getFloat() : readNumber(JceStruct.ZERO_TAG);
    }

    public double read(double n, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return n;
        }
        if (headType == JceStruct.FLOAT) {
            return buf.getFloat();
        }
        return headType == JceStruct.DOUBLE ? buf.getDouble() : readNumber(JceStruct.ZERO_TAG);
    }

    public String readString(int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return null;
        }
        int len;
        if (headType == JceStruct.STRING1) {
            len = buf.get() & 0xFF;
        } else if (headType == JceStruct.STRING4) {
            len = buf.getInt();
        } else {
            throw new IllegalStateException("JCE field " + tag + " is no string");
        }
        byte[] bytes = new byte[len];
        buf.get(bytes);
        return new String(bytes, Charset.forName(encoding));
    }

    public String read(String s, int tag, boolean isRequire) {
        String read = readString(tag, isRequire);
        return read == null ? s : read;
    }

    public byte[] read(byte[] bytes, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return bytes;
        }
        if (headType == JceStruct.LIST) {
            return (byte[]) readArray(bytes);
        }
        readHead();
        byte[] read = new byte[read(0, 0, true)];
        buf.get(read);
        return read;
    }

    public JceStruct read(JceStruct prototype, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return null;
        }
        // The head is not checked to be STRUCT_BEGIN, as the JCE library checks before reading a
        // struct, so a field of another type is read as if it were one.
        JceStruct struct;
        try {
            struct = prototype.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + prototype.getClass(), e);
        }
        struct.readFrom(this);
        skipToStructEnd();
        return struct;
    }

    /**
     * Reads a field of the prototype's type: a boxed number, String, byte[], JceStruct, or a Map,
     * List or array whose first entry is the prototype of its entries.
     */
    public Object read(Object prototype, int tag, boolean isRequire) {
        if (prototype instanceof Byte) return read(((Byte) prototype).byteValue(), tag, isRequire);
        if (prototype instanceof Boolean) return read(((Boolean) prototype).booleanValue(), tag, isRequire);
        if (prototype instanceof Short) return read(((Short) prototype).shortValue(), tag, isRequire);
        if (prototype instanceof Integer) return read(((Integer) prototype).intValue(), tag, isRequire);
        if (prototype instanceof Long) return read(((Long) prototype).longValue(), tag, isRequire);
        if (prototype instanceof Float) return read(((Float) prototype).floatValue(), tag, isRequire);
        if (prototype instanceof Double) return read(((Double) prototype).doubleValue(), tag, isRequire);
        if (prototype instanceof String) return read((String) prototype, tag, isRequire);
        if (prototype instanceof byte[]) return read((byte[]) prototype, tag, isRequire);
        if (prototype instanceof JceStruct) return read((JceStruct) prototype, tag, isRequire);
        if (!find(tag, isRequire)) {
            return null;
        }
        if (prototype instanceof Map) {
            Map.Entry<?, ?> first = ((Map<?, ?>) prototype).entrySet().iterator().next();
            int size = read(0, 0, true);
            Map<Object, Object> map = new HashMap<>();
            for (int i = 0; i < size; i++) {
                Object key = read(first.getKey(), 0, true);
                map.put(key, read(first.getValue(), 1, true));
            }
            return map;
        }
        if (prototype instanceof List) {
            Object item = ((List<?>) prototype).get(0);
            int size = read(0, 0, true);
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                list.add(read(item, 0, true));
            }
            return list;
        }
        return readArray(prototype);
    }

    private Object readArray(Object prototype) {
        int size = read(0, 0, true);
        Object array = Array.newInstance(prototype.getClass().getComponentType(), size);
        Object item = Array.get(prototype, 0);
        for (int i = 0; i < size; i++) {
            Array.set(array, i, read(item, 0, true));
        }
        return array;
    }
}
