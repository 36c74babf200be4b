/*
 * Binds the personal_demand layout: a name text, an avatar image, a content LinearLayout and a
 * subtitle text, plus one bindable DemandViewModel. The static inflate and bind methods create the
 * instance via ViewDataBinding with this layout's id. Concrete subclasses implement
 * setProfileInfo, which stores the model that getProfileInfo reads back; the getter returns null
 * until the setter has run.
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
import com.tencent.rapidapp.business.user.profile.DemandViewModel;

public abstract class PersonalDemandBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleView;

  /**
   * The field holds a DemandViewModel even though it is named profileInfo; setProfileInfo and
   * getProfileInfo use the same name.
   */
  @Bindable
  protected DemandViewModel profileInfo;

  /**
   * Receives the four views already resolved and keeps them in final fields; _localFieldCount is
   * forwarded to the ViewDataBinding constructor.
   */
  protected PersonalDemandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, ImageView avatarView, LinearLayout contentLayout,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
  }

  @Nullable
  public DemandViewModel getProfileInfo() {
    return profileInfo;
  }

  public abstract void setProfileInfo(@Nullable DemandViewModel profileInfo);

  /**
   * Fills in the default binding component and forwards to the four-argument overload, which
   * inflates personal_demand into parent, attaching it only if attachToParent is true.
   */
  @NonNull
  public static PersonalDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PersonalDemandBinding>inflateInternal(inflater, R.layout.personal_demand, parent, attachToParent, component);
  }

  /**
   * Goes through the two-argument overload, so inflateInternal gets a null parent and false, and
   * the root comes back detached.
   */
  @NonNull
  public static PersonalDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalDemandBinding>inflateInternal(inflater, R.layout.personal_demand, null, false, component);
  }

  /**
   * Attaches this binding type to an existing personal_demand view; if the base class returns
   * another binding type, the cast throws ClassCastException.
   */
  public static PersonalDemandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalDemandBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalDemandBinding) ViewDataBinding.bind(component, view, R.layout.personal_demand);
  }
}
