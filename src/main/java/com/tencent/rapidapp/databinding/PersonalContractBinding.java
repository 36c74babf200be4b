/*
 * Declares the binding for the personal_contract layout, holding eight of its views and two
 * bindable variables: a ContractVideoModel and a list of skill items. The concrete subclass
 * supplies both setters and maps the values onto the views. The static inflate and bind factories
 * go through DataBindingUtil and use its default component when none is given.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class PersonalContractBinding extends android.databinding.ViewDataBinding  {

    @NonNull
    public final android.widget.ImageView moneyIcon;
    @NonNull
    public final android.widget.TextView personalContractTitle;
    @NonNull
    public final android.widget.TextView profileContract1Content;
    @NonNull
    public final android.widget.TextView profileContract1Diamond;
    @NonNull
    public final android.widget.TextView profileContract2Diamond;
    @NonNull
    public final android.widget.LinearLayout reviewFail;
    @NonNull
    public final android.widget.LinearLayout reviewWaiting;
    @NonNull
    public final android.widget.LinearLayout skillInfo;
    @Bindable
    protected com.tencent.rapidapp.business.user.profile.ContractVideoModel mMContractVideModel;
    @Bindable
    protected java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.SkillItem> mSkills;

    /**
     * The views arrive already found and cast by the subclass; the fields are final, so each keeps
     * pointing at the same view for the binding's lifetime.
     */
    protected PersonalContractBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView moneyIcon
        , android.widget.TextView personalContractTitle
        , android.widget.TextView profileContract1Content
        , android.widget.TextView profileContract1Diamond
        , android.widget.TextView profileContract2Diamond
        , android.widget.LinearLayout reviewFail
        , android.widget.LinearLayout reviewWaiting
        , android.widget.LinearLayout skillInfo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.moneyIcon = moneyIcon;
        this.personalContractTitle = personalContractTitle;
        this.profileContract1Content = profileContract1Content;
        this.profileContract1Diamond = profileContract1Diamond;
        this.profileContract2Diamond = profileContract2Diamond;
        this.reviewFail = reviewFail;
        this.reviewWaiting = reviewWaiting;
        this.skillInfo = skillInfo;
    }

    @Nullable
    public com.tencent.rapidapp.business.user.profile.ContractVideoModel getMContractVideModel() {
        return mMContractVideModel;
    }

    @Nullable
    public java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.SkillItem> getSkills() {
        return mSkills;
    }

    /**
     * Both setters are left to the subclass, which decides which views each value refreshes.
     */
    public abstract void setMContractVideModel(@Nullable com.tencent.rapidapp.business.user.profile.ContractVideoModel mContractVideModel);
    public abstract void setSkills(@Nullable java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.SkillItem> mSkills);
    @NonNull
    public static PersonalContractBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalContractBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding to create, and the cast assumes that
        // layout maps to this type.
        return (PersonalContractBinding)android.databinding.DataBindingUtil.<PersonalContractBinding>inflate(inflater, com.tencent.lovelyvoice.R.layout.personal_contract, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PersonalContractBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalContractBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the caller must attach the returned root.
        return (PersonalContractBinding)android.databinding.DataBindingUtil.<PersonalContractBinding>inflate(inflater, com.tencent.lovelyvoice.R.layout.personal_contract, null, false, bindingComponent);
    }
    public static PersonalContractBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PersonalContractBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from personal_contract without inflating it again.
        return (PersonalContractBinding)bind(bindingComponent, view, com.tencent.lovelyvoice.R.layout.personal_contract);
    }
}
