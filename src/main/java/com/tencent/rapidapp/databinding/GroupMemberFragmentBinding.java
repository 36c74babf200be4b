/*
 * Holds typed references to the group member screen's views: a top bar, two titles and two
 * RecyclerViews. The constructor receives them from a subclass that maps layout slots to
 * parameters. Static factories either inflate group_member_fragment or bind an existing view, and
 * pass through DataBindingUtil with either the default component or a given one.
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
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;

public abstract class GroupMemberFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView groupChatIntersetMemberRev;

  @NonNull
  public final RecyclerView groupChatMembersRev;

  @NonNull
  public final TextView interestTitle;

  @NonNull
  public final TextView memberTitle;

  @NonNull
  public final QMUITopBarLayout titleBar;

  /**
   * Parameters are in alphabetical name order, so an implementation must pass each cast view in
   * that order, not layout order.
   */
  protected GroupMemberFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView groupChatIntersetMemberRev,
      RecyclerView groupChatMembersRev, TextView interestTitle, TextView memberTitle,
      QMUITopBarLayout titleBar) {
    // The base class records the component, the root and the number of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChatIntersetMemberRev = groupChatIntersetMemberRev;
    this.groupChatMembersRev = groupChatMembersRev;
    this.interestTitle = interestTitle;
    this.memberTitle = memberTitle;
    this.titleBar = titleBar;
  }

  @NonNull
  public static GroupMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null root plus attachToRoot true has no parent to attach to; a non-null root with true adds
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Returns the binding created for this layout by DataBindingUtil.
    return DataBindingUtil.<GroupMemberFragmentBinding>inflate(inflater, R.layout.group_member_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GroupMemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the next overload with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must add the root view to a hierarchy itself.
    return DataBindingUtil.<GroupMemberFragmentBinding>inflate(inflater, R.layout.group_member_fragment, null, false, component);
  }

  public static GroupMemberFragmentBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GroupMemberFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from group_member_fragment; the base bind is given
    // that layout id to choose the binding class.
    return (GroupMemberFragmentBinding)bind(component, view, R.layout.group_member_fragment);
  }
}
