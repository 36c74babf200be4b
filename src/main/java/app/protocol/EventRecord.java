package app.protocol;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * All seven fields, numbers 0 to 6, are passed true on read. message and detail have no null check
 * in writeTo; the no-arg constructor sets them to empty strings.
 */
public final class EventRecord extends g_2 {
    
    public short kind;
    
    public long timestamp;
    
    public String message;
    
    public long start;
    
    public long end;
    
    public int code;
    
    public String detail;
    static int counter = 0;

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
    public void readFrom(e_2 in) {
        // kind is a short, so the short overload is chosen here and in writeTo. Assigning an int
        // value to it needs a cast.
        this.kind = in.a(this.kind, 0, true);
        this.timestamp = in.a(this.timestamp, 1, true);
        this.message = in.b(2, true);
        this.start = in.a(this.start, 3, true);
        this.end = in.a(this.end, 4, true);
        this.code = in.a(this.code, 5, true);
        this.detail = in.b(6, true);
    }

    @Override
    public void writeTo(f_2 out) {
        out.a(this.kind, 0);
        out.a(this.timestamp, 1);
        out.a(this.message, 2);
        out.a(this.start, 3);
        out.a(this.end, 4);
        out.a(this.code, 5);
        out.a(this.detail, 6);
    }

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
