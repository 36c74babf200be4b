/*
 * A fixed request for one page of points of interest around a coordinate; pageSize and radius
 * bound the search, and extras carries further key-value pairs.
 */
package com.tencent.melonteam.idl.lbs;

import java.util.HashMap;

/** The place around which points of interest are asked for, one page at a time. */
public class RAPOIListParam {

    public final CoordinateType coordinateType;
    public final double latitude;
    public final double longitude;
    public final long pageSize;
    public final int radius;
    public final HashMap<String, String> extras;

    /**
     * Takes latitude before longitude, unlike RAGPSInfo. extras is kept as the same map reference,
     * so later changes to that map show here.
     */
    public RAPOIListParam(CoordinateType coordinateType, double latitude, double longitude, long pageSize,
                          int radius, HashMap<String, String> extras) {
        this.coordinateType = coordinateType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.pageSize = pageSize;
        this.radius = radius;
        this.extras = extras;
    }

    public long getPageSize() {
        return pageSize;
    }
}
