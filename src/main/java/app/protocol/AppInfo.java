/*
 * Carries a large set of app, device and session fields in the JCE wire format, under tags 0 to 33
 * in declaration order. readFrom fills each field from the tagged stream, and writeTo emits the
 * fields back in the same ascending tag order, so the two methods must stay in step tag for tag.
 * Every tag is optional on read. Nested structs, maps and byte arrays are decoded by handing the
 * stream one of the static cache_ samples, which all instances share. Reference fields are written
 * only when non-null, so a null field leaves its tag out of the output.
 */
package app.protocol;

import java.util.HashMap;
import java.util.Map;

public final class AppInfo extends com.qq.taf.jce.JceStruct {
    /**
     * Type sample for the extras map. Its single String-to-String entry tells the stream which key
     * and value types to decode. It is shared by all instances and by every read, so it must not
     * be changed.
     */
    static Map<String, String> cache_extras;
    static {
        cache_extras = new HashMap<String, String>();
        // Only the types of this entry matter here, not its contents.
        cache_extras.put("", "");
    }
    
    /**
     * Struct sample for tag 26. Its declared type is AccountInfo, so the decoded location is cast
     * to AccountInfo.
     */
    static AccountInfo cache_location;
    static {
        cache_location = new AccountInfo();
    }
    
    static KeyValue cache_sensor;
    static {
        cache_sensor = new KeyValue();
    }
    
    /**
     * Byte-array sample for payload at tag 30. It gives the stream the array type only.
     */
    static byte[] cache_payload;
    static {
        byte[] tmp_bytes = new byte[1];
        tmp_bytes[0] = 0;
        cache_payload = tmp_bytes;
    }
    
    static Map<String, String> cache_headers;
    static {
        cache_headers = new HashMap<String, String>();
        cache_headers.put("", "");
    }
    
    /**
     * String-to-byte[] sample for attachments. The one-byte array value marks the map's value type
     * as bytes.
     */
    static Map<String, byte[]> cache_attachments;
    static {
        cache_attachments = new HashMap<String, byte[]>();
        byte[] tmp_bytes = new byte[1];
        tmp_bytes[0] = 0;
        cache_attachments.put("", tmp_bytes);
    }
    
    /**
     * Struct samples for tags 9 and 10, initialised inline rather than in static blocks.
     */
    static RectBounds cache_bounds = new RectBounds();
    static ConfigBundle cache_device = new ConfigBundle();
    static int cache_priority = 0;

    /**
     * Scalar fields start as empty strings or 0. A primitive read passes the current value as its
     * fallback, so these defaults are what an int or long holds after readFrom when its tag is
     * absent.
     */
    public String appId = "";
    public String appVersion = "";
    public String deviceId = "";
    public String channel = "";
    public int platform = 0;
    public int osVersion = 0;
    public int sdkVersion = 0;
    public int flags = 0;
    public long startTime = 0;
    /**
     * Struct, map and byte-array fields start null, and writeTo skips them until they are
     * assigned.
     */
    public RectBounds bounds = null;
    public ConfigBundle deviceInfo = null;
    public String userToken = "";
    public int retryCount = 0;
    public int pageSize = 0;
    public int pageIndex = 0;
    public String locale = "";
    public String timezone = "";
    public String model = "";
    public String brand = "";
    public String carrier = "";
    public String network = "";
    public String imei = "";
    public int screenDensity = 0;
    public long uptime = 0;
    public Map<String, String> extras = null;
    public int batteryLevel = 0;
    public AccountInfo location = null;
    public KeyValue sensor = null;
    public String sessionKey = "";
    public int errorCode = 0;
    public byte[] payload = null;
    public Map<String, String> headers = null;
    public Map<String, byte[]> attachments = null;
    public int priority = 0;

    public AppInfo() {
    }

    /**
     * Assigns each argument in tag order with no checks or copying. Maps, arrays and structs stay
     * shared with the caller by reference.
     */
    public AppInfo(String appId, String appVersion, String deviceId, String channel, int platform, int osVersion, int sdkVersion, int flags, long startTime, RectBounds bounds, ConfigBundle deviceInfo, String userToken, int retryCount, int pageSize, int pageIndex, String locale, String timezone, String model, String brand, String carrier, String network, String imei, int screenDensity, long uptime, Map<String, String> extras, int batteryLevel, AccountInfo location, KeyValue sensor, String sessionKey, int errorCode, byte[] payload, Map<String, String> headers, Map<String, byte[]> attachments, int priority) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.channel = channel;
        this.platform = platform;
        this.osVersion = osVersion;
        this.sdkVersion = sdkVersion;
        this.flags = flags;
        this.startTime = startTime;
        this.bounds = bounds;
        this.deviceInfo = deviceInfo;
        this.userToken = userToken;
        this.retryCount = retryCount;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.locale = locale;
        this.timezone = timezone;
        this.model = model;
        this.brand = brand;
        this.carrier = carrier;
        this.network = network;
        this.imei = imei;
        this.screenDensity = screenDensity;
        this.uptime = uptime;
        this.extras = extras;
        this.batteryLevel = batteryLevel;
        this.location = location;
        this.sensor = sensor;
        this.sessionKey = sessionKey;
        this.errorCode = errorCode;
        this.payload = payload;
        this.headers = headers;
        this.attachments = attachments;
        this.priority = priority;
    }

    /**
     * Decodes tags 0 to 33, all as optional, so a missing tag never makes the decode fail. Each
     * primitive read passes the field's current value as its fallback, so a reused object keeps
     * old values for absent tags. For example, if platform was 3 and tag 4 is missing, platform
     * stays 3.
     */
    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.appId = _is.readString(0, false);
        this.appVersion = _is.readString(1, false);
        this.deviceId = _is.readString(2, false);
        this.channel = _is.readString(3, false);
        this.platform = _is.read(this.platform, 4, false);
        this.osVersion = _is.read(this.osVersion, 5, false);
        this.sdkVersion = _is.read(this.sdkVersion, 6, false);
        this.flags = _is.read(this.flags, 7, false);
        this.startTime = _is.read(this.startTime, 8, false);
        // The shared sample only tells the stream which struct type to decode, and the cast
        // restores the concrete type.
        this.bounds = (RectBounds) _is.read(cache_bounds, 9, false);
        this.deviceInfo = (ConfigBundle) _is.read(cache_device, 10, false);
        this.userToken = _is.readString(11, false);
        this.retryCount = _is.read(this.retryCount, 12, false);
        this.pageSize = _is.read(this.pageSize, 13, false);
        this.pageIndex = _is.read(this.pageIndex, 14, false);
        this.locale = _is.readString(15, false);
        this.timezone = _is.readString(16, false);
        this.model = _is.readString(17, false);
        this.brand = _is.readString(18, false);
        this.carrier = _is.readString(19, false);
        this.network = _is.readString(20, false);
        this.imei = _is.readString(21, false);
        this.screenDensity = _is.read(this.screenDensity, 22, false);
        this.uptime = _is.read(this.uptime, 23, false);
        // Casting the sample to Object selects the generic read overload for maps, and the result
        // is cast back unchecked.
        this.extras = (Map<String, String>) _is.read((Object) cache_extras, 24, false);
        this.batteryLevel = _is.read(this.batteryLevel, 25, false);
        this.location = (AccountInfo) _is.read(cache_location, 26, false);
        this.sensor = (KeyValue) _is.read(cache_sensor, 27, false);
        this.sessionKey = _is.readString(28, false);
        this.errorCode = _is.read(this.errorCode, 29, false);
        this.payload = _is.read(cache_payload, 30, false);
        this.headers = (Map<String, String>) _is.read((Object) cache_headers, 31, false);
        this.attachments = (Map<String, byte[]>) _is.read((Object) cache_attachments, 32, false);
        this.priority = _is.read(this.priority, 33, false);
    }

    /**
     * Writes in ascending tag order, mirroring readFrom. Strings, structs, maps and arrays are
     * each behind a null check, so null fields are left out.
     */
    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (this.appId != null) {
            _os.write(this.appId, 0);
        }
        if (this.appVersion != null) {
            _os.write(this.appVersion, 1);
        }
        if (this.deviceId != null) {
            _os.write(this.deviceId, 2);
        }
        if (this.channel != null) {
            _os.write(this.channel, 3);
        }
        // Primitives have no null state and are always written, even when 0.
        _os.write(this.platform, 4);
        _os.write(this.osVersion, 5);
        _os.write(this.sdkVersion, 6);
        _os.write(this.flags, 7);
        _os.write(this.startTime, 8);
        if (this.bounds != null) {
            _os.write(this.bounds, 9);
        }
        if (this.deviceInfo != null) {
            _os.write(this.deviceInfo, 10);
        }
        if (this.userToken != null) {
            _os.write(this.userToken, 11);
        }
        _os.write(this.retryCount, 12);
        _os.write(this.pageSize, 13);
        _os.write(this.pageIndex, 14);
        if (this.locale != null) {
            _os.write(this.locale, 15);
        }
        if (this.timezone != null) {
            _os.write(this.timezone, 16);
        }
        if (this.model != null) {
            _os.write(this.model, 17);
        }
        if (this.brand != null) {
            _os.write(this.brand, 18);
        }
        if (this.carrier != null) {
            _os.write(this.carrier, 19);
        }
        if (this.network != null) {
            _os.write(this.network, 20);
        }
        if (this.imei != null) {
            _os.write(this.imei, 21);
        }
        _os.write(this.screenDensity, 22);
        _os.write(this.uptime, 23);
        if (this.extras != null) {
            _os.write(this.extras, 24);
        }
        _os.write(this.batteryLevel, 25);
        if (this.location != null) {
            _os.write(this.location, 26);
        }
        if (this.sensor != null) {
            _os.write(this.sensor, 27);
        }
        if (this.sessionKey != null) {
            _os.write(this.sessionKey, 28);
        }
        _os.write(this.errorCode, 29);
        if (this.payload != null) {
            _os.write(this.payload, 30);
        }
        if (this.headers != null) {
            _os.write(this.headers, 31);
        }
        if (this.attachments != null) {
            _os.write(this.attachments, 32);
        }
        _os.write(this.priority, 33);
    }

}
