/*
 * Binds the match guide screen's layout by resolving the root window-inset layout, two floating
 * action buttons, two tip text views and a top view into fields. It holds no layout variables and
 * observes no data. The constructor calls invalidateAll, which marks the binding dirty and
 * requests a rebind; executeBindings then only clears that dirty bit, because there are no
 * expressions to evaluate.
 */
package app.ui.binding;

import com.tencent.lovelyvoice.R;

public class ActivityMatchUiGuideBindingImpl extends ActivityMatchUiGuideBinding  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the first rebind;
     * invalidateAll then narrows the flags to the single bit 0x1.
     */
    private long mDirtyFlags = -0x1L;
    @androidx.annotation.NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout rootLayout;

    static {
        sIncludes = null;
        // Views without a binding tag are placed by id into slots 1 to 5 of the array that
        // mapBindings fills; slot 0 holds the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_like, 1);
        sViewsWithIds.put(R.id.btn_dislike, 2);
        sViewsWithIds.put(R.id.text_like_tips, 3);
        sViewsWithIds.put(R.id.text_dislike_tips, 4);
        sViewsWithIds.put(R.id.view_top, 5);
    }

    public ActivityMatchUiGuideBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Six slots: the root at 0 plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMatchUiGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 0 is the count of observed local fields, so nothing is ever registered for change
        // tracking and onFieldChange reports no change.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[4]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[3]
                , (android.view.View) bindings[5]
        );
        this.rootLayout = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        // Clears the binding marker left on the root view once it has been resolved into a field.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
            // There are no layout variables, yet every id is reported as accepted.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all a rebind has to do here; it makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
}
