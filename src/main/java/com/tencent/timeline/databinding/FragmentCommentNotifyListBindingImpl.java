/*
 * Concrete binding for the comment-notification list layout. It maps the inflated tree into eight
 * slots, hands the views to the base fields and carries one binding: a maximum length on the reply
 * field. It observes no fields, so the only bit that matters is 0x2, set by invalidateAll.
 * executeBindings applies TimelineConstants.COMMENT_MAX_LENGTH when that bit is present.
 */
package com.tencent.timeline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.timeline.BR;
import com.tencent.timeline.R;
import com.tencent.timeline.TimelineConstants;
import com.tencent.timeline.binding.EditTextBindingAdapter;
import com.tencent.timeline.notify.viewmodel.CommentNotifyListViewModel;

public class FragmentCommentNotifyListBindingImpl extends FragmentCommentNotifyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The id table places six views in slots 2 to 7; slots 0
        // and 1 hold the root and the reply field.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.comment_notify_list, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.comment_reply_layout, 5);
        sViewsWithIds.put(R.id.layoutEditor, 6);
        sViewsWithIds.put(R.id.btn_reply, 7);
    }

    // State
    private long mDirtyFlags = -1L;

    public FragmentCommentNotifyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCommentNotifyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; the slots are passed in the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView) bindings[3]
                , (android.support.v7.widget.AppCompatEditText) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[6]
                , (com.tencent.timeline.widget.InputMethodRelativeLayout) bindings[0]
                , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[4]
        );
        // Only the root and the reply field have their tags cleared.
        this.commentReplyEt.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only bit any block checks; this replaces the initial -1L.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CommentNotifyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentNotifyListViewModel ViewModel) {
        // Only stores the model; no view in this binding reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentMaxLength = 0;
        // Runs on the first pass after construction and after every invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                    commentMaxLength = TimelineConstants.COMMENT_MAX_LENGTH;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                EditTextBindingAdapter.setMaxLength(this.commentReplyEt, commentMaxLength);
        }
    }
}
