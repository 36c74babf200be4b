/*
 * Typed access to the views of R.layout.item_dynamic_video: play and mute buttons, a controls
 * container, a cover image, duration and title texts, and a VideoPlayerContainer. It also holds
 * controls, a nested DynamicFeedsHeadBinding for an included layout, plus a bindable
 * VideoFeedItem. The constructor registers the nested binding with this one, so one binding pass
 * covers both. Callers inflate through inflateLayout or wrap through bindView and then call
 * setVideoItem; overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.base.globalplayer.VideoPlayerContainer;
import com.tencent.rapidapp.business.dynamic.model.VideoFeedItem;

public abstract class ItemDynamicVideoBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton playButton;

  @NonNull
  public final QMUIAlphaImageButton muteButton;

  @NonNull
  public final FrameLayout controlsContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView durationText;

  /**
   * A whole binding rather than a view: its own views are reached through controls, not through
   * fields of this class.
   */
  @NonNull
  public final DynamicFeedsHeadBinding controls;

  @NonNull
  public final VideoPlayerContainer playerContainer;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected VideoFeedItem videoItem;

  protected ItemDynamicVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaImageButton playButton, QMUIAlphaImageButton muteButton,
      FrameLayout controlsContainer, ImageView coverImage, TextView durationText,
      DynamicFeedsHeadBinding controls, VideoPlayerContainer playerContainer,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.muteButton = muteButton;
    this.controlsContainer = controlsContainer;
    this.coverImage = coverImage;
    this.durationText = durationText;
    this.controls = controls;
    // setContainedBinding makes controls a child of this binding, so its pending bindings run
    // during this binding's pass instead of separately. It must follow the assignment because it
    // reads the field.
    setContainedBinding(this.controls);
    this.playerContainer = playerContainer;
    this.titleText = titleText;
  }

  /**
   * Abstract: the concrete subclass decides how the feed item reaches the views and the included
   * controls.
   */
  public abstract void setVideoItem(@Nullable VideoFeedItem videoItem);

  @Nullable
  public VideoFeedItem getVideoItem() {
    return videoItem;
  }

  @NonNull
  public static ItemDynamicVideoBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicVideoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent layout params.
    return ViewDataBinding.<ItemDynamicVideoBinding>inflateInternal(inflater, R.layout.item_dynamic_video, null, false, component);
  }

  @NonNull
  public static ItemDynamicVideoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicVideoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the list as root with attachToRoot false gives the item its layout params without
    // adding it.
    return ViewDataBinding.<ItemDynamicVideoBinding>inflateInternal(inflater, R.layout.item_dynamic_video, root, attachToRoot, component);
  }

  public static ItemDynamicVideoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicVideoBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind resolves by the item_dynamic_video layout id; a view from another layout fails at this
    // cast or in bind.
    return (ItemDynamicVideoBinding)bind(component, view, R.layout.item_dynamic_video);
  }
}
