/*
 * Describes a record whose twelve fields map to tags 0 to 11 of the JCE stream, with readFrom and
 * writeTo using identical tag numbers. Only major, minor, level and depth, at tags 0, 1, 3 and 4,
 * are required on read. Everything else is optional: writeTo drops each optional reference field
 * that is null, while the timestamp at tag 7 is always written.
 */
package app.protocol;

import java.util.HashMap;
import java.util.Map;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DeviceInfo extends JceStruct {
    
    public int major;
    
    public int minor;
    
    public String label;
    
    public int level;
    
    public int depth;
    
    public byte[] payload;
    
    public String note;
    
    public long timestamp;
    
    public String host;
    
    public String path;
    
    public String query;
    
    public Map<String, String> headers;
    /**
     * One zero byte handed to read only as the type hint for payload.
     */
    static byte[] EMPTY_BYTES = new byte[1];
    static int sequenceA = 0;
    static int sequenceB = 0;
    static Map<String, String> DEFAULT_MAP;

    /**
     * Strings start empty while payload and headers start null, so a default instance writes tags
     * 0 to 10 except 5, and never tag 11.
     */
    public DeviceInfo() {
        this.major = 0;
        this.minor = 0;
        this.label = "";
        this.level = 0;
        this.depth = 0;
        this.payload = null;
        this.note = "";
        this.timestamp = 0L;
        this.host = "";
        this.path = "";
        this.query = "";
        this.headers = null;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.major = in.read(this.major, 0, true);
        this.minor = in.read(this.minor, 1, true);
        // Optional even though it sits between required tags, so input lacking tag 2 still decodes
        // and label becomes null.
        this.label = in.readString(2, false);
        this.level = in.read(this.level, 3, true);
        this.depth = in.read(this.depth, 4, true);
        // When tag 5 is absent, payload is left null rather than set to the hint array.
        this.payload = in.read(EMPTY_BYTES, 5, false);
        this.note = in.readString(6, false);
        this.timestamp = in.read(this.timestamp, 7, false);
        this.host = in.readString(8, false);
        this.path = in.readString(9, false);
        this.query = in.readString(10, false);
        // Unchecked cast of the map the stream builds, guided by the key and value types of the
        // sample entry in DEFAULT_MAP.
        this.headers = (Map<String, String>) in.read((Object) DEFAULT_MAP, 11, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.major, 0);
        out.write(this.minor, 1);
        if (this.label != null) {
            out.write(this.label, 2);
        }
        out.write(this.level, 3);
        out.write(this.depth, 4);
        if (this.payload != null) {
            out.write(this.payload, 5);
        }
        if (this.note != null) {
            out.write(this.note, 6);
        }
        out.write(this.timestamp, 7);
        if (this.host != null) {
            out.write(this.host, 8);
        }
        if (this.path != null) {
            out.write(this.path, 9);
        }
        if (this.query != null) {
            out.write(this.query, 10);
        }
        if (this.headers != null) {
            out.write(this.headers, 11);
        }
    }

    /**
     * Takes each value as given; any null string, byte array or map passed here makes writeTo omit
     * that tag.
     */
    public DeviceInfo(int major, int minor, String label, int level, int depth, byte[] payload, String note, long timestamp, String host, String path, String query, Map<String, String> headers) {
        this.major = major;
        this.minor = minor;
        this.label = label;
        this.level = level;
        this.depth = depth;
        this.payload = payload;
        this.note = note;
        this.timestamp = timestamp;
        this.host = host;
        this.path = path;
        this.query = query;
        this.headers = headers;
    }

    static {
        EMPTY_BYTES[0] = 0;
        DEFAULT_MAP = new HashMap<>();
        DEFAULT_MAP.put("", "");
    }
}
