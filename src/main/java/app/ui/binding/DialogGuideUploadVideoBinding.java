/*
 * Holds typed references to the seven views of the dialog_guide_upload_video layout, plus an
 * UploadVideoViewModel field that a generated subclass fills through setViewModel. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with the same layout id.
 * The overloads without a component first fetch the default component from DataBindingUtil.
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
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.guide.videoupload.UploadVideoViewModel;

public abstract class DialogGuideUploadVideoBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final QMUIFrameLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final QMUIRoundButton uploadButton;

  /**
   * Written by the subclass's setViewModel, so getViewModel returns null until that is called with
   * a model.
   */
  @Bindable
  protected UploadVideoViewModel mViewModel;

  /**
   * Called by the generated subclass with views it has already looked up; the field count goes to
   * the parent unchanged.
   */
  protected DialogGuideUploadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaImageButton closeButton, ImageView image, FrameLayout container,
      QMUIFrameLayout contentLayout, TextView titleText, TextView descText,
      QMUIRoundButton uploadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.image = image;
    this.container = container;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.descText = descText;
    this.uploadButton = uploadButton;
  }

  public abstract void setViewModel(@Nullable UploadVideoViewModel viewModel);

  @Nullable
  public UploadVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogGuideUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was registered with
    // DataBindingUtil.setDefaultComponent, or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is not added to root; root then only supplies
    // layout params.
    return ViewDataBinding.<DialogGuideUploadVideoBinding>inflateInternal(inflater, R.layout.dialog_guide_upload_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root gets no layout params from a container until it is
    // added somewhere.
    return ViewDataBinding.<DialogGuideUploadVideoBinding>inflateInternal(inflater, R.layout.dialog_guide_upload_video, null, false, component);
  }

  public static DialogGuideUploadVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideUploadVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Precondition: view must be the root of an inflated dialog_guide_upload_video layout, because
    // the result is cast to this type.
    return (DialogGuideUploadVideoBinding)bind(component, view, R.layout.dialog_guide_upload_video);
  }
}
