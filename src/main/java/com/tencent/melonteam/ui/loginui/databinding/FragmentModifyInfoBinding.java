/*
 * Declares the typed view bindings for the fragment_modify_info layout, with one final field per
 * view and a bindable view-model slot. The static inflate and bind factories create instances
 * through the data binding runtime, keyed by R.layout.fragment_modify_info, and the constructor
 * receives the views already resolved from the layout. A subclass supplies setViewModel, which
 * stores the model in mViewModel and schedules rebinding. getViewModel only reads that stored
 * model back.
 */
package com.tencent.melonteam.ui.loginui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.ui.loginui.DateView;
import com.tencent.melonteam.ui.loginui.ModifyInfoViewModel;
import com.tencent.lovelyvoice.R;

/**
 * Abstract because the expression logic (setViewModel and the rebind passes) lives in a subclass;
 * this type exposes only the views and the model slot.
 */
public abstract class FragmentModifyInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleNeoImageView avatarView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final Guideline guidelineFour;

  @NonNull
  public final Guideline guidelineFive;

  @NonNull
  public final Guideline guidelineSix;

  @NonNull
  public final Guideline guidelineSeven;

  @NonNull
  public final Guideline guidelineEight;

  @NonNull
  public final Guideline guidelineNine;

  @NonNull
  public final Guideline guidelineTen;

  @NonNull
  public final Guideline guidelineEleven;

  @NonNull
  public final Guideline guidelineTwelve;

  @NonNull
  public final Guideline guidelineThirteen;

  @NonNull
  public final Guideline guidelineFourteen;

  @NonNull
  public final Guideline guidelineFifteen;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView authCodeLabel;

  @NonNull
  public final DateView birthdayView;

  @NonNull
  public final TextView genderLabel;

  @Bindable
  protected ModifyInfoViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields to it.
   * Every view argument is stored once in a final field, so view references never change after
   * construction.
   */
  protected FragmentModifyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleNeoImageView avatarView, TextView titleView, Button confirmButton, Button cancelButton,
      Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree,
      Guideline guidelineFour, Guideline guidelineFive, Guideline guidelineSix,
      Guideline guidelineSeven, Guideline guidelineEight, Guideline guidelineNine,
      Guideline guidelineTen, Guideline guidelineEleven, Guideline guidelineTwelve,
      Guideline guidelineThirteen, Guideline guidelineFourteen, Guideline guidelineFifteen,
      ImageView backIcon, AppCompatEditText nameInput, TextView nameLabel, Button sendCodeButton,
      AppCompatEditText phoneInput, TextView phoneLabel, TextView authCodeLabel,
      DateView birthdayView, TextView genderLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.titleView = titleView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.guidelineThree = guidelineThree;
    this.guidelineFour = guidelineFour;
    this.guidelineFive = guidelineFive;
    this.guidelineSix = guidelineSix;
    this.guidelineSeven = guidelineSeven;
    this.guidelineEight = guidelineEight;
    this.guidelineNine = guidelineNine;
    this.guidelineTen = guidelineTen;
    this.guidelineEleven = guidelineEleven;
    this.guidelineTwelve = guidelineTwelve;
    this.guidelineThirteen = guidelineThirteen;
    this.guidelineFourteen = guidelineFourteen;
    this.guidelineFifteen = guidelineFifteen;
    this.backIcon = backIcon;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.sendCodeButton = sendCodeButton;
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.authCodeLabel = authCodeLabel;
    this.birthdayView = birthdayView;
    this.genderLabel = genderLabel;
  }

  /**
   * Implementations are expected to store the model and request a rebind; passing null leaves the
   * views bound to no model.
   */
  public abstract void setViewModel(@Nullable ModifyInfoViewModel viewModel);

  @Nullable
  public ModifyInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModifyInfoBinding>inflateInternal(inflater, R.layout.fragment_modify_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentModifyInfoBinding>inflateInternal(inflater, R.layout.fragment_modify_info, null, false, component);
  }

  /**
   * Binds a view hierarchy that already exists instead of inflating a new one; the view passed in
   * should be the root of fragment_modify_info.
   */
  public static FragmentModifyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentModifyInfoBinding)bind(component, view, R.layout.fragment_modify_info);
  }
}
