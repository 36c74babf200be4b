/*
 * Holds two strings at tags 0 and 1, both required on read and written with no null check. A
 * decoded pair therefore always carries both, and a default instance writes two empty strings.
 */
package app.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class NameValuePair extends JceStruct {
    
    public String first;
    
    public String second;

    public NameValuePair() {
        this.first = "";
        this.second = "";
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.first = in.readString(0, true);
        this.second = in.readString(1, true);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.first, 0);
        out.write(this.second, 1);
    }

    public NameValuePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
