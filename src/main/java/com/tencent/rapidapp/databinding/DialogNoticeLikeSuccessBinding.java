/*
 * Abstract base for the dialog_notice_like_success layout: it holds the layout's five views and a
 * bindable LikeSuccessNoticeViewModel. Every inflate and bind overload ends in a call that names
 * this layout id and casts the result. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the views to the constructor
 * and implements setMViewModel.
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
import com.tencent.rapidapp.business.guide.completeprofile.LikeSuccessNoticeViewModel;

public abstract class DialogNoticeLikeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton btnClose;

  @NonNull
  public final QMUIFrameLayout layoutOutside;

  @NonNull
  public final QMUIRoundButton successText;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Null until setMViewModel runs; getMViewModel returns it exactly as stored.
   */
  @Bindable
  protected LikeSuccessNoticeViewModel mMViewModel;

  /**
   * Views are assigned in parameter order, and the two TextView parameters sit side by side, so
   * swapped arguments would compile yet mix up title and subtitle.
   */
  protected DialogNoticeLikeSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIAlphaImageButton btnClose, QMUIFrameLayout layoutOutside,
      QMUIRoundButton successText, TextView textSubTitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.layoutOutside = layoutOutside;
    this.successText = successText;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  /**
   * Implementations store the model in mMViewModel.
   */
  public abstract void setMViewModel(@Nullable LikeSuccessNoticeViewModel mViewModel);

  @Nullable
  public LikeSuccessNoticeViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static DialogNoticeLikeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoticeLikeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only provides layout parameters.
    return (DialogNoticeLikeSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_notice_like_success, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogNoticeLikeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoticeLikeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent, so layout parameters from the layout's root element are not applied.
    return (DialogNoticeLikeSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_notice_like_success, null, false, bindingComponent);
  }

  public static DialogNoticeLikeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNoticeLikeSuccessBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses a view tree already inflated from this layout.
    return (DialogNoticeLikeSuccessBinding)bind(bindingComponent, view, R.layout.dialog_notice_like_success);
  }
}
