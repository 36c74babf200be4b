/*
 * Exposes the RecyclerView of the service_debug_float_panel layout as the list field and keeps a
 * LoginViewModel for a subclass to bind. The inflate overloads build the tree through
 * DataBindingUtil and bind wraps an existing one, using the default component when none is passed.
 * ServiceDebugFloatPanelBindingImpl in this document is the subclass that supplies the view and
 * implements setViewModel.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.loginui.LoginViewModel;

public abstract class ServiceDebugFloatPanelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * Bindable model reference; getViewModel returns whatever setViewModel last stored, or null.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to the base so the subclass can register observed fields; the
   * list view is fixed once here.
   */
  protected ServiceDebugFloatPanelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServiceDebugFloatPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceDebugFloatPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates service_debug_float_panel and adds it to root only when attachToRoot is true.
    return (ServiceDebugFloatPanelBinding)DataBindingUtil.<ServiceDebugFloatPanelBinding>inflate(inflater, R.layout.service_debug_float_panel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServiceDebugFloatPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceDebugFloatPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Creates the panel without a parent and leaves its placement to the caller.
    return (ServiceDebugFloatPanelBinding)DataBindingUtil.<ServiceDebugFloatPanelBinding>inflate(inflater, R.layout.service_debug_float_panel, null, false, bindingComponent);
  }

  public static ServiceDebugFloatPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ServiceDebugFloatPanelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ServiceDebugFloatPanelBinding)bind(bindingComponent, view, R.layout.service_debug_float_panel);
  }
}
