/*
 * Pairs a required name at tag 0 with an optional byte blob at tag 1, using the same tags in
 * readFrom and writeTo. writeTo omits the blob when it is null, which is how the no-argument
 * constructor leaves it.
 */
package app.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BlobRecord extends JceStruct {
    
    public String name;
    
    public byte[] blob;
    static byte[] EMPTY_BYTES = new byte[1];

    public BlobRecord() {
        this.name = "";
        this.blob = null;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.name = in.readString(0, true);
        this.blob = in.read(EMPTY_BYTES, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.name, 0);
        if (this.blob != null) {
            out.write(this.blob, 1);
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
