/*
 * Serialises a report of string and int fields plus a nested KeyValue and a byte array, under tags
 * 0 to 19. Every tag is optional in readFrom. writeTo emits the same tags in ascending order and
 * skips any null string, struct or array. The two static cache_ samples tell the stream which
 * struct and array types to decode for tags 17 and 19, and they are shared across instances.
 */
package app.protocol;

public final class ReportInfo extends com.qq.taf.jce.JceStruct {
    /**
     * Struct sample for detail (tag 17). The decoded detail is cast back to KeyValue.
     */
    static KeyValue cache_detail;
    static {
        cache_detail = new KeyValue();
    }
    
    /**
     * Byte-array sample for data (tag 19). Only its type is used.
     */
    static byte[] cache_data;
    static {
        byte[] tmp_bytes = new byte[1];
        tmp_bytes[0] = 0;
        cache_data = tmp_bytes;
    }
    

    /**
     * Strings default to empty and ints to 0. An int whose tag is absent on read keeps its current
     * value, so a reused instance can carry over, for example, port 8080 from an earlier decode.
     */
    public String name = "";
    public String version = "";
    public String model = "";
    public String brand = "";
    public String imei = "";
    public int width = 0;
    public int height = 0;
    public String language = "";
    public int status = 0;
    public int count = 0;
    public String country = "";
    public int port = 0;
    public String host = "";
    public String path = "";
    public String token = "";
    public String secret = "";
    public String nonce = "";
    /**
     * detail and data start null and are omitted from writeTo until assigned.
     */
    public KeyValue detail = null;
    public int retries = 0;
    public byte[] data = null;

    public ReportInfo() {
    }

    /**
     * Stores each argument as given, with no checks. detail and data are kept by reference, so
     * later changes the caller makes to them show up here.
     */
    public ReportInfo(String name, String version, String model, String brand, String imei, int width, int height, String language, int status, int count, String country, int port, String host, String path, String token, String secret, String nonce, KeyValue detail, int retries, byte[] data) {
        this.name = name;
        this.version = version;
        this.model = model;
        this.brand = brand;
        this.imei = imei;
        this.width = width;
        this.height = height;
        this.language = language;
        this.status = status;
        this.count = count;
        this.country = country;
        this.port = port;
        this.host = host;
        this.path = path;
        this.token = token;
        this.secret = secret;
        this.nonce = nonce;
        this.detail = detail;
        this.retries = retries;
        this.data = data;
    }

    /**
     * Tags are read in ascending order 0 to 19 to match writeTo. Changing any tag number breaks
     * decoding of data written with the old number.
     */
    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.name = _is.readString(0, false);
        this.version = _is.readString(1, false);
        this.model = _is.readString(2, false);
        this.brand = _is.readString(3, false);
        this.imei = _is.readString(4, false);
        this.width = _is.read(this.width, 5, false);
        this.height = _is.read(this.height, 6, false);
        this.language = _is.readString(7, false);
        this.status = _is.read(this.status, 8, false);
        this.count = _is.read(this.count, 9, false);
        this.country = _is.readString(10, false);
        this.port = _is.read(this.port, 11, false);
        this.host = _is.readString(12, false);
        this.path = _is.readString(13, false);
        this.token = _is.readString(14, false);
        this.secret = _is.readString(15, false);
        this.nonce = _is.readString(16, false);
        this.detail = (KeyValue) _is.read(cache_detail, 17, false);
        this.retries = _is.read(this.retries, 18, false);
        this.data = _is.read(cache_data, 19, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (this.name != null) {
            _os.write(this.name, 0);
        }
        if (this.version != null) {
            _os.write(this.version, 1);
        }
        if (this.model != null) {
            _os.write(this.model, 2);
        }
        if (this.brand != null) {
            _os.write(this.brand, 3);
        }
        if (this.imei != null) {
            _os.write(this.imei, 4);
        }
        // width, height, status, count, port and retries are primitives and are always written,
        // even when 0.
        _os.write(this.width, 5);
        _os.write(this.height, 6);
        if (this.language != null) {
            _os.write(this.language, 7);
        }
        _os.write(this.status, 8);
        _os.write(this.count, 9);
        if (this.country != null) {
            _os.write(this.country, 10);
        }
        _os.write(this.port, 11);
        if (this.host != null) {
            _os.write(this.host, 12);
        }
        if (this.path != null) {
            _os.write(this.path, 13);
        }
        if (this.token != null) {
            _os.write(this.token, 14);
        }
        if (this.secret != null) {
            _os.write(this.secret, 15);
        }
        if (this.nonce != null) {
            _os.write(this.nonce, 16);
        }
        if (this.detail != null) {
            _os.write(this.detail, 17);
        }
        _os.write(this.retries, 18);
        if (this.data != null) {
            _os.write(this.data, 19);
        }
    }

}
