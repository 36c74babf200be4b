/*
 * Holds a single byte array at tag 1, required on read and written without a null check. Tag 0 is
 * unused, and EMPTY_BYTES serves only as the type hint for the read.
 */
package app.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RawPayload extends JceStruct {
    
    public byte[] data;
    static byte[] EMPTY_BYTES = new byte[1];

    public RawPayload() {
        this.data = null;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.data = in.read(EMPTY_BYTES, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.data, 1);
    }

    public RawPayload(byte[] data) {
        this.data = data;
    }

    static {
        EMPTY_BYTES[0] = 0;
    }
}
