/*
 * Serialises a request under tags 0 to 12. The first eight fields (tags 0 to 7) are required on
 * read, and the remaining five (tags 8 to 12) are optional. writeTo writes the required fields
 * without null checks, so appKey, appSecret, userId, sessionId, token and context must be set
 * first. It guards properties, eventName and region. Static samples supply the map type and the
 * TimeRange and RectBounds struct types.
 */
package app.protocol;

import java.util.HashMap;
import java.util.Map;

public final class RequestInfo extends com.qq.taf.jce.JceStruct {
    /**
     * String-to-String map sample for properties. It is shared and must stay unchanged.
     */
    static Map<String, String> cache_properties;
    static {
        cache_properties = new HashMap<String, String>();
        cache_properties.put("", "");
    }
    
    /**
     * Struct samples for context (tag 7) and region (tag 11).
     */
    static TimeRange cache_context = new TimeRange();
    static RectBounds cache_region = new RectBounds();

    public String appKey = "";
    public String appSecret = "";
    public String userId = "";
    public String sessionId = "";
    public String token = "";
    public int retryCount = 0;
    public long timestamp = 0;
    /**
     * context starts null even though tag 7 is required, so a fresh RequestInfo must have context
     * assigned before writeTo.
     */
    public TimeRange context = null;
    public Map<String, String> properties = null;
    public String eventName = "";
    public long duration = 0;
    public RectBounds region = null;
    public int priority = 0;

    public RequestInfo() {
    }

    public RequestInfo(String appKey, String appSecret, String userId, String sessionId, String token, int retryCount, long timestamp, TimeRange context, Map<String, String> properties, String eventName, long duration, RectBounds region, int priority) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.userId = userId;
        this.sessionId = sessionId;
        this.token = token;
        this.retryCount = retryCount;
        this.timestamp = timestamp;
        this.context = context;
        this.properties = properties;
        this.eventName = eventName;
        this.duration = duration;
        this.region = region;
        this.priority = priority;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.appKey = _is.readString(0, true);
        this.appSecret = _is.readString(1, true);
        this.userId = _is.readString(2, true);
        this.sessionId = _is.readString(3, true);
        this.token = _is.readString(4, true);
        // retryCount and timestamp are required, so a missing tag 5 or 6 makes decoding fail
        // instead of falling back to the current value.
        this.retryCount = _is.read(this.retryCount, 5, true);
        this.timestamp = _is.read(this.timestamp, 6, true);
        this.context = (TimeRange) _is.read(cache_context, 7, true);
        // From here on the tags are optional. When absent, duration and priority keep their
        // current values.
        this.properties = (Map<String, String>) _is.read((Object) cache_properties, 8, false);
        this.eventName = _is.readString(9, false);
        this.duration = _is.read(this.duration, 10, false);
        this.region = (RectBounds) _is.read(cache_region, 11, false);
        this.priority = _is.read(this.priority, 12, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.write(this.appKey, 0);
        _os.write(this.appSecret, 1);
        _os.write(this.userId, 2);
        _os.write(this.sessionId, 3);
        _os.write(this.token, 4);
        _os.write(this.retryCount, 5);
        _os.write(this.timestamp, 6);
        _os.write(this.context, 7);
        if (this.properties != null) {
            _os.write(this.properties, 8);
        }
        if (this.eventName != null) {
            _os.write(this.eventName, 9);
        }
        _os.write(this.duration, 10);
        if (this.region != null) {
            _os.write(this.region, 11);
        }
        _os.write(this.priority, 12);
    }

}
