/*
 * Gives typed access to the views of the dialog_party_code_match layout (a close button, a
 * circular user avatar and a question list) and holds one bindable PartyCodeDetail. Every inflate
 * and bind overload ends in DataBindingUtil with this layout's id, uses the default binding
 * component when none is passed, and casts the result to this type. The subclass implements
 * setData, so a caller first inflates or binds and then calls setData to fill the views.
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
import android.widget.ImageView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.rapidapp.business.party.review.viewmodel.PartyReviewViewModel;

public abstract class DialogPartyCodeMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CircleNeoImageView partyCodeUserAvatar;

  @NonNull
  public final RecyclerView rvPartyCodeQa;

  /**
   * Holds the last detail passed to setData; getData returns it, so it is null before the first
   * call.
   */
  @Bindable
  protected PartyReviewViewModel.PartyCodeDetail mData;

  /**
   * The views arrive already found in the inflated tree and are fixed here, so the public fields
   * never change for the life of the binding.
   */
  protected DialogPartyCodeMatchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, CircleNeoImageView partyCodeUserAvatar,
      RecyclerView rvPartyCodeQa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.partyCodeUserAvatar = partyCodeUserAvatar;
    this.rvPartyCodeQa = rvPartyCodeQa;
  }

  public abstract void setData(@Nullable PartyReviewViewModel.PartyCodeDetail data);

  @Nullable
  public PartyReviewViewModel.PartyCodeDetail getData() {
    return mData;
  }

  @NonNull
  public static DialogPartyCodeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPartyCodeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding class declared for this layout id.
    return (DialogPartyCodeMatchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_party_code_match, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogPartyCodeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPartyCodeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the view is inflated detached and the caller must add it
    // to a container itself.
    return (DialogPartyCodeMatchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_party_code_match, null, false, bindingComponent);
  }

  public static DialogPartyCodeMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPartyCodeMatchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogPartyCodeMatchBinding)bind(bindingComponent, view, R.layout.dialog_party_code_match);
  }
}
