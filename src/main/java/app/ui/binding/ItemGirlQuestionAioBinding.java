/*
 * Binds the item_girl_question_aio layout: a title, a subtitle, a check box, a divider and a QMUI
 * relative container, with a bindable GirlQuestionViewModel. The inflate overloads create the
 * views and bind wraps existing ones; each sends R.layout.item_girl_question_aio to the data
 * binding library. The constructor sets each final field once, so the view references do not
 * change afterward.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.ui.girlquestion.GirlQuestionViewModel;

public abstract class ItemGirlQuestionAioBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Typed as a plain View because only visibility or layout is available on it; it has no
   * widget-specific API.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final QMUIRelativeLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  /**
   * Bindable property with a library-assigned id; it remains null until a subclass stores a model,
   * so getViewModel may return null.
   */
  @Bindable
  protected GirlQuestionViewModel viewModel;

  protected ItemGirlQuestionAioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CheckBox checkBox, View divider, QMUIRelativeLayout contentLayout,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.checkBox = checkBox;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract: storing the model and updating the views is left to the concrete subclass; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable GirlQuestionViewModel viewModel);

  @Nullable
  public GirlQuestionViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new root joins root or only
   * borrows its layout parameters.
   */
  @NonNull
  public static ItemGirlQuestionAioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGirlQuestionAioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGirlQuestionAioBinding>inflateInternal(inflater, R.layout.item_girl_question_aio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGirlQuestionAioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGirlQuestionAioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGirlQuestionAioBinding>inflateInternal(inflater, R.layout.item_girl_question_aio, null, false, component);
  }

  /**
   * Wraps views already inflated from item_girl_question_aio, with the default component.
   */
  public static ItemGirlQuestionAioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGirlQuestionAioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGirlQuestionAioBinding)bind(component, view, R.layout.item_girl_question_aio);
  }
}
