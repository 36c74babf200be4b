/*
 * Gives typed access to the views of the personal_taginfo_notme layout and keeps a
 * PersonalInfoViewModel for a subclass to bind. The static inflate overloads create the view tree
 * through DataBindingUtil, and bind attaches to a tree that has already been inflated. Overloads
 * without a component argument use DataBindingUtil's default. The subclass resolves the views,
 * hands them to the constructor and implements setMViewModel; getMViewModel returns the shared
 * mMViewModel, which is null until a value is stored.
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
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.rapidapp.business.user.profile.PersonalInfoViewModel;

public abstract class PersonalTaginfoNotmeBinding extends ViewDataBinding {
  /**
   * All fourteen view fields are final and marked non-null; each is set once in the constructor
   * and keeps pointing at the same view for the life of the binding.
   */
  @NonNull
  public final QMUIAlphaTextView personalTagConstellationNotme;

  @NonNull
  public final TextView personalTagDegreeNotme;

  @NonNull
  public final TextView personalTagDrinkNotme;

  @NonNull
  public final QMUIAlphaTextView personalTagEducationNotme;

  @NonNull
  public final TextView personalTagExerciseNotme;

  @NonNull
  public final QMUIAlphaTextView personalTagHeightNotme;

  @NonNull
  public final QMUIAlphaTextView personalTagHometownFemelNotme;

  @NonNull
  public final QMUIAlphaTextView personalTagHometownNotme;

  @NonNull
  public final QMUIAlphaTextView personalTagOrganizationNotme;

  @NonNull
  public final QMUIAlphaTextView personalTagProfessionNotme;

  @NonNull
  public final QMUIAlphaLinearLayout personalTagSchoolNotme;

  @NonNull
  public final TextView personalTagSmokeNotme;

  @NonNull
  public final QMUIAlphaTextView personalTagUserId;

  @NonNull
  public final QMUIAlphaLinearLayout userId;

  /**
   * Bindable model reference shared with the subclass; this class only reads it, and the
   * subclass's setMViewModel is where a value can be stored.
   */
  @Bindable
  protected PersonalInfoViewModel mMViewModel;

  /**
   * Arguments are matched to fields by position, so the views must be passed in this declared
   * order; the first three arguments go to the ViewDataBinding base.
   */
  protected PersonalTaginfoNotmeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIAlphaTextView personalTagConstellationNotme,
      TextView personalTagDegreeNotme, TextView personalTagDrinkNotme,
      QMUIAlphaTextView personalTagEducationNotme, TextView personalTagExerciseNotme,
      QMUIAlphaTextView personalTagHeightNotme, QMUIAlphaTextView personalTagHometownFemelNotme,
      QMUIAlphaTextView personalTagHometownNotme, QMUIAlphaTextView personalTagOrganizationNotme,
      QMUIAlphaTextView personalTagProfessionNotme, QMUIAlphaLinearLayout personalTagSchoolNotme,
      TextView personalTagSmokeNotme, QMUIAlphaTextView personalTagUserId,
      QMUIAlphaLinearLayout userId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalTagConstellationNotme = personalTagConstellationNotme;
    this.personalTagDegreeNotme = personalTagDegreeNotme;
    this.personalTagDrinkNotme = personalTagDrinkNotme;
    this.personalTagEducationNotme = personalTagEducationNotme;
    this.personalTagExerciseNotme = personalTagExerciseNotme;
    this.personalTagHeightNotme = personalTagHeightNotme;
    this.personalTagHometownFemelNotme = personalTagHometownFemelNotme;
    this.personalTagHometownNotme = personalTagHometownNotme;
    this.personalTagOrganizationNotme = personalTagOrganizationNotme;
    this.personalTagProfessionNotme = personalTagProfessionNotme;
    this.personalTagSchoolNotme = personalTagSchoolNotme;
    this.personalTagSmokeNotme = personalTagSmokeNotme;
    this.personalTagUserId = personalTagUserId;
    this.userId = userId;
  }

  /**
   * Abstract so each concrete binding decides how a new model reaches the views; callers may pass
   * null.
   */
  public abstract void setMViewModel(@Nullable PersonalInfoViewModel mViewModel);

  @Nullable
  public PersonalInfoViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Same as the four-argument form but with the default component, so callers need not build a
   * DataBindingComponent.
   */
  @NonNull
  public static PersonalTaginfoNotmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalTaginfoNotmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolves to the personal_taginfo_notme layout; whether the new tree joins root depends on
    // attachToRoot.
    return (PersonalTaginfoNotmeBinding)DataBindingUtil.<PersonalTaginfoNotmeBinding>inflate(inflater, com.tencent.lovelyvoice.R.layout.personal_taginfo_notme, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PersonalTaginfoNotmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalTaginfoNotmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller still has to insert the returned root view into a
    // container.
    return (PersonalTaginfoNotmeBinding)DataBindingUtil.<PersonalTaginfoNotmeBinding>inflate(inflater, com.tencent.lovelyvoice.R.layout.personal_taginfo_notme, null, false, bindingComponent);
  }

  public static PersonalTaginfoNotmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id; the supplied component may be
   * null.
   */
  public static PersonalTaginfoNotmeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (PersonalTaginfoNotmeBinding)bind(bindingComponent, view, com.tencent.lovelyvoice.R.layout.personal_taginfo_notme);
  }
}
