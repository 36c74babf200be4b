/*
 * Binds the list_item_feeds layout, which wraps a nested ListItemFeedsBasicBinding inside a
 * LinearLayout and carries one bindable Feed variable. The constructor registers the nested
 * binding with this one, so the inner binding is tied to the outer binding. A Feed passed to
 * setFeed is stored by the implementing subclass, and getFeed returns it. The factories inflate
 * the layout or bind to an existing view, using the default binding component when none is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;

public abstract class ListItemFeedsBinding extends ViewDataBinding {
  @NonNull
  public final ListItemFeedsBasicBinding contentBinding;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Feed last handed to this binding; null until a subclass assigns it.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * contentBinding is a binding for an included layout, not a view, unlike rootLayout.
   */
  protected ListItemFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemFeedsBasicBinding contentBinding, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
    // Must run after contentBinding is assigned, since it reads the field; calling it earlier
    // would pass null instead of the nested binding.
    setContainedBinding(this.contentBinding);
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract, so whether and how the Feed reaches contentBinding is decided by the implementing
   * subclass.
   */
  public abstract void setFeed(@Nullable Feed Feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static ListItemFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only takes layout parameters from a non-null
    // root.
    return ViewDataBinding.<ListItemFeedsBinding>inflateInternal(inflater, R.layout.list_item_feeds, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach return a detached view with no parent layout parameters.
    return ViewDataBinding.<ListItemFeedsBinding>inflateInternal(inflater, R.layout.list_item_feeds, null, false, component);
  }

  public static ListItemFeedsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFeedsBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_item_feeds layout.
    return (ListItemFeedsBinding) ViewDataBinding.bind(component, view, R.layout.list_item_feeds);
  }
}
