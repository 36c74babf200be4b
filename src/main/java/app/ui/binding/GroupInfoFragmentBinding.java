/*
 * Gives typed access to the views of the group info layout and holds the PartyInfoViewModel it
 * binds to. Instances come from the static inflate methods, which inflate the layout resource, or
 * from bind, which attaches to a view tree that already exists. In both cases the ViewDataBinding
 * base creates a concrete subclass, and that subclass's constructor receives every found view in a
 * fixed order. The view model is kept in a bindable field, and it remains null until setViewModel
 * supplies one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyInfoViewModel;

public abstract class GroupInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Switch toggle;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final NeoImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView moreImage;

  /**
   * Set only through the abstract setViewModel. The constructor never assigns it, so it starts as
   * null.
   */
  @Bindable
  protected PartyInfoViewModel viewModel;

  /**
   * Eleven TextView parameters, six ImageView parameters and two RelativeLayout parameters appear
   * here. Each is assigned strictly by position, so reordering any of them in a call compiles
   * without error but binds the field to a different view.
   */
  protected GroupInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch toggle, TextView nameText, TextView descText, TextView countText,
      TextView timeText, TextView statusText, TextView tagText, RecyclerView memberList,
      TextView infoText, ScrollView contentScroll, NeoImageView avatarImage, ImageView coverImage,
      ImageView iconImage, TextView hintText, ImageView arrowImage, TextView actionText,
      ImageView badgeImage, TextView summaryText, LinearLayout detailsLayout, TextView footerText,
      RelativeLayout headerLayout, ImageView closeImage, RelativeLayout bottomLayout,
      ImageView moreImage) {
    // Passes the binding component, root view and local field count to the base unchanged. The
    // base uses them to track this binding's observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.toggle = toggle;
    this.nameText = nameText;
    this.descText = descText;
    this.countText = countText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.tagText = tagText;
    this.memberList = memberList;
    this.infoText = infoText;
    this.contentScroll = contentScroll;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.hintText = hintText;
    this.arrowImage = arrowImage;
    this.actionText = actionText;
    this.badgeImage = badgeImage;
    this.summaryText = summaryText;
    this.detailsLayout = detailsLayout;
    this.footerText = footerText;
    this.headerLayout = headerLayout;
    this.closeImage = closeImage;
    this.bottomLayout = bottomLayout;
    this.moreImage = moreImage;
  }

  /**
   * The subclass stores the model in viewModel. Passing null clears it, and getViewModel then
   * returns null.
   */
  public abstract void setViewModel(@Nullable PartyInfoViewModel viewModel);

  @Nullable
  public PartyInfoViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static GroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. attachToRoot true adds the inflated view to
    // root immediately, while false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates group_info_fragment and returns the binding for its root. Both deprecated overloads
    // route here or to the next one with an explicit component.
    return ViewDataBinding.<GroupInfoFragmentBinding>inflateInternal(inflater, R.layout.group_info_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflating with no parent means the root element's layout_ attributes are not applied until
    // the view is added to a container.
    return ViewDataBinding.<GroupInfoFragmentBinding>inflateInternal(inflater, R.layout.group_info_fragment, null, false, bindingComponent);
  }

  public static GroupInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupInfoFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view that was already inflated from group_info_fragment. The cast narrows the
    // base type returned by the base bind.
    return (GroupInfoFragmentBinding)bind(bindingComponent, view, R.layout.group_info_fragment);
  }
}
