/*
 * Binds the add-custom-contract layout to an AddCustomContractViewModel and keeps the two in step.
 * setMViewModel (or setVariable with id 29) stores the model, marks it dirty and asks for a
 * rebind; executeBindings then reads four LiveData values from the model and pushes them into the
 * views. Two inverse listeners copy text typed into the two EditTexts back into the model's
 * MutableLiveData. Each LiveData is observed in a registration slot 0–3, and a change in slot N
 * sets bit N of mDirtyFlags through onFieldChange; bit 4 marks a new model and bit 5 a full
 * rebind. Click listeners built in the constructor carry ids that _internalCallbackOnClick maps to
 * view-model calls.
 */
package com.tencent.rapidapp.databinding;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.binding.callback.ClickCallback;
import com.tencent.rapidapp.business.user.profile.contract.AddCustomContractViewModel;

/**
 * Besides binding values, this class is the ClickCallback.Listener for every clickable view, so
 * all six clicks end up in _internalCallbackOnClick.
 */
public class FragmentAddCustomContractBindingImpl extends FragmentAddCustomContractBinding implements ClickCallback.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, paired with their slot in the array that
     * mapBindings fills, so they can still be passed to the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView submitButton;
    /**
     * EditText at slot 7 whose text is bound both ways; it is kept here rather than in the base
     * class.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    /**
     * Each mCallbackNN is created with source id NN minus 30 (mCallback31 gets 1, mCallback36 gets
     * 6), and that id is the case number in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback36;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback34;
        /**
         * Runs when mboundView7's text changes and writes the new text into the MutableLiveData
         * that executeBindings reads for the same view.
         */
        private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.customInputContractContent.getValue()
                //         is viewModel.customInputContractContent.setValue((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
                // localize variables for thread safety
                // viewModel
                AddCustomContractViewModel viewModel = mMViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.customInputContractContent
                MutableLiveData<String> viewModelCustomInputContractContent = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model, or a null LiveData below, the typed text stays in the view and is
                // not stored anywhere.
                if (viewModelJavaLangObjectNull) {

                    // The field is read at each change rather than cached, so after setMViewModel
                    // swaps the model, later edits go to the new model.
                    viewModelCustomInputContractContent = viewModel.b;

                    boolean viewModelCustomInputContractContentJavaLangObjectNull = false;
                    viewModelCustomInputContractContentJavaLangObjectNull = (viewModelCustomInputContractContent) != (null);
                    if (viewModelCustomInputContractContentJavaLangObjectNull) {

                        viewModelCustomInputContractContent.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Same round trip as above for profileCustomContractDiamond: its text is written into the
         * MutableLiveData whose value executeBindings shows in that view.
         */
        private InverseBindingListener priceTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.customInputContractDiamond.getValue()
                //         is viewModel.customInputContractDiamond.setValue((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(profileCustomContractDiamond);
                // localize variables for thread safety
                // viewModel
                AddCustomContractViewModel viewModel = mMViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.customInputContractDiamond
                MutableLiveData<String> viewModelCustomInputContractDiamond = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelCustomInputContractDiamond = viewModel.c;

                    boolean viewModelCustomInputContractDiamondJavaLangObjectNull = false;
                    viewModelCustomInputContractDiamondJavaLangObjectNull = (viewModelCustomInputContractDiamond) != (null);
                    if (viewModelCustomInputContractDiamondJavaLangObjectNull) {

                        viewModelCustomInputContractDiamond.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };

    static {
        // Slots 11–16 follow the 0–10 slots that mapBindings fills from tagged views, giving 17
        // slots in total.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_contract_tab_ll, 11);
        sViewsWithIds.put(R.id.profile_contract_add_item_title, 12);
        sViewsWithIds.put(R.id.profile_add_contract_reply_diamond_cl, 13);
        sViewsWithIds.put(R.id.profile_custom_contract_reply_type_title, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.textView2, 16);
    }


    /**
     * mapBindings walks the view tree under root and returns an array of 17 views, indexed by the
     * slot numbers used in the private constructor.
     */
    public FragmentAddCustomContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAddCustomContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observation slots, matching slots 0–3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            );
        // Clearing each tag after mapping leaves the views without the markers mapBindings used to
        // find them.
        this.container1.setTag(null);
        this.customContractTab1.setTag(null);
        this.customContractTab2.setTag(null);
        this.customContractTab3.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[10];
        this.submitButton.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.profileContractGallery.setTag(null);
        this.profileCustomContractDiamond.setTag(null);
        this.profileCustomContractReplyType.setTag(null);
        // Attaching this binding to the root view lets the data binding library find it again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback32 = new ClickCallback(this, 2);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 is
        // ivClose, 2–4 the three tabs, 5 the reply-type text and 6 the submit button.
        mCallback31 = new ClickCallback(this, 1);
        mCallback35 = new ClickCallback(this, 5);
        mCallback36 = new ClickCallback(this, 6);
        mCallback33 = new ClickCallback(this, 3);
        mCallback34 = new ClickCallback(this, 4);
        // Schedules the first full binding. Until this call, mDirtyFlags still holds its all-ones
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x20 rather than OR-ing is enough: bit 5 is part of every mask in
        // executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20), so every view is rebound and the
        // listeners are installed.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been pushed into the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the only variable id this binding takes. Any other id returns false so the caller
        // knows the variable was not applied.
        if (29 == variableId) {
            setMViewModel((com.tencent.rapidapp.business.user.profile.contract.AddCustomContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.tencent.rapidapp.business.user.profile.contract.AddCustomContractViewModel MViewModel) {
        // Only the reference is stored here. Bit 0x10 makes executeBindings re-read all four
        // LiveData from the new model and move the observation slots onto them.
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the variable with id 29 has a new value.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. A true result
        // reports that a dirty bit was set and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelGetReplyTypeText((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMViewModelCustomInputContractDiamond((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMViewModelCurrentTab((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMViewModelCustomInputContractContent((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelGetReplyTypeText(android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetReplyTypeText, int fieldId) {
        // Only fieldId 0 is treated as a change of the LiveData's value; any other id leaves the
        // flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelCustomInputContractDiamond(android.arch.lifecycle.MutableLiveData<java.lang.String> MViewModelCustomInputContractDiamond, int fieldId) {
        // Slot 1 sets bit 0x2, which only the 0x32 mask in executeBindings tests, so only the
        // diamond text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelCurrentTab(android.arch.lifecycle.MutableLiveData<java.lang.Integer> MViewModelCurrentTab, int fieldId) {
        // Slot 2 sets bit 0x4, which drives the tab backgrounds, text colors and the visibility of
        // two views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelCustomInputContractContent(android.arch.lifecycle.MutableLiveData<java.lang.String> MViewModelCustomInputContractContent, int fieldId) {
        // Slot 3 sets bit 0x8, which only the 0x38 mask in executeBindings tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving during binding sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetReplyTypeTextGetValue = null;
        java.lang.String viewModelCustomInputContractDiamondGetValue = null;
        LiveData<java.lang.String> viewModelGetReplyTypeText = null;
        MutableLiveData<java.lang.String> viewModelCustomInputContractDiamond = null;
        // The model is read once, so every step of this pass uses the same instance even if
        // setMViewModel runs meanwhile.
        AddCustomContractViewModel viewModel = mMViewModel;
        MutableLiveData<java.lang.String> viewModelCustomInputContractContent = null;
        java.lang.String viewModelCustomInputContractContentGetValue = null;
        MutableLiveData<java.lang.Integer> viewModelCurrentTab = null;
        java.lang.Integer viewModelCurrentTabGetValue = null;
        boolean viewModelCurrentTabIsMinusOne = false;
        boolean viewModelCurrentTabIsOne = false;
        boolean viewModelCurrentTabIsZero = false;
        int container1Visibility = 0;
        int profileContractGalleryVisibility = 0;
        Drawable customContractTab1Background = null;
        int customContractTab1TextColor = 0;
        Drawable customContractTab2Background = null;
        int customContractTab2TextColor = 0;
        Drawable customContractTab3Background = null;
        int customContractTab3TextColor = 0;

        // 0x3f covers all six bits; any of them means at least one value has to be read from the
        // model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bit 0 (reply-type LiveData changed), bit 4 (new model) or bit 5 (full
            // rebind). A change to the diamond alone (0x2) skips this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReplyTypeText()
                        viewModelGetReplyTypeText = viewModel.g();
                    }
                // The slot is re-registered on every pass. With no model, null is passed, so the
                // old LiveData no longer feeds this slot.
                updateLiveDataRegistration(0, viewModelGetReplyTypeText);


                    if (viewModelGetReplyTypeText != null) {
                        // read viewModel.getReplyTypeText().getValue()
                        viewModelGetReplyTypeTextGetValue = viewModelGetReplyTypeText.getValue();
                    }
            }


            // 0x32 is bit 1, the model bit or the full-rebind bit.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customInputContractDiamond
                        viewModelCustomInputContractDiamond = viewModel.c;
                    }
                updateLiveDataRegistration(1, viewModelCustomInputContractDiamond);


                    if (viewModelCustomInputContractDiamond != null) {
                        // read viewModel.customInputContractDiamond.getValue()
                        viewModelCustomInputContractDiamondGetValue = viewModelCustomInputContractDiamond.getValue();
                    }
            }


            // 0x34 is bit 2, the model bit or the full-rebind bit. All tab-dependent values are
            // computed together in this block.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTab
                        viewModelCurrentTab = viewModel.a;
                    }
                updateLiveDataRegistration(2, viewModelCurrentTab);


                    if (viewModelCurrentTab != null) {
                        // read viewModel.currentTab.getValue()
                        viewModelCurrentTabGetValue = viewModelCurrentTab.getValue();
                    }

                    // safeUnbox turns a null Integer into 0. With no model, or a LiveData holding
                    // null, the second tab is therefore shown as selected.
                    int viewModelCurrentTabUnboxed = safeUnbox(viewModelCurrentTabGetValue);
                    // read viewModel.currentTab.getValue() == -1
                    viewModelCurrentTabIsMinusOne = (viewModelCurrentTabUnboxed) == (-1);
                    // read viewModel.currentTab.getValue() == 1
                    viewModelCurrentTabIsOne = (viewModelCurrentTabUnboxed) == (1);
                    // read viewModel.currentTab.getValue() == 0
                    viewModelCurrentTabIsZero = (viewModelCurrentTabUnboxed) == (0);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelCurrentTabIsMinusOne) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelCurrentTabIsOne) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelCurrentTabIsZero) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.currentTab.getValue() == -1 ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                    profileContractGalleryVisibility = ((viewModelCurrentTabIsMinusOne) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.currentTab.getValue() == -1 ? @drawable/round_rect_bg_add_custom_contract_selected : @drawable/round_rect_bg_add_custom_contract
                    customContractTab1Background = ((viewModelCurrentTabIsMinusOne) ? (getDrawableFromResource(customContractTab1, R.drawable.round_rect_bg_add_custom_contract_selected)) : (getDrawableFromResource(customContractTab1, R.drawable.round_rect_bg_add_custom_contract)));
                    // read viewModel.currentTab.getValue() == -1 ? @android:color/white : @color/add_custom_contact_text
                    customContractTab1TextColor = ((viewModelCurrentTabIsMinusOne) ? (getColorFromResource(customContractTab1, R.color.white)) : (getColorFromResource(customContractTab1, R.color.add_custom_contact_text)));
                    // read viewModel.currentTab.getValue() == -1 ? android.view.View.VISIBLE : android.view.View.GONE
                    container1Visibility = ((viewModelCurrentTabIsMinusOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.currentTab.getValue() == 1 ? @android:color/white : @color/add_custom_contact_text
                    customContractTab3TextColor = ((viewModelCurrentTabIsOne) ? (getColorFromResource(customContractTab3, R.color.white)) : (getColorFromResource(customContractTab3, R.color.add_custom_contact_text)));
                    // read viewModel.currentTab.getValue() == 1 ? @drawable/round_rect_bg_add_custom_contract_selected : @drawable/round_rect_bg_add_custom_contract
                    customContractTab3Background = ((viewModelCurrentTabIsOne) ? (getDrawableFromResource(customContractTab3, R.drawable.round_rect_bg_add_custom_contract_selected)) : (getDrawableFromResource(customContractTab3, R.drawable.round_rect_bg_add_custom_contract)));
                    // read viewModel.currentTab.getValue() == 0 ? @android:color/white : @color/add_custom_contact_text
                    customContractTab2TextColor = ((viewModelCurrentTabIsZero) ? (getColorFromResource(customContractTab2, R.color.white)) : (getColorFromResource(customContractTab2, R.color.add_custom_contact_text)));
                    // read viewModel.currentTab.getValue() == 0 ? @drawable/round_rect_bg_add_custom_contract_selected : @drawable/round_rect_bg_add_custom_contract
                    customContractTab2Background = ((viewModelCurrentTabIsZero) ? (getDrawableFromResource(customContractTab2, R.drawable.round_rect_bg_add_custom_contract_selected)) : (getDrawableFromResource(customContractTab2, R.drawable.round_rect_bg_add_custom_contract)));
            }


            // 0x38 is bit 3, the model bit or the full-rebind bit.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customInputContractContent
                        viewModelCustomInputContractContent = viewModel.b;
                    }
                updateLiveDataRegistration(3, viewModelCustomInputContractContent);


                    if (viewModelCustomInputContractContent != null) {
                        // read viewModel.customInputContractContent.getValue()
                        viewModelCustomInputContractContentGetValue = viewModelCustomInputContractContent.getValue();
                    }
                }
        }
        // The tab state is applied here. For example, with currentTab -1, tab 1 gets the selected
        // drawable and white text, container1 is VISIBLE and profileContractGallery is INVISIBLE.
        // With currentTab 1, tab 3 is selected, container1 is GONE and the gallery is VISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {

            this.container1.setVisibility(container1Visibility);
            ViewBindingAdapter.setBackground(this.customContractTab1, customContractTab1Background);
            this.customContractTab1.setTextColor(customContractTab1TextColor);
            ViewBindingAdapter.setBackground(this.customContractTab2, customContractTab2Background);
            this.customContractTab2.setTextColor(customContractTab2TextColor);
            ViewBindingAdapter.setBackground(this.customContractTab3, customContractTab3Background);
            this.customContractTab3.setTextColor(customContractTab3TextColor);
            this.profileContractGallery.setVisibility(profileContractGalleryVisibility);
        }
        // Listeners and text watchers are installed only on a full rebind. A model swap does not
        // need them reinstalled because each one reads mMViewModel when it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            this.customContractTab1.setOnClickListener(mCallback32);
            this.customContractTab2.setOnClickListener(mCallback33);
            this.customContractTab3.setOnClickListener(mCallback34);
            this.ivClose.setOnClickListener(mCallback31);
            this.submitButton.setOnClickListener(mCallback36);
            // Attaches the inverse listener, so later edits in mboundView7 flow back into the
            // model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.profileCustomContractDiamond, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, priceTextAttrChanged);
            this.profileCustomContractReplyType.setOnClickListener(mCallback35);
        }
        // The model's text is pushed into the EditText only when its LiveData, the model or the
        // whole binding changed.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelCustomInputContractContentGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.profileCustomContractDiamond, viewModelCustomInputContractDiamondGetValue);
        }
        // A null value from a missing model or LiveData is passed to setText as well.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.profileCustomContractReplyType, viewModelGetReplyTypeTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tencent.rapidapp.business.user.profile.contract.AddCustomContractViewModel viewModel = mMViewModel;
        // Each case calls the model only when one is set; with no model a click does nothing.
        switch(sourceId) {
            // Source 1 is ivClose.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.b();
                }
                break;
            }
            // Sources 2, 3 and 4 are tabs 1, 2 and 3. They pass -1, 0 and 1, the same values
            // executeBindings compares currentTab against to draw each tab as selected.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.b(-1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.b(0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.b(1);
                }
                break;
            }
            // Source 5 is profileCustomContractReplyType.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.d();
                }
                break;
            }
            // Source 6 is submitButton.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.c();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getReplyTypeText()
        flag 1 (0x2L): viewModel.customInputContractDiamond
        flag 2 (0x4L): viewModel.currentTab
        flag 3 (0x8L): viewModel.customInputContractContent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
