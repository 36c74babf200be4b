/*
 * Abstract binding for the personal demand layout. It holds the three views and the
 * PersonalDemandViewModel variable, and its static methods inflate or bind that layout through
 * DataBindingUtil, casting the result to this type. Subclasses implement setMViewModel, so setting
 * the model also goes through their dirty-flag handling.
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
import com.tencent.rapidapp.business.user.profile.PersonalDemandViewModel;
import com.tencent.rapidapp.business.user.view.VerticalPicLayout;

public abstract class PersonalDemandBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout infoDemand;
    @NonNull
    public final VerticalPicLayout personDemandContent;
    @NonNull
    public final TextView personalDemandTitle;
    @Bindable
    protected PersonalDemandViewModel mMViewModel;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes; the views arrive
     * already located by the subclass.
     */
    protected PersonalDemandBinding(DataBindingComponent _bindingComponent, View _root,
                                    int _localFieldCount, LinearLayout infoDemand, VerticalPicLayout personDemandContent, TextView personalDemandTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoDemand = infoDemand;
        this.personDemandContent = personDemandContent;
        this.personalDemandTitle = personalDemandTitle;
    }

    public abstract void setMViewModel(@Nullable PersonalDemandViewModel mViewModel);

    @Nullable
    public PersonalDemandViewModel getMViewModel() {
        return mMViewModel;
    }

    /**
     * The overloads without a component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static PersonalDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (PersonalDemandBinding) DataBindingUtil.inflate(inflater, R.layout.personal_demand, root, attachToRoot, component);
    }

    @NonNull
    public static PersonalDemandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing no parent and false inflates the view detached, so the caller must add it to a
     * hierarchy itself.
     */
    @NonNull
    public static PersonalDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (PersonalDemandBinding) DataBindingUtil.inflate(inflater, R.layout.personal_demand, null, false, component);
    }

    public static PersonalDemandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout; the layout id is passed so the matching
     * binding class is used.
     */
    public static PersonalDemandBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (PersonalDemandBinding) bind(component, view, R.layout.personal_demand);
    }
}
