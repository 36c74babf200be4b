/*
 * Concrete binding for list_item_comment that pushes a CommentInfo's user nickname and avatar into
 * two of the views. Setting the comment or invalidating sets bits in mDirtyFlags and requests a
 * rebind. Later, executeBindings takes and clears those bits under the lock. If a relevant bit is
 * set, it reads comment.userInfo and applies both values through binding adapters.
 */
package com.tencent.timeline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.melonteam.basicmodule.widgets.CircleImageView;
import com.tencent.timeline.BindingVariables;
import com.tencent.timeline.ResourceIds;
import com.tencent.timeline.adapter.ImageBindingAdapter;

import welratro.CommentInfo;

import cyvetro.CommonUserInfo;

public class ListItemCommentBindingImpl extends ListItemCommentBinding{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bit 0x1 means the comment variable changed and 0x2 means everything must be rebound. Starting
   * at -1 sets every bit until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;
  static {
    // These views have ids but no bound expressions. The numbers are their slots in the array
    // mapBindings fills, matching the indices cast in the private constructor.
    sViewsWithIds.put(ResourceIds.ViewIds.text, 3);
    sViewsWithIds.put(ResourceIds.ViewIds.create_time, 4);
    sViewsWithIds.put(ResourceIds.ViewIds.reply_icon, 5);
  }

  public ListItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ListItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are reserved because nothing here watches a LiveData or observable. Slot 0
    // is the root container, 1 the avatar and 2 the nickname.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        );
    // Resets the tags on the expression-bound views that mapBindings used to find them.
    this.avator.setTag(null);
    this.layoutContainer.setTag(null);
    this.nickname.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (BindingVariables.comment == variableId) {
      setComment((CommentInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setComment(@Nullable CommentInfo Comment) {
    this.mComment = Comment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.comment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags inside the lock means a setComment arriving during the view
      // updates leaves its own bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommentInfo comment = mComment;
    String nicknameComment = null;
    String avatorComment = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null comment or null userInfo leaves both strings null. The adapters below still
        // receive those nulls, because the flag test does not depend on the data.
        if (comment != null) {
          // read comment.userInfo
          CommonUserInfo commentUserInfo = comment.userInfo;


          if (commentUserInfo != null) {
            // read comment.userInfo.nickname
            nicknameComment = commentUserInfo.nickname;
            // read comment.userInfo.avator
            avatorComment = commentUserInfo.avator;
          }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageBindingAdapter.setAvatar(this.avator, avatorComment);
      TextViewBindingAdapter.setText(this.nickname, nicknameComment);
    }
  }

}
