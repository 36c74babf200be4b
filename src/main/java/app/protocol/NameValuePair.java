package app.protocol;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Both strings are passed true on read and always written. The no-arg constructor sets them to
 * empty strings, not null.
 */
public final class NameValuePair extends g_2 {
    
    public String first;
    
    public String second;

    public NameValuePair() {
        this.first = "";
        this.second = "";
    }

    @Override
    public void readFrom(e_2 in) {
        this.first = in.b(0, true);
        this.second = in.b(1, true);
    }

    @Override
    public void writeTo(f_2 out) {
        out.a(this.first, 0);
        out.a(this.second, 1);
    }

    public NameValuePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
