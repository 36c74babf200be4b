/*
 * Binds the audio sender layout by finding its views once and tracking whether a rebind is
 * pending. The public constructor calls mapBindings, which walks the view tree and fills a 7-slot
 * array: the root goes in slot 0 and each id in sViewsWithIds goes in its mapped slot. The private
 * constructor then passes those slots to the parent as typed fields. mDirtyFlags is guarded by
 * this object's lock; invalidateAll sets it and executeBindings clears it. No variables or
 * observable fields are bound, so a rebind only clears the flags.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;

public class ImAioAudioItemSenderBindingImpl extends ImAioAudioItemSenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.seconds maps to 2, so
     * the TextView with that id lands in bindings[2] and becomes the seconds field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.senderPanel, 1);
        sViewsWithIds.put(R.id.seconds, 2);
        sViewsWithIds.put(R.id.voice_icon, 3);
        sViewsWithIds.put(R.id.receiverPanel, 4);
        sViewsWithIds.put(R.id.voice_icon_2, 5);
        sViewsWithIds.put(R.id.seconds_2, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The slot count 7 must cover the highest mapped index, 6, because mapBindings writes each
     * view into the array at that index.
     */
    public ImAioAudioItemSenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImAioAudioItemSenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in sViewsWithIds. For example, receiverPanel comes
        // from bindings[4] because R.id.receiverPanel maps to 4, and slot 0 holds the root
        // FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root, so a later bind call on that view returns this instance.
        this.audioPanel.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the read-and-clear in executeBindings, so a flag written here cannot
        // be lost halfway through that swap.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
}
