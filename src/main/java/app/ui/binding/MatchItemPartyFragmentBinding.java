/*
 * Binds the fragment_match_item_party layout to typed view fields and to one bindable
 * PartyViewHolder.PartyItemState variable named matchItem. Callers obtain an instance through
 * inflate or bind: the short overloads fill in DataBindingUtil's default component and forward to
 * the deprecated overloads, which call inflateInternal or ViewDataBinding's bind with this layout
 * id. The protected constructor receives the twenty-one views in a fixed order and stores each in
 * a final field. Applying an item state to the views is left to the abstract setMatchItem, and
 * getMatchItem simply returns the stored field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.base.widgets.FlowLayout;
import com.tencent.rapidapp.business.match.main.ui.holder.PartyViewHolder;

public abstract class MatchItemPartyFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so the references never
   * change afterwards. The types mix platform widgets with QMUI and app widget classes, so code
   * reading them gets those specific types rather than a plain View.
   */
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final QMUIRoundRelativeLayout cardContainer;

  @NonNull
  public final QMUIRelativeLayout infoContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final FlowLayout tagLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final CircleNeoImageView avatarImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final NeoImageView coverImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  protected PartyViewHolder.PartyItemState mMatchItem;

  /**
   * The parameter order must match the order the subclass passes the views. Swapping two arguments
   * of the same type, such as nameText and ageText or two LinearLayouts, would compile but store
   * the wrong view in each field.
   */
  protected MatchItemPartyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardImage, QMUIRoundRelativeLayout cardContainer,
      QMUIRelativeLayout infoContainer, TextView nameText, TextView ageText, TextView distanceText,
      FlowLayout tagLayout, LinearLayout leftLayout, LinearLayout rightLayout,
      TextView subtitleText, LinearLayout actionLayout, ImageView actionIcon,
      CircleNeoImageView avatarImage, LinearLayout footerLayout, TextView conditionText,
      NeoImageView coverImage, TextView statusText, LinearLayout bottomLayout,
      LinearLayout extraLayout, ImageView closeIcon, RelativeLayout rootLayout) {
    // Must come first; it passes the component, the root and the local field count to
    // ViewDataBinding before the twenty-one fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardContainer = cardContainer;
    this.infoContainer = infoContainer;
    this.nameText = nameText;
    this.ageText = ageText;
    this.distanceText = distanceText;
    this.tagLayout = tagLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.subtitleText = subtitleText;
    this.actionLayout = actionLayout;
    this.actionIcon = actionIcon;
    this.avatarImage = avatarImage;
    this.footerLayout = footerLayout;
    this.conditionText = conditionText;
    this.coverImage = coverImage;
    this.statusText = statusText;
    this.bottomLayout = bottomLayout;
    this.extraLayout = extraLayout;
    this.closeIcon = closeIcon;
    this.rootLayout = rootLayout;
  }

  /**
   * Implemented by the concrete binding; the annotation allows null.
   */
  public abstract void setMatchItem(@Nullable PartyViewHolder.PartyItemState matchItem);

  @Nullable
  public PartyViewHolder.PartyItemState getMatchItem() {
    // Returns the field as it is, so the result is null until mMatchItem is assigned.
    return mMatchItem;
  }

  @NonNull
  public static MatchItemPartyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchItemPartyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit component; it still inflates the same
    // fragment_match_item_party layout.
    return ViewDataBinding.<MatchItemPartyFragmentBinding>inflateInternal(inflater, R.layout.fragment_match_item_party, root, attachToRoot, component);
  }

  @NonNull
  public static MatchItemPartyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchItemPartyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item view is created detached with no parent layout
    // parameters.
    return ViewDataBinding.<MatchItemPartyFragmentBinding>inflateInternal(inflater, R.layout.fragment_match_item_party, null, false, component);
  }

  public static MatchItemPartyFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchItemPartyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding's bind returns for this layout id.
    return (MatchItemPartyFragmentBinding)bind(component, view, R.layout.fragment_match_item_party);
  }
}
