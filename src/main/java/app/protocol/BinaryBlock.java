package app.protocol;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Binary block.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BinaryBlock extends g_2 {

    // One-byte shared default for the tag 2 read; the same array serves every instance.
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
    public void readFrom(e_2 inputStream) {
        key = inputStream.b(0, false);
        version = inputStream.a(version, 1, false);
        payload = inputStream.a(DEFAULT_PAYLOAD, 2, false);
    }

    @Override
    public void writeTo(f_2 outputStream) {
        if (null != key) {
            outputStream.a(key, 0);
        }
        outputStream.a(version, 1);
        // A null payload omits tag 2, and key is likewise skipped when null.
        if (null != payload) {
            outputStream.a(payload, 2);
        }
    }

    public BinaryBlock(String key, int version, byte[] payload) {
        this.key = key;
        this.version = version;
        this.payload = payload;
    }
}
