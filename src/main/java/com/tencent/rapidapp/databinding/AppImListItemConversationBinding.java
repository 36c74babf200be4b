/*
 * Declares the binding for the app_im_list_item_conversation layout. It holds seven views of a
 * conversation row: an avatar, a draft head, the last message, the message time, a name, a
 * send-error icon and an unread-count button. It also holds one bindable ChatUserViewModel.
 * getUserViewModel returns the stored model, but setUserViewModel is abstract, so a subclass
 * decides how a new model is pushed into the views. Every static inflate and bind overload
 * resolves to DataBindingUtil or the base class bind with the same layout resource, and the
 * overloads without a component use the default binding component.
 */
package com.tencent.rapidapp.databinding;

import com.tencent.rapidapp.business.chat.model.ChatUserViewModel;

public abstract class AppImListItemConversationBinding extends android.databinding.ViewDataBinding {
  /**
   * Protected so that a subclass setter can store into it; it stays null until a model is set.
   */
  @android.databinding.Bindable
  protected ChatUserViewModel mUserViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the seven view arguments are stored as
   * they are in the public final fields below, which the annotations mark as never null.
   */
  protected AppImListItemConversationBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , com.tencent.rapidapp.base.widgets.ArcBorderCircleImageView avatar
    , android.widget.TextView draftHead
    , android.widget.TextView lastMessage
    , android.widget.TextView messageTime
    , android.widget.TextView name
    , android.widget.ImageView sendError
    , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton unreadNum
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.draftHead = draftHead;
    this.lastMessage = lastMessage;
    this.messageTime = messageTime;
    this.name = name;
    this.sendError = sendError;
    this.unreadNum = unreadNum;
  }
  @android.support.annotation.Nullable
  public ChatUserViewModel getUserViewModel() {
    return mUserViewModel;
  }
  public abstract void setUserViewModel(@android.support.annotation.Nullable ChatUserViewModel UserViewModel);
  @android.support.annotation.NonNull
  public final com.tencent.rapidapp.base.widgets.ArcBorderCircleImageView avatar;
  @android.support.annotation.NonNull
  public final android.widget.TextView draftHead;
  @android.support.annotation.NonNull
  public final android.widget.TextView lastMessage;
  @android.support.annotation.NonNull
  public final android.widget.TextView messageTime;
  @android.support.annotation.NonNull
  public final android.widget.TextView name;
  @android.support.annotation.NonNull
  public final android.widget.ImageView sendError;
  @android.support.annotation.NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton unreadNum;

  /**
   * Delegates with the default binding component; when attachToRoot is false, the parent only
   * supplies layout parameters and the row is not added to it.
   */
  @android.support.annotation.NonNull
  public static AppImListItemConversationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static AppImListItemConversationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (AppImListItemConversationBinding)android.databinding.DataBindingUtil.<AppImListItemConversationBinding>inflate(inflater, com.tencent.lovelyvoice.R.layout.app_im_list_item_conversation, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static AppImListItemConversationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and attachToRoot false, so the row view comes back detached and
   * without parent layout parameters.
   */
  @android.support.annotation.NonNull
  public static AppImListItemConversationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (AppImListItemConversationBinding)android.databinding.DataBindingUtil.<AppImListItemConversationBinding>inflate(inflater, com.tencent.lovelyvoice.R.layout.app_im_list_item_conversation, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the
   * one-argument form supplies the default binding component.
   */
  public static AppImListItemConversationBinding bind(@android.support.annotation.NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static AppImListItemConversationBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (AppImListItemConversationBinding)bind(bindingComponent, view, com.tencent.lovelyvoice.R.layout.app_im_list_item_conversation);
  }
}
