/*
 * Binds the item_dynamic_feeds_head layout. It exposes seven views (avatar, container, icon,
 * title, root layout, more button and subtitle) and three bindable models: a FeedItem, a
 * FeedItemInfo and a CommonUserModel. An instance comes only from the static inflate or bind
 * methods, which route through ViewDataBinding with this layout's resource id. The constructor
 * stores the views handed to it. Concrete subclasses implement the three setters that fill the
 * protected fields, and the getters only read those fields back, so each getter returns null
 * before its setter is called.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.util.CommonUserModel;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.rapidapp.business.dynamic.model.FeedItem;
import com.tencent.rapidapp.business.dynamic.model.FeedItemInfo;

public abstract class DynamicFeedsHeadBinding extends ViewDataBinding {
  @NonNull
  public final CircleNeoImageView avatarView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final QMUIAlphaImageButton moreButton;

  @NonNull
  public final TextView subtitleView;

  /**
   * The three models are independent fields; setting one leaves the other two as they were, and
   * each may be null.
   */
  @Bindable
  protected FeedItem dynamicModel;

  @Bindable
  protected FeedItemInfo userModel;

  @Bindable
  protected CommonUserModel headInfo;

  /**
   * Keeps each view in a final field in the order given; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected DynamicFeedsHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleNeoImageView avatarView, FrameLayout containerLayout, ImageView iconView,
      TextView titleView, RelativeLayout rootLayout, QMUIAlphaImageButton moreButton,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.moreButton = moreButton;
    this.subtitleView = subtitleView;
  }

  @Nullable
  public FeedItem getDynamicModel() {
    return dynamicModel;
  }

  @Nullable
  public FeedItemInfo getUserModel() {
    return userModel;
  }

  @Nullable
  public CommonUserModel getHeadInfo() {
    return headInfo;
  }

  public abstract void setDynamicModel(@Nullable FeedItem dynamicModel);

  public abstract void setUserModel(@Nullable FeedItemInfo userModel);

  public abstract void setHeadInfo(@Nullable CommonUserModel headInfo);

  /**
   * Uses the default binding component and hands parent and attachToParent unchanged to the
   * four-argument overload.
   */
  @NonNull
  public static DynamicFeedsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the real inflation: inflateInternal loads item_dynamic_feeds_head with the given parent
   * and attach flag, and returns it typed as this binding.
   */
  @NonNull
  @Deprecated
  public static DynamicFeedsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DynamicFeedsHeadBinding>inflateInternal(inflater, R.layout.item_dynamic_feeds_head, parent, attachToParent, component);
  }

  /**
   * Without a parent, the two-argument form passes null and false, so the new root is neither
   * attached nor given parent-based layout parameters.
   */
  @NonNull
  public static DynamicFeedsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicFeedsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicFeedsHeadBinding>inflateInternal(inflater, R.layout.item_dynamic_feeds_head, null, false, component);
  }

  /**
   * Expects a view inflated from item_dynamic_feeds_head; the cast throws ClassCastException if
   * the base class returns a binding of another type.
   */
  public static DynamicFeedsHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicFeedsHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamicFeedsHeadBinding) ViewDataBinding.bind(component, view, R.layout.item_dynamic_feeds_head);
  }
}
