/*
 * Base class for share targets that holds the activity, a numeric channel id, and the type and
 * title shown for the channel. It leaves getShareContent, share and onActivityResult to its
 * subclasses.
 */
package com.tencent.rapidapp.base.share;

import android.app.Activity;

public abstract class ShareChannel implements ShareAction {

    public ShareChannel(Activity activity) {
        this.activity = activity;
    }

    /**
     * The channels in this package use the one-argument constructor and set the type and title
     * themselves.
     */
    public ShareChannel(Activity activity, int type, String title) {
        this(activity);
        setType(type);
        setTitle(title);
    }

    /**
     * Set by each subclass constructor: QQ 0, WeChat 1, Moments 2, Qzone 3, copy link 4.
     */
    protected int channelId;

    protected Activity activity;

    /**
     * Subclasses pass a drawable resource id here, such as R.drawable.share_qq.
     */
    public void setType(int type) {
        this.type = type;
    }

    private int type;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;
}
