/*
 * Qzone share payload that keeps its data in the *2 fields and a list of links instead of the
 * inherited title, content, link and image, which both constructors leave null.
 */
package com.tencent.rapidapp.base.share.content;

import java.util.ArrayList;

public class MultiLinkShareContent extends ShareContent {
    public String title2;

    public String imageUrl2;

    public String content2;

    public String linkUrl2;

    public ArrayList<String> linkUrls;

    /**
     * Keeps muliList itself rather than a copy, so later changes to that list show up here.
     */
    public MultiLinkShareContent(String title, String imageUrl, String content, ArrayList<String> muliList) {
        this.title2 = title;
        this.imageUrl2 = imageUrl;
        this.content2 = content;
        this.linkUrls = muliList;
    }

    public MultiLinkShareContent(final ShareContent content) {
        this.title2 = content.title;
        this.imageUrl2 = content.imageUrl;
        this.content2 = content.content;
        this.linkUrl2 = content.linkUrl;
        // Example: copying a ShareContent whose linkUrl is "a" gives linkUrls ["a"], and a null
        // linkUrl gives a one-element list holding null.
        this.linkUrls = new ArrayList<>();
        linkUrls.add(content.linkUrl);
    }
}
