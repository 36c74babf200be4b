/*
 * Holds one gift as the UI shows it. Its editable title sits beside a fixed default, so the UI can
 * tell whether the title was changed. Instances come either from fromGift, which copies a stored
 * FriendGift, or from the one-argument constructor, which builds a placeholder with id -1, no
 * title, an empty icon URL and price 0.
 */
package app.friendrequest.elem;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.tencent.rapidapp.business.user.friendrequest.db.FriendGift;

/**
 * description : 界面展示用的礼物信息
 */
public class UIGift {

    private int id;
    @Nullable
    private String title;
    /**
     * This range annotation is only a lint hint. Neither the constructor nor fromGift checks the
     * value.
     */
    @IntRange(from = 0)
    private int price;
    private String iconUrl;
    /**
     * Final, so the baseline for isTitleChanged never moves once the object is built.
     */
    private final String defaultTitle;

    public UIGift(String defaultTitle) {
        this(-1, defaultTitle, null, "", 0);
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    // 检查标题是否被改变
    public boolean isTitleChanged() {
        // A null title counts as changed, since defaultTitle.equals(null) is false. Example: with
        // default Gift, a title of Gift gives false, while a title of Thanks or null gives true.
        return !defaultTitle.equals(title);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || UIGift.class != o.getClass()) {
            return false;
        }

        UIGift uiGift = (UIGift) o;

        if (id != uiGift.id) {
            return false;
        }
        if (price != uiGift.price) {
            return false;
        }
        if (title != null ? !title.equals(uiGift.title) : uiGift.title != null) {
            return false;
        }
        if (iconUrl != null ? !iconUrl.equals(uiGift.iconUrl) : uiGift.iconUrl != null) {
            return false;
        }
        // defaultTitle takes part in equality, so two gifts with the same visible title but
        // different defaults are not equal.
        return defaultTitle != null ? defaultTitle.equals(uiGift.defaultTitle) : uiGift.defaultTitle == null;
    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + price;
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (defaultTitle != null ? defaultTitle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UIGift{" +
                "mId=" + id +
                ", mTitle='" + title + '\'' +
                ", mPrice=" + price +
                ", mIconUrl='" + iconUrl + '\'' +
                ", mDefaultTitle='" + defaultTitle + '\'' +
                '}';
    }

    public UIGift(int id, String defaultTitle, @Nullable String title, String iconUrl, int price) {
        this.id = id;
        this.defaultTitle = defaultTitle;
        this.title = title;
        this.price = price;
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public static UIGift fromGift(FriendGift gift) {
        // gift.getDesc becomes the default title. The lines below then overwrite the placeholder
        // values set by the one-argument constructor.
        UIGift uiGift = new UIGift(gift.getDesc());
        // Because the title starts equal to the default, a fresh gift reports isTitleChanged as
        // false until setTitle is called with a different value.
        uiGift.title = uiGift.defaultTitle;
        uiGift.price = gift.getPrice();
        uiGift.iconUrl = gift.getAvatar();
        uiGift.id = gift.getGiftId();
        return uiGift;
    }
}
