/*
 * Gives typed access to the message text view and progress bar of the item_network_state layout,
 * plus static factories that inflate that layout or bind to an existing view of it. No bindable
 * variable is declared, so no binding expression here sets what the two views show. Each
 * no-component overload fills in DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class ItemNetworkStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Stores the two views the concrete subclass found in the layout. Both are final and belong to
   * this one inflation.
   */
  protected ItemNetworkStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageView, ProgressBar loadingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.loadingBar = loadingBar;
  }

  @NonNull
  public static ItemNetworkStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which ends in an inflation with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML width and height are not applied until the view is added to a
    // container.
    return ViewDataBinding.<ItemNetworkStateBinding>inflateInternal(inflater, R.layout.item_network_state, null, false, component);
  }

  @NonNull
  public static ItemNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the list as root with attachToRoot false. The layout params then come
    // from the list while the list itself adds the view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNetworkStateBinding>inflateInternal(inflater, R.layout.item_network_state, root, attachToRoot, component);
  }

  public static ItemNetworkStateBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetworkStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant only for a view inflated from item_network_state, which the cast relies on.
    return (ItemNetworkStateBinding)bind(component, view, R.layout.item_network_state);
  }
}
