package com.tencent.rapidapp.base.redpoint;

/**
 * No-op listener whose type is "0".
 */
public class EmptyRedPointListener implements RedPointListener {
    @Override
    public void onRedPointChanged(RedPointEntity redPoint) {

    }

    @Override
    public String getType() {
        return "0";
    }
}
