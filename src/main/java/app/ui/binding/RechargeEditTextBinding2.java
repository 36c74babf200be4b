/*
 * Wraps the recharge edit text layout, which exposes a single EditText and declares no bindable
 * variables. Because of this there are no setters or getters. Callers inflate or bind the layout
 * and then use editText directly, for example to read or listen to the amount typed in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class RechargeEditTextBinding2 extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * Only the EditText is stored here. The view count and component come from the subclass that
   * calls this constructor.
   */
  protected RechargeEditTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  @NonNull
  public static RechargeEditTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters and
    // the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeEditTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates widget_payment_recharge_edittext_padding_bottom_80dp and casts the binding the
    // library returns for it.
    return (RechargeEditTextBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.widget_payment_recharge_edittext_padding_bottom_80dp, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeEditTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeEditTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, so the caller must add the returned root to a container.
    return (RechargeEditTextBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.widget_payment_recharge_edittext_padding_bottom_80dp, null, false, component);
  }

  public static RechargeEditTextBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeEditTextBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must be the root of that same layout.
    return (RechargeEditTextBinding2)bind(component, view, R.layout.widget_payment_recharge_edittext_padding_bottom_80dp);
  }
}
