/*
 * Holds typed references to the views of the personal_feed_guest_basic layout (comment area, text,
 * video player, cover, progress and panel), plus the included head binding and a bindable Feed
 * slot. Static factories inflate or bind that layout through DataBindingUtil and cast the result
 * to this type. setFeed, supplied by a subclass, is the entry point for showing a Feed. Factories
 * lacking a component argument use DataBindingUtil's default component.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.melonteam.richmedia.video.basic.playerview.RATextureVideoView2;
import com.tencent.timeline.feeds.model.Feed;

public abstract class PersonalFeedGuestBasicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final RelativeLayout commentLine;

  @NonNull
  public final LinearLayout container;

  /**
   * head is the binding of an included layout rather than a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final PersonalFeedGuestItemHeadBinding head;

  @NonNull
  public final TextView text;

  @NonNull
  public final RATextureVideoView2 video;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final NeoImageView videoCover;

  @NonNull
  public final QMUIRelativeLayout videoPanel;

  @NonNull
  public final QMUILoadingView videoProgress;

  /**
   * Bindable so the subclass setter can notify observers; getFeed returns null until setFeed runs.
   */
  @Bindable
  protected Feed mFeed;

  protected PersonalFeedGuestBasicBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout comment, TextView commentCount,
      RelativeLayout commentLine, LinearLayout container,
      PersonalFeedGuestItemHeadBinding head, TextView text, RATextureVideoView2 video,
      FrameLayout videoContainer, NeoImageView videoCover, QMUIRelativeLayout videoPanel,
      QMUILoadingView videoProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentCount = commentCount;
    this.commentLine = commentLine;
    this.container = container;
    this.head = head;
    // Marks this binding as the head's container, so a rebind the head requests is routed through
    // this binding instead of being scheduled on its own.
    setContainedBinding(this.head);
    this.text = text;
    this.video = video;
    this.videoContainer = videoContainer;
    this.videoCover = videoCover;
    this.videoPanel = videoPanel;
    this.videoProgress = videoProgress;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static PersonalFeedGuestBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a globally installed component applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFeedGuestBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the root only supplies layout params, and the inflated view is not
    // added to it.
    return ((PersonalFeedGuestBasicBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.personal_feed_guest_basic, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static PersonalFeedGuestBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFeedGuestBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ((PersonalFeedGuestBasicBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.personal_feed_guest_basic, null, false, bindingComponent));
  }

  public static PersonalFeedGuestBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFeedGuestBasicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from personal_feed_guest_basic; the cast assumes the view came
    // from that layout.
    return (PersonalFeedGuestBasicBinding)bind(bindingComponent, view, R.layout.personal_feed_guest_basic);
  }
}
