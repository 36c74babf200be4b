package fentedex;

import n.i.a.b.c_2;
import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;
import n.i.a.b.h_2;

public final class RegisterGidRsp extends g_2 implements Cloneable {
    /**
     * Starts at -1, not 0, and is printed under the label "isRegister".
     */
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
        // Returns null instead of throwing if super.clone() refuses.
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return copy;
    }

    public void display(StringBuilder builder, int level) {
        c_2 displayer = new c_2(builder, level);
        displayer.a(this.register, "isRegister");
        displayer.a(this.gid, "gid");
    }

    public void displaySimple(StringBuilder builder, int level) {
        c_2 displayer = new c_2(builder, level);
        displayer.a(this.register, true);
        displayer.a(this.gid, false);
    }

    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else {
            RegisterGidRsp rsp = (RegisterGidRsp)other;
            return h_2.b(this.register, rsp.register) && h_2.a((Object) this.gid, (Object) rsp.gid);
        }
    }

    public int hashCode() {
        // Always returns 0 after printing a stack trace, so equal objects still share a hash code.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void readFrom(e_2 input) {
        // The current register value, -1 on a fresh object, is passed into the read call with
        // number 0.
        this.register = input.a(this.register, 0, false);
        this.gid = input.b(1, false);
    }

    public void writeTo(f_2 output) {
        // register is always written, including its -1 default. gid is written only when it is not
        // null.
        output.a(this.register, 0);
        if (this.gid != null) {
            output.a(this.gid, 1);
        }

    }

    public String getGid() {
        return this.gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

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
