/*
 * Gives typed access to the single EditText in
 * widget_payment_recharge_edittext_padding_bottom_30dp. There are no bindable variables, so no
 * setters or getters exist beyond the public field. The static inflate and bind methods produce
 * the instance through ViewDataBinding with this layout id.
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

public abstract class RechargeEditTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText rechargeEdit;

  /**
   * Keeps the EditText in a final field and passes _localFieldCount unchanged to ViewDataBinding.
   */
  protected RechargeEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText rechargeEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeEdit = rechargeEdit;
  }

  /**
   * Supplies the default binding component and forwards to the four-argument overload;
   * attachToParent decides whether the inflated root is added to parent.
   */
  @NonNull
  public static RechargeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RechargeEditTextBinding>inflateInternal(inflater, R.layout.widget_payment_recharge_edittext_padding_bottom_30dp, parent, attachToParent, component);
  }

  /**
   * Ends in inflateInternal with a null parent and false, so the caller must place the returned
   * root itself.
   */
  @NonNull
  public static RechargeEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeEditTextBinding>inflateInternal(inflater, R.layout.widget_payment_recharge_edittext_padding_bottom_30dp, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast throws ClassCastException if the base
   * class returns another binding type.
   */
  public static RechargeEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeEditTextBinding) ViewDataBinding.bind(component, view, R.layout.widget_payment_recharge_edittext_padding_bottom_30dp);
  }
}
