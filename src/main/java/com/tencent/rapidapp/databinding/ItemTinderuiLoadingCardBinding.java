/*
 * Wraps the item_tinderui_loading_card layout, exposing its container and two text views as fields
 * next to a card view model. DataBindingUtil turns the layout resource into the concrete subclass
 * through the static inflate methods. The bind methods do the same for a view that was already
 * inflated. Overloads without a component pass the default one. The subclass supplies setViewModel
 * and must store the value in mViewModel, because getViewModel reads only that field.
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

public abstract class ItemTinderuiLoadingCardBinding extends ViewDataBinding {
  /**
   * Relative layout from the layout that holds the card content.
   */
  @NonNull
  public final QMUIRelativeLayout container;

  /**
   * Text view from the layout, filled by callers.
   */
  @NonNull
  public final TextView text;

  /**
   * Second text view from the layout, for tips, filled by callers.
   */
  @NonNull
  public final TextView tips;

  /**
   * View model last given to setViewModel. It is null until one is set.
   */
  @Bindable
  protected TinderCardViewModel mViewModel;

  /**
   * The subclass passes the views in the order container, text, tips, matching its mapped slots.
   */
  protected ItemTinderuiLoadingCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIRelativeLayout container, TextView text, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.text = text;
    this.tips = tips;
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
  public static ItemTinderuiLoadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTinderuiLoadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the loading card into root and attaches it only when attachToRoot is true.
    return (ItemTinderuiLoadingCardBinding)DataBindingUtil.<ItemTinderuiLoadingCardBinding>inflate(inflater, R.layout.item_tinderui_loading_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTinderuiLoadingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTinderuiLoadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the root has no parent layout params until
    // it is added to a group.
    return (ItemTinderuiLoadingCardBinding)DataBindingUtil.<ItemTinderuiLoadingCardBinding>inflate(inflater, R.layout.item_tinderui_loading_card, null, false, bindingComponent);
  }

  public static ItemTinderuiLoadingCardBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTinderuiLoadingCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id makes the base class check that the view came from this layout before building
    // the binding.
    return (ItemTinderuiLoadingCardBinding)bind(bindingComponent, view, R.layout.item_tinderui_loading_card);
  }
}
