/*
 * Room entity for one gift notification, built from a server praise-list item by fromPraiseItem.
 * That method also attaches the praiser's user LiveData and the tap action. Only the column fields
 * are stored. userLiveData is set only by fromPraiseItem, so an object that Room reads back from
 * the table has none.
 */
package app.gift.notify.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;

import gift.GetPraiseListRsp;
import gift.Icon;

/**
 * @Description 礼物通知
 */
@Entity(tableName = "GiftNotify")
public class GiftNotify {

    /**
     * Numeric values of the protocol icon types, in the same int form that thumbType stores.
     */
    public static final int ICON_TYPE_DEFAULT = Icon.IconType.IconTypeDefault.getValue();
    public static final int ICON_TYPE_PICTURE = Icon.IconType.IconTypePicture.getValue();
    public static final int ICON_TYPE_VIDEO = Icon.IconType.IconTypeVideo.getValue();
    public static final int ICON_TYPE_AUDIO = Icon.IconType.IconTypeAudio.getValue();

    /**
     * Primary key, taken from the praise item's billno; it must not be null.
     */
    @PrimaryKey
    @NonNull
    public String id;

    @ColumnInfo(name = "praiserUid")
    public String praiserUid;

    @ColumnInfo(name = "createTime")
    public long createTime;

    @ColumnInfo(name = "thumbUrl")
    public String thumbUrl;

    /**
     * Keeps the default icon type when the item has no icon or the icon has no type.
     */
    @ColumnInfo(name = "thumbType")
    public int thumbType = ICON_TYPE_DEFAULT;

    @ColumnInfo(name = "text")
    public String text;

    @ColumnInfo(name = "hasRead")
    public boolean hasRead;

    @Ignore
    private LiveData<UserEntity> userLiveData;

    @Ignore
    public GiftNotifyAction action;

    public long getCreateTime() {
        return this.createTime;
    }

    public LiveData<UserEntity> getUserLiveData() {
        return userLiveData;
    }

    public String getPraiserUid() {
        return praiserUid;
    }

    public String getText() {
        return text;
    }

    public int getThumbType() {
        return thumbType;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public boolean isRead() {
        return hasRead;
    }

    public static GiftNotify fromPraiseItem(GetPraiseListRsp.PraiseListItem item) {
        GiftNotify notify = new GiftNotify();
        notify.id = item.billno;
        notify.createTime = item.createTime;
        notify.praiserUid = item.praiserUid;
        // Without an icon, thumbUrl stays null and thumbType keeps its default.
        if (null != item.icon) {
            notify.thumbUrl = item.icon.iconUrl;
            notify.thumbType = item.icon.iconType == null ? ICON_TYPE_DEFAULT : item.icon.iconType.getValue();
        }

        notify.text = item.text;
        // Null when the item carries no action, which handleAction treats as nothing to do.
        notify.action = GiftNotifyAction.fromAction(item.action);
        // A null isRead from the server counts as unread.
        notify.hasRead = item.isRead == null ? false : item.isRead;
        // Attaches the user repository's local LiveData for the praiser uid; this is the only
        // place the field is set.
        notify.userLiveData = UserRepository.getInstance().observeUserLocal(notify.praiserUid);
        return notify;
    }
}
