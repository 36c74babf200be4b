package app.protocol;

import java.util.HashMap;
import java.util.Map;
import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * All nineteen fields, numbers 0 to 18, are passed false on read. writeTo skips any null string or
 * map, while primitives are always written.
 */
public final class ExtendedRecord extends g_2 {
    
    public String key;
    
    public String value;
    
    public String source;
    
    public int code;
    
    public int level;
    
    public int mode;
    
    public boolean enabled;
    
    public String tag;
    
    public int size;
    
    public int limit;
    
    public String prefix;
    
    public String suffix;
    
    public Map<String, String> extras;
    
    public String owner;
    
    public int priority;
    
    public String category;
    
    public int retries;
    
    public String note;
    
    public String comment;
    static Map<String, String> DEFAULTS = new HashMap<>();

    public ExtendedRecord() {
        this.key = "";
        this.value = "";
        this.source = "";
        this.code = 0;
        this.level = 0;
        this.mode = 0;
        // enabled is the only field whose default is not zero or empty. An instance built with the
        // no-arg constructor writes true at number 6.
        this.enabled = true;
        this.tag = "";
        this.size = 0;
        this.limit = 0;
        this.prefix = "";
        this.suffix = "";
        // extras starts null, so number 12 is not written until a map is assigned.
        this.extras = null;
        this.owner = "";
        this.priority = 0;
        this.category = "";
        this.retries = 0;
        this.note = "";
        this.comment = "";
    }

    @Override
    public void readFrom(e_2 in) {
        this.key = in.b(0, false);
        this.value = in.b(1, false);
        this.source = in.b(2, false);
        this.code = in.a(this.code, 3, false);
        this.level = in.a(this.level, 4, false);
        this.mode = in.a(this.mode, 5, false);
        this.enabled = in.a(this.enabled, 6, false);
        this.tag = in.b(7, false);
        this.size = in.a(this.size, 8, false);
        this.limit = in.a(this.limit, 9, false);
        this.prefix = in.b(10, false);
        this.suffix = in.b(11, false);
        // DEFAULTS is a static map shared by every instance. Adding or removing entries changes
        // what every read is given.
        this.extras = (Map<String, String>) in.a((Object) DEFAULTS, 12, false);
        this.owner = in.b(13, false);
        this.priority = in.a(this.priority, 14, false);
        this.category = in.b(15, false);
        this.retries = in.a(this.retries, 16, false);
        this.note = in.b(17, false);
        this.comment = in.b(18, false);
    }

    @Override
    public void writeTo(f_2 out) {
        if (this.key != null) {
            out.a(this.key, 0);
        }
        if (this.value != null) {
            out.a(this.value, 1);
        }
        if (this.source != null) {
            out.a(this.source, 2);
        }
        out.a(this.code, 3);
        out.a(this.level, 4);
        out.a(this.mode, 5);
        out.a(this.enabled, 6);
        if (this.tag != null) {
            out.a(this.tag, 7);
        }
        out.a(this.size, 8);
        out.a(this.limit, 9);
        if (this.prefix != null) {
            out.a(this.prefix, 10);
        }
        if (this.suffix != null) {
            out.a(this.suffix, 11);
        }
        if (this.extras != null) {
            out.a(this.extras, 12);
        }
        if (this.owner != null) {
            out.a(this.owner, 13);
        }
        out.a(this.priority, 14);
        if (this.category != null) {
            out.a(this.category, 15);
        }
        out.a(this.retries, 16);
        if (this.note != null) {
            out.a(this.note, 17);
        }
        if (this.comment != null) {
            out.a(this.comment, 18);
        }
    }

    /**
     * Arguments are stored as given, and writeTo omits any string or map that is null.
     */
    public ExtendedRecord(String key, String value, String source, int code, int level, int mode, boolean enabled, String tag, int size, int limit, String prefix, String suffix, Map<String, String> extras, String owner, int priority, String category, int retries, String note, String comment) {
        this.key = key;
        this.value = value;
        this.source = source;
        this.code = code;
        this.level = level;
        this.mode = mode;
        this.enabled = enabled;
        this.tag = tag;
        this.size = size;
        this.limit = limit;
        this.prefix = prefix;
        this.suffix = suffix;
        this.extras = extras;
        this.owner = owner;
        this.priority = priority;
        this.category = category;
        this.retries = retries;
        this.note = note;
        this.comment = comment;
    }

    static {
        // Sample entry that tells the stream the map's key and value types.
        DEFAULTS.put("", "");
    }
}
