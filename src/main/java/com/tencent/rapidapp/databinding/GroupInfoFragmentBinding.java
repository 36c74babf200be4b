/*
 * Declares the typed handle for the group info layout: one final field per exposed view, a
 * bindable PartyInfoViewModel slot, and static factories that inflate or attach to that layout.
 * The concrete subclass supplies setMViewModel, which stores the model in mMViewModel and
 * schedules the views to be refreshed from it, while getMViewModel only returns what was stored.
 * Overloads without a DataBindingComponent fall back to DataBindingUtil's default component.
 * Overloads without a parent inflate a detached tree, with a null root and attachToRoot false.
 * bind wraps a tree that was already inflated from group_info_fragment instead of inflating a new
 * one.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyInfoViewModel;

/**
 * Instances come only from inflate or bind, which cast the ViewDataBinding that DataBindingUtil
 * returns for R.layout.group_info_fragment; the cast holds only while that layout resolves to this
 * binding type.
 */
public abstract class GroupInfoFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the subclass's resolved
   * views, so the references stay fixed for the life of the binding.
   */
  @NonNull
  public final Switch alertType;

  @NonNull
  public final TextView appProfileMore;

  @NonNull
  public final TextView appTitleProfileMore;

  @NonNull
  public final TextView groupChatClearHistory;

  @NonNull
  public final TextView groupChatDismissGroup;

  @NonNull
  public final TextView groupChatInfoDetail;

  @NonNull
  public final TextView groupChatInfoInfoTitle;

  @NonNull
  public final RecyclerView groupChatInfoMembersRev;

  @NonNull
  public final TextView groupChatQuitGroup;

  @NonNull
  public final ScrollView groupInfo;

  @NonNull
  public final NeoImageView groupInfoAvator;

  @NonNull
  public final ImageView groupInfoChangeTitle;

  @NonNull
  public final ImageView groupInfoJoinIcon;

  @NonNull
  public final TextView groupInfoMaxMember;

  @NonNull
  public final ImageView groupInfoMembers;

  @NonNull
  public final TextView groupInfoName;

  @NonNull
  public final ImageView groupIntroEditIcon;

  @NonNull
  public final TextView groupMemberCount;

  @NonNull
  public final LinearLayout groupName;

  @NonNull
  public final TextView partyIntro;

  @NonNull
  public final RelativeLayout partyMember;

  @NonNull
  public final ImageView profileClosePage;

  @NonNull
  public final RelativeLayout profileCollaspTitleBar;

  @NonNull
  public final ImageView profileTitleClosePage;

  @Bindable
  protected PartyInfoViewModel mMViewModel;

  /**
   * Receives views the subclass has already pulled out of the inflated tree; the subclass must
   * pass them in this exact parameter order, and _localFieldCount is the number of observed value
   * slots the superclass will track for change notices.
   */
  protected GroupInfoFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Switch alertType, TextView appProfileMore, TextView appTitleProfileMore,
      TextView groupChatClearHistory, TextView groupChatDismissGroup, TextView groupChatInfoDetail,
      TextView groupChatInfoInfoTitle, RecyclerView groupChatInfoMembersRev,
      TextView groupChatQuitGroup, ScrollView groupInfo, NeoImageView groupInfoAvator,
      ImageView groupInfoChangeTitle, ImageView groupInfoJoinIcon, TextView groupInfoMaxMember,
      ImageView groupInfoMembers, TextView groupInfoName, ImageView groupIntroEditIcon,
      TextView groupMemberCount, LinearLayout groupName, TextView partyIntro,
      RelativeLayout partyMember, ImageView profileClosePage,
      RelativeLayout profileCollaspTitleBar, ImageView profileTitleClosePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertType = alertType;
    this.appProfileMore = appProfileMore;
    this.appTitleProfileMore = appTitleProfileMore;
    this.groupChatClearHistory = groupChatClearHistory;
    this.groupChatDismissGroup = groupChatDismissGroup;
    this.groupChatInfoDetail = groupChatInfoDetail;
    this.groupChatInfoInfoTitle = groupChatInfoInfoTitle;
    this.groupChatInfoMembersRev = groupChatInfoMembersRev;
    this.groupChatQuitGroup = groupChatQuitGroup;
    this.groupInfo = groupInfo;
    this.groupInfoAvator = groupInfoAvator;
    this.groupInfoChangeTitle = groupInfoChangeTitle;
    this.groupInfoJoinIcon = groupInfoJoinIcon;
    this.groupInfoMaxMember = groupInfoMaxMember;
    this.groupInfoMembers = groupInfoMembers;
    this.groupInfoName = groupInfoName;
    this.groupIntroEditIcon = groupIntroEditIcon;
    this.groupMemberCount = groupMemberCount;
    this.groupName = groupName;
    this.partyIntro = partyIntro;
    this.partyMember = partyMember;
    this.profileClosePage = profileClosePage;
    this.profileCollaspTitleBar = profileCollaspTitleBar;
    this.profileTitleClosePage = profileTitleClosePage;
  }

  /**
   * Implementations store the model and mark the views for refresh; the annotation allows null, in
   * which case the views are refreshed from default values.
   */
  public abstract void setMViewModel(@Nullable PartyInfoViewModel mViewModel);

  @Nullable
  public PartyInfoViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, so any binding adapters come from whatever default
   * component is set process-wide.
   */
  @NonNull
  public static GroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated view to root; the cast depends on group_info_fragment
    // producing this binding type.
    return (GroupInfoFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.group_info_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the returned root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, no parent layout params are applied and the
    // caller must add the root view itself.
    return (GroupInfoFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.group_info_fragment, null, false, bindingComponent);
  }

  public static GroupInfoFragmentBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GroupInfoFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a tree inflated from group_info_fragment; the cast fails if it
    // resolves to another binding type.
    return (GroupInfoFragmentBinding)bind(bindingComponent, view, R.layout.group_info_fragment);
  }
}
