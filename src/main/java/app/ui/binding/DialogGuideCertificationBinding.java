/*
 * Holds typed references to the five views of the dialog_guide_certification layout, plus one
 * bindable CertificationGuideViewModel. Callers get an instance from an inflate overload, which
 * builds the view tree, or from bind, which wraps a view already inflated from that layout. Every
 * overload ends in ViewDataBinding with the same layout id. The view fields are fixed once in the
 * constructor, while the view model arrives later through the abstract setter a subclass
 * implements.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;

import profile.certification.CertificationGuideViewModel;

public abstract class DialogGuideCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView certificationIcon;

  @NonNull
  public final QMUIRoundButton confirmButton;

  @NonNull
  public final QMUIAlphaTextView titleText;

  @NonNull
  public final NeoImageView avatarImage;

  @NonNull
  public final QMUIRelativeLayout rootLayout;

  @Bindable
  protected CertificationGuideViewModel mViewModel;

  /**
   * Views are matched by position, so a subclass must pass them in this parameter order;
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its observer slots from it.
   */
  protected DialogGuideCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView certificationIcon, QMUIRoundButton confirmButton, QMUIAlphaTextView titleText,
      NeoImageView avatarImage, QMUIRelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificationIcon = certificationIcon;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable CertificationGuideViewModel viewModel);

  @Nullable
  public CertificationGuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogGuideCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; with attachToRoot true the inflated view is
    // also added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuideCertificationBinding>inflateInternal(inflater, R.layout.dialog_guide_certification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false returns a detached tree whose top view has no
    // parent-derived layout params yet.
    return ViewDataBinding.<DialogGuideCertificationBinding>inflateInternal(inflater, R.layout.dialog_guide_certification, null, false, component);
  }

  public static DialogGuideCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was built from dialog_guide_certification; a view from
    // another layout does not produce this class.
    return (DialogGuideCertificationBinding)bind(component, view, R.layout.dialog_guide_certification);
  }
}
