/*
 * Declares the view fields and the model slot for the personal image layout, plus static ways to
 * create or attach a binding for it. The constructor receives each view already located by a
 * concrete subclass, which also supplies setPImageModel. Every inflate and bind helper goes
 * through DataBindingUtil with the app_personal_image layout, using the default binding component
 * when none is given.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.PersonalImageModel;

public abstract class AppPersonalImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPImageLl;

  @NonNull
  public final ImageView defaultBg;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout loadingBar;

  @NonNull
  public final ImageView pImageCover;

  @NonNull
  public final RelativeLayout pImageLayout;

  @NonNull
  public final LinearLayout reuploadPImageLl;

  @NonNull
  public final LinearLayout reviewBar;

  @NonNull
  public final TextureView videoView;

  @NonNull
  public final FrameLayout videoViewContainer;

  @Bindable
  protected PersonalImageModel mPImageModel;

  protected AppPersonalImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addPImageLl, ImageView defaultBg, ProgressBar loading,
      LinearLayout loadingBar, ImageView pImageCover, RelativeLayout pImageLayout,
      LinearLayout reuploadPImageLl, LinearLayout reviewBar, TextureView videoView,
      FrameLayout videoViewContainer) {
    // The local field count is passed straight through to size the base class's observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPImageLl = addPImageLl;
    this.defaultBg = defaultBg;
    this.loading = loading;
    this.loadingBar = loadingBar;
    this.pImageCover = pImageCover;
    this.pImageLayout = pImageLayout;
    this.reuploadPImageLl = reuploadPImageLl;
    this.reviewBar = reviewBar;
    this.videoView = videoView;
    this.videoViewContainer = videoViewContainer;
  }

  /**
   * Left abstract: the concrete binding decides how a new model reaches the views.
   */
  public abstract void setPImageModel(@Nullable PersonalImageModel pImageModel);

  @Nullable
  public PersonalImageModel getPImageModel() {
    return mPImageModel;
  }

  @NonNull
  public static AppPersonalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppPersonalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return (AppPersonalImageBinding)DataBindingUtil.<AppPersonalImageBinding>inflate(inflater, R.layout.app_personal_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppPersonalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppPersonalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // somewhere itself.
    return (AppPersonalImageBinding)DataBindingUtil.<AppPersonalImageBinding>inflate(inflater, R.layout.app_personal_image, null, false, bindingComponent);
  }

  public static AppPersonalImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppPersonalImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an app_personal_image layout; the cast assumes the binding
    // found for it is of this type.
    return (AppPersonalImageBinding)bind(bindingComponent, view, R.layout.app_personal_image);
  }
}
