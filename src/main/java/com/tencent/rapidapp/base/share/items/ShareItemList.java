/*
 * Ordered list of share channels that ShareDialog shows one cell per entry; addItem returns this
 * so calls chain, as DefaultShareItemList does.
 */
package com.tencent.rapidapp.base.share.items;

import com.tencent.rapidapp.base.share.ShareChannel;

import java.util.ArrayList;
import java.util.List;

public class ShareItemList {
    List<ShareChannel> items = new ArrayList<>();

    /**
     * Stores the caller's list itself, so addItem appends to that same list.
     */
    public ShareItemList(List<ShareChannel> items) {
        this.items = items;
    }

    public ShareItemList() {

    }
    public List<ShareChannel> getItems() {
        return items;
    }

    public ShareItemList addItem(ShareChannel item){
        items.add(item);
        return this;

    }
}
