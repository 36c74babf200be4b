/*
 * Declares the typed view holder for the certification fragment layout: one public field per view
 * with an id, a bindable slot for the view model, and static factories that inflate or bind that
 * layout. Every factory ends in DataBindingUtil with R.layout.fragment_profile_certification and
 * casts the result to this type. A subclass supplies setMViewModel, which stores into mMViewModel
 * and schedules a rebind. getMViewModel only returns what was stored.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.certification.MsgCertificationViewModel;

/**
 * Holds one non-null field for each view with an id in the layout, filled by the subclass
 * constructor from the mapped views. The fields are final, so they refer to the same views for the
 * binding's life.
 */
public abstract class FragmentProfileCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView defaultCertificationBt1;

  @NonNull
  public final TextView defaultCertificationBt2;

  @NonNull
  public final LinearLayout defaultCertificationLl;

  @NonNull
  public final TextView defaultCertificationSubtitle;

  @NonNull
  public final TextView defaultCertificationTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView previousCertificationIv;

  @NonNull
  public final RelativeLayout previousCertificationLl;

  @NonNull
  public final TextView previousCertificationStatusMsg;

  @NonNull
  public final TextView previousCertificationStatusOk;

  @NonNull
  public final TextView profileCheckBt;

  @NonNull
  public final TextView profileCheckName;

  @NonNull
  public final TextView title1;

  @Bindable
  protected MsgCertificationViewModel mMViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already cast by the subclass from its mapped slots.
   */
  protected FragmentProfileCertificationBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout constraint,
      TextView defaultCertificationBt1, TextView defaultCertificationBt2,
      LinearLayout defaultCertificationLl, TextView defaultCertificationSubtitle,
      TextView defaultCertificationTitle, ImageView ivClose, ImageView previousCertificationIv,
      RelativeLayout previousCertificationLl, TextView previousCertificationStatusMsg,
      TextView previousCertificationStatusOk, TextView profileCheckBt, TextView profileCheckName,
      TextView title1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.defaultCertificationBt1 = defaultCertificationBt1;
    this.defaultCertificationBt2 = defaultCertificationBt2;
    this.defaultCertificationLl = defaultCertificationLl;
    this.defaultCertificationSubtitle = defaultCertificationSubtitle;
    this.defaultCertificationTitle = defaultCertificationTitle;
    this.ivClose = ivClose;
    this.previousCertificationIv = previousCertificationIv;
    this.previousCertificationLl = previousCertificationLl;
    this.previousCertificationStatusMsg = previousCertificationStatusMsg;
    this.previousCertificationStatusOk = previousCertificationStatusOk;
    this.profileCheckBt = profileCheckBt;
    this.profileCheckName = profileCheckName;
    this.title1 = title1;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is accepted and clears the
   * bound values.
   */
  public abstract void setMViewModel(@Nullable MsgCertificationViewModel mViewModel);

  @Nullable
  public MsgCertificationViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static FragmentProfileCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil, which may itself be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if this layout resource maps to a subclass of this type; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return (FragmentProfileCertificationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_profile_certification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and gets no
    // parent layout params.
    return (FragmentProfileCertificationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_profile_certification, null, false, component);
  }

  public static FragmentProfileCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProfileCertificationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated instead of inflating a new one; the view must come
    // from fragment_profile_certification for the cast to succeed.
    return (FragmentProfileCertificationBinding)bind(component, view, R.layout.fragment_profile_certification);
  }
}
