/*
 * Gives typed access to the eight views of the item_dynamic_aio_video layout, from the rounded
 * feedPhoto and durationText to the containers around them. The binding is created either by
 * inflating that layout or by binding an existing root. It holds no bindable variable, so callers
 * write all data onto the exposed views themselves. The four-argument inflate and the two-argument
 * bind do the actual work, and the shorter overloads only supply DataBindingUtil's default
 * component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.lovelyvoice.R;

public abstract class DynamicAioVideoBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView feedPhoto;

  @NonNull
  public final QMUIRelativeLayout videoLayout;

  @NonNull
  public final ImageView lineLeft;

  @NonNull
  public final ImageView lineRight;

  @NonNull
  public final LinearLayout richmediaContainer;

  @NonNull
  public final RelativeLayout mediaLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final QMUIRelativeLayout textContainer;

  /**
   * Views arrive in this constructor order and each is stored once; because the fields are final,
   * a binding keeps the same view references for its whole life.
   */
  protected DynamicAioVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView feedPhoto, QMUIRelativeLayout videoLayout, ImageView lineLeft,
      ImageView lineRight, LinearLayout richmediaContainer, RelativeLayout mediaLayout,
      TextView durationText, QMUIRelativeLayout textContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedPhoto = feedPhoto;
    this.videoLayout = videoLayout;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.richmediaContainer = richmediaContainer;
    this.mediaLayout = mediaLayout;
    this.durationText = durationText;
    this.textContainer = textContainer;
  }

  @NonNull
  public static DynamicAioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicAioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_dynamic_aio_video under root. When attachToRoot is true and root is non-null,
    // the view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<DynamicAioVideoBinding>inflateInternal(inflater, R.layout.item_dynamic_aio_video, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicAioVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicAioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicAioVideoBinding>inflateInternal(inflater, R.layout.item_dynamic_aio_video, null, false, component);
  }

  public static DynamicAioVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicAioVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id, so the view passed should be the root of item_dynamic_aio_video.
    return (DynamicAioVideoBinding)bind(component, view, R.layout.item_dynamic_aio_video);
  }
}
