/*
 * Binding base for a feed list item. It exposes the header, info, footer, media and loading views,
 * one included ListItemHeadBinding, and a bindable Feed that the concrete subclass applies through
 * setFeed. The static factories inflate list_item_feeds_basic or attach to an existing view of it,
 * using the default component unless one is passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class ListItemFeedsBasicBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * This is the binding of an included layout, not a plain view; the constructor links it to this
   * binding.
   */
  @NonNull
  public final ListItemHeadBinding feedInfo;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RATextureVideoView2 videoView;

  @NonNull
  public final FrameLayout mediaFrame;

  @NonNull
  public final NeoImageView coverImage;

  @NonNull
  public final QMUIRelativeLayout contentLayout;

  @NonNull
  public final QMUILoadingView loadingView;

  @Bindable
  protected Feed feed;

  protected ListItemFeedsBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RelativeLayout headerLayout, LinearLayout infoLayout,
      ListItemHeadBinding feedInfo, LinearLayout footerLayout, TextView authorName,
      ImageView typeIcon, TextView timeText, RATextureVideoView2 videoView, FrameLayout mediaFrame,
      NeoImageView coverImage, QMUIRelativeLayout contentLayout, QMUILoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.feedInfo = feedInfo;
    // setContainedBinding makes this binding the container of feedInfo. Rebinds requested by the
    // included binding are then routed through this one, and it shares this binding's lifecycle
    // owner.
    setContainedBinding(this.feedInfo);
    this.footerLayout = footerLayout;
    this.authorName = authorName;
    this.typeIcon = typeIcon;
    this.timeText = timeText;
    this.videoView = videoView;
    this.mediaFrame = mediaFrame;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
  }

  /**
   * Implemented by the concrete subclass; this class only declares it and keeps the field.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return feed;
  }

  @NonNull
  public static ListItemFeedsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFeedsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_feeds_basic under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ListItemFeedsBasicBinding>inflateInternal(inflater, R.layout.list_item_feeds_basic, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFeedsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFeedsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with no parent layout parameters.
    return ViewDataBinding.<ListItemFeedsBasicBinding>inflateInternal(inflater, R.layout.list_item_feeds_basic, null, false, component);
  }

  public static ListItemFeedsBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFeedsBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from list_item_feeds_basic, casting the returned binding to
    // this type.
    return (ListItemFeedsBasicBinding)bind(component, view, R.layout.list_item_feeds_basic);
  }
}
