/*
 * Abstract binding for the griditem_quaririo_countdown layout. It holds no view fields, only a
 * bindable CharSequence variable named text, so the layout's views are reached through the
 * binding's root. The inflate and bind overloads fill in the default component and call
 * inflateInternal or ViewDataBinding's bind with this layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class QuariRioCountdownItemBinding extends ViewDataBinding {
  @Bindable
  protected CharSequence mText;

  /**
   * No view arguments: only the component, the root and the local field count go to
   * ViewDataBinding.
   */
  protected QuariRioCountdownItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes any CharSequence, styled text or null included; how it reaches a view is left to the
   * concrete binding.
   */
  public abstract void setText(@Nullable CharSequence text);

  @Nullable
  public CharSequence getText() {
    // Null until mText is assigned.
    return mText;
  }

  @NonNull
  public static QuariRioCountdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the grid item to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuariRioCountdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuariRioCountdownItemBinding>inflateInternal(inflater, R.layout.griditem_quaririo_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static QuariRioCountdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuariRioCountdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached item with no parent layout parameters.
    return ViewDataBinding.<QuariRioCountdownItemBinding>inflateInternal(inflater, R.layout.griditem_quaririo_countdown, null, false, component);
  }

  public static QuariRioCountdownItemBinding bind(@NonNull View view) {
    // Uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuariRioCountdownItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from griditem_quaririo_countdown.
    return (QuariRioCountdownItemBinding)bind(component, view, R.layout.griditem_quaririo_countdown);
  }
}
