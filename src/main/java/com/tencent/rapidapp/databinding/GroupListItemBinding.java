/*
 * Declares the typed view handles and the bindable conversation for the group list item layout. A
 * concrete subclass supplies the views through the constructor and implements setConversation. The
 * four inflate overloads reach two DataBindingUtil.inflate calls; the shorter ones fill in the
 * default component. Both bind overloads wrap an already inflated view of the same layout.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.melonteam.framework.chat.model.ConversationItem;

public abstract class GroupListItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout content;

  @NonNull
  public final NeoImageView groupAvator;

  @NonNull
  public final QMUIRoundButton groupCountUnread;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final QMUIRoundButton groupUnread;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView sendErrorIcon;

  @NonNull
  public final ImageView transitionBottom;

  @NonNull
  public final ImageView transitionTop;

  @Bindable
  protected ConversationItem mConversation;

  /**
   * Views arrive in alphabetical name order, not layout order, so a subclass must line up each
   * cast slot with the matching parameter.
   */
  protected GroupListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIRelativeLayout content, NeoImageView groupAvator,
      QMUIRoundButton groupCountUnread, TextView groupName, QMUIRoundButton groupUnread,
      RelativeLayout root, ImageView sendErrorIcon, ImageView transitionBottom,
      ImageView transitionTop) {
    // The local field count goes to the base class, which sizes its observable tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.groupAvator = groupAvator;
    this.groupCountUnread = groupCountUnread;
    this.groupName = groupName;
    this.groupUnread = groupUnread;
    this.root = root;
    this.sendErrorIcon = sendErrorIcon;
    this.transitionBottom = transitionBottom;
    this.transitionTop = transitionTop;
  }

  public abstract void setConversation(@Nullable ConversationItem conversation);

  @Nullable
  public ConversationItem getConversation() {
    // Null until setConversation stores a value.
    return mConversation;
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root is used only for layout parameters and the new view stays
    // detached.
    return DataBindingUtil.<GroupListItemBinding>inflate(inflater, R.layout.group_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and no attachment, so the returned root has no parent layout parameters.
    return DataBindingUtil.<GroupListItemBinding>inflate(inflater, R.layout.group_list_item, null, false, component);
  }

  public static GroupListItemBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GroupListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The base bind returns a ViewDataBinding; the cast holds only if the view really comes from
    // group_list_item.
    return (GroupListItemBinding)bind(component, view, R.layout.group_list_item);
  }
}
