package app.protocol;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields 0 to 7 pass true on read and are written with no null check. Fields 8 to 12 pass false,
 * and their reference fields are written only when non-null. Numbers must match between readFrom
 * and writeTo.
 */
public final class RequestInfo extends n.i.a.b.g_2 {
    /**
     * These static instances are passed into the reads of properties, context and region. All
     * RequestInfo objects share them, so they must not be modified.
     */
    static Map<String, String> cache_properties;
    static {
        cache_properties = new HashMap<String, String>();
        cache_properties.put("", "");
    }
    
    static TimeRange cache_context = new TimeRange();
    static RectBounds cache_region = new RectBounds();

    public String appKey = "";
    public String appSecret = "";
    public String userId = "";
    public String sessionId = "";
    public String token = "";
    public int retryCount = 0;
    public long timestamp = 0;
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
    public void readFrom(n.i.a.b.e_2 _is) {
        this.appKey = _is.b(0, true);
        this.appSecret = _is.b(1, true);
        this.userId = _is.b(2, true);
        this.sessionId = _is.b(3, true);
        this.token = _is.b(4, true);
        this.retryCount = _is.a(this.retryCount, 5, true);
        this.timestamp = _is.a(this.timestamp, 6, true);
        this.context = (TimeRange) _is.b(cache_context, 7, true);
        this.properties = (Map<String, String>) _is.a((Object) cache_properties, 8, false);
        this.eventName = _is.b(9, false);
        this.duration = _is.a(this.duration, 10, false);
        this.region = (RectBounds) _is.b(cache_region, 11, false);
        this.priority = _is.a(this.priority, 12, false);
    }

    @Override
    public void writeTo(n.i.a.b.f_2 _os) {
        _os.a(this.appKey, 0);
        _os.a(this.appSecret, 1);
        _os.a(this.userId, 2);
        _os.a(this.sessionId, 3);
        _os.a(this.token, 4);
        _os.a(this.retryCount, 5);
        _os.a(this.timestamp, 6);
        _os.a(this.context, 7);
        if (this.properties != null) {
            _os.a(this.properties, 8);
        }
        if (this.eventName != null) {
            _os.a(this.eventName, 9);
        }
        _os.a(this.duration, 10);
        if (this.region != null) {
            _os.a(this.region, 11);
        }
        _os.a(this.priority, 12);
    }

}
