/*
 * Declares the typed binding for the personal_taginfo_notme layout. It holds ten view handles and
 * one bindable TagInfoViewModel. The concrete binding implements setProfile, and the static
 * inflate and bind methods create or attach an instance for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.TagInfoViewModel;

public abstract class PersonalTagInfoNotMeBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaTextView nameText;

  /**
   * This is the only plain TextView, while the other text fields are alpha text views.
   */
  @NonNull
  public final TextView idText;

  @NonNull
  public final QMUIAlphaTextView fansText;

  @NonNull
  public final QMUIAlphaTextView followText;

  @NonNull
  public final QMUIAlphaTextView likeText;

  @NonNull
  public final QMUIAlphaTextView visitText;

  @NonNull
  public final QMUIAlphaTextView giftText;

  @NonNull
  public final QMUIAlphaLinearLayout tagLayout;

  @NonNull
  public final QMUIAlphaTextView moreText;

  @NonNull
  public final QMUIAlphaLinearLayout bottomLayout;

  /**
   * Null until assigned, and getProfile returns it unchanged, so callers must handle null.
   */
  @Bindable
  protected TagInfoViewModel mProfile;

  /**
   * Stores each view unchanged, with the argument order matching the field order. _localFieldCount
   * goes to the base class as the number of observed fields.
   */
  protected PersonalTagInfoNotMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaTextView nameText, TextView idText, QMUIAlphaTextView fansText,
      QMUIAlphaTextView followText, QMUIAlphaTextView likeText, QMUIAlphaTextView visitText,
      QMUIAlphaTextView giftText, QMUIAlphaLinearLayout tagLayout, QMUIAlphaTextView moreText,
      QMUIAlphaLinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.idText = idText;
    this.fansText = fansText;
    this.followText = followText;
    this.likeText = likeText;
    this.visitText = visitText;
    this.giftText = giftText;
    this.tagLayout = tagLayout;
    this.moreText = moreText;
    this.bottomLayout = bottomLayout;
  }

  @Nullable
  public TagInfoViewModel getProfile() {
    return mProfile;
  }

  public abstract void setProfile(@Nullable TagInfoViewModel profile);

  @NonNull
  public static PersonalTagInfoNotMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalTagInfoNotMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalTagInfoNotMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalTagInfoNotMeBinding>inflateInternal(inflater, R.layout.personal_taginfo_notme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalTagInfoNotMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalTagInfoNotMeBinding>inflateInternal(inflater, R.layout.personal_taginfo_notme, null, false, component);
  }

  /**
   * The default-component form delegates to the two-argument bind below.
   */
  public static PersonalTagInfoNotMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalTagInfoNotMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalTagInfoNotMeBinding)bind(component, view, R.layout.personal_taginfo_notme);
  }
}
