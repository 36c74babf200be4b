/*
 * Typed access to the views of R.layout.im_aio_girl_question_tip_msg_item: a CircleNeoImageView
 * avatar and a message TextView, plus a bindable AppChatAIOViewModel named chatItem. A caller
 * inflates the item through inflateLayout or wraps an inflated view through bindView, then hands
 * over the view model with setChatItem. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.rapidapp.business.chat.aio.AppChatAIOViewModel;

public abstract class ImAioGirlQuestionTipMsgItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleNeoImageView avatarView;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected AppChatAIOViewModel chatItem;

  /**
   * The superclass takes the root and local field count before the two views are stored.
   */
  protected ImAioGirlQuestionTipMsgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleNeoImageView avatarView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.messageText = messageText;
  }

  /**
   * Abstract: the concrete subclass decides how the view model reaches the avatar and message
   * views.
   */
  public abstract void setChatItem(@Nullable AppChatAIOViewModel chatItem);

  @Nullable
  public AppChatAIOViewModel getChatItem() {
    // Returns null until a model has been stored.
    return chatItem;
  }

  @NonNull
  public static ImAioGirlQuestionTipMsgItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates detached using the default component.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImAioGirlQuestionTipMsgItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the item root without parent layout params.
    return ViewDataBinding.<ImAioGirlQuestionTipMsgItemBinding>inflateInternal(inflater, R.layout.im_aio_girl_question_tip_msg_item, null, false, component);
  }

  @NonNull
  public static ImAioGirlQuestionTipMsgItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates after supplying the default component.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImAioGirlQuestionTipMsgItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root as well as inflated.
    return ViewDataBinding.<ImAioGirlQuestionTipMsgItemBinding>inflateInternal(inflater, R.layout.im_aio_girl_question_tip_msg_item, root, attachToRoot, component);
  }

  public static ImAioGirlQuestionTipMsgItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImAioGirlQuestionTipMsgItemBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind uses the im_aio_girl_question_tip_msg_item layout id, and the cast depends on the view
    // matching it.
    return (ImAioGirlQuestionTipMsgItemBinding)bind(component, view, R.layout.im_aio_girl_question_tip_msg_item);
  }
}
