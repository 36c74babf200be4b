/*
 * Binds the group_limit_fragment layout, which holds a list, a relative root and a top bar. It
 * also holds two observable properties: a boolean enabled flag and a PartyLimitViewModel. Both
 * have abstract setters and concrete getters, and the getters read straight from the protected
 * fields below. Instances come from inflation or from binding an existing tree, with the shorter
 * factory methods supplying the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyLimitViewModel;

public abstract class GroupLimitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final QMUIRelativeLayout rootLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * A primitive, so it reads false until set rather than null. isEnabled returns it directly.
   */
  @Bindable
  protected boolean enabled;

  @Bindable
  protected PartyLimitViewModel viewModel;

  protected GroupLimitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, QMUIRelativeLayout rootLayout, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.rootLayout = rootLayout;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable PartyLimitViewModel viewModel);

  /**
   * Takes a primitive boolean, so unlike setViewModel it cannot receive null.
   */
  public abstract void setEnabled(boolean enabled);

  public boolean isEnabled() {
    return enabled;
  }

  @Nullable
  public PartyLimitViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static GroupLimitFragmentBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupLimitFragmentBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating attached with a null root behaves like the detached path: nothing is added to a
    // parent and no parent layout parameters are applied.
    return ViewDataBinding.<GroupLimitFragmentBinding>inflateInternal(inflater, R.layout.group_limit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GroupLimitFragmentBinding inflateDetached(@NonNull LayoutInflater inflater) {
    return inflateDetachedWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupLimitFragmentBinding inflateDetachedWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupLimitFragmentBinding>inflateInternal(inflater, R.layout.group_limit_fragment, null, false, component);
  }

  public static GroupLimitFragmentBinding fromView(@NonNull View view) {
    return fromViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupLimitFragmentBinding fromViewWith(@NonNull View view,
      @Nullable Object component) {
    return (GroupLimitFragmentBinding)bind(component, view, R.layout.group_limit_fragment);
  }
}
