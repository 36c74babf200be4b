/*
 * Typed holder for the views of the profile_party_list_item layout, carrying a PartyInfo for a
 * subclass to display. Instances come from the inflate overloads, which inflate through
 * DataBindingUtil, or from bind on an existing tree; overloads without a component use the default
 * one. ProfilePartyListItemBindingImpl in this document is the subclass that resolves the views
 * and implements setParty, writing the party's name into groupName.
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
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.business.party.PartyInfo;

public abstract class ProfilePartyListItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout content;

  @NonNull
  public final NeoImageView groupAvator;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView transitionBottom;

  @NonNull
  public final ImageView transitionTop;

  /**
   * Bindable party reference; getParty returns it as is, so it is null until setParty stores a
   * value.
   */
  @Bindable
  protected PartyInfo mParty;

  /**
   * Each view argument is stored in the field of the same name, so the subclass's argument order
   * decides which view lands in which field.
   */
  protected ProfilePartyListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIRelativeLayout content, NeoImageView groupAvator,
      TextView groupName, ImageView transitionBottom, ImageView transitionTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.groupAvator = groupAvator;
    this.groupName = groupName;
    this.transitionBottom = transitionBottom;
    this.transitionTop = transitionTop;
  }

  /**
   * Implemented by the subclass, which stores the party, marks it dirty and schedules a rebind.
   */
  public abstract void setParty(@Nullable PartyInfo party);

  @Nullable
  public PartyInfo getParty() {
    return mParty;
  }

  @NonNull
  public static ProfilePartyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfilePartyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil uses the layout id to produce the binding for this item; attachToRoot
    // decides whether root adopts the new tree.
    return (ProfilePartyListItemBinding)DataBindingUtil.<ProfilePartyListItemBinding>inflate(inflater, com.tencent.lovelyvoice.R.layout.profile_party_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProfilePartyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfilePartyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Leaves the new item without a parent, so the caller must attach it.
    return (ProfilePartyListItemBinding)DataBindingUtil.<ProfilePartyListItemBinding>inflate(inflater, com.tencent.lovelyvoice.R.layout.profile_party_list_item, null, false, bindingComponent);
  }

  public static ProfilePartyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfilePartyListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ProfilePartyListItemBinding)bind(bindingComponent, view, com.tencent.lovelyvoice.R.layout.profile_party_list_item);
  }
}
