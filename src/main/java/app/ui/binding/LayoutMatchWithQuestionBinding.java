/*
 * Maps the views of the layout_match_with_question layout to final fields: an AppCompatEditText, a
 * button, two image views, three linear layouts and three text views. It also holds one bindable
 * MatchFemaleWithQuestionViewModel that callers supply through setQuestion after creating the
 * binding. A subclass implements that setter and moves the model's data into the views. Static
 * factories inflate the layout or bind to an inflated view; overloads without a component fetch
 * the default binding component and forward to the ones that take it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.firstchat.MatchFemaleWithQuestionViewModel;

public abstract class LayoutMatchWithQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText answerEdit;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView countText;

  /**
   * Last view model passed in; null until assigned, and getQuestion returns exactly this value.
   */
  @Bindable
  protected MatchFemaleWithQuestionViewModel mQuestion;

  /**
   * Arguments must follow the order of the assignments below; the text views and linear layouts
   * share types, so a swapped argument compiles but ends up in the wrong field.
   */
  protected LayoutMatchWithQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText answerEdit, Button submitButton, ImageView iconImage,
      LinearLayout contentLayout, TextView questionText, ImageView arrowImage, TextView hintText,
      LinearLayout optionLayout, LinearLayout buttonLayout, TextView countText) {
    // ViewDataBinding receives the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerEdit = answerEdit;
    this.submitButton = submitButton;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.questionText = questionText;
    this.arrowImage = arrowImage;
    this.hintText = hintText;
    this.optionLayout = optionLayout;
    this.buttonLayout = buttonLayout;
    this.countText = countText;
  }

  /**
   * Abstract, so how the question model, including null, reaches the views is up to the
   * implementing subclass.
   */
  public abstract void setQuestion(@Nullable MatchFemaleWithQuestionViewModel Question);

  @Nullable
  public MatchFemaleWithQuestionViewModel getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static LayoutMatchWithQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMatchWithQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<LayoutMatchWithQuestionBinding>inflateInternal(inflater, R.layout.layout_match_with_question, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMatchWithQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMatchWithQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so the root view carries no parent layout parameters.
    return ViewDataBinding.<LayoutMatchWithQuestionBinding>inflateInternal(inflater, R.layout.layout_match_with_question, null, false, component);
  }

  public static LayoutMatchWithQuestionBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMatchWithQuestionBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of a layout_match_with_question layout.
    return (LayoutMatchWithQuestionBinding) ViewDataBinding.bind(component, view, R.layout.layout_match_with_question);
  }
}
