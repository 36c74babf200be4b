/*
 * Declares the binding for person_masonry_gift_layout and exposes seven of its views as public
 * final fields. These include the avatar container, the profile image, the name text and the two
 * value rows. A BsnssProfileViewModel is held for subclasses to bind from. Static inflate and bind
 * overloads create or attach the binding, each using DataBindingUtil's default component unless
 * one is passed. A subclass sets the model through setMViewModel and pushes its values into these
 * views.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleImageView;
import com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel;

public abstract class PersonMasonryGiftLayoutBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout avatar;
  @NonNull
  public final LinearLayout charm;
  @NonNull
  public final TextView name;
  @NonNull
  public final RelativeLayout personMasonryGiftLayout;
  @NonNull
  public final CircleImageView profileAvatar;
  @NonNull
  public final LinearLayout tvGiftValue;
  @NonNull
  public final LinearLayout tvMasonryValue;
  // variables
  @Bindable
  protected BsnssProfileViewModel mMViewModel;
  /**
   * localFieldCount tells the base class how many observer slots to reserve for tracked fields.
   * The views are stored once and never reassigned.
   */
  protected PersonMasonryGiftLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RelativeLayout avatar, LinearLayout charm, TextView name,
      RelativeLayout personMasonryGiftLayout, CircleImageView profileAvatar,
      LinearLayout tvGiftValue, LinearLayout tvMasonryValue) {
    super(bindingComponent, root, localFieldCount);
    this.avatar = avatar;
    this.charm = charm;
    this.name = name;
    this.personMasonryGiftLayout = personMasonryGiftLayout;
    this.profileAvatar = profileAvatar;
    this.tvGiftValue = tvGiftValue;
    this.tvMasonryValue = tvMasonryValue;
  }
  public abstract void setMViewModel(@Nullable BsnssProfileViewModel MViewModel);
  @Nullable
  public BsnssProfileViewModel getMViewModel() {
    return mMViewModel;
  }
  @NonNull
  public static PersonMasonryGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PersonMasonryGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes DataBindingUtil returns the binding class registered for
    // person_masonry_gift_layout.
    return (PersonMasonryGiftLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.person_masonry_gift_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PersonMasonryGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PersonMasonryGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view is created detached and the caller must attach it.
    return (PersonMasonryGiftLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.person_masonry_gift_layout, null, false, bindingComponent);
  }
  public static PersonMasonryGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static PersonMasonryGiftLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view that was inflated from this layout, using the given component.
    return (PersonMasonryGiftLayoutBinding)bind(bindingComponent, view, R.layout.person_masonry_gift_layout);
  }
}
