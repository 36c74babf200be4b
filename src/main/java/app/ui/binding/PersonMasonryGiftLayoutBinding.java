/*
 * Gives typed access to the views of person_masonry_gift_layout: a root layout, a row with left
 * and right column LinearLayouts, an info container, an avatar and a name text. It also exposes
 * one bindable PersonalProfileViewModel that the concrete subclass receives through setProfile.
 * Instances come from the static inflate or bind overloads, all routed to ViewDataBinding with
 * R.layout.person_masonry_gift_layout. Every view field is final and set once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleImageView;
import com.tencent.rapidapp.business.user.profile.PersonalProfileViewModel;

public abstract class PersonMasonryGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout infoContainer;

  /**
   * avatarImage is a CircleImageView, unlike the CircleNeoImageView used for avatars in the other
   * layouts here.
   */
  @NonNull
  public final CircleImageView avatarImage;

  /**
   * leftColumn and rightColumn are separate LinearLayouts; any children added to them are laid out
   * by each column on its own.
   */
  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @Bindable
  protected PersonalProfileViewModel mProfile;

  protected PersonMasonryGiftLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, LinearLayout row, TextView nameText,
      RelativeLayout infoContainer, CircleImageView avatarImage, LinearLayout leftColumn,
      LinearLayout rightColumn) {
    // The base class tracks _localFieldCount observable fields; the seven view arguments are only
    // stored, in the order they are passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.row = row;
    this.nameText = nameText;
    this.infoContainer = infoContainer;
    this.avatarImage = avatarImage;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
  }

  public abstract void setProfile(@Nullable PersonalProfileViewModel profile);

  @Nullable
  public PersonalProfileViewModel getProfile() {
    return mProfile;
  }

  @NonNull
  public static PersonMasonryGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, possibly null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static PersonMasonryGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call; attachToRoot true also adds the inflated tree to root.
    return ViewDataBinding.<PersonMasonryGiftLayoutBinding>inflateInternal(inflater, R.layout.person_masonry_gift_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PersonMasonryGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater) }
   */
  @Deprecated
  @NonNull
  public static PersonMasonryGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller must attach getRoot and its layout_ attributes take
    // effect only then.
    return ViewDataBinding.<PersonMasonryGiftLayoutBinding>inflateInternal(inflater, R.layout.person_masonry_gift_layout, null, false, component);
  }

  public static PersonMasonryGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View) }
   */
  @Deprecated
  public static PersonMasonryGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of person_masonry_gift_layout, since the base bind selects the
    // binding by that layout id.
    return (PersonMasonryGiftLayoutBinding)bind(component, view, R.layout.person_masonry_gift_layout);
  }
}
