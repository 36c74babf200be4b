/*
 * Keeps the mission result fragment's views in step with a MissionResult2 and a
 * MissionResultViewModel, tracking what changed in a bit set of dirty flags. The two setters and
 * the two LiveData change hooks each OR in one bit. executeBindings later takes and clears the
 * flags under the lock, then refreshes only the view groups whose mask overlaps them. The bits are
 * 0x1 for a showLike change, 0x2 for a showUnlike change, 0x4 for a new mission result, 0x8 for a
 * new view model and 0x10 for full invalidation. Clicks on the bottom-right row and the unlike
 * image return through _internalCallbackOnClick, which forwards them to whatever view model is
 * current.
 */
package com.tencent.rapidapp.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.uibase.ViewStateUtils;
import com.tencent.melonteam.ui.missionui.MissionResult2;
import com.tencent.melonteam.ui.missionui.MissionResultViewModel;
import com.tencent.rapidapp.binding.callback.ClickCallback;

public class MissionImageVideoResultFragmentBindingImpl extends MissionImageVideoResultFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression are mapped by id: slot 7 is the preview
        // container and slot 8 is the show-all text. mapBindings fills slots 0 to 6 from the
        // layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_fragment_container, 7);
        sViewsWithIds.put(R.id.showAllResult, 8);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * This row's visibility follows viewModel.showLike.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Shows the like count as text and is hidden while the count is zero.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Shown and hidden together with the unlike image, following viewModel.showUnlike.
     */
    @NonNull
    private final View mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback96;
    /**
     * mCallback96 carries source id 1 and mCallback97 carries source id 2; both call back into
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final View.OnClickListener mCallback97;

    public MissionImageVideoResultFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots covers the highest index used, 8. The private constructor then unpacks the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MissionImageVideoResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields this binding observes: showLike at local id 0 and
        // showUnlike at local id 1. The casts hand slots 3, 7, 1, 8 and 6 to the base class's view
        // fields.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (ImageView) bindings[6]
            );
        // Clears the tag each mapped view carried in the layout once that view has been located.
        this.like.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.rightBottomLl.setTag(null);
        this.unlike.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback96 = new ClickCallback(this, 1);
        mCallback97 = new ClickCallback(this, 2);
        // Marks everything dirty so the first binding pass fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone is enough, because every mask tested in executeBindings
                // includes that bit. It also replaces any bits already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means a rebind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 15 routes to setMissionResult and id 5 routes to setViewModel. Any other id returns
        // false, telling the caller that this binding has no such variable.
        boolean variableSet = true;
        if (15 == variableId) {
            setMissionResult((MissionResult2) variable);
        }
        else if (5 == variableId) {
            setViewModel((MissionResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMissionResult(@Nullable MissionResult2 MissionResult) {
        this.mMissionResult = MissionResult;
        synchronized(this) {
            // Bit 0x4 makes the next pass redraw the like image, the like count and the unlike
            // image's state, drawable and alpha, but not the visibility driven by the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MissionResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read both LiveData flags from the new model and move
            // the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration: 0 for showLike and 1
        // for showUnlike. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLike((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowUnlike((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLike(MutableLiveData<Boolean> ViewModelShowLike, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets the dirty bit. Returning true tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUnlike(MutableLiveData<Boolean> ViewModelShowUnlike, int fieldId) {
        // Same pattern for showUnlike, setting bit 0x2.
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
            // Reading and clearing the flags under the lock means a setter running during this
            // pass adds its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so a setter on another thread cannot swap them
        // partway through this pass.
        MissionResult2 missionResult = mMissionResult;
        MissionResultViewModel viewModel = mViewModel;

        Drawable missionResultLikeDrawable = null;
        Drawable missionResultUnlikeDrawable = null;
        boolean missionResultUnlikeState = false;
        float missionResultUnlikeAlpha = 0f;
        Integer missionResultLikeCount = null;
        String likeCountText = null;
        int likeCountVisibility = 0;
        int viewModelShowLikeVisibility = 0;
        int viewModelShowUnlikeVisibility = 0;

        // Mask 0x14 means a new mission result or a full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {

                // A null mission result leaves every value at its default: no drawables, alpha 0,
                // state false and a null count.
                if (missionResult != null) {
                    missionResultUnlikeDrawable = missionResult.unlikeDrawable;
                    missionResultUnlikeState = missionResult.unlikeState;
                    missionResultUnlikeAlpha = missionResult.unlikeAlpha;
                    missionResultLikeDrawable = missionResult.likeDrawable;
                    missionResultLikeCount = missionResult.likeCount;
                }

                // safeUnbox turns a null count into 0. For example, a count of 3 gives the text
                // "3" and a visible view, while null or 0 gives "0" with the view gone.
                int likeCountValue = ViewDataBinding.safeUnbox(missionResultLikeCount);
                boolean likeCountZero = likeCountValue == 0;
                likeCountText = String.valueOf(likeCountValue);

                if((dirtyFlags & 0x14L) != 0) {
                    if(likeCountZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

            // the like count is hidden while it is zero
            likeCountVisibility = likeCountZero ? View.GONE : View.VISIBLE;
        }

        // Mask 0x1b covers a showLike change, a showUnlike change, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Mask 0x19 means showLike changed, the view model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<Boolean> viewModelShowLike = null;
                if (viewModel != null) {
                    viewModelShowLike = viewModel.showLike;
                }
                // Moves the observer for local id 0 onto the current LiveData, or drops it when
                // there is none, so later value changes come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelShowLike);

                // A missing model, a missing LiveData and a null value all read as false, which
                // hides the like row.
                boolean viewModelShowLikeGetValue = ViewDataBinding.safeUnbox(viewModelShowLike != null ? viewModelShowLike.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowLikeGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                viewModelShowLikeVisibility = viewModelShowLikeGetValue ? View.VISIBLE : View.GONE;
            }

            // Mask 0x1a means showUnlike changed, the view model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<Boolean> viewModelShowUnlike = null;
                if (viewModel != null) {
                    viewModelShowUnlike = viewModel.showUnlike;
                }
                updateLiveDataRegistration(1, viewModelShowUnlike);

                boolean viewModelShowUnlikeGetValue = ViewDataBinding.safeUnbox(viewModelShowUnlike != null ? viewModelShowUnlike.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowUnlikeGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // The visibility starts at 0, which is View.VISIBLE, so only a false value needs
                // to change it.
                if (!viewModelShowUnlikeGetValue) {
                    viewModelShowUnlikeVisibility = View.GONE;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.like, missionResultLikeDrawable);
            this.mboundView4.setVisibility(likeCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, likeCountText);
            ViewStateUtils.setViewState(this.unlike, missionResultUnlikeState);
            ImageViewBindingAdapter.setImageDrawable(this.unlike, missionResultUnlikeDrawable);
            // View.setAlpha exists only from API 11, so older devices keep the default alpha.
            if (getBuildSdkInt() >= 11) {
                this.unlike.setAlpha(missionResultUnlikeAlpha);
            }
        }
        // The like row is refreshed only when showLike or the model changed, not when only the
        // mission result did.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView2.setVisibility(viewModelShowLikeVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView5.setVisibility(viewModelShowUnlikeVisibility);
            // The separate view and the unlike image always share one visibility.
            this.unlike.setVisibility(viewModelShowUnlikeVisibility);
        }
        // Listeners are attached only on full invalidation. The callbacks read mViewModel at click
        // time, so replacing the model needs no rebinding.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rightBottomLl.setOnClickListener(mCallback96);
            this.unlike.setOnClickListener(mCallback97);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNull;
        MissionResultViewModel viewModel;
        viewModelNull = false;
        // Source id 1 comes from the bottom-right row and leads to onLikeClick; source id 2 comes
        // from the unlike image and leads to onUnlikeClick. A click while no view model is set is
        // dropped.
        switch(sourceId) {
            case 1: {
                viewModel = mViewModel;
                // The flag holds true when a model is set, and only then is the click forwarded.
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {
                    viewModel.onLikeClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {
                    viewModel.onUnlikeClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
