/*
 * Describes one piece of a file in the JCE wire format, under tags 0 to 13. Only name (tag 0) and
 * index (tag 2) are required by readFrom, and decoding fails if either is absent. writeTo mirrors
 * the same tags in order: it always writes name and index and skips path, data, mimeType and
 * metadata when they are null. The static cache_ samples give the stream the byte-array and map
 * types to decode.
 */
package app.protocol;

import java.util.HashMap;
import java.util.Map;

public final class FileChunk extends com.qq.taf.jce.JceStruct {
    /**
     * Byte-array sample for tag 3. Only its type matters.
     */
    static byte[] cache_data;
    static {
        byte[] tmp_bytes = new byte[1];
        tmp_bytes[0] = 0;
        cache_data = tmp_bytes;
    }
    
    /**
     * String-to-byte[] map sample for metadata. Its single entry fixes the key and value types,
     * and it is shared by all instances.
     */
    static Map<String, byte[]> cache_metadata;
    static {
        cache_metadata = new HashMap<String, byte[]>();
        byte[] tmp_bytes = new byte[1];
        tmp_bytes[0] = 0;
        cache_metadata.put("", tmp_bytes);
    }
    

    public String name = "";
    public String path = "";
    public int index = 0;
    public byte[] data = null;
    public int size = 0;
    public int offset = 0;
    /**
     * flags is a byte, so it goes through the byte overloads of read and write and is limited to
     * -128 to 127.
     */
    public byte flags = 0;
    public int checksum = 0;
    public int version = 0;
    public long timestamp = 0;
    public String mimeType = "";
    public long createdAt = 0;
    public long modifiedAt = 0;
    public Map<String, byte[]> metadata = null;

    public FileChunk() {
    }

    public FileChunk(String name, String path, int index, byte[] data, int size, int offset, byte flags, int checksum, int version, long timestamp, String mimeType, long createdAt, long modifiedAt, Map<String, byte[]> metadata) {
        this.name = name;
        this.path = path;
        this.index = index;
        this.data = data;
        this.size = size;
        this.offset = offset;
        this.flags = flags;
        this.checksum = checksum;
        this.version = version;
        this.timestamp = timestamp;
        this.mimeType = mimeType;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.metadata = metadata;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        // Required string: a stream without tag 0 makes the decode throw rather than leaving name
        // as it was.
        this.name = _is.readString(0, true);
        this.path = _is.readString(1, false);
        // Required int: here an absent tag is an error rather than a fallback to the current
        // value.
        this.index = _is.read(this.index, 2, true);
        this.data = _is.read(cache_data, 3, false);
        this.size = _is.read(this.size, 4, false);
        this.offset = _is.read(this.offset, 5, false);
        this.flags = _is.read(this.flags, 6, false);
        this.checksum = _is.read(this.checksum, 7, false);
        this.version = _is.read(this.version, 8, false);
        // The optional long reads keep their current values when absent. For example, a reused
        // chunk with timestamp 500 still reports 500 if tag 9 is missing.
        this.timestamp = _is.read(this.timestamp, 9, false);
        this.mimeType = _is.readString(10, false);
        this.createdAt = _is.read(this.createdAt, 11, false);
        this.modifiedAt = _is.read(this.modifiedAt, 12, false);
        this.metadata = (Map<String, byte[]>) _is.read((Object) cache_metadata, 13, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        // name has no null guard, so it must be set before writeTo.
        _os.write(this.name, 0);
        if (this.path != null) {
            _os.write(this.path, 1);
        }
        _os.write(this.index, 2);
        if (this.data != null) {
            _os.write(this.data, 3);
        }
        _os.write(this.size, 4);
        _os.write(this.offset, 5);
        _os.write(this.flags, 6);
        _os.write(this.checksum, 7);
        _os.write(this.version, 8);
        _os.write(this.timestamp, 9);
        if (this.mimeType != null) {
            _os.write(this.mimeType, 10);
        }
        _os.write(this.createdAt, 11);
        _os.write(this.modifiedAt, 12);
        if (this.metadata != null) {
            _os.write(this.metadata, 13);
        }
    }

}
