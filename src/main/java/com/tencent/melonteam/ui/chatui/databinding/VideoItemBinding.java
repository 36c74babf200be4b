/*
 * Data-binding base class for the im_aio_video_item layout. It exposes the root
 * QMUIRelativeLayout, a video texture view, a thumbnail image and a play button as final fields.
 * The static inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that call ViewDataBinding with this
 * layout id.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.melonteam.richmedia.video.basic.view.RATextureView;
import com.tencent.lovelyvoice.R;

public abstract class VideoItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout rootLayout;

  @NonNull
  public final NeoImageView playButton;

  @NonNull
  public final NeoImageView thumb;

  /**
   * Mapped from R.id.video_view by the subclass.
   */
  @NonNull
  public final RATextureView videoView;

  /**
   * Called by the subclass with the four views already looked up and cast.
   */
  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRelativeLayout rootLayout, NeoImageView playButton, NeoImageView thumb,
      RATextureView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.playButton = playButton;
    this.thumb = thumb;
    this.videoView = videoView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, R.layout.im_aio_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, R.layout.im_aio_video_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static VideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from the im_aio_video_item layout.
    return (VideoItemBinding)bind(component, view, R.layout.im_aio_video_item);
  }
}
