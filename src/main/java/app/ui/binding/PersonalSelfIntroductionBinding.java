/*
 * Binds the personal_self_introduction layout, exposing an avatar image, a tag LinearLayout, a
 * content LinearLayout, an intro text and a name text. It also carries one bindable
 * SelfIntroViewModel. Instances come from the static inflate and bind methods, which go through
 * ViewDataBinding with this layout id. Concrete subclasses implement setIntroInfo to store the
 * model that getIntroInfo returns; that getter returns null before the first set.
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
import com.tencent.rapidapp.business.user.profile.SelfIntroViewModel;

public abstract class PersonalSelfIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected SelfIntroViewModel introInfo;

  /**
   * Keeps the five views it is given in final fields, so they cannot be swapped later;
   * _localFieldCount is handed to ViewDataBinding as is.
   */
  protected PersonalSelfIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarView, LinearLayout tagLayout,
      LinearLayout contentLayout, TextView introText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.tagLayout = tagLayout;
    this.contentLayout = contentLayout;
    this.introText = introText;
    this.nameText = nameText;
  }

  @Nullable
  public SelfIntroViewModel getIntroInfo() {
    return introInfo;
  }

  public abstract void setIntroInfo(@Nullable SelfIntroViewModel introInfo);

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and passes parent and attachToParent through to
   * the four-argument overload.
   */
  @NonNull
  public static PersonalSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with personal_self_introduction and returns the result typed as this
   * binding.
   */
  @NonNull
  @Deprecated
  public static PersonalSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PersonalSelfIntroductionBinding>inflateInternal(inflater, R.layout.personal_self_introduction, parent, attachToParent, component);
  }

  /**
   * Routes through the two-argument overload with a null parent and attach set to false, so the
   * caller must add the root view to a container itself.
   */
  @NonNull
  public static PersonalSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalSelfIntroductionBinding>inflateInternal(inflater, R.layout.personal_self_introduction, null, false, component);
  }

  /**
   * Binds a view already inflated from personal_self_introduction; the cast throws
   * ClassCastException if the base class returns a binding of another type.
   */
  public static PersonalSelfIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalSelfIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalSelfIntroductionBinding) ViewDataBinding.bind(component, view, R.layout.personal_self_introduction);
  }
}
