/*
 * Room row for one post, holding the serialised payload, the location, the creation time and a
 * state that moves from created to publishing to published. create stamps the id and the current
 * time. getProcessData hands the payload back typed as whichever subclass the caller expects.
 */
package app.publish.model.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.tencent.rapidapp.business.timeline.feeds.model.db.FeedTypeConverters;

import java.util.Objects;

/**
 * 新鲜事发布的实体，每个实例对应用户的一次发布。
 */
@Entity(tableName = "PublishEntity")
@TypeConverters(FeedTypeConverters.class)
public class PublishEntity {
    public static final int STATE_CREATED = 0;
    public static final int STATE_PUBLISHING = 1;
    public static final int STATE_PUBLISHED = 2;
    /**
     * The primary key. For a normal publish, PublishViewModel passes its sessionId here so that
     * its callback can tell its own post from others.
     */
    @PrimaryKey
    @NonNull
    public String entityId = "";
    public PublishProcessData processData;
    public String remark;
    public PublishLocation location;

    public long createTime;
    /**
     * New rows start in STATE_CREATED, and isPublished is true only for STATE_PUBLISHED.
     */
    public int state = STATE_CREATED;

    @Ignore
    public static PublishEntity create(String id) {
        PublishEntity publishEntity = new PublishEntity();
        publishEntity.entityId = id;
        publishEntity.createTime = System.currentTimeMillis();
        return publishEntity;
    }

    @Ignore
    public boolean isPublished() {
        return state == STATE_PUBLISHED;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PublishEntity.class != o.getClass()) return false;

        PublishEntity that = (PublishEntity) o;

        return createTime == that.createTime
                && state == that.state
                && entityId.equals(that.entityId)
                && Objects.equals(processData, that.processData)
                && Objects.equals(location, that.location)
                && Objects.equals(remark, that.remark);
    }

    @Override
    public int hashCode() {
        return Objects.hash(entityId, processData, location, createTime, remark, state);
    }

    @NonNull
    @Override
    public String toString() {
        return "PublishEntity{" +
                "id='" + entityId + '\'' +
                ", processData=" + processData +
                ", location=" + location +
                ", createTime=" + createTime +
                ", state=" + state +
                '}';
    }

    /**
     * This is an unchecked cast, and T is inferred from the caller's target. Asking for the wrong
     * subclass therefore throws ClassCastException at the call site, not here.
     */
    @Ignore
    public <T extends PublishProcessData> T getProcessData() {
        return (T) processData;
    }
}
