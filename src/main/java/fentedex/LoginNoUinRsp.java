/*
 * Carries a server key (tag 0), a 32-bit id (tag 1) and a 64-bit id (tag 2) as a JCE response
 * struct. readFrom reads the tags in the order writeTo emits them, and equals, display and
 * displaySimple walk the same three fields.
 */
package fentedex;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class LoginNoUinRsp extends JceStruct implements Cloneable {
    // Template passed to the input stream when reading the byte array field
    static byte[] cache_serverKey;
    public byte[] serverKey = null;
    public int uin = 0;
    public long uinEx = 0L;

    public LoginNoUinRsp() {
    }

    @Override
    public Object clone() {
        Object copy = null;

        try {
            // Shallow copy: the clone and the original share one serverKey array.
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return copy;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.serverKey, "public_serverkey");
        displayer.display(this.uin, "uin_id");
        displayer.display(this.uinEx, "uin_id_ex");
    }

    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.serverKey, true);
        // Every value except the last passes true, so a separator follows it.
        displayer.displaySimple(this.uin, true);
        displayer.displaySimple(this.uinEx, false);
    }

    public boolean equals(Object other) {
        if (!(other instanceof LoginNoUinRsp)) {
            return false;
        } else {
            LoginNoUinRsp rsp = (LoginNoUinRsp)other;
            return JceUtil.equals((Object) this.serverKey, (Object) rsp.serverKey) && JceUtil.equals(this.uin, rsp.uin) && JceUtil.equals(this.uinEx, rsp.uinEx);
        }
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream input) {
        // The one-byte template is built on the first read and shared across instances; it only
        // signals the element type for tag 0.
        if (cache_serverKey == null) {
            cache_serverKey = new byte[1];
            cache_serverKey[0] = 0;
        }

        this.serverKey = input.read(cache_serverKey, 0, false);
        // The current field value is passed as the fallback, so a missing optional tag leaves uin
        // and uinEx unchanged, which is 0 on a fresh instance.
        this.uin = input.read(this.uin, 1, false);
        this.uinEx = input.read(this.uinEx, 2, false);
    }

    public void writeTo(JceOutputStream output) {
        // Only the key can be null. The two numeric fields are primitives and are always written,
        // even when they are 0.
        if (this.serverKey != null) {
            output.write(this.serverKey, 0);
        }

        output.write(this.uin, 1);
        output.write(this.uinEx, 2);
    }

    public LoginNoUinRsp(byte[] serverKey, int uin, long uinEx) {
        this.serverKey = serverKey;
        this.uin = uin;
        this.uinEx = uinEx;
    }

    public String className() {
        return "QMF_SERVICE.FenteDexLoginNoUinRsp";
    }

    public String fullClassName() {
        return "QMF_SERVICE.FenteDexLoginNoUinRsp";
    }
}
