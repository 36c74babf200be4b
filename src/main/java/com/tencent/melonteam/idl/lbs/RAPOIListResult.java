/*
 * The result of one page request. error and msg report failure, requestCode and requestId tie it
 * to its request, and count, isEnd and poiList hold the page.
 */
package com.tencent.melonteam.idl.lbs;

import java.util.ArrayList;

/** One page of points of interest; isEnd when no page follows. */
public class RAPOIListResult {

    public final int error;
    public final String msg;
    public final int requestCode;
    public final String requestId;
    public final int count;
    public final boolean isEnd;
    /**
     * Stored as passed, so it is null whenever the constructor was given null.
     */
    public final ArrayList<RAPOI> poiList;

    public RAPOIListResult(int error, String msg, int requestCode, String requestId, int count, boolean isEnd,
                           ArrayList<RAPOI> poiList) {
        this.error = error;
        this.msg = msg;
        this.requestCode = requestCode;
        this.requestId = requestId;
        this.count = count;
        this.isEnd = isEnd;
        this.poiList = poiList;
    }

    public boolean getIsEnd() {
        return isEnd;
    }
}
