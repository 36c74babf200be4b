/*
 * Binds a loading card. The tip text LiveData of the card variable is observed, and its current
 * value is shown in the subtitle TextView. setCard sets 0x2, a LiveData change sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. Any of these reruns the single update in
 * executeBindings, which re-registers the observer against whichever card is current.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.R;

public class ItemTinderuiLoadingCardBindingImpl extends ItemTinderuiLoadingCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container id comes from the imported R class, while the text id comes from the fully
        // qualified app R class. Each must match the id used in the layout.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.text, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemTinderuiLoadingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTinderuiLoadingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: id 0, the card's tip text LiveData.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root RelativeLayout is slot 0 and is kept as a local field.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which is inside mask 0x7.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the card. Any other id returns false.
        if (1 == variableId) {
            setCard((com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(@Nullable com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel Card) {
        this.card = Card;
        synchronized(this) {
            // Marks 0x2 so the next pass re-reads tipText from the new card.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always registered with a String LiveData in executeBindings,
                // which is what makes this cast hold.
                return onTitleChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChange(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        // Only fieldId 0 marks the title dirty. Any other id returns false with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> cardTitle = null;
        com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel card = this.card;

        // 0x7 covers all three flags, so any change reruns this block. With no card, cardTitle
        // stays null and the registration for id 0 is dropped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (card != null) {
                    // read card.title
                    cardTitle = card.tipText;
                }
                updateLiveDataRegistration(0, cardTitle);


                if (cardTitle != null) {
                    // read card.title.getValue()
                    cardTitleGetValue = cardTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the card or the LiveData is null, the subtitle is set from a null value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingSubtitle, cardTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card.title
        flag 1 (0x2L): card
        flag 2 (0x4L): null
    flag mapping end*/
}
