/*
 * Shows the cover image of a completion-degree view model and keeps it current as the model's
 * cover URL LiveData changes. Three dirty bits share the object lock: 0x1 when the observed
 * LiveData emits, 0x2 when the view model is replaced, and 0x4 from invalidateAll. executeBindings
 * runs on any of them, registers the model's LiveData in the single observable slot 0, and passes
 * its current value to CompletionCoverGuideFragment.setAvatar. Later emissions reach
 * onFieldChange, set 0x1 and cause another pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.base.widgets.NestedScrollingView;
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionCoverGuideFragment;
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionDegreeViewModel;

public class FragmentCompletionCoverGuideBindingImpl extends FragmentCompletionCoverGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are found by id; slot 0 is the root and slot 1 the cover image, the views
        // carrying binding tags.
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.top_guide, 3);
        sViewsWithIds.put(R.id.change_cover, 4);
        sViewsWithIds.put(R.id.list_example, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
    }

    @NonNull
    private final RelativeLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public FragmentCompletionCoverGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentCompletionCoverGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (QMUIRoundButton) bindings[4]
            , (NeoImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (NestedScrollingView) bindings[2]
            , (QMUITopBarLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            );
        this.coverImage.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and falls inside the 0x7 mask in executeBindings, so
                // the first pass after construction loads the image.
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
        if (46 == variableId) {
            setCompletionDegree((CompletionDegreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompletionDegree(@Nullable CompletionDegreeViewModel CompletionDegree) {
        this.mCompletionDegree = CompletionDegree;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the cover URL LiveData, so the cast matches what was
                // registered.
                return onLiveDataChange((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onLiveDataChange(LiveData<String> LiveDataCoverUrl, int fieldId) {
        switch (fieldId) {
            // A LiveData emission is reported with fieldId 0; returning true tells the base class
            // the binding is dirty so it schedules a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // localize variables for thread safety
        // completionDegree != null
        boolean completionDegreeJavaLangObjectNull = false;
        // completionDegree
        CompletionDegreeViewModel completionDegree = this.mCompletionDegree;
        // completionDegree.getCoverUrl().getValue()
        String completionDegreeCoverUrlGetValue = null;
        // completionDegree.getCoverUrl()
        LiveData<String> completionDegreeCoverUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // completionDegree != null
                completionDegreeJavaLangObjectNull = (completionDegree) != (null);
            if (completionDegreeJavaLangObjectNull) {


                    // read completionDegree.getCoverUrl()
                    completionDegreeCoverUrl = completionDegree.getCoverUrlLiveData();
            }


            // Registering null drops the earlier observation, so a replaced or cleared view model
            // stops triggering rebinds from its old LiveData.
            updateLiveDataRegistration(0, completionDegreeCoverUrl);


            if (completionDegreeCoverUrl != null) {
                        // read completionDegree.getCoverUrl().getValue()
                        completionDegreeCoverUrlGetValue = completionDegreeCoverUrl.getValue();
            }
        }
        // The mask covers all three bits, so the image is set on every pass. Example:
        // setCompletionDegree(null) sets 0x2, 0x2 & 0x7 is nonzero, the LiveData stays null, the
        // old one is unregistered, and setAvatar receives null.
        if ((dirtyFlags & 0x7L) != 0) {

            CompletionCoverGuideFragment.setAvatar(this.coverImage, completionDegreeCoverUrlGetValue);
        }
    }
}
