package app.web.perf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.trace.TraceRecord;

/**
 * Performance records of one hybrid page: named times and values (page click, plugin engine start,
 * Sonic use) and the JS bridge calls with what each cost.
 */
public class PerfTracer {
    private final Map<String, Object> values = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<TraceRecord> records = Collections.synchronizedList(new ArrayList<>());

    public void putTime(String key, long timeMillis) {
        values.put(key, timeMillis);
    }

    /** Puts the current time under key. */
    public void markTime(String key) {
        values.put(key, System.currentTimeMillis());
    }

    /** The time put under key, or 0 when none is. */
    public long getTimestamp(String key) {
        Object time = values.get(key);
        return time instanceof Long ? (Long) time : 0;
    }

    public void record(String key, Object value) {
        values.put(key, value);
    }

    public void record(TraceRecord record) {
        records.add(record);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public List<TraceRecord> getRecords() {
        return new ArrayList<>(records);
    }
}
