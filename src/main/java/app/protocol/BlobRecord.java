package app.protocol;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

public final class BlobRecord extends g_2 {
    
    public String name;
    
    public byte[] blob;
    static byte[] EMPTY_BYTES = new byte[1];

    public BlobRecord() {
        this.name = "";
        this.blob = null;
    }

    @Override
    public void readFrom(e_2 in) {
        this.name = in.b(0, true);
        // blob is read with the shared EMPTY_BYTES argument. writeTo leaves number 1 out while
        // blob is null, which is the no-arg default.
        this.blob = in.a(EMPTY_BYTES, 1, false);
    }

    @Override
    public void writeTo(f_2 out) {
        out.a(this.name, 0);
        if (this.blob != null) {
            out.a(this.blob, 1);
        }
    }

    public BlobRecord(String name, byte[] blob) {
        this.name = name;
        this.blob = blob;
    }

    static {
        EMPTY_BYTES[0] = 0;
    }
}
