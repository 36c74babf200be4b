/*
 * Wraps a single map from string keys to ControlReqItem values as a Jce struct, encoded and
 * decoded at tag 0. writeTo hands the map to the output stream. readFrom relies on the static
 * defaultMap template, which the static initializer fills, to tell the input stream what key and
 * value types to decode. display and displaySimple render that one field into a StringBuilder, and
 * equals compares the maps through JceUtil.
 */
package slice.upload;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public final class FileBatchControlReq extends com.qq.taf.jce.JceStruct implements Cloneable
{
    public FileBatchControlReq() {
    }
    
    /**
     * Left null by the no-argument constructor. Tag 0 is the only tag this struct writes or reads.
     */
    public Map<String, ControlReqItem> controlReq;
    
    // Template map that tells the reader the key and value types
    static Map<String, ControlReqItem> defaultMap;

    public void setControlReq(final Map<String, ControlReqItem> controlReq) {
        this.controlReq = controlReq;
    }

    public Map<String, ControlReqItem> getControlReq() {
        return this.controlReq;
    }
    
    public FileBatchControlReq(final Map<String, ControlReqItem> controlReq) {
        this.controlReq = null;
        this.controlReq = controlReq;
    }
    
    public String className() {
        return "SLICE_UPLOAD.FileBatchControlReq";
    }
    
    public String fullClassName() {
        return "SLICE_UPLOAD.FileBatchControlReq";
    }
    
    @Override
    public void writeTo(final JceOutputStream os) {
        os.write(this.controlReq, 0);
    }
    
    @Override
    public void readFrom(final JceInputStream is) {
        // The true flag makes tag 0 required, so the reader treats a stream without it as an
        // error. The raw Map cast is needed because the Object overload of read returns Object.
        this.controlReq = (Map)is.read((Object)FileBatchControlReq.defaultMap, 0, true);
    }
    
    @Override
    public void display(final StringBuilder sb, final int level) {
        final JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.controlReq, "control_req");
    }
    
    @Override
    public void displaySimple(final StringBuilder sb, final int level) {
        final JceDisplayer _ds = new JceDisplayer(sb, level);
        // The false flag marks this as the final field, so no separator follows it.
        _ds.displaySimple(this.controlReq, false);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final FileBatchControlReq t = (FileBatchControlReq)o;
        return JceUtil.equals(this.controlReq, t.controlReq);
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
        // A single sample entry, an empty key with a default ControlReqItem, is enough for the
        // reader to learn the String key type and the ControlReqItem value type. It is built once,
        // when the class loads.
        FileBatchControlReq.defaultMap = new HashMap<String, ControlReqItem>();
        ControlReqItem item = new ControlReqItem();
        FileBatchControlReq.defaultMap.put("", item);
    }
}
