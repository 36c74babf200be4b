/*
 * Exposes the views of the dialog_guide_complete_profile layout as final fields, together with a
 * bindable CompleteProfileViewModel, and offers static factories that produce an instance. The
 * inflate overloads load that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view tree that already exists. Each overload without a component argument
 * forwards to its sibling with DataBindingUtil.getDefaultComponent(). Storing the view model is
 * left to a concrete subclass through the abstract setter.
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
import profile.guide.CompleteProfileViewModel;

public abstract class DialogGuideCompleteProfileBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final QMUIRoundButton confirmButton;

  @NonNull
  public final QMUIFrameLayout contentFrame;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected CompleteProfileViewModel mViewModel;

  /**
   * Receives views that the subclass has already located and stores each one once. The first three
   * arguments go straight to ViewDataBinding, where _localFieldCount sizes the set of observed
   * fields.
   */
  protected DialogGuideCompleteProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaImageButton closeButton, QMUIRoundButton confirmButton, QMUIFrameLayout contentFrame,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable CompleteProfileViewModel viewModel);

  @Nullable
  public CompleteProfileViewModel getViewModel() {
    // This class never assigns mViewModel, so the value stays null until a subclass's setter
    // stores one.
    return mViewModel;
  }

  @NonNull
  public static DialogGuideCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuideCompleteProfileBinding>inflateInternal(inflater, R.layout.dialog_guide_complete_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated layout comes back unattached to any view
    // group.
    return ViewDataBinding.<DialogGuideCompleteProfileBinding>inflateInternal(inflater, R.layout.dialog_guide_complete_profile, null, false, component);
  }

  public static DialogGuideCompleteProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideCompleteProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view tree of dialog_guide_complete_profile under the
    // given component, then casts the result to this type.
    return (DialogGuideCompleteProfileBinding)bind(component, view, R.layout.dialog_guide_complete_profile);
  }
}
