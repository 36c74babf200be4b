/*
 * Exposes the single RecyclerView of the service_debug_float_panel layout together with a bindable
 * LoginViewModel held in mPanelModel. Callers obtain the binding through the static factories and
 * hand the model to setPanelModel, which the concrete subclass implements. getPanelModel returns
 * the current field value. The no-component overloads fill in DataBindingUtil's default component
 * and forward to the deprecated ones with the service_debug_float_panel layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.loginui.LoginViewModel;

public abstract class ServiceDebugFloatPanelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by getPanelModel. It is only ever set from a subclass, since this class never writes it.
   */
  @Bindable
  protected LoginViewModel mPanelModel;

  /**
   * Stores the one view the concrete subclass found in the layout.
   */
  protected ServiceDebugFloatPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract here. The subclass decides how a new model reaches the panel.
   */
  public abstract void setPanelModel(@Nullable LoginViewModel panelModel);

  @Nullable
  public LoginViewModel getPanelModel() {
    // Returns null until something assigns mPanelModel.
    return mPanelModel;
  }

  @NonNull
  public static ServiceDebugFloatPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceDebugFloatPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach. The root's XML layout params apply only once it is added to a
    // container.
    return ViewDataBinding.<ServiceDebugFloatPanelBinding>inflateInternal(inflater, R.layout.service_debug_float_panel, null, false, component);
  }

  @NonNull
  public static ServiceDebugFloatPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false resolves layout params against that root without
    // adding the panel to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceDebugFloatPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceDebugFloatPanelBinding>inflateInternal(inflater, R.layout.service_debug_float_panel, root, attachToRoot, component);
  }

  public static ServiceDebugFloatPanelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDebugFloatPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from service_debug_float_panel.
    return (ServiceDebugFloatPanelBinding)bind(component, view, R.layout.service_debug_float_panel);
  }
}
