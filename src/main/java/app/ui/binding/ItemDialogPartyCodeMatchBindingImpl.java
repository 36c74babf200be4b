/*
 * Shows a match result as two texts: its question field in the first text view and its
 * getSummary() value in the second. No view has an id, so all three views are found through their
 * layout tags into slots 0 to 2. They are kept as private fields rather than passed to the
 * superclass. Setting the model marks bit 0x1 and requests a rebind. The constructor's full
 * invalidation uses bit 0x2, and either bit makes executeBindings rewrite both texts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.rapidapp.business.party.partycode.PartyCodeViewModel;

/**
 * Two text rows bound to a match result.
 */
public class ItemDialogPartyCodeMatchBindingImpl extends ItemDialogPartyCodeMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null, because every view needed is reached through its tag rather than by an id.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    /**
     * All bits are set until invalidateAll narrows the flags to the full-rebind bit 0x2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subTitleView;

    public ItemDialogPartyCodeMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ItemDialogPartyCodeMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields and no views are passed up; the three views exist only in
        // this class.
        super(bindingComponent, root, 0
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subTitleView = (TextView) bindings[2];
        // Each tag is cleared once its view is stored, so the views no longer carry the marks that
        // mapping used.
        this.subTitleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit. It passes the 0x3 test just as a model change does.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the only id accepted here. Any other id returns false and changes nothing.
        if (16 == variableId) {
            setModel((PartyCodeViewModel.MatchResult) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable PartyCodeViewModel.MatchResult model) {
        this.mModel = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own property 16 before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PartyCodeViewModel.MatchResult model = this.mModel;

        // Either bit passes: 0x1 (new model) or 0x2 (full rebind). For example, setModel alone
        // gives 0x1, and 0x1 & 0x3 is 1, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // model.question
            java.lang.String modelQuestion = null;
            // model.getSummary()
            java.lang.String modelGetSummary = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            // With a null model both locals stay null, so the texts are cleared rather than
            // keeping the previous result.
            if (modelJavaLangObjectNull) {
                modelQuestion = model.question;
                modelGetSummary = model.getSummary();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.titleView, modelQuestion);
                TextViewBindingAdapter.setText(this.subTitleView, modelGetSummary);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
