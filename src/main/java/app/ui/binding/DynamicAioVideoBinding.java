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

/**
 * Binding for R.layout.item_dynamic_aio_video. It has no bindable variables, so callers set
 * content on the exposed views directly.
 */
public abstract class DynamicAioVideoBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView coverImage;

  @NonNull
  public final QMUIRelativeLayout videoLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout mediaLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final QMUIRelativeLayout bottomLayout;

  /**
   * The eight views are positional. Swapping the two ImageViews or the two QMUIRelativeLayouts
   * still compiles but binds the wrong fields.
   */
  protected DynamicAioVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView coverImage, QMUIRelativeLayout videoLayout, ImageView playIcon,
      ImageView moreIcon, LinearLayout infoLayout, RelativeLayout mediaLayout,
      TextView durationText, QMUIRelativeLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.videoLayout = videoLayout;
    this.playIcon = playIcon;
    this.moreIcon = moreIcon;
    this.infoLayout = infoLayout;
    this.mediaLayout = mediaLayout;
    this.durationText = durationText;
    this.bottomLayout = bottomLayout;
  }

  /**
   * When attachToRoot is false, root only provides layout params and the caller attaches the view
   * itself.
   */
  @NonNull
  public static DynamicAioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicAioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicAioVideoBinding>inflateInternal(inflater, R.layout.item_dynamic_aio_video, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root's layout_* attributes are not applied at this point.
   */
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

  /**
   * The view must be the root of an item_dynamic_aio_video layout. The result is cast to this
   * type.
   */
  public static DynamicAioVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicAioVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamicAioVideoBinding)bind(component, view, R.layout.item_dynamic_aio_video);
  }
}
