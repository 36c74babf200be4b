/*
 * Binds a ProfileInfoItemModel through two LiveData<CharSequence>: its title goes to aboutContent
 * and its subTitle to aboutLabel. setModel sets bit 0x4, a LiveData change arriving through
 * onFieldChange sets 0x1 or 0x2, and invalidateAll sets 0x8. executeBindings then uses the masks
 * 0xd and 0xe to re-read and re-register only the text whose source changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.edit.basic.ProfileInfoItemModel;

/** The implementation of ItemEditInfoAboutBinding for layout/item_edit_info_about, as the data binding compiler writes it: its views by id; the model's title (the demand) in aboutContent and its subTitle (the introduction) in aboutLabel. */
public class ItemEditInfoAboutBindingImpl extends ItemEditInfoAboutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 come from these ids, and slot 0 is the root, so the mapped array has 9
        // entries.
        sViewsWithIds.put(R.id.aboutContainer, 1);
        sViewsWithIds.put(R.id.aboutTitle, 2);
        sViewsWithIds.put(R.id.aboutContent, 3);
        sViewsWithIds.put(R.id.aboutFooter, 4);
        sViewsWithIds.put(R.id.aboutSubtitle, 5);
        sViewsWithIds.put(R.id.aboutLabel, 6);
        sViewsWithIds.put(R.id.aboutValue, 7);
        sViewsWithIds.put(R.id.aboutHint, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemEditInfoAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemEditInfoAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the title LiveData and slot 1 is the subTitle
        // LiveData, matching the bits 1L << id set in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (QMUIAlphaTextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (QMUIAlphaTextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both 0xd and 0xe, so a refresh rebinds both texts.
                mDirtyFlags = 0x8L;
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
        if (com.tencent.lovelyvoice.BR.model == variableId) {
            setModel((ProfileInfoItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ProfileInfoItemModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x4 is in both masks, so a new model re-reads both LiveData and moves both
            // registrations to it.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            case 1:
                synchronized(this) {
                    // fieldId is not checked. For example, localFieldId 1 sets 0x2, which only 0xe
                    // contains, so a subtitle change rewrites aboutLabel alone.
                    mDirtyFlags |= 1L << localFieldId;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileInfoItemModel model = this.model;
        // 0xd is 0x1, 0x4 or 0x8: a title change, a new model, or a refresh.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<CharSequence> modelTitle = model != null ? model.getTitle() : null;
            // Passing a different LiveData replaces the slot-0 observer, and passing null removes
            // it.
            updateLiveDataRegistration(0, modelTitle);
            // A null model, LiveData or value each leave aboutContent with null text.
            TextViewBindingAdapter.setText(this.aboutContent, modelTitle != null ? modelTitle.getValue() : null);
        }
        // 0xe is 0x2, 0x4 or 0x8. A title-only change (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<CharSequence> modelSubTitle = model != null ? model.getSubTitle() : null;
            updateLiveDataRegistration(1, modelSubTitle);
            TextViewBindingAdapter.setText(this.aboutLabel, modelSubTitle != null ? modelSubTitle.getValue() : null);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model.subTitle
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
