/*
 * Declares a layout whose root is a constraint layout and which carries a bindable preload view
 * model. Subclasses implement setViewModel to store the model and schedule a rebind. getViewModel
 * returns the last stored value, or null. The static inflate overloads and bind all use
 * fragment_splash_preload and take DataBindingUtil's default component when none is given.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.main.PreloadViewModel;

public abstract class FragmentSplashPreloadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Subclasses write this field in setViewModel and then notify the matching property id so that
   * bound expressions refresh.
   */
  @Bindable
  protected PreloadViewModel mViewModel;

  protected FragmentSplashPreloadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  public abstract void setViewModel(@Nullable PreloadViewModel viewModel);

  @Nullable
  public PreloadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSplashPreloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplashPreloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated root is added to root; when false, root is used, if
    // given, only for layout parameters.
    return DataBindingUtil.<FragmentSplashPreloadBinding>inflate(inflater, R.layout.fragment_splash_preload, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSplashPreloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplashPreloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root view is detached.
    return DataBindingUtil.<FragmentSplashPreloadBinding>inflate(inflater, R.layout.fragment_splash_preload, null, false, bindingComponent);
  }

  public static FragmentSplashPreloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSplashPreloadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses an existing view from this layout instead of inflating a new one.
    return (FragmentSplashPreloadBinding)bind(bindingComponent, view, R.layout.fragment_splash_preload);
  }
}
