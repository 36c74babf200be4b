/*
 * Gives typed access to four views of the fragment_certification_image_preview layout: a confirm
 * button, a preview image, a back image and a top bar. No model is bound, so the class only
 * inflates or binds the layout and exposes those views. The four-argument inflate and the
 * two-argument bind do the work through ViewDataBinding. The shorter overloads only add the
 * default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;

public abstract class FragmentCertificationImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton confirmButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Each argument must already be the matching view from the inflated tree. The constructor only
   * stores the views and does no lookup of its own.
   */
  protected FragmentCertificationImagePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton confirmButton, ImageView previewImage,
      ImageView backImage, QMUITopBarLayout topBar) {
    // previewImage and backImage are both ImageView, so a swapped call would compile; the
    // assignments below follow the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.previewImage = previewImage;
    this.backImage = backImage;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentCertificationImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertificationImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and returns
    // the binding for its root view.
    return ViewDataBinding.<FragmentCertificationImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_certification_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCertificationImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertificationImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root wherever it is needed.
    return ViewDataBinding.<FragmentCertificationImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_certification_image_preview, null, false, component);
  }

  public static FragmentCertificationImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertificationImagePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as the inflate paths, so a view bound here must come from
    // fragment_certification_image_preview.
    return (FragmentCertificationImagePreviewBinding)bind(component, view, R.layout.fragment_certification_image_preview);
  }
}
