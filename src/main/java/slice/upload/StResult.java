/*
 * Holds an operation result as a Jce struct: two ints, ret and flag, at required tags 1 and 2, and
 * an optional msg string at tag 3. The default constructor gives ret 0, flag 0 and an empty msg.
 * FileCommitRsp embeds one as its required tag 1 and keeps a default instance as its decoding
 * template.
 */
package slice.upload;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public final class StResult extends com.qq.taf.jce.JceStruct implements Cloneable
{
    public StResult() {
        this.ret = 0;
        this.flag = 0;
        this.msg = "";
    }
    
    static int defaultValue = 0;
    
    public int ret;
    
    public int flag;
    
    public String msg;

    public void setRet(final int ret) {
        this.ret = ret;
    }

    public int getRet() {
        return this.ret;
    }

    public void setFlag(final int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return this.flag;
    }

    public void setMsg(final String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return this.msg;
    }
    
    /**
     * Stored as given. For example, new StResult(1, 0, "x") encodes 1 at tag 1, 0 at tag 2 and "x"
     * at tag 3.
     */
    public StResult(final int ret, final int flag, final String msg) {
        this.ret = 0;
        this.flag = 0;
        this.msg = "";
        this.ret = ret;
        this.flag = flag;
        this.msg = msg;
    }
    
    public String className() {
        return "SLICE_UPLOAD.stResult";
    }
    
    public String fullClassName() {
        return "SLICE_UPLOAD.stResult";
    }
    
    @Override
    public void writeTo(final JceOutputStream os) {
        os.write(this.ret, 1);
        os.write(this.flag, 2);
        // msg is the only optional field. A null msg skips tag 3, while an empty string is still
        // written.
        if (null != this.msg) {
            os.write(this.msg, 3);
        }
    }
    
    @Override
    public void readFrom(final JceInputStream is) {
        // ret and flag are required, so a stream missing either tag fails to decode. A missing tag
        // 3 is not an error.
        this.ret = is.read(this.ret, 1, true);
        this.flag = is.read(this.flag, 2, true);
        this.msg = is.readString(3, false);
    }
    
    @Override
    public void display(final StringBuilder sb, final int level) {
        final JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.ret, "ret");
        _ds.display(this.flag, "flag");
        _ds.display(this.msg, "msg");
    }
    
    @Override
    public void displaySimple(final StringBuilder sb, final int level) {
        final JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.displaySimple(this.ret, true);
        _ds.displaySimple(this.flag, true);
        // Only the last field passes false, so the simple output has no trailing separator.
        _ds.displaySimple(this.msg, false);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final StResult t = (StResult)o;
        // All three fields must match. msg is compared as an Object, so two null messages count as
        // equal only if JceUtil treats them so.
        return JceUtil.equals(this.ret, t.ret) && JceUtil.equals(this.flag, t.flag) && JceUtil.equals((Object)this.msg, (Object)t.msg);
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
