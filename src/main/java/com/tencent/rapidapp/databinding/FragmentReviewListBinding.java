/*
 * Exposes a list screen's recycler view and top bar as fields, and gives static entry points that
 * inflate or bind the fragment_review_list layout. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind casts the base result for a view that was already
 * inflated from that layout.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;

public abstract class FragmentReviewListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvwList;

  @NonNull
  public final QMUITopBarLayout titleBar;

  /**
   * _localFieldCount is the number of observer slots the subclass uses, and the views are the ones
   * the subclass found in the inflated hierarchy.
   */
  protected FragmentReviewListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvwList, QMUITopBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvwList = rvwList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the new view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return DataBindingUtil.<FragmentReviewListBinding>inflate(inflater, R.layout.fragment_review_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // hierarchy.
    return DataBindingUtil.<FragmentReviewListBinding>inflate(inflater, R.layout.fragment_review_list, null, false, bindingComponent);
  }

  public static FragmentReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReviewListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentReviewListBinding)bind(bindingComponent, view, R.layout.fragment_review_list);
  }
}
