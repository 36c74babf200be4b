/*
 * Abstract binding for the personal_interest_notme layout, exposing a container, a title TextView
 * and a VerticalPicLayout, plus an InterestViewModel variable named profile. The concrete subclass
 * supplies setProfile, and getProfile returns mProfile as stored. The static inflate and bind
 * overloads forward to ViewDataBinding with this layout's id, using DataBindingUtil's default
 * component when none is passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.InterestViewModel;
import com.tencent.rapidapp.business.user.view.VerticalPicLayout;

public abstract class PersonalInterestNotmeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VerticalPicLayout picLayout;

  @Bindable
  protected InterestViewModel mProfile;

  /**
   * Takes the three views already located by a concrete subclass and keeps them in final fields.
   */
  protected PersonalInterestNotmeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView titleText,
      VerticalPicLayout picLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.picLayout = picLayout;
  }

  /**
   * getProfile reads mProfile, so an implementation has to write that field for the getter to see
   * the value.
   */
  public abstract void setProfile(@Nullable InterestViewModel profile);

  @Nullable
  public InterestViewModel getProfile() {
    return mProfile;
  }

  @NonNull
  public static PersonalInterestNotmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalInterestNotmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalInterestNotmeBinding>inflateInternal(inflater, R.layout.personal_interest_notme, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalInterestNotmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalInterestNotmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalInterestNotmeBinding>inflateInternal(inflater, R.layout.personal_interest_notme, null, false, component);
  }

  public static PersonalInterestNotmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalInterestNotmeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the concrete binding for view, and the cast takes
    // that binding to extend this class.
    return (PersonalInterestNotmeBinding)bind(component, view, R.layout.personal_interest_notme);
  }
}
