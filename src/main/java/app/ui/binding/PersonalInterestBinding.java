/*
 * Exposes the views of the personal_interest layout (icon, tag container, title and a
 * VerticalPicLayout) together with a bindable InterestViewModel. After inflating or binding
 * through the static factories, callers pass the model to setProfile, which the concrete subclass
 * implements. getProfile returns the current mProfile. The no-component overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones.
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
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.InterestViewModel;
import com.tencent.rapidapp.business.user.view.VerticalPicLayout;

public abstract class PersonalInterestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final VerticalPicLayout picLayout;

  /**
   * Read by getProfile. This class never assigns it, so any value comes from a subclass.
   */
  @Bindable
  protected InterestViewModel mProfile;

  /**
   * Views arrive from the concrete subclass in this order and are stored as given.
   */
  protected PersonalInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout tagContainer, TextView titleView,
      VerticalPicLayout picLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.tagContainer = tagContainer;
    this.titleView = titleView;
    this.picLayout = picLayout;
  }

  /**
   * Abstract here. The subclass determines how a new profile updates the views.
   */
  public abstract void setProfile(@Nullable InterestViewModel profile);

  @Nullable
  public InterestViewModel getProfile() {
    // Null until something assigns mProfile.
    return mProfile;
  }

  @NonNull
  public static PersonalInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's XML layout params wait until it is attached
    // somewhere.
    return ViewDataBinding.<PersonalInterestBinding>inflateInternal(inflater, R.layout.personal_interest, null, false, component);
  }

  @NonNull
  public static PersonalInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root is added to the given parent at once. With false, the
    // parent only shapes its layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalInterestBinding>inflateInternal(inflater, R.layout.personal_interest, root, attachToRoot, component);
  }

  public static PersonalInterestBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from personal_interest, which the cast assumes.
    return (PersonalInterestBinding)bind(component, view, R.layout.personal_interest);
  }
}
