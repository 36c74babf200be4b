package com.tencent.rapidapp.base.redpoint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import seldavio.GroupID;

/**
 * One row per uin and type pair. Saving another entity with the same uin and type replaces the
 * existing row's identity.
 */
@Entity(primaryKeys = {"uin", "type"})
public class RedPointEntity {
    @NonNull
    @ColumnInfo(name = "uin")
    public String uin;
    @NonNull
    @ColumnInfo(name = "type")
    public String type;
    @ColumnInfo(name = "count")
    public int count;
    // text, img and group default to empty rather than null, so isMergeable can compare group
    // without a null check when it was never set.
    @ColumnInfo(name = "text")
    public String text = "";
    @ColumnInfo(name = "img")
    public String img = "";
    @ColumnInfo(name = "group")
    public String group = "";
    @ColumnInfo(name = "status")
    public int status;

    @Ignore
    public RedPointEntity(@NonNull String uin) {
        this.uin = uin;
    }

    @Ignore
    @VisibleForTesting
    public RedPointEntity(@NonNull String uin, @NonNull String type, int count) {
        this.uin = uin;
        this.type = type;
        this.count = count;
    }

    @Ignore
    public RedPointEntity(@NonNull String uin, @NonNull String type, String group,int count, String text, String img ,int status) {
        this.uin = uin;
        this.type = type;
        this.count = count;
        this.text = text;
        this.img = img;
        this.status = status;
        this.group = group;
    }

    // No-argument constructor used by Room to build rows.
    public RedPointEntity() {

    }

    // Only other is checked, so merging is not symmetric. The excluded groups are the
    // VoiceChatXcxUgc id and the id one above it.
    private boolean isMergeable(RedPointEntity other) {
        // all types except TYPE_ID_10000 and the ugc groups add together
        return !other.type.equals(RedPointBadgeManager.TYPE_ID_10000) &&
                !other.group.equals(String.valueOf(GroupID.VoiceChatXcxUgc.getValue())) &&
                !other.group.equals(String.valueOf(GroupID.VoiceChatXcxUgc.getValue()+1) );
    }

    // Returns a new entity and leaves this and other unchanged. For example, this.count 3 with a
    // mergeable other.count 2 gives 5. If other has TYPE_ID_10000, or is null, the result is 3.
    // status is not copied, so the result's status is 0.
    public RedPointEntity mergeWith(@Nullable RedPointEntity other) {
        RedPointEntity result = new RedPointEntity("");
        // add 'other' count to 'this' when they are similar(allowed by isMergeable method)
        result.count = this.count + ((null != other && isMergeable(other)) ? other.count : 0);
        result.uin = this.uin;
        result.type = this.type;
        result.img = this.img;
        result.text = this.text;
        result.group = this.group;
        return result;
    }

    // count and status are part of equality, so two entries for the same uin and type with
    // different counts are not equal. uin and type must be non-null here.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RedPointEntity.class != o.getClass()) return false;

        RedPointEntity that = (RedPointEntity) o;

        if (count != that.count) return false;
        if (status != that.status) return false;
        if (!uin.equals(that.uin)) return false;
        if (!type.equals(that.type)) return false;
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        if (img != null ? !img.equals(that.img) : that.img != null) return false;

        return group != null ? group.equals(that.group) : that.group == null;
    }

    // Uses the same fields as equals, so equal entities hash alike.
    @Override
    public int hashCode() {
        int result = uin.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + count;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (img != null ? img.hashCode() : 0);
        result = 31 * result + status;
        result = 31 * result + (group != null ? group.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RedPointEntity{" +
                "mUin='" + uin + '\'' +
                ", mType='" + type + '\'' +
                ", mCount=" + count +
                ", mText='" + text + '\'' +
                ", mImgUrl='" + img + '\'' +
                ", mStatus=" + status +
                ", mGroup='" + group + '\'' +
                '}';
    }
}
