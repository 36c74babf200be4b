/*
 * Keeps the face verification guide views in step with a MyFaceCertificationViewModel. Setting the
 * model, a change in either of two observed LiveData strings, or invalidateAll each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * recomputes only the values whose masks overlap them. It fills firstTitle and secondTitle from
 * the model's status title and description, and it sizes optArea and pads titleArea depending on
 * whether the model reports a tall screen. It installs three click listeners once; clicks come
 * back through _internalCallbackOnClick, which calls a model method only when a model is set.
 */
package com.tencent.rapidapp.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.generated.callback.ClickCallback;

public class FragmentFaceVerifyGuideBindingImpl extends FragmentFaceVerifyGuideBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 13 of the bindings array so mapBindings can find views that
        // carry ids but no expressions; slots 0 to 7 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint, 8);
        sViewsWithIds.put(R.id.guide_area, 9);
        sViewsWithIds.put(R.id.first_btn_press_bg, 10);
        sViewsWithIds.put(R.id.first_btn_icon, 11);
        sViewsWithIds.put(R.id.first_btn_txt, 12);
        sViewsWithIds.put(R.id.btn_hint, 13);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentFaceVerifyGuideBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, indexes 0 to 13, before the private constructor casts
        // each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFaceVerifyGuideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the status title LiveData and
        // slot 1 the status description, matching the ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundAlphaRelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The tags were only needed so mapBindings could locate these views; they are reset to
        // null once the views are stored.
        this.firstBtn.setTag(null);
        this.firstTitle.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optArea.setTag(null);
        this.secondBtn.setTag(null);
        this.secondTitle.setTag(null);
        this.titleArea.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.tencent.rapidapp.generated.callback.ClickCallback(this, 1);
        mCallback11 = new com.tencent.rapidapp.generated.callback.ClickCallback(this, 3);
        mCallback10 = new com.tencent.rapidapp.generated.callback.ClickCallback(this, 2);
        // Schedules the first bind. Without it the listeners, which are only set under bit 0x8,
        // would never be installed, even after a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone overlaps every mask in executeBindings (0xf,
                // 0xc, 0xd, 0xe and 0x8), so the next pass recomputes everything and reinstalls
                // the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use, so a bit set on another thread is
        // seen.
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
        // 29 is the only variable id this binding accepts, the same id setMViewModel reports to
        // notifyPropertyChanged; any other id returns false without touching state.
        if (29 == variableId) {
            setMViewModel((com.tencent.rapidapp.business.user.profile.certification.MyFaceCertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.tencent.rapidapp.business.user.profile.certification.MyFaceCertificationViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        // Bit 0x4 falls inside masks 0xc, 0xd and 0xe, so the next pass rereads isTallScreen, the
        // title and the description. It is outside 0x8, so the listeners are not reinstalled.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for the status title and
        // 1 for the description; a true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelGetTitleWording((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMViewModelGetSubTitleWording((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelGetTitleWording(android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetTitleWording, int fieldId) {
        // Only fieldId 0 counts. Bit 0x1 then falls only in mask 0xd and the outer 0xf, so the
        // next pass rereads just the title and leaves sizes and description alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetSubTitleWording(android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetSubTitleWording, int fieldId) {
        // Bit 0x2 matches only mask 0xe and the outer 0xf, so only the description is reread and
        // reapplied.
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
        // The flags are copied and zeroed under the lock, so a change arriving while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach a view only if the matching mask is set, and the same mask guards
        // both computing and applying each value, so a placeholder is never written to a view.
        java.lang.String mViewModelStatusTitle = null;
        java.lang.String mViewModelStatusDesc = null;
        float mViewModelIsTallScreenOptAreaHeight = 0f;
        float mViewModelIsTallScreenFaceAreaMarginBottom = 0f;
        com.tencent.rapidapp.business.user.profile.certification.MyFaceCertificationViewModel mMViewModel = this.mMViewModel;

        // 0xf covers all four flag bits; each inner test narrows to the bits that affect one group
        // of values.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // A null model counts as not tall, so the layout falls back to the _l dimensions.
                boolean mViewModelIsTallScreen = false;
                if (mMViewModel != null) {
                    // read mViewModel.isTallScreen
                    mViewModelIsTallScreen = mMViewModel.isTallScreen();
                }
                // Example: a tall screen picks face_area_margin_bottom_s and opt_area_height_s,
                // any other case the _l values; getDimension returns these in pixels for the
                // current display.
                if(mViewModelIsTallScreen) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }

                // read mViewModel.isTallScreen ? @dimen/face_area_margin_bottom_s : @dimen/face_area_margin_bottom_l
                mViewModelIsTallScreenFaceAreaMarginBottom = mViewModelIsTallScreen ? this.titleArea.getResources().getDimension(R.dimen.face_area_margin_bottom_s) : this.titleArea.getResources().getDimension(R.dimen.face_area_margin_bottom_l);
                // read mViewModel.isTallScreen ? @dimen/opt_area_height_s : @dimen/opt_area_height_l
                mViewModelIsTallScreenOptAreaHeight = mViewModelIsTallScreen ? this.optArea.getResources().getDimension(R.dimen.opt_area_height_s) : this.optArea.getResources().getDimension(R.dimen.opt_area_height_l);
            }
            // Mask 0xd: the title LiveData changed (0x1), the model changed (0x4) or this is the
            // initial pass (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> mViewModelStatusTitleData = null;
                if (mMViewModel != null) {
                    // read mViewModel.statusTitle
                    mViewModelStatusTitleData = mMViewModel.getStatusTitle();
                }
                // Called even with null, so the slot 0 observer moves to the current model's
                // LiveData, or is dropped when there is none, and a replaced model's LiveData
                // stops triggering rebinds.
                updateLiveDataRegistration(0, mViewModelStatusTitleData);
                if (mViewModelStatusTitleData != null) {
                    mViewModelStatusTitle = mViewModelStatusTitleData.getValue();
                }
            }
            // Mask 0xe: the description LiveData changed (0x2), the model changed or this is the
            // initial pass; registration uses slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> mViewModelStatusDescData = null;
                if (mMViewModel != null) {
                    // read mViewModel.statusDesc
                    mViewModelStatusDescData = mMViewModel.getStatusDesc();
                }
                updateLiveDataRegistration(1, mViewModelStatusDescData);
                if (mViewModelStatusDescData != null) {
                    mViewModelStatusDesc = mViewModelStatusDescData.getValue();
                }
            }
        }

        // Listeners are set only on the initial pass. They need no refresh when the model changes,
        // because each click reads mMViewModel at the moment it fires.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstBtn.setOnClickListener(mCallback10);
            this.ivClose.setOnClickListener(mCallback9);
            this.secondBtn.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstTitle, mViewModelStatusTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The height and the bottom padding are both pixel values chosen by the isTallScreen
            // branch above.
            com.tencent.rapidapp.business.user.profile.certification.MyFaceCertificationViewModel.setLayoutHeight(this.optArea, mViewModelIsTallScreenOptAreaHeight);
            android.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.titleArea, mViewModelIsTallScreenFaceAreaMarginBottom);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondTitle, mViewModelStatusDesc);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;
        // mViewModel
        com.tencent.rapidapp.business.user.profile.certification.MyFaceCertificationViewModel mMViewModel = this.mMViewModel;



        // sourceId is the id given to the ClickCallback: 1 from ivClose calls onCertificationDone,
        // 2 from firstBtn calls onActionClick and 3 from secondBtn calls onSecondaryClick. With no
        // model set, or with any other id, a click does nothing.
        switch(sourceId) {
            case 1: {
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mMViewModel) != (null);
                if(mViewModelJavaLangObjectNull) {


                    mMViewModel.onCertificationDone();
                }
                break;
            }
            case 2: {
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mMViewModel) != (null);
                if(mViewModelJavaLangObjectNull) {


                    mMViewModel.onActionClick();
                }
                break;
            }
            case 3: {
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mMViewModel) != (null);
                if(mViewModelJavaLangObjectNull) {


                    mMViewModel.onSecondaryClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: mViewModel.statusTitle
        0x2L: mViewModel.statusDesc
        0x4L: mViewModel
        0x8L: null (initial binding)
    */
}
