/*
 * Receives one request's page with first and last flags and an extra object, or an error.
 */
package com.tencent.rapidapp.business.match.main.network;

import java.util.List;

/**
 * Description:
 * 返回一次请求的结果
 */

public interface PullListener<Result> {
    void onResult(boolean isFirst,boolean isEnd ,List<Result> resList, Object extra);

    void onError(long code, String msg);
}
