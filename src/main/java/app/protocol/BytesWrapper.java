package app.protocol;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

public final class BytesWrapper extends g_2 {
    
    public byte[] data;
    static byte[] EMPTY_BYTES = new byte[1];

    public BytesWrapper() {
        this.data = null;
    }

    @Override
    public void readFrom(e_2 in) {
        // This class uses number 0, unlike RawPayload, which uses 1. data is omitted by writeTo
        // while null, the no-arg default.
        this.data = in.a(EMPTY_BYTES, 0, false);
    }

    @Override
    public void writeTo(f_2 out) {
        if (this.data != null) {
            out.a(this.data, 0);
        }
    }

    public BytesWrapper(byte[] data) {
        this.data = data;
    }

    static {
        EMPTY_BYTES[0] = 0;
    }
}
