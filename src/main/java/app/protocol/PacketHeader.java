/*
 * Describes a packet header of six fields at tags 0 to 5, all optional on read. writeTo always
 * writes createdAt, version and size, and writes digest, owner and checksum only when they are not
 * null.
 */
package app.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PacketHeader extends JceStruct {
    
    public long createdAt;
    
    public int version;
    
    public byte[] digest;
    
    public long size;
    
    public String owner;
    
    public String checksum;
    /**
     * One zero byte handed to read as the type hint for digest.
     */
    static byte[] EMPTY_BYTES = new byte[1];

    /**
     * owner and checksum start empty and so are written by a default instance, while digest starts
     * null and is not written.
     */
    public PacketHeader() {
        this.createdAt = 0L;
        this.version = 0;
        this.digest = null;
        this.size = 0L;
        this.owner = "";
        this.checksum = "";
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.createdAt = in.read(this.createdAt, 0, false);
        this.version = in.read(this.version, 1, false);
        // An absent tag 2 leaves digest null, which writeTo then skips.
        this.digest = in.read(EMPTY_BYTES, 2, false);
        this.size = in.read(this.size, 3, false);
        this.owner = in.readString(4, false);
        this.checksum = in.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.createdAt, 0);
        out.write(this.version, 1);
        if (this.digest != null) {
            out.write(this.digest, 2);
        }
        out.write(this.size, 3);
        if (this.owner != null) {
            out.write(this.owner, 4);
        }
        if (this.checksum != null) {
            out.write(this.checksum, 5);
        }
    }

    public PacketHeader(long createdAt, int version, byte[] digest, long size, String owner, String checksum) {
        this.createdAt = createdAt;
        this.version = version;
        this.digest = digest;
        this.size = size;
        this.owner = owner;
        this.checksum = checksum;
    }

    static {
        EMPTY_BYTES[0] = 0;
    }
}
