/*
 * Exposes the dialog_party_code_match layout through three view fields and a bindable
 * PartyCodeViewModel.PartyCodeDetail variable named matchInfo. The static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given, then create or attach
 * the binding for that single layout id. The detail to show is handed over through the abstract
 * setMatchInfo, and getMatchInfo returns the stored field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.rapidapp.business.party.partycode.PartyCodeViewModel;

public abstract class PartyCodeMatchDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CircleNeoImageView avatarView;

  @NonNull
  public final RecyclerView matchList;

  @Bindable
  protected PartyCodeViewModel.PartyCodeDetail mMatchInfo;

  /**
   * avatarImage and avatarView have different widget types, so the compiler rejects a swap between
   * them; matchList is the layout's RecyclerView.
   */
  protected PartyCodeMatchDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, CircleNeoImageView avatarView,
      RecyclerView matchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarView = avatarView;
    this.matchList = matchList;
  }

  /**
   * Abstract; the concrete binding decides how the detail reaches the views, and null is allowed.
   */
  public abstract void setMatchInfo(@Nullable PartyCodeViewModel.PartyCodeDetail matchInfo);

  @Nullable
  public PartyCodeViewModel.PartyCodeDetail getMatchInfo() {
    // Null until mMatchInfo is assigned.
    return mMatchInfo;
  }

  @NonNull
  public static PartyCodeMatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot true adds the dialog view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartyCodeMatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the explicit component and the dialog layout id to inflateInternal.
    return ViewDataBinding.<PartyCodeMatchDialogBinding>inflateInternal(inflater, R.layout.dialog_party_code_match, root, attachToRoot, component);
  }

  @NonNull
  public static PartyCodeMatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartyCodeMatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog view is created detached.
    return ViewDataBinding.<PartyCodeMatchDialogBinding>inflateInternal(inflater, R.layout.dialog_party_code_match, null, false, component);
  }

  public static PartyCodeMatchDialogBinding bind(@NonNull View view) {
    // The view must already have been inflated from dialog_party_code_match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyCodeMatchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding's bind returns.
    return (PartyCodeMatchDialogBinding)bind(component, view, R.layout.dialog_party_code_match);
  }
}
