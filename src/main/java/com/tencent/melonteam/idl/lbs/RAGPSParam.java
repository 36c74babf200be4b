package com.tencent.melonteam.idl.lbs;

import java.util.HashMap;

/** A GPS request: its timeout, the coordinate type of the answer, a page size and extra settings (EXTRA_*). */
public class RAGPSParam {

    public final int timeout;
    public final CoordinateType coordinateType;
    public final int pageSize;
    public final HashMap<String, String> extras;

    public RAGPSParam(int timeout, CoordinateType coordinateType, int pageSize, HashMap<String, String> extras) {
        this.timeout = timeout;
        this.coordinateType = coordinateType;
        this.pageSize = pageSize;
        this.extras = extras;
    }
}
