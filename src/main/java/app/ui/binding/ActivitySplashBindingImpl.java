/*
 * Wires a splash layout's three buttons to a login view model. The constructor maps the root and
 * the buttons from the inflated layout, creates one click listener per button, and marks the
 * binding dirty so the next rebind pass attaches those listeners. Clicks come back through
 * _internalCallbackOnClick with the listener's id, which picks loginWithQQ, loginWithWechat or
 * loginWithPhone on whatever view model is set at click time. setLoginState and view model change
 * notices only set bit 0x1 of mDirtyFlags. executeBindings reads and clears the bits under the
 * object lock, and only bit 0x2 leads to any view work.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.melonteam.ui.loginui.LoginViewModel;
import app.binding.listener.ClickListener;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements ClickListener.ClickCallback {

    /**
     * Both tables are null, so mapBindings locates the four bound views by their binding tags:
     * index 0 is the root layout and indices 1 to 3 are the buttons.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 4 covers indices 0 to 3. The private constructor casts index 1 to
        // btnLogin, 3 to guestLogin and 2 to wxLogin, so these positions must match the layout's
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed slot, slot 0, which setLoginState registers for the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // The tags have already been read by mapBindings to locate each view, so they are cleared
        // here.
        this.btnLogin.setTag(null);
        this.guestLogin.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wxLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new ClickListener(this, 3);
        mCallback99 = new ClickListener(this, 2);
        mCallback98 = new ClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings pass attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit. This changes no output
                // here, because bit 0x1 drives no view update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 left by setLoginState, reports pending work, even
            // though executeBindings will then change nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 35 is the only id accepted. A value that is not a LoginViewModel throws
        // ClassCastException, and any other id returns false without touching state.
        if (35 == variableId) {
            setLoginState((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginState(@Nullable LoginViewModel MLoginViewModel) {
        // Registering in slot 0 makes later change notices from the view model reach onFieldChange
        // with localFieldId 0. Storing null makes every later click do nothing.
        updateRegistration(0, MLoginViewModel);
        this.mMLoginViewModel = MLoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot. Any other slot returns false, so no rebind
                // is scheduled.
                return onChangeMLoginViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMLoginViewModel(LoginViewModel MLoginViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. Notices for other property ids return false
        // and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a setter running during this
            // pass sets bits for the next pass, so those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // MLoginViewModel
        LoginViewModel mLoginViewModel = mMLoginViewModel;

        // Only bit 0x2 has work. After invalidateAll the flags are 0x2 and the listeners are
        // attached; after setLoginState alone the flags are 0x1 and this method changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLogin.setOnClickListener(mCallback98);
            this.guestLogin.setOnClickListener(mCallback100);
            this.wxLogin.setOnClickListener(mCallback99);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId outside 1 to 3 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // MLoginViewModel != null
                boolean mLoginViewModelJavaLangObjectNull = false;
                // MLoginViewModel
                LoginViewModel mLoginViewModel = mMLoginViewModel;


                // The null check and the call both use this single read, so a null view model
                // makes the click do nothing.
                mLoginViewModelJavaLangObjectNull = (mLoginViewModel) != (null);
                if (mLoginViewModelJavaLangObjectNull) {



                    mLoginViewModel.loginWithQQ();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // MLoginViewModel != null
                boolean mLoginViewModelJavaLangObjectNull = false;
                // MLoginViewModel
                LoginViewModel mLoginViewModel = mMLoginViewModel;


                mLoginViewModelJavaLangObjectNull = (mLoginViewModel) != (null);
                if (mLoginViewModelJavaLangObjectNull) {



                    mLoginViewModel.loginWithWechat();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // MLoginViewModel != null
                boolean mLoginViewModelJavaLangObjectNull = false;
                // MLoginViewModel
                LoginViewModel mLoginViewModel = mMLoginViewModel;


                mLoginViewModelJavaLangObjectNull = (mLoginViewModel) != (null);
                if (mLoginViewModelJavaLangObjectNull) {



                    mLoginViewModel.loginWithPhone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MLoginViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
