/*
 * Declares the binding for the party_pick_member_head_item layout, which exposes the avatar image,
 * a content LinearLayout and the nick text as final view fields and binds no variables. Static
 * inflate overloads create a new view tree from that layout, while bind attaches to one that is
 * already inflated. Overloads without a component pass DataBindingUtil's default component through
 * to the fuller form, so every path ends in DataBindingUtil with this layout id and casts to this
 * type.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;

public abstract class PartyPickMemberHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleNeoImageView avatar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView nick;

  /**
   * The subclass has already located all three views; this constructor only stores them, in the
   * order avatar, content, nick.
   */
  protected PartyPickMemberHeadItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleNeoImageView avatar, LinearLayout content, TextView nick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.nick = nick;
  }

  @NonNull
  public static PartyPickMemberHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartyPickMemberHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent supplies layout parameters, and when attachToRoot is true the new view is also
    // added to it.
    return DataBindingUtil.<PartyPickMemberHeadItemBinding>inflate(inflater, R.layout.party_pick_member_head_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PartyPickMemberHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartyPickMemberHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root stays detached and gets no parent layout parameters until the
    // caller adds it somewhere.
    return DataBindingUtil.<PartyPickMemberHeadItemBinding>inflate(inflater, R.layout.party_pick_member_head_item, null, false, bindingComponent);
  }

  public static PartyPickMemberHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PartyPickMemberHeadItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Checks the view against this layout id and casts whatever binding it finds.
    return (PartyPickMemberHeadItemBinding)bind(bindingComponent, view, R.layout.party_pick_member_head_item);
  }
}
