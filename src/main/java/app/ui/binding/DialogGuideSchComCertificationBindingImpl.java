/*
 * Binds the school/company certification guide dialog's views and one view model. setData stores
 * the model and sets dirty bit 0x1. A change in the model's showGotoButton LiveData, watched as
 * local field 0, sets bit 0x4 through onFieldChange. Each executeBindings pass snapshots and
 * clears the bits. It then sets the confirm button's visibility from that LiveData, and on a full
 * rebind (bit 0x2) it attaches a click listener that calls navigateToCertification.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.BR;
import com.tencent.lovelyvoice.R;
import profile.certification.CertificationSchComGuideViewModel;

/** The implementation of DialogGuideSchComCertificationBinding for layout/dialog_guide_sch_com_certification, as the data binding compiler writes it: its views by id, its variables kept for the code that reads them. */
public class DialogGuideSchComCertificationBindingImpl extends DialogGuideSchComCertificationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarImage, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.closeImage, 3);
        sViewsWithIds.put(R.id.confirmButton, 4);
        sViewsWithIds.put(R.id.contentText, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogGuideSchComCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six mapped ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogGuideSchComCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, slot 0, which holds the showGotoButton
        // LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (QMUIRoundButton) bindings[4]
            , (QMUIAlphaTextView) bindings[5]
            , (QMUIRelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which attaches the listener, and because 0x7 includes it, the
                // visibility is recomputed too.
                mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            setData((CertificationSchComGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable CertificationSchComGuideViewModel Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x1 only reruns the visibility step. The listener needs no reattaching because
            // it reads this.data at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // Returning true tells the base class the change matters, so a rebind follows
                    // and picks up bit 0x4.
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during the pass sets fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CertificationSchComGuideViewModel data = this.data;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> showGotoButton = data != null ? data.showGotoButton : null;
            // Moves observation of local field 0 to the current LiveData, so replacing data stops
            // updates from the old model's LiveData.
            updateLiveDataRegistration(0, showGotoButton);
            // Only a value of Boolean.TRUE shows the button. A null model, a null LiveData, a null
            // value or false all give GONE.
            boolean shown = showGotoButton != null && Boolean.TRUE.equals(showGotoButton.getValue());
            this.confirmButton.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(v -> {
                if (this.data != null) {
                    this.data.navigateToCertification();
                }
            });
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.showGotoButton
    flag mapping end*/
    //end
}
