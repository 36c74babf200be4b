/*
 * Binds the certification screen to a MsgCertificationViewModel: ten LiveData values from the view
 * model drive texts, backgrounds, visibilities, an image and status widgets, and four click
 * listeners forward taps back to it. Shared state is one bit mask, mDirtyFlags, guarded by
 * synchronized(this): bits 0x1 to 0x200 mark observed LiveData slots 0 to 9, 0x400 a new view
 * model and 0x800 a full refresh. Setters and onFieldChange set bits and request a rebind.
 * executeBindings later takes and clears the mask, re-reads and re-observes only the LiveData
 * whose masks match, then writes only the affected views.
 */
package com.tencent.rapidapp.databinding;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.generated.callback.ClickCallback;
import com.tencent.rapidapp.business.user.profile.certification.MsgCertificationViewModel;

import java.util.List;

import cyvetro.ReviewStatus;

/**
 * Implementing ClickCallback.Listener lets one method, _internalCallbackOnClick, serve all four
 * click callbacks, told apart by their source id.
 */
public class FragmentProfileCertificationBindingImpl extends FragmentProfileCertificationBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the constraint view has an id but no binding expression, so it gets slot 14 here; slots
     * 0 to 13 hold the root and the thirteen other views, 15 slots in all as passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint, 14);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final QMUIWindowInsetLayout rootLayout;

    public FragmentProfileCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 15-slot array, indexed by the
        // views' binding tags and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfileCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observable local fields, matching LiveData slots 0 to 9 used by
        // onFieldChange and updateLiveDataRegistration. The array indices pick the view for each
        // base-class field, e.g. slot 1 is ivClose and slot 2 is title1.
        super(bindingComponent, root, 10
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The tags only served mapBindings to place each view in its slot; they are cleared once
        // the view is held in a field.
        this.defaultCertificationBt1.setTag(null);
        this.defaultCertificationBt2.setTag(null);
        this.defaultCertificationLl.setTag(null);
        this.defaultCertificationSubtitle.setTag(null);
        this.defaultCertificationTitle.setTag(null);
        this.ivClose.setTag(null);
        // The root layout has no public field and is kept only here, taken from slot 0.
        this.rootLayout = (QMUIWindowInsetLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.previousCertificationIv.setTag(null);
        this.previousCertificationLl.setTag(null);
        this.previousCertificationStatusMsg.setTag(null);
        this.previousCertificationStatusOk.setTag(null);
        this.profileCheckBt.setTag(null);
        this.profileCheckName.setTag(null);
        this.title1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new ClickCallback(this, 2);
        // Each ClickCallback carries a source id that _internalCallbackOnClick switches on: 1 for
        // close, 2 for profile check, 3 and 4 for the two default certification buttons.
        mCallback28 = new ClickCallback(this, 3);
        mCallback27 = new ClickCallback(this, 1);
        mCallback29 = new ClickCallback(this, 4);
        // Schedules the first pass; 0x800 lies in every view mask of executeBindings, so all views
        // are written and the click listeners attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x800 already selects every view group, so any bits
                // pending before would add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set, whether from a view-model swap, a LiveData change or
        // invalidateAll, until executeBindings consumes the mask.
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
        // 29 is the id this class uses for the view-model variable, the same id it passes to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (29 == variableId) {
            setMViewModel((MsgCertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable MsgCertificationViewModel MViewModel) {
        // The field is written before 0x400 is set, so the pass that bit triggers reads the new
        // view model; 0x400 lies in every LiveData mask, so all ten values are re-read and
        // re-observed from it.
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Reports the change to property listeners under the same id setVariable accepts, then
        // asks for a rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each case casts to the
        // LiveData type kept in that slot and sets its one dirty bit, e.g. a change of
        // getCheckInfo() arrives as slot 8 and sets 0x100. Unknown slots return false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelGetDefaultCeritficateBtDrawableInt0((LiveData<Drawable>) object, fieldId);
            case 1 :
                return onChangeMViewModelGetDefaultCeritficateBtTextInt1((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeMViewModelGetTitle((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeMViewModelGetDefaultCeritficateSubTitle((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeMViewModelGetDefaultCeritficateTitle((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeMViewModelGetDefaultCeritficateBtTextInt0((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeMViewModelMUploadStatus((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeMViewModelGetSubTitle((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeMViewModelGetCheckInfo((LiveData<CustomProfileInfo.CheckInfo>) object, fieldId);
            case 9 :
                return onChangeMViewModelGetDefaultCeritficateBtDrawableInt1((LiveData<Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the LiveData's value itself changed, marks the slot dirty; returning
     * true lets the base class request a rebind. The nine handlers below follow the same pattern
     * with one bit each.
     */
    private boolean onChangeMViewModelGetDefaultCeritficateBtDrawableInt0(LiveData<Drawable> MViewModelGetDefaultCeritficateBtDrawableInt0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetDefaultCeritficateBtTextInt1(LiveData<String> MViewModelGetDefaultCeritficateBtTextInt1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetTitle(LiveData<String> MViewModelGetTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetDefaultCeritficateSubTitle(LiveData<String> MViewModelGetDefaultCeritficateSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetDefaultCeritficateTitle(LiveData<String> MViewModelGetDefaultCeritficateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetDefaultCeritficateBtTextInt0(LiveData<String> MViewModelGetDefaultCeritficateBtTextInt0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * uploadStatus is read as a public MutableLiveData field rather than through a getter; its bit
     * 0x40 reaches only the 0xd40 group of status widgets.
     */
    private boolean onChangeMViewModelMUploadStatus(MutableLiveData<Integer> MViewModelMUploadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetSubTitle(LiveData<String> MViewModelGetSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetCheckInfo(LiveData<CustomProfileInfo.CheckInfo> MViewModelGetCheckInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetDefaultCeritficateBtDrawableInt1(LiveData<Drawable> MViewModelGetDefaultCeritficateBtDrawableInt1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local; when it is null every value below stays null
        // or 0 and each updateLiveDataRegistration call receives null.
        MsgCertificationViewModel viewModel = mMViewModel;
        Drawable viewModelGetDefaultCeritficateBtDrawableInt0Value = null;
        String viewModelGetDefaultCeritficateBtTextInt1Value = null;
        String viewModelGetDefaultCeritficateTitleValue = null;
        String viewModelGetDefaultCeritficateBtTextInt0Value = null;
        int viewModelGetCheckInfoReviewStatus = 0;
        String viewModelGetCheckInfoUrlsInt0 = null;
        boolean reviewSucceeded = false;
        Drawable viewModelGetDefaultCeritficateBtDrawableInt1Value = null;
        String viewModelGetDefaultCeritficateSubTitleValue = null;
        String viewModelGetTitleValue = null;
        int previousCertificationLlVisibility = 0;
        int defaultCertificationLlVisibility = 0;
        String viewModelGetSubTitleValue = null;
        Integer viewModelUploadStatusValue = null;

        // 0xfff covers the ten slot bits plus 0x400 and 0x800. Each inner mask is one slot bit
        // plus 0xc00, so a new view model or a full refresh re-reads every slot.
        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<Drawable> viewModelGetDefaultCeritficateBtDrawableInt0 = null;
                if (viewModel != null) {
                    // read viewModel.getDefaultCeritficateBtDrawable(0)
                    viewModelGetDefaultCeritficateBtDrawableInt0 = viewModel.getDefaultCeritficateBtDrawable(0);
                }
                // Re-registers slot 0 on the LiveData just obtained, so later value changes reach
                // onFieldChange case 0 even when the view model hands out a different instance.
                updateLiveDataRegistration(0, viewModelGetDefaultCeritficateBtDrawableInt0);

                if (viewModelGetDefaultCeritficateBtDrawableInt0 != null) {
                    // read viewModel.getDefaultCeritficateBtDrawable(0).getValue()
                    viewModelGetDefaultCeritficateBtDrawableInt0Value = viewModelGetDefaultCeritficateBtDrawableInt0.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<String> viewModelGetDefaultCeritficateBtTextInt1 = null;
                if (viewModel != null) {
                    // read viewModel.getDefaultCeritficateBtText(1)
                    viewModelGetDefaultCeritficateBtTextInt1 = viewModel.getDefaultCeritficateBtText(1);
                }
                updateLiveDataRegistration(1, viewModelGetDefaultCeritficateBtTextInt1);

                if (viewModelGetDefaultCeritficateBtTextInt1 != null) {
                    // read viewModel.getDefaultCeritficateBtText(1).getValue()
                    viewModelGetDefaultCeritficateBtTextInt1Value = viewModelGetDefaultCeritficateBtTextInt1.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<String> viewModelGetTitle = null;
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelGetTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, viewModelGetTitle);

                if (viewModelGetTitle != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelGetTitleValue = viewModelGetTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<String> viewModelGetDefaultCeritficateSubTitle = null;
                if (viewModel != null) {
                    // read viewModel.getDefaultCeritficateSubTitle()
                    viewModelGetDefaultCeritficateSubTitle = viewModel.getDefaultCeritficateSubTitle();
                }
                updateLiveDataRegistration(3, viewModelGetDefaultCeritficateSubTitle);

                if (viewModelGetDefaultCeritficateSubTitle != null) {
                    // read viewModel.getDefaultCeritficateSubTitle().getValue()
                    viewModelGetDefaultCeritficateSubTitleValue = viewModelGetDefaultCeritficateSubTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<String> viewModelGetDefaultCeritficateTitle = null;
                if (viewModel != null) {
                    // read viewModel.getDefaultCeritficateTitle()
                    viewModelGetDefaultCeritficateTitle = viewModel.getDefaultCeritficateTitle();
                }
                updateLiveDataRegistration(4, viewModelGetDefaultCeritficateTitle);

                if (viewModelGetDefaultCeritficateTitle != null) {
                    // read viewModel.getDefaultCeritficateTitle().getValue()
                    viewModelGetDefaultCeritficateTitleValue = viewModelGetDefaultCeritficateTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<String> viewModelGetDefaultCeritficateBtTextInt0 = null;
                if (viewModel != null) {
                    // read viewModel.getDefaultCeritficateBtText(0)
                    viewModelGetDefaultCeritficateBtTextInt0 = viewModel.getDefaultCeritficateBtText(0);
                }
                updateLiveDataRegistration(5, viewModelGetDefaultCeritficateBtTextInt0);

                if (viewModelGetDefaultCeritficateBtTextInt0 != null) {
                    // read viewModel.getDefaultCeritficateBtText(0).getValue()
                    viewModelGetDefaultCeritficateBtTextInt0Value = viewModelGetDefaultCeritficateBtTextInt0.getValue();
                }
            }
            // uploadStatus (0x40) and getCheckInfo() (0x100) are read together because the status
            // widgets depend on both; 0xd40 is either bit plus 0xc00.
            if ((dirtyFlags & 0xd40L) != 0) {
                MutableLiveData<Integer> viewModelMUploadStatus = null;
                LiveData<CustomProfileInfo.CheckInfo> viewModelGetCheckInfo = null;
                if (viewModel != null) {
                    // read viewModel.uploadStatus
                    viewModelMUploadStatus = viewModel.uploadStatus;
                    // read viewModel.getCheckInfo()
                    viewModelGetCheckInfo = viewModel.getCheckInfo();
                }
                updateLiveDataRegistration(6, viewModelMUploadStatus);
                updateLiveDataRegistration(8, viewModelGetCheckInfo);

                if (viewModelMUploadStatus != null) {
                    // read viewModel.uploadStatus.getValue()
                    viewModelUploadStatusValue = viewModelMUploadStatus.getValue();
                }
                CustomProfileInfo.CheckInfo viewModelGetCheckInfoValue = null;
                if (viewModelGetCheckInfo != null) {
                    // read viewModel.getCheckInfo().getValue()
                    viewModelGetCheckInfoValue = viewModelGetCheckInfo.getValue();
                }

                // read viewModel.getCheckInfo().reviewStatus
                if (viewModelGetCheckInfoValue != null)
                {
                    // With no check-info value, reviewStatus stays 0 and urls[0] stays null
                    // further down.
                    viewModelGetCheckInfoReviewStatus = viewModelGetCheckInfoValue.reviewStatus;
                }
                // 0xd00 leaves out the upload-status bit: block visibility and the image depend on
                // check info alone, so a change of uploadStatus by itself skips this and keeps the
                // current visibilities.
                if ((dirtyFlags & 0xd00L) != 0) {
                    boolean unreviewed = viewModelGetCheckInfoReviewStatus == ReviewStatus.Unreview.getValue();
                    if (unreviewed) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    // an unreviewed record shows the default block, otherwise the previous one
                    defaultCertificationLlVisibility = unreviewed ? View.VISIBLE : View.INVISIBLE;
                    previousCertificationLlVisibility = unreviewed ? View.INVISIBLE : View.VISIBLE;
                }

                // When review has not succeeded, bit 0x40000 set below makes the upload status go
                // through the == 1 test after this block.
                reviewSucceeded = viewModelGetCheckInfoReviewStatus == ReviewStatus.Success.getValue();
                if ((dirtyFlags & 0xd40L) != 0) {
                    if (reviewSucceeded) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xd00L) != 0) {
                    List<String> viewModelGetCheckInfoUrls = null;
                    if (viewModelGetCheckInfoValue != null) {
                        // read viewModel.getCheckInfo().urls
                        viewModelGetCheckInfoUrls = viewModelGetCheckInfoValue.urls;
                    }
                    // getFromList yields null for an empty urls list, so setCertificationImage
                    // then receives null instead of the call throwing.
                    if (viewModelGetCheckInfoUrls != null) {
                        // read viewModel.getCheckInfo().urls[0]
                        viewModelGetCheckInfoUrlsInt0 = getFromList(viewModelGetCheckInfoUrls, 0);
                    }
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<String> viewModelGetSubTitle = null;
                if (viewModel != null) {
                    // read viewModel.getSubTitle()
                    viewModelGetSubTitle = viewModel.getSubTitle();
                }
                updateLiveDataRegistration(7, viewModelGetSubTitle);

                if (viewModelGetSubTitle != null) {
                    // read viewModel.getSubTitle().getValue()
                    viewModelGetSubTitleValue = viewModelGetSubTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData<Drawable> viewModelGetDefaultCeritficateBtDrawableInt1 = null;
                if (viewModel != null) {
                    // read viewModel.getDefaultCeritficateBtDrawable(1)
                    viewModelGetDefaultCeritficateBtDrawableInt1 = viewModel.getDefaultCeritficateBtDrawable(1);
                }
                updateLiveDataRegistration(9, viewModelGetDefaultCeritficateBtDrawableInt1);

                if (viewModelGetDefaultCeritficateBtDrawableInt1 != null) {
                    // read viewModel.getDefaultCeritficateBtDrawable(1).getValue()
                    viewModelGetDefaultCeritficateBtDrawableInt1Value = viewModelGetDefaultCeritficateBtDrawableInt1.getValue();
                }
            }
        }
        boolean statusOkShown = false;
        // Upload status is consulted only when review did not succeed; safeUnbox turns a null
        // status into 0, so with no status the result is false. Example: reviewStatus not Success
        // and uploadStatus 1 gives true.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read safeUnbox(viewModel.uploadStatus.getValue()) == 1
            statusOkShown = 1 == ViewDataBinding.safeUnbox(viewModelUploadStatusValue);
        }
        int previousCertificationStatusOkVisibility = 0;
        if ((dirtyFlags & 0xd40L) != 0) {
            // A successful review shows the OK label whatever the upload status, so the label is
            // VISIBLE when reviewStatus is Success or uploadStatus is 1 and INVISIBLE otherwise.
            if (reviewSucceeded) {
                statusOkShown = true;
            }
            if (statusOkShown) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            previousCertificationStatusOkVisibility = statusOkShown ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.defaultCertificationBt1, viewModelGetDefaultCeritficateBtTextInt0Value);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ViewBindingAdapter.setBackground(this.defaultCertificationBt1, viewModelGetDefaultCeritficateBtDrawableInt0Value);
        }
        // Click listeners are attached only on a full refresh; each callback reads mMViewModel at
        // click time, so swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x800L) != 0) {
            this.defaultCertificationBt1.setOnClickListener(mCallback28);
            this.defaultCertificationBt2.setOnClickListener(mCallback29);
            this.ivClose.setOnClickListener(mCallback27);
            this.profileCheckBt.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.defaultCertificationBt2, viewModelGetDefaultCeritficateBtTextInt1Value);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            ViewBindingAdapter.setBackground(this.defaultCertificationBt2, viewModelGetDefaultCeritficateBtDrawableInt1Value);
        }
        // The image and both block visibilities are rewritten only on check-info, view-model or
        // full-refresh bits; INVISIBLE keeps the hidden block's space in the layout.
        if ((dirtyFlags & 0xd00L) != 0) {
            this.defaultCertificationLl.setVisibility(defaultCertificationLlVisibility);
            MsgCertificationViewModel.setCertificationImage(this.previousCertificationIv, viewModelGetCheckInfoUrlsInt0);
            this.previousCertificationLl.setVisibility(previousCertificationLlVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.defaultCertificationSubtitle, viewModelGetDefaultCeritficateSubTitleValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.defaultCertificationTitle, viewModelGetDefaultCeritficateTitleValue);
        }
        if ((dirtyFlags & 0xd40L) != 0) {
            // The status text and check button receive the raw reviewStatus and the possibly null
            // upload status; the static helpers in MsgCertificationViewModel decide what each
            // shows.
            MsgCertificationViewModel.setStatusMsg(this.previousCertificationStatusMsg, viewModelGetCheckInfoReviewStatus, viewModelUploadStatusValue);
            this.previousCertificationStatusOk.setVisibility(previousCertificationStatusOkVisibility);
            MsgCertificationViewModel.setCheckButton(this.profileCheckBt, viewModelGetCheckInfoReviewStatus, viewModelUploadStatusValue);
        }
        // Subtitle and title texts are rewritten only when their own slot bit or 0xc00 is set.
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.profileCheckName, viewModelGetSubTitleValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.title1, viewModelGetTitleValue);
        }
    }

    /**
     * sourceId is the id given to each ClickCallback in the constructor. The view model is read
     * into a local once, so a swap on another thread cannot make it null between the check and the
     * call; with no view model a tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        MsgCertificationViewModel viewModel = mMViewModel;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClose();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onProfileCheckClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Button 1 passes index 0 and button 2 index 1, the same indices used for each
                    // button's text and drawable in executeBindings.
                    viewModel.onDefaultCertificationClick(callbackArg_0, 0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDefaultCertificationClick(callbackArg_0, 1);
                }
                break;
            }
        }
    }

    // Listeners
    @Nullable
    private final View.OnClickListener mCallback30;
    /**
     * Created once in the constructor and attached in executeBindings under 0x800; being final,
     * they stay the same objects for the binding's life.
     */
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback29;
}
