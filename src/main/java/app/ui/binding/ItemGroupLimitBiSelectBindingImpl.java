/*
 * Keeps a switch and a text view in step with one UiCondition held in the model field. setModel or
 * setVariable stores the model, registers it in observer slot 0 and asks for a rebind, and
 * onFieldChange turns later property events into dirty bits. executeBindings takes a snapshot of
 * those bits under the lock, clears them, and writes only the views that the set bits call for.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.extras.condition.UiCondition;

/**
 * Binds a UiCondition to the switch's clickable state and the title text. It observes the item
 * so property changes trigger a rebind.
 */
public class ItemGroupLimitBiSelectBindingImpl extends ItemGroupLimitBiSelectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits guarded by synchronized(this): 0x1 means the model was set or reported that all
     * properties changed, 0x2 means property id 30 changed, and 0x4 means a full invalidation.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        ItemGroupLimitBiSelectBindingImpl.sViewsWithIds.put(R.id.line, 3);
    }

    public ItemGroupLimitBiSelectBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots: 0 is the root, 1 the title text, 2 the switch and 3 the line view, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, ItemGroupLimitBiSelectBindingImpl.sIncludes, ItemGroupLimitBiSelectBindingImpl.sViewsWithIds));
    }

    private ItemGroupLimitBiSelectBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (Switch) bindings[2], (TextView) bindings[1], (ImageView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.enableSwitch.setTag(null);
        this.labelText.setTag(null);
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Sets the flags to 0x4, so the first executeBindings fills both views even before a model
        // is set. With a null model the switch becomes non-clickable and the text is cleared.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled;
        if (2 == variableId) {
            this.setModel((UiCondition) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setModel(@Nullable final UiCondition mData) {
        // Moves the observer in slot 0 from the previous model to this one, so its property events
        // reach onFieldChange. A null model just drops the observer.
        this.updateRegistration(0, mData);
        this.model = mData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeData((UiCondition) object, fieldId);
            }
        }
    }

    private boolean onChangeData(final UiCondition conditionItem, final int fieldId) {
        // Field id 0 means all properties changed, so it sets the same bit as a new model and both
        // views refresh.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // When only property 30 changed, bit 0x2 refreshes the switch's clickable state but leaves
        // the title alone.
        if (fieldId == 30) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives during binding sets new bits for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean clickable = false;
        final UiCondition mData = this.model;
        String title = null;
        final long dataFlags = mDirtyFlags & 0x7L;
        if (dataFlags != 0L) {
            if (mData != null) {
                clickable = mData.isEnabled();
            }
            // The title is read only for bits 0x1 or 0x4. For example, flags 0x2 alone give (0x2 &
            // 0x5) == 0, so getDesc is skipped and the text view keeps its old text.
            if ((mDirtyFlags & 0x5L) != 0x0L && mData != null) {
                title = mData.getDesc();
            }
        }
        if (dataFlags != 0L) {
            this.enableSwitch.setClickable(clickable);
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.labelText, title);
        }
    }
}
