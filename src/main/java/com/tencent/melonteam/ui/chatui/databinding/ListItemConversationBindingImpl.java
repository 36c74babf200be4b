/*
 * Concrete binding for a conversation row. Setting the item sets bit 0x2 and schedules a rebind.
 * The rebind reads item.userInfo, observes that LiveData under local field id 0, and writes the
 * user's nickname to the title and the signature string to the avatar. When the observed LiveData
 * emits, onFieldChange sets bit 0x1, which leads to another rebind that reads the new value. Bit
 * 0x4 forces a full rebind. The other row views are left to the caller.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.melonteam.ui.chatui.BR;
import com.tencent.lovelyvoice.R;

public class ListItemConversationBindingImpl extends ListItemConversationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 3 to 7 are found by resource id. Slots 1 and 2, the avatar and title, are written by
    // expressions, so they are found by their binding tags instead.
    sViewsWithIds.put(R.id.sendError, 3);
    sViewsWithIds.put(R.id.draft_head, 4);
    sViewsWithIds.put(R.id.last_message, 5);
    sViewsWithIds.put(R.id.message_time, 6);
    sViewsWithIds.put(R.id.unread_num, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ListItemConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observable, the user-info LiveData, tracked at id 0.
    super(bindingComponent, root, 1
        , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
    );

    this.avatar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit. It sits above 0x1 (the user-info LiveData) and 0x2 (the item).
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
    if (BR.item == variableId) {
      setItem((com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter.ConversationUserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter.ConversationUserInfo Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR-ing keeps any other pending bits, so a LiveData change still waiting is not lost.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItemUserInfo((androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemUserInfo(androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity> ItemUserInfo, int fieldId) {
    // Only a whole-value change (BR._all) dirties the row. Returning true tells the base class to
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String signature = null;
    String nickname = null;
    com.tencent.melonteam.framework.userframework.model.db.UserEntity pItemUserInfoValue = null;
    androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity> ItemUserInfo = null;

    synchronized(this) {
      // The flags are copied and reset under the lock, so a change that arrives during the rebind
      // sets fresh bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter.ConversationUserInfo Item = mItem;
    // 0x7 covers every bit, so any change re-reads the whole chain. Example: an item whose
    // userInfo holds a user with nickname "alpha" gives the title "alpha". A null item, or a
    // LiveData with no value, leaves both strings null.
    if ((dirtyFlags & 0x7L) != 0) {

        if (Item != null) {
          // read Item.userInfo
          ItemUserInfo = Item.userInfo;
        }
        // This runs even when ItemUserInfo is null. The observer moves to the new item's LiveData,
        // or is dropped when there is none, so the row stops following the previous user.
        updateLiveDataRegistration(0, ItemUserInfo);


        if (ItemUserInfo != null) {
          // read Item.userInfo.getValue()
          pItemUserInfoValue = ItemUserInfo.getValue();
        }


        if (pItemUserInfoValue != null) {
          // read Item.userInfo.getValue().signature
          signature = pItemUserInfoValue.getSignature();
          // read Item.userInfo.getValue().nickname
          nickname = pItemUserInfoValue.getNickname();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.avatar, signature);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, nickname);
    }
  }

}
