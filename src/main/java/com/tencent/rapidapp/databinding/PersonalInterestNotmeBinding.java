/*
 * Typed binding for the personal_interest_notme layout: it holds three final view fields set once
 * by the subclass constructor and a protected view-model field written by the subclass setter.
 * Static entry points inflate the layout or attach to an existing view through DataBindingUtil,
 * using either the default component or a given one. Each entry point casts the library's result
 * to this class, so the layout resource must be bound to this class.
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
import com.tencent.rapidapp.business.user.profile.PersonalInterestViewModel;
import com.tencent.rapidapp.business.user.view.VerticalPicLayout;

public abstract class PersonalInterestNotmeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoInterestNotme;

  @NonNull
  public final TextView personalInteresTitleNotme;

  @NonNull
  public final VerticalPicLayout personalInterestContentNotme;

  @Bindable
  protected PersonalInterestViewModel mMViewModel;

  protected PersonalInterestNotmeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoInterestNotme, TextView personalInteresTitleNotme,
      VerticalPicLayout personalInterestContentNotme) {
    // _localFieldCount sizes the base class's table of observed fields, one slot per LiveData the
    // subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoInterestNotme = infoInterestNotme;
    this.personalInteresTitleNotme = personalInteresTitleNotme;
    this.personalInterestContentNotme = personalInterestContentNotme;
  }

  public abstract void setMViewModel(@Nullable PersonalInterestViewModel mViewModel);

  @Nullable
  public PersonalInterestViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static PersonalInterestNotmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), which is null
    // unless a default has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalInterestNotmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (PersonalInterestNotmeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.personal_interest_notme, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PersonalInterestNotmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalInterestNotmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false the inflated root is left detached, and the caller
    // must add getRoot() to a container itself.
    return (PersonalInterestNotmeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.personal_interest_notme, null, false, bindingComponent);
  }

  public static PersonalInterestNotmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalInterestNotmeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view passed in must be the root of an inflated personal_interest_notme layout.
    return (PersonalInterestNotmeBinding)bind(bindingComponent, view, R.layout.personal_interest_notme);
  }
}
