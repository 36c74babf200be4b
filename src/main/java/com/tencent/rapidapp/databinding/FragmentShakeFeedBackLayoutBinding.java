/*
 * Declares a layout with two text inputs, a picture picker and a top bar inside a window-inset
 * root, plus a bindable view model. Subclasses implement setMViewModel to store the model and
 * schedule a rebind. getMViewModel returns the last stored value, or null before any set. The
 * static inflate and bind methods all target fragment_shake_feed_back_layout and fall back to
 * DataBindingUtil's default component when none is passed.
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

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.feedback.ShakeFeedBackViewModel;
import com.tencent.rapidapp.business.user.view.AddPicLayout;

public abstract class FragmentShakeFeedBackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIWindowInsetRelativeLayout aioRoot;

  @NonNull
  public final EditText feedBackInfo;

  @NonNull
  public final AddPicLayout picList;

  @NonNull
  public final EditText rtx;

  @NonNull
  public final QMUITopBarLayout titleBar;

  @Bindable
  protected ShakeFeedBackViewModel mMViewModel;

  /**
   * The subclass passes the view arguments in the order it casts them, and all five fields are
   * final and set once here.
   */
  protected FragmentShakeFeedBackLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIWindowInsetRelativeLayout aioRoot, EditText feedBackInfo,
      AddPicLayout picList, EditText rtx, QMUITopBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aioRoot = aioRoot;
    this.feedBackInfo = feedBackInfo;
    this.picList = picList;
    this.rtx = rtx;
    this.titleBar = titleBar;
  }

  /**
   * Implementations must store the model and request a rebind. Passing null clears the stored
   * model.
   */
  public abstract void setMViewModel(@Nullable ShakeFeedBackViewModel mViewModel);

  @Nullable
  public ShakeFeedBackViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static FragmentShakeFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShakeFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentShakeFeedBackLayoutBinding>inflate(inflater, R.layout.fragment_shake_feed_back_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentShakeFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShakeFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root comes back detached and without layout parameters
    // from a container.
    return DataBindingUtil.<FragmentShakeFeedBackLayoutBinding>inflate(inflater, R.layout.fragment_shake_feed_back_layout, null, false, bindingComponent);
  }

  public static FragmentShakeFeedBackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShakeFeedBackLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentShakeFeedBackLayoutBinding)bind(bindingComponent, view, R.layout.fragment_shake_feed_back_layout);
  }
}
