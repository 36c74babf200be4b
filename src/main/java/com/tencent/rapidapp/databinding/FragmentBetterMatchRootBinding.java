/*
 * Declares the binding for the fragment_better_match_root layout. Public final fields expose its
 * views and two nested bindings, and mViewModel holds the PersonMatchViewModel that a concrete
 * subclass applies through setViewModel. Static inflate and bind factories return instances. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * counterpart, and all of them resolve to the same layout resource.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.viewmodel.PersonMatchViewModel;

public abstract class FragmentBetterMatchRootBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonFilter;

  /**
   * Binding of a nested layout rather than a single view. It is registered as contained in the
   * constructor.
   */
  @NonNull
  public final FragmentBetterMatchStackBinding childStack;

  @NonNull
  public final LayoutMatchuiSlideEffectBinding layoutTinderuiSlideEffect;

  @NonNull
  public final QMUIWindowInsetRelativeLayout matchUiRoot;

  @NonNull
  public final FrameLayout titleArea;

  @NonNull
  public final RelativeLayout topWidget;

  @NonNull
  public final FrameLayout viewpartContainer;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected PersonMatchViewModel mViewModel;

  protected FragmentBetterMatchRootBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonFilter, FragmentBetterMatchStackBinding childStack,
      LayoutMatchuiSlideEffectBinding layoutTinderuiSlideEffect,
      QMUIWindowInsetRelativeLayout matchUiRoot, FrameLayout titleArea, RelativeLayout topWidget,
      FrameLayout viewpartContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFilter = buttonFilter;
    this.childStack = childStack;
    // Both nested bindings are registered with the base class so they are handled as part of this
    // binding rather than on their own.
    setContainedBinding(this.childStack);
    this.layoutTinderuiSlideEffect = layoutTinderuiSlideEffect;
    setContainedBinding(this.layoutTinderuiSlideEffect);
    this.matchUiRoot = matchUiRoot;
    this.titleArea = titleArea;
    this.topWidget = topWidget;
    this.viewpartContainer = viewpartContainer;
  }

  /**
   * Subclasses store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PersonMatchViewModel viewModel);

  @Nullable
  public PersonMatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBetterMatchRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBetterMatchRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return (FragmentBetterMatchRootBinding)DataBindingUtil.<FragmentBetterMatchRootBinding>inflate(inflater, R.layout.fragment_better_match_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBetterMatchRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBetterMatchRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the result is not attached and has no parent layout parameters.
    return (FragmentBetterMatchRootBinding)DataBindingUtil.<FragmentBetterMatchRootBinding>inflate(inflater, R.layout.fragment_better_match_root, null, false, component);
  }

  public static FragmentBetterMatchRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBetterMatchRootBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_better_match_root layout for the cast to this type
    // to hold.
    return (FragmentBetterMatchRootBinding)bind(component, view, R.layout.fragment_better_match_root);
  }
}
