/*
 * Wires a dialog's two round buttons to a GenderChoiceViewModel through click callbacks and binds
 * no displayed data. The constructor creates two ClickListener instances with source ids 1 and 2,
 * and a full rebind attaches them to the buttons. Each click comes back into
 * _internalCallbackOnClick, which reads the current view model and calls one of its notify
 * methods. Two dirty bits are shared under the object lock: 0x1 is set when the view model is
 * replaced and 0x2 by invalidateAll, and executeBindings reads and clears both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import app.binding.listener.ClickListener;
import app.like.superlike.guide.GenderChoiceViewModel;

public class DialogLikeToSuperlikeBindingImpl extends DialogLikeToSuperlikeBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two title text views are located by id, into slots 3 and 4 of the five-slot
        // bindings array; slots 0 to 2 are the tagged root and buttons.
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_sub_title, 4);
    }

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public DialogLikeToSuperlikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludedLayouts, sViewsWithIds));
    }
    private DialogLikeToSuperlikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QMUIFrameLayout) bindings[0]
            , (QMUIRoundButton) bindings[2]
            , (QMUIRoundButton) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.likeButton.setTag(null);
        this.superLikeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the full-rebind bit, which is the one
                // bit executeBindings acts on.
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
        if (46 == variableId) {
            setLikeState((GenderChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikeState(@Nullable GenderChoiceViewModel LikeState) {
        this.mLikeState = LikeState;
        synchronized(this) {
            // Bit 0x1 triggers no view work in executeBindings; the new model still takes effect
            // because click handling reads mLikeState at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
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
        // click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.likeButton.setOnClickListener(mCallback2);
            this.superLikeButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        GenderChoiceViewModel likeState = this.mLikeState;
        // likeState != null
        boolean likeStateJavaLangObjectNull = false;



        // A click that arrives before any view model is set, or after it is set to null, is
        // ignored.
        likeStateJavaLangObjectNull = (likeState) != (null);
        if (likeStateJavaLangObjectNull) {




            switch(sourceId) {
                case 1: {
                    likeState.notifyOptionThree();
                    break;
                }
                case 2: {
                    likeState.notifyOptionTwo();
                    break;
                }
            }
        }
    }
}
