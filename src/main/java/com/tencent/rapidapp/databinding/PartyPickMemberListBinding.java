/*
 * Declares the binding for the party_pick_member_list layout. It exposes the RecyclerView and
 * QMUITopBarLayout as public fields and holds a PartyPickMemberViewModel that a subclass sets. The
 * static inflate overloads build the layout through DataBindingUtil, using the default component
 * when none is given. The bind overloads wrap a view already inflated from this layout, after
 * which callers reach the list and title bar directly.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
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
import com.tencent.rapidapp.business.party.pickmember.PartyPickMemberViewModel;

public abstract class PartyPickMemberListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView memberList;
  @NonNull
  public final QMUITopBarLayout titleBar;
  // variables
  @Bindable
  protected PartyPickMemberViewModel mViewModel;
  protected PartyPickMemberListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView memberList, QMUITopBarLayout titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.memberList = memberList;
    this.titleBar = titleBar;
  }
  public abstract void setViewModel(@Nullable PartyPickMemberViewModel viewModel);
  @Nullable
  public PartyPickMemberViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static PartyPickMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PartyPickMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes DataBindingUtil returns the binding class registered for
    // party_pick_member_list. attachToRoot decides whether the new view is added to root.
    return (PartyPickMemberListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.party_pick_member_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PartyPickMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PartyPickMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and false for attachment, so the caller must add the returned root view
    // itself.
    return (PartyPickMemberListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.party_pick_member_list, null, false, bindingComponent);
  }
  public static PartyPickMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static PartyPickMemberListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to the base class bind with this layout id, so the result can be cast to this
    // type.
    return (PartyPickMemberListBinding)bind(bindingComponent, view, R.layout.party_pick_member_list);
  }
}
