/*
 * Typed binding for the comment-notification list layout. It holds the layout's views as public
 * final fields and a bindable CommentNotifyListViewModel, and it offers static inflate and bind
 * factories. Each overload that takes no component uses DataBindingUtil.getDefaultComponent() and
 * then delegates to DataBindingUtil with R.layout.fragment_comment_notify_list. The subclass
 * supplies the mapped views through the constructor and implements setViewModel.
 */
package com.tencent.timeline.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;
import com.tencent.timeline.R;
import com.tencent.timeline.notify.viewmodel.CommentNotifyListViewModel;
import com.tencent.timeline.widget.InputMethodRelativeLayout;

public abstract class FragmentCommentNotifyListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReply;

  @NonNull
  public final SpeedFlexibleRecyclerView commentNotifyList;

  @NonNull
  public final AppCompatEditText commentReplyEt;

  @NonNull
  public final LinearLayout commentReplyLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final QMUIFrameLayout layoutEditor;

  @NonNull
  public final InputMethodRelativeLayout rootView;

  @NonNull
  public final QMUITopBarLayout titleBar;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns it and may return null.
   */
  @Bindable
  protected CommentNotifyListViewModel mViewModel;

  /**
   * The subclass passes in the views after mapping the inflated tree; _localFieldCount is the
   * number of observed fields.
   */
  protected FragmentCommentNotifyListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnReply, SpeedFlexibleRecyclerView commentNotifyList,
      AppCompatEditText commentReplyEt, LinearLayout commentReplyLayout, TextView emptyView,
      QMUIFrameLayout layoutEditor, InputMethodRelativeLayout rootView,
      QMUITopBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReply = btnReply;
    this.commentNotifyList = commentNotifyList;
    this.commentReplyEt = commentReplyEt;
    this.commentReplyLayout = commentReplyLayout;
    this.emptyView = emptyView;
    this.layoutEditor = layoutEditor;
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable CommentNotifyListViewModel viewModel);

  @Nullable
  public CommentNotifyListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when true, the new tree is added to root.
   */
  @NonNull
  public static FragmentCommentNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommentNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentCommentNotifyListBinding>inflate(inflater, R.layout.fragment_comment_notify_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentCommentNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommentNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentCommentNotifyListBinding>inflate(inflater, R.layout.fragment_comment_notify_list, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from fragment_comment_notify_list, using the default component.
   */
  public static FragmentCommentNotifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommentNotifyListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the view was inflated from this layout.
    return (FragmentCommentNotifyListBinding)bind(bindingComponent, view, R.layout.fragment_comment_notify_list);
  }
}
