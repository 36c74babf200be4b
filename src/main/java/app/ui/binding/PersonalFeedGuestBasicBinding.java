/*
 * Exposes the views of the guest feed item layout as public final fields, plus a single bindable
 * Feed that getFeed reads back and the abstract setFeed assigns. The head block is an included
 * layout, so it arrives as its own binding rather than as a view, and the constructor links it to
 * this binding. The static inflate and bind methods create or attach an instance for
 * R.layout.personal_feed_guest_basic.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.melonteam.richmedia.video.basic.playerview.RATextureVideoView2;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;

/**
 * Typed view holder for personal_feed_guest_basic. It holds the video, cover and loading views,
 * plus the included head, PersonalFeedGuestItemHeadBinding.
 */
public abstract class PersonalFeedGuestBasicBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * This is an included layout's binding, not a view, so its inner views are reached through its
   * own fields.
   */
  @NonNull
  public final PersonalFeedGuestItemHeadBinding videoInfo;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RATextureVideoView2 videoView;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final NeoImageView coverImage;

  @NonNull
  public final QMUIRelativeLayout loadingContainer;

  @NonNull
  public final QMUILoadingView loadingView;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Null until assigned, and getFeed returns it unchanged.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * The parameter order differs from the field order: headerLayout comes first here, so callers
   * must pass the views in this order.
   */
  protected PersonalFeedGuestBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, TextView titleText,
      RelativeLayout contentLayout, LinearLayout actionLayout, PersonalFeedGuestItemHeadBinding videoInfo,
      TextView descText, RATextureVideoView2 videoView, FrameLayout videoContainer,
      NeoImageView coverImage, QMUIRelativeLayout loadingContainer, QMUILoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.videoInfo = videoInfo;
    // Ties the included head binding to this one, so its rebind requests are routed through this
    // binding and run together with it.
    setContainedBinding(this.videoInfo);
    this.descText = descText;
    this.videoView = videoView;
    this.videoContainer = videoContainer;
    this.coverImage = coverImage;
    this.loadingContainer = loadingContainer;
    this.loadingView = loadingView;
  }

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @NonNull
  public static PersonalFeedGuestBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFeedGuestBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFeedGuestBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<PersonalFeedGuestBasicBinding>inflateInternal(inflater, R.layout.personal_feed_guest_basic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalFeedGuestBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view starts detached.
    return ViewDataBinding.<PersonalFeedGuestBasicBinding>inflateInternal(inflater, R.layout.personal_feed_guest_basic, null, false, component);
  }

  /**
   * The view must be the root of a personal_feed_guest_basic layout, and the result is cast to
   * this type.
   */
  public static PersonalFeedGuestBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFeedGuestBasicBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalFeedGuestBasicBinding)bind(component, view, R.layout.personal_feed_guest_basic);
  }
}
