package app.protocol;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Both fields are passed false on read and skipped by writeTo when null. An instance built with
 * two nulls writes nothing.
 */
public final class KeyValue extends g_2 {
    
    public String firstName;
    
    public String lastName;

    public KeyValue() {
        this.firstName = "";
        this.lastName = "";
    }

    @Override
    public void readFrom(e_2 in) {
        this.firstName = in.b(0, false);
        this.lastName = in.b(1, false);
    }

    @Override
    public void writeTo(f_2 out) {
        if (this.firstName != null) {
            out.a(this.firstName, 0);
        }
        if (this.lastName != null) {
            out.a(this.lastName, 1);
        }
    }

    public KeyValue(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
