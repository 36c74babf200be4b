/*
 * Exposes the views of the dialog_guide_upload_cover layout as final fields, and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Each factory
 * ends in a ViewDataBinding helper keyed by R.layout.dialog_guide_upload_cover, and that helper
 * builds the concrete subclass. The protected constructor only copies the views it is handed. No
 * data variables are declared here, so callers work with the view fields directly.
 */
package com.tencent.melonteam.ui.loginui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;

public abstract class DialogGuideUploadCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout dialogMain;

  @NonNull
  public final QMUIFrameLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final QMUIRoundButton uploadButton;

  /**
   * Subclasses pass views already looked up in the inflated tree. The fields are final, so this is
   * the only place they are set.
   */
  protected DialogGuideUploadCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, FrameLayout dialogMain, QMUIFrameLayout rootLayout, TextView titleText,
      QMUIRoundButton uploadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.dialogMain = dialogMain;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.uploadButton = uploadButton;
  }

  @NonNull
  public static DialogGuideUploadCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component. With attachToRoot true the inflated view is added
    // to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideUploadCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuideUploadCoverBinding>inflateInternal(inflater, R.layout.dialog_guide_upload_cover, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideUploadCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideUploadCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGuideUploadCoverBinding>inflateInternal(inflater, R.layout.dialog_guide_upload_cover, null, false, component);
  }

  public static DialogGuideUploadCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideUploadCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for this layout id, so the view passed in must come from
    // dialog_guide_upload_cover.
    return (DialogGuideUploadCoverBinding)bind(component, view, R.layout.dialog_guide_upload_cover);
  }
}
