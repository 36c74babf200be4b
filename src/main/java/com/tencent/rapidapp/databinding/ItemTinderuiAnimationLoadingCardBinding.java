/*
 * Wraps the item_tinderui_animation_loading_card layout, exposing its container and loading text
 * views as fields next to a card view model. DataBindingUtil turns the layout resource into the
 * concrete subclass through the static inflate methods. The bind methods do the same for a view
 * that was already inflated. Overloads without a component pass the default one. The subclass
 * supplies setViewModel and must store the value in mViewModel, because getViewModel reads only
 * that field.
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

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.ui.tinder.ui.viewmodel.TinderCardViewModel;

public abstract class ItemTinderuiAnimationLoadingCardBinding extends ViewDataBinding {
  /**
   * Relative layout from the layout, mapped by its id.
   */
  @NonNull
  public final QMUIRelativeLayout container;

  /**
   * Text view from the layout that holds the loading wording.
   */
  @NonNull
  public final TextView loadingWording;

  /**
   * View model last given to setViewModel. It is null until one is set.
   */
  @Bindable
  protected TinderCardViewModel mViewModel;

  /**
   * The subclass passes the two views in the order container, then loading text.
   */
  protected ItemTinderuiAnimationLoadingCardBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, QMUIRelativeLayout container, TextView loadingWording) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loadingWording = loadingWording;
  }

  /**
   * The subclass decides whether setting the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TinderCardViewModel viewModel);

  @Nullable
  public TinderCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTinderuiAnimationLoadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTinderuiAnimationLoadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the layout into root and attaches it only when attachToRoot is true.
    return (ItemTinderuiAnimationLoadingCardBinding)DataBindingUtil.<ItemTinderuiAnimationLoadingCardBinding>inflate(inflater, R.layout.item_tinderui_animation_loading_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTinderuiAnimationLoadingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTinderuiAnimationLoadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the root has no parent layout params yet.
    return (ItemTinderuiAnimationLoadingCardBinding)DataBindingUtil.<ItemTinderuiAnimationLoadingCardBinding>inflate(inflater, R.layout.item_tinderui_animation_loading_card, null, false, bindingComponent);
  }

  public static ItemTinderuiAnimationLoadingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTinderuiAnimationLoadingCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id makes the base class check that the view came from this layout.
    return (ItemTinderuiAnimationLoadingCardBinding)bind(bindingComponent, view, R.layout.item_tinderui_animation_loading_card);
  }
}
