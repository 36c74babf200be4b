/*
 * Exposes eight views of the item_dynamic_image layout, including a nested binding for an included
 * header section, plus one observable ImageFeedItem slot. Instances come from inflating that
 * layout, either attached to a parent or detached, or from binding an existing view tree. The
 * shorter factory methods supply the default component and defer to the deprecated ones. Callers
 * push data in through the abstract setFeedItem, which a concrete subclass implements, and read it
 * back through getFeedItem.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.dynamic.model.ImageFeedItem;

public abstract class DynamicImageItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton backButton;

  @NonNull
  public final QMUIAlphaImageButton moreButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final QMUIRadiusImageView photoImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final DynamicFeedsHeadBinding contentBinding;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView countText;

  @Bindable
  protected ImageFeedItem feedItem;

  protected DynamicImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaImageButton backButton, QMUIAlphaImageButton moreButton, ImageView imageView,
      QMUIRadiusImageView photoImage, TextView captionText, DynamicFeedsHeadBinding contentBinding,
      FrameLayout container, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.imageView = imageView;
    this.photoImage = photoImage;
    this.captionText = captionText;
    this.contentBinding = contentBinding;
    // Registers this binding as the container of the included header binding, so rebind requests
    // raised by the header are forwarded to this parent. It must follow the assignment above, or
    // null would be passed instead of the header binding.
    setContainedBinding(this.contentBinding);
    this.container = container;
    this.countText = countText;
  }

  public abstract void setFeedItem(@Nullable ImageFeedItem feedItem);

  @Nullable
  public ImageFeedItem getFeedItem() {
    return feedItem;
  }

  @NonNull
  public static DynamicImageItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicImageItemBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicImageItemBinding>inflateInternal(inflater, R.layout.item_dynamic_image, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicImageItemBinding inflateDetached(@NonNull LayoutInflater inflater) {
    return inflateDetachedWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicImageItemBinding inflateDetachedWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is returned unparented and the layout_
    // attributes on its top view are not resolved against any parent. The caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<DynamicImageItemBinding>inflateInternal(inflater, R.layout.item_dynamic_image, null, false, component);
  }

  public static DynamicImageItemBinding fromView(@NonNull View view) {
    return fromViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicImageItemBinding fromViewWith(@NonNull View view,
      @Nullable Object component) {
    return (DynamicImageItemBinding)bind(component, view, R.layout.item_dynamic_image);
  }
}
