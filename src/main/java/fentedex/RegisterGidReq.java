/*
 * Carries three strings, a username, a nickname and a logo id, under JCE tags 0, 1 and 2 as a
 * request struct. readFrom and writeTo use the same tag numbers, display labels the fields, and
 * equals compares all three. No byte-array template is needed here because every field is a
 * string.
 */
package fentedex;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RegisterGidReq extends JceStruct implements Cloneable {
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
        Object copy = null;

        try {
            // Shallow copy via Object.clone; the copy refers to the same three string objects.
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return copy;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.username, "username");
        displayer.display(this.nickname, "nickname");
        displayer.display(this.logoId, "logoid");
    }

    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.username, true);
        displayer.displaySimple(this.nickname, true);
        displayer.displaySimple(this.logoId, false);
    }

    public boolean equals(Object other) {
        if (!(other instanceof RegisterGidReq)) {
            return false;
        } else {
            RegisterGidReq req = (RegisterGidReq)other;
            // All three strings must match. JceUtil.equals is applied to each pair in tag order,
            // and the && chain stops at the first mismatch.
            return JceUtil.equals((Object) this.username, (Object) req.username) && JceUtil.equals((Object) this.nickname, (Object) req.nickname) && JceUtil.equals((Object) this.logoId, (Object) req.logoId);
        }
    }

    public String getNickname() {
        return this.nickname;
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
        // Each tag is read as optional, so a missing one does not abort the read. The field is
        // overwritten with the stream's result for that tag rather than keeping the value it held
        // before.
        this.username = input.readString(0, false);
        this.nickname = input.readString(1, false);
        this.logoId = input.readString(2, false);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void writeTo(JceOutputStream output) {
        // Each null string is skipped. For example, a request with only username set and the other
        // two null writes just tag 0.
        if (this.username != null) {
            output.write(this.username, 0);
        }

        if (this.nickname != null) {
            output.write(this.nickname, 1);
        }

        if (this.logoId != null) {
            output.write(this.logoId, 2);
        }

    }

    public void setLogoId(String logoId) {
        this.logoId = logoId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Assigns the arguments as given, nulls included; writeTo later omits any that are null.
     */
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
