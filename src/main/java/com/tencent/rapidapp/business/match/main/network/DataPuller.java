/*
 * Paging contract: request the next page, report it to a listener, and reset to the start.
 */
package com.tencent.rapidapp.business.match.main.network;

/**
 * Description:
 * 只提供了翻页的能力
 */

public interface DataPuller<T> {
    void request();

    void setListener(PullListener<T> listener);

    void reset();
}
