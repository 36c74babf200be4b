/*
 * Gives typed access to fourteen views of the fragment_add_custom_contract layout and holds one
 * bindable AddCustomContractViewModel. The views are handed in once through the constructor and
 * kept in final public fields, so callers reach them directly instead of searching the tree. The
 * inflate and bind overloads all pass this layout's id to DataBindingUtil, fall back to its
 * default binding component, and cast the result to this type. setMViewModel is left to the
 * subclass, while getMViewModel returns the stored model.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;
import com.tencent.rapidapp.business.user.profile.contract.AddCustomContractViewModel;

public abstract class FragmentAddCustomContractBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout container1;

  @NonNull
  public final TextView customContractTab1;

  @NonNull
  public final TextView customContractTab2;

  @NonNull
  public final TextView customContractTab3;

  @NonNull
  public final LinearLayout customContractTabLl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout profileAddContractReplyDiamondCl;

  @NonNull
  public final TextView profileContractAddItemTitle;

  @NonNull
  public final SpeedFlexibleRecyclerView profileContractGallery;

  /**
   * This is the only field typed as an editable text view; the others are plain text, image,
   * layout, list or generic views.
   */
  @NonNull
  public final EditText profileCustomContractDiamond;

  @NonNull
  public final TextView profileCustomContractReplyType;

  @NonNull
  public final TextView profileCustomContractReplyTypeTitle;

  @NonNull
  public final TextView textView2;

  /**
   * Declared as a plain View, so callers must cast it before using anything beyond View's own
   * methods.
   */
  @NonNull
  public final View view;

  /**
   * Holds the model last stored by the subclass's setMViewModel and stays null until one is set.
   */
  @Bindable
  protected AddCustomContractViewModel mMViewModel;

  /**
   * Several parameters share a type (seven TextViews and two LinearLayouts), so passing them out
   * of order still compiles but wires the wrong view to a field; the argument order must follow
   * the field order.
   */
  protected FragmentAddCustomContractBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIRelativeLayout container1, TextView customContractTab1,
      TextView customContractTab2, TextView customContractTab3, LinearLayout customContractTabLl,
      ImageView ivClose, LinearLayout profileAddContractReplyDiamondCl,
      TextView profileContractAddItemTitle, SpeedFlexibleRecyclerView profileContractGallery,
      EditText profileCustomContractDiamond, TextView profileCustomContractReplyType,
      TextView profileCustomContractReplyTypeTitle, TextView textView2, View view) {
    // The local field count tells the base class how many observable fields its subclass will
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.container1 = container1;
    this.customContractTab1 = customContractTab1;
    this.customContractTab2 = customContractTab2;
    this.customContractTab3 = customContractTab3;
    this.customContractTabLl = customContractTabLl;
    this.ivClose = ivClose;
    this.profileAddContractReplyDiamondCl = profileAddContractReplyDiamondCl;
    this.profileContractAddItemTitle = profileContractAddItemTitle;
    this.profileContractGallery = profileContractGallery;
    this.profileCustomContractDiamond = profileCustomContractDiamond;
    this.profileCustomContractReplyType = profileCustomContractReplyType;
    this.profileCustomContractReplyTypeTitle = profileCustomContractReplyTypeTitle;
    this.textView2 = textView2;
    this.view = view;
  }

  public abstract void setMViewModel(@Nullable AddCustomContractViewModel mViewModel);

  @Nullable
  public AddCustomContractViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static FragmentAddCustomContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCustomContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with the given parent and attach flag; with attachToRoot true, the new view is
    // added to root at once.
    return (FragmentAddCustomContractBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_add_custom_contract, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAddCustomContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCustomContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attaching, the caller decides where the returned root view goes.
    return (FragmentAddCustomContractBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_add_custom_contract, null, false, bindingComponent);
  }

  public static FragmentAddCustomContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddCustomContractBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (FragmentAddCustomContractBinding)bind(bindingComponent, view, R.layout.fragment_add_custom_contract);
  }
}
