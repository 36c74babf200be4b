/*
 * Typed binding for the personal_aboutme layout. It exposes a title, an avatar image, a container
 * LinearLayout and a content text, along with one bindable ProfileNullViewModel named profile.
 * Instances come from the inflate overloads or from bind on an existing root, each reaching
 * ViewDataBinding with R.layout.personal_aboutme. The caller then hands in the model with
 * setProfile, and getProfile reads back mProfile.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.ProfileNullViewModel;

public abstract class PersonalAboutmeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView contentText;

  /**
   * Exposed under the variable name profile. It stays null until assigned, and getProfile returns
   * it unchecked.
   */
  @Bindable
  protected ProfileNullViewModel mProfile;

  /**
   * titleText and contentText are both TextView, so passing them in swapped order compiles but
   * puts each view in the other's field.
   */
  protected PersonalAboutmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView avatar, LinearLayout container, TextView contentText) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observed-field listener array from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatar = avatar;
    this.container = container;
    this.contentText = contentText;
  }

  /**
   * Abstract. The concrete subclass must store profile in mProfile for getProfile to return it.
   * Null is allowed.
   */
  public abstract void setProfile(@Nullable ProfileNullViewModel profile);

  @Nullable
  public ProfileNullViewModel getProfile() {
    return mProfile;
  }

  @NonNull
  public static PersonalAboutmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was registered, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalAboutmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalAboutmeBinding>inflateInternal(inflater, R.layout.personal_aboutme, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalAboutmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalAboutmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root view's layout params are resolved only when it
    // is added to a container.
    return ViewDataBinding.<PersonalAboutmeBinding>inflateInternal(inflater, R.layout.personal_aboutme, null, false, component);
  }

  public static PersonalAboutmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalAboutmeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a personal_aboutme inflation, since the
    // lookup is keyed by that layout id.
    return (PersonalAboutmeBinding)bind(component, view, R.layout.personal_aboutme);
  }
}
