/*
 * Typed binding for the personal_report layout: a RelativeLayout root and a QMUIAlphaTextView held
 * in final fields, plus a protected GuestReportViewModel field written by the subclass setter.
 * Static inflate and bind methods go through DataBindingUtil with the default component or a given
 * one, and cast the result to this class.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.guests.viewHolder.GuestReportViewModel;

public abstract class PersonalReportBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout infoReport;

  @NonNull
  public final QMUIAlphaTextView reportProfile;

  /**
   * getMViewModel returns whatever the subclass setter last stored, or null before any call.
   */
  @Bindable
  protected GuestReportViewModel mMViewModel;

  protected PersonalReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout infoReport, QMUIAlphaTextView reportProfile) {
    // _localFieldCount is passed straight to the base class, which sizes its observed-field table
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoReport = infoReport;
    this.reportProfile = reportProfile;
  }

  public abstract void setMViewModel(@Nullable GuestReportViewModel mViewModel);

  @Nullable
  public GuestReportViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static PersonalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil.getDefaultComponent(), null
    // unless a default is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (PersonalReportBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.personal_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PersonalReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() in a
    // container.
    return (PersonalReportBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.personal_report, null, false, bindingComponent);
  }

  public static PersonalReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalReportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated personal_report layout for the cast to hold.
    return (PersonalReportBinding)bind(bindingComponent, view, R.layout.personal_report);
  }
}
