/*
 * Wraps a single optional byte array at tag 0. readFrom fills it when the tag is present, and
 * writeTo emits nothing at all when it is null, so an empty instance encodes to no fields.
 */
package app.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BytesWrapper extends JceStruct {
    
    public byte[] data;
    static byte[] EMPTY_BYTES = new byte[1];

    public BytesWrapper() {
        this.data = null;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.data = in.read(EMPTY_BYTES, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (this.data != null) {
            out.write(this.data, 0);
        }
    }

    public BytesWrapper(byte[] data) {
        this.data = data;
    }

    static {
        EMPTY_BYTES[0] = 0;
    }
}
