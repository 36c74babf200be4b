/*
 * Declares typed view references and two bindable model slots for the personal_feed layout. It
 * also provides static factories that inflate or bind that layout via DataBindingUtil and cast the
 * result to this type. Callers set a PersonalFeedsViewModel through setViewModel to drive the
 * title, the more-info view and the click handlers. The BsnssProfileViewModel slot is stored and
 * readable through getProfileViewModel. Factories without a component argument use
 * DataBindingUtil's default component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel;
import com.tencent.rapidapp.business.user.profile.PersonalFeedsViewModel;

public abstract class PersonalFeedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout feedInfo;

  @NonNull
  public final RecyclerView listFeeds;

  /**
   * The subclass gives this view its click listener and its content.
   */
  @NonNull
  public final QMUIAlphaTextView moreInfo;

  @NonNull
  public final TextView personalContractTitle;

  /**
   * Both models are bindable so setters can call notifyPropertyChanged; each getter returns null
   * until its setter runs.
   */
  @Bindable
  protected PersonalFeedsViewModel mViewModel;

  @Bindable
  protected BsnssProfileViewModel mProfileViewModel;

  /**
   * Receives views the subclass has already located; the subclass passes zero as _localFieldCount
   * because it observes no fields.
   */
  protected PersonalFeedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout feedInfo, RecyclerView listFeeds,
      QMUIAlphaTextView moreInfo, TextView personalContractTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedInfo = feedInfo;
    this.listFeeds = listFeeds;
    this.moreInfo = moreInfo;
    this.personalContractTitle = personalContractTitle;
  }

  public abstract void setViewModel(@Nullable PersonalFeedsViewModel viewModel);

  @Nullable
  public PersonalFeedsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProfileViewModel(@Nullable BsnssProfileViewModel profileViewModel);

  @Nullable
  public BsnssProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static PersonalFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a globally installed component applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only provides
    // layout params.
    return ((PersonalFeedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.personal_feed, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static PersonalFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ((PersonalFeedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.personal_feed, null, false, bindingComponent));
  }

  public static PersonalFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFeedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from personal_feed; the cast assumes it came from that layout.
    return (PersonalFeedBinding)bind(bindingComponent, view, R.layout.personal_feed);
  }
}
