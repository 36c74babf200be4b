/*
 * Wraps a single map from string keys to ControlRspItem values as a Jce struct at tag 0, mirroring
 * the batch control request. writeTo hands the map to the output stream. readFrom decodes it back
 * with the static defaultMap template, which the static initializer fills, supplying the key and
 * value types. display and displaySimple print the field under the label control_rsp, and equals
 * compares the maps through JceUtil.
 */
package slice.upload;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public final class FileBatchControlRsp extends com.qq.taf.jce.JceStruct implements Cloneable
{
    public FileBatchControlRsp() {
    }
    
    /**
     * Left null by the no-argument constructor. Tag 0 is the only tag this struct writes or reads.
     */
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
    public void writeTo(final JceOutputStream os) {
        os.write(this.controlRsp, 0);
    }
    
    @Override
    public void readFrom(final JceInputStream is) {
        // Tag 0 is required (true), so a missing map is a decode error, not an empty result. The
        // raw Map cast is needed because the Object overload of read returns Object.
        this.controlRsp = (Map)is.read((Object)FileBatchControlRsp.defaultMap, 0, true);
    }
    
    @Override
    public void display(final StringBuilder sb, final int level) {
        final JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.controlRsp, "control_rsp");
    }
    
    @Override
    public void displaySimple(final StringBuilder sb, final int level) {
        final JceDisplayer _ds = new JceDisplayer(sb, level);
        // The false flag marks the final field, so no trailing separator is added.
        _ds.displaySimple(this.controlRsp, false);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final FileBatchControlRsp t = (FileBatchControlRsp)o;
        return JceUtil.equals(this.controlRsp, t.controlRsp);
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
        // The template holds one entry, an empty key mapped to a default ControlRspItem. It exists
        // only so the reader knows the String key type and the ControlRspItem value type.
        FileBatchControlRsp.defaultMap = new HashMap<String, ControlRspItem>();
        ControlRspItem item = new ControlRspItem();
        FileBatchControlRsp.defaultMap.put("", item);
    }
}
