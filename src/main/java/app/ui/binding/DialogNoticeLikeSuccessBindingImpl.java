/*
 * Binds a card dialog whose only data-driven part is the confirm button. A click reaches a
 * ClickListener, which calls back into _internalCallbackOnClick here, and that forwards to the
 * view model's notifyLike when a view model is set. The title, sub title and close button are
 * plain view references with no bound values. Two dirty bits track state: 0x1 for a new view model
 * and 0x2 for a full rebind. Only the full-rebind bit attaches the click listener, so swapping the
 * view model later needs no rebinding of the button.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.ClickListener;
import profile.guide.LikeSuccessNoticeViewModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;

/**
 * Dialog with a title, sub title, close button and a confirm button that calls the view model.
 */
public class DialogNoticeLikeSuccessBindingImpl extends DialogNoticeLikeSuccessBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 0 and 1, the card frame and the confirm button, are not mapped by id. They are
        // found through their layout tags, which the constructor then clears, so the ids here
        // start at slot 2.
        viewIdMap.put(R.id.text_title, 2);
        viewIdMap.put(R.id.text_sub_title, 3);
        viewIdMap.put(R.id.btn_close, 4);
    }

    private long dirtyFlags = -1L;
    /**
     * Built in the constructor with source id 1 and reused on every rebind. It routes clicks back
     * to this binding rather than holding the view model itself.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public DialogNoticeLikeSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the two tagged views plus the three mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private DialogNoticeLikeSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (QMUIAlphaImageButton) bindings[4]
                , (QMUIFrameLayout) bindings[0]
                , (QMUIRoundButton) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );

        this.cardFrame.setTag(null);
        this.confirmButton.setTag(null);

        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // The listener is created before this call, so it already exists when the requested rebind
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 46 is the only id this binding accepts. Any other id leaves the binding unchanged and
        // returns false.
        if (46 == variableId) {
            setViewModel((LikeSuccessNoticeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LikeSuccessNoticeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets the view-model bit, but executeBindings never tests it. The click callback
            // reads mViewModel at click time, so a new model takes effect without rebinding the
            // button.
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change made while binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit 0x2 attaches the listener; a view-model change alone (0x1)
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // listeners
            this.confirmButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Runs on each confirm click. sourceId and the clicked view are not used, because only one
     * view routes here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel.notifyLike
        LikeSuccessNoticeViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before any view model is set, or after it is set to null, does
        // nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.notifyLike();
        }
    }

}
