package fentedex;

import n.i.a.b.c_2;
import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;
import n.i.a.b.h_2;

/**
 * Three string fields numbered 0 to 2. Each starts as "" rather than null.
 */
public final class RegisterGidReq extends g_2 implements Cloneable {
    public String username = "";
    public String nickname = "";
    public String logoId = "";

    public RegisterGidReq() {
    }

    public String getLogoId() {
        return this.logoId;
    }

    public String getUsername() {
        return this.username;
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
        displayer.a(this.username, "username");
        displayer.a(this.nickname, "nickname");
        // logoId prints under the label "logoid".
        displayer.a(this.logoId, "logoid");
    }

    public void displaySimple(StringBuilder builder, int level) {
        c_2 displayer = new c_2(builder, level);
        displayer.a(this.username, true);
        displayer.a(this.nickname, true);
        displayer.a(this.logoId, false);
    }

    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else {
            RegisterGidReq req = (RegisterGidReq)other;
            return h_2.a((Object) this.username, (Object) req.username) && h_2.a((Object) this.nickname, (Object) req.nickname) && h_2.a((Object) this.logoId, (Object) req.logoId);
        }
    }

    public String getNickname() {
        return this.nickname;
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
        // The read order and the numbers 0, 1 and 2 match writeTo.
        this.username = input.b(0, false);
        this.nickname = input.b(1, false);
        this.logoId = input.b(2, false);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void writeTo(f_2 output) {
        // Each field is written only when it is not null. Setting one to null drops it from the
        // output, while "" is still written.
        if (this.username != null) {
            output.a(this.username, 0);
        }

        if (this.nickname != null) {
            output.a(this.nickname, 1);
        }

        if (this.logoId != null) {
            output.a(this.logoId, 2);
        }

    }

    public void setLogoId(String logoId) {
        this.logoId = logoId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public RegisterGidReq(String username, String nickname, String logoId) {
        this.username = username;
        this.nickname = nickname;
        this.logoId = logoId;
    }

    public String className() {
        return "QMF_SERVICE.FenteDexRegisterGidReq";
    }

    public String fullClassName() {
        return "QMF_SERVICE.FenteDexRegisterGidReq";
    }
}
