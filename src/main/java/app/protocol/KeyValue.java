/*
 * Holds two optional strings at tags 0 and 1. writeTo leaves out whichever one is null, and
 * readFrom sets a field to null when its tag is absent, so an absent field stays absent through a
 * read and write cycle. The empty strings set by the no-argument constructor, by contrast, are
 * written.
 */
package app.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class KeyValue extends JceStruct {
    
    public String firstName;
    
    public String lastName;

    public KeyValue() {
        this.firstName = "";
        this.lastName = "";
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.firstName = in.readString(0, false);
        this.lastName = in.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (this.firstName != null) {
            out.write(this.firstName, 0);
        }
        if (this.lastName != null) {
            out.write(this.lastName, 1);
        }
    }

    public KeyValue(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
