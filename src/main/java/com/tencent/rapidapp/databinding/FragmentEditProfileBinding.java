/*
 * Abstract binding for the fragment_edit_profile layout: it keeps a final reference to each view
 * the layout exposes and a bindable EditProfileViewModel slot that a concrete subclass fills
 * through setMViewModel. Callers get an instance either from one of the static inflate methods,
 * which inflate the layout, or from bind, which wraps a view tree already inflated from that
 * layout. Every overload ends in DataBindingUtil or ViewDataBinding with the same layout resource.
 * Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(), so bindings
 * made through them all use whatever default component the app has registered.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CicrleAlphaNeoImageView;
import com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel;

/**
 * The class only stores views and the current model; the abstract setter leaves storing, notifying
 * and rebinding to a concrete subclass.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor from the argument of the same name,
     * so the references stay fixed for the life of the binding.
     */
    @NonNull    public final CicrleAlphaNeoImageView avatar;
    @NonNull    public final QMUIAlphaTextView etAddressContent;
    @NonNull    public final TextView etAddressTitle;
    @NonNull    public final QMUIAlphaTextView etAgeContent;
    @NonNull    public final TextView etAgeTitle;
    @NonNull    public final EditText etDemandContent;
    @NonNull    public final QMUIAlphaTextView etDrinkContent;
    @NonNull    public final TextView etDrinkTitle;
    @NonNull    public final QMUIAlphaTextView etExerciseContent;
    @NonNull    public final TextView etExerciseTitle;
    @NonNull    public final TextView etGenderContent;
    @NonNull    public final TextView etGenderTitle;
    @NonNull    public final QMUIAlphaTextView etHeightContent;
    @NonNull    public final TextView etHeightTitle;
    @NonNull    public final QMUIAlphaTextView etHometownContent;
    @NonNull    public final TextView etHometownTitle;
    @NonNull    public final EditText etInterestContent;
    @NonNull    public final EditText etNameContent;
    @NonNull    public final TextView etNameTitle;
    @NonNull    public final QMUIAlphaTextView etOrganizContent;
    @NonNull    public final QMUIAlphaTextView etOrganizTitle;
    @NonNull    public final QMUIAlphaTextView etProfessionContent;
    @NonNull    public final TextView etProfessionTitle;
    @NonNull    public final QMUIAlphaTextView etSchoolContent;
    @NonNull    public final TextView etSchoolTitle;
    @NonNull    public final EditText etSignatureContent;
    @NonNull    public final TextView etSignatureTitle;
    @NonNull    public final QMUIAlphaTextView etSmokeContent;
    @NonNull    public final TextView etSmokeTitle;
    @NonNull    public final TextView personalInfo2Height;
    @NonNull    public final QMUIWindowInsetRelativeLayout rootView;
    @NonNull    public final NestedScrollView scrollView;
    @NonNull    public final LinearLayout signatureView;
    @NonNull    public final QMUITopBarLayout titleBar;

    /**
     * Null until setMViewModel is first called, because the constructor never assigns it; it is
     * protected so the subclass setter can write it while getMViewModel reads it.
     */
    @Bindable    protected EditProfileViewModel mMViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the view arguments are assigned purely
     * by position, so a subclass must pass each view in its matching parameter slot or fields end
     * up holding the wrong views.
     */
    protected FragmentEditProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CicrleAlphaNeoImageView avatar, QMUIAlphaTextView etAddressContent
        , TextView etAddressTitle, QMUIAlphaTextView etAgeContent, TextView etAgeTitle
        , EditText etDemandContent, QMUIAlphaTextView etDrinkContent, TextView etDrinkTitle
        , QMUIAlphaTextView etExerciseContent, TextView etExerciseTitle, TextView etGenderContent
        , TextView etGenderTitle, QMUIAlphaTextView etHeightContent, TextView etHeightTitle
        , QMUIAlphaTextView etHometownContent, TextView etHometownTitle, EditText etInterestContent
        , EditText etNameContent, TextView etNameTitle, QMUIAlphaTextView etOrganizContent
        , QMUIAlphaTextView etOrganizTitle, QMUIAlphaTextView etProfessionContent
        , TextView etProfessionTitle, QMUIAlphaTextView etSchoolContent, TextView etSchoolTitle
        , EditText etSignatureContent, TextView etSignatureTitle, QMUIAlphaTextView etSmokeContent
        , TextView etSmokeTitle, TextView personalInfo2Height, QMUIWindowInsetRelativeLayout rootView
        , NestedScrollView scrollView, LinearLayout signatureView, QMUITopBarLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.etAddressContent = etAddressContent;
        this.etAddressTitle = etAddressTitle;
        this.etAgeContent = etAgeContent;
        this.etAgeTitle = etAgeTitle;
        this.etDemandContent = etDemandContent;
        this.etDrinkContent = etDrinkContent;
        this.etDrinkTitle = etDrinkTitle;
        this.etExerciseContent = etExerciseContent;
        this.etExerciseTitle = etExerciseTitle;
        this.etGenderContent = etGenderContent;
        this.etGenderTitle = etGenderTitle;
        this.etHeightContent = etHeightContent;
        this.etHeightTitle = etHeightTitle;
        this.etHometownContent = etHometownContent;
        this.etHometownTitle = etHometownTitle;
        this.etInterestContent = etInterestContent;
        this.etNameContent = etNameContent;
        this.etNameTitle = etNameTitle;
        this.etOrganizContent = etOrganizContent;
        this.etOrganizTitle = etOrganizTitle;
        this.etProfessionContent = etProfessionContent;
        this.etProfessionTitle = etProfessionTitle;
        this.etSchoolContent = etSchoolContent;
        this.etSchoolTitle = etSchoolTitle;
        this.etSignatureContent = etSignatureContent;
        this.etSignatureTitle = etSignatureTitle;
        this.etSmokeContent = etSmokeContent;
        this.etSmokeTitle = etSmokeTitle;
        this.personalInfo2Height = personalInfo2Height;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.signatureView = signatureView;
        this.titleBar = titleBar;
    }

    public abstract void setMViewModel(@Nullable EditProfileViewModel mViewModel);

    @Nullable
    public EditProfileViewModel getMViewModel() {
        return mMViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root, and with false root only
     * supplies layout parameters; the default component is used.
     */
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on DataBindingUtil creating the binding class tied to this layout resource;
     * bindingComponent may be null.
     */
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEditProfileBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must place getRoot() into a view
     * hierarchy itself.
     */
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEditProfileBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_edit_profile instead of inflating a new one,
     * using ViewDataBinding's static bind with the layout id.
     */
    public static FragmentEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEditProfileBinding)bind(bindingComponent, view, R.layout.fragment_edit_profile);
    }
}
