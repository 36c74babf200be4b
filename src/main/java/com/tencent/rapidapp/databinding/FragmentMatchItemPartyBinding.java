/*
 * Abstract binding for the party match item layout, holding 21 final view fields assigned once in
 * the constructor and a view-model slot. setViewModel is abstract, so the concrete subclass
 * decides how storing a model leads to a rebind. getViewModel just reads mViewModel. The static
 * inflate overloads create a binding from R.layout.fragment_match_item_party, and the bind
 * overloads attach to an existing view. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.base.widgets.FlowLayout;
import com.tencent.rapidapp.business.match.ui.match.party.PartyItemContract;

public abstract class FragmentMatchItemPartyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgMask;

  @NonNull
  public final QMUIRoundRelativeLayout bottomPanel;

  @NonNull
  public final QMUIRelativeLayout container1;

  @NonNull
  public final TextView groupIntro;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView joinPartyConditionTitle;

  @NonNull
  public final FlowLayout joinTagLayout;

  @NonNull
  public final LinearLayout joinTagRoot;

  @NonNull
  public final LinearLayout memberAvatar;

  @NonNull
  public final TextView memberInfo;

  @NonNull
  public final LinearLayout memberRoot;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final CircleNeoImageView owenerAvator;

  @NonNull
  public final LinearLayout owenerPanel;

  @NonNull
  public final TextView owenerUsername;

  @NonNull
  public final NeoImageView partyBg;

  @NonNull
  public final TextView partyCodeIntro;

  @NonNull
  public final LinearLayout partyCodePanel;

  @NonNull
  public final LinearLayout partyCodeRoot;

  @NonNull
  public final ImageView popularIcon;

  @NonNull
  public final RelativeLayout topPanel;

  @Bindable
  protected PartyItemContract.PartyItemViewModel mViewModel;

  /**
   * The parameters come in alphabetical order of field name. Many share a type, such as nine of
   * the views being LinearLayout or TextView, so a caller that swaps two of them still compiles
   * but wires the wrong view to a field.
   */
  protected FragmentMatchItemPartyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView bgMask, QMUIRoundRelativeLayout bottomPanel,
      QMUIRelativeLayout container1, TextView groupIntro, TextView groupName,
      TextView joinPartyConditionTitle, FlowLayout joinTagLayout, LinearLayout joinTagRoot,
      LinearLayout memberAvatar, TextView memberInfo, LinearLayout memberRoot, ImageView newIcon,
      CircleNeoImageView owenerAvator, LinearLayout owenerPanel, TextView owenerUsername,
      NeoImageView partyBg, TextView partyCodeIntro, LinearLayout partyCodePanel,
      LinearLayout partyCodeRoot, ImageView popularIcon, RelativeLayout topPanel) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed fields
    // with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMask = bgMask;
    this.bottomPanel = bottomPanel;
    this.container1 = container1;
    this.groupIntro = groupIntro;
    this.groupName = groupName;
    this.joinPartyConditionTitle = joinPartyConditionTitle;
    this.joinTagLayout = joinTagLayout;
    this.joinTagRoot = joinTagRoot;
    this.memberAvatar = memberAvatar;
    this.memberInfo = memberInfo;
    this.memberRoot = memberRoot;
    this.newIcon = newIcon;
    this.owenerAvator = owenerAvator;
    this.owenerPanel = owenerPanel;
    this.owenerUsername = owenerUsername;
    this.partyBg = partyBg;
    this.partyCodeIntro = partyCodeIntro;
    this.partyCodePanel = partyCodePanel;
    this.partyCodeRoot = partyCodeRoot;
    this.popularIcon = popularIcon;
    this.topPanel = topPanel;
  }

  /**
   * A null model is allowed by the annotation; how the subclass treats it, and when views refresh,
   * depends on its implementation.
   */
  public abstract void setViewModel(@Nullable PartyItemContract.PartyItemViewModel viewModel);

  @Nullable
  public PartyItemContract.PartyItemViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentMatchItemPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that only two methods name the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatchItemPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If root is null, attachToRoot has no effect and the inflated tree comes back detached.
    return DataBindingUtil.<FragmentMatchItemPartyBinding>inflate(inflater, R.layout.fragment_match_item_party, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchItemPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatchItemPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root is inflated without a parent, so the caller must attach the returned binding's
    // root.
    return DataBindingUtil.<FragmentMatchItemPartyBinding>inflate(inflater, R.layout.fragment_match_item_party, null, false, component);
  }

  public static FragmentMatchItemPartyBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMatchItemPartyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding's static bind resolves the binding for this layout id. The cast succeeds
    // only for a view inflated from fragment_match_item_party.
    return (FragmentMatchItemPartyBinding)bind(component, view, R.layout.fragment_match_item_party);
  }
}
