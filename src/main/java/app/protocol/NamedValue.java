package app.protocol;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Four numbered fields, 0 to 3. readFrom and writeTo must use the same number for each field.
 */
public final class NamedValue extends g_2 {
    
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
    public void readFrom(e_2 in) {
        this.title = in.b(0, true);
        this.version = in.a(this.version, 1, false);
        this.label = in.b(2, false);
        this.flags = in.a(this.flags, 3, false);
    }

    @Override
    public void writeTo(f_2 out) {
        out.a(this.title, 0);
        out.a(this.version, 1);
        // Only label is skipped when null. title has no such check and is always written.
        if (this.label != null) {
            out.a(this.label, 2);
        }
        out.a(this.flags, 3);
    }

    public NamedValue(String title, int version, String label, int flags) {
        this.title = title;
        this.version = version;
        this.label = label;
        this.flags = flags;
    }
}
