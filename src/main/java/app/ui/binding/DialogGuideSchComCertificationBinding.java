/*
 * Holds the views of the dialog_guide_sch_com_certification layout together with the
 * CertificationSchComGuideViewModel they display, so callers reach six views through typed fields
 * instead of lookups. Instances come only from the static inflate and bind factories, which hand
 * the layout id to ViewDataBinding. The concrete subclass behind those factories implements
 * setData, which stores the model in the protected data field that getData reads back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import profile.certification.CertificationSchComGuideViewModel;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;

public abstract class DialogGuideSchComCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final QMUIRoundButton confirmButton;

  @NonNull
  public final QMUIAlphaTextView contentText;

  @NonNull
  public final QMUIRelativeLayout container;

  @Bindable
  protected CertificationSchComGuideViewModel data;

  /**
   * Receives views already located in the inflated hierarchy. The super call must come first, as
   * Java requires, and registers the root and the count of observed local fields with
   * ViewDataBinding.
   */
  protected DialogGuideSchComCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, TextView titleText, ImageView closeImage,
      QMUIRoundButton confirmButton, QMUIAlphaTextView contentText, QMUIRelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.container = container;
  }

  public abstract void setData(@Nullable CertificationSchComGuideViewModel data);

  @Nullable
  public CertificationSchComGuideViewModel getData() {
    return data;
  }

  /**
   * Uses the default component held by DataBindingUtil, which is null unless one was registered.
   * It inflates with no parent, so layout parameters on the layout's root are not resolved against
   * any container.
   */
  @NonNull
  public static DialogGuideSchComCertificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideSchComCertificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGuideSchComCertificationBinding>inflateInternal(inflater, R.layout.dialog_guide_sch_com_certification, null, false, component);
  }

  @NonNull
  public static DialogGuideSchComCertificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideSchComCertificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. In either case a non-null root
    // supplies the layout parameters for the inflated root view.
    return ViewDataBinding.<DialogGuideSchComCertificationBinding>inflateInternal(inflater, R.layout.dialog_guide_sch_com_certification, root, attachToRoot, component);
  }

  public static DialogGuideSchComCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideSchComCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that is the root of a dialog_guide_sch_com_certification hierarchy. The cast
    // is needed because the ViewDataBinding helper returns the base binding type.
    return (DialogGuideSchComCertificationBinding)bind(component, view, R.layout.dialog_guide_sch_com_certification);
  }
}
