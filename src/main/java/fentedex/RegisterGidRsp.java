/*
 * Carries an int status under JCE tag 0 and a string id under tag 1 as a response struct; the
 * status starts at -1 rather than 0. readFrom and writeTo share the tag numbers, and equals
 * compares both fields.
 */
package fentedex;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RegisterGidRsp extends JceStruct implements Cloneable {
    public int register = -1;
    public String gid = "";

    public RegisterGidRsp() {
    }

    public void setRegister(int register) {
        this.register = register;
    }

    public int getRegister() {
        return this.register;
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
        displayer.display(this.register, "isRegister");
        displayer.display(this.gid, "gid");
    }

    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.register, true);
        displayer.displaySimple(this.gid, false);
    }

    public boolean equals(Object other) {
        if (!(other instanceof RegisterGidRsp)) {
            return false;
        } else {
            RegisterGidRsp rsp = (RegisterGidRsp)other;
            // Compares register first and only checks gid when the two ints agree.
            return JceUtil.equals(this.register, rsp.register) && JceUtil.equals((Object) this.gid, (Object) rsp.gid);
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
        // The current register value doubles as the fallback, so on a fresh instance a stream
        // without tag 0 leaves it at -1.
        this.register = input.read(this.register, 0, false);
        this.gid = input.readString(1, false);
    }

    public void writeTo(JceOutputStream output) {
        // register is a primitive and is always written, -1 included; gid is written only when it
        // is non-null.
        output.write(this.register, 0);
        if (this.gid != null) {
            output.write(this.gid, 1);
        }

    }

    public String getGid() {
        return this.gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    /**
     * Sets both fields directly; passing a null gid means writeTo will omit tag 1.
     */
    public RegisterGidRsp(int register, String gid) {
        this.register = register;
        this.gid = gid;
    }

    public String className() {
        return "QMF_SERVICE.FenteDexRegisterGidRsp";
    }

    public String fullClassName() {
        return "QMF_SERVICE.FenteDexRegisterGidRsp";
    }
}
