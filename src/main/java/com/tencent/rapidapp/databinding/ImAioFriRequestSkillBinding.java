/*
 * Declares the typed views and the bindable data for the friend-request skill card layout. Seven
 * text and layout fields plus a QMUI layout are set once through the constructor by an
 * implementing subclass, which must also provide setData. getData returns the last value stored in
 * mData. Static inflate overloads create im_aio_fri_request_skill, and the bind overloads wrap an
 * existing view of it, each with either the default or a given component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.friendrequest.view.FriendRequestSkills;

public abstract class ImAioFriRequestSkillBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFriGray;

  @NonNull
  public final QMUILinearLayout addFriSkillLayout;

  @NonNull
  public final TextView missionContent;

  /**
   * Named as it stands; it is a LinearLayout, distinct from the missionContent TextView.
   */
  @NonNull
  public final LinearLayout missionContent1;

  @NonNull
  public final TextView missionName;

  @NonNull
  public final TextView missionResultPriceText;

  /**
   * A public field named root, separate from the binding's own root view passed to the base
   * constructor.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView submit;

  @Bindable
  protected FriendRequestSkills.FriendRequestSkillData mData;

  /**
   * Parameters run alphabetically from addFriGray to submit, and the subclass's casts must follow
   * that order.
   */
  protected ImAioFriRequestSkillBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView addFriGray, QMUILinearLayout addFriSkillLayout,
      TextView missionContent, LinearLayout missionContent1, TextView missionName,
      TextView missionResultPriceText, LinearLayout root, TextView submit) {
    // Passes the component, the root view and the observable field count to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriGray = addFriGray;
    this.addFriSkillLayout = addFriSkillLayout;
    this.missionContent = missionContent;
    this.missionContent1 = missionContent1;
    this.missionName = missionName;
    this.missionResultPriceText = missionResultPriceText;
    this.root = root;
    this.submit = submit;
  }

  /**
   * Null is accepted; implementations decide how views react.
   */
  public abstract void setData(@Nullable FriendRequestSkills.FriendRequestSkillData data);

  @Nullable
  public FriendRequestSkills.FriendRequestSkillData getData() {
    // Null before setData is called with a value.
    return mData;
  }

  @NonNull
  public static ImAioFriRequestSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImAioFriRequestSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Returns the binding DataBindingUtil creates for this layout id.
    return DataBindingUtil.<ImAioFriRequestSkillBinding>inflate(inflater, R.layout.im_aio_fri_request_skill, root, attachToRoot, component);
  }

  @NonNull
  public static ImAioFriRequestSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImAioFriRequestSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the root view.
    return DataBindingUtil.<ImAioFriRequestSkillBinding>inflate(inflater, R.layout.im_aio_fri_request_skill, null, false, component);
  }

  public static ImAioFriRequestSkillBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ImAioFriRequestSkillBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view comes from im_aio_fri_request_skill, whose layout id is passed to
    // the base bind.
    return (ImAioFriRequestSkillBinding)bind(component, view, R.layout.im_aio_fri_request_skill);
  }
}
