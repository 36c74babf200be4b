/*
 * Wires a wallet screen layout that holds two included sub-layouts and keeps no variables of its
 * own. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * both included bindings, so refreshing this binding refreshes them too. executeBindings writes no
 * views itself: it clears its own flags and runs the pending bindings of the two children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAccountWalletBindingImpl extends FragmentAccountWalletBinding  {

    /**
     * Describes which slots of the 17-slot bindings array hold included layouts; filled in the
     * static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // The count 17 sizes the include table to the same number of slots that mapBindings
        // collects.
        includes = new ViewDataBinding.IncludedLayouts(17);
        // Both included layouts sit under the view in slot 1; their bindings go into slots 2 and
        // 3, in the order the layout names are listed.
        includes.setIncludes(1, 
            new String[] {"widget_payment_recharge_edittext_padding_bottom_80dp", "widget_payment_recharge_edit_aside"},
            new int[] {2, 3},
            new int[] {com.tencent.lovelyvoice.R.layout.widget_payment_recharge_edittext_padding_bottom_80dp, com.tencent.lovelyvoice.R.layout.widget_payment_recharge_edit_aside});
        // Slots 4 to 16 are found by view id; slots 0 to 3 come from binding tags and the include
        // table.
        viewIds = new SparseIntArray();
        viewIds.put(com.tencent.lovelyvoice.R.id.my_wallet_banner, 4);
        viewIds.put(com.tencent.lovelyvoice.R.id.title_bar, 5);
        viewIds.put(com.tencent.lovelyvoice.R.id.layout_scrollview, 6);
        viewIds.put(com.tencent.lovelyvoice.R.id.space01, 7);
        viewIds.put(com.tencent.lovelyvoice.R.id.layout_balance, 8);
        viewIds.put(com.tencent.lovelyvoice.R.id.coins_balance, 9);
        viewIds.put(com.tencent.lovelyvoice.R.id.space02, 10);
        viewIds.put(com.tencent.lovelyvoice.R.id.gridview, 11);
        viewIds.put(com.tencent.lovelyvoice.R.id.btn_custom_payment, 12);
        viewIds.put(com.tencent.lovelyvoice.R.id.btn_pay, 13);
        viewIds.put(com.tencent.lovelyvoice.R.id.space03, 14);
        viewIds.put(com.tencent.lovelyvoice.R.id.text_recharge_help, 15);
        viewIds.put(com.tencent.lovelyvoice.R.id.layout_touch_detected, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentAccountWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 17 slots, which the private constructor
        // casts and passes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIds));
    }
    private FragmentAccountWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable slots match local field ids 0 and 1, which onFieldChange ties to the
        // two included bindings; slot 3 goes in as PaymentRechargeAsideBinding and slot 2 as
        // RechargeEditTextBinding2.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.qmuiteam.qmui.widget.QMUIFontFitTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[14]
            , (PaymentRechargeAsideBinding) bindings[3]
            , (RechargeEditTextBinding2) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[5]
            );
        // Only overlayFrame and the root FrameLayout have their binding tags cleared; views found
        // through viewIds are left as they are.
        this.overlayFrame.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, kept apart from the 0x1 and 0x2 bits that
                // onFieldChange sets.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh also rebinds every view inside the
        // included layouts.
        subwidgetRechargeEdittext.invalidateAll();
        subwidgetRechargeEditAside.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (subwidgetRechargeEdittext.hasPendingBindings()) {
            return true;
        }
        if (subwidgetRechargeEditAside.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to both children so their LiveData observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        subwidgetRechargeEdittext.setLifecycleOwner(lifecycleOwner);
        subwidgetRechargeEditAside.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 routes to the aside binding and 1 to the edit-text binding; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onBalanceChanged((PaymentRechargeAsideBinding) object, fieldId);
            case 1 :
                return onCoinsChanged((RechargeEditTextBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onBalanceChanged(PaymentRechargeAsideBinding Balance, int fieldId) {
        // Only field id 0 marks a bit and returns true to have a rebind requested; other ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCoinsChanged(RechargeEditTextBinding2 Coins, int fieldId) {
        // Mirrors onBalanceChanged with bit 0x2 for the edit-text child.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are zeroed without being read, because the pass below is the same whichever bit
        // was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings right away within this pass, edit
        // text first and then the aside.
        executeBindingsOn(subwidgetRechargeEdittext);
        executeBindingsOn(subwidgetRechargeEditAside);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subwidgetRechargeEditAside
        flag 1 (0x2L): subwidgetRechargeEdittext
        flag 2 (0x4L): null
    flag mapping end*/
}
