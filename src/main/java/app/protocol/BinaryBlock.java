/*
 * Holds a keyed, versioned byte payload as a JCE struct with three optional tags; writeTo skips
 * key and payload when they are null, so a null value is simply absent on the wire.
 */
package app.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Binary block.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BinaryBlock extends JceStruct {

    // One-byte sample array, passed to the reader only to select the byte-array overload.
    static byte[] DEFAULT_PAYLOAD = new byte[1];
    static {
        DEFAULT_PAYLOAD[0] = (byte) 0;
    }

    public String key = "";
    public int version = 0;
    public byte[] payload = null;

    public BinaryBlock() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        key = inputStream.readString(0, false);
        // Every tag here is optional; version keeps its current value when tag 1 is absent.
        version = inputStream.read(version, 1, false);
        payload = inputStream.read(DEFAULT_PAYLOAD, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != key) {
            outputStream.write(key, 0);
        }
        outputStream.write(version, 1);
        if (null != payload) {
            outputStream.write(payload, 2);
        }
    }

    public BinaryBlock(String key, int version, byte[] payload) {
        this.key = key;
        this.version = version;
        this.payload = payload;
    }
}
