/*
 * Binds the layout through a four-slot bindings array: the root at slot 0, the button at slot 1,
 * and the recycler view and title bar at the slots given in the id map. Two dirty bits are kept:
 * bit 1 for a new view model and bit 2 for a full invalidate. executeBindings only reacts to bit
 * 2, which sets the button's click listener. The listener reads mMViewModel at click time, so a
 * replaced model is used without a rebind.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.generated.callback.ClickCallback;
import com.tencent.rapidapp.business.user.profile.guests.BsnssProfileNotMeViewModel;

public class FragmentPersonalProfileNotmeBindingImpl extends FragmentPersonalProfileNotmeBinding implements ClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 has both bits set, so the first bind installs the listener even if setMViewModel ran
     * earlier, because -1 | 1 is still -1.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final View.OnClickListener mCallback101;

    static {
        // Slots 0 and 1 are absent from this map; the root and the button are located by their
        // layout tags instead.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
    }

    public FragmentPersonalProfileNotmeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPersonalProfileNotmeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (QMUIRoundButton) bindings[1], (RecyclerView) bindings[2], (QMUIWindowInsetRelativeLayout) bindings[0], (QMUITopBarLayout) bindings[3]);
        // Clears the tags that let mapBindings place these views in slots 0 and 1.
        this.bottomButton.setTag(null);
        this.rootView.setTag(null);
        setRootTag(view);
        this.mCallback101 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 29 is the only variable id accepted, the same id notified in setMViewModel; any other id
        // returns false so the caller knows it was not handled.
        if (29 != variableId) {
            handled = false;
        } else {
            setMViewModel((BsnssProfileNotMeViewModel) variable);
        }
        return handled;
    }

    @Override
    public void setMViewModel(@Nullable BsnssProfileNotMeViewModel viewModel) {
        this.mMViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BsnssProfileNotMeViewModel viewModel = this.mMViewModel;
        // Example: after the first bind the flags are 0. setMViewModel then makes them 1, and 1 &
        // 2 is 0, so the listener is not set again.
        if ((dirtyFlags & 2) != 0) {
            this.bottomButton.setOnClickListener(this.mCallback101);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        BsnssProfileNotMeViewModel viewModel = this.mMViewModel;
        boolean hasViewModel = false;
        // Without a model, the click does nothing.
        if (viewModel != null) {
            hasViewModel = true;
        }
        if (hasViewModel) {
            viewModel.openConversation();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
