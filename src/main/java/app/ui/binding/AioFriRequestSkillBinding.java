/*
 * Holds typed references to the views of the im_aio_fri_request_skill layout, plus a bindable
 * FriendGrayMsgUi that a concrete subclass applies to those views. An instance comes either from
 * an inflate overload, which creates the view tree from the layout, or from bindView, which wraps
 * a tree already inflated from it. Both routes hand the layout id and a binding component to
 * ViewDataBinding, which returns the subclass instance. The caller then supplies the data through
 * setFriendRequest, and getFriendRequest reads back the protected field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.friendrequest.view.FriendGrayItemViewHolder.FriendGrayMsgUi;

public abstract class AioFriRequestSkillBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final QMUILinearLayout contentLayout;

  @NonNull
  public final TextView acceptText;

  @NonNull
  public final LinearLayout skillLayout;

  @NonNull
  public final TextView skillNameText;

  @NonNull
  public final TextView skillDescText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView rejectText;

  /**
   * Read by getFriendRequest. It stays null until the subclass's setter stores a value, so readers
   * must expect null.
   */
  @Bindable
  protected FriendGrayMsgUi friendRequest;

  /**
   * ViewDataBinding sizes its table of observed local fields from _localFieldCount. Each view
   * argument is stored unchanged in its final field, so the views must come from the same inflated
   * tree as _root.
   */
  protected AioFriRequestSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, QMUILinearLayout contentLayout, TextView acceptText,
      LinearLayout skillLayout, TextView skillNameText, TextView skillDescText,
      LinearLayout actionLayout, TextView rejectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.acceptText = acceptText;
    this.skillLayout = skillLayout;
    this.skillNameText = skillNameText;
    this.skillDescText = skillDescText;
    this.actionLayout = actionLayout;
    this.rejectText = rejectText;
  }

  /**
   * The concrete subclass implements this setter. Null is an accepted argument.
   */
  public abstract void setFriendRequest(@Nullable FriendGrayMsgUi friendRequest);

  @Nullable
  public FriendGrayMsgUi getFriendRequest() {
    return friendRequest;
  }

  @NonNull
  public static AioFriRequestSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null, so callers can reach the
    // deprecated four-argument form without naming one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AioFriRequestSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
    // new view is added to root. For example, passing a list's parent with false gives the item
    // correct params but leaves adding it to the caller.
    return ViewDataBinding.<AioFriRequestSkillBinding>inflateInternal(inflater, R.layout.im_aio_fri_request_skill, root, attachToRoot, component);
  }

  @NonNull
  public static AioFriRequestSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AioFriRequestSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the new view has no parent and gets no layout parameters from one
    // until a container adds it.
    return ViewDataBinding.<AioFriRequestSkillBinding>inflateInternal(inflater, R.layout.im_aio_fri_request_skill, null, false, component);
  }

  public static AioFriRequestSkillBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AioFriRequestSkillBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the im_aio_fri_request_skill id on the given view, and the
    // cast expects that binding to be this class's subclass.
    return (AioFriRequestSkillBinding)bind(component, view, R.layout.im_aio_fri_request_skill);
  }
}
