/*
 * Binds the comment notification list screen to a CommentViewModel, and on its binding pass caps
 * the length of the reply input. Construction maps eight view slots, clears the tags on the input
 * field and the root layout, and queues a pass with invalidateAll setting bit 0x2. executeBindings
 * snapshots and clears mDirtyFlags under the lock. When bit 0x2 was set, it applies
 * TextBindingAdapter.limitMaxCount to inputEdit with TimelineConstants.MAX_TEXT_LENGTH. The view
 * model is stored, but no binding step reads it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.timeline.TimelineConstants;
import app.timeline.comment.viewmodel.CommentViewModel;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.timeline.bindingadapter.TextBindingAdapter;

public class FragmentCommentNotifyListBindingImpl extends FragmentCommentNotifyListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 is the edit text. The edit
        // text is found by its binding tag, not through this table, which is why its tag is
        // cleared in the constructor.
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.comment_notify_list, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.comment_reply_layout, 5);
        sViewsWithIds.put(R.id.layoutEditor, 6);
        sViewsWithIds.put(R.id.btn_reply, 7);
    }

    public FragmentCommentNotifyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, the tagged edit text and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCommentNotifyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[6]
            , (com.tencent.rapidapp.business.timeline.widget.InputMethodRelativeLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[4]
            );
        // Both views carried tags that mapping used to locate them. Clearing them leaves the tags
        // free before setRootTag marks root with this binding.
        this.inputEdit.setTag(null);
        this.inputMethodLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the only accepted variable. Every other id returns false.
        if (1 == variableId) {
            setViewModel((CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentViewModel ViewModel) {
        // Stored only. The binding pass uses a constant, so setting a new model changes nothing on
        // screen.
        this.mViewModel = ViewModel;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and then cleared inside the lock, so a bit set by invalidateAll
        // while the adapters run survives and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextMaxLength = 0;

        if ((dirtyFlags & 0x2L) != 0) {
                // After construction dirtyFlags is 0x2, so this reads the constant and the adapter
                // below runs. On a later pass with flags 0, both blocks are skipped and inputEdit
                // keeps the limit it already has.
                viewModelTextMaxLength = TimelineConstants.MAX_TEXT_LENGTH;
        }
        // Limit the reply input to the maximum text length
        if ((dirtyFlags & 0x2L) != 0) {
            TextBindingAdapter.limitMaxCount(this.inputEdit, viewModelTextMaxLength);
        }
    }
    // Pending-rebind flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
