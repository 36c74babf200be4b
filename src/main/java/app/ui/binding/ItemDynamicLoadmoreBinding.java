/*
 * Gives typed access to the load-more row of item_dynamic_loadmore: a linear container, a progress
 * bar and a status text. It has no bindable variable, so callers change what the row shows by
 * working on these views directly. The inflate overloads create the row and bind wraps an existing
 * one, each passing this layout's id to the data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class ItemDynamicLoadmoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView loadingText;

  /**
   * Passes the component, root and field count to ViewDataBinding, then fixes the three views in
   * final fields.
   */
  protected ItemDynamicLoadmoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingLayout, ProgressBar progressBar, TextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.loadingText = loadingText;
  }

  /**
   * Uses the default component; with attachToRoot false, root only lends layout parameters, which
   * suits a row handed to a list adapter.
   */
  @NonNull
  public static ItemDynamicLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicLoadmoreBinding>inflateInternal(inflater, R.layout.item_dynamic_loadmore, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicLoadmoreBinding>inflateInternal(inflater, R.layout.item_dynamic_loadmore, null, false, component);
  }

  /**
   * Wraps an already inflated load-more row instead of inflating a new one.
   */
  public static ItemDynamicLoadmoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicLoadmoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicLoadmoreBinding)bind(component, view, R.layout.item_dynamic_loadmore);
  }
}
