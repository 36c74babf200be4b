/*
 * Wraps the party_pick_member_list layout, exposing a RecyclerView and a QMUI top bar as final
 * fields. It also holds one bindable PartyPickMemberViewModel that callers pass to setPickData.
 * This class neither sets up an adapter nor configures the top bar; it only keeps the references.
 * Static factories inflate the layout or bind to an inflated view, and the overloads without a
 * component use the default binding component.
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

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.pickmember.PartyPickMemberViewModel;

public abstract class PartyPickMemberListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Stores the view model last passed in; null until assigned, and getPickData returns this value
   * directly.
   */
  @Bindable
  protected PartyPickMemberViewModel mPickData;

  /**
   * The two views are stored once in final fields after the base ViewDataBinding setup runs.
   */
  protected PartyPickMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView memberList, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberList = memberList;
    this.topBar = topBar;
  }

  /**
   * Abstract; the subclass decides how the view model, or null, reaches memberList and topBar.
   */
  public abstract void setPickData(@Nullable PartyPickMemberViewModel PickData);

  @Nullable
  public PartyPickMemberViewModel getPickData() {
    return mPickData;
  }

  @NonNull
  public static PartyPickMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyPickMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root, when not null, for
    // layout parameters.
    return ViewDataBinding.<PartyPickMemberListBinding>inflateInternal(inflater, R.layout.party_pick_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static PartyPickMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyPickMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view is detached and has no parent layout parameters.
    return ViewDataBinding.<PartyPickMemberListBinding>inflateInternal(inflater, R.layout.party_pick_member_list, null, false, component);
  }

  public static PartyPickMemberListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyPickMemberListBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of a party_pick_member_list layout.
    return (PartyPickMemberListBinding) ViewDataBinding.bind(component, view, R.layout.party_pick_member_list);
  }
}
