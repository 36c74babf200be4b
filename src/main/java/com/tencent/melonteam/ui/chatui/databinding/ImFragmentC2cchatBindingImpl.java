/*
 * Binds the one-to-one chat screen. mapBindings fills a five-slot array from the root and the ids
 * in sViewsWithIds, and the constructor hands the title bar, chat list, input layout and emoticon
 * panel to the base class. A view model can be supplied through setVariable or setViewModel, but
 * it is only stored. No view reads it, no LiveData is registered, and executeBindings just clears
 * the dirty flags.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.melonteam.ui.chatui.BindingVariables;
import com.tencent.lovelyvoice.R;

public class ImFragmentC2cchatBindingImpl extends ImFragmentC2cchatBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the four ids
        // take slots 1 to 4, and the super call passes slots 4 down to 1 to match the parameter
        // order emotion, layoutInput, listChat, titleBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.list_chat, 2);
        sViewsWithIds.put(R.id.layout_input, 3);
        sViewsWithIds.put(R.id.emotion, 4);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout mboundView0;

    private long mDirtyFlags;

    public ImFragmentC2cchatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImFragmentC2cchatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange never has a slot to
        // report.
        super(bindingComponent, root, 0
            , (com.tencent.melonteam.ui.chatui.widgets.emoticon.view.BasicEmotionIconPanelLayout) bindings[4]
            , (com.tencent.melonteam.ui.chatui.widgets.emoticon.view.ChatInputLinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (com.tencent.melonteam.basicmodule.widgets.DefaultTitleBar) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it replaces the -1 set in the constructor rather
                // than OR-ing into it.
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
        // Only the viewModel id is accepted; any other id returns false so the caller can tell the
        // value was ignored.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so hasPendingBindings is unaffected by a new
        // view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
