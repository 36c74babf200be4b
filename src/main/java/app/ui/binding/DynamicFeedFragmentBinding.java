/*
 * Gives typed access to the fragment_dynamic_feed layout: a refresh layout, a feed list, an
 * empty-state text and an included header that has its own binding. It also declares one bindable
 * DynamicViewModel variable named dynamicInfo. The static inflate and bind overloads fill in the
 * default component and then call inflateInternal or ViewDataBinding's bind with this layout id.
 * getDynamicInfo returns whatever mDynamicInfo holds, while writing it is left to the abstract
 * setter.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.dynamic.adapter.DynamicViewModel;

public abstract class DynamicFeedFragmentBinding extends ViewDataBinding {
  /**
   * The header field is itself a binding for an included layout, not a plain view, so its own view
   * fields are reached through it.
   */
  @NonNull
  public final DynamicListDataErrorBinding headerLayout;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final QMUIPullRefreshLayout refreshLayout;

  @Bindable
  protected DynamicViewModel mDynamicInfo;

  protected DynamicFeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicListDataErrorBinding headerLayout, RecyclerView feedList, TextView emptyText,
      QMUIPullRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    // Registers the included header binding as contained in this one; it must follow the field
    // assignment because it is passed that field.
    setContainedBinding(this.headerLayout);
    this.feedList = feedList;
    this.emptyText = emptyText;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract, so the concrete binding decides how the view model reaches the views; null is
   * allowed.
   */
  public abstract void setDynamicInfo(@Nullable DynamicViewModel dynamicInfo);

  @Nullable
  public DynamicViewModel getDynamicInfo() {
    // Null until something assigns mDynamicInfo.
    return mDynamicInfo;
  }

  @NonNull
  public static DynamicFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicFeedFragmentBinding>inflateInternal(inflater, R.layout.fragment_dynamic_feed, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given layout parameters from
    // a parent.
    return ViewDataBinding.<DynamicFeedFragmentBinding>inflateInternal(inflater, R.layout.fragment_dynamic_feed, null, false, component);
  }

  public static DynamicFeedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicFeedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_dynamic_feed; the cast narrows the general binding returned
    // by ViewDataBinding's bind.
    return (DynamicFeedFragmentBinding)bind(component, view, R.layout.fragment_dynamic_feed);
  }
}
