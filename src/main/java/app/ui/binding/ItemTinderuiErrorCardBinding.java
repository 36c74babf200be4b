/*
 * Binds the error-card item layout, exposing only its QMUI round action button, with no bindable
 * variable.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundAlphaButton;
import com.tencent.lovelyvoice.R;

public abstract class ItemTinderuiErrorCardBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundAlphaButton actionButton;

  /**
   * Hands the component, root and field count to ViewDataBinding and keeps the button as the one
   * typed view.
   */
  protected ItemTinderuiErrorCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundAlphaButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  /**
   * Uses the default component; with attachToRoot false the card root is returned detached, taking
   * layout parameters from root.
   */
  @NonNull
  public static ItemTinderuiErrorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTinderuiErrorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTinderuiErrorCardBinding>inflateInternal(inflater, R.layout.item_tinderui_error_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTinderuiErrorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the component passed in.
   */
  @Deprecated
  @NonNull
  public static ItemTinderuiErrorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTinderuiErrorCardBinding>inflateInternal(inflater, R.layout.item_tinderui_error_card, null, false, component);
  }

  /**
   * Wraps an already inflated error card, so a listener can be set on actionButton without
   * inflating again.
   */
  public static ItemTinderuiErrorCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTinderuiErrorCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTinderuiErrorCardBinding)bind(component, view, R.layout.item_tinderui_error_card);
  }
}
