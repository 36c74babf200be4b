/*
 * Binds a phone-number and verification-code screen to an AuthPhoneViewModel through the AndroidX
 * data binding runtime. Five LiveData values of the view model are observed in registration slots
 * 0 to 4: code text, send-code prompt, phone number, send-enabled flag and error message. A change
 * to one of them sets one bit in mDirtyFlags, and executeBindings later takes and clears those
 * bits and writes only the affected views. Clicks and text edits come back through numbered
 * callback objects and are routed by id to view-model methods, each skipped while no view model is
 * set.
 */
package com.tencent.melonteam.ui.loginui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.melonteam.ui.loginui.BR;

public class FragmentAuthPhoneBindingImpl extends FragmentAuthPhoneBinding implements com.tencent.melonteam.ui.loginui.generated.callback.ClickCallback.Listener, com.tencent.melonteam.ui.loginui.generated.callback.TextChangeCallback.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get slots 6 to 8 of the bindings array, after
        // the six tagged views in slots 0 to 5, so mapBindings can store them too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.title, 6);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.title_prompt, 7);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.auth_code_prompt, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    // state
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;
    public FragmentAuthPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, filled by walking the root's view tree: six tagged views plus
        // three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAuthPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots the base class tracks, local field ids 0 to 4; slot
        // 3 is authCode and slot 2 is phoneNumber.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared after mapBindings has used them to locate the views, so none stays on
        // the view.
        this.authCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.phoneNumber.setTag(null);
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.tencent.melonteam.ui.loginui.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.tencent.melonteam.ui.loginui.generated.callback.ClickCallback(this, 1);
        mCallback5 = new com.tencent.melonteam.ui.loginui.generated.callback.ClickCallback(this, 5);
        mCallback4 = new com.tencent.melonteam.ui.loginui.generated.callback.TextChangeCallback(this, 4);
        mCallback3 = new com.tencent.melonteam.ui.loginui.generated.callback.TextChangeCallback(this, 3);
        // Sets bit 0x40 and schedules a pass, so the first executeBindings wires all listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits instead of OR-ing into them; one bit is enough because
                // every field mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) contains
                // 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes the flags and sets them back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable; a value
        // of the wrong type throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.melonteam.ui.loginui.AuthPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.melonteam.ui.loginui.AuthPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every field mask, so the next pass reads all five LiveData from the new
            // view model and moves each observer registration to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings; the view changes only when that pass runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // an unknown slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRequestAuthCodePrompt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRequestAuthCodeEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAuthCodeErrorPrompt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelAuthCode, int fieldId) {
        // LiveData changes arrive with BR._all and set only this field's bit; returning true makes
        // the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestAuthCodePrompt(androidx.lifecycle.LiveData<java.lang.String> ViewModelRequestAuthCodePrompt, int fieldId) {
        // Same scheme as above, for the send-code prompt, bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Same scheme, for the phone number, bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestAuthCodeEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestAuthCodeEnable, int fieldId) {
        // Same scheme, for the send-enabled flag, bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthCodeErrorPrompt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthCodeErrorPrompt, int fieldId) {
        // Same scheme, for the error message, bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuthCodeGetValue = null;
        java.lang.String viewModelRequestAuthCodePromptGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAuthCode = null;
        boolean safeUnboxViewModelRequestAuthCodeEnableGetValue = false;
        com.tencent.melonteam.ui.loginui.AuthPhoneViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelAuthCodeErrorPromptGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthCodeErrorPrompt = null;
        boolean viewModelAuthCodeErrorPromptGetValueIsEmpty = false;
        int viewModelAuthCodeErrorPromptGetValueIsEmptyAndroidDatabindingViewDataBindingSafeUnboxViewStateON4 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestAuthCodeEnable = null;
        java.lang.Boolean viewModelRequestAuthCodeEnableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRequestAuthCodePrompt = null;
        java.lang.String viewModelPhoneNumberGetValue = null;

        // 0x7f covers bits 0 to 6, every input that can require reading the view model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask combines one field bit with 0x20 and 0x40, for example 0x61 = 0x40 | 0x20
            // | 0x1, so authCode is read again when its LiveData changed, the view model changed,
            // or everything was invalidated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.authCode
                        viewModelAuthCode = viewModel.getVerifyCodeText();
                    }
                    // Moves the slot-0 observer to the current LiveData; with no view model a null
                    // is passed and the slot is left without a source.
                    updateLiveDataRegistration(0, viewModelAuthCode);


                    // With no view model or no LiveData the value stays null and the view is given
                    // null text.
                    if (viewModelAuthCode != null) {
                        // read ViewModel.authCode.getValue()
                        viewModelAuthCodeGetValue = viewModelAuthCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.requestAuthCodePrompt
                        viewModelRequestAuthCodePrompt = viewModel.getSendCodeText();
                    }
                    // Slot 1, matching case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelRequestAuthCodePrompt);


                    if (viewModelRequestAuthCodePrompt != null) {
                        // read ViewModel.requestAuthCodePrompt.getValue()
                        viewModelRequestAuthCodePromptGetValue = viewModelRequestAuthCodePrompt.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Slot 2, matching case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read ViewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.requestAuthCodeEnable
                        viewModelRequestAuthCodeEnable = viewModel.getSendEnabled();
                    }
                    // Slot 3, matching case 3 in onFieldChange.
                    updateLiveDataRegistration(3, viewModelRequestAuthCodeEnable);


                    if (viewModelRequestAuthCodeEnable != null) {
                        // read ViewModel.requestAuthCodeEnable.getValue()
                        viewModelRequestAuthCodeEnableGetValue = viewModelRequestAuthCodeEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.requestAuthCodeEnable.getValue())
                    safeUnboxViewModelRequestAuthCodeEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestAuthCodeEnableGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.authCodeErrorPrompt
                        viewModelAuthCodeErrorPrompt = viewModel.getErrorMessage();
                    }
                    // Slot 4, matching case 4 in onFieldChange.
                    updateLiveDataRegistration(4, viewModelAuthCodeErrorPrompt);


                    if (viewModelAuthCodeErrorPrompt != null) {
                        // read ViewModel.authCodeErrorPrompt.getValue()
                        viewModelAuthCodeErrorPromptGetValue = viewModelAuthCodeErrorPrompt.getValue();
                    }


                    // read TextUtils.isEmpty(ViewModel.authCodeErrorPrompt.getValue())
                    viewModelAuthCodeErrorPromptGetValueIsEmpty = android.text.TextUtils.isEmpty(viewModelAuthCodeErrorPromptGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    // These bits are set only in the local copy and record which branch of the
                    // visibility choice was taken.
                    if(viewModelAuthCodeErrorPromptGetValueIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read TextUtils.isEmpty(ViewModel.authCodeErrorPrompt.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelAuthCodeErrorPromptGetValueIsEmptyAndroidDatabindingViewDataBindingSafeUnboxViewStateON4 = ((viewModelAuthCodeErrorPromptGetValueIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // The text adapter leaves the view alone when the new text equals what it shows, so
            // text the user typed and then got back from the LiveData does not reset the caret.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authCode, viewModelAuthCodeGetValue);
        }
        // Listeners are attached only on a full refresh, not when the view model is replaced,
        // because the callbacks read mViewModel each time an event fires.
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the on-change hook is set and there is no inverse listener; typed text reaches
            // the view model only through onAuthCodeChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives the unboxed flag, which is false when no value is present.
            com.tencent.melonteam.basicmodule.uibase.ViewStateUtils.setEnabled(this.mboundView4, safeUnboxViewModelRequestAuthCodeEnableGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRequestAuthCodePromptGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Visibility and text are updated together from the same snapshot of the message.
            this.mboundView5.setVisibility(viewModelAuthCodeErrorPromptGetValueIsEmptyAndroidDatabindingViewDataBindingSafeUnboxViewStateON4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAuthCodeErrorPromptGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, viewModelPhoneNumberGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tencent.melonteam.ui.loginui.AuthPhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is copied to a local first, so a concurrent setViewModel cannot null it
        // between the check and the call; an unmatched id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2, the image view.
                    viewModel.cancel();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1, a click anywhere on the root layout.
                    viewModel.hideKeyboard();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 5, the send-code prompt view; its enabled state is set from the send flag
                    // in executeBindings.
                    viewModel.onSendCodeClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.tencent.melonteam.ui.loginui.AuthPhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // callbackArg_0 is the field's new text; the start, before and count arguments are passed
        // in but not used.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 3, the phoneNumber field.
                    viewModel.onPhoneNumberChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 4, the authCode field.
                    viewModel.onAuthCodeChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.authCode
        flag 1 (0x2L): viewModel.requestAuthCodePrompt
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.requestAuthCodeEnable
        flag 4 (0x10L): viewModel.authCodeErrorPrompt
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.authCodeErrorPrompt.getValue())? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): viewModel.authCodeErrorPrompt.getValue())? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
