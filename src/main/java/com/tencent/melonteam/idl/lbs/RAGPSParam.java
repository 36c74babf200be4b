package com.tencent.melonteam.idl.lbs;

import java.util.HashMap;

/** What a GPS request asks for; extras (EXTRA_INTERVAL, EXTRA_QQ, EXTRA_PHONE_NUMBER) go to the SDK request. */
public class RAGPSParam {

    public final int timeout;
    public final CoordinateType coordinateType;
    public final int accuracy;
    public final HashMap<String, String> extras;

    public RAGPSParam(int timeout, CoordinateType coordinateType, int accuracy, HashMap<String, String> extras) {
        this.timeout = timeout;
        this.coordinateType = coordinateType;
        this.accuracy = accuracy;
        this.extras = extras;
    }
}
