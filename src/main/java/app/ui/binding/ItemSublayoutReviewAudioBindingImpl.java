/*
 * Shows an audio review item's length in whole seconds. setAudioItem stores the item, registers it
 * in observed slot 0 and sets bit 1. A whole-item change notification sets the same bit through
 * onFieldChange, and invalidateAll sets bit 2. Both paths request a rebind. executeBindings takes
 * and clears the flags under the lock and rewrites the duration text when either bit is set. The
 * voice icon is mapped by id but never bound.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.review.view.holder.AudioItemHolder.AudioReviewModel;

/**
 * Binds one AudioReviewModel. Dirty bits: 1 item set or changed, 2 full rebind.
 */
public class ItemSublayoutReviewAudioBindingImpl extends ItemSublayoutReviewAudioBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The field starts as -1 with all bits set, so the binding counts as pending. The
     * constructor's invalidateAll then narrows it to 2.
     */
    private long dirtyFlags = -1L;

    static {
        // Only the voice icon is found by id, in slot 2 of the 3-slot array. The private
        // constructor casts slots 0 and 1 to the root layout and the duration text.
        sViewsWithIds.put(R.id.voice_icon, 2);
    }

    public ItemSublayoutReviewAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }

    private ItemSublayoutReviewAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, is used for the audio item itself.
        super(bindingComponent, root, 1, (QMUILinearLayout) bindings[0], (TextView) bindings[1], (ImageView) bindings[2]);
        this.rootLayout.setTag((Object) null);
        this.durationText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment also drops a pending bit 1. That is harmless, because executeBindings
            // tests mask 3, which covers both bits.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            this.setAudioItem((AudioReviewModel) variable);
        } else {
            // Returning false for any id other than 16 tells the caller that this binding does not
            // hold that variable.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setAudioItem(@Nullable AudioReviewModel audioItem) {
        // Registers the item as observable slot 0 so that its change notifications reach
        // onFieldChange.
        this.updateRegistration(0, audioItem);
        this.audioItem = audioItem;
        synchronized (this) {
            // The bit is ORed under the same lock that executeBindings uses to take the flags, so
            // a set during a pass survives for the next pass.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a change to the whole item, marks it dirty. Notifications for a single
        // property are ignored.
        return localFieldId != 0 ? false : this.onItemFieldChanged((AudioReviewModel) object, fieldId);
    }

    private boolean onItemFieldChanged(AudioReviewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                // Returning true tells the base binding that a view must change, which leads to a
                // rebind.
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = null;
        AudioReviewModel audioItem = this.audioItem;
        long audioMs = 0L;
        if ((dirtyFlags & 3L) != 0L) {
            // A null item shows a duration of 0.
            audioMs = audioItem != null ? audioItem.durationMs : 0L;
            // Integer division truncates: 2500 ms becomes "2''", and 999 ms becomes "0''".
            text = String.valueOf(audioMs / 1000L) + "''";
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The text is written only when bit 1 or 2 was taken. In that case it has always been
            // computed above, so the view is never set to a stale null.
            TextViewBindingAdapter.setText(this.durationText, text);
        }

    }
}
