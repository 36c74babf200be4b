/*
 * Declares the views and the one bindable variable of the add_contract_list_item layout: a
 * container layout, a title text view and a Skill. A subclass implements setSkill, while getSkill
 * returns the last value stored in mSkill. The static inflate and bind methods give this layout's
 * resource to DataBindingUtil and cast the result to this type. When no binding component is
 * supplied, they use DataBindingUtil's default one.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import cyvetro.Skill;

public abstract class AddContractListItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout container1;

  @NonNull
  public final TextView profileContractAddItemTitle;

  /**
   * Holds null until setSkill stores a value, and getSkill reads it directly.
   */
  @Bindable
  protected Skill mSkill;

  /**
   * _localFieldCount is the number of observed-value slots the subclass reserves.
   */
  protected AddContractListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIRelativeLayout container1, TextView profileContractAddItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container1 = container1;
    this.profileContractAddItemTitle = profileContractAddItemTitle;
  }

  /**
   * The subclass decides how a new value reaches the views. getSkill sees only what that subclass
   * stores in mSkill.
   */
  public abstract void setSkill(@Nullable Skill skill);

  @Nullable
  public Skill getSkill() {
    return mSkill;
  }

  @NonNull
  public static AddContractListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddContractListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters for the inflated item view.
    return (AddContractListItemBinding)DataBindingUtil.<AddContractListItemBinding>inflate(inflater, com.tencent.pelsavan.R.layout.add_contract_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddContractListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddContractListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root view is not attached.
    return (AddContractListItemBinding)DataBindingUtil.<AddContractListItemBinding>inflate(inflater, com.tencent.pelsavan.R.layout.add_contract_list_item, null, false, bindingComponent);
  }

  public static AddContractListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddContractListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (AddContractListItemBinding)bind(bindingComponent, view, com.tencent.pelsavan.R.layout.add_contract_list_item);
  }
}
