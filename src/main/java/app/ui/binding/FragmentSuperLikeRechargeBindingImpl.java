/*
 * Binds the super-like recharge screen's views to three variables. A wallet model supplies the
 * coin-count text. A recharge view model supplies the discount text, the discount factor and the
 * VIP flag, which drive a label's text and visibility and a container's visibility. A status-text
 * LiveData supplies the status line. Setters and LiveData observers only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes those bits and refreshes only the views whose
 * masks overlap them. The included bindings buttonBarBinding and headerBinding are invalidated,
 * checked, given the lifecycle owner and executed together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tencent.lovelyvoice.R;

import app.meet.args.WalletViewModel;
import com.tencent.rapidapp.business.match.main.profile.SuperLikeRechargeViewModel;

public class FragmentSuperLikeRechargeBindingImpl extends FragmentSuperLikeRechargeBinding {

    /**
     * Declares the layouts included inside slot 3 and the binding-array slots 6 and 7 that their
     * bindings occupy; filled in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 8 to 20, for views that mapBindings finds by id rather
     * than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slots 1, 2, 3 and 5 are found by their binding tags; slot 1 shows the coin count.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Slot 2 shows the status text.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    /**
     * Slot 5 is the discount label; its text and its visibility are set under separate masks.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * One bit per change source: 1 discountDesc, 2 isVip, 4 and 8 local fields 2 and 3, 16 coin
     * count, 32 discount factor, 64 status text, 128 rechargeInfo, 256 profileViewModel, 512 full
     * invalidation. It starts at -1, but the constructor's invalidateAll replaces that with 512.
     */
    private long mDirtyFlags = -1L;

    public FragmentSuperLikeRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 slots: 0 is the root, 1 to 5 are tagged views, 6 and 7 are included
        // bindings, and 8 to 20 are id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentSuperLikeRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields, ids 0 to 6, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 7, (View) bindings[8], (TextView) bindings[16], (QMUIButton) bindings[17], (QMUIButton) bindings[19], (QMUIAlphaImageButton) bindings[13], (RelativeLayout) bindings[9], (LinearLayout) bindings[11], (FrameLayout) bindings[12], (RelativeLayout) bindings[0], (RecyclerView) bindings[14], (LinearLayout) bindings[15], (LinearLayout) bindings[18], (FrameLayout) bindings[20], (QMUIRoundLinearLayout) bindings[4], (PaymentRechargeAsideBinding) bindings[7], (RechargeEditTextBinding) bindings[6], (View) bindings[10]);
        // Clears the binding tag that mapBindings used to locate each of these views.
        this.footerLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 512 alone is enough because every mask in executeBindings includes it; for
            // example, 512 & 656 = 512.
            this.mDirtyFlags = 512L;
        }
        this.buttonBarBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so this returns false only when all
        // three bindings are settled.
        if (this.buttonBarBinding.hasPendingBindings() || this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 53, 1 or 15 stores nothing and returns false.
        if (53 == variableId) {
            setRechargeInfo((WalletViewModel) variable);
        } else if (1 == variableId) {
            setProfileViewModel((SuperLikeRechargeViewModel) variable);
        } else if (15 == variableId) {
            setStatusText((LiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRechargeInfo(@Nullable WalletViewModel RechargeInfo) {
        this.mRechargeInfo = RechargeInfo;
        synchronized (this) {
            // Bit 128 appears only in mask 656, so only the coin-count text is recomputed.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setProfileViewModel(@Nullable SuperLikeRechargeViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized (this) {
            // Bit 256 is in masks 769, 770 and 800, so the discount text, the VIP container and
            // the discount label's visibility are all recomputed.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setStatusText(@Nullable LiveData<String> StatusText) {
        // Registers the LiveData as local field 6, replacing any earlier registration. Its later
        // value changes reach onHintChanged, which sets the same bit 64 as this setter.
        updateLiveDataRegistration(6, StatusText);
        this.mStatusText = StatusText;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included bindings observe their LiveData under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonBarBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from updateLiveDataRegistration calls: 0 discountDesc, 1 isVip, 4
        // liveCoins, 5 discount and 6 status text, while 2 and 3 carry the included bindings. Each
        // handler sets its own dirty bit and returns true, so a rebind is requested.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((MutableLiveData) object, fieldId);
            case 1:
                return onEditEnabledChanged((LiveData) object, fieldId);
            case 2:
                return onStateChanged((PaymentRechargeAsideBinding) object, fieldId);
            case 3:
                return onPaymentChanged((RechargeEditTextBinding) object, fieldId);
            case 4:
                return onBalanceChanged((LiveData) object, fieldId);
            case 5:
                return onAmountChanged((MutableLiveData) object, fieldId);
            case 6:
                return onHintChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTitleChanged(MutableLiveData<String> Title, int fieldId) {
        // LiveData observers report with field id 0; any other id is ignored and no rebind
        // follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onEditEnabledChanged(LiveData<Boolean> EditEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onStateChanged(PaymentRechargeAsideBinding State, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onPaymentChanged(RechargeEditTextBinding Payment, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onAmountChanged(MutableLiveData<Double> Amount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onHintChanged(LiveData<String> Hint, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onBalanceChanged(LiveData<Integer> Balance, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        // Reading and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int vipVisibility = 0;
        int discountVisibility = 0;
        WalletViewModel rechargeInfo = this.mRechargeInfo;
        SuperLikeRechargeViewModel profileViewModel = this.mProfileViewModel;
        LiveData<String> statusText = this.mStatusText;
        String value = null;
        String discountDescValue = null;
        // 656 = 512 | 128 | 16, so this runs on full invalidation, a new rechargeInfo, or a
        // coin-count change.
        if ((j & 656) != 0) {
            LiveData<Integer> liveCoins = null;
            if (rechargeInfo != null) {
                liveCoins = rechargeInfo.getLiveCoins();
            }
            // Re-registering on each pass moves the observer to whatever LiveData the current
            // model returns; a null model registers null for field 4.
            updateLiveDataRegistration(4, liveCoins);
            // safeUnbox turns a missing LiveData or a null value into 0, so the text reads "0"; a
            // value of 35 gives "35".
            value = String.valueOf(ViewDataBinding.safeUnbox(liveCoins != null ? liveCoins.getValue() : null));
        }
        // 769 = 512 | 256 | 1: full invalidation, a new view model, or a discountDesc change.
        if ((j & 769) != 0) {
            LiveData<String> liveData = null;
            if (profileViewModel != null) {
                liveData = profileViewModel.discountDesc;
            }
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                discountDescValue = liveData.getValue();
            }
        }
        // 770 = 512 | 256 | 2: full invalidation, a new view model, or an isVip change.
        if ((j & 770) != 0) {
            LiveData<Boolean> liveData2 = null;
            if (profileViewModel != null) {
                liveData2 = profileViewModel.isVip;
            }
            updateLiveDataRegistration(1, liveData2);
            // A missing LiveData or a null value counts as false, which leaves the container
            // visible.
            boolean isVip = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
            if ((j & 770) != 0) {
                j |= isVip ? 2048 : 1024;
            }
            vipVisibility = isVip ? View.GONE : View.VISIBLE;
        }
        // 800 = 512 | 256 | 32: full invalidation, a new view model, or a discount change.
        if ((800 & j) != 0) {
            LiveData<Double> liveData3 = null;
            if (profileViewModel != null) {
                liveData3 = profileViewModel.discount;
            }
            updateLiveDataRegistration(5, liveData3);
            // a discount factor of 1.0 or more means no discount, so the label is hidden
            boolean noDiscount = ViewDataBinding.safeUnbox(liveData3 != null ? liveData3.getValue() : null) >= 1.0;
            if ((j & 800) != 0) {
                j |= noDiscount ? 8192 : 4096;
            }
            // A null factor unboxes to 0.0, which is below 1.0, so the label shows; 0.8 also shows
            // it, while 1.0 or 1.5 hides it.
            discountVisibility = noDiscount ? View.GONE : View.VISIBLE;
        }
        // 576 = 512 | 64. The status value is read only on full invalidation or a status change;
        // otherwise value2 stays null and is never applied.
        String value2 = (576 & j) != 0 ? statusText != null ? statusText.getValue() : null : null;
        if ((656 & j) != 0) {
            // Each view is written only under the same mask that computed its value, so a value
            // left at its default by a skipped section never reaches a view.
            TextViewBindingAdapter.setText(this.mboundView1, value);
        }
        if ((j & 576) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, value2);
        }
        if ((j & 800) != 0) {
            // Because visibility and text use separate masks, a discount change alone does not
            // touch the label's text.
            this.mboundView5.setVisibility(discountVisibility);
        }
        if ((769 & j) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, discountDescValue);
        }
        if ((770 & j) != 0) {
            this.containerLayout.setVisibility(vipVisibility);
        }
        // Brings the included bindings up to date in the same pass, after this layout's own views.
        executeBindingsOn(this.buttonBarBinding);
        executeBindingsOn(this.headerBinding);
    }

    static {
        // The slot count 21 matches mapBindings; the includes are declared on slot 3, and their
        // bindings land in slots 6 and 7.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(3, new String[]{"widget_payment_recharge_edittext_padding_bottom_30dp", "widget_payment_recharge_edit_aside"}, new int[]{6, 7}, new int[]{R.layout.widget_payment_recharge_edittext_padding_bottom_30dp, R.layout.widget_payment_recharge_edit_aside});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These id-to-slot entries decide which array element the constructor casts and passes to
        // the superclass for each view.
        sparseIntArray.put(R.id.background, 8);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.content, 9);
        sViewsWithIds.put(R.id.white_bg, 10);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.content_layout, 11);
        sViewsWithIds.put(R.id.content_title, 12);
        sViewsWithIds.put(R.id.close, 13);
        sViewsWithIds.put(R.id.gridview, 14);
        sViewsWithIds.put(R.id.layout_btn_custom_payment, 15);
        sViewsWithIds.put(R.id.btn_custom_payment, 16);
        sViewsWithIds.put(R.id.btn_recharge, 17);
        sViewsWithIds.put(R.id.layout_edit_custom_payment, 18);
        sViewsWithIds.put(R.id.btn_recharge2, 19);
        sViewsWithIds.put(R.id.layout_touch_detected, 20);
    }
}
