/*
 * Binds a mission result card to two sources. A card object supplies icons, alpha and a count, and
 * a result view model's likeVisible and dislikeVisible LiveData drive visibility. Each setter and
 * each LiveData callback ORs one bit into mDirtyFlags, and the setters also queue a rebind.
 * executeBindings snapshots and clears those bits under the lock, then recomputes and writes only
 * the views whose mask matches. The view model is observed through slots 0 and 1 of
 * updateLiveDataRegistration, so replacing it re-points both observers on the next pass, while
 * clicks go to whichever view model is set when they happen.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.uibase.ViewBindingAdapters;
import com.tencent.melonteam.ui.missionui.MissionResultViewModel;
import com.tencent.melonteam.ui.missionui.MissionVoiceInfo;

/**
 * Binds a mission result card and its view model. Both click listeners call back into _internalCallbackOnClick,
 * where source ids 1 and 2 choose the action.
 */
public class MissionImageVideoResultBindingImpl extends MissionImageVideoResultBinding implements app.binding.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings fills the other slots up to 8 from the layout itself. The constructor casts
        // every slot by index, so these numbers must match its indexes.
        sViewsWithIds.put(R.id.preview_fragment_container, 7);
        sViewsWithIds.put(R.id.showAllResult, 8);
    }
    // 0x1L: missionState.likeVisible, 0x2L: missionState.dislikeVisible,
    // 0x4L: missionCard, 0x8L: missionState, 0x10L: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout resultLayout;
    @NonNull
    private final android.widget.TextView showAllText;
    @NonNull
    private final android.view.View divider;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MissionImageVideoResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MissionImageVideoResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two LiveData slots used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            );
        this.iconImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultLayout = (android.widget.LinearLayout) bindings[2];
        this.resultLayout.setTag(null);
        this.showAllText = (android.widget.TextView) bindings[4];
        this.showAllText.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.resultContainer.setTag(null);
        this.closeImage.setTag(null);

        setRootTag(root);
        // The source ids here choose the branch in _internalCallbackOnClick. Both listeners must exist before
        // invalidateAll, because the full pass attaches them.
        mCallback1 = new app.binding.listener.ClickListener(this, 1);
        mCallback2 = new app.binding.listener.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending partial bits. That is harmless,
                // because 0x10 is in every mask that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (-1) until a pass clears the bits. Any later setter or
            // LiveData change makes it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 1 must match the ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a non-null value of the wrong type throws ClassCastException at the
        // cast.
        if (9 == variableId) {
            setMissionCard((com.tencent.melonteam.ui.missionui.MissionVoiceInfo) variable);
        }
        else if (1 == variableId) {
            setMissionState((com.tencent.melonteam.ui.missionui.MissionResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMissionCard(@Nullable com.tencent.melonteam.ui.missionui.MissionVoiceInfo MissionCard) {
        // The card is stored first and 0x4 is then set under the lock, so a pass started by
        // requestRebind sees both the new card and its bit.
        this.missionCard = MissionCard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setMissionState(@Nullable com.tencent.melonteam.ui.missionui.MissionResultViewModel MissionState) {
        // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model makes the next pass
        // re-register both LiveData slots against it.
        this.missionState = MissionState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change needs a rebind. An unknown slot
        // returns false, and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                // The local id is the slot given to updateLiveDataRegistration: 0 is likeVisible
                // and 1 is dislikeVisible.
                return onShowAllChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onHasMoreChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onShowAllChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MissionStateShowAllResult, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the likeVisible bit and reports a change; any other id is
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHasMoreChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MissionStateHasMoreAction, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Copying and zeroing under the lock means a change that arrives mid-pass sets a fresh
            // bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one consistent card and
        // view model.
        MissionVoiceInfo missionCard = this.missionCard;
        MissionResultViewModel missionState = this.missionState;
        // Starts at 0, which equals View.VISIBLE, so the dislikeVisible branch below only has to
        // handle the false case.
        int missionStateHasMoreActionVisibility = 0;
        Drawable missionCardUnlikeIcon;
        Drawable missionCardRewardIcon;
        float missionCardAlpha;
        String missionCardCount;
        boolean missionCardIsEmptyCount;
        int missionCardCountVisibility;

        if ((dirtyFlags & 0x14L) != 0) {
            Integer missionCardCountValue;
            // A null card falls back to alpha 0, no icons, isEmptyCount false and a null count.
            if (missionCard != null) {
                missionCardCountValue = missionCard.count;
                missionCardUnlikeIcon = missionCard.unlikeIcon;
                missionCardIsEmptyCount = missionCard.isEmptyCount;
                missionCardRewardIcon = missionCard.rewardIcon;
                missionCardAlpha = missionCard.alpha;
            } else {
                missionCardAlpha = 0.0f;
                missionCardCountValue = null;
                missionCardUnlikeIcon = null;
                missionCardIsEmptyCount = false;
                missionCardRewardIcon = null;
            }
            // safeUnbox turns a null count into 0. For example, count 5 gives the text "5" and
            // VISIBLE, while a null card gives "0" and GONE.
            int missionCardCountInt = ViewDataBinding.safeUnbox(missionCardCountValue);
            boolean missionCardCountIsZero = missionCardCountInt == 0;
            missionCardCount = String.valueOf(missionCardCountInt);
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= missionCardCountIsZero ? 0x40L : 0x20L;
            }
            // the count is hidden while it is zero
            missionCardCountVisibility = missionCardCountIsZero ? View.GONE : View.VISIBLE;
        } else {
            missionCardAlpha = 0.0f;
            missionCardCount = null;
            missionCardUnlikeIcon = null;
            missionCardCountVisibility = 0;
            missionCardRewardIcon = null;
            missionCardIsEmptyCount = false;
        }
        int missionStateShowAllResultVisibility;
        // 0x1b covers likeVisible, dislikeVisible, missionState and full rebind. 0x19 and 0x1a
        // each drop one of the two LiveData bits.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // With a null view model, null is registered in slot 0. The old model's observer
                // is dropped, and the value reads as false.
                LiveData<Boolean> missionStateShowAllResult = null;
                if (missionState != null) {
                    missionStateShowAllResult = missionState.likeVisible;
                }
                updateLiveDataRegistration(0, missionStateShowAllResult);
                // A null or unset LiveData value unboxes to false, so the result layout stays
                // hidden until likeVisible holds true.
                boolean missionStateShowAllResultValue = ViewDataBinding.safeUnbox(
                        missionStateShowAllResult != null ? missionStateShowAllResult.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= missionStateShowAllResultValue ? 0x400L : 0x200L;
                }
                missionStateShowAllResultVisibility = missionStateShowAllResultValue ? View.VISIBLE : View.GONE;
            } else {
                missionStateShowAllResultVisibility = 0;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> missionStateHasMoreAction = null;
                if (missionState != null) {
                    missionStateHasMoreAction = missionState.dislikeVisible;
                }
                // Slot 1 here must match case 1 in onFieldChange, which maps changes back to bit
                // 0x2.
                updateLiveDataRegistration(1, missionStateHasMoreAction);
                boolean missionStateHasMoreActionValue = ViewDataBinding.safeUnbox(
                        missionStateHasMoreAction != null ? missionStateHasMoreAction.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= missionStateHasMoreActionValue ? 0x100L : 0x80L;
                }
                // True leaves the starting 0 (VISIBLE), while false or a null value gives GONE.
                if (!missionStateHasMoreActionValue) {
                    missionStateHasMoreActionVisibility = View.GONE;
                }
            }
        } else {
            missionStateShowAllResultVisibility = 0;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Card values are written only for 0x4 or a full rebind. A likeVisible or
            // dislikeVisible change on its own leaves these views as they are.
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, missionCardRewardIcon);
            this.showAllText.setVisibility(missionCardCountVisibility);
            TextViewBindingAdapter.setText(this.showAllText, missionCardCount);
            ViewBindingAdapters.bindEnabled(this.closeImage, missionCardIsEmptyCount);
            ImageViewBindingAdapter.setImageDrawable(this.closeImage, missionCardUnlikeIcon);
            // View.setAlpha needs API 11, so on older devices the alpha is skipped.
            if(getBuildSdkInt() >= 11) {
                this.closeImage.setAlpha(missionCardAlpha);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.resultLayout.setVisibility(missionStateShowAllResultVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.divider.setVisibility(missionStateHasMoreActionVisibility);
            // closeImage visibility follows dislikeVisible, independent of the card values set
            // above.
            this.closeImage.setVisibility(missionStateHasMoreActionVisibility);
        }
        // Listeners are attached only on a full rebind, because they never change; a later setter
        // does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.resultContainer.setOnClickListener(mCallback1);
            this.closeImage.setOnClickListener(mCallback2);
        }
    }

    /**
     * Reads missionState at click time, so clicks reach whichever view model was set last, even
     * before a pass has run. Source 1 (resultContainer) calls onLikeClick and source 2
     * (closeImage) calls showDislikeDialog. A null view model or an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.tencent.melonteam.ui.missionui.MissionResultViewModel missionState = this.missionState;
        boolean missionStateNotNull = false;

        switch(sourceId) {
            case 1: {
                missionStateNotNull = (missionState) != (null);
                if (missionStateNotNull) {

                    missionState.onLikeClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                missionStateNotNull = (missionState) != (null);
                if (missionStateNotNull) {

                    missionState.showDislikeDialog(callbackArg_0);
                }
                break;
            }
        }
    }
}
