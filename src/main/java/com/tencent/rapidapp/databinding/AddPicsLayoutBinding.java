/*
 * Declares the binding for the add_pics_layout layout. The layout has three picture slots, Frt,
 * Sec and Third, each made of a RelativeLayout container, an ImageView and a QMUIAlphaImageButton.
 * The binding also has three bindable values: a picture holder, a list of profile pics and an
 * Integer flag. The getters return the stored values, but the setters are abstract, so a subclass
 * decides how each new value reaches the views. Every static inflate and bind overload ends in
 * DataBindingUtil or the base class bind with the same layout resource, and the overloads without
 * a component use the default binding component.
 */
package com.tencent.rapidapp.databinding;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.view.AddPicHolder;

public abstract class AddPicsLayoutBinding extends android.databinding.ViewDataBinding {
  /**
   * The three Bindable fields are protected so that a subclass setter can store into them, and
   * they stay null until set.
   */
  @android.databinding.Bindable
  protected AddPicHolder mAddPicHolder;
  @android.databinding.Bindable
  protected java.util.List<CustomProfileInfo.ProfilePic> mUrls;
  @android.databinding.Bindable
  protected Integer mFlag;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the nine view arguments are stored as
   * they are in the public final fields below.
   */
  protected AddPicsLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , com.qmuiteam.qmui.alpha.QMUIAlphaImageButton addPicFrt
    , com.qmuiteam.qmui.alpha.QMUIAlphaImageButton addPicSec
    , com.qmuiteam.qmui.alpha.QMUIAlphaImageButton addPicThird
    , android.widget.ImageView picFrt
    , android.widget.ImageView picSec
    , android.widget.ImageView picThird
    , android.widget.RelativeLayout rlPicFrt
    , android.widget.RelativeLayout rlPicSec
    , android.widget.RelativeLayout rlPicThird
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPicFrt = addPicFrt;
    this.addPicSec = addPicSec;
    this.addPicThird = addPicThird;
    this.picFrt = picFrt;
    this.picSec = picSec;
    this.picThird = picThird;
    this.rlPicFrt = rlPicFrt;
    this.rlPicSec = rlPicSec;
    this.rlPicThird = rlPicThird;
  }
  @android.support.annotation.Nullable
  public java.util.List<CustomProfileInfo.ProfilePic> getUrls() {
    return mUrls;
  }
  public abstract void setUrls(@android.support.annotation.Nullable java.util.List<CustomProfileInfo.ProfilePic> Urls);
  @android.support.annotation.Nullable
  public AddPicHolder getAddPicHolder() {
    return mAddPicHolder;
  }
  public abstract void setAddPicHolder(@android.support.annotation.Nullable AddPicHolder AddPicHolder);
  @android.support.annotation.Nullable
  public Integer getFlag() {
    return mFlag;
  }
  public abstract void setFlag(@android.support.annotation.Nullable Integer Flag);
  @android.support.annotation.NonNull
  public final com.qmuiteam.qmui.alpha.QMUIAlphaImageButton addPicFrt;
  @android.support.annotation.NonNull
  public final com.qmuiteam.qmui.alpha.QMUIAlphaImageButton addPicSec;
  @android.support.annotation.NonNull
  public final com.qmuiteam.qmui.alpha.QMUIAlphaImageButton addPicThird;
  @android.support.annotation.NonNull
  public final android.widget.ImageView picFrt;
  @android.support.annotation.NonNull
  public final android.widget.ImageView picSec;
  @android.support.annotation.NonNull
  public final android.widget.ImageView picThird;
  @android.support.annotation.NonNull
  public final android.widget.RelativeLayout rlPicFrt;
  @android.support.annotation.NonNull
  public final android.widget.RelativeLayout rlPicSec;
  @android.support.annotation.NonNull
  public final android.widget.RelativeLayout rlPicThird;

  /**
   * Delegates with the default binding component; when attachToRoot is false, the parent only
   * supplies layout parameters and the view is not added to it.
   */
  @android.support.annotation.NonNull
  public static AddPicsLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static AddPicsLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (AddPicsLayoutBinding)android.databinding.DataBindingUtil.<AddPicsLayoutBinding>inflate(inflater, com.tencent.lovelyvoice.R.layout.add_pics_layout, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static AddPicsLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null parent and false for attachToRoot, so the returned root view is detached and
   * gets no parent layout parameters.
   */
  @android.support.annotation.NonNull
  public static AddPicsLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (AddPicsLayoutBinding)android.databinding.DataBindingUtil.<AddPicsLayoutBinding>inflate(inflater, com.tencent.lovelyvoice.R.layout.add_pics_layout, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from add_pics_layout instead of inflating a new one.
   */
  public static AddPicsLayoutBinding bind(@android.support.annotation.NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static AddPicsLayoutBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (AddPicsLayoutBinding)bind(bindingComponent, view, com.tencent.lovelyvoice.R.layout.add_pics_layout);
  }
}
