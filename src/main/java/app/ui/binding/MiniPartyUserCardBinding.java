/*
 * Declares the typed binding for the mini party user card layout. It holds public final handles to
 * its eleven views and two bindable inputs: a mini profile card response and a card view model.
 * The concrete subclass implements the two setters. The static inflate and bind methods create or
 * attach an instance for R.layout.mini_party_user_card.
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

import com.qmuiteam.qmui.layout.QMUIButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.rapidapp.base.widgets.FlowLayout;
import com.tencent.rapidapp.business.interested.BottomDragOutLayout;
import com.tencent.rapidapp.business.interested.PartyMiniCardViewModel;

import sybevo.GetMiniProfileCardRsp;

public abstract class MiniPartyUserCardBinding extends ViewDataBinding {
  @NonNull
  public final CircleNeoImageView avatar;

  @NonNull
  public final View background;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final BottomDragOutLayout dragLayout;

  @NonNull
  public final QMUIButton closeButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final FlowLayout tagsFlow;

  @NonNull
  public final View placeholder;

  /**
   * Returned as-is by the getters, so they read null until something assigns them.
   */
  @Bindable
  protected GetMiniProfileCardRsp mProfileCard;

  @Bindable
  protected PartyMiniCardViewModel mUserInfo;

  /**
   * The view arguments are stored unchanged, and _localFieldCount goes to the base class as the
   * number of observed fields.
   */
  protected MiniPartyUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleNeoImageView avatar, View background, RelativeLayout container, LinearLayout infoLayout,
      BottomDragOutLayout dragLayout, QMUIButton closeButton, TextView nameText,
      TextView subtitleText, LinearLayout tagLayout, FlowLayout tagsFlow, View placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.background = background;
    this.container = container;
    this.infoLayout = infoLayout;
    this.dragLayout = dragLayout;
    this.closeButton = closeButton;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.tagLayout = tagLayout;
    this.tagsFlow = tagsFlow;
    this.placeholder = placeholder;
  }

  @Nullable
  public GetMiniProfileCardRsp getProfileCard() {
    return mProfileCard;
  }

  @Nullable
  public PartyMiniCardViewModel getUserInfo() {
    return mUserInfo;
  }

  /**
   * Implemented by the concrete binding for this layout, as is setUserInfo below.
   */
  public abstract void setProfileCard(@Nullable GetMiniProfileCardRsp profileCard);

  public abstract void setUserInfo(@Nullable PartyMiniCardViewModel userInfo);

  @NonNull
  public static MiniPartyUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MiniPartyUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiniPartyUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiniPartyUserCardBinding>inflateInternal(inflater, R.layout.mini_party_user_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MiniPartyUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MiniPartyUserCardBinding>inflateInternal(inflater, R.layout.mini_party_user_card, null, false, component);
  }

  /**
   * The view must be the root of a mini_party_user_card layout, and the result is cast to this
   * type.
   */
  public static MiniPartyUserCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiniPartyUserCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MiniPartyUserCardBinding)bind(component, view, R.layout.mini_party_user_card);
  }
}
