/*
 * Holds a nineteen-field record at tags 0 to 18, every field optional on read; BatchRequest
 * carries a list of these as its items. readFrom and writeTo share the tag numbers. writeTo always
 * emits the int and boolean fields, and skips any string, or the extras map, that is null.
 */
package app.protocol;

import java.util.HashMap;
import java.util.Map;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ExtendedRecord extends JceStruct {
    
    public String key;
    
    public String value;
    
    public String source;
    
    public int code;
    
    public int level;
    
    public int mode;
    
    /**
     * Defaults to true in the no-argument constructor, unlike every other scalar here, which
     * starts at 0.
     */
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
    /**
     * Filled once in the static block and shared by every readFrom call as the type sample for
     * extras.
     */
    static Map<String, String> DEFAULTS = new HashMap<>();

    public ExtendedRecord() {
        this.key = "";
        this.value = "";
        this.source = "";
        this.code = 0;
        this.level = 0;
        this.mode = 0;
        this.enabled = true;
        this.tag = "";
        this.size = 0;
        this.limit = 0;
        this.prefix = "";
        this.suffix = "";
        this.extras = null;
        this.owner = "";
        this.priority = 0;
        this.category = "";
        this.retries = 0;
        this.note = "";
        this.comment = "";
    }

    @Override
    public void readFrom(JceInputStream in) {
        // Because every tag here is optional, an input struct with no fields at all decodes
        // without error: scalars keep their current values and strings come back null.
        this.key = in.readString(0, false);
        this.value = in.readString(1, false);
        this.source = in.readString(2, false);
        this.code = in.read(this.code, 3, false);
        this.level = in.read(this.level, 4, false);
        this.mode = in.read(this.mode, 5, false);
        // The current value is the fallback, so a fresh instance reads as enabled when tag 6 is
        // missing.
        this.enabled = in.read(this.enabled, 6, false);
        this.tag = in.readString(7, false);
        this.size = in.read(this.size, 8, false);
        this.limit = in.read(this.limit, 9, false);
        this.prefix = in.readString(10, false);
        this.suffix = in.readString(11, false);
        // The unchecked cast relies on DEFAULTS holding a String key and String value sample.
        this.extras = (Map<String, String>) in.read((Object) DEFAULTS, 12, false);
        this.owner = in.readString(13, false);
        this.priority = in.read(this.priority, 14, false);
        this.category = in.readString(15, false);
        this.retries = in.read(this.retries, 16, false);
        this.note = in.readString(17, false);
        this.comment = in.readString(18, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // For a record decoded from an empty struct, the strings are null, so none of the string
        // tags 0 to 2, 7, 10, 11, 13, 15, 17 and 18 are written back.
        if (this.key != null) {
            out.write(this.key, 0);
        }
        if (this.value != null) {
            out.write(this.value, 1);
        }
        if (this.source != null) {
            out.write(this.source, 2);
        }
        out.write(this.code, 3);
        out.write(this.level, 4);
        out.write(this.mode, 5);
        out.write(this.enabled, 6);
        if (this.tag != null) {
            out.write(this.tag, 7);
        }
        out.write(this.size, 8);
        out.write(this.limit, 9);
        if (this.prefix != null) {
            out.write(this.prefix, 10);
        }
        if (this.suffix != null) {
            out.write(this.suffix, 11);
        }
        if (this.extras != null) {
            out.write(this.extras, 12);
        }
        if (this.owner != null) {
            out.write(this.owner, 13);
        }
        out.write(this.priority, 14);
        if (this.category != null) {
            out.write(this.category, 15);
        }
        out.write(this.retries, 16);
        if (this.note != null) {
            out.write(this.note, 17);
        }
        if (this.comment != null) {
            out.write(this.comment, 18);
        }
    }

    /**
     * Assigns every argument as given, including a false enabled or a null extras; writeTo then
     * omits a null extras at tag 12.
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
