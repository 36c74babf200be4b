/*
 * QQ-channel share payload: copies title, image, content and link, and adds an app name and key
 * that both constructors set to the same fixed strings.
 */
package com.tencent.rapidapp.base.share.content;

public class AppShareContent extends ShareContent {
    public AppShareContent(final String title, final String imageUrl, final String content, final String linkUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.content = content;
        this.linkUrl = linkUrl;
        appName = "pelsaVan";
        appKey = "YOUR_APP_KEY";
    }

    public AppShareContent(final ShareContent content) {
        this.title = content.title;
        this.imageUrl = content.imageUrl;
        this.content = content.content;
        this.linkUrl = content.linkUrl;
        this.appName = "pelsaVan";
        this.appKey = "YOUR_APP_KEY";
    }

    public String appName;
    public String appKey;
}
