/*
 * Binds the loading card of the match screen. Two animation views and a slot number view are found
 * by id and passed to the base binding, with the root RelativeLayout in slot 0. setAnimationData
 * stores a PersonCountDownItemViewModel without marking anything dirty. executeBindings only
 * clears the flag, so none of these views are set from that model here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel;
import com.tencent.rapidapp.business.match.main.ui.match.animation.widgets.SlotNumberView;

public class TinderLoadingCardBindingImpl extends TinderLoadingCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by tag, so these three ids fill slots 1 to 3 and mapBindings
        // gets a size of 4.
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.animation_view_two, 2);
        sViewsWithIds.put(R.id.slotview, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public TinderLoadingCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TinderLoadingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the base parameter order matches the slot order: both animation views, then the
        // slot number view.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (SlotNumberView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x2, so hasPendingBindings is true until the
        // first executeBindings clears it.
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
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setAnimationData((PersonCountDownItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnimationData(@Nullable PersonCountDownItemViewModel ViewModel) {
        // Stores the reference in animationData only; no rebind is requested.
        this.animationData = ViewModel;
    }
    @Override
    protected void executeBindings() {
        // Clears the flag under the same monitor that invalidateAll and hasPendingBindings use, so
        // a concurrent invalidate is not half-seen.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
