/*
 * Turns a CommentNotifyItem into a notification row. Read state picks the row background, and the
 * icon-hidden flag sets an icon's visibility. The commenting user's LiveData supplies the avatar
 * URL and the name in a reply or comment format string. Setting the item, invalidating, or a
 * change in the observed LiveData each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots the bits, re-registers the LiveData observer, and updates only the
 * views whose inputs those bits cover.
 */
package com.tencent.timeline.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.melonteam.basicmodule.util.ImageUrlHelper;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.framework.userframework.model.db.UserInfo;
import com.tencent.timeline.BindingVariables;
import com.tencent.timeline.ResourceIds;
import com.tencent.timeline.adapter.EditTextBindingAdapter;
import com.tencent.timeline.adapter.ImageBindingAdapter;
import com.tencent.timeline.notify.model.item.CommentNotifyItem;

public class ListItemCommentNotifyBindingImpl extends ListItemCommentNotifyBinding{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Input bits are 0x1 (the observed user LiveData changed), 0x2 (the item was set) and 0x4
   * (invalidate all). During executeBindings, 0x20 or 0x40 is added to record whether the comment
   * or the reply format applies. The initial -1 marks everything dirty.
   */
  private long mDirtyFlags = -1L;
  static {
    // Views with ids but no bound expression; 6 and 7 are their slots in the bindings array.
    sViewsWithIds.put(ResourceIds.ViewIds.comment, 6);
    sViewsWithIds.put(ResourceIds.ViewIds.time_layout, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView4;

  public ListItemCommentNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: indices 0 to 5 are expression-bound views, and 6 and 7 are the id-only views
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ListItemCommentNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved, slot 0, for the user LiveData registered in executeBindings.
    super(bindingComponent, root, 1
        , (TextView) bindings[6]
        , (CircleNeoImageView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[7]
        );
    this.headImg.setTag(null);
    // The root layout and the icon at slot 4 have no public field in the parent class, so they are
    // kept here for the background and visibility updates.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.name.setTag(null);
    this.thumb.setTag(null);
    this.time.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BindingVariables.commentNotifyItem == variableId) {
      setCommentNotifyItem((CommentNotifyItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCommentNotifyItem(@Nullable CommentNotifyItem CommentNotifyItem) {
    this.mCommentNotifyItem = CommentNotifyItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.commentNotifyItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommentNotifyItemCommentUser((LiveData<UserInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommentNotifyItemCommentUser(LiveData<UserInfo> CommentNotifyItemCommentUser, int fieldId) {
    // Only a change reported as _all sets bit 0x1 and returns true; any other field id is ignored
    // and returns false.
    if (fieldId == BindingVariables._all) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommentNotifyItem commentNotifyItem = mCommentNotifyItem;
    Drawable bgD = null;
    boolean commentNotifyItemReply = false;
    UserInfo commentUserInfo = null;
    int iconVisibility = 0;
    long commentNotifyItemTime = 0;
    String headurl = null;

    // Worked case: if only the user LiveData changed, dirtyFlags is 0x1. This block runs, but the
    // 0x6 block below is skipped, so only the avatar and name are rewritten while background,
    // icon, thumb and time keep their values.
    if ((dirtyFlags & 0x7L) != 0) {

      if ((dirtyFlags & 0x6L) != 0) {
          boolean commentNotifyItemIconHidden = false;
          boolean commentNotifyItemRead = false;

          if (commentNotifyItem != null) {
            commentNotifyItemIconHidden = commentNotifyItem.isIconHidden();
            commentNotifyItemTime = commentNotifyItem.getTime();
            commentNotifyItemRead = commentNotifyItem.isRead();
          }
          if((dirtyFlags & 0x6L) != 0) {
              if(commentNotifyItemIconHidden) {
                      dirtyFlags |= 0x100L;
                  }
              else {
                      dirtyFlags |= 0x80L;
                  }
          }
          if((dirtyFlags & 0x6L) != 0) {
              if(commentNotifyItemRead) {
                      dirtyFlags |= 0x10L;
                  }
              else {
                      dirtyFlags |= 0x8L;
                  }
          }

          iconVisibility = commentNotifyItemIconHidden ? View.GONE : View.VISIBLE;
          // read items use the normal background, unread ones the highlighted one
          bgD = getDrawableFromResource(this.mboundView0, commentNotifyItemRead ? ResourceIds.DrawableIds.comment_notify_item_bg : ResourceIds.DrawableIds.comment_notify_item_unread_bg);
      }

        LiveData<UserInfo> commentNotifyItemCommentUser = null;
        if (commentNotifyItem != null) {
          // read commentNotifyItem.reply
          commentNotifyItemReply = commentNotifyItem.isReply();
          // read commentNotifyItem.comment.user
          commentNotifyItemCommentUser = commentNotifyItem.getUser();
        }
        // Registering on every pass moves the observer to the current item's user LiveData and
        // drops the old one, so the row stops reacting to a previous item's user. A null item
        // unregisters slot 0.
        updateLiveDataRegistration(0, commentNotifyItemCommentUser);

          if((dirtyFlags & 0x7L) != 0) {
              if(commentNotifyItemReply) {
                      dirtyFlags |= 0x40L;
                  }
              else {
                      dirtyFlags |= 0x20L;
                  }
          }


        // The LiveData may hold no user yet. In that case no user name or head URL is available,
        // and ImageUrlHelper receives null.
        if (commentNotifyItemCommentUser != null) {
          // read commentNotifyItem.comment.user.value
          commentUserInfo = commentNotifyItemCommentUser.getValue();
        }


        headurl = ImageUrlHelper.getUrl(commentUserInfo != null ? commentUserInfo.getHeadUrl() : null);
    }
    String formatReplyStr = null;
    String formatCommentStr = null;
    // Whenever the main block runs, exactly one of 0x20 or 0x40 is set above, so only the format
    // string that nameText will use gets built. For example, a reply sets 0x40 and formats
    // reply_info with the user name.
    if ((dirtyFlags & 0x60L) != 0) {
      String commentUserName = null;
      if (commentUserInfo != null) {
        commentUserName = commentUserInfo.getUserName();
      }

      formatReplyStr = (dirtyFlags & 0x40L) != 0 ? String.format(this.name.getResources().getString(ResourceIds.StringIds.reply_info), commentUserName) : null;
      formatCommentStr = (dirtyFlags & 0x20L) != 0 ? String.format(this.name.getResources().getString(ResourceIds.StringIds.comment_info), commentUserName) : null;
    }
    String nameText = null;
    if ((dirtyFlags & 0x7L) != 0) {

      nameText = commentNotifyItemReply ? formatReplyStr : formatCommentStr;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      ImageViewBindingAdapter.setImageUri(this.headImg, headurl);
      TextViewBindingAdapter.setText(this.name, nameText);
    }
    // These views depend only on the item itself, so a user-only change (bit 0x1) leaves them as
    // they are. The thumb adapter gets the whole item, which may be null.
    if ((dirtyFlags & 0x6L) != 0) {

      ViewBindingAdapter.setBackground(this.mboundView0, bgD);
      this.mboundView4.setVisibility(iconVisibility);
      ImageBindingAdapter.setThumb(this.thumb, commentNotifyItem);
      EditTextBindingAdapter.setTime(this.time, commentNotifyItemTime);
    }
  }

}
