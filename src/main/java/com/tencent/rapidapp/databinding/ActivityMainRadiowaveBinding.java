/*
 * Declares the views and bindable variables of the activity_main_radiowave layout: two public
 * buttons, a login status string and a login view model. Setting the variables is left to a
 * subclass, while the getters return whatever was last stored in the protected fields. The static
 * inflate and bind methods hand this layout's resource to DataBindingUtil and cast the result to
 * this type. When no binding component is given, they use DataBindingUtil's default one.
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
import android.widget.Button;

import com.tencent.melonteam.ui.loginui.LoginViewModel;

public abstract class ActivityMainRadiowaveBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContactlist;

  @NonNull
  public final Button feedList;

  /**
   * The subclass setter stores this value, and getLoginStatus returns it unchanged, so it reads
   * null until a status is set.
   */
  @Bindable
  protected String mLoginStatus;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * _localFieldCount tells the base class how many observed-value slots the subclass will use.
   */
  protected ActivityMainRadiowaveBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnContactlist, Button feedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactlist = btnContactlist;
    this.feedList = feedList;
  }

  public abstract void setLoginStatus(@Nullable String loginStatus);

  @Nullable
  public String getLoginStatus() {
    return mLoginStatus;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityMainRadiowaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainRadiowaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view, which
    // is not added to it.
    return (ActivityMainRadiowaveBinding)DataBindingUtil.<ActivityMainRadiowaveBinding>inflate(inflater, com.tencent.pelsavan.R.layout.activity_main_radiowave, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainRadiowaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainRadiowaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root view is not attached to any view group.
    return (ActivityMainRadiowaveBinding)DataBindingUtil.<ActivityMainRadiowaveBinding>inflate(inflater, com.tencent.pelsavan.R.layout.activity_main_radiowave, null, false, bindingComponent);
  }

  public static ActivityMainRadiowaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainRadiowaveBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityMainRadiowaveBinding)bind(bindingComponent, view, com.tencent.pelsavan.R.layout.activity_main_radiowave);
  }
}
