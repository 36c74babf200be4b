/*
 * Holds typed references to every view of the app_personal_image layout plus a bindable
 * PImageViewModel, so callers reach views through fields instead of lookups. An instance comes
 * from an inflate overload, which creates the views, or from bind, which wraps views already
 * inflated from that layout. Each path ends in the data binding library with
 * R.layout.app_personal_image, and the constructor then fills every final field once, so the
 * references never change for the life of the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.PImageViewModel;

public abstract class AppPersonalImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final QMUIAlphaTextView nameText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final QMUIRelativeLayout mediaLayout;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextureView videoView;

  @NonNull
  public final FrameLayout videoContainer;

  /*
   * The views below are the ones that the profile page (BsnssProfileFragment) reads, under its
   * names; the cover's frame and texture are the video container and view above.
   */
  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final ImageView blockedCover;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final QMUIAlphaImageButton btnCoverMenu;

  @NonNull
  public final QMUIAlphaImageButton btnCoverBack;

  @NonNull
  public final LinearLayout coverTopBar;

  @Bindable
  protected PImageViewModel viewModel;

  /**
   * Views arrive in the same order as the fields, and the component, root and local field count go
   * unchanged to ViewDataBinding. All twenty-two view arguments are expected non-null because each
   * field promises callers a non-null view.
   */
  protected AppPersonalImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, ImageView coverImage, QMUIAlphaTextView nameText,
      ImageView avatarImage, TextView infoText, ImageView genderIcon,
      QMUIRelativeLayout mediaLayout, RelativeLayout overlayLayout, ImageView playIcon,
      ProgressBar loadingBar, LinearLayout tagLayout, ImageView closeIcon,
      RelativeLayout bottomLayout, LinearLayout footerLayout, TextureView videoView,
      FrameLayout videoContainer, FrameLayout coverLayout, ImageView blockedCover,
      TextureView textureView, QMUIAlphaImageButton btnCoverMenu, QMUIAlphaImageButton btnCoverBack,
      LinearLayout coverTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.infoText = infoText;
    this.genderIcon = genderIcon;
    this.mediaLayout = mediaLayout;
    this.overlayLayout = overlayLayout;
    this.playIcon = playIcon;
    this.loadingBar = loadingBar;
    this.tagLayout = tagLayout;
    this.closeIcon = closeIcon;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.videoView = videoView;
    this.videoContainer = videoContainer;
    this.coverLayout = coverLayout;
    this.blockedCover = blockedCover;
    this.textureView = textureView;
    this.btnCoverMenu = btnCoverMenu;
    this.btnCoverBack = btnCoverBack;
    this.coverTopBar = coverTopBar;
  }

  /**
   * Abstract, so how a new model is stored and pushed into the views is left to the concrete
   * subclass; null is allowed.
   */
  public abstract void setViewModel(@Nullable PImageViewModel viewModel);

  @Nullable
  public PImageViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent(), so a component set through setDefaultComponent
   * is used. With attachToRoot true the inflated root is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static AppPersonalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends the layout id to inflateInternal, which inflates the layout and returns its binding
   * typed as this class.
   */
  @Deprecated
  @NonNull
  public static AppPersonalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppPersonalImageBinding>inflateInternal(inflater, R.layout.app_personal_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent-derived layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static AppPersonalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppPersonalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppPersonalImageBinding>inflateInternal(inflater, R.layout.app_personal_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from app_personal_image rather than creating new views, using
   * the same default component as inflate.
   */
  public static AppPersonalImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppPersonalImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base type; the layout id selects
    // which binding the library builds.
    return (AppPersonalImageBinding)bind(component, view, R.layout.app_personal_image);
  }
}
