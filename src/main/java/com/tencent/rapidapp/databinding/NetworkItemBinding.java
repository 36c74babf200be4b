/*
 * Declares the binding for the item_network_state layout, which exposes the error message text and
 * the progress bar as final view fields and binds no variables. Static inflate overloads create a
 * new view tree from that layout, while bind attaches to one that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component through to the fuller
 * form.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;

public abstract class NetworkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The subclass has already located both views; this constructor only stores them for callers to
   * reach directly.
   */
  protected NetworkItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView errorMsg, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
  }

  @NonNull
  public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent supplies layout parameters, and when attachToRoot is true the new view is also
    // added to it.
    return DataBindingUtil.<NetworkItemBinding>inflate(inflater, R.layout.item_network_state, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return DataBindingUtil.<NetworkItemBinding>inflate(inflater, R.layout.item_network_state, null, false, bindingComponent);
  }

  public static NetworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NetworkItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Checks the view against this layout id and casts whatever binding it finds.
    return (NetworkItemBinding)bind(bindingComponent, view, R.layout.item_network_state);
  }
}
