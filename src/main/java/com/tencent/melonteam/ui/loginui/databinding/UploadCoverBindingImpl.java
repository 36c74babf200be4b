/*
 * Binds the cover upload screen to an UploadCoverViewModel. executeBindings reads four LiveData
 * values from the view model (upload status, cover Uri, video file Uri and status text), registers
 * each under local field ids 0 to 3, and turns them into visibilities, texts, a drawable and an
 * image Uri. onFieldChange and setViewModel OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits, then updates only the views whose masks match.
 * Clicks go through four IndexedClickListener instances that carry indexes 1 to 4, and
 * onIndexClick dispatches on those indexes.
 */
package com.tencent.melonteam.ui.loginui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.melonteam.ui.loginui.BR;
import com.tencent.lovelyvoice.R;

/**
 * Binds the cover upload screen to an UploadCoverViewModel and routes the four click listeners
 * back through onIndexClick.
 */
public class UploadCoverBindingImpl extends UploadCoverBinding  implements com.tencent.melonteam.ui.loginui.listener.IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 14 to 22 of the bindings array; slots 0 to 13 hold the
        // tagged views cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 14);
        sViewsWithIds.put(R.id.page_title, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.sub_title, 17);
        sViewsWithIds.put(R.id.cover_gallery, 18);
        sViewsWithIds.put(R.id.video_view, 19);
        sViewsWithIds.put(R.id.uploading_mask, 20);
        sViewsWithIds.put(R.id.cover_container, 21);
        sViewsWithIds.put(R.id.video_view_container, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaTextView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // state: 0x1 uploadStatus, 0x2 coverUri, 0x4 videoFileUri, 0x8 uploadStatusText, 0x10 viewModel, 0x20 rebind all
    private long mDirtyFlags = -1L;

    public UploadCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the bindings array size, so it must stay above the largest slot used (22).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to the base class is the number of observed local fields, and it must cover the
     * ids 0 to 3 used by updateLiveDataRegistration and onFieldChange.
     */
    private UploadCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[5]
            , (com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView) bindings[18]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[12]
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[20]
            , (android.view.TextureView) bindings[19]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            );
        // mapBindings found these views by their binding tags, so each tag is cleared once its
        // view is cast, and setRootTag then ties this binding to the root.
        this.progressBg.setTag(null);
        this.uploadButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.photoDisplay.setTag(null);
        this.previewBorder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.tencent.melonteam.ui.loginui.listener.IndexedClickListener(this, 1);
        mCallback7 = new com.tencent.melonteam.ui.loginui.listener.IndexedClickListener(this, 2);
        mCallback8 = new com.tencent.melonteam.ui.loginui.listener.IndexedClickListener(this, 3);
        mCallback9 = new com.tencent.melonteam.ui.loginui.listener.IndexedClickListener(this, 4);
        // This runs after the listener fields are assigned because the pass it requests attaches
        // them under bit 0x20.
        invalidateAll();
    }

    /**
     * Sets rather than ORs the single bit 0x20, which replaces the initial -1; every mask tested
     * in executeBindings (0x3f, 0x35, 0x31, 0x32, 0x38 and 0x20) contains it, so the next pass
     * recomputes all views and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and again whenever a field
     * change or setViewModel sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false; a value of the wrong type for
     * that id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.melonteam.ui.loginui.UploadCoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every data mask but not in 0x20, so a new view model re-reads the status,
     * cover Uri and status text (and the video file Uri only when the status is Success), while
     * the attached listeners just see the new mViewModel on the next click. A null view model
     * skips the reads and leaves the views with null or false defaults.
     */
    @Override
    public void setViewModel(@Nullable com.tencent.melonteam.ui.loginui.UploadCoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 status, 1
     * cover Uri, 2 video file Uri, 3 status text. A true result marks the binding dirty so the
     * base class requests a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUploadStatus((androidx.lifecycle.MutableLiveData<com.tencent.melonteam.ui.loginui.UploadCoverViewModel.UploadStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelCoverUri((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeViewModelVideoFileUri((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 3 :
                return onChangeViewModelUploadStatusText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id a LiveData change is reported with, sets bit 0x1; the other three
     * handlers follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelUploadStatus(androidx.lifecycle.MutableLiveData<com.tencent.melonteam.ui.loginui.UploadCoverViewModel.UploadStatus> ViewModelUploadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverUri(androidx.lifecycle.MutableLiveData<android.net.Uri> ViewModelCoverUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoFileUri(androidx.lifecycle.MutableLiveData<android.net.Uri> ViewModelVideoFileUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadStatusText(androidx.lifecycle.LiveData<java.lang.String> ViewModelUploadStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any view is touched, so a change
        // that arrives during this pass sets bits again and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.melonteam.ui.loginui.UploadCoverViewModel.UploadStatus viewModelUploadStatus = null;
        androidx.lifecycle.LiveData<com.tencent.melonteam.ui.loginui.UploadCoverViewModel.UploadStatus> viewModelUploadStatus1 = null;
        android.net.Uri viewModelCoverUri = null;
        androidx.lifecycle.LiveData<android.net.Uri> viewModelCoverUri1 = null;
        java.lang.String viewModelUploadStatusText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUploadStatusText1 = null;
        android.net.Uri viewModelVideoFileUriGetValue = null;
        androidx.lifecycle.LiveData<android.net.Uri> viewModelVideoFileUri = null;
        java.lang.String viewModelVideoFileUriPath = null;
        boolean viewModelVideoFileUriPathNotEmpty = false;
        boolean viewModelUploadStatusNoUpload = false;
        boolean viewModelUploadStatusNotUploading = false;
        boolean viewModelUploadStatusNotNoUpload = false;
        boolean viewModelUploadStatusNotSuccess = false;
        boolean viewModelUploadStatusFailed = false;
        boolean viewModelUploadStatusSuccess = false;
        boolean viewModelUploadStatusSuccessOrFailed = false;
        boolean viewModelUploadStatusNotFailed = false;
        boolean progressVisible = false;
        boolean previewBorderVisible = false;
        int viewModelUploadStatusNoUploadViewVISIBLEViewGONE = 0;
        int viewModelUploadStatusNotNoUploadViewVISIBLEViewGONE = 0;
        int viewModelUploadStatusSuccessViewVISIBLEViewINVISIBLE = 0;
        int viewModelUploadStatusSuccessOrFailedViewVISIBLEViewGONE = 0;
        int progressVisibleViewVISIBLEViewGONE = 0;
        int previewBorderVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUploadStatusFailedButtonText = null;
        android.graphics.drawable.Drawable viewModelUploadStatusSuccessIconUploadSuccessIconUploadFailed = null;
        // Reading mViewModel once into a local keeps the whole pass on one instance even if
        // setViewModel runs meanwhile.
        com.tencent.melonteam.ui.loginui.UploadCoverViewModel viewModel = mViewModel;

        // Masks combine source bits: 0x35 is status, video Uri, view model or all; 0x31 is the
        // same without the video bit; 0x32 adds cover Uri and 0x38 status text to view model and
        // all. Bits from 0x40 up are set during this pass to record which branch each condition
        // took.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x35L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uploadStatus
                    viewModelUploadStatus1 = viewModel.getUploadStatus();
                }
                // When the view model is null this passes null, which drops any observation held
                // in slot 0, so an old view model's status stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelUploadStatus1);

                if (viewModelUploadStatus1 != null) {
                    // read viewModel.uploadStatus.getValue()
                    viewModelUploadStatus = viewModelUploadStatus1.getValue();
                }

                // A null status compares unequal to every constant, so it counts as not NoUpload,
                // not Uploading, not Success and not Failed.
                if ((dirtyFlags & 0x31L) != 0) {
                    viewModelUploadStatusNoUpload = (viewModelUploadStatus) == (com.tencent.melonteam.ui.loginui.UploadCoverViewModel.UploadStatus.NoUpload);
                    viewModelUploadStatusNotUploading = (viewModelUploadStatus) != (com.tencent.melonteam.ui.loginui.UploadCoverViewModel.UploadStatus.Uploading);
                    viewModelUploadStatusNotNoUpload = (viewModelUploadStatus) != (com.tencent.melonteam.ui.loginui.UploadCoverViewModel.UploadStatus.NoUpload);
                    viewModelUploadStatusNotSuccess = (viewModelUploadStatus) != (com.tencent.melonteam.ui.loginui.UploadCoverViewModel.UploadStatus.Success);
                    viewModelUploadStatusFailed = (viewModelUploadStatus) == (com.tencent.melonteam.ui.loginui.UploadCoverViewModel.UploadStatus.Failed);
                    // Of the branch bits set here and below, later steps in this method test only
                    // 0x800000 (not Success) and 0x2000000 (Success under the wider 0x35 mask).
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelUploadStatusNoUpload) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelUploadStatusNotNoUpload) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelUploadStatusNotSuccess) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelUploadStatusFailed) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        // read viewModelUploadStatusNoUpload ? View.VISIBLE : View.GONE
                        viewModelUploadStatusNoUploadViewVISIBLEViewGONE = ((viewModelUploadStatusNoUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModelUploadStatusNotNoUpload ? View.VISIBLE : View.GONE
                        viewModelUploadStatusNotNoUploadViewVISIBLEViewGONE = ((viewModelUploadStatusNotNoUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModelUploadStatusFailed ? "重新上传" : "进入轻聊"
                        viewModelUploadStatusFailedButtonText = ((viewModelUploadStatusFailed) ? ("重新上传") : ("进入轻聊"));
                }

                    // Computed under 0x35 rather than 0x31 because the preview border also needs
                    // it when only the video file Uri changed (dirty bit 0x4).
                    viewModelUploadStatusSuccess = (viewModelUploadStatus) == (com.tencent.melonteam.ui.loginui.UploadCoverViewModel.UploadStatus.Success);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelUploadStatusSuccess) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x35L) != 0) {
                    // 0x2000000 requests the video file check below
                    if(viewModelUploadStatusSuccess) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // The drawable is resolved through mboundView9's context; the failed icon is also
                // chosen for NoUpload, Uploading and null, but mboundView9 is then hidden by its
                // Success-or-Failed visibility.
                if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModelUploadStatusSuccess ? @drawable/icon_upload_success : @drawable/icon_upload_failed
                    viewModelUploadStatusSuccessIconUploadSuccessIconUploadFailed = getDrawableFromResource(mboundView9, viewModelUploadStatusSuccess ? R.drawable.icon_upload_success : R.drawable.icon_upload_failed);
                    // read viewModelUploadStatusSuccess ? View.VISIBLE : View.INVISIBLE
                    viewModelUploadStatusSuccessViewVISIBLEViewINVISIBLE = ((viewModelUploadStatusSuccess) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            }
            // The cover Uri is re-read when it, the view model or everything is dirty; a null
            // value is passed to the image view as it is.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.coverUri
                    viewModelCoverUri1 = viewModel.getCoverUri();
                }
                updateLiveDataRegistration(1, viewModelCoverUri1);

                if (viewModelCoverUri1 != null) {
                    // read viewModel.coverUri.getValue()
                    viewModelCoverUri = viewModelCoverUri1.getValue();
                }
            }
            // The status text refreshes under 0x38, and the string goes to mboundView10 as it is,
            // null included.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uploadStatusText
                    viewModelUploadStatusText1 = viewModel.getUploadStatusText();
                }
                updateLiveDataRegistration(3, viewModelUploadStatusText1);

                if (viewModelUploadStatusText1 != null) {
                    // read viewModel.uploadStatusText.getValue()
                    viewModelUploadStatusText = viewModelUploadStatusText1.getValue();
                }
            }
        }

        // True once an upload has ended either way; for example Failed gives Success false, falls
        // through to Failed true, and mboundView9 becomes VISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {

                viewModelUploadStatusSuccessOrFailed = ((viewModelUploadStatusSuccess) ? (true) : (viewModelUploadStatusFailed));
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelUploadStatusSuccessOrFailed) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                // read viewModelUploadStatusSuccessOrFailed ? View.VISIBLE : View.GONE
                viewModelUploadStatusSuccessOrFailedViewVISIBLEViewGONE = ((viewModelUploadStatusSuccessOrFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The video file Uri is read and observed only when the status is Success; for any other
        // status slot 2 is neither read nor re-registered, and the path stays null.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoFileUri
                    viewModelVideoFileUri = viewModel.getVideoFileUri();
                }
                updateLiveDataRegistration(2, viewModelVideoFileUri);

                if (viewModelVideoFileUri != null) {
                    // read viewModel.videoFileUri.getValue()
                    viewModelVideoFileUriGetValue = viewModelVideoFileUri.getValue();
                }

                if (viewModelVideoFileUriGetValue != null) {
                    // read viewModel.videoFileUri.getValue().getPath()
                    viewModelVideoFileUriPath = viewModelVideoFileUriGetValue.getPath();
                }

                // TextUtils.isEmpty is true for both a null path and an empty one, so a Uri
                // without a path counts as no video.
                viewModelVideoFileUriPathNotEmpty = !android.text.TextUtils.isEmpty(viewModelVideoFileUriPath);
        }

        // This is needed only when the status is not Success, because progressVisible reads it
        // only on that branch.
        if ((dirtyFlags & 0x800000L) != 0) {

                viewModelUploadStatusNotFailed = (viewModelUploadStatus) != (com.tencent.melonteam.ui.loginui.UploadCoverViewModel.UploadStatus.Failed);
        }

        if ((dirtyFlags & 0x31L) != 0) {

                // Example: Uploading gives NotSuccess true and NotFailed true, so VISIBLE; Failed
                // gives NotSuccess true but NotFailed false, so GONE; Success takes the false
                // branch. NoUpload and a null status also give VISIBLE.
                progressVisible = ((viewModelUploadStatusNotSuccess) ? (viewModelUploadStatusNotFailed) : (false));
            if((dirtyFlags & 0x31L) != 0) {
                if(progressVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read progressVisible ? View.VISIBLE : View.GONE
                progressVisibleViewVISIBLEViewGONE = ((progressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x35L) != 0) {

                // The border shows only for Success with a non-empty video path; Success with a
                // Uri whose path is empty gives false and GONE.
                previewBorderVisible = ((viewModelUploadStatusSuccess) ? (viewModelVideoFileUriPathNotEmpty) : (false));
            if((dirtyFlags & 0x35L) != 0) {
                if(previewBorderVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read previewBorderVisible ? View.VISIBLE : View.GONE
                previewBorderVisibleViewVISIBLEViewGONE = ((previewBorderVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // progressBg and mboundView11 show for any status other than NoUpload, while mboundView2
        // and mboundView4 show only for NoUpload, so exactly one of the two groups is visible.
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressBg.setVisibility(viewModelUploadStatusNotNoUploadViewVISIBLEViewGONE);
            // The first literal is used for Failed and the second for every other status, null
            // included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadButton, viewModelUploadStatusFailedButtonText);
            // The enabled value is false only while the status is Uploading.
            com.tencent.melonteam.basicmodule.uibase.ViewBindingAdapters.bindEnabled(this.uploadButton, viewModelUploadStatusNotUploading);
            this.mboundView11.setVisibility(viewModelUploadStatusNotNoUploadViewVISIBLEViewGONE);
            // INVISIBLE rather than GONE keeps mboundView13's space in the layout until the status
            // is Success.
            this.mboundView13.setVisibility(viewModelUploadStatusSuccessViewVISIBLEViewINVISIBLE);
            this.mboundView2.setVisibility(viewModelUploadStatusNoUploadViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelUploadStatusNoUploadViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(progressVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, viewModelUploadStatusSuccessIconUploadSuccessIconUploadFailed);
            this.mboundView9.setVisibility(viewModelUploadStatusSuccessOrFailedViewVISIBLEViewGONE);
        }
        // Listeners are attached only when bit 0x20 is set, as by the constructor's invalidateAll;
        // setViewModel alone does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.uploadButton.setOnClickListener(mCallback8);
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView13.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelUploadStatusText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.photoDisplay, viewModelCoverUri);
        }
        // Unlike the other status views, the border also refreshes when only the video file Uri
        // changed, since 0x35 includes bit 0x4.
        if ((dirtyFlags & 0x35L) != 0) {

            this.previewBorder.setVisibility(previewBorderVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the listener's index: 1 from mboundView1 calls onCancelCover, 2 from
        // mboundView3 calls setCoverType(true), 3 from uploadButton calls onStepNext, and 4 from
        // mboundView13 calls setCoverType(false). Each case reads mViewModel at click time and
        // does nothing while it is null, and an id outside 1 to 4 is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tencent.melonteam.ui.loginui.UploadCoverViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelCover();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tencent.melonteam.ui.loginui.UploadCoverViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setCoverType(true);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tencent.melonteam.ui.loginui.UploadCoverViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStepNext();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tencent.melonteam.ui.loginui.UploadCoverViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setCoverType(false);
                }
                break;
            }
        }
    }
}
