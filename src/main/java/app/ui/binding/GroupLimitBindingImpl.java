/*
 * Binds a UiCondition to two text views, writing its description, its displayText and its enabled
 * state. The condition is observed in slot 0 and its displayText ObservableField in slot 1, and a
 * change to either sets dirty bits and requests a rebind. executeBindings snapshots and clears the
 * bits, reads only the values whose masks are hit, and writes them to the views. Bit 0x8 means a
 * full refresh and is part of every mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public class GroupLimitBindingImpl extends GroupLimitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The divider line is the only view found by id and goes in slot 3; slot 0 is the root
        // LinearLayout and slots 1 and 2 are the two text views.
        sViewsWithIds.put(R.id.line, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public GroupLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two registrations used below.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.limitTitleText.setTag(null);
        this.limitText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh-all bit, and every mask in executeBindings includes it, so
                // every view is rewritten on the next pass.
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
        // Only variable id 3 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setGroupLimit((com.tencent.rapidapp.business.party.extras.condition.UiCondition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupLimit(@Nullable com.tencent.rapidapp.business.party.extras.condition.UiCondition groupLimit) {
        // Moves observation slot 0 to the new condition, so changes on the previous condition stop
        // reaching onFieldChange.
        updateRegistration(0, groupLimit);
        this.groupLimit = groupLimit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPartyInfoChanged((com.tencent.rapidapp.business.party.extras.condition.UiCondition) object, fieldId);
            case 1 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPartyInfoChanged(com.tencent.rapidapp.business.party.extras.condition.UiCondition object, int fieldId) {
        // Field id 0 is a whole-object change and dirties 0x1, which every value derived from the
        // condition reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Property 47 dirties only 0x4, and only the clickable step reads that bit, so neither
        // text view is rewritten for it.
        if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String groupLimitGetDesc = null;
        boolean groupLimitIsEnabled = false;
        com.tencent.rapidapp.business.party.extras.condition.UiCondition groupLimit = this.groupLimit;
        java.lang.String textGet = null;

        // 0xf covers every bit, so with nothing pending no value is read.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0x9L) != 0) {
                    if (groupLimit != null) {
                        // read groupLimit.desc
                        groupLimitGetDesc = groupLimit.getDesc();
                    }
                }
                // Mask 0xb is 0x1, 0x2 and 0x8: a new condition, a new displayText value or a full
                // refresh. For example, dirtyFlags 0x2 from onTextChanged reads text.get() but
                // skips the desc and isEnabled reads.
                if ((dirtyFlags & 0xbL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> text = null;
                    if (groupLimit != null) {
                        text = groupLimit.displayText;
                    }
                    // Registers slot 1 on the current displayText, or clears the slot when the
                    // condition is null, so later set calls on that field dirty 0x2.
                    updateRegistration(1, text);

                    if (text != null) {
                        // read text.get()
                        textGet = text.get();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (groupLimit != null) {
                        // read groupLimit.isEnabled
                        groupLimitIsEnabled = groupLimit.isEnabled();
                    }
                }
        }
        // A null condition leaves groupLimitIsEnabled false, so the title becomes non-clickable.
        if ((dirtyFlags & 0xdL) != 0) {
                android.widget.TextView view0 = this.limitTitleText;
                view0.setClickable(groupLimitIsEnabled);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitTitleText, textGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitText, groupLimitGetDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
