/*
 * Declares the typed view fields of the view_line_controller layout binding and the static
 * factories that create it. Each inflate or bind variant without a component passes
 * DataBindingUtil's default component to its twin. The twin then inflates or binds the layout and
 * casts the result to this type. The concrete subclass fills the six view fields through the
 * protected constructor.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;

public abstract class ViewLineControllerBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentText;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightArrow;

  /**
   * The views arrive already mapped from the inflated layout, and each field is set once here and
   * stays final.
   */
  protected ViewLineControllerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, Switch btnSwitch,
      TextView content, LinearLayout contentText,
      TextView name, ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.btnSwitch = btnSwitch;
    this.content = content;
    this.contentText = contentText;
    this.name = name;
    this.rightArrow = rightArrow;
  }

  @NonNull
  public static ViewLineControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as the default through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLineControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null, and attachToRoot decides whether the inflated layout is added to it.
    return (ViewLineControllerBinding)DataBindingUtil.inflate(inflater, R.layout.view_line_controller, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLineControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLineControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and false, so the returned root is detached and gets no layout params from
    // a parent.
    return (ViewLineControllerBinding)DataBindingUtil.inflate(inflater, R.layout.view_line_controller, null, false, component);
  }

  public static ViewLineControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLineControllerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated instead of inflating one; the layout id tells the data
    // binding framework which binding to build.
    return (ViewLineControllerBinding)bind(component, view, R.layout.view_line_controller);
  }
}
