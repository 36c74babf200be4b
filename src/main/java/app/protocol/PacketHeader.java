package app.protocol;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * All six fields, numbers 0 to 5, are passed false on read. writeTo always writes createdAt,
 * version and size, and skips digest, owner and checksum when null.
 */
public final class PacketHeader extends g_2 {
    
    public long createdAt;
    
    public int version;
    
    public byte[] digest;
    
    public long size;
    
    public String owner;
    
    public String checksum;
    static byte[] EMPTY_BYTES = new byte[1];

    public PacketHeader() {
        this.createdAt = 0L;
        this.version = 0;
        this.digest = null;
        this.size = 0L;
        this.owner = "";
        this.checksum = "";
    }

    @Override
    public void readFrom(e_2 in) {
        this.createdAt = in.a(this.createdAt, 0, false);
        this.version = in.a(this.version, 1, false);
        // digest is read with the shared EMPTY_BYTES argument, never with the field's own value.
        this.digest = in.a(EMPTY_BYTES, 2, false);
        this.size = in.a(this.size, 3, false);
        this.owner = in.b(4, false);
        this.checksum = in.b(5, false);
    }

    @Override
    public void writeTo(f_2 out) {
        out.a(this.createdAt, 0);
        out.a(this.version, 1);
        if (this.digest != null) {
            out.a(this.digest, 2);
        }
        out.a(this.size, 3);
        if (this.owner != null) {
            out.a(this.owner, 4);
        }
        if (this.checksum != null) {
            out.a(this.checksum, 5);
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
