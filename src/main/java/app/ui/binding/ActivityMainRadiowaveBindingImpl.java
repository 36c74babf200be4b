/*
 * Connects a login screen layout to a LoginViewModel and a plain text variable. Setters and
 * LiveData callbacks OR bits into a shared dirtyFlags mask. executeBindings later takes a snapshot
 * of that mask and writes only the affected values into the views. The view model's error message,
 * guest flag and error code LiveData feed the status, count and subtitle texts, and the text
 * variable feeds the title after a fixed prefix. A full invalidation also attaches the button's
 * click listener, which calls loginWithWx on the current view model. The mask is touched only
 * inside synchronized(this) blocks, so a change made while bindings run is kept for the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.listener.ClickListener;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.loginui.LoginViewModel;

/**
 * Also acts as the ClickCallback for the ClickListener built in the constructor, so button clicks
 * arrive in _internalCallbackOnClick.
 */
public class ActivityMainRadiowaveBindingImpl extends ActivityMainRadiowaveBinding implements ClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag: feed_list goes to slot 6 and btn_contactlist
     * to slot 7 of the array from mapBindings, after the tagged views in slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feed_list, 6);
        sViewsWithIds.put(R.id.btn_contactlist, 7);
    }
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final Button button;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final TextView statusText;

    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // state
    private long dirtyFlags = -1L;

    public ActivityMainRadiowaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 8 slots: six tagged views plus the two
        // id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMainRadiowaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, matching the four observed slots handled in
        // onFieldChange (three LiveData and the view model). Slots 7 and 6 become the superclass's
        // two button fields.
        super(bindingComponent, root, 4, (android.widget.Button) bindings[7], (android.widget.Button) bindings[6]);
        this.root = (android.widget.LinearLayout) bindings[0];
        // Each binding tag set at inflation is cleared once its view has been captured.
        this.root.setTag(null);
        this.button = (android.widget.Button) bindings[1];
        this.button.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.countText = (android.widget.TextView) bindings[4];
        this.countText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        // Tags the root view with this binding so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every view and attaches the
        // click listener. dirtyFlags starts at -1, so hasPendingBindings already reports true
        // before this call.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means a bind is still owed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it. 0x20 alone is enough because every mask
            // tested in executeBindings includes 0x20, so all views are refreshed.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under by updateLiveDataRegistration
        // or updateRegistration; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onStatusTextChanged((LiveData<String>) object, fieldId);
            case 1 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onCountChanged((LiveData<Integer>) object, fieldId);
            case 3 :
                return onViewModelChanged((com.tencent.melonteam.ui.loginui.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onStatusTextChanged(LiveData<String> LiveData, int fieldId) {
        // Only fieldId 0 marks a change; any other id returns false and sets no bit. The three
        // helpers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(LiveData<Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(LoginViewModel LoginViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 50 and 56 are the ids these setters pass to notifyPropertyChanged. Any other id
        // returns false, signalling the variable does not belong to this layout.
        switch (variableId) {
            case 50 :
                setText((String) variable);
                break;
            case 56 :
                setLoginInfo((LoginViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Stores the value and sets bit 0x10 so only the title is recomputed. It then notifies
     * observers of property 50 and schedules a rebind.
     */
    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setLoginInfo(@Nullable LoginViewModel loginInfo) {
        // Moves the slot 3 observation to the new view model, so property changes on it reach
        // onViewModelChanged; passing null drops the old observation.
        updateRegistration(3, loginInfo);
        this.mLoginInfo = loginInfo;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Bits set by another thread after this point stay in
        // the field and trigger the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textStringValue = text;
        java.lang.String titleTextTextAndroidStringText5 = null;
        java.lang.String statusTextErrorMessageLiveGetValue = null;
        com.tencent.melonteam.ui.loginui.LoginViewModel loginInfo = this.mLoginInfo;
        java.lang.String countTextAndroidStringValueOfSafeUnboxLoginInfoGuestLiveGetValue = null;
        java.lang.String subtitleTextAndroidStringValueOfSafeUnboxLoginInfoErrorCodeLiveGetValue = null;

        // 0x30 is text (0x10) or full invalidation (0x20). With text "abc" the title becomes the
        // prefix followed by "abc"; a null text is appended as the string "null" by Java
        // concatenation.
        if ((dirtyFlags & 0x30L) != 0) {
                // "登录状态:" + text
                titleTextTextAndroidStringText5 = ("登录状态:") + (textStringValue);
        }
        // 0x2f covers the three LiveData bits, the view model bit and the full bit; the inner
        // blocks then pick which LiveData to reread.
        if ((dirtyFlags & 0x2fL) != 0) {
                // loginInfo.errorMessageLive
                LiveData<String> loginInfoErrorMessageLive = null;
                // loginInfo.guestLive
                LiveData<Boolean> loginInfoGuestLive = null;
                java.lang.Boolean loginInfoGuestLiveGetValue = null;
                // loginInfo.errorCodeLive
                LiveData<Integer> loginInfoErrorCodeLive = null;
                java.lang.Integer loginInfoErrorCodeLiveGetValue = null;

            // 0x29 = 0x1 | 0x8 | 0x20. The error message is reread when its LiveData fired, when
            // the view model was replaced, or on full invalidation.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (loginInfo != null) {
                        loginInfoErrorMessageLive = loginInfo.getErrorMessageLive();
                    }
                    // Called even when the LiveData is null, so a removed view model stops driving
                    // slot 0; the value then stays null and the status text is set to null.
                    updateLiveDataRegistration(0, loginInfoErrorMessageLive);

                    if (loginInfoErrorMessageLive != null) {
                        statusTextErrorMessageLiveGetValue = loginInfoErrorMessageLive.getValue();
                    }
            }
            // 0x2a = 0x2 | 0x8 | 0x20: guest flag changed, view model replaced, or full
            // invalidation.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (loginInfo != null) {
                        loginInfoGuestLive = loginInfo.getGuestLive();
                    }
                    updateLiveDataRegistration(1, loginInfoGuestLive);

                    if (loginInfoGuestLive != null) {
                        loginInfoGuestLiveGetValue = loginInfoGuestLive.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so with no view model or no value
                    // yet the count text reads "false".
                    countTextAndroidStringValueOfSafeUnboxLoginInfoGuestLiveGetValue = java.lang.String.valueOf(ViewDataBinding.safeUnbox(loginInfoGuestLiveGetValue));
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (loginInfo != null) {
                        loginInfoErrorCodeLive = loginInfo.getErrorCodeLive();
                    }
                    updateLiveDataRegistration(2, loginInfoErrorCodeLive);

                    if (loginInfoErrorCodeLive != null) {
                        loginInfoErrorCodeLiveGetValue = loginInfoErrorCodeLive.getValue();
                    }

                    // safeUnbox maps a null Integer to 0, so the subtitle shows "0" until an error
                    // code arrives; the mask here is 0x2c = 0x4 | 0x8 | 0x20.
                    subtitleTextAndroidStringValueOfSafeUnboxLoginInfoErrorCodeLiveGetValue = java.lang.String.valueOf(ViewDataBinding.safeUnbox(loginInfoErrorCodeLiveGetValue));
            }
        }
        // The listener is attached only on a full invalidation; it never changes, so partial
        // passes leave it in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.button.setOnClickListener(clickListener);
        }
        // View writes come after all values are computed and use the same masks, so each view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextTextAndroidStringText5);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextAndroidStringValueOfSafeUnboxLoginInfoErrorCodeLiveGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextAndroidStringValueOfSafeUnboxLoginInfoGuestLiveGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextErrorMessageLiveGetValue);
        }
    }

    /**
     * sourceId is not checked because only one listener, id 1, is created. The view model is read
     * at click time, so a click after setLoginInfo(null) does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.tencent.melonteam.ui.loginui.LoginViewModel loginInfo = this.mLoginInfo;
        boolean loginInfoJavaLangObjectNull = false;

        loginInfoJavaLangObjectNull = (loginInfo) != (null);
        if (loginInfoJavaLangObjectNull) {

            loginInfo.loginWithWx();
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginInfo.errorMessageLive
        flag 1 (0x2L): loginInfo.guestLive
        flag 2 (0x4L): loginInfo.errorCodeLive
        flag 3 (0x8L): loginInfo
        flag 4 (0x10L): text
        flag 5 (0x20L): null
    flag mapping end*/
}
