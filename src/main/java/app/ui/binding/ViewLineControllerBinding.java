/*
 * Typed binding for the view_line_controller layout, a row with a title and subtitle, an icon, a
 * toggle switch, a divider and a container LinearLayout. It declares no bindable variables, so the
 * caller sets texts, icon and switch state directly through the public fields. The inflate
 * overloads build the row and bind wraps an existing root view; every path reaches ViewDataBinding
 * with R.layout.view_line_controller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class ViewLineControllerBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View divider;

  /**
   * An android.widget.Switch, whose state is read with isChecked and observed through
   * setOnCheckedChangeListener.
   */
  @NonNull
  public final Switch toggle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconView;

  /**
   * Fields are assigned by name from these parameters. titleText and subtitleText are both
   * TextView, so passing them in swapped order compiles but fills each field with the other view.
   */
  protected ViewLineControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Switch toggle, TextView titleText, LinearLayout container,
      TextView subtitleText, ImageView iconView) {
    // _localFieldCount passes through to ViewDataBinding, which sizes its observed-field listener
    // array from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.toggle = toggle;
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
  }

  @NonNull
  public static ViewLineControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was registered, and delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLineControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLineControllerBinding>inflateInternal(inflater, R.layout.view_line_controller, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLineControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLineControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the row's layout params are resolved only when it is added
    // to a container.
    return ViewDataBinding.<ViewLineControllerBinding>inflateInternal(inflater, R.layout.view_line_controller, null, false, component);
  }

  public static ViewLineControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLineControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a view_line_controller inflation.
    return (ViewLineControllerBinding)bind(component, view, R.layout.view_line_controller);
  }
}
