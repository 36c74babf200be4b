/*
 * Carries a commit request as a Jce struct. Tags 0 and 1 hold two required strings, and tags 2 to
 * 4 hold an optional byte array, an optional string and an optional map from Integer to
 * DirCleaner. writeTo emits fields in tag order and skips any optional field that is null.
 * readFrom reads them back by tag, using the static byte-array and map templates to pick the
 * types. A default instance has empty uin, session and appid and null bizReq and dumpReq, so it
 * encodes tags 0, 1 and 3 only.
 */
package slice.upload;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public final class FileCommitReq extends com.qq.taf.jce.JceStruct implements Cloneable
{
    public FileCommitReq() {
        this.uin = "";
        this.session = "";
        this.bizReq = null;
        this.appid = "";
        this.dumpReq = null;
    }
    
    public String uin;
    
    public String session;
    
    /**
     * Opaque payload bytes; when null, tag 2 is left out of the stream.
     */
    public byte[] bizReq;
    
    public String appid;
    
    /**
     * Optional; when null, tag 4 is omitted. Its key and value types match the defaultDumpReq
     * template that readFrom uses.
     */
    public Map<Integer, DirCleaner> dumpReq;
    
    // Templates that tell the reader the expected types
    static byte[] defaultBizReq;
    
    static Map<Integer, DirCleaner> defaultDumpReq;

    public void setUin(final String uin) {
        this.uin = uin;
    }

    public String getUin() {
        return this.uin;
    }

    public void setSession(final String session) {
        this.session = session;
    }

    public String getSession() {
        return this.session;
    }

    public void setBizReq(final byte[] bizReq) {
        this.bizReq = bizReq;
    }

    public byte[] getBizReq() {
        return this.bizReq;
    }

    public void setAppid(final String appid) {
        this.appid = appid;
    }

    public String getAppid() {
        return this.appid;
    }
    
    public void setDumpReq(final Map<Integer, DirCleaner> dumpReq) {
        this.dumpReq = dumpReq;
    }
    
    public Map<Integer, DirCleaner> getDumpReq() {
        return this.dumpReq;
    }
    
    public FileCommitReq(final String uin, final String session, final byte[] bizReq, final String appid, final Map<Integer, DirCleaner> dumpReq) {
        this.uin = "";
        this.session = "";
        this.bizReq = null;
        this.appid = "";
        this.dumpReq = null;
        this.uin = uin;
        this.session = session;
        this.bizReq = bizReq;
        this.appid = appid;
        this.dumpReq = dumpReq;
    }
    
    public String className() {
        return "SLICE_UPLOAD.FileCommitReq";
    }
    
    public String fullClassName() {
        return "SLICE_UPLOAD.FileCommitReq";
    }
    
    @Override
    public void writeTo(final JceOutputStream os) {
        // uin and session are written with no null check, and readFrom marks both tags required,
        // so every encoded request carries them.
        os.write(this.uin, 0);
        os.write(this.session, 1);
        if (null != this.bizReq) {
            os.write(this.bizReq, 2);
        }
        // appid defaults to an empty string rather than null, so tag 3 is written unless a caller
        // sets it to null.
        if (null != this.appid) {
            os.write(this.appid, 3);
        }
        if (null != this.dumpReq) {
            os.write(this.dumpReq, 4);
        }
    }
    
    @Override
    public void readFrom(final JceInputStream is) {
        // Fields are read in ascending tag order. Absent optional tags (false) do not raise an
        // error; only tags 0 and 1 must be present.
        this.uin = is.readString(0, true);
        this.session = is.readString(1, true);
        // The template's type selects the byte-array overload of read. The decoded bytes come from
        // the stream.
        this.bizReq = is.read(FileCommitReq.defaultBizReq, 2, false);
        this.appid = is.readString(3, false);
        // The raw Map cast is needed because the Object overload returns Object. The template's
        // single entry tells the reader to decode Integer keys and DirCleaner values.
        this.dumpReq = (Map)is.read((Object)FileCommitReq.defaultDumpReq, 4, false);
    }
    
    @Override
    public void display(final StringBuilder sb, final int level) {
        final JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.uin, "uin");
        _ds.display(this.session, "session");
        // Display labels use the wire-style names, such as biz_req, rather than the Java field
        // names.
        _ds.display(this.bizReq, "biz_req");
        _ds.display(this.appid, "appid");
        _ds.display(this.dumpReq, "dumpReq");
    }
    
    @Override
    public void displaySimple(final StringBuilder sb, final int level) {
        final JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.displaySimple(this.uin, true);
        _ds.displaySimple(this.session, true);
        _ds.displaySimple(this.bizReq, true);
        _ds.displaySimple(this.appid, true);
        // Only the last field passes false, so the simple output has no trailing separator.
        _ds.displaySimple(this.dumpReq, false);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final FileCommitReq t = (FileCommitReq)o;
        return JceUtil.equals((Object)this.uin, (Object)t.uin) && JceUtil.equals((Object)this.session, (Object)t.session) && JceUtil.equals((Object)this.bizReq, (Object)t.bizReq) && JceUtil.equals((Object)this.appid, (Object)t.appid) && JceUtil.equals(this.dumpReq, t.dumpReq);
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
        // The templates are built once, when the class loads. defaultBizReq holds one zero byte,
        // and defaultDumpReq holds the single entry 0 mapped to a fresh DirCleaner; both exist
        // only to convey element types to readFrom.
        FileCommitReq.defaultBizReq = new byte[1];
        FileCommitReq.defaultBizReq[0] = 0;
        FileCommitReq.defaultDumpReq = new HashMap<Integer, DirCleaner>();
        DirCleaner item = new DirCleaner();
        FileCommitReq.defaultDumpReq.put(0, item);
    }
}
