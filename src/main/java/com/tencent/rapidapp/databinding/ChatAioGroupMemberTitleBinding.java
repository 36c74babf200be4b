/*
 * Exposes typed handles to the views of the chat_aio_group_member_title layout, with no binding
 * variables. The protected constructor stores the eight views that a subclass passes in, in
 * parameter order. The static inflate and bind overloads resolve a binding for that layout id
 * through DataBindingUtil, using the default DataBindingComponent when none is given.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.lovelyvoice.R;

public abstract class ChatAioGroupMemberTitleBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView avatar0;

  @NonNull
  public final QMUIRadiusImageView avatar1;

  @NonNull
  public final QMUIRadiusImageView avatar2;

  @NonNull
  public final QMUIRadiusImageView avatar3;

  @NonNull
  public final TextView count;

  @NonNull
  public final RelativeLayout memberList;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * Arguments map one to one onto the fields by position, so swapping two avatars of the same type
   * would compile but bind the wrong view.
   */
  protected ChatAioGroupMemberTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIRadiusImageView avatar0, QMUIRadiusImageView avatar1,
      QMUIRadiusImageView avatar2, QMUIRadiusImageView avatar3, TextView count,
      RelativeLayout memberList, TextView titleContent, RelativeLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar0 = avatar0;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.count = count;
    this.memberList = memberList;
    this.titleContent = titleContent;
    this.titleView = titleView;
  }

  @NonNull
  public static ChatAioGroupMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatAioGroupMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view joins root; with a null root, no parent layout
    // parameters are applied.
    return DataBindingUtil.<ChatAioGroupMemberTitleBinding>inflate(inflater, R.layout.chat_aio_group_member_title, root, attachToRoot, component);
  }

  @NonNull
  public static ChatAioGroupMemberTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatAioGroupMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and no attach, so the caller must add the returned root view.
    return DataBindingUtil.<ChatAioGroupMemberTitleBinding>inflate(inflater, R.layout.chat_aio_group_member_title, null, false, component);
  }

  public static ChatAioGroupMemberTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChatAioGroupMemberTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from chat_aio_group_member_title.
    return (ChatAioGroupMemberTitleBinding)bind(component, view, R.layout.chat_aio_group_member_title);
  }
}
