/*
 * Binding base for layout_dynamic_tab_popup with no view fields and no variables; it only offers
 * inflate and bind factories for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class LayoutDynamicTabPopupBinding extends ViewDataBinding {
  protected LayoutDynamicTabPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Nothing else to keep: the base class holds the root view.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDynamicTabPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDynamicTabPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_dynamic_tab_popup under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutDynamicTabPopupBinding>inflateInternal(inflater, R.layout.layout_dynamic_tab_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDynamicTabPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDynamicTabPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, never attached.
    return ViewDataBinding.<LayoutDynamicTabPopupBinding>inflateInternal(inflater, R.layout.layout_dynamic_tab_popup, null, false, component);
  }

  public static LayoutDynamicTabPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDynamicTabPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view of this layout and casts it to this type.
    return (LayoutDynamicTabPopupBinding)bind(component, view, R.layout.layout_dynamic_tab_popup);
  }
}
