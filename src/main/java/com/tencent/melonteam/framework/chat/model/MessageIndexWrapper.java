/*
 * Adapts an HMSMessageIndex to the app's MessageLocator, giving its client key as the key and its
 * sequence as the time.
 */
package com.tencent.melonteam.framework.chat.model;

import com.tencent.hms.message.HMSMessageIndex;

import app.im.MessageLocator;

public class MessageIndexWrapper implements MessageLocator<HMSMessageIndex> {
    private HMSMessageIndex index;

    public MessageIndexWrapper(HMSMessageIndex index) {
        this.index = index;
    }

    @Override
    public String getKey() {
        return this.index.getClientKey();
    }

    @Override
    public long getTime() {
        // A null sequence becomes 0, so an index without a sequence reports time 0 instead of
        // failing when unboxed.
        return this.index.getSequence() == null ? 0 : this.index.getSequence();
    }

    @Override
    public HMSMessageIndex getIndex() {
        return this.index;
    }
}
