/*
 * Exposes the views of the personal_taginfo_isme layout as typed, final fields and holds a
 * PersonalInfoViewModel for a concrete subclass to bind into them. Callers get an instance from
 * one of the inflate overloads, which inflate the layout through DataBindingUtil, or from bind,
 * which wraps a view tree already inflated from that layout. The overloads without a component
 * argument fall back to DataBindingUtil's default component. The subclass passes the resolved
 * views to the constructor and implements setMViewModel, while getMViewModel reads back the shared
 * mMViewModel field.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.rapidapp.base.widgets.FlowLayout;
import com.tencent.rapidapp.business.user.profile.PersonalInfoViewModel;

public abstract class PersonalTaginfoIsmeBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned exactly once in the constructor from the references
   * the subclass passes in, so none can be swapped after construction.
   */
  @NonNull
  public final QMUIAlphaImageButton closeBanner;

  @NonNull
  public final LinearLayout emptyIcon;

  @NonNull
  public final LinearLayout emptyNotice;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ImageView iconBanner;

  @NonNull
  public final RelativeLayout infoTag;

  @NonNull
  public final TextView personalInfo2Degree;

  @NonNull
  public final TextView personalInfo2Dot;

  @NonNull
  public final QMUIAlphaTextView personalInfo2Drink;

  @NonNull
  public final TextView personalInfo2Education;

  @NonNull
  public final QMUIAlphaTextView personalInfo2Exercise;

  @NonNull
  public final QMUIAlphaTextView personalInfo2Height;

  @NonNull
  public final QMUIAlphaTextView personalInfo2Hometown;

  @NonNull
  public final QMUIAlphaTextView personalInfo2Organization;

  @NonNull
  public final QMUIAlphaTextView personalInfo2Profession;

  @NonNull
  public final QMUIAlphaLinearLayout personalInfo2School;

  @NonNull
  public final QMUIAlphaTextView personalInfo2Smoke;

  @NonNull
  public final RelativeLayout profileInfoEmptyHolder;

  @NonNull
  public final RelativeLayout tagBanner;

  @NonNull
  public final FlowLayout tagLayout;

  @NonNull
  public final QMUIAlphaTextView textBanner;

  @Bindable
  protected PersonalInfoViewModel mMViewModel;

  /**
   * The view arguments must come in this exact order, since each is stored in the field of the
   * same name; _localFieldCount tells the base class how many observable fields to track.
   */
  protected PersonalTaginfoIsmeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIAlphaImageButton closeBanner, LinearLayout emptyIcon,
      LinearLayout emptyNotice, TextView emptyTitle, ImageView iconBanner, RelativeLayout infoTag,
      TextView personalInfo2Degree, TextView personalInfo2Dot,
      QMUIAlphaTextView personalInfo2Drink, TextView personalInfo2Education,
      QMUIAlphaTextView personalInfo2Exercise, QMUIAlphaTextView personalInfo2Height,
      QMUIAlphaTextView personalInfo2Hometown, QMUIAlphaTextView personalInfo2Organization,
      QMUIAlphaTextView personalInfo2Profession, QMUIAlphaLinearLayout personalInfo2School,
      QMUIAlphaTextView personalInfo2Smoke, RelativeLayout profileInfoEmptyHolder,
      RelativeLayout tagBanner, FlowLayout tagLayout, QMUIAlphaTextView textBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBanner = closeBanner;
    this.emptyIcon = emptyIcon;
    this.emptyNotice = emptyNotice;
    this.emptyTitle = emptyTitle;
    this.iconBanner = iconBanner;
    this.infoTag = infoTag;
    this.personalInfo2Degree = personalInfo2Degree;
    this.personalInfo2Dot = personalInfo2Dot;
    this.personalInfo2Drink = personalInfo2Drink;
    this.personalInfo2Education = personalInfo2Education;
    this.personalInfo2Exercise = personalInfo2Exercise;
    this.personalInfo2Height = personalInfo2Height;
    this.personalInfo2Hometown = personalInfo2Hometown;
    this.personalInfo2Organization = personalInfo2Organization;
    this.personalInfo2Profession = personalInfo2Profession;
    this.personalInfo2School = personalInfo2School;
    this.personalInfo2Smoke = personalInfo2Smoke;
    this.profileInfoEmptyHolder = profileInfoEmptyHolder;
    this.tagBanner = tagBanner;
    this.tagLayout = tagLayout;
    this.textBanner = textBanner;
  }

  public abstract void setMViewModel(@Nullable PersonalInfoViewModel mViewModel);

  @Nullable
  public PersonalInfoViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, or none at all when root is null.
   */
  @NonNull
  public static PersonalTaginfoIsmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalTaginfoIsmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes the layout id to DataBindingUtil, which inflates the tree and returns its binding;
    // the cast narrows that result to this type.
    return (PersonalTaginfoIsmeBinding)DataBindingUtil.<PersonalTaginfoIsmeBinding>inflate(inflater, com.tencent.lovelyvoice.R.layout.personal_taginfo_isme, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PersonalTaginfoIsmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalTaginfoIsmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (PersonalTaginfoIsmeBinding)DataBindingUtil.<PersonalTaginfoIsmeBinding>inflate(inflater, com.tencent.lovelyvoice.R.layout.personal_taginfo_isme, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view, which should be the root of the personal_taginfo_isme layout, using
   * the default binding component.
   */
  public static PersonalTaginfoIsmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalTaginfoIsmeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout's id so the matching binding class is
    // chosen for the view.
    return (PersonalTaginfoIsmeBinding)bind(bindingComponent, view, com.tencent.lovelyvoice.R.layout.personal_taginfo_isme);
  }
}
