/*
 * Holds typed references to the mission creation card's views and a bindable MissionInfo for a
 * concrete subclass to bind. Every inflate overload and bind(view) funnels into DataBindingUtil
 * with the mission_create_card_layout id and casts the result to this type. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component. setMissionInfo is left abstract,
 * and getMissionInfo returns whatever mMissionInfo the subclass stored.
 */
package com.tencent.melonteam.ui.missonui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

abstract public class MissionCreateCardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.qmuiteam.qmui.layout.QMUILinearLayout count;
    @NonNull
    public final android.widget.EditText countEditText;
    @NonNull
    public final android.widget.LinearLayout missionContent;
    @NonNull
    public final android.widget.EditText missionDesc;
    @NonNull
    public final android.widget.LinearLayout missionDescContainer;
    @NonNull
    public final android.widget.TextView missionName;
    @NonNull
    public final com.qmuiteam.qmui.layout.QMUILinearLayout reward;
    @NonNull
    public final android.widget.EditText rewardEditText;
    @NonNull
    public final com.qmuiteam.qmui.layout.QMUIRelativeLayout root;
    @NonNull
    public final com.qmuiteam.qmui.layout.QMUILinearLayout sexLimitation;
    @Bindable
    protected com.tencent.melonteam.ui.missionui.MissionInfo mMissionInfo;

    /**
     * _localFieldCount is the number of observer slots passed to ViewDataBinding. The subclass
     * passes the views already cast from its bindings array, in this parameter order.
     */
    protected MissionCreateCardLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.layout.QMUILinearLayout count
        , android.widget.EditText countEditText
        , android.widget.LinearLayout missionContent
        , android.widget.EditText missionDesc
        , android.widget.LinearLayout missionDescContainer
        , android.widget.TextView missionName
        , com.qmuiteam.qmui.layout.QMUILinearLayout reward
        , android.widget.EditText rewardEditText
        , com.qmuiteam.qmui.layout.QMUIRelativeLayout root
        , com.qmuiteam.qmui.layout.QMUILinearLayout sexLimitation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.countEditText = countEditText;
        this.missionContent = missionContent;
        this.missionDesc = missionDesc;
        this.missionDescContainer = missionDescContainer;
        this.missionName = missionName;
        this.reward = reward;
        this.rewardEditText = rewardEditText;
        this.root = root;
        this.sexLimitation = sexLimitation;
    }
    /**
     * The subclass is expected to store the value in mMissionInfo and schedule a rebind.
     */
    public abstract void setMissionInfo(@Nullable com.tencent.melonteam.ui.missionui.MissionInfo MissionInfo);
    public @Nullable com.tencent.melonteam.ui.missionui.MissionInfo getMissionInfo() {
        return mMissionInfo;
    }
    /**
     * Uses the default binding component. When attachToRoot is true the new view is added to root.
     */
    @NonNull
    public static MissionCreateCardLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MissionCreateCardLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this layout id producing a binding of this type.
        return (MissionCreateCardLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.mission_create_card_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy.
     */
    @NonNull
    public static MissionCreateCardLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MissionCreateCardLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false means layout params from the XML root are not
        // applied by a parent here.
        return (MissionCreateCardLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.mission_create_card_layout, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static MissionCreateCardLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id lets the binding lookup pick the class built for mission_create_card_layout.
     */
    public static MissionCreateCardLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (MissionCreateCardLayoutBinding)bind(bindingComponent, view, com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.mission_create_card_layout);
    }
}
