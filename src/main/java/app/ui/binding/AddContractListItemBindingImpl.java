/*
 * Binds a Skill to a list row. setSkill, or setVariable with id 44, stores the skill, marks bit 1
 * dirty and schedules a rebind, while invalidateAll marks bit 2. executeBindings then snapshots
 * and clears the flags and writes the skill's content, followed by a closing quote mark, into the
 * TextView at index 1. The flag word is only read or written under the instance lock, so a setter
 * on another thread cannot lose its bit between the snapshot and the clear.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;

import cyvetro.Skill;

public class AddContractListItemBindingImpl extends AddContractListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set) from the constructor so the first pass binds everything; bit 1
     * means the skill changed and bit 2 means full invalidation.
     */
    private long mDirtyFlags;
    @NonNull
    private final TextView mboundView1;

    public AddContractListItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects 3 views: the root at index 0, the bound text at 1, and the
        // id-tagged title view at index 2 from sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private AddContractListItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (QMUIRelativeLayout) objArr[0], (TextView) objArr[2]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) objArr[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 44 is handled; any other id leaves state untouched and reports false.
        if (44 != i) {
            return false;
        }
        setSkill((Skill) obj);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setSkill(@Nullable Skill skill) {
        this.mSkill = skill;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Skill skill = this.mSkill;
        String str = null;
        // Mask 3 is 1|2, so either a new skill or invalidateAll refreshes the text.
        if ((3 & j) != 0) {
            if (skill != null) {
                str = skill.content;
            }
            str = str + "”";
        }
        if ((3 & j) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, str);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 2 matches the cast of objArr[2] to TextView in the constructor.
        sparseIntArray.put(R.id.profile_contract_add_item_title, 2);
    }
}
