/*
 * Wraps my_billdetail_fragment for a screen that shows a titled list. The inflate overloads create
 * the view tree, and bind wraps a tree that is already inflated. Every path ends in a
 * ViewDataBinding call that carries this layout's id. Overloads without a component substitute the
 * default component and forward to the deprecated variants, so the real call exists once per
 * shape.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;

/**
 * Binds my_billdetail_fragment: a top bar, the list and the text shown when it is empty. There are no data variables,
 * so all content is set on the views directly.
 */
public abstract class BillDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyList;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The three views are
   * stored in final fields, so they cannot be swapped after construction.
   */
  protected BillDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyList, RecyclerView list, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyList = emptyList;
    this.list = list;
    this.topBar = topBar;
  }

  @NonNull
  public static BillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as in LayoutInflater.inflate. Passing a container
    // with false gives correct layout params without adding the view, which is the usual choice
    // inside onCreateView.
    return ViewDataBinding.<BillDetailFragmentBinding>inflateInternal(inflater, R.layout.my_billdetail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument variant, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout params in the layout's top element have nothing to be resolved
    // against until the view is added somewhere.
    return ViewDataBinding.<BillDetailFragmentBinding>inflateInternal(inflater, R.layout.my_billdetail_fragment, null, false, component);
  }

  public static BillDetailFragmentBinding bind(@NonNull View view) {
    // Use this when the view already exists, for example one inflated by other code from the same
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The id must match the layout the view came from, because it selects the binding class that
    // is cast here.
    return (BillDetailFragmentBinding)bind(component, view, R.layout.my_billdetail_fragment);
  }
}
