/*
 * Binds the item_dynamic_profile layout to an UpdateProfileFeedItem. It holds typed references to
 * its buttons, avatar, name and time texts, a video container with a thumbnail image, a ViewPager,
 * several layouts and the binding of an included layout. The constructor stores every reference
 * and links the included binding to this one. After that, the item reaches the views through
 * setData, implemented by the concrete subclass, and getData returns whatever was last stored.
 * Instances come only from the static inflate and bind factories.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.base.globalplayer.VideoPlayerContainer;
import com.tencent.rapidapp.business.dynamic.model.UpdateProfileFeedItem;

public abstract class ItemDynamicProfileBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final QMUIAlphaImageButton shareButton;

  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final VideoPlayerContainer videoContainer;

  @NonNull
  public final ImageView thumbImage;

  /**
   * A nested binding for an included layout, so that layout's own views are reached through this
   * field rather than directly.
   */
  @NonNull
  public final DynamicFeedsHeadBinding footerBinding;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final QMUIRelativeLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected UpdateProfileFeedItem data;

  /**
   * Takes twelve references in a fixed positional order that the concrete subclass's super call
   * must match. The super call comes first, as Java requires.
   */
  protected ItemDynamicProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaImageButton closeButton, QMUIAlphaImageButton shareButton,
      QMUIRadiusImageView avatarImage, VideoPlayerContainer videoContainer, ImageView thumbImage,
      DynamicFeedsHeadBinding footerBinding, LinearLayout actionLayout, ViewPager viewPager,
      LinearLayout infoLayout, QMUIRelativeLayout contentLayout, TextView nameText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.avatarImage = avatarImage;
    this.videoContainer = videoContainer;
    this.thumbImage = thumbImage;
    this.footerBinding = footerBinding;
    // Marks footerBinding as contained in this binding, so its pending-binding work is routed
    // through this parent. It runs after the field is set, so the stored instance is the one that
    // gets registered.
    setContainedBinding(this.footerBinding);
    this.actionLayout = actionLayout;
    this.viewPager = viewPager;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public abstract void setData(@Nullable UpdateProfileFeedItem data);

  @Nullable
  public UpdateProfileFeedItem getData() {
    return data;
  }

  @NonNull
  public static ItemDynamicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the caller adds the returned root view to a parent itself.
    return ViewDataBinding.<ItemDynamicProfileBinding>inflateInternal(inflater, R.layout.item_dynamic_profile, null, false, component);
  }

  @NonNull
  public static ItemDynamicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicProfileBinding>inflateInternal(inflater, R.layout.item_dynamic_profile, root, attachToRoot, component);
  }

  public static ItemDynamicProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicProfileBinding)bind(component, view, R.layout.item_dynamic_profile);
  }
}
