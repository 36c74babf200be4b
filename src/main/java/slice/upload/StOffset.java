package slice.upload;

import n.i.a.b.c_2;
import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.h_2;

/**
 * Serializable pair of begin and end positions. Nothing here checks that begin does not come after
 * end.
 */
public final class StOffset extends n.i.a.b.g_2 implements Cloneable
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
     * The arguments replace the zero defaults as given.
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
    public void writeTo(final f_2 os) {
        os.a(this.begin, 1);
        os.a(this.end, 2);
    }
    
    @Override
    public void readFrom(final e_2 is) {
        this.begin = is.a(this.begin, 1, true);
        this.end = is.a(this.end, 2, true);
    }
    
    @Override
    public void display(final StringBuilder sb, final int level) {
        final c_2 _ds = new c_2(sb, level);
        _ds.a(this.begin, "begin");
        _ds.a(this.end, "end");
    }
    
    @Override
    public void displaySimple(final StringBuilder sb, final int level) {
        final c_2 _ds = new c_2(sb, level);
        _ds.a(this.begin, true);
        _ds.a(this.end, false);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final StOffset t = (StOffset)o;
        return h_2.b(this.begin, t.begin) && h_2.b(this.end, t.end);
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
