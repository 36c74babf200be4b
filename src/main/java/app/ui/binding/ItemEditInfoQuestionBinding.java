/*
 * Typed binding for the item_edit_info_question layout. It gives direct access to the root and
 * answer LinearLayouts, an action text, hint and footer texts, and a RecyclerView. It has no
 * bindable variables, so values such as texts or the RecyclerView adapter must come from the
 * caller through these fields or from the layout itself. The inflate overloads create the tree and
 * bind wraps an existing root view; each path reaches ViewDataBinding with
 * R.layout.item_edit_info_question.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;

public abstract class ItemEditInfoQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final QMUIAlphaTextView actionText;

  /**
   * Declared after answerLayout and actionText, but passed first to the constructor.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  /**
   * The parameter order (rootLayout, actionText, hintText, answerLayout, list, footerText) differs
   * from the field declaration order. Assignments go by name, so callers must follow the parameter
   * order. rootLayout and answerLayout, or hintText and footerText, could be swapped without a
   * compile error.
   */
  protected ItemEditInfoQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, QMUIAlphaTextView actionText, TextView hintText,
      LinearLayout answerLayout, RecyclerView list, TextView footerText) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size the listener slots for
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLayout = answerLayout;
    this.actionText = actionText;
    this.rootLayout = rootLayout;
    this.list = list;
    this.footerText = footerText;
    this.hintText = hintText;
  }

  @NonNull
  public static ItemEditInfoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditInfoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params; the item is
    // not added to it.
    return ViewDataBinding.<ItemEditInfoQuestionBinding>inflateInternal(inflater, R.layout.item_edit_info_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditInfoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditInfoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root LinearLayout's layout params are resolved only when the view is later
    // added to a container.
    return ViewDataBinding.<ItemEditInfoQuestionBinding>inflateInternal(inflater, R.layout.item_edit_info_question, null, false, component);
  }

  public static ItemEditInfoQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditInfoQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an item_edit_info_question inflation.
    return (ItemEditInfoQuestionBinding)bind(component, view, R.layout.item_edit_info_question);
  }
}
