/*
 * Ties an edit-profile screen to an EditProfileViewModel in both directions. executeBindings
 * copies the view model's LiveData values into text fields, the avatar and two picture lists.
 * Eight InverseBindingListeners copy typed text back into the profile or user object. Twelve
 * ClickCallbacks send taps to the view model's select methods by numeric id. onFieldChange,
 * setMViewModel and invalidateAll set bits in mDirtyFlags under the object lock; executeBindings
 * takes and clears those bits in one locked step, then refreshes only the views whose bit group is
 * set. Until a view model is supplied through setMViewModel or setVariable, the bound values stay
 * null and taps do nothing, because every path checks the view model for null first.
 */
package com.tencent.rapidapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.generated.callback.ClickCallback;

/**
 * Implementing ClickCallback.Listener lets the twelve ClickCallback objects built in the
 * constructor call back into _internalCallbackOnClick with their own numeric id, so one method
 * handles every tap.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements ClickCallback.Listener {

    /**
     * Passed to mapBindings so it knows which included layouts to expect; it stays null because
     * this layout declares none.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that mapBindings must find
     * by id rather than by binding tag; these are the views that carry no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null include table means mapBindings does not look for child bindings, so this binding
        // owns no nested binding objects.
        sIncludes = null;
        // Slots 20 to 36 are filled from this table, while slots 0 to 19 come from binding tags in
        // the layout; the constructor's casts depend on both numberings staying in step.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.scroll_view lands in bindings[20], which the private constructor casts
        // to NestedScrollView; giving a second view the same slot would make one of those casts
        // fail.
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.personal_info2_height, 21);
        sViewsWithIds.put(R.id.et_name_title, 22);
        sViewsWithIds.put(R.id.et_gender_title, 23);
        sViewsWithIds.put(R.id.et_age_title, 24);
        sViewsWithIds.put(R.id.et_address_title, 25);
        sViewsWithIds.put(R.id.et_profession_title, 26);
        sViewsWithIds.put(R.id.et_organiz_title, 27);
        sViewsWithIds.put(R.id.et_school_title, 28);
        sViewsWithIds.put(R.id.et_hometown_title, 29);
        sViewsWithIds.put(R.id.et_height_title, 30);
        sViewsWithIds.put(R.id.et_drink_title, 31);
        sViewsWithIds.put(R.id.et_smoke_title, 32);
        sViewsWithIds.put(R.id.et_exercise_title, 33);
        sViewsWithIds.put(R.id.signature_view, 34);
        sViewsWithIds.put(R.id.et_signature_title, 35);
        sViewsWithIds.put(R.id.title_bar, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Runs when the demand field's text changes and copies the new text into the profile object,
     * which is the reverse of the setText that executeBindings does for the same field.
     */
    private android.databinding.InverseBindingListener etDemandContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mProfileInfo.demand
            // etDemandContent.getText().toString()
            java.lang.String etDemandContentTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDemandContent);
            // localize variables for thread safety
            // viewModel.mProfileInfo != null
            boolean viewModelDJavaLangObjectNull = false;
            // viewModel.mProfileInfo.getValue() != null
            boolean viewModelDMJavaLangObjectNull = false;
            // viewModel
            com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel viewModel = mMViewModel;
            // viewModel.mProfileInfo
            android.arch.lifecycle.LiveData<com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.ProfileInfo2> viewModelD = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mProfileInfo.getValue()
            com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.ProfileInfo2 viewModelDGetValue = null;

            // Each level of the chain (view model, its mProfileInfo LiveData, and that LiveData's
            // current value) is checked in turn; if any is null the typed text is dropped without
            // an exception.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelD = viewModel.mProfileInfo;

                viewModelDJavaLangObjectNull = (viewModelD) != (null);
                if (viewModelDJavaLangObjectNull) {


                    // getValue returns whatever the LiveData holds right now, so the text goes
                    // into the same ProfileInfo2 instance that executeBindings last read, provided
                    // no new value has been posted since.
                    viewModelDGetValue = viewModelD.getValue();

                    viewModelDMJavaLangObjectNull = (viewModelDGetValue) != (null);
                    if (viewModelDMJavaLangObjectNull) {




                        // The field is set directly with no setValue on the LiveData, so this
                        // write marks no dirty bit and starts no rebind; the EditText simply keeps
                        // the text the user typed.
                        viewModelDGetValue.demand = etDemandContentTextString;
                    }
                }
            }
        }
    };
    /**
     * Same null chain as the demand listener, writing into the hometown field; etHometownContent
     * also has a click listener, mCallback19, so this text can change by typing as well as after a
     * tap.
     */
    private android.databinding.InverseBindingListener etHometownContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mProfileInfo.hometown
            // etHometownContent.getText().toString()
            java.lang.String etHometownContentTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etHometownContent);
            // localize variables for thread safety
            // viewModel.mProfileInfo != null
            boolean viewModelDJavaLangObjectNull = false;
            // viewModel
            com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel viewModel = mMViewModel;
            // viewModel.mProfileInfo
            android.arch.lifecycle.LiveData<com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.ProfileInfo2> viewModelD = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mProfileInfo.getValue()
            com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.ProfileInfo2 viewModelDGetValue = null;
            // viewModel.mProfileInfo.getValue() != null
            boolean viewModelDJJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelD = viewModel.mProfileInfo;

                viewModelDJavaLangObjectNull = (viewModelD) != (null);
                if (viewModelDJavaLangObjectNull) {


                    // Reading the value only after both outer null checks pass keeps getValue from
                    // being called on a missing LiveData.
                    viewModelDGetValue = viewModelD.getValue();

                    viewModelDJJavaLangObjectNull = (viewModelDGetValue) != (null);
                    if (viewModelDJJavaLangObjectNull) {




                        // A plain field write; observers of mProfileInfo are not told, so the next
                        // rebind of slot 5 reads this same string back out.
                        viewModelDGetValue.hometown = etHometownContentTextString;
                    }
                }
            }
        }
    };
    /**
     * Copies the interest field's text into the profile's interest field; if the view model,
     * mProfileInfo or its value is null, the edit is discarded.
     */
    private android.databinding.InverseBindingListener etInterestContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mProfileInfo.interest
            // etInterestContent.getText().toString()
            java.lang.String etInterestContentTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInterestContent);
            // localize variables for thread safety
            // viewModel.mProfileInfo != null
            boolean viewModelDJavaLangObjectNull = false;
            // viewModel
            com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel viewModel = mMViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mProfileInfo.getValue() != null
            boolean viewModelDLJavaLangObjectNull = false;
            // viewModel.mProfileInfo
            android.arch.lifecycle.LiveData<com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.ProfileInfo2> viewModelD = null;
            // viewModel.mProfileInfo.getValue()
            com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.ProfileInfo2 viewModelDGetValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelD = viewModel.mProfileInfo;

                viewModelDJavaLangObjectNull = (viewModelD) != (null);
                if (viewModelDJavaLangObjectNull) {


                    viewModelDGetValue = viewModelD.getValue();

                    viewModelDLJavaLangObjectNull = (viewModelDGetValue) != (null);
                    if (viewModelDLJavaLangObjectNull) {




                        // A direct field assignment with no LiveData notification, matching the
                        // other profile listeners.
                        viewModelDGetValue.interest = etInterestContentTextString;
                    }
                }
            }
        }
    };
    /**
     * Unlike the profile listeners, this one writes into the UserInfo held by mUser, so the name
     * lives apart from the seven profile text fields.
     */
    private android.databinding.InverseBindingListener etNameContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mUser.userName
            // etNameContent.getText().toString()
            java.lang.String etNameContentTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNameContent);
            // localize variables for thread safety
            // viewModel.mUser.getValue() != null
            boolean viewModelMUserUserNameJavaLangObjectNull = false;
            // viewModel.mUser != null
            boolean viewModelMUserJavaLangObjectNull = false;
            // viewModel
            com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel viewModel = mMViewModel;
            // viewModel.mUser
            android.arch.lifecycle.MutableLiveData<com.tencent.melonteam.framework.userframework.model.db.UserInfo> viewModelMUser = null;
            // viewModel.mUser.getValue()
            com.tencent.melonteam.framework.userframework.model.db.UserInfo viewModelMUserGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // The same three-step null chain, here on view model, mUser and mUser's current
            // UserInfo; a null at any step leaves the name unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMUser = viewModel.mUser;

                viewModelMUserJavaLangObjectNull = (viewModelMUser) != (null);
                if (viewModelMUserJavaLangObjectNull) {


                    viewModelMUserGetValue = viewModelMUser.getValue();

                    viewModelMUserUserNameJavaLangObjectNull = (viewModelMUserGetValue) != (null);
                    if (viewModelMUserUserNameJavaLangObjectNull) {




                        // The name goes in through setUserName with no setValue on mUser, so slot
                        // 6 is not marked dirty and the avatar and name are not re-read because of
                        // this edit.
                        viewModelMUserGetValue.setUserName(((java.lang.String) (etNameContentTextString)));
                    }
                }
            }
        }
    };
    /**
     * Copies the organization field's text into the profile; this field also has a click listener,
     * mCallback17, that calls selectOrganization.
     */
    private android.databinding.InverseBindingListener etOrganizContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mProfileInfo.organization
            // etOrganizContent.getText().toString()
            java.lang.String etOrganizContentTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etOrganizContent);
            // localize variables for thread safety
            // viewModel.mProfileInfo != null
            boolean viewModelDJavaLangObjectNull = false;
            // viewModel.mProfileInfo.getValue() != null
            boolean viewModelDFJavaLangObjectNull = false;
            // viewModel
            com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel viewModel = mMViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mProfileInfo
            android.arch.lifecycle.LiveData<com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.ProfileInfo2> viewModelD = null;
            // viewModel.mProfileInfo.getValue()
            com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.ProfileInfo2 viewModelDGetValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelD = viewModel.mProfileInfo;

                viewModelDJavaLangObjectNull = (viewModelD) != (null);
                if (viewModelDJavaLangObjectNull) {


                    viewModelDGetValue = viewModelD.getValue();

                    viewModelDFJavaLangObjectNull = (viewModelDGetValue) != (null);
                    if (viewModelDFJavaLangObjectNull) {




                        // A direct write with no notification, so mProfileInfo observers see the
                        // change only on the next read.
                        viewModelDGetValue.organization = etOrganizContentTextString;
                    }
                }
            }
        }
    };
    /**
     * Copies the profession field's text into the profile; the same view also sends taps to
     * selectProfession through mCallback16.
     */
    private android.databinding.InverseBindingListener etProfessionContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mProfileInfo.profession
            // etProfessionContent.getText().toString()
            java.lang.String etProfessionContentTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etProfessionContent);
            // localize variables for thread safety
            // viewModel
            com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel viewModel = mMViewModel;
            // viewModel.mProfileInfo.getValue() != null
            boolean viewModelDGJavaLangObjectNull = false;
            // viewModel.mProfileInfo
            android.arch.lifecycle.LiveData<com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.ProfileInfo2> viewModelD = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mProfileInfo.getValue()
            com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.ProfileInfo2 viewModelDGetValue = null;
            // viewModel.mProfileInfo != null
            boolean viewModelDJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelD = viewModel.mProfileInfo;

                viewModelDJavaLangObjectNull = (viewModelD) != (null);
                if (viewModelDJavaLangObjectNull) {


                    viewModelDGetValue = viewModelD.getValue();

                    viewModelDGJavaLangObjectNull = (viewModelDGetValue) != (null);
                    if (viewModelDGJavaLangObjectNull) {




                        // A direct field write; no dirty bit is set and no rebind follows.
                        viewModelDGetValue.profession = etProfessionContentTextString;
                    }
                }
            }
        }
    };
    /**
     * Copies the school field's text into the profile; taps on the same view go to selectSchool
     * through mCallback18.
     */
    private android.databinding.InverseBindingListener etSchoolContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mProfileInfo.school
            // etSchoolContent.getText().toString()
            java.lang.String etSchoolContentTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSchoolContent);
            // localize variables for thread safety
            // viewModel
            com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel viewModel = mMViewModel;
            // viewModel.mProfileInfo.getValue() != null
            boolean viewModelDHJavaLangObjectNull = false;
            // viewModel.mProfileInfo
            android.arch.lifecycle.LiveData<com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.ProfileInfo2> viewModelD = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mProfileInfo.getValue()
            com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.ProfileInfo2 viewModelDGetValue = null;
            // viewModel.mProfileInfo != null
            boolean viewModelDJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelD = viewModel.mProfileInfo;

                viewModelDJavaLangObjectNull = (viewModelD) != (null);
                if (viewModelDJavaLangObjectNull) {


                    viewModelDGetValue = viewModelD.getValue();

                    viewModelDHJavaLangObjectNull = (viewModelDGetValue) != (null);
                    if (viewModelDHJavaLangObjectNull) {




                        // A direct field write, as in the other profile listeners.
                        viewModelDGetValue.school = etSchoolContentTextString;
                    }
                }
            }
        }
    };
    /**
     * Copies the signature field's text into the profile's signature field; unlike the fields with
     * picker callbacks, this one has no click listener and is edited only by typing.
     */
    private android.databinding.InverseBindingListener etSignatureContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mProfileInfo.signature
            // etSignatureContent.getText().toString()
            java.lang.String etSignatureContentTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSignatureContent);
            // localize variables for thread safety
            // viewModel.mProfileInfo
            android.arch.lifecycle.LiveData<com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.ProfileInfo2> viewModelD = null;
            // viewModel.mProfileInfo.getValue() != null
            boolean viewModelDKJavaLangObjectNull = false;
            // viewModel
            com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel viewModel = mMViewModel;
            // viewModel.mProfileInfo.getValue()
            com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.ProfileInfo2 viewModelDGetValue = null;
            // viewModel.mProfileInfo != null
            boolean viewModelDJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelD = viewModel.mProfileInfo;

                viewModelDJavaLangObjectNull = (viewModelD) != (null);
                if (viewModelDJavaLangObjectNull) {


                    viewModelDGetValue = viewModelD.getValue();

                    viewModelDKJavaLangObjectNull = (viewModelDGetValue) != (null);
                    if (viewModelDKJavaLangObjectNull) {




                        // A direct field write; a null anywhere in the chain drops the edit.
                        viewModelDGetValue.signature = etSignatureContentTextString;
                    }
                }
            }
        }
    };
    // about-me picture list
    @NonNull
    private final com.tencent.rapidapp.business.user.view.AddPicLayout mboundView16;
    // interest picture list
    @NonNull
    private final com.tencent.rapidapp.business.user.view.AddPicLayout mboundView18;

    // Listener for Address Select click
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // Listener for Profession Select click
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // Listener for avatar click
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // Listener for Age Select click
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // Listener for Exercise Select click
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    // Listener for content layout click
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // Listener for Drink Select click
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    // Listener for Height Select click
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // Listener for Smoke Select click
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Listener for Home Town Select click
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // Listener for Organization Select click
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // Listener for School Select click
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root's view tree and fills a 37-slot array: tagged views go into slots
     * 0 to 19 and the views in sViewsWithIds go into slots 20 to 36.
     */
    public FragmentEditProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Kept private so that bindings always come from mapBindings with the numbering the casts
     * below expect.
     */
    private FragmentEditProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of LiveData observer slots, matching updateLiveDataRegistration
        // indices 0 to 11 and the cases in onFieldChange; the cast order must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 12
            , (com.tencent.melonteam.basicmodule.widgets.CicrleAlphaNeoImageView) bindings[2]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[19]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[8]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[27]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout) bindings[0]
            , (android.support.v4.widget.NestedScrollView) bindings[20]
            , (android.widget.LinearLayout) bindings[34]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[36]
            );
        // Clears the tags mapBindings used to locate views; this runs after super has stored the
        // views in their fields.
        this.avatar.setTag(null);
        this.etAddressContent.setTag(null);
        this.etAgeContent.setTag(null);
        this.etDemandContent.setTag(null);
        this.etDrinkContent.setTag(null);
        this.etExerciseContent.setTag(null);
        this.etGenderContent.setTag(null);
        this.etHeightContent.setTag(null);
        this.etHometownContent.setTag(null);
        this.etInterestContent.setTag(null);
        this.etNameContent.setTag(null);
        this.etOrganizContent.setTag(null);
        this.etProfessionContent.setTag(null);
        this.etSchoolContent.setTag(null);
        this.etSignatureContent.setTag(null);
        this.etSmokeContent.setTag(null);
        // These three views have no field in the superclass, so this class holds them itself and
        // clears their tags the same way.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (com.tencent.rapidapp.business.user.view.AddPicLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (com.tencent.rapidapp.business.user.view.AddPicLayout) bindings[18];
        this.mboundView18.setTag(null);
        // The root also carried a lookup tag, cleared here before setRootTag stores the binding
        // against the root view.
        this.rootView.setTag(null);
        // setRootTag links this binding to the root view so the data binding library can find the
        // binding again from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickCallback(this, 4);
        // The second ClickCallback argument is the sourceId that _internalCallbackOnClick switches
        // on: mCallback15, built just above, carries 4 and reaches selectRegion(0), and this one
        // carries 5 and reaches selectProfession.
        mCallback16 = new ClickCallback(this, 5);
        mCallback13 = new ClickCallback(this, 2);
        mCallback14 = new ClickCallback(this, 3);
        mCallback23 = new ClickCallback(this, 12);
        // Id 1 belongs to the content layout mboundView1 and goes to onContentClick with the
        // tapped view.
        mCallback12 = new ClickCallback(this, 1);
        mCallback21 = new ClickCallback(this, 10);
        mCallback20 = new ClickCallback(this, 9);
        mCallback22 = new ClickCallback(this, 11);
        mCallback19 = new ClickCallback(this, 8);
        mCallback17 = new ClickCallback(this, 6);
        mCallback18 = new ClickCallback(this, 7);
        // Sets bit 13 so the first executeBindings both attaches the listeners and reads every
        // LiveData; this replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is the same one executeBindings and the onChange handlers take, so a flag set
        // here cannot be lost between that method's read and its clear.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules a binding pass instead of running executeBindings inline, so
        // several invalidations before that pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any variableId other than 29 returns false so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the one id this binding accepts; the same number is sent in notifyPropertyChanged
        // from setMViewModel.
        if (29 == variableId) {
            setMViewModel((com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel MViewModel) {
        // The field is stored before the dirty bit is set, so a pass triggered by that bit reads
        // the new view model rather than the old one.
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 12 falls in every 0x3xxx group mask, so all twelve LiveData sources are read
            // from the new model and re-registered; it is not bit 13, so the listeners are not
            // attached again.
            mDirtyFlags |= 0x1000L;
        }
        // Tells property-change callbacks registered on this binding that the view model variable,
        // id 29, has changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is aboutMe_picUrls, registered in the 0x3001 group of executeBindings.
            case 0 :
                return onChangeMViewModelAboutMePicUrls((android.arch.lifecycle.MutableLiveData<java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic>>) object, fieldId);
            case 1 :
                return onChangeMViewModelMAvatarPath((android.arch.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeMViewModelGetHome((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMViewModelGetDrinkTxt((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMViewModelGetSmokeTxt((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            // Slot 5 is mProfileInfo, whose single bit controls seven text fields at once.
            case 5 :
                return onChangeMViewModelMProfileInfo((android.arch.lifecycle.LiveData<com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.ProfileInfo2>) object, fieldId);
            case 6 :
                return onChangeMViewModelMUser((android.arch.lifecycle.MutableLiveData<com.tencent.melonteam.framework.userframework.model.db.UserInfo>) object, fieldId);
            case 7 :
                return onChangeMViewModelInterestPicUrls((android.arch.lifecycle.MutableLiveData<java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic>>) object, fieldId);
            case 8 :
                return onChangeMViewModelGetHeightString((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMViewModelGetBirthString((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMViewModelGetGenderString((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMViewModelGetExerciseTxt((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the value a LiveData change delivers, sets bit 0x1; any other fieldId
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeMViewModelAboutMePicUrls(android.arch.lifecycle.MutableLiveData<java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic>> MViewModelAboutMePicUrls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which re-reads mAvatarPath and reapplies the avatar Uri only.
     */
    private boolean onChangeMViewModelMAvatarPath(android.arch.lifecycle.MutableLiveData<android.net.Uri> MViewModelMAvatarPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which refreshes the address field from getHome().
     */
    private boolean onChangeMViewModelGetHome(android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetHome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetDrinkTxt(android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetDrinkTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetSmokeTxt(android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetSmokeTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20; in the next pass, 0x20 & 0x3020 is non-zero, so all seven profile text
     * fields are re-read and set.
     */
    private boolean onChangeMViewModelMProfileInfo(android.arch.lifecycle.LiveData<com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.ProfileInfo2> MViewModelMProfileInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which refreshes both the name field and the avatar URL.
     */
    private boolean onChangeMViewModelMUser(android.arch.lifecycle.MutableLiveData<com.tencent.melonteam.framework.userframework.model.db.UserInfo> MViewModelMUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which refreshes the interest picture list, mboundView18.
     */
    private boolean onChangeMViewModelInterestPicUrls(android.arch.lifecycle.MutableLiveData<java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic>> MViewModelInterestPicUrls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 8 to 11 set 0x100 through 0x800 and refresh the height, age, gender and exercise
     * fields respectively.
     */
    private boolean onChangeMViewModelGetHeightString(android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetHeightString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetBirthString(android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetBirthString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetGenderString(android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetGenderString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetExerciseTxt(android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetExerciseTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic> aboutMePicUrlsGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic>> MViewModelAboutMePicUrls = null;
        android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetDrinkTxt = null;
        android.arch.lifecycle.MutableLiveData<android.net.Uri> MViewModelMAvatarPath = null;
        java.lang.String mUserUserName = null;
        android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetExerciseTxt = null;
        java.lang.String mUserGetAvatarUrl = null;
        android.arch.lifecycle.MutableLiveData<com.tencent.melonteam.framework.userframework.model.db.UserInfo> MViewModelMUser = null;
        android.net.Uri MViewModelMAvatarPathGetValue = null;
        java.lang.String MViewModelGetDrinkTxtGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic>> MViewModelInterestPicUrls = null;
        java.lang.String MViewModelGetExerciseTxtGetValue = null;
        java.lang.String MViewModelGetGenderStringGetValue = null;
        java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic> MViewModelInterestPicUrlsGetValue = null;
        android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetHome = null;
        java.lang.String MViewModelGetSmokeTxt = null;
        // The view model is read once into a local, so every group in this pass uses the same
        // instance even if setMViewModel runs at the same time.
        com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel MViewModel = mMViewModel;
        android.arch.lifecycle.LiveData<com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.ProfileInfo2> MViewModelMProfileInfo = null;
        com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.ProfileInfo2 MViewModelMProfileInfoGetValue = null;
        android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetBirthString = null;
        java.lang.String MViewModelGetHeightStringGetValue = null;
        android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetHeightString = null;
        java.lang.String MViewModelGetHomeGetValue = null;
        com.tencent.melonteam.framework.userframework.model.db.UserInfo MViewModelMUserGetValue = null;
        java.lang.String MViewModelGetBirthStringGetValue = null;
        android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetGenderString = null;
        java.lang.String mProfileInfoPhotoWallAboutMe = null;
        java.lang.String mProfileInfoOrgan = null;
        java.lang.String mProfileInfoLike = null;
        java.lang.String mProfileInfoJob = null;
        java.lang.String mProfileInfoSchool = null;
        java.lang.String mProfileInfoSignature = null;
        java.lang.String mProfileInfoHomeTown = null;
        android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetSmokeTxtLiveData = null;

        // 0x3fff covers bits 0 to 13; if none is set, the read phase is skipped, and since each
        // later view check uses a subset of these bits, no view is touched either.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each group mask is its own bit OR 0x3000, so it runs when its LiveData changed or
            // when the view model or a full invalidation is pending; a change in aboutMe_picUrls
            // alone (0x1) passes 0x3001 but fails 0x3002.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (MViewModel != null) {
                        // read viewModel.aboutMe_picUrls
                        MViewModelAboutMePicUrls = MViewModel.aboutMe_picUrls;
                    }
                    // Registration happens even when the LiveData is null; a null unregisters any
                    // previous observer in slot 0, so an old view model's list no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, MViewModelAboutMePicUrls);


                    if (MViewModelAboutMePicUrls != null) {
                        // read viewModel.aboutMe_picUrls.getValue()
                        aboutMePicUrlsGetValue = MViewModelAboutMePicUrls.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (MViewModel != null) {
                        // read viewModel.mAvatarPath
                        MViewModelMAvatarPath = MViewModel.mAvatarPath;
                    }
                    // Slot 1 keeps the mAvatarPath observer in step with the current view model.
                    updateLiveDataRegistration(1, MViewModelMAvatarPath);


                    if (MViewModelMAvatarPath != null) {
                        // read viewModel.mAvatarPath.getValue()
                        MViewModelMAvatarPathGetValue = MViewModelMAvatarPath.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (MViewModel != null) {
                        // read viewModel.getHome()
                        MViewModelGetHome = MViewModel.getHome();
                    }
                    // getHome() is called on each pass that matches this mask, and whatever
                    // LiveData it returns replaces the one observed in slot 2.
                    updateLiveDataRegistration(2, MViewModelGetHome);


                    if (MViewModelGetHome != null) {
                        // read viewModel.getHome().getValue()
                        MViewModelGetHomeGetValue = MViewModelGetHome.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (MViewModel != null) {
                        // read viewModel.getDrinkTxt()
                        MViewModelGetDrinkTxt = MViewModel.getDrinkTxt();
                    }
                    // Slot 3 tracks the LiveData returned by getDrinkTxt().
                    updateLiveDataRegistration(3, MViewModelGetDrinkTxt);


                    if (MViewModelGetDrinkTxt != null) {
                        // read viewModel.getDrinkTxt().getValue()
                        MViewModelGetDrinkTxtGetValue = MViewModelGetDrinkTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    // Here the LiveData is held in MViewModelGetSmokeTxtLiveData, and the variable
                    // named MViewModelGetSmokeTxt receives its String value further down, the
                    // reverse of the naming used in the other groups.
                    if (MViewModel != null) {
                        // read viewModel.getSmokeTxt()
                        MViewModelGetSmokeTxtLiveData = MViewModel.getSmokeTxt();
                    }
                    updateLiveDataRegistration(4, MViewModelGetSmokeTxtLiveData);


                    if (MViewModelGetSmokeTxtLiveData != null) {
                        // read viewModel.getSmokeTxt().getValue()
                        MViewModelGetSmokeTxt = MViewModelGetSmokeTxtLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (MViewModel != null) {
                        // read viewModel.mProfileInfo
                        MViewModelMProfileInfo = MViewModel.mProfileInfo;
                    }
                    // Slot 5 watches only the mProfileInfo LiveData itself; direct writes to its
                    // fields by the inverse listeners do not fire it.
                    updateLiveDataRegistration(5, MViewModelMProfileInfo);


                    if (MViewModelMProfileInfo != null) {
                        // read viewModel.mProfileInfo.getValue()
                        MViewModelMProfileInfoGetValue = MViewModelMProfileInfo.getValue();
                    }


                    // If the profile value is null, all seven strings stay null and the fields are
                    // cleared below; the local names map as hometown to mProfileInfoHomeTown,
                    // profession to mProfileInfoJob, organization to mProfileInfoOrgan, demand to
                    // mProfileInfoPhotoWallAboutMe and interest to mProfileInfoLike.
                    if (MViewModelMProfileInfoGetValue != null) {
                        // read viewModel.mProfileInfo.hometown
                        mProfileInfoHomeTown = MViewModelMProfileInfoGetValue.hometown;
                        // read viewModel.mProfileInfo.profession
                        mProfileInfoJob = MViewModelMProfileInfoGetValue.profession;
                        // read viewModel.mProfileInfo.organization
                        mProfileInfoOrgan = MViewModelMProfileInfoGetValue.organization;
                        // read viewModel.mProfileInfo.demand
                        mProfileInfoPhotoWallAboutMe = MViewModelMProfileInfoGetValue.demand;
                        // read viewModel.mProfileInfo.interest
                        mProfileInfoLike = MViewModelMProfileInfoGetValue.interest;
                        // read viewModel.mProfileInfo.signature
                        mProfileInfoSignature = MViewModelMProfileInfoGetValue.signature;
                        // read viewModel.mProfileInfo.school
                        mProfileInfoSchool = MViewModelMProfileInfoGetValue.school;
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (MViewModel != null) {
                        // read viewModel.mUser
                        MViewModelMUser = MViewModel.mUser;
                    }
                    // Slot 6 tracks mUser, from which both the name and the avatar URL are drawn.
                    updateLiveDataRegistration(6, MViewModelMUser);


                    if (MViewModelMUser != null) {
                        // read viewModel.mUser.getValue()
                        MViewModelMUserGetValue = MViewModelMUser.getValue();
                    }


                    // A null UserInfo leaves both the name and the avatar URL null for this pass.
                    if (MViewModelMUserGetValue != null) {
                        // read viewModel.mUser.userName
                        mUserUserName = MViewModelMUserGetValue.getUserName();
                        // read viewModel.mUser.getAvatarUrl()
                        mUserGetAvatarUrl = MViewModelMUserGetValue.getAvatarUrl();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (MViewModel != null) {
                        // read viewModel.interest_picUrls
                        MViewModelInterestPicUrls = MViewModel.interest_picUrls;
                    }
                    // Slot 7 tracks the interest picture list, applied to mboundView18.
                    updateLiveDataRegistration(7, MViewModelInterestPicUrls);


                    if (MViewModelInterestPicUrls != null) {
                        // read viewModel.interest_picUrls.getValue()
                        MViewModelInterestPicUrlsGetValue = MViewModelInterestPicUrls.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (MViewModel != null) {
                        // read viewModel.getHeightString()
                        MViewModelGetHeightString = MViewModel.getHeightString();
                    }
                    // Slots 8 to 11 are registered in the same way, each gated by its own bit OR
                    // 0x3000.
                    updateLiveDataRegistration(8, MViewModelGetHeightString);


                    if (MViewModelGetHeightString != null) {
                        // read viewModel.getHeightString().getValue()
                        MViewModelGetHeightStringGetValue = MViewModelGetHeightString.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (MViewModel != null) {
                        // read viewModel.getBirthString()
                        MViewModelGetBirthString = MViewModel.getBirthString();
                    }
                    updateLiveDataRegistration(9, MViewModelGetBirthString);


                    if (MViewModelGetBirthString != null) {
                        // read viewModel.getBirthString().getValue()
                        MViewModelGetBirthStringGetValue = MViewModelGetBirthString.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (MViewModel != null) {
                        // read viewModel.getGenderString()
                        MViewModelGetGenderString = MViewModel.getGenderString();
                    }
                    updateLiveDataRegistration(10, MViewModelGetGenderString);


                    if (MViewModelGetGenderString != null) {
                        // read viewModel.getGenderString().getValue()
                        MViewModelGetGenderStringGetValue = MViewModelGetGenderString.getValue();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (MViewModel != null) {
                        // read viewModel.getExerciseTxt()
                        MViewModelGetExerciseTxt = MViewModel.getExerciseTxt();
                    }
                    updateLiveDataRegistration(11, MViewModelGetExerciseTxt);


                    if (MViewModelGetExerciseTxt != null) {
                        // read viewModel.getExerciseTxt().getValue()
                        MViewModelGetExerciseTxtGetValue = MViewModelGetExerciseTxt.getValue();
                    }
            }
        }
        // One-time setup guarded by bit 13 alone, which only invalidateAll sets; swapping the view
        // model does not repeat it.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.avatar.setOnClickListener(mCallback13);
            this.etAddressContent.setOnClickListener(mCallback15);
            this.etAgeContent.setOnClickListener(mCallback14);
            // Only the after-change inverse listener is installed; the null before, on and after
            // callbacks mean no other text watcher hooks are used.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDemandContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDemandContentandroidTextAttrChanged);
            this.etDrinkContent.setOnClickListener(mCallback21);
            this.etExerciseContent.setOnClickListener(mCallback23);
            this.etHeightContent.setOnClickListener(mCallback20);
            // This field gets both a click listener and a text watcher, so a tap calls
            // selectRegion(1) while typing writes through etHometownContentandroidTextAttrChanged.
            this.etHometownContent.setOnClickListener(mCallback19);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHometownContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHometownContentandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInterestContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInterestContentandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNameContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameContentandroidTextAttrChanged);
            // The organization, profession and school fields are wired the same way, with a click
            // callback and an inverse text listener each.
            this.etOrganizContent.setOnClickListener(mCallback17);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOrganizContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOrganizContentandroidTextAttrChanged);
            this.etProfessionContent.setOnClickListener(mCallback16);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProfessionContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProfessionContentandroidTextAttrChanged);
            this.etSchoolContent.setOnClickListener(mCallback18);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSchoolContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSchoolContentandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSignatureContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSignatureContentandroidTextAttrChanged);
            this.etSmokeContent.setOnClickListener(mCallback22);
            // A tap on the content layout mboundView1 goes through id 1 to onContentClick.
            this.mboundView1.setOnClickListener(mCallback12);

            // The two picture layouts get distinct type values, 301 for mboundView16 and 302 for
            // mboundView18, which they receive before any URL list is applied further down.
            com.tencent.rapidapp.business.user.view.AddPicLayout.setPicType(this.mboundView16, 301
);

            com.tencent.rapidapp.business.user.view.AddPicLayout.setPicType(this.mboundView18, 302
);
        }
        // The avatar is set from the Uri here and, in the next block, from the user's URL; when
        // both groups are dirty in one pass, setAvatarUrl runs after setAvatarUri.
        if ((dirtyFlags & 0x3002L) != 0) {

            com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.setAvatarUri(this.avatar, MViewModelMAvatarPathGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel.setAvatarUrl(this.avatar, mUserGetAvatarUrl);
            // Passing a null name clears the name field when mUser or its value is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNameContent, mUserUserName);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressContent, MViewModelGetHomeGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAgeContent, MViewModelGetBirthStringGetValue);
        }
        // These seven setText calls all hang on the single mProfileInfo bit; a null profile value
        // clears every one of them.
        if ((dirtyFlags & 0x3020L) != 0) {

            // The demand field is filled from mProfileInfoPhotoWallAboutMe, which holds the
            // profile's demand string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDemandContent, mProfileInfoPhotoWallAboutMe);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etHometownContent, mProfileInfoHomeTown);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInterestContent, mProfileInfoLike);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOrganizContent, mProfileInfoOrgan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etProfessionContent, mProfileInfoJob);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSchoolContent, mProfileInfoSchool);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSignatureContent, mProfileInfoSignature);
        }
        // The drink, exercise, gender, height and smoke fields are each refreshed only when their
        // own bit or one of 0x3000 is set.
        if ((dirtyFlags & 0x3008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDrinkContent, MViewModelGetDrinkTxtGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etExerciseContent, MViewModelGetExerciseTxtGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGenderContent, MViewModelGetGenderStringGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etHeightContent, MViewModelGetHeightStringGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // MViewModelGetSmokeTxt holds the String value here, not the LiveData.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSmokeContent, MViewModelGetSmokeTxt);
        }
        // The picture layouts get the view model only on bit 12 or 13, that is, when the view
        // model changes or a full invalidation is pending, and not on list changes.
        if ((dirtyFlags & 0x3000L) != 0) {

            com.tencent.rapidapp.business.user.view.AddPicLayout.setViewModel(this.mboundView16, MViewModel);
            com.tencent.rapidapp.business.user.view.AddPicLayout.setViewModel(this.mboundView18, MViewModel);
        }
        // aboutMe_picUrls goes to mboundView16; a null LiveData or value passes a null list.
        if ((dirtyFlags & 0x3001L) != 0) {

            com.tencent.rapidapp.business.user.view.AddPicLayout.setPicUrls(this.mboundView16, aboutMePicUrlsGetValue);
        }
        // interest_picUrls goes to mboundView18 under mask 0x3080.
        if ((dirtyFlags & 0x3080L) != 0) {

            com.tencent.rapidapp.business.user.view.AddPicLayout.setPicUrls(this.mboundView18, MViewModelInterestPicUrlsGetValue);
        }
    }
    // callback connections
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel viewModel = mMViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the number given to each ClickCallback in the constructor; for example, a
        // tap on etAddressContent goes through mCallback15 (id 4) to selectRegion(0), and one on
        // etHometownContent goes through mCallback19 (id 8) to selectRegion(1).
        switch(sourceId) {
            case 1: {
                // Each case checks the local snapshot of the view model, so a tap while no view
                // model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onContentClick(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from etDrinkContent through mCallback21 and passes the tapped view's
            // Context to selectDrink.
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // A null view skips the call, since its Context is needed as the argument.
                    if (callbackArg_0 != null) {
                        // viewModel::selectDrink
                        callbackArg_0.getContext();

                        viewModel.selectDrink(callbackArg_0.getContext());
                    }
                }
                break;
            }
            // Id 11 comes from etSmokeContent through mCallback22 and opens the smoke choice with
            // the view's Context.
            case 11: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    if (callbackArg_0 != null) {
                        // viewModel::selectSmoke
                        callbackArg_0.getContext();

                        viewModel.selectSmoke(callbackArg_0.getContext());
                    }
                }
                break;
            }
            // Id 12 comes from etExerciseContent through mCallback23.
            case 12: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    if (callbackArg_0 != null) {
                        // viewModel::selectExercise
                        callbackArg_0.getContext();

                        viewModel.selectExercise(callbackArg_0.getContext());
                    }
                }
                break;
            }
            // Id 2 is the avatar tap through mCallback13, which calls selectAvatar with no
            // arguments.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectAvatar();
                }
                break;
            }
            // Id 3 comes from etAgeContent through mCallback14.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectAge();
                }
                break;
            }
            // Id 4 comes from the address field and calls selectRegion with 0; id 8 calls the same
            // method with 1.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectRegion(0);
                }
                break;
            }
            // Id 5 comes from etProfessionContent through mCallback16.
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectProfession();
                }
                break;
            }
            // Id 6 comes from etOrganizContent through mCallback17.
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectOrganization();
                }
                break;
            }
            // Id 7 comes from etSchoolContent through mCallback18.
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectSchool();
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectRegion(1);
                }
                break;
            }
            // Id 9 comes from etHeightContent through mCallback20; any id outside 1 to 12 matches
            // no case and does nothing.
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectHeight();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutMe_picUrls
        flag 1 (0x2L): mAvatarPath
        flag 2 (0x4L): getHome()
        flag 3 (0x8L): getDrinkTxt()
        flag 4 (0x10L): getSmokeTxt()
        flag 5 (0x20L): mProfileInfo
        flag 6 (0x40L): mUser
        flag 7 (0x80L): interest_picUrls
        flag 8 (0x100L): getHeightString()
        flag 9 (0x200L): getBirthString()
        flag 10 (0x400L): getGenderString()
        flag 11 (0x800L): getExerciseTxt()
        flag 12 (0x1000L): mViewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
