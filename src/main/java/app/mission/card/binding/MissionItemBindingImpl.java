/*
 * Fills one mission item view from two inputs. A MissionUiPartInfo supplies the icon, label,
 * description, background, visibility switches and a reward text held in LiveData. A
 * MissionStatusInfo supplies the action button's icon, text and enabled input and the content
 * frame's alpha. Setters and the LiveData observer only add bits and request a rebind;
 * executeBindings reads both inputs once, computes values only for blocks whose mask is hit, then
 * applies them. The reward LiveData sits in observed slot 0 and is re-registered on each pass that
 * touches the item or its value.
 */
package app.mission.card.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.tencent.melonteam.ui.missionui.MissionUiPartInfo;
import com.tencent.melonteam.ui.missionui.MissionStatusInfo;
import com.tencent.lovelyvoice.BR;
import com.tencent.lovelyvoice.R;

/**
 * dirtyFlags bits: 0x1 means the reward LiveData value changed, 0x2 means missionItem was
 * replaced, 0x4 means missionResult was replaced, 0x8 means a full invalidation. Mask 0xa covers
 * the item views, 0xc the result views, and 0xb the status text (item or its LiveData).
 */
public class MissionItemBindingImpl extends MissionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no expressions: slot 9 becomes missionContent, and slot 10, the
        // missionContentText view, becomes the base class titleText.
        sparseIds.put(R.id.mission_content, 9);
        sparseIds.put(R.id.missionContentText, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @NonNull
    private final android.widget.ImageView missionIcon;
    @NonNull
    private final android.widget.TextView titleText3;
    @NonNull
    private final android.widget.LinearLayout resultLayout;
    @NonNull
    private final android.widget.TextView resultText;
    /**
     * All bits are set only until the constructor's invalidateAll overwrites the value with 0x8.
     */
    private long dirtyFlags = -1L;
    public MissionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 8 are tagged views with expressions, and 9 and 10 come from
        // sparseIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, sparseIds));
    }

    @Override
    public void setMissionItem(@Nullable MissionUiPartInfo missionItem) {
        this.missionItem = missionItem;
        // Replacing the item refreshes the item views and the status text, since 0x2 falls inside
        // masks 0xa and 0xb but not 0xc.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.missionItem);
        super.requestRebind();
    }

    /**
     * Accepts only the two item variables; any other id returns false, and a value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.missionItem == variableId) {
            setMissionItem((MissionUiPartInfo) variable);
        }
        else if (BR.missionResult == variableId) {
            setMissionResult((MissionStatusInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds missionItem.reward; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onMissionTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean missionItemShowLabel = false;
        int missionItemStatus = 0;
        java.lang.String missionTextValue = null;
        boolean missionItemShowResult = false;
        int missionItemShowResultViewVISIBLEViewGONE = 0;
        boolean missionResultIsReplyable = false;
        int missionItemStatusInt0ViewGONEViewVISIBLE = 0;
        boolean missionItemStatusInt0 = false;
        java.lang.String missionItemLabel = null;
        android.graphics.drawable.Drawable missionResultTipImage = null;
        int missionItemShowLabelViewVISIBLEViewGONE = 0;
        java.lang.String missionItemDescription = null;
        java.lang.String missionResultStatusResult = null;
        com.tencent.melonteam.ui.missionui.MissionUiPartInfo missionItem = this.missionItem;
        android.graphics.drawable.Drawable missionItemBackground = null;
        com.tencent.melonteam.ui.missionui.MissionStatusInfo missionResult = this.missionResult;
        android.graphics.drawable.Drawable missionItemIcon = null;
        androidx.lifecycle.LiveData<java.lang.String> missionText = null;
        boolean missionResultCanAccent = false;
        float missionResultAlpha = 0f;

        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                    // With a null item every value keeps its default: null texts and drawables,
                    // and false or zero switches. titleText3, resultLayout and resultText
                    // therefore all end up GONE.
                    if (missionItem != null) {
                        // read missionItem.description
                        missionItemDescription = missionItem.description;
                        // read missionItem.getSummary()
                        missionItemLabel = missionItem.getSummary();
                        // read missionItem.background
                        missionItemBackground = missionItem.background;
                        // read missionItem.pattern
                        missionItemIcon = missionItem.pattern;
                        // read missionItem.isHidden
                        missionItemShowLabel = missionItem.isHidden;
                        // read missionItem.count
                        missionItemStatus = missionItem.count;
                        // read missionItem.rewardValue != 0
                        missionItemShowResult = missionItem.rewardValue != 0;
                    }
                if((dirtyFlags & 0xaL) != 0) {
                    if(missionItemShowLabel) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(missionItemShowResult) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read missionItem.isHidden ? View.VISIBLE : View.GONE
                    missionItemShowLabelViewVISIBLEViewGONE = ((missionItemShowLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read missionItem.count == 0
                    missionItemStatusInt0 = (missionItemStatus) == (0);
                    // read missionItem.rewardValue != 0 ? View.VISIBLE : View.GONE
                    missionItemShowResultViewVISIBLEViewGONE = ((missionItemShowResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0xaL) != 0) {
                    if(missionItemStatusInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read missionItem.count == 0 ? View.GONE : View.VISIBLE
                    missionItemStatusInt0ViewGONEViewVISIBLE = ((missionItemStatusInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                // reward is read outside the 0xa block because a 0x1-only pass still needs the
                // current LiveData.
                if (missionItem != null) {
                    // read missionItem.reward
                    missionText = missionItem.reward;
                }
                // With a null item this passes null and drops the observer, and statusText is then
                // given null.
                updateLiveDataRegistration(0, missionText);


                // Whatever getValue returns, null included, is passed on to statusText unchanged.
                if (missionText != null) {
                    // read missionItem.reward.getValue()
                    missionTextValue = missionText.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                    // A null result leaves isReply and isReplyable false, and the alpha line below
                    // still runs, so the content frame gets 0.7 rather than the 0 default.
                    if (missionResult != null) {
                        // read missionResult.icon
                        missionResultTipImage = missionResult.icon;
                        // read missionResult.isReply
                        missionResultCanAccent = missionResult.isReply;
                        // read missionResult.isReplyable
                        missionResultIsReplyable = missionResult.isReplyable;
                        // read missionResult.statusText
                        missionResultStatusResult = missionResult.statusText;
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(missionResultCanAccent) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read missionResult.isReply ? 1.0f : 0.7f
                    missionResultAlpha = ((missionResultCanAccent) ? (1.0f) : (0.7f));
        }
        // Only an item change or a full invalidation reaches these seven views; a reward-only 0x1
        // change skips them.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.missionIcon, missionItemIcon);
            // A true isHidden makes titleText3 VISIBLE and a false one makes it GONE; the label
            // text is set either way.
            this.titleText3.setVisibility(missionItemShowLabelViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText3, missionItemLabel);
            // Example: count 3 makes count == 0 false and resultLayout VISIBLE, while count 0
            // hides it. resultText follows rewardValue separately: 5 shows it and 0 hides it.
            this.resultLayout.setVisibility(missionItemStatusInt0ViewGONEViewVISIBLE);
            this.resultText.setVisibility(missionItemShowResultViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, missionItemDescription);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, missionItemBackground);
        }
        // Example: a 0x1-only change gives 0x1 & 0xb nonzero, so only statusText is rewritten,
        // because 0x1 & 0xa and 0x1 & 0xc are both zero.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, missionTextValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // setAlpha exists from API level 11, so older builds keep the frame's layout alpha.
            if (getBuildSdkInt() >= 11) {
                this.contentFrame.setAlpha(missionResultAlpha);
            }
            // The result icon goes on the button's left, bindEnabled receives isReplyable, and the
            // button text comes from statusText.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.actionButton, missionResultTipImage);
            com.tencent.melonteam.basicmodule.uibase.ViewBindingAdapters.bindEnabled(this.actionButton, missionResultIsReplyable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, missionResultStatusResult);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 sits inside all three masks, so no pending update
                // is lost.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private MissionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field; the listed slots become missionContent, titleText, actionText,
        // statusText, rootLayout and actionButton in the base class.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[8]
            );
        // Slot 0 is the root frame whose alpha follows the result; mapping tags are cleared on
        // each bound view before setRootTag links root to this binding.
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.missionIcon = (android.widget.ImageView) bindings[2];
        this.missionIcon.setTag(null);
        this.titleText3 = (android.widget.TextView) bindings[4];
        this.titleText3.setTag(null);
        this.resultLayout = (android.widget.LinearLayout) bindings[5];
        this.resultLayout.setTag(null);
        this.resultText = (android.widget.TextView) bindings[6];
        this.resultText.setTag(null);
        this.actionText.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // The full invalidation makes the first pass fill every view.
        invalidateAll();
    }

    @Override
    public void setMissionResult(@Nullable MissionStatusInfo missionResult) {
        this.missionResult = missionResult;
        // 0x4 only hits mask 0xc, so item views and status text are not recomputed.
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.missionResult);
        super.requestRebind();
    }

    private boolean onMissionTextChanged(MutableLiveData<String> missionTextStatus, int fieldId) {
        // Only a BR._all notice marks 0x1; returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
