/*
 * Holds one optional byte array as a JCE struct under tag 0; readFrom reads it back and writeTo
 * writes it only when non-null.
 */
package fentedex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BytesPayload extends JceStruct {
    // Template passed to the input stream when reading the byte array field
    static byte[] cache_data;
    public byte[] data = null;

    public BytesPayload() {
    }

    public void readFrom(JceInputStream input) {
        // This is a shared one-byte template, created once, that tells the stream which element
        // type tag 0 holds.
        if (cache_data == null) {
            cache_data = new byte[1];
            cache_data[0] = 0;
        }

        this.data = input.read(cache_data, 0, false);
    }

    public void writeTo(JceOutputStream output) {
        if (this.data != null) {
            output.write(this.data, 0);
        }

    }

    public BytesPayload(byte[] data) {
        this.data = data;
    }
}
