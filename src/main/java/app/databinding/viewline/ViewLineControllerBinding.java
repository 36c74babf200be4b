/*
 * Declares the typed view references for the view_line_controller layout and the static factories
 * that produce them. Every inflate overload ends in inflateInternal with that layout id. bind goes
 * through the registered mapper, which for this layout returns ViewLineControllerBindingImpl. The
 * overloads that take no component pass DataBindingUtil's default one. The six final view fields
 * are set once, in the constructor.
 */
package app.databinding.viewline;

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
  @NonNull
  public final View bottomLine;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightArrow;

  /**
   * The parameters put contentText before content, which differs from the field order; subclasses
   * must pass the views in this parameter order.
   */
  protected ViewLineControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, Switch btnSwitch, TextView contentText, LinearLayout content, TextView name,
      ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.btnSwitch = btnSwitch;
    this.contentText = contentText;
    this.content = content;
    this.name = name;
    this.rightArrow = rightArrow;
  }

  @NonNull
  public static ViewLineControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form only adds the default component and delegates to the deprecated
    // overload below.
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
    // Passing a null root with attachToRoot false returns a view tree that is not attached to any
    // parent.
    return ViewDataBinding.<ViewLineControllerBinding>inflateInternal(inflater, R.layout.view_line_controller, null, false, component);
  }

  public static ViewLineControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLineControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a ViewLineControllerBinding for this layout id.
    return (ViewLineControllerBinding)bind(component, view, R.layout.view_line_controller);
  }
}
