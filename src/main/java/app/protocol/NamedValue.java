/*
 * Holds a required title at tag 0, followed by three optional fields at tags 1 to 3. Although
 * version and flags are optional on read, writeTo emits them every time; only a null label is left
 * out.
 */
package app.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class NamedValue extends JceStruct {
    
    public String title;
    
    public int version;
    
    public String label;
    
    public int flags;

    public NamedValue() {
        this.title = "";
        this.version = 0;
        this.label = "";
        this.flags = 0;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.title = in.readString(0, true);
        // When tag 1 is missing, the current version is kept, which is 0 for a fresh instance.
        this.version = in.read(this.version, 1, false);
        this.label = in.readString(2, false);
        this.flags = in.read(this.flags, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.title, 0);
        out.write(this.version, 1);
        if (this.label != null) {
            out.write(this.label, 2);
        }
        out.write(this.flags, 3);
    }

    public NamedValue(String title, int version, String label, int flags) {
        this.title = title;
        this.version = version;
        this.label = label;
        this.flags = flags;
    }
}
