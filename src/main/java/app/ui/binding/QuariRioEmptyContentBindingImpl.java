/*
 * Binds an empty-content page on a ConstraintLayout root with a background image, stacked avatars,
 * an error title and a round action button. Only the action button is reached through a binding
 * tag; the other three are located through the id table. The single click listener is attached on
 * the first full pass, and a click hands the clicked view and the current filter type to the view
 * model's empty-page handler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.quaririo.model.MyLikeDataSet;
import app.match.quaririo.switchmap.banner.QuariRioViewModel;

/**
 * Implements ClickCallback so the action button's ClickListener can route back into
 * _internalCallbackOnClick.
 */
public class QuariRioEmptyContentBindingImpl extends QuariRioEmptyContentBinding implements app.binding.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids map to slots 2, 3 and 4; slot 1 is the tagged action button and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.avatars_view, 3);
        sViewsWithIds.put(R.id.text_error_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    // state
    private long mDirtyFlags = -1;

    public QuariRioEmptyContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QuariRioEmptyContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
                , (com.tencent.rapidapp.base.widgets.StackCircleImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.actionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new app.binding.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and the only one that executeBindings acts on.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 26 takes the filter type and id 1 takes the view model; any other id returns false,
        // and a value of the wrong type makes the cast throw.
        if (26 == variableId) {
            setSeenItem((com.tencent.rapidapp.business.match.quaririo.model.MyLikeDataSet.FilterType) variable);
        } else if (1 == variableId) {
            setSeenModel((QuariRioViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x1 and requests a rebind, but no view depends on the filter; the new value is read
     * when the button is clicked.
     */
    @Override
    public void setSeenItem(@Nullable MyLikeDataSet.FilterType seenItem) {
        this.seenItem = seenItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Sets 0x2; like the filter, the model is read only at click time.
     */
    @Override
    public void setSeenModel(@Nullable QuariRioViewModel seenModel) {
        this.seenModel = seenModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit wires the listener, so later variable changes never set it
        // again; instead the listener reads the fields on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // seenItem
        com.tencent.rapidapp.business.match.quaririo.model.MyLikeDataSet.FilterType seenItem = this.seenItem;
        // seenModel != null
        boolean seenModelJavaLangObjectNull = false;
        // seenModel
        QuariRioViewModel seenModel = this.seenModel;



        // A null model drops the click, and seenItem is passed through even when it is null.
        seenModelJavaLangObjectNull = (seenModel) != (null);
        if (seenModelJavaLangObjectNull) {


            seenModel.onEmptyPageButtonClick(callbackArg_0, seenItem);
        }
    }
}
