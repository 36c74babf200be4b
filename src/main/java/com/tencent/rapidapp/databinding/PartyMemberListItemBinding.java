/*
 * Declares the binding for the party_member_list_item layout, which exposes the avatar image and
 * the nick text as final view fields and binds no variables. Static inflate overloads create a new
 * view tree from that layout, while bind attaches to one that is already inflated. Overloads
 * without a component pass DataBindingUtil's default component through to the fuller form, so
 * every path ends in DataBindingUtil with this layout id.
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
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;

public abstract class PartyMemberListItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleNeoImageView avatar;

  @NonNull
  public final TextView nick;

  /**
   * The subclass has already located both views; this constructor only stores them so callers can
   * fill the avatar and nick themselves.
   */
  protected PartyMemberListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleNeoImageView avatar, TextView nick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nick = nick;
  }

  @NonNull
  public static PartyMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartyMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent supplies layout parameters, and when attachToRoot is true the new view is also
    // added to it.
    return DataBindingUtil.<PartyMemberListItemBinding>inflate(inflater, R.layout.party_member_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PartyMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartyMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root stays detached and gets no parent layout parameters, as a list
    // adapter usually needs.
    return DataBindingUtil.<PartyMemberListItemBinding>inflate(inflater, R.layout.party_member_list_item, null, false, bindingComponent);
  }

  public static PartyMemberListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PartyMemberListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Checks the view against this layout id and casts whatever binding it finds.
    return (PartyMemberListItemBinding)bind(bindingComponent, view, R.layout.party_member_list_item);
  }
}
