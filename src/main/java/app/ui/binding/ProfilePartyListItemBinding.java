/*
 * Binds R.layout.profile_party_list_item, a QMUIRelativeLayout root holding a NeoImageView, a
 * TextView and two ImageViews, to one nullable PartyInfo named party. The protected constructor
 * stores the views it is given, and party is supplied later through the abstract setter. The
 * static inflate methods build a fresh view tree; bind wraps an existing one from the same layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.business.party.PartyInfo;

public abstract class ProfilePartyListItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout rootLayout;

  @NonNull
  public final NeoImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @Bindable
  protected PartyInfo party;

  protected ProfilePartyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRelativeLayout rootLayout, NeoImageView avatarImage, TextView nameText,
      ImageView iconImage, ImageView badgeImage) {
    // Base setup runs first; iconImage and badgeImage share a type, so swapping their arguments
    // would compile yet mix them up.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
  }

  /**
   * Abstract; a concrete subclass implements how a party, or null, is taken in.
   */
  public abstract void setParty(@Nullable PartyInfo party);

  @Nullable
  public PartyInfo getParty() {
    // Returns the stored value, which is null before any party is set.
    return party;
  }

  @NonNull
  public static ProfilePartyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePartyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfilePartyListItemBinding>inflateInternal(inflater, R.layout.profile_party_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfilePartyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePartyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so nothing is attached and the caller adds getRoot() itself.
    return ViewDataBinding.<ProfilePartyListItemBinding>inflateInternal(inflater, R.layout.profile_party_list_item, null, false, component);
  }

  public static ProfilePartyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfilePartyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped base result; the view should be the root of a profile_party_list_item
    // tree.
    return (ProfilePartyListItemBinding)bind(component, view, R.layout.profile_party_list_item);
  }
}
