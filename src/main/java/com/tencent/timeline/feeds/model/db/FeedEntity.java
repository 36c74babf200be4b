/*
 * A Feed subclass mapped to the same Feeds table, with a helper that builds entity copies from
 * plain Feed objects.
 */
package com.tencent.timeline.feeds.model.db;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.TypeConverters;

import com.tencent.timeline.feeds.model.Feed;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "Feeds", primaryKeys = {"id"})
@TypeConverters(FeedTypeConverters.class)
public class FeedEntity extends Feed {

    // Copies only id, text, imageList and title, leaving other fields at Feed defaults. The image
    // list object is shared rather than duplicated, and a null src throws.
    static List<FeedEntity> toEntityList(List<Feed> src) {
        List<FeedEntity> dst = new ArrayList<>();
        for (Feed feed : src) {
            FeedEntity feedEntity = new FeedEntity();
            feedEntity.id = feed.id;
            feedEntity.text = feed.text;
            feedEntity.imageList = feed.imageList;
            feedEntity.title = feed.title;
            dst.add(feedEntity);
        }
        return dst;
    }
}
