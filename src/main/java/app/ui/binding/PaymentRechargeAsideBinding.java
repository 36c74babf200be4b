/*
 * Abstract binding for the recharge aside layout, exposing its single TextView as a public final
 * field. The static factories either inflate that layout or bind a view already inflated from it.
 * Every path ends in a ViewDataBinding call keyed by the layout id, using the default component
 * unless one is passed in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class PaymentRechargeAsideBinding extends ViewDataBinding {
  @NonNull
  public final TextView asideText;

  /**
   * The generated subclass finds the view and passes it here. _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected PaymentRechargeAsideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView asideText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asideText = asideText;
  }

  @NonNull
  public static PaymentRechargeAsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, or null if none was set.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentRechargeAsideBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<PaymentRechargeAsideBinding>inflateInternal(inflater, R.layout.widget_payment_recharge_edit_aside, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentRechargeAsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentRechargeAsideBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout params are not resolved, and the caller must add
    // the view to a hierarchy itself.
    return ViewDataBinding.<PaymentRechargeAsideBinding>inflateInternal(inflater, R.layout.widget_payment_recharge_edit_aside, null, false, component);
  }

  public static PaymentRechargeAsideBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentRechargeAsideBinding bindView(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view. The cast assumes that
    // class derives from this one, so the view must come from this layout.
    return (PaymentRechargeAsideBinding)bind(component, view, R.layout.widget_payment_recharge_edit_aside);
  }
}
