/*
 * Binds an error page to a view model's three text LiveData values and its retry action.
 * setErrorInfo stores the view model and sets bit 0x8, LiveData emissions reach onFieldChange and
 * set bits 0x1 to 0x4, and invalidateAll sets 0x10. Each of these requests a rebind, and
 * executeBindings then takes and clears the flags under the lock. It rereads the texts, and for a
 * new view model or a full rebind it also reattaches the click listener. The flag word is shared
 * state, and every read or write of it synchronizes on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.match.quaririo.switchmap.banner.QuariRioViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.BR;
import com.tencent.lovelyvoice.R;

/** The implementation of LayoutMylikeDataErrorBinding for layout/layout_mylike_data_error, as the data binding compiler writes it: its views by id; the error page's texts and its retry button bound to the view model's error values. */
public class LayoutMylikeDataErrorBindingImpl extends LayoutMylikeDataErrorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill bindings slots 1 to 7, and slot 0 is the root FrameLayout, so the count
        // passed to mapBindings is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.retryButton, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.spacerTop, 4);
        sViewsWithIds.put(R.id.spacerBottom, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.messageText, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutMylikeDataErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMylikeDataErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots, one each for the error, hint and retry text
        // registrations.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (QMUIRoundButton) bindings[2]
            , (FrameLayout) bindings[3]
            , (Space) bindings[4]
            , (Space) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any earlier bits. The bit is in both masks in
                // executeBindings, so the next pass rebinds the texts and the listener.
                mDirtyFlags = 0x10L;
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
        return false;
    }

    public void setErrorInfo(@Nullable QuariRioViewModel ErrorInfo) {
        this.mErrorInfo = ErrorInfo;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new view model rebinds all three texts and replaces
            // the retry listener.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            case 1:
            case 2:
                synchronized(this) {
                    // Slot n sets bit 1 << n, so slot 2 (retry text) sets 0x4. Any callback for
                    // these slots counts as a change, whatever its fieldId.
                    mDirtyFlags |= 1L << localFieldId;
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
        QuariRioViewModel errorInfo = mErrorInfo;
        LiveData<String> errorText = null;
        LiveData<String> hintText = null;
        LiveData<String> retryText = null;
        // 0x1f covers every flag, so any change rereads and re-registers all three LiveData
        // values. With a null view model each registration is null, which drops the old observers,
        // and all three texts become null.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (errorInfo != null) {
                errorText = errorInfo.getErrorTextValue();
                hintText = errorInfo.getHintTextValue();
                retryText = errorInfo.getRetryTextValue();
            }
            updateLiveDataRegistration(0, errorText);
            updateLiveDataRegistration(1, hintText);
            updateLiveDataRegistration(2, retryText);
            TextViewBindingAdapter.setText(this.titleText, errorText != null ? errorText.getValue() : null);
            TextViewBindingAdapter.setText(this.messageText, hintText != null ? hintText.getValue() : null);
            TextViewBindingAdapter.setText(this.retryButton, retryText != null ? retryText.getValue() : null);
        }
        // Only a new view model or a full rebind reaches here. For example, a retry-text emission
        // sets 0x4, and 0x4 & 0x18 is 0, so the listener stays. The lambda captures the local
        // errorInfo, so clicks go to the view model bound on that pass.
        if ((dirtyFlags & 0x18L) != 0) {
            this.retryButton.setOnClickListener(errorInfo == null ? null : v -> errorInfo.retryFromError());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorInfo.errorTextValue
        flag 1 (0x2L): errorInfo.hintTextValue
        flag 2 (0x4L): errorInfo.retryTextValue
        flag 3 (0x8L): errorInfo
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
