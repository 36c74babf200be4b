/*
 * Binds a PersonalFeedsViewModel to the feed header: ProfileBindingAdapter fills the title
 * container and the more-info view, and their clicks are routed back into the model. Setting the
 * model sets dirty bit 0x2 and requests a rebind, while invalidateAll sets 0x4, the only bit that
 * installs the click listeners. executeBindings reads the feed count and source key once per pass.
 * _internalCallbackOnClick reads the model at click time, so after a model swap clicks reach the
 * new model.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.binding.callback.ClickCallback;
import com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel;
import com.tencent.rapidapp.business.user.profile.PersonalFeedsViewModel;
import com.tencent.rapidapp.business.user.profile.adapter.ProfileBindingAdapter;

public class PersonalFeedBindingImpl extends PersonalFeedBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title and list are found by id at slots 3 and 4; slots 0 to 2 come from tagged views.
        sViewsWithIds.put(R.id.personal_contract_title, 3);
        sViewsWithIds.put(R.id.list_feeds, 4);
    }
    // views
    @NonNull
    private final QMUIAlphaLinearLayout mboundView1;
    // OnClickListener
    @Nullable
    private final View.OnClickListener mCallback39;
    // OnClickListener
    @Nullable
    private final View.OnClickListener mCallback38;

    public PersonalFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing here is LiveData, so only setViewModel or invalidateAll
        // trigger rebinds and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (QMUIAlphaTextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.feedInfo.setTag(null);
        // The title container has no public field in the base type; it is kept here to receive the
        // title and the publish click.
        this.mboundView1 = (QMUIAlphaLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moreInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new ClickCallback(this, 2);
        mCallback38 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 36 selects the profile model and 5 the feed model; any other id returns
        // false.
        if (36 == variableId) {
            setProfileViewModel((BsnssProfileViewModel) variable);
        }
        else if (5 == variableId) {
            setViewModel((PersonalFeedsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileViewModel(@Nullable BsnssProfileViewModel ProfileViewModel) {
        // Stores the reference only: it sets no dirty bit, calls no notifyPropertyChanged and
        // requests no rebind, and executeBindings never reads this field.
        this.mProfileViewModel = ProfileViewModel;
    }

    @Override
    public void setViewModel(@Nullable PersonalFeedsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of the 0x6 mask, so the next pass re-reads the feed count and source
            // key.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
        // localize variables for thread safety
        PersonalFeedsViewModel mViewModel = this.mViewModel;
        // mViewModel.getFeedCount()
        int mViewModelGetFeedCount = 0;
        // mViewModel.sourceKey
        String mViewModelSourceKey = null;

        // With a null model the count stays 0 and the key stays null, and both are still passed to
        // the adapters below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (mViewModel != null) {
                    // read mViewModel.getFeedCount()
                    mViewModelGetFeedCount = mViewModel.getFeedCount();
                    // read mViewModel.sourceKey
                    mViewModelSourceKey = mViewModel.sourceKey;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ProfileBindingAdapter.bindTitle(this.mboundView1, mViewModelSourceKey);
            ProfileBindingAdapter.bindMoreInfo(this.moreInfo, mViewModelGetFeedCount, mViewModel);
        }
        // Listeners are installed only on full invalidation; they do not need replacing later
        // because they look up the model when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback38);
            this.moreInfo.setOnClickListener(mCallback39);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PersonalFeedsViewModel mViewModel = this.mViewModel;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = (mViewModel) != (null);



        // With no model a click is ignored; otherwise source 2 (more-info) calls onFeedsClicked
        // and source 1 (title container) calls onPublishClicked.
        switch(sourceId) {
            case 2: {
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.onFeedsClicked();
                }
                break;
            }
            case 1: {
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.onPublishClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
