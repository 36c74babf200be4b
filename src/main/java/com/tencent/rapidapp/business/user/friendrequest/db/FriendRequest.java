/*
 * A Room entity for the friend_request table, keyed by id, holding a status, a time, an apply text
 * and gift id, price, icon and title. fromModel builds an instance from an ApplyFriendModel but
 * fills only status, time and id. copyFromApplyData then fills the text and the gift fields in
 * place from an ApplyData. equals and hashCode both cover all eight fields, so two rows with the
 * same id and any other field changed are not equal. The copy constructor and clone both give
 * field-for-field copies.
 */
package com.tencent.rapidapp.business.user.friendrequest.db;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.squareup.wire.Wire;

import welletor.ApplyData;
import welletor.ApplyFriendModel;

@Entity(tableName = "friend_request")
public class FriendRequest implements Cloneable {
    /**
     * Primary key. It starts as the empty string so that a freshly constructed instance already
     * meets the NonNull contract before setId runs.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id")
    private String mId = "";
    /**
     * The 0 to 5 range is an annotation for lint only; neither the field nor setStatus checks the
     * value at runtime.
     */
    @IntRange(from = 0, to = 5)
    @ColumnInfo(name = "status")
    private int mApplyStatus;
    @ColumnInfo(name = "time")
    private long mApplyTime;
    /**
     * Defaults to -1, which is the value the DAO's gift query excludes, so a row stays out of that
     * list until a gift id is set.
     */
    @ColumnInfo(name = "gift_id")
    private int mGiftId = -1;
    @ColumnInfo(name = "apply_text")
    private String mApplyText;
    @ColumnInfo(name = "gift_price")
    private int mGiftPrice;
    @ColumnInfo(name = "gift_icon")
    private String mGiftIconUrl;
    @ColumnInfo(name = "gift_title")
    private String mGiftTitle;

    /**
     * Marked Ignore so that Room builds rows through the no-argument constructor and the setters;
     * this constructor copies every field through its getter.
     */
    @Ignore
    public FriendRequest(FriendRequest other) {
        this.mId = other.getId();
        this.mApplyStatus = other.getStatus();
        this.mApplyTime = other.getTime();
        this.mApplyText = other.getApplyText();
        this.mGiftPrice = other.getGiftPrice();
        this.mGiftId = other.getGiftId();
        this.mGiftIconUrl = other.getGiftIconUrl();
        this.mGiftTitle = other.getGiftTitle();
    }

    public FriendRequest() {
    }

    public void setApplyText(String mApplyText) {
        this.mApplyText = mApplyText;
    }

    public void setGiftId(int mGiftId) {
        this.mGiftId = mGiftId;
    }

    public void setGiftTitle(String mGiftTitle) {
        this.mGiftTitle = mGiftTitle;
    }

    public String getGiftIconUrl() {
        return mGiftIconUrl;
    }

    public int getGiftId() {
        return mGiftId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Compares exact classes rather than using instanceof, so a subclass instance is never
        // equal to a plain FriendRequest.
        if (obj == null || FriendRequest.class != obj.getClass()) return false;

        FriendRequest request = (FriendRequest) obj;

        if (mApplyStatus != request.mApplyStatus) return false;
        if (mApplyTime != request.mApplyTime) return false;
        if (mGiftId != request.mGiftId) return false;
        if (mGiftPrice != request.mGiftPrice) return false;
        // Dereferences mId without a null check, relying on the NonNull contract of the primary
        // key.
        if (!mId.equals(request.mId)) return false;
        if (mApplyText != null ? !mApplyText.equals(request.mApplyText) : request.mApplyText != null)
            return false;
        if (mGiftIconUrl != null ? !mGiftIconUrl.equals(request.mGiftIconUrl) : request.mGiftIconUrl != null)
            return false;
        return mGiftTitle != null ? mGiftTitle.equals(request.mGiftTitle) : request.mGiftTitle == null;
    }

    public int getGiftPrice() {
        return mGiftPrice;
    }

    public String getGiftTitle() {
        return mGiftTitle;
    }

    public String getId() {
        return mId;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the same fields that equals compares. The long
        // time is folded by xoring its high and low 32-bit halves: time 2^32+1 gives 1 xor 1,
        // which is 0.
        int result = mId.hashCode();
        result = 31 * result + mApplyStatus;
        result = 31 * result + (int) (mApplyTime ^ (mApplyTime >>> 32));
        result = 31 * result + mGiftId;
        result = 31 * result + (mApplyText != null ? mApplyText.hashCode() : 0);
        result = 31 * result + mGiftPrice;
        result = 31 * result + (mGiftIconUrl != null ? mGiftIconUrl.hashCode() : 0);
        result = 31 * result + (mGiftTitle != null ? mGiftTitle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FriendRequest{" +
                "mId='" + mId + '\'' +
                ", mApplyStatus=" + mApplyStatus +
                ", mApplyTime=" + mApplyTime +
                ", mGiftId=" + mGiftId +
                ", mApplyText='" + mApplyText + '\'' +
                ", mGiftPrice=" + mGiftPrice +
                ", mGiftIconUrl='" + mGiftIconUrl + '\'' +
                ", mGiftTitle='" + mGiftTitle + '\'' +
                '}';
    }

    public int getStatus() {
        return mApplyStatus;
    }

    public String getApplyText() {
        return mApplyText;
    }

    public void setGiftPrice(@IntRange(from = 0) int mGiftPrice) {
        this.mGiftPrice = mGiftPrice;
    }

    /**
     * Object.clone makes a shallow copy. Every field is a primitive or an immutable String, so the
     * copy shares no mutable state; implementing Cloneable keeps the declared exception from being
     * thrown.
     */
    @Override
    public FriendRequest clone() throws CloneNotSupportedException {
        return (FriendRequest) super.clone();
    }

    public void setId(@NonNull String mId) {
        this.mId = mId;
    }

    public void setStatus(@IntRange(from = 0, to = 5) int mApplyStatus) {
        this.mApplyStatus = mApplyStatus;
    }

    public void setGiftIconUrl(String mGiftIconUrl) {
        this.mGiftIconUrl = mGiftIconUrl;
    }

    public long getTime() {
        return mApplyTime;
    }

    public void setTime(long mApplyTime) {
        this.mApplyTime = mApplyTime;
    }

    /**
     * Returns null for a null model. A missing applyStatus becomes status 0. The gift fields keep
     * their defaults, including gift id -1, until copyFromApplyData is called.
     */
    public static FriendRequest fromModel(ApplyFriendModel model) {
        if (model == null) return null;

        FriendRequest request = new FriendRequest();

        request.setStatus(
                model.applyStatus != null ?
                        model.applyStatus.getValue() :
                        0
        );
        request.setTime(model.timestamp);
        request.setId(model.uid);

        return request;
    }

    /**
     * Both data and data.giftDetail are dereferenced, so neither may be null. Wire.get turns a
     * null giftId or giftPrice into 0, so after this call the gift id is 0, not -1, whenever the
     * message carries no id.
     */
    public static void copyFromApplyData(FriendRequest request, ApplyData data) {
        request.mGiftId = Wire.get(data.giftDetail.giftId, 0);
        request.mGiftIconUrl = data.giftDetail.giftImageUrl;
        request.mGiftPrice = Wire.get(data.giftDetail.giftPrice, 0);
        request.mApplyText = data.applyText;
        request.mGiftTitle = data.giftDetail.giftTitle;

    }
}
