/*
 * Plain-text share payload: the message lives in text, and the copy constructor copies the four
 * inherited fields but leaves text null.
 */
package com.tencent.rapidapp.base.share.content;

public class TextShareContent extends ShareContent {
    public String text;

    public TextShareContent(final String text) {
        this.text = text;
    }

    public TextShareContent(final ShareContent content) {
        this.title = content.title;
        this.imageUrl = content.imageUrl;
        this.content = content.content;
        this.linkUrl = content.linkUrl;
    }
}
