/*
 * Fills a dialog header from the user inside a PartyCodeDetail. An unnamed TextView gets the
 * nickname and an end drawable, and the avatar view gets an image. setMatchInfo sets bit 0x1 and
 * invalidateAll sets 0x2. Mask 0x3 covers both bits, so either one recomputes every bound value.
 * Nothing is observed, so changes inside the user show only after setMatchInfo is called again or
 * invalidateAll runs.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.rapidapp.business.party.partycode.PartyCodeViewModel;

public class PartyCodeMatchDialogBindingImpl extends PartyCodeMatchDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds
                = new SparseIntArray();
    static {
        // Only the close button and the list are found by id. The avatar (slot 1) and the text
        // view (slot 2) are found by tag because they carry expressions.
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.rv_party_code_qa, 4);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView0;
    /**
     * This view has no id and no public field, so the binding keeps it privately to update it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public PartyCodeMatchDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartyCodeMatchDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.avatarView.setTag(null);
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
        // Variable id 3 is matchInfo. Other ids return false.
        if (3 == variableId) {
            setMatchInfo((PartyCodeViewModel.PartyCodeDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatchInfo(@Nullable PartyCodeViewModel.PartyCodeDetail FlowVm) {
        this.mMatchInfo = FlowVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        UserEntity vmMatchInfoUser = null;
        java.lang.String vmMatchInfoUserSignature = null;
        // Read once into a local so the whole pass works on one PartyCodeDetail even if
        // setMatchInfo is called meanwhile.
        PartyCodeViewModel.PartyCodeDetail vm = mMatchInfo;
        java.lang.Integer vmMatchInfoUserAge = null;
        java.lang.String vmMatchInfoUserNickname = null;
        boolean androidBindingSetDrawableStartVmMatchInfoUserAgeInt1Boolean0 = false;
        Drawable genderDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null detail or a null user leaves nickname, signature and age null, which the
                // view updates below pass on as nulls.
                if (vm != null) {
                    // read vm.user
                    vmMatchInfoUser = vm.user;
                }


                if (vmMatchInfoUser != null) {
                    // read vm.user.nickname
                    vmMatchInfoUserNickname = vmMatchInfoUser.getNickname();
                    // read vm.user.signature
                    vmMatchInfoUserSignature = vmMatchInfoUser.getSignature();
                    // read vm.user.age
                    vmMatchInfoUserAge = vmMatchInfoUser.getAge();
                }


                // read (vm.user.age) == (int1)
                androidBindingSetDrawableStartVmMatchInfoUserAgeInt1Boolean0 = ViewDataBinding.safeUnbox(vmMatchInfoUserAge) == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidBindingSetDrawableStartVmMatchInfoUserAgeInt1Boolean0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Resolves the drawable through the text view's resources, choosing user_card_male
                // when the test above is true and user_card_female otherwise.
                genderDrawable = getDrawableFromResource(this.mboundView2,
                        androidBindingSetDrawableStartVmMatchInfoUserAgeInt1Boolean0 ? R.drawable.user_card_male : R.drawable.user_card_female);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMatchInfoUserNickname);
            // Places the chosen drawable at the end side of the nickname text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView2, genderDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.avatarView, vmMatchInfoUserSignature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): (vm.user.age) == (int1) ? male : female
        flag 3 (0x8L): (vm.user.age) == (int1) ? male : female
    flag mapping end*/
}
