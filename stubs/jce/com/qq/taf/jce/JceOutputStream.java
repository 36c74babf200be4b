// Stand-in for Tencent's JCE (com.qq.taf.jce.JceOutputStream), which no registry serves: writes the
// JCE wire format (a head of tag and type, then the value) that the app's structs are sent in.
package com.qq.taf.jce;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

public class JceOutputStream {
    private ByteBuffer buf;
    private String encoding = "UTF-8";

    public JceOutputStream() {
        this(128);
    }

    public JceOutputStream(int capacity) {
        buf = ByteBuffer.allocate(capacity);
    }

    public int setServerEncoding(String encoding) {
        this.encoding = encoding;
        return 0;
    }

    public byte[] toByteArray() {
        byte[] bytes = new byte[buf.position()];
        System.arraycopy(buf.array(), 0, bytes, 0, bytes.length);
        return bytes;
    }

    private void reserve(int len) {
        if (buf.remaining() < len) {
            ByteBuffer bigger = ByteBuffer.allocate((buf.capacity() + len) * 2);
            bigger.put(buf.array(), 0, buf.position());
            buf = bigger;
        }
    }

    public void writeHead(byte type, int tag) {
        reserve(2);
        // A tag of 256 or more is cut to its low byte in this stub, where JCE throws a
        // JceEncodeException for it.
        if (tag < 15) {
            buf.put((byte) ((tag << 4) | type));
        } else {
            buf.put((byte) (0xF0 | type));
            buf.put((byte) tag);
        }
    }

    public void write(boolean b, int tag) {
        write((byte) (b ? 1 : 0), tag);
    }

    public void write(byte b, int tag) {
        if (b == 0) {
            writeHead(JceStruct.ZERO_TAG, tag);
        } else {
            writeHead(JceStruct.BYTE, tag);
            reserve(1);
            buf.put(b);
        }
    }

    public void write(short n, int tag) {
        if (n >= Byte.MIN_VALUE && n <= Byte.MAX_VALUE) {
            write((byte) n, tag);
        } else {
            writeHead(JceStruct.SHORT, tag);
            reserve(2);
            buf.putShort(n);
        }
    }

    public void write(int n, int tag) {
        if (n >= Short.MIN_VALUE && n <= Short.MAX_VALUE) {
            write((short) n, tag);
        } else {
            writeHead(JceStruct.INT, tag);
            reserve(4);
            buf.putInt(n);
        }
    }

    public void write(long n, int tag) {
        if (n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE) {
            write((int) n, tag);
        } else {
            writeHead(JceStruct.LONG, tag);
            reserve(8);
            buf.putLong(n);
        }
    }

    public void write(float n, int tag) {
        writeHead(JceStruct.FLOAT, tag);
        reserve(4);
        buf.putFloat(n);
    }

    public void write(double n, int tag) {
        writeHead(JceStruct.DOUBLE, tag);
        reserve(8);
        buf.putDouble(n);
    }

    public void write(String s, int tag) {
        // An unknown encoding name makes Charset.forName throw in this stub, where JCE falls back
        // to the platform's default charset.
        byte[] bytes = s.getBytes(Charset.forName(encoding));
        if (bytes.length > 255) {
            writeHead(JceStruct.STRING4, tag);
            reserve(4 + bytes.length);
            buf.putInt(bytes.length);
        } else {
            writeHead(JceStruct.STRING1, tag);
            reserve(1 + bytes.length);
            buf.put((byte) bytes.length);
        }
        buf.put(bytes);
    }

    public void write(byte[] bytes, int tag) {
        writeHead(JceStruct.SIMPLE_LIST, tag);
        writeHead(JceStruct.BYTE, 0);
        write(bytes.length, 0);
        reserve(bytes.length);
        buf.put(bytes);
    }

    /**
     * A null map throws a NullPointerException in this stub, where JCE writes it as a map of size
     * 0.
     */
    public <K, V> void write(Map<K, V> map, int tag) {
        writeHead(JceStruct.MAP, tag);
        write(map.size(), 0);
        for (Map.Entry<K, V> entry : map.entrySet()) {
            write(entry.getKey(), 0);
            write(entry.getValue(), 1);
        }
    }

    /**
     * A null collection throws a NullPointerException in this stub, where JCE writes it as a list
     * of size 0.
     */
    public <T> void write(Collection<T> list, int tag) {
        writeHead(JceStruct.LIST, tag);
        write(list.size(), 0);
        for (T item : list) {
            write(item, 0);
        }
    }

    public void write(JceStruct struct, int tag) {
        writeHead(JceStruct.STRUCT_BEGIN, tag);
        struct.writeTo(this);
        writeHead(JceStruct.STRUCT_END, 0);
    }

    /** Writes any of the types above, and arrays other than byte[] as a list. */
    public void write(Object o, int tag) {
        if (o instanceof Byte) {
            write(((Byte) o).byteValue(), tag);
        } else if (o instanceof Boolean) {
            write(((Boolean) o).booleanValue(), tag);
        } else if (o instanceof Short) {
            write(((Short) o).shortValue(), tag);
        } else if (o instanceof Integer) {
            write(((Integer) o).intValue(), tag);
        } else if (o instanceof Long) {
            write(((Long) o).longValue(), tag);
        } else if (o instanceof Float) {
            write(((Float) o).floatValue(), tag);
        } else if (o instanceof Double) {
            write(((Double) o).doubleValue(), tag);
        } else if (o instanceof String) {
            write((String) o, tag);
        } else if (o instanceof byte[]) {
            write((byte[]) o, tag);
        } else if (o instanceof Map) {
            write((Map<?, ?>) o, tag);
        } else if (o instanceof Collection) {
            write((Collection<?>) o, tag);
        } else if (o instanceof JceStruct) {
            write((JceStruct) o, tag);
        } else if (o != null && o.getClass().isArray()) {
            int length = Array.getLength(o);
            writeHead(JceStruct.LIST, tag);
            write(length, 0);
            for (int i = 0; i < length; i++) {
                write(Array.get(o, i), 0);
            }
        } else {
            // This stub throws IllegalArgumentException for a type it cannot write, where JCE
            // throws JceEncodeException.
            throw new IllegalArgumentException("JCE cannot write " + o);
        }
    }
}
