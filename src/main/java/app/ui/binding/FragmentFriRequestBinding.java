/*
 * Exposes a title, a SpeedFlexibleRecyclerView and a top bar from the fragment_fri_request layout
 * as final fields, with no bound model. Instances come from inflate, which builds the views from
 * the layout, or from bind, which wraps a tree already built from it. Every overload ends in one
 * of two ViewDataBinding helpers with that single layout id.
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

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;

/**
 * Abstract, so it can't be instantiated directly. Callers obtain it only through the static
 * factories.
 */
public abstract class FragmentFriRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final SpeedFlexibleRecyclerView requestList;

  @NonNull
  public final QMUITopBarLayout topBar;

  protected FragmentFriRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, SpeedFlexibleRecyclerView requestList, QMUITopBarLayout topBar) {
    // Hands the root and component to ViewDataBinding before the three views are stored, so all
    // fields are set before any caller receives the instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.requestList = requestList;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentFriRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(). That value is null when no default was
    // set, which the @Nullable parameter below allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriRequestBinding>inflateInternal(inflater, R.layout.fragment_fri_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is returned detached, without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentFriRequestBinding>inflateInternal(inflater, R.layout.fragment_fri_request, null, false, component);
  }

  public static FragmentFriRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree instead of inflating a new one, so the fields point at views
    // the caller already holds.
    return (FragmentFriRequestBinding)bind(component, view, R.layout.fragment_fri_request);
  }
}
