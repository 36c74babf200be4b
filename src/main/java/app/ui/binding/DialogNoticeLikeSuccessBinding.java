/*
 * Binds the dialog_notice_like_success layout. It exposes the close and confirm buttons, the card
 * frame and the title and message texts, and carries one LikeSuccessNoticeViewModel variable. A
 * concrete subclass implements setViewModel. getViewModel only returns whatever mViewModel holds,
 * so it reflects a model once that subclass stores one there. Callers get an instance through the
 * static inflate or bind methods, and each of those ends in a ViewDataBinding base call keyed by
 * the same layout.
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

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;

import profile.guide.LikeSuccessNoticeViewModel;

public abstract class DialogNoticeLikeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final QMUIFrameLayout cardFrame;

  @NonNull
  public final QMUIRoundButton confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected LikeSuccessNoticeViewModel mViewModel;

  protected DialogNoticeLikeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaImageButton closeButton, QMUIFrameLayout cardFrame, QMUIRoundButton confirmButton,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.cardFrame = cardFrame;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Left abstract, so the implementing class decides how a new model is stored and when the views
   * refresh from it.
   */
  public abstract void setViewModel(@Nullable LikeSuccessNoticeViewModel viewModel);

  @Nullable
  public LikeSuccessNoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNoticeLikeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The inflated root is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoticeLikeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoticeLikeSuccessBinding>inflateInternal(inflater, R.layout.dialog_notice_like_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoticeLikeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoticeLikeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back unattached, and the caller places
    // it, for example in a dialog.
    return ViewDataBinding.<DialogNoticeLikeSuccessBinding>inflateInternal(inflater, R.layout.dialog_notice_like_success, null, false, component);
  }

  public static DialogNoticeLikeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticeLikeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties an existing view inflated from dialog_notice_like_success to this binding type.
    return (DialogNoticeLikeSuccessBinding)bind(component, view, R.layout.dialog_notice_like_success);
  }
}
