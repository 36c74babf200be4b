package app.protocol;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Numbers 0 to 2 are passed true on read and 3 to 6 are passed false. Only note is skipped when
 * null; label and tag are always written.
 */
public final class TaskRecord extends g_2 {
    
    public int slot;
    
    public String label;
    
    public String tag;
    
    public long startedAt;
    
    public long endedAt;
    
    public int retryCount;
    
    public String note;
    static int sequence = 0;
    static int generation = 0;

    public TaskRecord() {
        this.slot = 0;
        this.label = "";
        this.tag = "";
        this.startedAt = 0L;
        this.endedAt = 0L;
        this.retryCount = 0;
        this.note = "";
    }

    @Override
    public void readFrom(e_2 in) {
        this.slot = in.a(this.slot, 0, true);
        this.label = in.b(1, true);
        this.tag = in.b(2, true);
        this.startedAt = in.a(this.startedAt, 3, false);
        this.endedAt = in.a(this.endedAt, 4, false);
        this.retryCount = in.a(this.retryCount, 5, false);
        this.note = in.b(6, false);
    }

    @Override
    public void writeTo(f_2 out) {
        out.a(this.slot, 0);
        out.a(this.label, 1);
        out.a(this.tag, 2);
        // startedAt, endedAt and retryCount are written even when zero, although readFrom passes
        // them false.
        out.a(this.startedAt, 3);
        out.a(this.endedAt, 4);
        out.a(this.retryCount, 5);
        if (this.note != null) {
            out.a(this.note, 6);
        }
    }

    public TaskRecord(int slot, String label, String tag, long startedAt, long endedAt, int retryCount, String note) {
        this.slot = slot;
        this.label = label;
        this.tag = tag;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.retryCount = retryCount;
        this.note = note;
    }
}
