/*
 * Describes a session as a Jce struct: an id string at tag 1, a long at tag 2, a short port at tag
 * 3 and an int business id at tag 4. writeTo writes all four without null checks. readFrom
 * requires tags 1 to 3 and treats tag 4 as optional, so a stream without tag 4 still decodes. In
 * that case businessId keeps the value it had before the call, 0 for a freshly constructed
 * instance.
 */
package slice.upload;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public final class StSession extends com.qq.taf.jce.JceStruct implements Cloneable
{
    public StSession() {
        this.sid = "";
        this.processIp = 0L;
        this.processPort = 0;
        this.businessId = 0;
    }
    
    public String sid;
    
    /**
     * Kept as a long and displayed under the label process_ip. The code applies no further
     * interpretation to it.
     */
    public long processIp;
    
    /**
     * A Java short is signed, so values above 32767 are stored as negatives; for example, 40000
     * cast to short becomes -25536.
     */
    public short processPort;
    
    public int businessId;

    public void setSid(final String sid) {
        this.sid = sid;
    }

    public String getSid() {
        return this.sid;
    }

    public void setProcessIp(final long processIp) {
        this.processIp = processIp;
    }

    public long getProcessIp() {
        return this.processIp;
    }

    public void setProcessPort(final short processPort) {
        this.processPort = processPort;
    }

    public short getProcessPort() {
        return this.processPort;
    }

    public void setBusinessId(final int businessId) {
        this.businessId = businessId;
    }

    public int getBusinessId() {
        return this.businessId;
    }
    
    /**
     * Stored as given. The port parameter is already a short, so any narrowing happens at the
     * caller.
     */
    public StSession(final String sid, final long processIp, final short processPort, final int businessId) {
        this.sid = "";
        this.processIp = 0L;
        this.processPort = 0;
        this.businessId = 0;
        this.sid = sid;
        this.processIp = processIp;
        this.processPort = processPort;
        this.businessId = businessId;
    }
    
    public String className() {
        return "SLICE_UPLOAD.stSession";
    }
    
    public String fullClassName() {
        return "SLICE_UPLOAD.stSession";
    }
    
    @Override
    public void writeTo(final JceOutputStream os) {
        // sid is written without a null check, and readFrom requires tag 1, so every encoded
        // session carries an id.
        os.write(this.sid, 1);
        os.write(this.processIp, 2);
        os.write(this.processPort, 3);
        os.write(this.businessId, 4);
    }
    
    @Override
    public void readFrom(final JceInputStream is) {
        this.sid = is.readString(1, true);
        this.processIp = is.read(this.processIp, 2, true);
        this.processPort = is.read(this.processPort, 3, true);
        // Passing this.businessId as the default means an absent optional tag 4 leaves the field
        // unchanged instead of raising an error.
        this.businessId = is.read(this.businessId, 4, false);
    }
    
    @Override
    public void display(final StringBuilder sb, final int level) {
        final JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.sid, "sid");
        _ds.display(this.processIp, "process_ip");
        _ds.display(this.processPort, "process_port");
        // The display label is dumpBussinessID, spelled as shown, so text output uses that key
        // rather than businessId.
        _ds.display(this.businessId, "dumpBussinessID");
    }
    
    @Override
    public void displaySimple(final StringBuilder sb, final int level) {
        final JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.displaySimple(this.sid, true);
        _ds.displaySimple(this.processIp, true);
        _ds.displaySimple(this.processPort, true);
        _ds.displaySimple(this.businessId, false);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final StSession t = (StSession)o;
        // All four fields must be equal for two sessions to match, including businessId even when
        // it was absent from the stream.
        return JceUtil.equals((Object)this.sid, (Object)t.sid) && JceUtil.equals(this.processIp, t.processIp) && JceUtil.equals(this.processPort, t.processPort) && JceUtil.equals(this.businessId, t.businessId);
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
