/*
 * Declares the typed view references and the view model slot for the person item layout, plus
 * static factories that inflate or bind that layout through DataBindingUtil. A concrete subclass
 * supplies setViewModel and the binding logic. Callers get an instance from inflate or bind, set a
 * PersonItemViewModel, and read the public view fields directly.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleImageView;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.base.globalplayer.TextureViewContainer;
import com.tencent.rapidapp.business.match.ui.match.item.MatchItemViewModels;

public abstract class FragmentMatchItemPersonBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor from the mapped view tree, so
     * a reference stays tied to the view it was built with for as long as the binding lives.
     */
    @NonNull
    public final TextView age;

    @NonNull
    public final LinearLayout bottomInfoLayout;

    @NonNull
    public final TextView buttonRetry;

    @NonNull
    public final TextView city;

    @NonNull
    public final ImageView clickAni;

    @NonNull
    public final TextView company;

    @NonNull
    public final QMUIRelativeLayout container1;

    @NonNull
    public final TextView distance;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout firstLineLayout;

    @NonNull
    public final LinearLayout guideClick;

    @NonNull
    public final TextView income;

    @NonNull
    public final ImageView matchuiItemFaceId;

    @NonNull
    public final LinearLayout matchuiItemSkill;

    @NonNull
    public final QMUIRoundButton missionCoin;

    @NonNull
    public final QMUILinearLayout missionLayout;

    @NonNull
    public final TextView missionText;

    @NonNull
    public final TextView onlineStatus;

    @NonNull
    public final ImageView onlineStatusDot;

    @NonNull
    public final TextView profession;

    @NonNull
    public final CircleImageView profileAvatar;

    @NonNull
    public final LinearLayout profileBottom;

    @NonNull
    public final TextView school;

    @NonNull
    public final LinearLayout secondLineLayout;

    @NonNull
    public final TextView signature;

    @NonNull
    public final NeoImageView thumb;

    @NonNull
    public final FrameLayout videoContainer;

    @NonNull
    public final TextureViewContainer videoView;

    @Bindable
    protected MatchItemViewModels.PersonItemViewModel mViewModel;

    /**
     * localFieldCount tells the superclass how many observable fields the subclass tracks. The 28
     * views follow in alphabetical field order and are stored as given.
     */
    protected FragmentMatchItemPersonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView age
        , LinearLayout bottomInfoLayout
        , TextView buttonRetry
        , TextView city
        , ImageView clickAni
        , TextView company
        , QMUIRelativeLayout container1
        , TextView distance
        , View divider
        , LinearLayout firstLineLayout
        , LinearLayout guideClick
        , TextView income
        , ImageView matchuiItemFaceId
        , LinearLayout matchuiItemSkill
        , QMUIRoundButton missionCoin
        , QMUILinearLayout missionLayout
        , TextView missionText
        , TextView onlineStatus
        , ImageView onlineStatusDot
        , TextView profession
        , CircleImageView profileAvatar
        , LinearLayout profileBottom
        , TextView school
        , LinearLayout secondLineLayout
        , TextView signature
        , NeoImageView thumb
        , FrameLayout videoContainer
        , TextureViewContainer videoView
        ) {
            super(bindingComponent, root, localFieldCount);
                this.age = age;
                this.bottomInfoLayout = bottomInfoLayout;
                this.buttonRetry = buttonRetry;
                this.city = city;
                this.clickAni = clickAni;
                this.company = company;
                this.container1 = container1;
                this.distance = distance;
                this.divider = divider;
                this.firstLineLayout = firstLineLayout;
                this.guideClick = guideClick;
                this.income = income;
                this.matchuiItemFaceId = matchuiItemFaceId;
                this.matchuiItemSkill = matchuiItemSkill;
                this.missionCoin = missionCoin;
                this.missionLayout = missionLayout;
                this.missionText = missionText;
                this.onlineStatus = onlineStatus;
                this.onlineStatusDot = onlineStatusDot;
                this.profession = profession;
                this.profileAvatar = profileAvatar;
                this.profileBottom = profileBottom;
                this.school = school;
                this.secondLineLayout = secondLineLayout;
                this.signature = signature;
                this.thumb = thumb;
                this.videoContainer = videoContainer;
                this.videoView = videoView;
    }

    /**
     * Left to the subclass, which has to write mViewModel for getViewModel to return it; the
     * argument may be null.
     */
    public abstract void setViewModel(@Nullable MatchItemViewModels.PersonItemViewModel viewModel);

    @Nullable
    public MatchItemViewModels.PersonItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMatchItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMatchItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMatchItemPersonBinding)DataBindingUtil.<FragmentMatchItemPersonBinding>inflate(inflater, R.layout.fragment_match_item_person, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMatchItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMatchItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMatchItemPersonBinding)DataBindingUtil.<FragmentMatchItemPersonBinding>inflate(inflater, R.layout.fragment_match_item_person, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static FragmentMatchItemPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id selects which binding class is built for the view.
     */
    public static FragmentMatchItemPersonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMatchItemPersonBinding)bind(bindingComponent, view, R.layout.fragment_match_item_person);
    }
}
