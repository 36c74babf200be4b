package app.protocol;

import java.util.HashMap;
import java.util.Map;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Record with a code, a data blob and tags.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SyncRecord extends g_2 {

    // Shared one-byte default passed to the read of tag 1; every instance uses this same array.
    static byte[] DEFAULT_BLOB = new byte[1];
    static {
        DEFAULT_BLOB[0] = (byte) 0;
    }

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
    public void readFrom(e_2 inputStream) {
        // Tag 0 is the only field read with true; tags 1 to 6 pass false.
        code = inputStream.a(code, 0, true);
        data = inputStream.a(DEFAULT_BLOB, 1, false);
        label = inputStream.b(2, false);
        count = inputStream.a(count, 3, false);
        limit = inputStream.a(limit, 4, false);
        flags = inputStream.a(flags, 5, false);
        tags = (Map<Long, String>) inputStream.a((Object) DEFAULT_TAGS, 6, false);
    }

    @Override
    public void writeTo(f_2 outputStream) {
        // code and the three counters are always written. data, label and tags are written only
        // when non-null, so a null leaves their tags out.
        outputStream.a(code, 0);
        if (null != data) {
            outputStream.a(data, 1);
        }
        if (null != label) {
            outputStream.a(label, 2);
        }
        outputStream.a(count, 3);
        outputStream.a(limit, 4);
        outputStream.a(flags, 5);
        if (null != tags) {
            outputStream.a(tags, 6);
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
