/*
 * Abstract base for the dialog_guide_complete_profile layout: it holds the layout's four views and
 * a bindable CompleteProfileGuideViewModel, and offers static inflate and bind factories. Each
 * shorter factory fills in DataBindingUtil.getDefaultComponent() and delegates to its longer
 * overload. That overload passes the layout id to DataBindingUtil and casts the result. A concrete
 * subclass builds the views and must implement setMViewModel.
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
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.guide.completeprofile.CompleteProfileGuideViewModel;

public abstract class DialogGuideCompleteProfileBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton btnClose;

  @NonNull
  public final QMUIRoundButton completeText;

  @NonNull
  public final QMUIFrameLayout layoutOutside;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected CompleteProfileGuideViewModel mMViewModel;

  /**
   * The views are stored exactly as given, with no null check, and the local field count goes
   * straight to ViewDataBinding.
   */
  protected DialogGuideCompleteProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIAlphaImageButton btnClose, QMUIRoundButton completeText,
      QMUIFrameLayout layoutOutside, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.completeText = completeText;
    this.layoutOutside = layoutOutside;
    this.textTitle = textTitle;
  }

  /**
   * The implementation decides whether storing a model also marks views for rebinding.
   */
  public abstract void setMViewModel(@Nullable CompleteProfileGuideViewModel mViewModel);

  @Nullable
  public CompleteProfileGuideViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static DialogGuideCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGuideCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (DialogGuideCompleteProfileBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_guide_complete_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogGuideCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGuideCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent, so layout parameters set on the layout's root element are not applied.
    return (DialogGuideCompleteProfileBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_guide_complete_profile, null, false, bindingComponent);
  }

  public static DialogGuideCompleteProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGuideCompleteProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Used for a view already inflated from this layout; the layout id selects the binding class
    // to build.
    return (DialogGuideCompleteProfileBinding)bind(bindingComponent, view, R.layout.dialog_guide_complete_profile);
  }
}
