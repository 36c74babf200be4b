/*
 * Binds a review item row to two models: a PartyCodeItem that supplies the status, content and
 * time, and a PartyItemViewModel whose userInfo LiveData supplies the nickname and image text.
 * setBaseInfo registers the item as observable under local id 0, while the LiveData is registered
 * under local id 1 during executeBindings; changes to either come back through onFieldChange and
 * set dirty bits. executeBindings then updates only the view groups whose bits are set, and
 * finally runs the binding of the ViewStub's inflated layout, if there is one. The status decides
 * whether the result label or the action row is shown.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.rapidapp.business.party.assistant.PartyCodeItem;
import com.tencent.rapidapp.business.party.partycode.PartyItemViewModel;

import app.profile.util.TimeFormatter;

public class ItemReviewBaseBindingImpl extends ItemReviewBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 to 10 hold views without expressions, and slots 0 to 6 are the tagged bound
        // views, which is why the array length passed below is 11.
        sViewsWithIds.put(R.id.view_stub, 7);
        sViewsWithIds.put(R.id.rvw_layout, 8);
        sViewsWithIds.put(R.id.btn_deny_review, 9);
        sViewsWithIds.put(R.id.btn_approve_review, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ItemReviewBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemReviewBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable local ids, matching ids 0 (the base info item) and 1 (the
        // user LiveData) handled in onFieldChange.
        super(bindingComponent, root, 2
            , (CircleNeoImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , new ViewStubProxy((ViewStub) bindings[7])
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Lets the stub's layout, once inflated, be bound as a child of this binding.
        this.stub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings (0x19, 0x11 and 0x16), so a
                // full invalidation refreshes all views.
                mDirtyFlags = 0x10L;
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
        // 16 and 19 are the generated ids of the baseInfo and reviewInfo variables; other ids
        // return false.
        if (16 == variableId) {
            setBaseInfo((PartyCodeItem) variable);
        }
        else if (19 == variableId) {
            setReviewInfo((PartyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseInfo(@Nullable PartyCodeItem BaseInfo) {
        // Moves observation from the previous item to this one, so property changes on the new
        // item arrive as onFieldChange with local id 0.
        updateRegistration(0, BaseInfo);
        this.mBaseInfo = BaseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setReviewInfo(@Nullable PartyItemViewModel ReviewInfo) {
        // Unlike setBaseInfo, no registration happens here; the userInfo LiveData is registered in
        // executeBindings when bit 0x4 is processed.
        this.mReviewInfo = ReviewInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the PartyCodeItem registered in setBaseInfo.
                return onReviewModelChanged((PartyCodeItem) object, fieldId);
            case 1 :
                return onStateLiveDataChanged((LiveData<UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onReviewModelChanged(PartyCodeItem ReviewModel, int fieldId) {
        // Field id 0 means the whole item changed, so it sets the same bit as setBaseInfo and
        // every item-based view updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateLiveDataChanged(LiveData<UserEntity> StateLiveData, int fieldId) {
        // A value change of the LiveData arrives with field id 0 and sets bit 0x2, which refreshes
        // the nickname and the image.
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
            // Taking and clearing the bits under the lock lets changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PartyCodeItem baseInfo = this.mBaseInfo;
        PartyItemViewModel reviewInfo = this.mReviewInfo;
        int resultVisibility = 0;
        int actionsVisibility = 0;
        java.lang.String resultText = null;
        java.lang.String baseInfoContent = null;
        java.lang.String createTimeText = null;
        java.lang.String reviewInfoUserInfoNickname = null;
        java.lang.String reviewInfoUserInfoSignature = null;

        // Mask 0x19 covers a new item (0x1), a change of property 32 (0x8) and a full invalidation
        // (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                int status = 0;

                // With no item, status stays 0, so the row is treated as pending.
                if (baseInfo != null) {
                    // read baseInfo.getStatus()
                    status = baseInfo.getStatus();
                }

                // 1 means approved, 0 means still waiting for a decision
                boolean approved = status == 1;
                // Worked cases: status 1 gives the first label with the result shown and the
                // actions hidden; status 0 hides the result and shows the actions; any other
                // value, say 2, shows the second label with the actions hidden.
                boolean pending = status == 0;
            if((dirtyFlags & 0x19L) != 0) {
                if(approved) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(pending) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read baseInfo.getStatus() == 1 ? "已通过" : "已拒绝"
                resultText = ((approved) ? ("已通过") : ("已拒绝"));

                // read baseInfo.getStatus() == 0 ? View.GONE : View.VISIBLE
                resultVisibility = ((pending) ? (View.GONE) : (View.VISIBLE));

                // read baseInfo.getStatus() == 0 ? View.VISIBLE : View.GONE
                actionsVisibility = ((pending) ? (View.VISIBLE) : (View.GONE));

            // Content and time depend only on the item object itself, so this nested check skips
            // them when only property 32 changed.
            if ((dirtyFlags & 0x11L) != 0) {
                long baseInfoCreateTime = 0;

                // Without an item, the content stays null and the time is formatted from 0.
                if (baseInfo != null) {
                    // read baseInfo.createTime
                    baseInfoCreateTime = baseInfo.timeStamp;
                    // read baseInfo.content
                    baseInfoContent = baseInfo.subTitle;
                }

                // read app.profile.util.TimeFormatter.format(baseInfo.createTime)
                createTimeText = TimeFormatter.format(baseInfoCreateTime);
            }
        }
        // Mask 0x16 covers a LiveData value change (0x2), a new reviewInfo (0x4) and a full
        // invalidation (0x10).
        if ((dirtyFlags & 0x16L) != 0) {
                LiveData<UserEntity> reviewInfoUserInfo = null;
                UserEntity reviewInfoUserInfoGetValue = null;

                if (reviewInfo != null) {
                    // read reviewInfo.userInfo
                    reviewInfoUserInfo = reviewInfo.userInfo;
                }

            // Re-registers local id 1 on the current LiveData, or drops the old registration when
            // reviewInfo or its userInfo is null, so later value changes reach
            // onStateLiveDataChanged.
            updateLiveDataRegistration(1, reviewInfoUserInfo);

                // The nickname and image text stay null when the LiveData is missing or holds no
                // value yet, which clears both views.
                if (reviewInfoUserInfo != null) {
                    // read reviewInfo.userInfo.getValue()
                    reviewInfoUserInfoGetValue = reviewInfoUserInfo.getValue();
                }

                if (reviewInfoUserInfoGetValue != null) {
                    // read reviewInfo.userInfo.getValue().getNickname()
                    reviewInfoUserInfoNickname = reviewInfoUserInfoGetValue.getNickname();
                    // read reviewInfo.userInfo.getValue().getSignature()
                    reviewInfoUserInfoSignature = reviewInfoUserInfoGetValue.getSignature();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
                ImageViewBindingAdapter.setImageUri(this.avatarImage, reviewInfoUserInfoSignature);
                TextViewBindingAdapter.setText(this.mboundView2, reviewInfoUserInfoNickname);
        }
        // Each apply block uses the same mask as its compute block, so a value is written only in
        // a pass where it was just computed.
        if ((dirtyFlags & 0x11L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, baseInfoContent);
                TextViewBindingAdapter.setText(this.mboundView4, createTimeText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                this.mboundView5.setVisibility(resultVisibility);
                TextViewBindingAdapter.setText(this.mboundView5, resultText);
                this.mboundView6.setVisibility(actionsVisibility);
        }
        // The stub's layout has its own binding only after inflation; until then there is nothing
        // to run.
        if (stub.getBinding() != null) {
                executeBindingsOn(stub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
