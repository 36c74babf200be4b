/*
 * Exposes the views of an edit-question list item and holds the QuestionItem it displays.
 * Instances come from inflate or bind, which delegate to the ViewDataBinding base with the
 * item_edit_question_item layout. The base builds the concrete subclass with the views. The
 * question stays null until setQuestion is called, and getQuestion simply returns the stored
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.edit.basic.QuestionItemViewModel;

public abstract class ItemEditQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView actionText;

  /**
   * Holds the nested QuestionItem type, not the enclosing view model. The constructor does not set
   * it.
   */
  @Bindable
  protected QuestionItemViewModel.QuestionItem question;

  /**
   * titleText, descText and actionText are all TextViews, so their order in the call decides which
   * view each field points to.
   */
  protected ItemEditQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RelativeLayout rootLayout, TextView titleText, TextView descText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.descText = descText;
    this.actionText = actionText;
  }

  /**
   * The subclass stores the value in question. A row can be rebound by calling this again with
   * another item.
   */
  public abstract void setQuestion(@Nullable QuestionItemViewModel.QuestionItem question);

  @Nullable
  public QuestionItemViewModel.QuestionItem getQuestion() {
    return question;
  }

  @NonNull
  public static ItemEditQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. Passing the list parent with false applies the parent's layout
    // params without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemEditQuestionItemBinding>inflateInternal(inflater, R.layout.item_edit_question_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemEditQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root, the row's layout_ attributes are not applied until it is added to a
    // parent.
    return ViewDataBinding.<ItemEditQuestionItemBinding>inflateInternal(inflater, R.layout.item_edit_question_item, null, false, bindingComponent);
  }

  public static ItemEditQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditQuestionItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view already inflated from this layout.
    return (ItemEditQuestionItemBinding)bind(bindingComponent, view, R.layout.item_edit_question_item);
  }
}
