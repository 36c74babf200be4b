/*
 * Holds references to the five views of the activity_match_ui_guide layout: like and dislike
 * buttons, their two tip texts and a top view. It declares no bindable variables, so a subclass
 * has nothing to observe or set. The static inflate and bind methods pass this layout's resource
 * to DataBindingUtil and cast the result to this type. When no binding component is supplied, they
 * use DataBindingUtil's default one.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public abstract class ActivityMatchUiGuideBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnDislike;

  @NonNull
  public final FloatingActionButton btnLike;

  @NonNull
  public final QMUIAlphaTextView textDislikeTips;

  @NonNull
  public final QMUIAlphaTextView textLikeTips;

  /**
   * This field is typed as a plain View, so callers cannot rely on any more specific widget type.
   */
  @NonNull
  public final View viewTop;

  /**
   * The parameter order fixes the order in which a subclass must pass the mapped views. Swapping
   * two same-typed arguments, such as the two buttons, would still compile but bind the wrong
   * views.
   */
  protected ActivityMatchUiGuideBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnDislike, FloatingActionButton btnLike,
      QMUIAlphaTextView textDislikeTips, QMUIAlphaTextView textLikeTips, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.textDislikeTips = textDislikeTips;
    this.textLikeTips = textLikeTips;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivityMatchUiGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchUiGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return (ActivityMatchUiGuideBinding)DataBindingUtil.<ActivityMatchUiGuideBinding>inflate(inflater, com.tencent.pelsavan.R.layout.activity_match_ui_guide, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMatchUiGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchUiGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root view is detached.
    return (ActivityMatchUiGuideBinding)DataBindingUtil.<ActivityMatchUiGuideBinding>inflate(inflater, com.tencent.pelsavan.R.layout.activity_match_ui_guide, null, false, bindingComponent);
  }

  public static ActivityMatchUiGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMatchUiGuideBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (ActivityMatchUiGuideBinding)bind(bindingComponent, view, com.tencent.pelsavan.R.layout.activity_match_ui_guide);
  }
}
