/*
 * Base share payload of title, content, link and image; subclasses fill these public fields
 * themselves after the no-argument constructor.
 */
package com.tencent.rapidapp.base.share.content;

public class ShareContent {
    public String title;
    public String content;
    public String linkUrl;
    public String imageUrl;

    /**
     * Argument order is title, content, link, image, while the subclass constructors take the
     * image before the content.
     */
    public ShareContent(final String title, final String content, final String linkUrl, final String imageUrl) {
        this.title = title;
        this.content = content;
        this.linkUrl = linkUrl;
        this.imageUrl = imageUrl;
    }

    public ShareContent() {

    }
}
