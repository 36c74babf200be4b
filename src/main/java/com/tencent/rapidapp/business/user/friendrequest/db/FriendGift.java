/*
 * Room entity for the friend_gift table, holding one gift row keyed by its id. Room builds rows
 * through the no-argument constructor and the setters, while the five-argument constructor is
 * marked @Ignore and serves callers that build a gift in one step. equals and hashCode both use
 * all five fields, so two gifts are equal only when id, price and all three strings match.
 */
package com.tencent.rapidapp.business.user.friendrequest.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "friend_gift")
public class FriendGift {

    /**
     * Primary key. FriendGiftDaoImpl binds it as the first insert parameter, so inserting a second
     * gift with the same id replaces the stored row.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int giftId;

    @ColumnInfo(name = "avatar")
    private String avatar;

    @ColumnInfo(name = "price")
    private int price;

    @ColumnInfo(name = "desc")
    private String desc;

    @ColumnInfo(name = "title")
    private String title;

    public FriendGift() {
    }

    @Ignore
    public FriendGift(int giftId, String title, String avatarUrl, int price, String desc) {
        this.giftId = giftId;
        this.title = title;
        this.avatar = avatarUrl;
        this.price = price;
        this.desc = desc;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FriendGift gift = (FriendGift) o;

        if (giftId != gift.giftId) return false;
        if (price != gift.price) return false;
        if (avatar != null ? !avatar.equals(gift.avatar) : gift.avatar != null) return false;
        if (desc != null ? !desc.equals(gift.desc) : gift.desc != null) return false;
        return title != null ? title.equals(gift.title) : gift.title == null;
    }

    @Override
    public int hashCode() {
        // Example: giftId 2, price 5 and all three strings null give 2, then 62, then 1927, then
        // 59737, then 1851847.
        int result = giftId;
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        result = 31 * result + price;
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Gift{" +
                "mId=" + giftId +
                ", mAvatarUrl='" + avatar + '\'' +
                ", mPrice=" + price +
                ", mDesc='" + desc + '\'' +
                ", mTitle='" + title + '\'' +
                '}';
    }

    public String getAvatar() {
        return avatar;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getDesc() {
        return desc;
    }

}
