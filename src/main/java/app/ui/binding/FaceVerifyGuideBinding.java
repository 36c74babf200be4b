/*
 * Keeps typed references to thirteen views of the fragment_face_verify_guide layout, plus one
 * observable slot for a certification view model. The views are a title, an avatar, two body
 * texts, an icon, an action text, a hint and the layouts that group them. The model goes in
 * through setViewModel but comes back out through getCertification, so the two halves of the
 * property carry different names. Instances are made by inflating the layout or by binding a tree
 * that already exists. The non-deprecated factories add the default component and delegate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundAlphaRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.certification.MyFaceCertificationViewModel;

public abstract class FaceVerifyGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final QMUIRoundAlphaRelativeLayout roundLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final QMUILinearLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final QMUIAlphaTextView actionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * The last model passed to setViewModel. It is null until that first call, so expressions
   * reading it see null until then.
   */
  @Bindable
  protected MyFaceCertificationViewModel certification;

  /**
   * The arguments arrive in a fixed order that matches the field list. Swapping two of the same
   * type, such as firstText and secondText or bottomLayout and buttonLayout, would still compile
   * but would wire the wrong views.
   */
  protected FaceVerifyGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RelativeLayout rootLayout, QMUIRoundAlphaRelativeLayout roundLayout,
      ImageView avatarImage, QMUILinearLayout contentLayout, TextView firstText,
      TextView secondText, LinearLayout bottomLayout, ImageView iconImage,
      LinearLayout buttonLayout, QMUIAlphaTextView actionText, TextView hintText,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.roundLayout = roundLayout;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.bottomLayout = bottomLayout;
    this.iconImage = iconImage;
    this.buttonLayout = buttonLayout;
    this.actionText = actionText;
    this.hintText = hintText;
    this.footerLayout = footerLayout;
  }

  /**
   * Declared abstract, so a concrete subclass decides how the new model reaches the views. The
   * annotation allows a null argument.
   */
  public abstract void setViewModel(@Nullable MyFaceCertificationViewModel certification);

  @Nullable
  public MyFaceCertificationViewModel getCertification() {
    return certification;
  }

  @NonNull
  public static FaceVerifyGuideBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was ever
    // set.
    return inflateAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceVerifyGuideBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaceVerifyGuideBinding>inflateInternal(inflater, R.layout.fragment_face_verify_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FaceVerifyGuideBinding inflateDetached(@NonNull LayoutInflater inflater) {
    return inflateDetachedWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceVerifyGuideBinding inflateDetachedWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaceVerifyGuideBinding>inflateInternal(inflater, R.layout.fragment_face_verify_guide, null, false, component);
  }

  public static FaceVerifyGuideBinding fromView(@NonNull View view) {
    return fromViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceVerifyGuideBinding fromViewWith(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for fragment_face_verify_guide. The
    // cast then narrows the general ViewDataBinding it returns.
    return (FaceVerifyGuideBinding)bind(component, view, R.layout.fragment_face_verify_guide);
  }
}
