/*
 * Holds an event of seven fields at tags 0 to 6. Every field is required on read and written
 * without a null check, so each encoded record carries all seven tags.
 */
package app.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class EventRecord extends JceStruct {
    
    public short kind;
    
    public long timestamp;
    
    public String message;
    
    public long start;
    
    public long end;
    
    public int code;
    
    public String detail;
    static int counter = 0;

    /**
     * Strings default to empty so that a default instance can be written and read back with all
     * its required tags present.
     */
    public EventRecord() {
        this.kind = 0;
        this.timestamp = 0L;
        this.message = "";
        this.start = 0L;
        this.end = 0L;
        this.code = 0;
        this.detail = "";
    }

    @Override
    public void readFrom(JceInputStream in) {
        // kind is read and written as a short at tag 0.
        this.kind = in.read(this.kind, 0, true);
        this.timestamp = in.read(this.timestamp, 1, true);
        this.message = in.readString(2, true);
        this.start = in.read(this.start, 3, true);
        this.end = in.read(this.end, 4, true);
        this.code = in.read(this.code, 5, true);
        this.detail = in.readString(6, true);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.kind, 0);
        out.write(this.timestamp, 1);
        out.write(this.message, 2);
        out.write(this.start, 3);
        out.write(this.end, 4);
        out.write(this.code, 5);
        out.write(this.detail, 6);
    }

    /**
     * The strings are stored as given, and writeTo writes message and detail with no null check.
     */
    public EventRecord(short kind, long timestamp, String message, long start, long end, int code, String detail) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.message = message;
        this.start = start;
        this.end = end;
        this.code = code;
        this.detail = detail;
    }
}
