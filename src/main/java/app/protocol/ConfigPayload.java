package app.protocol;

import java.util.HashMap;
import java.util.Map;
import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Thirty-four fields are numbered 0 to 34, and 32 is not used. Numbers 0 to 9 are passed true on
 * read and written without null checks; 10 onward are passed false.
 */
public final class ConfigPayload extends g_2 {
    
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
    
    public Map<String, byte[]> properties;
    
    public int extra;
    
    public String description;
    
    public int score;
    
    public Map<String, String> attributes;
    /**
     * signature is read with EMPTY_BYTES and certificate with DEFAULT_BLOB. Both are
     * single-element static arrays shared by every instance.
     */
    static byte[] EMPTY_BYTES = new byte[1];
    static int FLAG_A = 0;
    static int FLAG_B = 0;
    static byte[] DEFAULT_BLOB;
    
    static Map<String, byte[]> DEFAULT_MAP;
    static int DEFAULT_COUNT = 0;
    
    static Map<String, String> DEFAULT_HEADERS;

    public ConfigPayload() {
        this.version = 0;
        this.sessionId = 0L;
        this.token = "";
        this.platform = 0;
        // signature and certificate both start null. writeTo skips certificate when null but
        // writes signature at number 4 with no check.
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
    public void readFrom(e_2 in) {
        // version is a short, so the short overload is chosen here and in writeTo.
        this.version = in.a(this.version, 0, true);
        this.sessionId = in.a(this.sessionId, 1, true);
        this.token = in.b(2, true);
        this.platform = in.a(this.platform, 3, true);
        this.signature = in.a(EMPTY_BYTES, 4, true);
        this.width = in.a(this.width, 5, true);
        this.height = in.a(this.height, 6, true);
        this.locale = in.b(7, true);
        this.timezone = in.b(8, true);
        this.startTime = in.a(this.startTime, 9, true);
        // From number 10 onward fields are passed false on read, yet endTime and age are still
        // always written.
        this.endTime = in.a(this.endTime, 10, false);
        this.age = in.a(this.age, 11, false);
        this.name = in.b(12, false);
        this.status = in.a(this.status, 13, false);
        this.attempts = in.a(this.attempts, 14, false);
        this.priority = in.a(this.priority, 15, false);
        this.certificate = in.a(DEFAULT_BLOB, 16, false);
        this.flags = in.a(this.flags, 17, false);
        this.email = in.b(18, false);
        this.phone = in.b(19, false);
        this.createdAt = in.a(this.createdAt, 20, false);
        this.mode = in.a(this.mode, 21, false);
        this.scale = in.a(this.scale, 22, false);
        this.depth = in.a(this.depth, 23, false);
        this.note = in.b(24, false);
        this.count = in.a(this.count, 25, false);
        this.total = in.a(this.total, 26, false);
        this.label = in.b(27, false);
        this.rank = in.a(this.rank, 28, false);
        // properties and attributes are read with static sample maps shared across instances, so
        // changing those maps affects every read.
        this.properties = (Map<String, byte[]>) in.a((Object) DEFAULT_MAP, 29, false);
        this.extra = in.a(this.extra, 30, false);
        this.description = in.b(31, false);
        // Number 32 is skipped both here and in writeTo. A field added at 32 must appear in both
        // methods.
        this.score = in.a(this.score, 33, false);
        this.attributes = (Map<String, String>) in.a((Object) DEFAULT_HEADERS, 34, false);
    }

    @Override
    public void writeTo(f_2 out) {
        out.a(this.version, 0);
        out.a(this.sessionId, 1);
        out.a(this.token, 2);
        out.a(this.platform, 3);
        out.a(this.signature, 4);
        out.a(this.width, 5);
        out.a(this.height, 6);
        out.a(this.locale, 7);
        out.a(this.timezone, 8);
        out.a(this.startTime, 9);
        out.a(this.endTime, 10);
        out.a(this.age, 11);
        if (this.name != null) {
            out.a(this.name, 12);
        }
        out.a(this.status, 13);
        out.a(this.attempts, 14);
        out.a(this.priority, 15);
        if (this.certificate != null) {
            out.a(this.certificate, 16);
        }
        out.a(this.flags, 17);
        if (this.email != null) {
            out.a(this.email, 18);
        }
        if (this.phone != null) {
            out.a(this.phone, 19);
        }
        out.a(this.createdAt, 20);
        out.a(this.mode, 21);
        out.a(this.scale, 22);
        out.a(this.depth, 23);
        if (this.note != null) {
            out.a(this.note, 24);
        }
        out.a(this.count, 25);
        out.a(this.total, 26);
        if (this.label != null) {
            out.a(this.label, 27);
        }
        out.a(this.rank, 28);
        if (this.properties != null) {
            out.a(this.properties, 29);
        }
        out.a(this.extra, 30);
        if (this.description != null) {
            out.a(this.description, 31);
        }
        out.a(this.score, 33);
        if (this.attributes != null) {
            out.a(this.attributes, 34);
        }
    }

    /**
     * Arguments are stored as given. Arrays and maps are kept by reference, so later changes by
     * the caller show up in what writeTo sends.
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
        // DEFAULT_BLOB is allocated here rather than at its declaration, so it is null until this
        // block runs.
        DEFAULT_BLOB = new byte[1];
        DEFAULT_BLOB[0] = 0;
        // Sample entries that tell the stream the maps' key and value types.
        DEFAULT_MAP = new HashMap<>();
        byte[] blob = { 0 };
        DEFAULT_MAP.put("", blob);
        DEFAULT_HEADERS = new HashMap<>();
        DEFAULT_HEADERS.put("", "");
    }
}
