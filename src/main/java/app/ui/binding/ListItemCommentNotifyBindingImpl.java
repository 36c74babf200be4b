/*
 * Binds a CommentNotify to a notification row: the sender's avatar, a reply-or-comment line built
 * from the sender's nickname, the item thumbnail, the created date, a read or unread background,
 * and an icon hidden for deleted comments. The notification is set through setNotifyData and is
 * not observed. Its sender LiveData is observed in slot 0, so a later user update refreshes the
 * avatar and text. executeBindings turns boolean fields into extra dirty bits, then writes only
 * the views whose masks are hit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public class ListItemCommentNotifyBindingImpl extends ListItemCommentNotifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The comment text view and the time layout are found by id in slots 6 and 7; slot 0 is
        // the root layout and slots 1 to 5 hold the other views.
        sViewsWithIds.put(R.id.comment, 6);
        sViewsWithIds.put(R.id.time_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.ImageView iconView2;

    public ListItemCommentNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemCommentNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the sender LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.avatarView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.iconView2 = (android.widget.ImageView) bindings[4];
        this.iconView2.setTag(null);
        this.timeView.setTag(null);
        this.iconView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh-all bit. The change handler sets 0x1 for a new sender value
                // and the setter sets 0x2 for a new notification.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is accepted; other ids return false.
        if (49 == variableId) {
            setNotifyData((app.timeline.comment.notify.CommentNotify) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotifyData(@Nullable app.timeline.comment.notify.CommentNotify notifyData) {
        // The notification object is not registered for observation, so changes inside it show
        // only after another setNotifyData or invalidateAll.
        this.mNotifyData = notifyData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity> object, int fieldId) {
        // A whole-value change of the sender LiveData dirties 0x1, which is in mask 0x7 but not
        // 0x6, so only the avatar and the reply or comment text are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean notifyDataIsReply = false;
        com.tencent.melonteam.framework.userframework.model.db.UserEntity liveDataGetValue = null;
        long notifyDataCreateTime = 0;
        java.lang.String liveDataValueNickname = null;
        app.timeline.comment.notify.CommentNotify notifyData = this.mNotifyData;
        androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity> liveData = null;
        java.lang.String commentInfoNotifyDataIsReplyLiveDataValueNickname = null;
        boolean notifyDataIsCommentDeleted = false;
        boolean notifyDataIsRead = false;
        java.lang.String commentInfoLiveDataValueNickname = null;
        java.lang.String avatarViewAndroidSrcLiveDataValueSignature = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Derived bits set below are 0x8 and 0x10 for not deleted and deleted, 0x20 and 0x40 for
        // unread and read, and 0x80 and 0x100 for comment and reply. They live only in this local
        // copy and pick the branches taken later in this pass.
        if ((dirtyFlags & 0x7L) != 0) {

                if (notifyData != null) {
                    // read notifyData.isReply
                    notifyDataIsReply = notifyData.isReply();
                    // read notifyData.sender
                    liveData = notifyData.getSender();
                }
                // Moves slot 0 to the current sender LiveData, or clears the slot when there is no
                // notification.
                updateLiveDataRegistration(0, liveData);

                if ((dirtyFlags & 0x7L) != 0) {
                    if(notifyDataIsReply) {
                            dirtyFlags |= 0x100L;
                        }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                if (liveData != null) {
                    // read liveData.getValue()
                    liveDataGetValue = liveData.getValue();
                }

                // The avatar source is the user's signature passed through
                // ImageUrlUtil.toImageUrl, or toImageUrl of null while the LiveData holds no user.
                avatarViewAndroidSrcLiveDataValueSignature = app.util.ImageUrlUtil.toImageUrl((liveDataGetValue != null) ? liveDataGetValue.getSignature() : null);
        }
        // Mask 0x6 skips this block when only the sender changed, so the background, deleted icon,
        // thumbnail and date keep their last values.
        if ((dirtyFlags & 0x6L) != 0) {

                if (notifyData != null) {
                    // read notifyData.createTime
                    notifyDataCreateTime = notifyData.getCreateTime();
                    // read notifyData.isCommentDeleted
                    notifyDataIsCommentDeleted = notifyData.isCommentDeleted();
                    // read notifyData.isRead
                    notifyDataIsRead = notifyData.isRead();
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    if(notifyDataIsCommentDeleted) {
                            dirtyFlags |= 0x10L;
                        }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(notifyDataIsRead) {
                            dirtyFlags |= 0x40L;
                        }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // 0x180 is set whenever 0x7 is, so this block runs each time the text is rebuilt. Example:
        // a reply notification gives 0x2 plus 0x100 and formats the reply_info resource with the
        // nickname; a comment gives 0x80 and uses comment_info instead.
        if ((dirtyFlags & 0x180L) != 0) {

                if (liveDataGetValue != null) {
                    // read liveData.getValue().nickname
                    liveDataValueNickname = liveDataGetValue.getNickname();
                }

                if ((dirtyFlags & 0x100L) != 0) {
                    // The format string is read through timeView's resources, and the nickname
                    // passed in is null while the sender LiveData holds no user.
                    java.lang.String replyInfo = timeView.getResources().getString(R.string.reply_info);
                    commentInfoNotifyDataIsReplyLiveDataValueNickname = java.lang.String.format(replyInfo, liveDataValueNickname);
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    java.lang.String commentInfo = timeView.getResources().getString(R.string.comment_info);
                    commentInfoLiveDataValueNickname = java.lang.String.format(commentInfo, liveDataValueNickname);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Only one format ran, so the reply string replaces the comment string when
                // isReply is true; otherwise the comment string stays.
                if(notifyDataIsReply) {
                    commentInfoLiveDataValueNickname = commentInfoNotifyDataIsReplyLiveDataValueNickname;
                }
        }
        else {
                commentInfoLiveDataValueNickname = null;
        }
        android.graphics.drawable.Drawable contentLayoutAndroidBackgroundDrawableComentNotifyItemBgContentLayoutAndroidBackgroundDrawableComentNotifyItemUnreadBg = null;
        int notifyDataIsCommentDeletedViewGONEViewVISIBLE = 0;
        // Read notifications get comment_notify_item_bg and unread ones get
        // comment_notify_item_unread_bg; a deleted comment hides iconView2 with GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                if(notifyDataIsRead) {
                        contentLayoutAndroidBackgroundDrawableComentNotifyItemBgContentLayoutAndroidBackgroundDrawableComentNotifyItemUnreadBg = androidx.databinding.ViewDataBinding.getDrawableFromResource(contentLayout, R.drawable.comment_notify_item_bg);
                }
                else {
                        contentLayoutAndroidBackgroundDrawableComentNotifyItemBgContentLayoutAndroidBackgroundDrawableComentNotifyItemUnreadBg = androidx.databinding.ViewDataBinding.getDrawableFromResource(contentLayout, R.drawable.comment_notify_item_unread_bg);
                }
                notifyDataIsCommentDeletedViewGONEViewVISIBLE = ((notifyDataIsCommentDeleted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.avatarView, avatarViewAndroidSrcLiveDataValueSignature);
            // timeView receives the reply or comment line, not the date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, commentInfoLiveDataValueNickname);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, contentLayoutAndroidBackgroundDrawableComentNotifyItemBgContentLayoutAndroidBackgroundDrawableComentNotifyItemUnreadBg);
            this.iconView2.setVisibility(notifyDataIsCommentDeletedViewGONEViewVISIBLE);
            // iconView gets its thumbnail through loadFeedThumb with the whole notification, and
            // contentView gets the created time through bindDate. Both run even when notifyData is
            // null, and createTime is then 0.
            com.tencent.rapidapp.business.timeline.bindingadapter.ImageBindingAdapter.loadFeedThumb(this.iconView, notifyData);
            com.tencent.rapidapp.business.timeline.bindingadapter.TextBindingAdapter.bindDate(this.contentView, notifyDataCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
