/*
 * Holds four long values at tags 0 to 3, startTime, endTime, createdAt and updatedAt, all required
 * on read and written unconditionally. Nothing relates them to one another; for example, no check
 * makes startTime precede endTime.
 */
package app.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TimeRange extends JceStruct {
    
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
    public void readFrom(JceInputStream in) {
        this.startTime = in.read(this.startTime, 0, true);
        this.endTime = in.read(this.endTime, 1, true);
        this.createdAt = in.read(this.createdAt, 2, true);
        this.updatedAt = in.read(this.updatedAt, 3, true);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.startTime, 0);
        out.write(this.endTime, 1);
        out.write(this.createdAt, 2);
        out.write(this.updatedAt, 3);
    }

    /**
     * Stores the four values as given; a default instance instead writes four zeros.
     */
    public TimeRange(long startTime, long endTime, long createdAt, long updatedAt) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}
