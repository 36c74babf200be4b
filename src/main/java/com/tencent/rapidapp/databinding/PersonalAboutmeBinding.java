/*
 * Declares the binding for the personal_aboutme layout and holds an AboutMeViewModel that a
 * subclass sets. Four views are public final fields: an edit TextView, the LinearLayout container,
 * a VerticalPicLayout for the sign content and its title TextView. The static inflate overloads
 * build the layout through DataBindingUtil, filling in the default component when none is passed.
 * The bind overloads wrap a view already inflated from it.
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
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.AboutMeViewModel;
import com.tencent.rapidapp.business.user.view.VerticalPicLayout;

public abstract class PersonalAboutmeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView aboutEdit;
  @NonNull
  public final LinearLayout infoAboutMe;
  @NonNull
  public final VerticalPicLayout personSignContent;
  @NonNull
  public final TextView personalSignTitle;
  // variables
  @Bindable
  protected AboutMeViewModel mMViewModel;
  /**
   * Fields are assigned once here from views the subclass has mapped. localFieldCount sizes the
   * base class's observer slots.
   */
  protected PersonalAboutmeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView aboutEdit, LinearLayout infoAboutMe,
      VerticalPicLayout personSignContent, TextView personalSignTitle) {
    super(bindingComponent, root, localFieldCount);
    this.aboutEdit = aboutEdit;
    this.infoAboutMe = infoAboutMe;
    this.personSignContent = personSignContent;
    this.personalSignTitle = personalSignTitle;
  }
  public abstract void setMViewModel(@Nullable AboutMeViewModel MViewModel);
  @Nullable
  public AboutMeViewModel getMViewModel() {
    return mMViewModel;
  }
  @NonNull
  public static PersonalAboutmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PersonalAboutmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the binding registered for personal_aboutme is a subclass of this type.
    return (PersonalAboutmeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.personal_aboutme, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PersonalAboutmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PersonalAboutmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and false for attachToRoot, so the caller must add the returned root view
    // itself.
    return (PersonalAboutmeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.personal_aboutme, null, false, bindingComponent);
  }
  public static PersonalAboutmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static PersonalAboutmeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from personal_aboutme, using the given component.
    return (PersonalAboutmeBinding)bind(bindingComponent, view, R.layout.personal_aboutme);
  }
}
