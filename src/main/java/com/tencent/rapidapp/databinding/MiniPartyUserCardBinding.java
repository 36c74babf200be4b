/*
 * Declares the abstract binding for the mini_party_user_card layout. It holds final references to
 * eleven of the layout's views and two bindable variables: a mini profile card response and a view
 * model. Concrete subclasses supply the setters, and the getters return whatever those setters
 * stored in the protected fields. The static inflate overloads create the layout through
 * DataBindingUtil and use the default binding component when the caller passes none. The bind
 * overloads attach a binding to a view that was already inflated from this layout.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.rapidapp.base.widgets.FlowLayout;
import com.tencent.rapidapp.business.interested.BottomDragOutLayout;
import com.tencent.rapidapp.business.interested.MiniPartyUserCardViewModel;

import sybevo.GetMiniProfileCardRsp;

/**
 * Callers reach the card's views through the public final fields and not through findViewById;
 * none of them is null after construction.
 */
public abstract class MiniPartyUserCardBinding extends ViewDataBinding {

    @NonNull
    public final CircleNeoImageView avatar;

    @NonNull
    public final View background;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final BottomDragOutLayout dragLayout;

    @NonNull
    public final QMUIButton interested;

    @NonNull
    public final TextView interestedPrompt;

    @NonNull
    public final TextView jubao;

    @NonNull
    public final LinearLayout nickNameContainer;

    @NonNull
    public final FlowLayout tagContainer;

    @NonNull
    public final View whiteBg;

    @Bindable
    protected GetMiniProfileCardRsp mMiniCardInfo;

    @Bindable
    protected MiniPartyUserCardViewModel mViewModel;

    /**
     * The subclass locates the views and passes them in; _localFieldCount is forwarded unchanged
     * as the number of observable fields the base tracks.
     */
    protected MiniPartyUserCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CircleNeoImageView avatar, View background, RelativeLayout content, LinearLayout contentLayout
        , BottomDragOutLayout dragLayout, QMUIButton interested, TextView interestedPrompt, TextView jubao
        , LinearLayout nickNameContainer, FlowLayout tagContainer, View whiteBg) {
        // The superclass must be set up before the view fields are assigned, because Java requires
        // super to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.background = background;
        this.content = content;
        this.contentLayout = contentLayout;
        this.dragLayout = dragLayout;
        this.interested = interested;
        this.interestedPrompt = interestedPrompt;
        this.jubao = jubao;
        this.nickNameContainer = nickNameContainer;
        this.tagContainer = tagContainer;
        this.whiteBg = whiteBg;
    }

    /**
     * The subclass implements this setter, and getMiniCardInfo returns the value it stored; the
     * value may be null.
     */
    public abstract void setMiniCardInfo(@Nullable GetMiniProfileCardRsp miniCardInfo);

    @Nullable
    public GetMiniProfileCardRsp getMiniCardInfo() {
        return mMiniCardInfo;
    }

    /**
     * Same pattern as the card info: getViewModel returns what this setter stored, possibly null.
     */
    public abstract void setViewModel(@Nullable MiniPartyUserCardViewModel viewModel);

    @Nullable
    public MiniPartyUserCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MiniPartyUserCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths share
        // one inflate call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MiniPartyUserCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root is used only to build layout params, and the card's root
        // view is not added to it.
        return (MiniPartyUserCardBinding)DataBindingUtil.<MiniPartyUserCardBinding>inflate(inflater, R.layout.mini_party_user_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MiniPartyUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MiniPartyUserCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false mean the returned root has no parent layout params and must be
        // added by the caller.
        return (MiniPartyUserCardBinding)DataBindingUtil.<MiniPartyUserCardBinding>inflate(inflater, R.layout.mini_party_user_card, null, false, bindingComponent);
    }
    public static MiniPartyUserCardBinding bind(@NonNull View view) {
        // Uses the default component, just as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MiniPartyUserCardBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the binding lookup which binding class to build for this
        // already-inflated view.
        return (MiniPartyUserCardBinding)bind(bindingComponent, view, R.layout.mini_party_user_card);
    }
}
