/*
 * Declares the typed view fields of the completion-level dialog layout (a button, a title text and
 * a container) and the static entry points that create a binding for it. Every inflate overload
 * ends in inflateInternal with R.layout.dialog_guide_completion_level. Both bind overloads cast
 * the result of binding an existing view to that same layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;

public abstract class DialogGuideCompletionLevelBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout container;

  protected DialogGuideCompletionLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton button, TextView titleText, FrameLayout container) {
    // _localFieldCount is the number of observable fields a subclass will track. The base binding
    // sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleText = titleText;
    this.container = container;
  }

  @NonNull
  public static DialogGuideCompletionLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideCompletionLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params, as in
    // LayoutInflater.
    return ViewDataBinding.<DialogGuideCompletionLevelBinding>inflateInternal(inflater, R.layout.dialog_guide_completion_level, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideCompletionLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideCompletionLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no parent layout params until it is added
    // to a view group.
    return ViewDataBinding.<DialogGuideCompletionLevelBinding>inflateInternal(inflater, R.layout.dialog_guide_completion_level, null, false, component);
  }

  public static DialogGuideCompletionLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideCompletionLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build. The cast assumes the view was inflated
    // from dialog_guide_completion_level.
    return (DialogGuideCompletionLevelBinding)bind(component, view, R.layout.dialog_guide_completion_level);
  }
}
