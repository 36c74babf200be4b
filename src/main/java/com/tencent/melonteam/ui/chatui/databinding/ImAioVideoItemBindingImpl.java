/*
 * Binds the video item layout by collecting its four views once through mapBindings and keeping a
 * dirty flag for pending rebinds. The root goes in slot 0, and the ids in sViewsWithIds fill slots
 * 1 to 3. The private constructor hands these slots to the parent's typed fields. No variables are
 * bound, so executeBindings only clears the flags under the object's lock.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;

public class ImAioVideoItemBindingImpl extends ImAioVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots. For example, R.id.play_btn maps to 3, so that view becomes playBtn.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.thumb, 2);
        sViewsWithIds.put(R.id.play_btn, 3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 4 slots are the root plus the three mapped ids, with indexes 1 to 3.
     */
    public ImAioVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImAioVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is not slot order: playBtn is bindings[3], thumb is
        // bindings[2] and videoView is bindings[1].
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[3]
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[2]
            , (com.tencent.melonteam.richmedia.video.basic.view.RATextureView) bindings[1]
            );
        // Clears the root's lookup tag, then records this binding on the root so that bind returns
        // it later.
        this.container1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
