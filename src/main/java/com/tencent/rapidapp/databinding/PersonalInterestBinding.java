/*
 * Abstract binding for the personal_interest layout. It exposes a container, a title and a
 * VerticalPicLayout for content, plus a bindable view model whose setter a subclass supplies. The
 * static inflate and bind methods create or attach instances through DataBindingUtil, which picks
 * the concrete subclass for that layout id.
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
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.PersonalInterestViewModel;
import com.tencent.rapidapp.business.user.view.VerticalPicLayout;

public abstract class PersonalInterestBinding extends ViewDataBinding {

    /**
     * Read through getMViewModel and written only by a subclass's setMViewModel.
     */
    @Bindable
    protected PersonalInterestViewModel mMViewModel;
    @NonNull
    public final LinearLayout infoInterest;
    @NonNull
    public final TextView personalInteresTitle;
    @NonNull
    public final VerticalPicLayout personalInterestContent;

    /**
     * The views arrive already mapped from the inflated tree; this constructor only stores them
     * and registers no contained binding.
     */
    protected PersonalInterestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout infoInterest
         , TextView personalInteresTitle
         , VerticalPicLayout personalInterestContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoInterest = infoInterest;
        this.personalInteresTitle = personalInteresTitle;
        this.personalInterestContent = personalInterestContent;
    }
    /**
     * Left abstract, so the concrete class decides which dirty bit to mark and whether to rebind.
     */
    public abstract void setMViewModel(@Nullable PersonalInterestViewModel viewModel);
    @Nullable
    public PersonalInterestViewModel getMViewModel() {
        return mMViewModel;
    }

    /**
     * Uses the default binding component, and attaches the tree to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static PersonalInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PersonalInterestBinding>inflate(inflater, R.layout.personal_interest, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and no attaching, through the overload that takes a component.
     */
    @NonNull
    public static PersonalInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PersonalInterestBinding>inflate(inflater, R.layout.personal_interest, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from personal_interest using the default component; the cast
     * expects that layout.
     */
    public static PersonalInterestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PersonalInterestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PersonalInterestBinding)bind(bindingComponent, view, R.layout.personal_interest);
    }
}
