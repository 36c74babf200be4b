/*
 * Binds one row of the conversation list. It exposes the avatar, title, draft marker, last
 * message, time, send-error icon and unread badge views, and holds the row's ConversationUserInfo
 * as its bindable item. The item is set through the abstract setItem, which the concrete subclass
 * implements to mark the row dirty and schedule a rebind. getItem returns the last stored item, or
 * null. Inflate and bind overloads without a component argument use DataBindingUtil's default
 * component and delegate to the deprecated overloads, which inflate or bind the conversation list
 * item layout.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter.ConversationUserInfo;

public abstract class ListItemConversationBinding extends ViewDataBinding {
  @NonNull
  public final CircleNeoImageView avatar;

  @NonNull
  public final TextView draftHead;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView sendErrorIcon;

  /**
   * Unread counter view. No binding expression in this layout writes to it, so the caller must set
   * its content.
   */
  @NonNull
  public final QMUIRoundButton unreadBadge;

  /**
   * The row's data. During each rebind the subclass reads its userInfo LiveData to fill the avatar
   * and the title.
   */
  @Bindable
  protected ConversationUserInfo mItem;

  protected ListItemConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleNeoImageView avatar, TextView draftHead, TextView lastMessage,
      TextView messageTime, TextView title, ImageView sendErrorIcon, QMUIRoundButton unreadBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.draftHead = draftHead;
    this.lastMessage = lastMessage;
    this.messageTime = messageTime;
    this.title = title;
    this.sendErrorIcon = sendErrorIcon;
    this.unreadBadge = unreadBadge;
  }

  public abstract void setItem(@Nullable ConversationUserInfo item);

  @Nullable
  public ConversationUserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inside a list adapter, pass the parent as root with attachToRoot false. The row then gets
    // the list's layout params without being added to the list.
    return ViewDataBinding.<ListItemConversationBinding>inflateInternal(inflater, R.layout.im_list_item_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemConversationBinding>inflateInternal(inflater, R.layout.im_list_item_conversation, null, false, component);
  }

  public static ListItemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the conversation item layout, or the cast will fail.
    return (ListItemConversationBinding)bind(component, view, R.layout.im_list_item_conversation);
  }
}
