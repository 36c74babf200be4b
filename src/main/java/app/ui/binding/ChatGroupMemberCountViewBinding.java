/*
 * Abstract binding for the chat_group_member_count_view layout, exposing the layout's one TextView
 * as countText. The inflate overloads create the layout and the bind overloads wrap a view that is
 * already inflated. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its component-taking twin, which calls the ViewDataBinding helper with
 * the layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class ChatGroupMemberCountViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  /**
   * Takes the count view already located by a concrete subclass; _localFieldCount is the number of
   * observed fields the base class must reserve slots for.
   */
  protected ChatGroupMemberCountViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
  }

  @NonNull
  public static ChatGroupMemberCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGroupMemberCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupMemberCountViewBinding>inflateInternal(inflater, R.layout.chat_group_member_count_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupMemberCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGroupMemberCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGroupMemberCountViewBinding>inflateInternal(inflater, R.layout.chat_group_member_count_view, null, false, component);
  }

  public static ChatGroupMemberCountViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupMemberCountViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which concrete binding to build for view, and the cast
    // relies on that binding extending this class.
    return (ChatGroupMemberCountViewBinding)bind(component, view, R.layout.chat_group_member_count_view);
  }
}
