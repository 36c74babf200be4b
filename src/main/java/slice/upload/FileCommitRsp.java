/*
 * Carries a commit response as a Jce struct. Tag 1 holds a required nested StResult, and tags 2 to
 * 4 hold an optional session string, an optional byte array and an optional map from Integer to
 * ProcessUtils; tag 0 is not used. writeTo writes result unconditionally and skips any null
 * optional field. readFrom decodes result through the defaultResult template, so the stream can
 * fill a nested StResult by calling that struct's own readFrom. The map is decoded through the
 * defaultDumpRsp template.
 */
package slice.upload;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public final class FileCommitRsp extends com.qq.taf.jce.JceStruct implements Cloneable
{
    public FileCommitRsp() {
        this.result = null;
        this.session = "";
        this.bizRsp = null;
        this.dumpRsp = null;
    }
    
    /**
     * Nested struct whose own tags 1 to 3 are encoded inside tag 1 of this struct.
     */
    public StResult result;
    
    public String session;
    
    /**
     * Opaque payload bytes; when null, tag 3 is omitted.
     */
    public byte[] bizRsp;
    
    /**
     * Optional; when null, tag 4 is omitted. Values are ProcessUtils, matching the defaultDumpRsp
     * template.
     */
    public Map<Integer, ProcessUtils> dumpRsp;
    
    // Templates that tell the reader the expected types
    static StResult defaultResult;
    
    static byte[] defaultBizRsp;
    
    static Map<Integer, ProcessUtils> defaultDumpRsp;

    public void setResult(final StResult result) {
        this.result = result;
    }

    public StResult getResult() {
        return this.result;
    }

    public void setSession(final String session) {
        this.session = session;
    }

    public String getSession() {
        return this.session;
    }

    public void setBizRsp(final byte[] bizRsp) {
        this.bizRsp = bizRsp;
    }

    public byte[] getBizRsp() {
        return this.bizRsp;
    }
    
    public void setDumpRsp(final Map<Integer, ProcessUtils> dumpRsp) {
        this.dumpRsp = dumpRsp;
    }
    
    public Map<Integer, ProcessUtils> getDumpRsp() {
        return this.dumpRsp;
    }
    
    public FileCommitRsp(final StResult result, final String session, final byte[] bizRsp, final Map<Integer, ProcessUtils> dumpRsp) {
        this.result = null;
        this.session = "";
        this.bizRsp = null;
        this.dumpRsp = null;
        this.result = result;
        this.session = session;
        this.bizRsp = bizRsp;
        this.dumpRsp = dumpRsp;
    }
    
    public String className() {
        return "SLICE_UPLOAD.FileCommitRsp";
    }
    
    public String fullClassName() {
        return "SLICE_UPLOAD.FileCommitRsp";
    }
    
    @Override
    public void writeTo(final JceOutputStream os) {
        // Numbering starts at 1, so a decoder of this type looks for result at tag 1 and, because
        // that tag is required, rejects a stream without it.
        os.write(this.result, 1);
        // session defaults to an empty string, so tag 2 is written unless it is explicitly set to
        // null.
        if (null != this.session) {
            os.write(this.session, 2);
        }
        if (null != this.bizRsp) {
            os.write(this.bizRsp, 3);
        }
        if (null != this.dumpRsp) {
            os.write(this.dumpRsp, 4);
        }
    }
    
    @Override
    public void readFrom(final JceInputStream is) {
        // The cast back to StResult is needed because the struct overload of read returns
        // JceStruct. The defaultResult template tells the reader which class to fill.
        this.result = (StResult)is.read((com.qq.taf.jce.JceStruct)FileCommitRsp.defaultResult, 1, true);
        this.session = is.readString(2, false);
        this.bizRsp = is.read(FileCommitRsp.defaultBizRsp, 3, false);
        // The raw Map cast is needed because the Object overload returns Object. The template
        // supplies Integer keys and ProcessUtils values.
        this.dumpRsp = (Map)is.read((Object)FileCommitRsp.defaultDumpRsp, 4, false);
    }
    
    @Override
    public void display(final StringBuilder sb, final int level) {
        final JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.result, "result");
        _ds.display(this.session, "session");
        _ds.display(this.bizRsp, "biz_rsp");
        _ds.display(this.dumpRsp, "dumpRsp");
    }
    
    @Override
    public void displaySimple(final StringBuilder sb, final int level) {
        final JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.displaySimple(this.result, true);
        _ds.displaySimple(this.session, true);
        _ds.displaySimple(this.bizRsp, true);
        _ds.displaySimple(this.dumpRsp, false);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final FileCommitRsp t = (FileCommitRsp)o;
        // The nested result is compared through StResult's own equals, reached via JceUtil, so
        // ret, flag and msg must all match.
        return JceUtil.equals(this.result, t.result) && JceUtil.equals((Object)this.session, (Object)t.session) && JceUtil.equals((Object)this.bizRsp, (Object)t.bizRsp) && JceUtil.equals(this.dumpRsp, t.dumpRsp);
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
        // defaultResult is an empty StResult with ret 0, flag 0 and an empty msg. The byte and map
        // templates each hold one sample element, so only their types matter to readFrom.
        FileCommitRsp.defaultResult = new StResult();
        FileCommitRsp.defaultBizRsp = new byte[1];
        FileCommitRsp.defaultBizRsp[0] = 0;
        FileCommitRsp.defaultDumpRsp = new HashMap<Integer, ProcessUtils>();
        ProcessUtils item = new ProcessUtils();
        FileCommitRsp.defaultDumpRsp.put(0, item);
    }
}
