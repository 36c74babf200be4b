/*
 * Abstract base for the dialog_guide_upload_video layout: it exposes nine view references, among
 * them a RATextureVideoView and several QMUI frames, plus a bindable UploadVideoViewModel. The
 * static inflate and bind overloads chain down to DataBindingUtil with this layout id and cast the
 * result to this type. When no binding component is given, they use the default one. A concrete
 * subclass supplies the views through the constructor and implements setViewModel.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.richmedia.video.basic.playerview.RATextureVideoView;
import com.tencent.rapidapp.business.guide.videoupload.UploadVideoViewModel;

public abstract class DialogGuideUploadVideoBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton btnClose;

  @NonNull
  public final QMUIFrameLayout btnLike;

  @NonNull
  public final QMUIFrameLayout containerVideo;

  @NonNull
  public final FrameLayout dialogMain;

  @NonNull
  public final QMUIFrameLayout layoutOutside;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleSub;

  @NonNull
  public final QMUIRoundButton uploadText;

  @NonNull
  public final RATextureVideoView video;

  /**
   * Null until setViewModel stores a model; getViewModel returns it exactly as stored.
   */
  @Bindable
  protected UploadVideoViewModel mViewModel;

  /**
   * Parameter order must match the order in which the subclass passes its cast views, because
   * several parameters share a type and a swap would still compile.
   */
  protected DialogGuideUploadVideoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIAlphaImageButton btnClose, QMUIFrameLayout btnLike,
      QMUIFrameLayout containerVideo, FrameLayout dialogMain, QMUIFrameLayout layoutOutside,
      TextView textTitle, TextView textTitleSub, QMUIRoundButton uploadText,
      RATextureVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnLike = btnLike;
    this.containerVideo = containerVideo;
    this.dialogMain = dialogMain;
    this.layoutOutside = layoutOutside;
    this.textTitle = textTitle;
    this.textTitleSub = textTitleSub;
    this.uploadText = uploadText;
    this.video = video;
  }

  /**
   * The implementation decides whether setting the model also triggers any view update.
   */
  public abstract void setViewModel(@Nullable UploadVideoViewModel viewModel);

  @Nullable
  public UploadVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogGuideUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGuideUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return (DialogGuideUploadVideoBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_guide_upload_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogGuideUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGuideUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so layout parameters on the layout's root element are dropped.
    return (DialogGuideUploadVideoBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_guide_upload_video, null, false, bindingComponent);
  }

  public static DialogGuideUploadVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGuideUploadVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view tree already inflated from this layout instead of inflating a new one.
    return (DialogGuideUploadVideoBinding)bind(bindingComponent, view, R.layout.dialog_guide_upload_video);
  }
}
