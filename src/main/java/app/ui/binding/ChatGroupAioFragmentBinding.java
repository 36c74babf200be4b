/*
 * Holds typed references to the views of the chat_group_aio_fragment layout, along with static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in inflateInternal or the library's bind with that one layout id, so the instance
 * returned is the concrete subclass the data binding library builds for the layout. The overloads
 * without a component fill in DataBindingUtil's default component and call the deprecated
 * overloads that take one. The view fields are final and set once in the constructor, so they
 * point at the same views for the binding's whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer;
import com.tencent.rapidapp.business.chat.qqgif.AppChatInputLinearLayout;

public abstract class ChatGroupAioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout inputRootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final QMUIRelativeLayout contentLayout;

  @NonNull
  public final QMUIWindowInsetRelativeLayout insetLayout;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CircleNeoImageView avatarView;

  @NonNull
  public final CircleNeoImageView groupAvatarView;

  @NonNull
  public final CircleNeoImageView memberAvatarView;

  @NonNull
  public final PanelLayoutContainer emoticonPanel;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final AppChatInputLinearLayout chatInputLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final View shadowView;

  /**
   * Views arrive in a fixed order from the concrete subclass, which found them in the inflated
   * layout. _localFieldCount tells the base class how many observable fields it tracks. Each view
   * is stored as given.
   */
  protected ChatGroupAioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRelativeLayout inputRootLayout, View dividerView, QMUIRelativeLayout contentLayout,
      QMUIWindowInsetRelativeLayout insetLayout, ImageView emojiButton, TextView titleView,
      CircleNeoImageView avatarView, CircleNeoImageView groupAvatarView,
      CircleNeoImageView memberAvatarView, PanelLayoutContainer emoticonPanel,
      RelativeLayout bottomBar, TextView subtitleView, AppChatInputLinearLayout chatInputLayout,
      RecyclerView messageList, FrameLayout fragmentContainer, TextView hintView,
      QMUITopBarLayout topBar, View shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputRootLayout = inputRootLayout;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.insetLayout = insetLayout;
    this.emojiButton = emojiButton;
    this.titleView = titleView;
    this.avatarView = avatarView;
    this.groupAvatarView = groupAvatarView;
    this.memberAvatarView = memberAvatarView;
    this.emoticonPanel = emoticonPanel;
    this.bottomBar = bottomBar;
    this.subtitleView = subtitleView;
    this.chatInputLayout = chatInputLayout;
    this.messageList = messageList;
    this.fragmentContainer = fragmentContainer;
    this.hintView = hintView;
    this.topBar = topBar;
    this.shadowView = shadowView;
  }

  @NonNull
  public static ChatGroupAioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the app-wide default component from DataBindingUtil, then reaches inflateInternal
    // through the deprecated overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupAioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The root therefore gets no layout params
    // from a parent, and the XML width and height take effect only once it is added somewhere.
    return ViewDataBinding.<ChatGroupAioFragmentBinding>inflateInternal(inflater, R.layout.chat_group_aio_fragment, null, false, component);
  }

  @NonNull
  public static ChatGroupAioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the intended parent with attachToRoot false resolves the root's layout params
    // against that parent without adding the root. Passing true adds the root to the parent at
    // once.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupAioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. A different id would make the cast to this
    // type fail.
    return ViewDataBinding.<ChatGroupAioFragmentBinding>inflateInternal(inflater, R.layout.chat_group_aio_fragment, root, attachToRoot, component);
  }

  public static ChatGroupAioFragmentBinding bind(@NonNull View view) {
    // Same default-component delegation as the inflate overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupAioFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of a view already inflated from chat_group_aio_fragment. The cast relies
    // on the view having come from that layout.
    return (ChatGroupAioFragmentBinding)bind(component, view, R.layout.chat_group_aio_fragment);
  }
}
