/*
 * Holds a pair of long positions, begin and end, as a Jce struct at tags 1 and 2. readFrom
 * requires both. Neither field can be null, so writeTo writes both unconditionally and readFrom
 * needs no type templates.
 */
package slice.upload;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public final class StOffset extends com.qq.taf.jce.JceStruct implements Cloneable
{
    public StOffset() {
    }
    
    public long begin;
    
    public long end;

    public void setBegin(final long begin) {
        this.begin = begin;
    }

    public long getBegin() {
        return this.begin;
    }
    
    public void setEnd(final long end) {
        this.end = end;
    }
    
    public long getEnd() {
        return this.end;
    }
    
    /**
     * Both values are stored as given. For example, new StOffset(0, 1024) encodes 0 at tag 1 and
     * 1024 at tag 2.
     */
    public StOffset(final long begin, final long end) {
        this.begin = 0L;
        this.end = 0L;
        this.begin = begin;
        this.end = end;
    }
    
    public String className() {
        return "SLICE_UPLOAD.stOffset";
    }
    
    public String fullClassName() {
        return "SLICE_UPLOAD.stOffset";
    }
    
    @Override
    public void writeTo(final JceOutputStream os) {
        os.write(this.begin, 1);
        os.write(this.end, 2);
    }
    
    @Override
    public void readFrom(final JceInputStream is) {
        // The current value is passed only to select the long overload of read. Because the tag is
        // required, a missing tag is an error instead of leaving the old value.
        this.begin = is.read(this.begin, 1, true);
        this.end = is.read(this.end, 2, true);
    }
    
    @Override
    public void display(final StringBuilder sb, final int level) {
        final JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.begin, "begin");
        _ds.display(this.end, "end");
    }
    
    @Override
    public void displaySimple(final StringBuilder sb, final int level) {
        final JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.displaySimple(this.begin, true);
        // The false flag marks end as the last field, so no separator follows it.
        _ds.displaySimple(this.end, false);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final StOffset t = (StOffset)o;
        // Longs are compared by value, so two offsets match only when both begin and end are
        // equal.
        return JceUtil.equals(this.begin, t.begin) && JceUtil.equals(this.end, t.end);
    }
    
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }
    
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex) {}
        return o;
    }
}
