/*
 * The three states of a feed load, each tagged with an integer code.
 */
package com.tencent.rapidapp.business.timeline.feeds.model;

public enum LoadState {
    LOADING(1),
    SUCCESS(2),
    FAIL(3);

    LoadState(int type) {
        this.code = type;
    }

    private int code;

}
