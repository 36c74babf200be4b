/*
 * Declares the abstract binding for the match-stack layout: it holds the like, dislike and task
 * buttons, the inset root and the gallery list as final fields, plus the bindable view model. The
 * static inflate and bind overloads all funnel into DataBindingUtil with layout
 * R.layout.fragment_better_match_stack. Overloads without a component pass DataBindingUtil's
 * default component. Setting the view model is left to the generated subclass, while getViewModel
 * reads the shared mViewModel field.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.ui.tinder_killer.OnePagePrefetchRecyclerView;
import com.tencent.rapidapp.business.match.viewmodel.PersonMatchViewModel;

public abstract class FragmentBetterMatchStackBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnDislike;

  @NonNull
  public final QMUIButton btnDislikeNo;

  @NonNull
  public final FloatingActionButton btnLike;

  @NonNull
  public final QMUIButton btnNewTask;

  @NonNull
  public final QMUIWindowInsetLayout matchUiRoot;

  @NonNull
  public final OnePagePrefetchRecyclerView userGallery;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; null until a model
   * is set.
   */
  @Bindable
  protected PersonMatchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments come from slots it has already mapped.
   */
  protected FragmentBetterMatchStackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnDislike, QMUIButton btnDislikeNo,
      FloatingActionButton btnLike, QMUIButton btnNewTask, QMUIWindowInsetLayout matchUiRoot,
      OnePagePrefetchRecyclerView userGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDislike = btnDislike;
    this.btnDislikeNo = btnDislikeNo;
    this.btnLike = btnLike;
    this.btnNewTask = btnNewTask;
    this.matchUiRoot = matchUiRoot;
    this.userGallery = userGallery;
  }

  public abstract void setViewModel(@Nullable PersonMatchViewModel viewModel);

  @Nullable
  public PersonMatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBetterMatchStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBetterMatchStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates the layout and returns the binding DataBindingUtil creates for it; attachToRoot
    // decides whether the new view is added to root.
    return DataBindingUtil.<FragmentBetterMatchStackBinding>inflate(inflater, R.layout.fragment_better_match_stack, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBetterMatchStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBetterMatchStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the inflated view is left unattached.
    return DataBindingUtil.<FragmentBetterMatchStackBinding>inflate(inflater, R.layout.fragment_better_match_stack, null, false, component);
  }

  public static FragmentBetterMatchStackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBetterMatchStackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (FragmentBetterMatchStackBinding)bind(component, view, R.layout.fragment_better_match_stack);
  }
}
