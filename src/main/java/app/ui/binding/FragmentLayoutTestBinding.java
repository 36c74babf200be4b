/*
 * Gives typed access to the container layout and toolbar of fragment_layout_test. An instance
 * comes either from inflating that layout or from binding to an already inflated root view. The
 * overloads without a component pass DataBindingUtil's default one to the overload that takes it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class FragmentLayoutTestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the two views found by the concrete subclass after the base class records the root
   * view.
   */
  protected FragmentLayoutTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. The parent and the attach choice pass straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLayoutTestBinding>inflateInternal(inflater, R.layout.fragment_layout_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root.
    return ViewDataBinding.<FragmentLayoutTestBinding>inflateInternal(inflater, R.layout.fragment_layout_test, null, false, component);
  }

  public static FragmentLayoutTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view inflated from fragment_layout_test.
    return (FragmentLayoutTestBinding)bind(component, view, R.layout.fragment_layout_test);
  }
}
