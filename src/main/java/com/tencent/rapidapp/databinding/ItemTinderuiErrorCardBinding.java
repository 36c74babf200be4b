/*
 * Wraps the item_tinderui_error_card layout so callers can reach its retry button as a typed
 * field, for example to attach a click listener. The layout has no bindable variable.
 * DataBindingUtil turns the layout resource into the concrete subclass through the static inflate
 * methods. The bind methods do the same for a view that was already inflated. Overloads without a
 * component pass the default one.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundAlphaButton;
import com.tencent.lovelyvoice.R;

public abstract class ItemTinderuiErrorCardBinding extends ViewDataBinding {
  /**
   * Round button from the layout, mapped by its id.
   */
  @NonNull
  public final QMUIRoundAlphaButton retry;

  /**
   * The subclass passes the button it found while mapping the layout.
   */
  protected ItemTinderuiErrorCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundAlphaButton retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retry = retry;
  }

  @NonNull
  public static ItemTinderuiErrorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTinderuiErrorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the error card into root and attaches it only when attachToRoot is true.
    return (ItemTinderuiErrorCardBinding)DataBindingUtil.<ItemTinderuiErrorCardBinding>inflate(inflater, R.layout.item_tinderui_error_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTinderuiErrorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTinderuiErrorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the root has no parent layout params yet.
    return (ItemTinderuiErrorCardBinding)DataBindingUtil.<ItemTinderuiErrorCardBinding>inflate(inflater, R.layout.item_tinderui_error_card, null, false, bindingComponent);
  }

  public static ItemTinderuiErrorCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTinderuiErrorCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id makes the base class check that the view came from this layout.
    return (ItemTinderuiErrorCardBinding)bind(bindingComponent, view, R.layout.item_tinderui_error_card);
  }
}
