/*
 * Room entity holding paging state for a feed list, keyed by muid, plus conversion to and from the
 * PageInfo message. fromPageInfo fills missing counts and flags with 0 or false and always uses
 * muid "1", so saving through an INSERT OR REPLACE keeps one row for that key. toPageInfo builds
 * the message back and turns an empty offset into "0".
 */
package com.tencent.rapidapp.business.timeline.feeds.model.db;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import base.common.util.json.JsonORM.JsonField;

import page_info.PageInfo;

@Entity(tableName = "PageInfoEntity")
public class PageInfoEntity {
    int totalNum;
    String offset;
    @JsonField(key = "hasMore")
    boolean hasMore;
    @JsonField(key = "isRefresh")
    boolean isRefresh;
    @JsonField(key = "hasUpdate")
    boolean hasUpdate;
    @PrimaryKey
    @NonNull
    public String muid;

    public PageInfoEntity(int totalNum, String offset, boolean hasMore, boolean isRefresh, boolean hasUpdate) {
        this.totalNum = totalNum;
        this.offset = offset;
        this.hasMore = hasMore;
        this.isRefresh = isRefresh;
        this.hasUpdate = hasUpdate;
        // muid must not be null, so it starts empty; callers that read or build an entity set the
        // real key afterwards.
        this.muid = "";
    }

    public PageInfo toPageInfo() {
        PageInfo pageInfo;
        // A null or empty offset is replaced with "0" on this object itself, so the entity keeps
        // "0" after the call.
        if (TextUtils.isEmpty(this.offset)) {
            this.offset = "0";
        }

         pageInfo = new PageInfo.Builder()
                 .isRefresh(this.isRefresh)
                 .hasMore(this.hasMore)
                 .offset(this.offset)
                 .totalNum(this.totalNum)
                 .hasUpdate(this.hasUpdate)
                 .build();
        return pageInfo;
    }

    public static PageInfoEntity fromPageInfo(PageInfo pageInfo) {
        if (pageInfo == null) {
            return null;
        }
        // Unset message fields become 0 or false, for example a PageInfo with only offset set
        // gives totalNum 0 and all three flags false.
        int totalNum = pageInfo.totalNum == null ? 0 : pageInfo.totalNum;
        boolean hasMore = pageInfo.hasMore == null ? false : pageInfo.hasMore;
        boolean isRefresh = pageInfo.isRefresh == null ? false : pageInfo.isRefresh;
        boolean hasUpdate = pageInfo.hasUpdate == null ? false : pageInfo.hasUpdate;
        PageInfoEntity entity = new PageInfoEntity(totalNum, pageInfo.offset, hasMore, isRefresh, hasUpdate);
        entity.muid = "1";
        return entity;
    }

}
