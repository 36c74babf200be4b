/*
 * Binds the activity_main_radiowave layout to a login status string and a login view model. A
 * fixed label plus the status goes into one text view, and the view model's message, error state
 * and loading success state, each a LiveData, go into three others. Each source owns one bit of
 * mDirtyFlags, and setters and LiveData change notices set those bits. executeBindings takes and
 * clears the bits under the object lock, then updates only the views whose mask shares a set bit.
 * Bit 0x20 is set by invalidateAll and is part of every mask, so it forces a full pass and
 * attaches the button's click listener.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.melonteam.ui.loginui.LoginViewModel;
import com.tencent.rapidapp.binding.callback.ClickCallback;

public class ActivityMainRadiowaveBindingImpl extends ActivityMainRadiowaveBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are located by id rather than by binding tag: feed_list goes to index 6
        // and btn_contactlist to index 7 of the binding array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.pelsavan.R.id.feed_list, 6);
        sViewsWithIds.put(com.tencent.pelsavan.R.id.btn_contactlist, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;

    public ActivityMainRadiowaveBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 8 holds the tagged views at indices 0 to 5 and the id-mapped buttons
        // at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainRadiowaveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observed slots: 0 is the message, 1 the error state, 2 the view model and
        // 3 the loading success state. The base constructor takes btnContactlist first, so index 7
        // is passed before index 6.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the button that gets the click listener. mboundView2 to mboundView5 show,
        // in that order, the status label, the error state, the loading success state and the
        // message.
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every mask in executeBindings, so the next pass recomputes
                // and sets all four text views and attaches the click listener.
                mDirtyFlags = 0x20L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 33 takes a String and id 38 a LoginViewModel. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (33 == variableId) {
            setLoginStatus((String) variable);
        }
        else if (38 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginStatus(@Nullable String LoginStatus) {
        // A String is not observed, so, unlike setLoginViewModel, no slot is registered. Only bit
        // 0x10 is set, which in executeBindings touches mboundView2 alone.
        this.mLoginStatus = LoginStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        // Slot 2 observes the view model itself. Its three LiveData values are registered later,
        // in slots 0, 1 and 3, during executeBindings, from whichever view model is current then.
        updateRegistration(2, LoginViewModel);
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x4 is in the masks 0x25, 0x26 and 0x2c, so a new view model refreshes the
            // message, error state and loading success views together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n: slot 0 sets 0x1, slot 1 sets 0x2, slot 2 sets 0x4 and slot 3
        // sets 0x8. An unknown slot returns false, and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelGetLoginMessage((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelGetErrorState((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeLoginViewModel((LoginViewModel) object, fieldId);
            case 3 :
                return onChangeLoginViewModelGetLoadingSuccessState((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelGetLoginMessage(android.arch.lifecycle.LiveData<java.lang.String> LoginViewModelGetLoginMessage, int fieldId) {
        // Only field id 0 counts as a change, and any other id returns false. The same rule holds
        // in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelGetErrorState(android.arch.lifecycle.LiveData<java.lang.Integer> LoginViewModelGetErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModel(LoginViewModel LoginViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelGetLoadingSuccessState(android.arch.lifecycle.LiveData<java.lang.Boolean> LoginViewModelGetLoadingSuccessState, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once here, so every view set in this pass uses the same status and
        // view model.
        java.lang.String loginStatus = mLoginStatus;
        java.lang.String stringValueOfLoginViewModelGetLoadingSuccessStategetValue = null;
        android.arch.lifecycle.LiveData<java.lang.String> loginViewModelGetMessage = null;
        java.lang.Boolean loginViewModelGetLoadingSuccessStategetValue = null;
        java.lang.String stringValueOfLoginViewModelGetErrorStategetValue = null;
        java.lang.String concatLoginStatus = null;
        java.lang.Integer loginViewModelGetErrorStategetValue = null;
        android.arch.lifecycle.LiveData<java.lang.Integer> loginViewModelGetErrorState = null;
        LoginViewModel loginViewModel = mLoginViewModel;
        android.arch.lifecycle.LiveData<java.lang.Boolean> loginViewModelGetLoadingSuccessState = null;
        java.lang.String loginViewModelGetMessagegetValue = null;

        // 0x30 is the status bit plus the full-pass bit. A null status still concatenates, giving
        // the label followed by the text null.
        if ((dirtyFlags & 0x30L) != 0) {
                // read status label + loginStatus
                concatLoginStatus = ("\u767b\u5f55\u72b6\u6001:") + (loginStatus);
        }
        // 0x2f covers the four view model bits plus the full-pass bit, so this block is skipped
        // when only the status changed.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x25 is 0x20 | 0x4 | 0x1, meaning a full pass, a new view model or a message change.
            if ((dirtyFlags & 0x25L) != 0) {
                    // read LoginViewModel.getMessage()
                    loginViewModelGetMessage = ((loginViewModel != null) ? loginViewModel.getMessage() : null);
                    // Points slot 0 at the LiveData returned by the current view model, or at null
                    // when there is no view model.
                    updateLiveDataRegistration(0, loginViewModelGetMessage);
                    // read LoginViewModel.getMessage().getValue()
                    loginViewModelGetMessagegetValue = ((loginViewModelGetMessage != null) ? loginViewModelGetMessage.getValue() : null);
            }
            // 0x26 is 0x20 | 0x4 | 0x2, meaning a full pass, a new view model or an error state
            // change.
            if ((dirtyFlags & 0x26L) != 0) {
                    // read LoginViewModel.getErrorState()
                    loginViewModelGetErrorState = ((loginViewModel != null) ? loginViewModel.getErrorState() : null);
                    updateLiveDataRegistration(1, loginViewModelGetErrorState);
                    loginViewModelGetErrorStategetValue = ((loginViewModelGetErrorState != null) ? loginViewModelGetErrorState.getValue() : null);
                    // read String.valueOf(LoginViewModel.getErrorState().getValue())
                    stringValueOfLoginViewModelGetErrorStategetValue = java.lang.String.valueOf(ViewDataBinding.safeUnbox(loginViewModelGetErrorStategetValue));
            }
            // 0x2c is 0x20 | 0x8 | 0x4, meaning a full pass, a new view model or a loading success
            // change.
            if ((dirtyFlags & 0x2cL) != 0) {
                    // read LoginViewModel.getLoadingSuccessState()
                    loginViewModelGetLoadingSuccessState = ((loginViewModel != null) ? loginViewModel.getLoadingSuccessState() : null);
                    updateLiveDataRegistration(3, loginViewModelGetLoadingSuccessState);
                    loginViewModelGetLoadingSuccessStategetValue = ((loginViewModelGetLoadingSuccessState != null) ? loginViewModelGetLoadingSuccessState.getValue() : null);
                    // read String.valueOf(LoginViewModel.getLoadingSuccessState().getValue())
                    stringValueOfLoginViewModelGetLoadingSuccessStategetValue = java.lang.String.valueOf(ViewDataBinding.safeUnbox(loginViewModelGetLoadingSuccessStategetValue));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener object never changes, so it is attached only on a full pass.
            this.mboundView1.setOnClickListener(mCallback65);
        }
        // Each view below is guarded by the same mask that computed its value, so no view is set
        // from a value skipped in this pass. For example, with flags 0x2 only mboundView3 changes.
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, concatLoginStatus);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfLoginViewModelGetErrorStategetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfLoginViewModelGetLoadingSuccessStategetValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The message value is passed as is, so a null value or a missing view model hands
            // setText a null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, loginViewModelGetMessagegetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // LoginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;
        // LoginViewModel
        LoginViewModel loginViewModel = mLoginViewModel;


        // sourceId is not checked. A null view model makes the click do nothing, and otherwise
        // loginWithQQ is called.
        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNull) {



            loginViewModel.loginWithQQ();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.message
        flag 1 (0x2L): loginViewModel.errorState
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): loginViewModel.loadingSuccessState
        flag 4 (0x10L): loginStatus
        flag 5 (0x20L): null
    flag mapping end*/
}
