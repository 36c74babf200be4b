package slice.upload;

import java.util.HashMap;
import java.util.Map;

import n.i.a.b.c_2;
import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.h_2;

/**
 * Serializable response holding a map of ControlRspItem entries keyed by String, sent as the
 * single field under tag 0.
 */
public final class FileBatchControlRsp extends n.i.a.b.g_2 implements Cloneable
{
    public FileBatchControlRsp() {
    }
    
    public Map<String, ControlRspItem> controlRsp;
    
    // Template map that tells the reader the key and value types
    static Map<String, ControlRspItem> defaultMap;

    public void setControlRsp(final Map<String, ControlRspItem> controlRsp) {
        this.controlRsp = controlRsp;
    }

    public Map<String, ControlRspItem> getControlRsp() {
        return this.controlRsp;
    }
    
    public FileBatchControlRsp(final Map<String, ControlRspItem> controlRsp) {
        this.controlRsp = null;
        this.controlRsp = controlRsp;
    }
    
    public String className() {
        return "SLICE_UPLOAD.FileBatchControlRsp";
    }
    
    public String fullClassName() {
        return "SLICE_UPLOAD.FileBatchControlRsp";
    }
    
    @Override
    public void writeTo(final f_2 os) {
        // controlRsp is written with no null check, but the no-arg constructor leaves it null. Set
        // it before calling writeTo.
        os.a(this.controlRsp, 0);
    }
    
    @Override
    public void readFrom(final e_2 is) {
        // The decoded map replaces any map set earlier; tag 0 here must stay in step with writeTo.
        this.controlRsp = (Map)is.a((Object)FileBatchControlRsp.defaultMap, 0, true);
    }
    
    @Override
    public void display(final StringBuilder sb, final int level) {
        final c_2 _ds = new c_2(sb, level);
        _ds.a(this.controlRsp, "control_rsp");
    }
    
    @Override
    public void displaySimple(final StringBuilder sb, final int level) {
        final c_2 _ds = new c_2(sb, level);
        _ds.a(this.controlRsp, false);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final FileBatchControlRsp t = (FileBatchControlRsp)o;
        return h_2.a(this.controlRsp, t.controlRsp);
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
    
    static {
        // Built once at class load and shared by every readFrom call, so neither the map nor its
        // one entry should be modified.
        FileBatchControlRsp.defaultMap = new HashMap<String, ControlRspItem>();
        ControlRspItem item = new ControlRspItem();
        FileBatchControlRsp.defaultMap.put("", item);
    }
}
