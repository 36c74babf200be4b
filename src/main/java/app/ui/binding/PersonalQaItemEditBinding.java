/*
 * Typed binding for the personal_qa_item_edit screen. It holds a toolbar with back and save
 * controls, a title, and a container LinearLayout, along with one bindable QuestionnaireViewModel
 * named qaProfile. An instance is created by an inflate overload or attached to an existing root
 * by bind; both reach ViewDataBinding with R.layout.personal_qa_item_edit. The model is supplied
 * through setQaProfile. The buttons are public final fields, so click handling can be wired from
 * outside once the binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.QuestionnaireViewModel;

public abstract class PersonalQaItemEditBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  /**
   * A QMUIAlphaTextView rather than a Button, so it is handled like any other view when a click
   * listener is attached.
   */
  @NonNull
  public final QMUIAlphaTextView saveButton;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Null until assigned; getQaProfile returns it without checking.
   */
  @Bindable
  protected QuestionnaireViewModel mQaProfile;

  /**
   * Parameters are assigned by name, so callers must follow this order. backButton and saveButton
   * have different types, but a swap of other same-typed views would still compile.
   */
  protected PersonalQaItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaImageButton backButton, TextView titleText, LinearLayout container,
      QMUIAlphaTextView saveButton, RelativeLayout toolbar) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size the listener slots for
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.container = container;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  /**
   * Abstract. The concrete subclass must store qaProfile in mQaProfile for getQaProfile to return
   * it. Null is permitted.
   */
  public abstract void setQaProfile(@Nullable QuestionnaireViewModel qaProfile);

  @Nullable
  public QuestionnaireViewModel getQaProfile() {
    return mQaProfile;
  }

  @NonNull
  public static PersonalQaItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalQaItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the screen is added to root right away. With false, root only
    // contributes layout params.
    return ViewDataBinding.<PersonalQaItemEditBinding>inflateInternal(inflater, R.layout.personal_qa_item_edit, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalQaItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalQaItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view is returned detached and without container layout params.
    return ViewDataBinding.<PersonalQaItemEditBinding>inflateInternal(inflater, R.layout.personal_qa_item_edit, null, false, component);
  }

  public static PersonalQaItemEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalQaItemEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a personal_qa_item_edit inflation.
    return (PersonalQaItemEditBinding)bind(component, view, R.layout.personal_qa_item_edit);
  }
}
