/*
 * Binds a gift notification list row to a GiftNotify and also watches the sender's user LiveData.
 * Bit 0x1 means the user LiveData emitted, 0x2 means itemData was replaced, and 0x4 means a full
 * rebind. executeBindings re-registers the LiveData whenever any bit is set, then reads the
 * nickname and avatar. Item fields are read only under 0x6: text, thumbnail url, read state,
 * create time and thumbnail type. Read state picks the row background. The badge shows only for a
 * video thumbnail with a non-empty url. A user emission therefore refreshes just the avatar and
 * nickname views.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.gift.notify.model.GiftNotify;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleImageView;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.rapidapp.business.timeline.bindingadapter.ImageBindingAdapter;
import com.tencent.rapidapp.business.timeline.bindingadapter.TextBindingAdapter;

public class GiftNotifyListItemBindingImpl extends GiftNotifyListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView badgeView;

    public GiftNotifyListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    private GiftNotifyListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the number of observed fields; the user LiveData uses local field id
        // 0.
        super(bindingComponent, root, 1, (TextView) bindings[3], (CircleImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[5], (TextView) bindings[4]);
        this.nameText.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeView = (ImageView) bindings[6];
        this.badgeView.setTag(null);
        this.timeText.setTag(null);
        this.badgeImage.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value; 0x4 passes both the 0x6 and 0x7 tests, so every
            // view is written.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the itemData variable id, also sent to notifyPropertyChanged.
        if (13 == variableId) {
            setItemData((GiftNotify) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable GiftNotify itemData) {
        this.itemData = itemData;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onItemDataChanged((LiveData<UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onItemDataChanged(LiveData<UserEntity> ItemDataUser, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a value change; setting only 0x1 limits the rebind to the avatar and
            // nickname, and returning true requests it.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GiftNotify itemData = this.itemData;
        String userNickname;
        String userAvatarUrl;
        Drawable rootLayoutBackground;
        boolean thumbIsVideo;
        String itemDataText;
        String itemDataThumbUrl;
        long itemDataCreateTime;

        // 0x7 covers all three bits, so the LiveData registration is refreshed on any change.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<UserEntity> itemDataUser;
            if (itemData != null) {
                itemDataUser = itemData.getUserLiveData();
            } else {
                itemDataUser = null;
            }
            // Re-registering on each pass moves observation to the current item's LiveData; a null
            // unregisters slot 0.
            updateLiveDataRegistration(0, itemDataUser);
            UserEntity itemDataUserValue;
            if (itemDataUser != null) {
                itemDataUserValue = itemDataUser.getValue();
            } else {
                itemDataUserValue = null;
            }
            if (itemDataUserValue != null) {
                userNickname = itemDataUserValue.getNickname();
                userAvatarUrl = itemDataUserValue.getAvatar();
            } else {
                userAvatarUrl = null;
                userNickname = null;
            }
            // 0x6 means the item itself changed or a full rebind was asked for; a user-only
            // emission skips the item reads.
            long itemDataDirtyFlags = dirtyFlags & 0x6L;
            if (itemDataDirtyFlags != 0) {
                boolean itemDataIsRead;
                int itemDataThumbType;
                if (itemData != null) {
                    itemDataText = itemData.getText();
                    itemDataThumbUrl = itemData.getThumbUrl();
                    itemDataIsRead = itemData.isRead();
                    itemDataCreateTime = itemData.getCreateTime();
                    itemDataThumbType = itemData.getThumbType();
                } else {
                    itemDataCreateTime = 0L;
                    itemDataThumbType = 0;
                    itemDataText = null;
                    itemDataThumbUrl = null;
                    itemDataIsRead = false;
                }
                if (itemDataDirtyFlags != 0) {
                    // Bits 0x20 to 0x100 record which side of a condition was taken; this method
                    // later tests only 0x100.
                    dirtyFlags |= itemDataIsRead ? 0x40L : 0x20L;
                }
                // A read item gets the normal background and an unread one gets the unread
                // background.
                rootLayoutBackground = itemDataIsRead ? ViewDataBinding.getDrawableFromResource(rootLayout, R.drawable.gift_notify_item_bg)
                        : ViewDataBinding.getDrawableFromResource(rootLayout, R.drawable.gift_notify_item_unread_bg);
                thumbIsVideo = itemDataThumbType == GiftNotify.ICON_TYPE_VIDEO;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (thumbIsVideo) {
                        // 0x100 marks a video thumbnail so the url check below runs.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                // Only the user LiveData changed; these defaults are not written because the 0x6
                // block below is skipped.
                itemDataCreateTime = 0L;
                itemDataThumbUrl = null;
                thumbIsVideo = false;
                itemDataText = null;
                rootLayoutBackground = null;
            }
        } else {
            itemDataCreateTime = 0L;
            itemDataThumbUrl = null;
            thumbIsVideo = false;
            itemDataText = null;
            userAvatarUrl = null;
            userNickname = null;
            rootLayoutBackground = null;
        }

        // the badge is shown only for video thumbnails that have a url
        boolean badgeVisible;
        if ((dirtyFlags & 0x100L) != 0) {
            // Example: thumbnail type video with url "" gives false, so the badge is GONE.
            badgeVisible = !TextUtils.isEmpty(itemDataThumbUrl);
        } else {
            badgeVisible = false;
        }
        long itemDataDirtyFlags = dirtyFlags & 0x6L;
        int badgeViewVisibility;
        if (itemDataDirtyFlags != 0) {
            // A non-video thumbnail always hides the badge, whatever the url.
            if (!thumbIsVideo) {
                badgeVisible = false;
            }
            if (itemDataDirtyFlags != 0) {
                dirtyFlags |= badgeVisible ? 0x10L : 0x8L;
            }
            badgeViewVisibility = badgeVisible ? View.VISIBLE : View.GONE;
        } else {
            // 0 equals View.VISIBLE, but it is never applied because the 0x6 block is skipped.
            badgeViewVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // nameText shows the notification text and contentText gets the create time through
            // bindDate; null item values clear them.
            TextViewBindingAdapter.setText(this.nameText, itemDataText);
            ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutBackground);
            this.badgeView.setVisibility(badgeViewVisibility);
            ImageBindingAdapter.loadImageUrl(this.badgeImage, itemDataThumbUrl);
            TextBindingAdapter.bindDate(this.contentText, itemDataCreateTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written under 0x7, so a user emission alone updates the avatar and the nickname
            // shown in timeText.
            ImageBindingAdapter.loadImageUrl(this.avatarView, userAvatarUrl);
            TextViewBindingAdapter.setText(this.timeText, userNickname);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

}
