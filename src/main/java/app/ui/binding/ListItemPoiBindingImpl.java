/*
 * Shows one POI's name and address in a list row and hides the title text when the name is empty.
 * No LiveData is observed. Only setPoi (bit 0x1) and invalidateAll (bit 0x2) dirty the binding,
 * and executeBindings then re-reads the POI's getters and sets both text views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemPoiBindingImpl extends ListItemPoiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id alone; every mapped view is located by its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    private long mDirtyFlags = -1L;

    public ListItemPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at index 0, the address text at 1 and the title text at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: the POI is read through plain getters, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full pass, because executeBindings tests 0x3,
                // which covers both it and the setPoi bit.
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
            // Only id 36 sets the POI; other ids return false.
            if (36 == variableId) {
                setPoi((com.tencent.melonteam.idl.lbs.RAPOI) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPoi(@Nullable com.tencent.melonteam.idl.lbs.RAPOI Poi) {
        this.poi = Poi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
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
        com.tencent.melonteam.idl.lbs.RAPOI poi = this.poi;
        // read poi != null ? poi.getName() : null
        java.lang.String poiName = null;
        // read poi != null ? poi.getAddress() : null
        java.lang.String poiAddress = null;
        // read android.text.TextUtils.isEmpty(poi != null ? poi.getName() : null)
        boolean poiNameJavaLangStringIsEmpty = false;
        // read android.text.TextUtils.isEmpty(poi != null ? poi.getName() : null) ? android.view.View.GONE : android.view.View.VISIBLE
        int poiNameJavaLangStringIsEmptyTitleTextAndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE = 0;

        // 0x3 means either a new POI or the initial pass; both lead to the same full re-read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (poi != null) {
                // read poi.getName()
                poiName = poi.getName();
                // read poi.getAddress()
                poiAddress = poi.getAddress();
            }

            // read android.text.TextUtils.isEmpty(poi != null ? poi.getName() : null)
            poiNameJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(poiName);
            if ((dirtyFlags & 0x3L) != 0) {
                if (poiNameJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read android.text.TextUtils.isEmpty(poi != null ? poi.getName() : null) ? android.view.View.GONE : android.view.View.VISIBLE
                poiNameJavaLangStringIsEmptyTitleTextAndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE = ((poiNameJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a null POI leaves poiName null, TextUtils.isEmpty gives true and the title
        // becomes GONE with the address cleared. A name of "Cafe" gives VISIBLE, and an empty name
        // is hidden just like null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, poiName);
            this.titleText.setVisibility(poiNameJavaLangStringIsEmptyTitleTextAndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, poiAddress);
        }
    }
}
