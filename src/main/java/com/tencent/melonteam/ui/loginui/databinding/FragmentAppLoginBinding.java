/*
 * Holds the views of the fragment_app_login layout and the LoginViewModel bound to them, with
 * static factories that inflate that layout or attach to an existing view of it. The factories
 * hand the work to ViewDataBinding, which builds the concrete subclass. That subclass implements
 * setViewModel by storing the model in mViewModel and then reacting to the model's data. Callers
 * inflate, set the view model, and from then on the binding drives the views.
 */
package com.tencent.melonteam.ui.loginui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tencent.melonteam.ui.loginui.LoginViewModel;
import com.tencent.lovelyvoice.R;

public abstract class FragmentAppLoginBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final QMUIAlphaButton loginButton;

  @NonNull
  public final QMUIAlphaButton sendCodeButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final CheckBox protocolCheckBox;

  @NonNull
  public final QMUIRoundButton wechatButton;

  @NonNull
  public final ViewFlipper switcherFlipper;

  @NonNull
  public final QMUIRoundButton qqButton;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will register;
   * the login subclass passes 3. The view arguments are only copied into the final fields.
   */
  protected FragmentAppLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout rootLayout, TextView titleText, Guideline guidelineStart,
      Guideline guidelineEnd, QMUIAlphaButton loginButton, QMUIAlphaButton sendCodeButton,
      ImageView logoImage, ProgressBar progressBar, LinearLayout footerLayout,
      CheckBox protocolCheckBox, QMUIRoundButton wechatButton, ViewFlipper switcherFlipper,
      QMUIRoundButton qqButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.loginButton = loginButton;
    this.sendCodeButton = sendCodeButton;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.footerLayout = footerLayout;
    this.protocolCheckBox = protocolCheckBox;
    this.wechatButton = wechatButton;
    this.switcherFlipper = switcherFlipper;
    this.qqButton = qqButton;
  }

  /**
   * The subclass stores the model, registers it for change callbacks and schedules a rebind. With
   * null, the views fall back to defaults, for example an unchecked protocol check box.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppLoginBinding>inflateInternal(inflater, R.layout.fragment_app_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller adds getRoot() to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppLoginBinding>inflateInternal(inflater, R.layout.fragment_app_login, null, false, component);
  }

  public static FragmentAppLoginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_app_login. The layout id decides which concrete
    // class is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppLoginBinding)bind(component, view, R.layout.fragment_app_login);
  }
}
