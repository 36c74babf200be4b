/*
 * Binds the personal_photo_illegal layout, exposing only an ImageView and a LinearLayout and no
 * bindable variable. Callers get an instance from the static inflate or bindView factories and
 * then reach both views through the final fields. The overloads without a component argument use
 * the default binding component and forward to the ones that take it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class PersonalPhotoIllegalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores the two
   * views once.
   */
  protected PersonalPhotoIllegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoImage, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static PersonalPhotoIllegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalPhotoIllegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters when
    // root is not null.
    return ViewDataBinding.<PersonalPhotoIllegalBinding>inflateInternal(inflater, R.layout.personal_photo_illegal, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalPhotoIllegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalPhotoIllegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach produce a detached view without parent layout parameters.
    return ViewDataBinding.<PersonalPhotoIllegalBinding>inflateInternal(inflater, R.layout.personal_photo_illegal, null, false, component);
  }

  public static PersonalPhotoIllegalBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalPhotoIllegalBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a personal_photo_illegal layout.
    return (PersonalPhotoIllegalBinding) ViewDataBinding.bind(component, view, R.layout.personal_photo_illegal);
  }
}
