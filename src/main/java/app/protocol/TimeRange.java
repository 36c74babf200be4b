package app.protocol;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Four long fields, numbers 0 to 3, are all passed true on read and always written. A new field
 * must be added to both methods with the same number.
 */
public final class TimeRange extends g_2 {
    
    public long startTime;
    
    public long endTime;
    
    public long createdAt;
    
    public long updatedAt;

    public TimeRange() {
        this.startTime = 0L;
        this.endTime = 0L;
        this.createdAt = 0L;
        this.updatedAt = 0L;
    }

    @Override
    public void readFrom(e_2 in) {
        this.startTime = in.a(this.startTime, 0, true);
        this.endTime = in.a(this.endTime, 1, true);
        this.createdAt = in.a(this.createdAt, 2, true);
        this.updatedAt = in.a(this.updatedAt, 3, true);
    }

    @Override
    public void writeTo(f_2 out) {
        out.a(this.startTime, 0);
        out.a(this.endTime, 1);
        out.a(this.createdAt, 2);
        out.a(this.updatedAt, 3);
    }

    public TimeRange(long startTime, long endTime, long createdAt, long updatedAt) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}
