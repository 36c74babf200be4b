/*
 * Holds a task record of seven fields at tags 0 to 6; RecordList uses it as its element type.
 * slot, label and tag are required on read, while the two times, retryCount and note are optional.
 * writeTo omits only a null note.
 */
package app.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TaskRecord extends JceStruct {
    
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
    public void readFrom(JceInputStream in) {
        this.slot = in.read(this.slot, 0, true);
        this.label = in.readString(1, true);
        this.tag = in.readString(2, true);
        // Optional scalars keep their current values when absent, so a fresh instance leaves
        // startedAt, endedAt and retryCount at 0.
        this.startedAt = in.read(this.startedAt, 3, false);
        this.endedAt = in.read(this.endedAt, 4, false);
        this.retryCount = in.read(this.retryCount, 5, false);
        this.note = in.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.slot, 0);
        out.write(this.label, 1);
        out.write(this.tag, 2);
        out.write(this.startedAt, 3);
        out.write(this.endedAt, 4);
        out.write(this.retryCount, 5);
        if (this.note != null) {
            out.write(this.note, 6);
        }
    }

    /**
     * label and tag are stored as given and written unconditionally, while a null note is dropped
     * from the output.
     */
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
