/*
 * Holds typed references to the views of the debug_fragment layout and provides the ways to obtain
 * an instance of this binding. The three-argument inflate, the one-argument inflate and the
 * one-argument bind each fetch DataBindingUtil's default component and pass it to the deprecated
 * overload that takes a component. Every path therefore ends in inflateInternal or in
 * ViewDataBinding's bind, always with the same layout id. The class is abstract and declares no
 * bindable variables, so the concrete binding for the layout is what passes the views to the
 * protected constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.tencent.lovelyvoice.R;

public abstract class DebugFragmentBinding extends ViewDataBinding {
  /**
   * All view fields below are final and assigned once in the constructor, so they keep pointing at
   * the same views for the life of this binding.
   */
  @NonNull
  public final EditText giftEditText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final QMUIButton actionButton;

  @NonNull
  public final Switch debugSwitch;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final EditText valueEditText;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final EditText remarkEditText;

  /**
   * Several parameters share a type, such as the six EditTexts, so only their order keeps them
   * apart; swapping two of them compiles but stores the wrong view in each field.
   */
  protected DebugFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText giftEditText, TextView titleText, TextView subtitleText, EditText inputEditText,
      EditText codeEditText, Button submitButton, QMUIButton actionButton, Switch debugSwitch,
      TextView statusText, EditText nameEditText, TextView hintText, Button resetButton,
      EditText valueEditText, Button clearButton, EditText remarkEditText) {
    // Java requires this call first; it hands the component, the root view and the local field
    // count to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.giftEditText = giftEditText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputEditText = inputEditText;
    this.codeEditText = codeEditText;
    this.submitButton = submitButton;
    this.actionButton = actionButton;
    this.debugSwitch = debugSwitch;
    this.statusText = statusText;
    this.nameEditText = nameEditText;
    this.hintText = hintText;
    this.resetButton = resetButton;
    this.valueEditText = valueEditText;
    this.clearButton = clearButton;
    this.remarkEditText = remarkEditText;
  }

  @NonNull
  public static DebugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, while with false root only
    // supplies layout parameters; a null root gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DebugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DebugFragmentBinding>inflateInternal(inflater, R.layout.debug_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DebugFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DebugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the result is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<DebugFragmentBinding>inflateInternal(inflater, R.layout.debug_fragment, null, false, component);
  }

  public static DebugFragmentBinding bind(@NonNull View view) {
    // Expects a view already inflated from debug_fragment, and uses the same default component as
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the general binding type; the
    // layout id tells it which layout's binding to produce for the view.
    return (DebugFragmentBinding)bind(component, view, R.layout.debug_fragment);
  }
}
