// Stand-in for the MTA statistics SDK's install source record (channel id and extras).
package com.tencent.stat.source;

import java.util.Map;

public class SourceInfo {
    private final String id;
    private final Map<String, String> extras;

    public SourceInfo(String id, Map<String, String> extras) {
        this.id = id;
        this.extras = extras;
    }

    public String getId() {
        return id;
    }

    public Map<String, String> getExtras() {
        return extras;
    }
}
