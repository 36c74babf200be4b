/*
 * Abstract binding for the list_item_feed_detail layout, exposing a cover view, an included
 * author-info binding, a container and title and time texts, together with a Feed variable. The
 * concrete subclass implements setFeed, while getFeed returns the stored mFeed. The static inflate
 * and bind overloads forward to ViewDataBinding with the layout id, adding DataBindingUtil's
 * default component where none is passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;
import com.tencent.rapidapp.business.timeline.widget.cover.CoverView;

public abstract class ListItemFeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoverView cover;

  /**
   * A whole child binding for an included layout rather than a single view.
   */
  @NonNull
  public final ListItemFeedsBasicBinding authorInfo;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected Feed mFeed;

  protected ListItemFeedDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoverView cover, ListItemFeedsBasicBinding authorInfo,
      LinearLayout container, TextView titleText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.authorInfo = authorInfo;
    // Links the child to this binding so the child's rebind requests are routed through this one;
    // it comes right after the assignment because it reads the field just set.
    setContainedBinding(this.authorInfo);
    this.container = container;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static ListItemFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFeedDetailBinding>inflateInternal(inflater, R.layout.list_item_feed_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFeedDetailBinding>inflateInternal(inflater, R.layout.list_item_feed_detail, null, false, component);
  }

  public static ListItemFeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemFeedDetailBinding)bind(component, view, R.layout.list_item_feed_detail);
  }
}
