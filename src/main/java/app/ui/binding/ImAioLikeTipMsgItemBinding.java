/*
 * Binds the im_aio_like_tip_msg_item layout. Its views include text views for title, name and
 * time, an avatar image, an arc-bordered avatar, several containers, a PAGView and a stub proxy.
 * It also holds one bindable ConversationUserInfo in mTipMessage. Callers create the binding
 * through inflate or bind, pass the item to setTipMessage so layout expressions can read it, and
 * reach views through the final fields. getTipMessage returns the stored field, which is null
 * until an item is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter;
import com.tencent.rapidapp.base.widgets.ArcBorderCircleImageView;

import org.libpag.PAGView;

public abstract class ImAioLikeTipMsgItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ArcBorderCircleImageView borderAvatar;

  /**
   * Wraps a ViewStub whose layout is not created until it is inflated through the proxy. Its views
   * are only reachable after that, via getRoot or getBinding on the proxy.
   */
  @NonNull
  public final ViewStubProxy stubProxy;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout bubbleContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Held as a reference only; nothing in this class starts or stops its playback.
   */
  @NonNull
  public final PAGView effectView;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected ConversationListAdapter.ConversationUserInfo mTipMessage;

  /**
   * Parameters follow the order in which the concrete binding passes its views. Several share a
   * type, such as TextView or LinearLayout, so a swap would compile but bind the wrong views.
   */
  protected ImAioLikeTipMsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FrameLayout contentFrame, ImageView avatarImage,
      ArcBorderCircleImageView borderAvatar, ViewStubProxy stubProxy, TextView nameText,
      LinearLayout bubbleContainer, LinearLayout contentContainer, RelativeLayout rootLayout,
      PAGView effectView, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.avatarImage = avatarImage;
    this.borderAvatar = borderAvatar;
    this.stubProxy = stubProxy;
    this.nameText = nameText;
    this.bubbleContainer = bubbleContainer;
    this.contentContainer = contentContainer;
    this.rootLayout = rootLayout;
    this.effectView = effectView;
    this.timeText = timeText;
  }

  @Nullable
  public ConversationListAdapter.ConversationUserInfo getTipMessage() {
    return mTipMessage;
  }

  /**
   * Abstract here; storing the item and refreshing the views are left to the concrete binding
   * class.
   */
  public abstract void setTipMessage(
      @Nullable ConversationListAdapter.ConversationUserInfo tipMessage);

  @NonNull
  public static ImAioLikeTipMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImAioLikeTipMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImAioLikeTipMsgItemBinding>inflateInternal(inflater, R.layout.im_aio_like_tip_msg_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImAioLikeTipMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImAioLikeTipMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImAioLikeTipMsgItemBinding>inflateInternal(inflater, R.layout.im_aio_like_tip_msg_item, null, false, component);
  }

  public static ImAioLikeTipMsgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImAioLikeTipMsgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it. The default-component
    // overload above delegates here.
    return (ImAioLikeTipMsgItemBinding)bind(component, view, R.layout.im_aio_like_tip_msg_item);
  }
}
