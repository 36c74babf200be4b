/*
 * Holds a required int code plus optional data bytes, a label, three int counters and a
 * long-to-string tag map, as a JCE struct with tags 0 through 6. Only code is required on read.
 * writeTo always writes the ints, and writes data, label and tags only when they are not null.
 */
package app.protocol;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Record with a code, a data blob and tags.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SyncRecord extends JceStruct {

    // One-byte sample, passed only to select the byte-array read overload.
    static byte[] DEFAULT_BLOB = new byte[1];
    static {
        DEFAULT_BLOB[0] = (byte) 0;
    }

    // Sample entry that gives the map reader a long key type and a string value type.
    static Map<Long, String> DEFAULT_TAGS = new HashMap<>();
    static {
        DEFAULT_TAGS.put(0L, "");
    }

    public int code = 0;
    public byte[] data = null;
    public String label = "";
    public int count = 0;
    public int limit = 0;
    public int flags = 0;
    public Map<Long, String> tags = null;

    public SyncRecord() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // code (tag 0) is the only required tag; the int tags after it fall back to their current
        // values when absent.
        code = inputStream.read(code, 0, true);
        data = inputStream.read(DEFAULT_BLOB, 1, false);
        label = inputStream.readString(2, false);
        count = inputStream.read(count, 3, false);
        limit = inputStream.read(limit, 4, false);
        flags = inputStream.read(flags, 5, false);
        tags = (Map<Long, String>) inputStream.read((Object) DEFAULT_TAGS, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // code is written first and unconditionally, since a reader rejects a record without tag
        // 0.
        outputStream.write(code, 0);
        if (null != data) {
            outputStream.write(data, 1);
        }
        if (null != label) {
            outputStream.write(label, 2);
        }
        outputStream.write(count, 3);
        outputStream.write(limit, 4);
        outputStream.write(flags, 5);
        if (null != tags) {
            outputStream.write(tags, 6);
        }
    }

    public SyncRecord(int code, byte[] data, String label, int count, int limit, int flags, Map<Long, String> tags) {
        this.code = code;
        this.data = data;
        this.label = label;
        this.count = count;
        this.limit = limit;
        this.flags = flags;
        this.tags = tags;
    }
}
