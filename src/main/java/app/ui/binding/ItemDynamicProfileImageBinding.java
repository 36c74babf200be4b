/*
 * Wraps the item_dynamic_profile_image layout, whose only exposed view is an ImageView, and binds
 * no model. Its factories either inflate that layout or bind to a view already inflated from it.
 * Every overload ends in a ViewDataBinding helper with that layout id.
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

import com.tencent.lovelyvoice.R;

public abstract class ItemDynamicProfileImageBinding extends ViewDataBinding {
  /**
   * The only view field. It is final and annotated non-null, so callers can use it without a null
   * check once the binding exists.
   */
  @NonNull
  public final ImageView profileImage;

  protected ItemDynamicProfileImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
  }

  @NonNull
  public static ItemDynamicProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicProfileImageBinding>inflateInternal(inflater, R.layout.item_dynamic_profile_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without layout parameters.
    return ViewDataBinding.<ItemDynamicProfileImageBinding>inflateInternal(inflater, R.layout.item_dynamic_profile_image, null, false, component);
  }

  public static ItemDynamicProfileImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicProfileImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_dynamic_profile_image tree, the only layout id used
    // here.
    return (ItemDynamicProfileImageBinding)bind(component, view, R.layout.item_dynamic_profile_image);
  }
}
