/*
 * Link payload that DefaultShareItemList builds for the Moments and WeChat channels; it adds no
 * fields of its own.
 */
package com.tencent.rapidapp.base.share.content;

public class LinkShareContent extends ShareContent {
    /**
     * Leaves linkUrl null; only the copy constructor carries a link over.
     */
    public LinkShareContent(String title, String imageUrl, String content) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.content = content;
    }

    public LinkShareContent(final ShareContent content) {
        this.title = content.title;
        this.imageUrl = content.imageUrl;
        this.content = content.content;
        this.linkUrl = content.linkUrl;
    }
}
