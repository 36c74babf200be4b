/*
 * Binding base for personal_morepic with one QMUILinearLayout and two bindable variables, a
 * PicActionListener and a MorePictureViewModel, whose setters the concrete subclass implements.
 * Its static factories inflate that layout or bind an existing view of it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.MorePictureViewModel;
import com.tencent.rapidapp.business.user.view.PicActionListener;

public abstract class PersonalMorePicBinding extends ViewDataBinding {
  /**
   * This field holds the view passed as the root argument, a different parameter from _root, which
   * goes to the base class.
   */
  @NonNull
  public final QMUILinearLayout root;

  @Bindable
  protected PicActionListener photoModel;

  @Bindable
  protected MorePictureViewModel profile;

  protected PersonalMorePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * Implemented by the subclass; nothing in this class assigns photoModel or profile.
   */
  public abstract void setPhotoModel(@Nullable PicActionListener photoModel);

  @Nullable
  public PicActionListener getPhotoModel() {
    return photoModel;
  }

  public abstract void setProfile(@Nullable MorePictureViewModel profile);

  @Nullable
  public MorePictureViewModel getProfile() {
    return profile;
  }

  @NonNull
  public static PersonalMorePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalMorePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates personal_morepic under root, attaching only if attachToRoot is true.
    return ViewDataBinding.<PersonalMorePicBinding>inflateInternal(inflater, R.layout.personal_morepic, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalMorePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalMorePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<PersonalMorePicBinding>inflateInternal(inflater, R.layout.personal_morepic, null, false, component);
  }

  public static PersonalMorePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalMorePicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for an existing personal_morepic view.
    return (PersonalMorePicBinding)bind(component, view, R.layout.personal_morepic);
  }
}
