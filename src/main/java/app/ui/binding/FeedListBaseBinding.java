/*
 * Gives typed access to the scroll view, swipe-refresh layout and top bar of the fragment_feed
 * layout, and carries a bindable FeedViewModel. The inflate overloads create the views and bind
 * wraps existing ones; both go through the data binding library with R.layout.fragment_feed. The
 * constructor stores the three views into final fields, so they stay fixed for the life of the
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.base.widgets.NestedScrollingView;

import app.dynamic.viewmodel.FeedViewModel;

public abstract class FeedListBaseBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollingView scrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Bindable property, given a change-notification id by the library; it is null until a subclass
   * assigns it, so getViewModel can return null.
   */
  @Bindable
  protected FeedViewModel viewModel;

  protected FeedListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollingView scrollView, SwipeRefreshLayout refreshLayout,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable FeedViewModel viewModel);

  @Nullable
  public FeedViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only provides layout
   * parameters and the feed root is left detached.
   */
  @NonNull
  public static FeedListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedListBaseBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FeedListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedListBaseBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }

  /**
   * For a view already inflated from fragment_feed; no new views are created.
   */
  public static FeedListBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedListBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedListBaseBinding)bind(component, view, R.layout.fragment_feed);
  }
}
