/*
 * Gives typed access to the views of the im_aio_party_new_member_item layout: a circular avatar
 * image, name and time texts, the outer item layout and a tag layout. Callers either inflate that
 * layout or bind an existing root view. Overloads that omit a component pass DataBindingUtil's
 * default one to the overload that takes it. No bindable variables are declared, so content is set
 * on the exposed views by the caller.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.rapidapp.business.user.profile.TagLayout;

public abstract class ImAioPartyNewMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleNeoImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final QMUILinearLayout itemLayout;

  @NonNull
  public final TagLayout tagLayout;

  /**
   * Keeps the five views handed in by the concrete subclass. The base constructor receives the
   * root view and the number of observed local fields.
   */
  protected ImAioPartyNewMemberItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleNeoImageView avatarImage, TextView nameText, TextView timeText,
      QMUILinearLayout itemLayout, TagLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.itemLayout = itemLayout;
    this.tagLayout = tagLayout;
  }

  @NonNull
  public static ImAioPartyNewMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImAioPartyNewMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImAioPartyNewMemberItemBinding>inflateInternal(inflater, R.layout.im_aio_party_new_member_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImAioPartyNewMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImAioPartyNewMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return an unattached root that the caller must place.
    return ViewDataBinding.<ImAioPartyNewMemberItemBinding>inflateInternal(inflater, R.layout.im_aio_party_new_member_item, null, false, component);
  }

  public static ImAioPartyNewMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImAioPartyNewMemberItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from im_aio_party_new_member_item and casts the base result to
    // this type.
    return (ImAioPartyNewMemberItemBinding)bind(component, view, R.layout.im_aio_party_new_member_item);
  }
}
