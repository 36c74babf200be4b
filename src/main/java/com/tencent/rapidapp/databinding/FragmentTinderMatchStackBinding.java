/*
 * Declares the typed binding for the stack layout. It exposes five bound views as final fields,
 * keeps the bindable view model, and offers static inflate and bind helpers that go through
 * DataBindingUtil with the stack layout resource. The concrete subclass fills the fields and
 * implements setViewModel.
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

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.viewmodel.PersonMatchViewModel;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class FragmentTinderMatchStackBinding extends ViewDataBinding {
  @NonNull
  public final QMUIButton btnDislike;

  @NonNull
  public final QMUIFrameLayout btnLike;

  @NonNull
  public final QMUIButton btnNewTask;

  @NonNull
  public final QMUIWindowInsetLayout matchUiRoot;

  @NonNull
  public final CardStackView userGallery;

  /**
   * Stored here so getViewModel can return it. The subclass writes it in setViewModel and reads it
   * in executeBindings.
   */
  @Bindable
  protected PersonMatchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches. It is passed to
   * ViewDataBinding unchanged, and the views are only stored.
   */
  protected FragmentTinderMatchStackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIButton btnDislike, QMUIFrameLayout btnLike,
      QMUIButton btnNewTask, QMUIWindowInsetLayout matchUiRoot, CardStackView userGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.btnNewTask = btnNewTask;
    this.matchUiRoot = matchUiRoot;
    this.userGallery = userGallery;
  }

  /**
   * The subclass stores the model, marks it dirty, notifies property 5 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PersonMatchViewModel viewModel);

  @Nullable
  public PersonMatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTinderMatchStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTinderMatchStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.
    return DataBindingUtil.<FragmentTinderMatchStackBinding>inflate(inflater, R.layout.fragment_tinder_match_stack, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTinderMatchStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTinderMatchStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself
    // and it gets no parent layout parameters.
    return DataBindingUtil.<FragmentTinderMatchStackBinding>inflate(inflater, R.layout.fragment_tinder_match_stack, null, false, bindingComponent);
  }

  public static FragmentTinderMatchStackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTinderMatchStackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated. The cast assumes the view came from the stack layout
    // resource named here.
    return (FragmentTinderMatchStackBinding)bind(bindingComponent, view, R.layout.fragment_tinder_match_stack);
  }
}
