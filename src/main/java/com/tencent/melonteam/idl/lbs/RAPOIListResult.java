package com.tencent.melonteam.idl.lbs;

import java.util.ArrayList;

/**
 * The answer to a places request: its error code and message, a request id and session, the number of
 * places in this page, whether it is the last page, and the places.
 */
public class RAPOIListResult {

    public final int errorCode;
    public final String errorMessage;
    public final long requestId;
    public final String session;
    public final int count;
    public final boolean isEnd;
    public final ArrayList<RAPOI> poiList;

    public RAPOIListResult(int errorCode, String errorMessage, long requestId, String session, int count, boolean isEnd,
                           ArrayList<RAPOI> poiList) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.requestId = requestId;
        this.session = session;
        this.count = count;
        this.isEnd = isEnd;
        this.poiList = poiList;
    }

    public boolean getIsEnd() {
        return isEnd;
    }
}
