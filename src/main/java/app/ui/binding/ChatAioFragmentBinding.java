/*
 * Holds typed references to the views of R.layout.chat_aio_fragment, one nested binding and a
 * nullable ChatAIOViewModel, on top of the androidx ViewDataBinding base. Callers get an instance
 * from a static inflate method, which builds the view tree and the binding together, or from bind,
 * which wraps a tree already inflated from that same layout. The protected constructor receives
 * every view already resolved and only stores it, so the final fields never change after
 * construction. The view model is supplied afterwards through the abstract setter, which a
 * concrete subclass must implement.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundAlphaButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer;
import com.tencent.rapidapp.business.chat.qqgif.AppChatInputLinearLayout;
import com.tencent.rapidapp.business.chat.qqgif.GirlQuestionChatInputLinearLayout;

import org.libpag.PAGView;

public abstract class ChatAioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PanelLayoutContainer panelContainer;

  @NonNull
  public final QMUIRoundAlphaButton sendButton;

  @NonNull
  public final FrameLayout inputFrame;

  @NonNull
  public final AppChatInputLinearLayout chatInput;

  @NonNull
  public final GirlQuestionChatInputLinearLayout questionChatInput;

  /**
   * Unlike the other fields this is a binding for an included layout, not a view; reach the views
   * inside it through its own fields.
   */
  @NonNull
  public final LayoutMatchuiSlideEffectBinding contentBinding;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final PAGView animationViewA;

  @NonNull
  public final PAGView animationViewB;

  @NonNull
  public final FrameLayout animationFrame;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final View bottomDivider;

  @Bindable
  protected ChatAIOViewModel viewModel;

  protected ChatAioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIWindowInsetLayout rootLayout, FrameLayout contentFrame, ImageView avatarImage,
      TextView titleText, PanelLayoutContainer panelContainer, QMUIRoundAlphaButton sendButton,
      FrameLayout inputFrame, AppChatInputLinearLayout chatInput,
      GirlQuestionChatInputLinearLayout questionChatInput, LayoutMatchuiSlideEffectBinding contentBinding,
      RecyclerView messageList, FrameLayout overlayFrame, View divider, PAGView animationViewA,
      PAGView animationViewB, FrameLayout animationFrame, ImageView iconLeft, ImageView iconRight,
      FrameLayout bottomFrame, QMUITopBarLayout topBar, View bottomDivider) {
    // The base constructor takes the binding component, the root view and the count of observable
    // locals the layout expressions watch, and Java requires it to run before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned from parameters by position, so swapping two arguments of the same type,
    // such as the FrameLayouts or the two PAGViews, would still compile but bind the wrong views.
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.panelContainer = panelContainer;
    this.sendButton = sendButton;
    this.inputFrame = inputFrame;
    this.chatInput = chatInput;
    this.questionChatInput = questionChatInput;
    this.contentBinding = contentBinding;
    // Registers the nested binding with this one as its container, so the base class handles the
    // child's pending bindings along with this binding's; it reads the field, so it must stay
    // after the assignment above or it would pass null.
    setContainedBinding(this.contentBinding);
    this.messageList = messageList;
    this.overlayFrame = overlayFrame;
    this.divider = divider;
    this.animationViewA = animationViewA;
    this.animationViewB = animationViewB;
    this.animationFrame = animationFrame;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.bottomFrame = bottomFrame;
    this.topBar = topBar;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setViewModel(@Nullable ChatAIOViewModel viewModel);

  @Nullable
  public ChatAIOViewModel getViewModel() {
    // Returns the field as it stands, which is null before any view model has been set.
    return viewModel;
  }

  @NonNull
  public static ChatAioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null when none was
    // registered; attachToRoot follows LayoutInflater rules, where true adds the new tree to root
    // and false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatAioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chat_aio_fragment and returns the binding already typed by
    // the explicit type argument, so no cast is needed here, unlike in bind.
    return ViewDataBinding.<ChatAioFragmentBinding>inflateInternal(inflater, R.layout.chat_aio_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatAioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatAioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is detached and gets no
    // layout parameters from a parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ChatAioFragmentBinding>inflateInternal(inflater, R.layout.chat_aio_fragment, null, false, component);
  }

  public static ChatAioFragmentBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from R.layout.chat_aio_fragment,
    // since the views are resolved from it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatAioFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast to this type.
    return (ChatAioFragmentBinding)bind(component, view, R.layout.chat_aio_fragment);
  }
}
