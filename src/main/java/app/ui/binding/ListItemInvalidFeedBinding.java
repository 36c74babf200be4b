/*
 * Typed binding for the list_item_invalid_feed row, holding an icon and a message TextView plus
 * one bindable Feed. A row is created through an inflate overload or through bind, both keyed to
 * R.layout.list_item_invalid_feed in ViewDataBinding, and is then given its Feed through setFeed.
 * getFeed returns the stored field as it is.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;

public abstract class ListItemInvalidFeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Null until assigned. getFeed returns it without a check, so callers must handle null.
   */
  @Bindable
  protected Feed mFeed;

  protected ListItemInvalidFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView message) {
    // _localFieldCount is passed to ViewDataBinding, which uses it to size its listener slots for
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
  }

  /**
   * Abstract. The concrete subclass must store feed in mFeed for getFeed to return it. Null is
   * permitted.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static ListItemInvalidFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the row takes root's layout params but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemInvalidFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemInvalidFeedBinding>inflateInternal(inflater, R.layout.list_item_invalid_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemInvalidFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemInvalidFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the row without container layout params until it is attached.
    return ViewDataBinding.<ListItemInvalidFeedBinding>inflateInternal(inflater, R.layout.list_item_invalid_feed, null, false, component);
  }

  public static ListItemInvalidFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemInvalidFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a list_item_invalid_feed inflation.
    return (ListItemInvalidFeedBinding)bind(component, view, R.layout.list_item_invalid_feed);
  }
}
