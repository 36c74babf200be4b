/*
 * Id and body text shared by feed models; feedId is marked non-null.
 */
package com.tencent.rapidapp.business.timeline.feeds.model;

import androidx.annotation.NonNull;

public class FeedBase {
    @NonNull
    /**
     *动态id
     */
    public String feedId;
    public String text;

}
