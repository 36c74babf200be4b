/*
 * Binds R.layout.widgets_player_container to a nullable VideoPlayerContainer.VideoPlayerViewModel.
 * It holds a TextView, four FrameLayouts, a QMUIRelativeLayout, a NeoImageView, a
 * MatchUIVideoLoadingView, a TextureViewContainer and a QMUIAlphaImageButton. The constructor
 * takes these views in an order that does not follow the field names' grouping (titleText comes
 * before rootLayout) and stores each one by position. Instances come from the static inflate
 * methods or from bind, and the view model is supplied later through the abstract setter.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.base.globalplayer.TextureViewContainer;
import com.tencent.rapidapp.base.globalplayer.VideoPlayerContainer;
import com.tencent.rapidapp.business.match.main.ui.match.widget.MatchUIVideoLoadingView;

public abstract class WidgetsPlayerContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout coverFrame;

  @NonNull
  public final QMUIRelativeLayout rootLayout;

  @NonNull
  public final NeoImageView coverImage;

  @NonNull
  public final FrameLayout controlFrame;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final MatchUIVideoLoadingView loadingView;

  /**
   * Typed as TextureViewContainer rather than a plain View, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final TextureViewContainer textureContainer;

  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @Bindable
  protected VideoPlayerContainer.VideoPlayerViewModel videoPlayer;

  protected WidgetsPlayerContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, FrameLayout coverFrame,
      QMUIRelativeLayout rootLayout, NeoImageView coverImage, FrameLayout controlFrame,
      FrameLayout topFrame, FrameLayout loadingFrame, MatchUIVideoLoadingView loadingView,
      TextureViewContainer textureContainer, QMUIAlphaImageButton closeButton) {
    // The base constructor must run first; the four FrameLayout arguments are easy to mix up,
    // since a swap still compiles but stores the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.coverFrame = coverFrame;
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.controlFrame = controlFrame;
    this.topFrame = topFrame;
    this.loadingFrame = loadingFrame;
    this.loadingView = loadingView;
    this.textureContainer = textureContainer;
    this.closeButton = closeButton;
  }

  /**
   * Abstract; a concrete subclass implements how the player view model is taken in.
   */
  public abstract void setVideoPlayer(@Nullable VideoPlayerContainer.VideoPlayerViewModel videoPlayer);

  @Nullable
  public VideoPlayerContainer.VideoPlayerViewModel getVideoPlayer() {
    // Returns the field unchanged, so it is null before any view model is set.
    return videoPlayer;
  }

  @NonNull
  public static WidgetsPlayerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetsPlayerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<WidgetsPlayerContainerBinding>inflateInternal(inflater, R.layout.widgets_player_container, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetsPlayerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetsPlayerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the returned root view is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<WidgetsPlayerContainerBinding>inflateInternal(inflater, R.layout.widgets_player_container, null, false, component);
  }

  public static WidgetsPlayerContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetsPlayerContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind is untyped; the view must be the root of a
    // widgets_player_container tree.
    return (WidgetsPlayerContainerBinding)bind(component, view, R.layout.widgets_player_container);
  }
}
