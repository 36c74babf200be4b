package app.protocol;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

public final class RawPayload extends g_2 {
    
    public byte[] data;
    static byte[] EMPTY_BYTES = new byte[1];

    public RawPayload() {
        this.data = null;
    }

    @Override
    public void readFrom(e_2 in) {
        // This class uses number 1, not 0. readFrom and writeTo must keep using the same number.
        this.data = in.a(EMPTY_BYTES, 1, true);
    }

    @Override
    public void writeTo(f_2 out) {
        out.a(this.data, 1);
    }

    public RawPayload(byte[] data) {
        this.data = data;
    }

    static {
        EMPTY_BYTES[0] = 0;
    }
}
