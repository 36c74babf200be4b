/*
 * Carries a large configuration record of numbers, strings, two byte arrays and two maps, each
 * bound to one numbered tag of the JCE stream. readFrom and writeTo walk the same tags in
 * ascending order, so adding or renumbering a field means changing both methods in step. The full
 * constructor takes its arguments in that same order. The static block builds the byte and map
 * type samples that readFrom hands to the stream for the binary and map fields.
 */
package app.protocol;

import java.util.HashMap;
import java.util.Map;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Thirty-four fields are numbered 0 to 34, and 32 is not used. Numbers 0 to 9 are passed true on
 * read and written without null checks, except that a null signature is written empty; 10 onward are passed false.
 */
public final class ConfigPayload extends JceStruct {
    
    public short version;
    
    public long sessionId;
    
    public String token;
    
    public int platform;
    
    public byte[] signature;
    
    public int width;
    
    public int height;
    
    public String locale;
    
    public String timezone;
    
    public long startTime;
    
    public long endTime;
    
    public int age;
    
    public String name;
    
    public int status;
    
    public int attempts;
    
    public int priority;
    
    /**
     * Optional at tag 16. When the tag is absent this stays null, and writeTo then leaves it out.
     */
    public byte[] certificate;
    
    public int flags;
    
    public String email;
    
    public String phone;
    
    public long createdAt;
    
    public int mode;
    
    public int scale;
    
    public int depth;
    
    public String note;
    
    public int count;
    
    public int total;
    
    public String label;
    
    public int rank;
    
    /**
     * String keys with byte array values at tag 29; decoding follows the key and value types of
     * the sample entry in DEFAULT_MAP.
     */
    public Map<String, byte[]> properties;
    
    public int extra;
    
    public String description;
    
    public int score;
    
    /**
     * String-to-string map at tag 34, decoded using the types of the sample entry in
     * DEFAULT_HEADERS.
     */
    public Map<String, String> attributes;
    /**
     * One zero byte, passed to read only as the type hint for signature at tag 4.
     */
    static byte[] EMPTY_BYTES = new byte[1];
    static int FLAG_A = 0;
    static int FLAG_B = 0;
    static byte[] DEFAULT_BLOB;
    
    static Map<String, byte[]> DEFAULT_MAP;
    static int DEFAULT_COUNT = 0;
    
    static Map<String, String> DEFAULT_HEADERS;

    /**
     * Every string starts empty rather than null, so a default instance writes all its string
     * tags; only the two byte arrays and the two maps start null.
     */
    public ConfigPayload() {
        this.version = 0;
        this.sessionId = 0L;
        this.token = "";
        this.platform = 0;
        // signature and certificate both start null. writeTo skips certificate when null but
        // writes an empty array at number 4 when signature is null.
        this.signature = null;
        this.width = 0;
        this.height = 0;
        this.locale = "";
        this.timezone = "";
        this.startTime = 0L;
        this.endTime = 0L;
        this.age = 0;
        this.name = "";
        this.status = 0;
        this.attempts = 0;
        this.priority = 0;
        this.certificate = null;
        this.flags = 0;
        this.email = "";
        this.phone = "";
        this.createdAt = 0L;
        this.mode = 0;
        this.scale = 0;
        this.depth = 0;
        this.note = "";
        this.count = 0;
        this.total = 0;
        this.label = "";
        this.rank = 0;
        this.properties = null;
        this.extra = 0;
        this.description = "";
        this.score = 0;
        this.attributes = null;
    }

    @Override
    public void readFrom(JceInputStream in) {
        // Each scalar read passes the field's current value as its fallback. A missing optional
        // scalar therefore keeps what the instance held, while a missing optional string comes
        // back null. For example, a fresh instance whose input lacks tag 11 keeps age at 0.
        this.version = in.read(this.version, 0, true);
        this.sessionId = in.read(this.sessionId, 1, true);
        this.token = in.readString(2, true);
        this.platform = in.read(this.platform, 3, true);
        // EMPTY_BYTES only tells the stream the field type; the array stored here comes from the
        // input.
        this.signature = in.read(EMPTY_BYTES, 4, true);
        this.width = in.read(this.width, 5, true);
        this.height = in.read(this.height, 6, true);
        this.locale = in.readString(7, true);
        this.timezone = in.readString(8, true);
        this.startTime = in.read(this.startTime, 9, true);
        // From here on each tag is optional, whereas a missing tag among 0 to 9 above makes
        // decoding fail.
        this.endTime = in.read(this.endTime, 10, false);
        this.age = in.read(this.age, 11, false);
        this.name = in.readString(12, false);
        this.status = in.read(this.status, 13, false);
        this.attempts = in.read(this.attempts, 14, false);
        this.priority = in.read(this.priority, 15, false);
        this.certificate = in.read(DEFAULT_BLOB, 16, false);
        this.flags = in.read(this.flags, 17, false);
        this.email = in.readString(18, false);
        this.phone = in.readString(19, false);
        this.createdAt = in.read(this.createdAt, 20, false);
        this.mode = in.read(this.mode, 21, false);
        this.scale = in.read(this.scale, 22, false);
        this.depth = in.read(this.depth, 23, false);
        this.note = in.readString(24, false);
        this.count = in.read(this.count, 25, false);
        this.total = in.read(this.total, 26, false);
        this.label = in.readString(27, false);
        this.rank = in.read(this.rank, 28, false);
        // The unchecked cast accepts the map the stream built from the sample types in
        // DEFAULT_MAP.
        this.properties = (Map<String, byte[]>) in.read((Object) DEFAULT_MAP, 29, false);
        this.extra = in.read(this.extra, 30, false);
        this.description = in.readString(31, false);
        this.score = in.read(this.score, 33, false);
        this.attributes = (Map<String, String>) in.read((Object) DEFAULT_HEADERS, 34, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // Every primitive is written unconditionally, including the optional ones from tag 10 up.
        // From tag 12 on, a null string, byte array or map is simply left out.
        out.write(this.version, 0);
        out.write(this.sessionId, 1);
        out.write(this.token, 2);
        out.write(this.platform, 3);
        // A fresh zero-length array keeps tag 4, which readFrom requires, in the output even when
        // signature is null.
        out.write(this.signature != null ? this.signature : new byte[0], 4);
        out.write(this.width, 5);
        out.write(this.height, 6);
        out.write(this.locale, 7);
        out.write(this.timezone, 8);
        out.write(this.startTime, 9);
        out.write(this.endTime, 10);
        out.write(this.age, 11);
        if (this.name != null) {
            out.write(this.name, 12);
        }
        out.write(this.status, 13);
        out.write(this.attempts, 14);
        out.write(this.priority, 15);
        if (this.certificate != null) {
            out.write(this.certificate, 16);
        }
        out.write(this.flags, 17);
        if (this.email != null) {
            out.write(this.email, 18);
        }
        if (this.phone != null) {
            out.write(this.phone, 19);
        }
        out.write(this.createdAt, 20);
        out.write(this.mode, 21);
        out.write(this.scale, 22);
        out.write(this.depth, 23);
        if (this.note != null) {
            out.write(this.note, 24);
        }
        out.write(this.count, 25);
        out.write(this.total, 26);
        if (this.label != null) {
            out.write(this.label, 27);
        }
        out.write(this.rank, 28);
        if (this.properties != null) {
            out.write(this.properties, 29);
        }
        out.write(this.extra, 30);
        if (this.description != null) {
            out.write(this.description, 31);
        }
        out.write(this.score, 33);
        if (this.attributes != null) {
            out.write(this.attributes, 34);
        }
    }

    /**
     * Assigns each argument as given, without the empty-string defaults of the no-argument
     * constructor; writeTo checks for null only at tag 4 and among tags 12 and up.
     */
    public ConfigPayload(short version, long sessionId, String token, int platform, byte[] signature, int width, int height, String locale, String timezone, long startTime, long endTime, int age, String name, int status, int attempts, int priority, byte[] certificate, int flags, String email, String phone, long createdAt, int mode, int scale, int depth, String note, int count, int total, String label, int rank, Map<String, byte[]> properties, int extra, String description, int score, Map<String, String> attributes) {
        this.version = version;
        this.sessionId = sessionId;
        this.token = token;
        this.platform = platform;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.locale = locale;
        this.timezone = timezone;
        this.startTime = startTime;
        this.endTime = endTime;
        this.age = age;
        this.name = name;
        this.status = status;
        this.attempts = attempts;
        this.priority = priority;
        this.certificate = certificate;
        this.flags = flags;
        this.email = email;
        this.phone = phone;
        this.createdAt = createdAt;
        this.mode = mode;
        this.scale = scale;
        this.depth = depth;
        this.note = note;
        this.count = count;
        this.total = total;
        this.label = label;
        this.rank = rank;
        this.properties = properties;
        this.extra = extra;
        this.description = description;
        this.score = score;
        this.attributes = attributes;
    }

    static {
        EMPTY_BYTES[0] = 0;
        FLAG_A = 0;
        FLAG_B = 0;
        // A separate one-zero-byte type hint, the one readFrom passes for certificate.
        DEFAULT_BLOB = new byte[1];
        DEFAULT_BLOB[0] = 0;
        // Sample entries that tell the stream the maps' key and value types.
        DEFAULT_MAP = new HashMap<>();
        byte[] blob = { 0 };
        // The empty key and one-byte value serve only to fix the entry types used when decoding.
        DEFAULT_MAP.put("", blob);
        DEFAULT_HEADERS = new HashMap<>();
        DEFAULT_HEADERS.put("", "");
    }
}
