/*
 * Declares the binding for the personal_aboutme_notme layout, holding the three views it exposes
 * and the AboutMeViewModel variable. The concrete subclass supplies setMViewModel and decides how
 * the model reaches the views. The static factories inflate or bind the layout through
 * DataBindingUtil.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class PersonalAboutmeNotmeBinding extends android.databinding.ViewDataBinding  {

    @NonNull
    public final android.widget.LinearLayout infoAboutMeNotme;
    @NonNull
    public final com.tencent.rapidapp.business.user.view.VerticalPicLayout personSignContentNotme;
    @NonNull
    public final android.widget.TextView personalSignTitleNotme;
    @Bindable
    protected com.tencent.rapidapp.business.user.profile.AboutMeViewModel mMViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass will register; the views
     * arrive already found and cast.
     */
    protected PersonalAboutmeNotmeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout infoAboutMeNotme
        , com.tencent.rapidapp.business.user.view.VerticalPicLayout personSignContentNotme
        , android.widget.TextView personalSignTitleNotme
    ) {
        super(bindingComponent, root, localFieldCount);
        this.infoAboutMeNotme = infoAboutMeNotme;
        this.personSignContentNotme = personSignContentNotme;
        this.personalSignTitleNotme = personalSignTitleNotme;
    }

    @Nullable
    public com.tencent.rapidapp.business.user.profile.AboutMeViewModel getMViewModel() {
        return mMViewModel;
    }

    public abstract void setMViewModel(@Nullable com.tencent.rapidapp.business.user.profile.AboutMeViewModel mViewModel);
    @NonNull
    public static PersonalAboutmeNotmeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalAboutmeNotmeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, and the cast assumes that
        // layout maps to this type.
        return (PersonalAboutmeNotmeBinding)android.databinding.DataBindingUtil.<PersonalAboutmeNotmeBinding>inflate(inflater, com.tencent.lovelyvoice.R.layout.personal_aboutme_notme, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PersonalAboutmeNotmeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalAboutmeNotmeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the caller must add the returned root view
        // itself.
        return (PersonalAboutmeNotmeBinding)android.databinding.DataBindingUtil.<PersonalAboutmeNotmeBinding>inflate(inflater, com.tencent.lovelyvoice.R.layout.personal_aboutme_notme, null, false, bindingComponent);
    }
    public static PersonalAboutmeNotmeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PersonalAboutmeNotmeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from personal_aboutme_notme without inflating it again.
        return (PersonalAboutmeNotmeBinding)bind(bindingComponent, view, com.tencent.lovelyvoice.R.layout.personal_aboutme_notme);
    }
}
