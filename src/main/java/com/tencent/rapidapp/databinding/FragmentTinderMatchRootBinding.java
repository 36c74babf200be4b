/*
 * Declares the views of a match screen layout and three included layouts, which are exposed as
 * their own binding objects. The views are a filter button, a nearby tab text with its selection
 * image, a top container, a frame container and the window-inset root. The constructor links each
 * included binding to this one. Subclasses store a bindable view model through setViewModel, and
 * getViewModel reads it back. The static inflate and bind methods all target this layout's
 * resource id and fall back to DataBindingUtil's default component.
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
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.viewmodel.PersonMatchViewModel;

public abstract class FragmentTinderMatchRootBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonFilter;

  /**
   * Included layouts appear as child binding objects rather than views, so their own fields are
   * reached through these objects.
   */
  @NonNull
  public final FragmentTinderMatchStackBinding childStack;

  @NonNull
  public final LayoutTinderuiGuideBinding layoutTinderuiGuide;

  @NonNull
  public final LayoutTinderuiSlideEffectBinding layoutTinderuiSlideEffect;

  @NonNull
  public final QMUIWindowInsetRelativeLayout matchUiRoot;

  @NonNull
  public final TextView tabNearby;

  @NonNull
  public final ImageView tabNearbySelect;

  @NonNull
  public final RelativeLayout topWidget;

  @NonNull
  public final FrameLayout viewpartContainer;

  /**
   * Only the subclass's setViewModel sets this field, and it stays null until then.
   */
  @Bindable
  protected PersonMatchViewModel mViewModel;

  protected FragmentTinderMatchRootBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonFilter, FragmentTinderMatchStackBinding childStack,
      LayoutTinderuiGuideBinding layoutTinderuiGuide,
      LayoutTinderuiSlideEffectBinding layoutTinderuiSlideEffect,
      QMUIWindowInsetRelativeLayout matchUiRoot, TextView tabNearby, ImageView tabNearbySelect,
      RelativeLayout topWidget, FrameLayout viewpartContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFilter = buttonFilter;
    this.childStack = childStack;
    // setContainedBinding links the child to this binding, so a rebind that the child requests is
    // routed through this parent rather than scheduled on its own.
    setContainedBinding(this.childStack);
    this.layoutTinderuiGuide = layoutTinderuiGuide;
    setContainedBinding(this.layoutTinderuiGuide);
    this.layoutTinderuiSlideEffect = layoutTinderuiSlideEffect;
    setContainedBinding(this.layoutTinderuiSlideEffect);
    this.matchUiRoot = matchUiRoot;
    this.tabNearby = tabNearby;
    this.tabNearbySelect = tabNearbySelect;
    this.topWidget = topWidget;
    this.viewpartContainer = viewpartContainer;
  }

  public abstract void setViewModel(@Nullable PersonMatchViewModel viewModel);

  @Nullable
  public PersonMatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTinderMatchRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTinderMatchRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated root is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return DataBindingUtil.<FragmentTinderMatchRootBinding>inflate(inflater, R.layout.fragment_tinder_match_root, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTinderMatchRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTinderMatchRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflating without a parent returns a detached root, which the caller must add to a
    // hierarchy.
    return DataBindingUtil.<FragmentTinderMatchRootBinding>inflate(inflater, R.layout.fragment_tinder_match_root, null, false, bindingComponent);
  }

  public static FragmentTinderMatchRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTinderMatchRootBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one, and the cast
    // assumes the result is of this type.
    return (FragmentTinderMatchRootBinding)bind(bindingComponent, view, R.layout.fragment_tinder_match_root);
  }
}
