/*
 * Carries a client key (tag 0) and a string id (tag 1) as a JCE request struct. writeTo and
 * readFrom use the same tag numbers, so an instance written on one side can be rebuilt on the
 * other. Fields left null are skipped on write. display and displaySimple render the two fields
 * for logging, and equals compares them field by field.
 */
package fentedex;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class LoginNoUinReq extends JceStruct implements Cloneable {
    // Template passed to the input stream when reading the byte array field
    static byte[] cache_clientKey;
    public byte[] clientKey = null;
    public String nouinId = "";

    public LoginNoUinReq() {
    }

    public void setClientKey(byte[] clientKey) {
        this.clientKey = clientKey;
    }

    public byte[] getClientKey() {
        return this.clientKey;
    }

    @Override
    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return copy;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.clientKey, "public_clientkey");
        displayer.display(this.nouinId, "nouin_id");
    }

    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        // The true flag appends a field separator after the key; the final field passes false so
        // no separator trails.
        displayer.displaySimple(this.clientKey, true);
        displayer.displaySimple(this.nouinId, false);
    }

    public boolean equals(Object other) {
        if (!(other instanceof LoginNoUinReq)) {
            return false;
        } else {
            LoginNoUinReq req = (LoginNoUinReq)other;
            return JceUtil.equals((Object) this.clientKey, (Object) req.clientKey) && JceUtil.equals((Object) this.nouinId, (Object) req.nouinId);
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
        // The one-byte template is built on the first read and shared by all instances; it only
        // signals the element type for tag 0.
        if (cache_clientKey == null) {
            cache_clientKey = new byte[1];
            cache_clientKey[0] = 0;
        }

        // Tags are read in ascending order, matching writeTo. Both reads pass false for the
        // required flag, so an absent tag does not abort the read.
        this.clientKey = input.read(cache_clientKey, 0, false);
        this.nouinId = input.readString(1, false);
    }

    public void writeTo(JceOutputStream output) {
        // A null key or id is left out of the output entirely, so the receiver sees that tag as
        // absent.
        if (this.clientKey != null) {
            output.write(this.clientKey, 0);
        }

        if (this.nouinId != null) {
            output.write(this.nouinId, 1);
        }

    }

    public String getNouinId() {
        return this.nouinId;
    }

    public void setNouinId(String nouinId) {
        this.nouinId = nouinId;
    }

    public LoginNoUinReq(byte[] clientKey, String nouinId) {
        this.clientKey = clientKey;
        this.nouinId = nouinId;
    }

    public String className() {
        return "QMF_SERVICE.FenteDexLoginNoUinReq";
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.QMF_SERVICE.FenteDexLoginNoUinReq";
    }
}
