/*
 * Exposes the group_member_fragment views (a top bar, a title, a subtitle and two RecyclerViews)
 * as typed final fields, with no bound model, so callers fill the lists and texts directly. The
 * inflate overloads create the hierarchy from the layout id, and bind wraps one that already
 * exists. Each of them resolves to a concrete subclass through ViewDataBinding.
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

public abstract class GroupMemberFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView secondListView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final QMUITopBarLayout topBar;

  protected GroupMemberFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, RecyclerView secondListView, TextView titleText,
      TextView subtitleText, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.secondListView = secondListView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topBar = topBar;
  }

  @NonNull
  public static GroupMemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout parameters are dropped at inflation. Use the
    // three-argument overload with a container when those parameters matter.
    return ViewDataBinding.<GroupMemberFragmentBinding>inflateInternal(inflater, R.layout.group_member_fragment, null, false, component);
  }

  @NonNull
  public static GroupMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupMemberFragmentBinding>inflateInternal(inflater, R.layout.group_member_fragment, root, attachToRoot, component);
  }

  public static GroupMemberFragmentBinding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil, which is null unless one has been
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupMemberFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupMemberFragmentBinding)bind(component, view, R.layout.group_member_fragment);
  }
}
