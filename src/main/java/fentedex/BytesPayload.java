package fentedex;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

public final class BytesPayload extends g_2 {
    // Template passed to the input stream when reading the byte array field
    static byte[] cache_data;
    public byte[] data = null;

    public BytesPayload() {
    }

    public void readFrom(e_2 input) {
        // Created on the first read and then shared by every instance.
        if (cache_data == null) {
            cache_data = new byte[1];
            cache_data[0] = 0;
        }

        this.data = input.a(cache_data, 0, false);
    }

    public void writeTo(f_2 output) {
        // A null data writes nothing, so the field is left out.
        if (this.data != null) {
            output.a(this.data, 0);
        }

    }

    public BytesPayload(byte[] data) {
        this.data = data;
    }
}
