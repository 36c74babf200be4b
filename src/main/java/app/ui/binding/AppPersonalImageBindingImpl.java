/*
 * Binds a PImageViewModel to the personal image layout through Android data binding. The
 * constructor maps the layout's views into a 29-entry bindings array, builds ten click listeners
 * and marks everything dirty. executeBindings later copies up to sixteen observed LiveData values
 * onto the views. Each LiveData has a slot from 0 to 15, and its handler sets bit 1 << n in
 * mDirtyFlags through onFieldChange; bit 0x10000 marks a new view model and 0x20000 a full rebind.
 * executeBindings takes and clears those bits under the object lock, reads only the LiveData whose
 * bits are dirty, derives visibilities, texts and colours, and writes only the views those bits
 * cover. Clicks come back by listener id through _internalCallbackOnClick and go to whatever view
 * model is set at that moment.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.listener.ClickListener;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.profile.PImageViewModel;

import cyvetro.ReviewStatus;

/**
 * Implements ClickListener.ClickCallback so that every ClickListener built in the constructor with
 * this as its callback reports back into _internalCallbackOnClick with its own integer id.
 */
public class AppPersonalImageBindingImpl extends AppPersonalImageBinding implements ClickListener.ClickCallback {

    /**
     * The layout has no included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block and shared by every instance; mapBindings uses it to place
     * views that have only an id at fixed indexes of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no binding expressions. They take indexes 20 to 28 in the
        // bindings array, which is why mapBindings below allocates 29 entries.
        sViewsWithIds.put(R.id.video_view_container, 20);
        sViewsWithIds.put(R.id.default_bg, 21);
        sViewsWithIds.put(R.id.p_image_cover, 22);
        sViewsWithIds.put(R.id.loading, 23);
        sViewsWithIds.put(R.id.album_mask_bg, 24);
        sViewsWithIds.put(R.id.blocked_cover, 25);
        sViewsWithIds.put(R.id.btn_cover_menu, 26);
        sViewsWithIds.put(R.id.btn_cover_back, 27);
        sViewsWithIds.put(R.id.cover_top_bar, 28);
    }

    /**
     * Holds one bit per change source: bits 0x1 to 0x8000 are LiveData slots 0 to 15 (slot n is 1
     * << n), 0x10000 is a new view model and 0x20000 a full rebind. It starts at -1, but the
     * constructor's invalidateAll replaces that with 0x20000 before any binding runs. LiveData
     * callbacks and setViewModel write it while executeBindings reads and clears it, so every
     * access goes through synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * These views are bound here but not passed to the base class. Each one is cast once in the
     * constructor from bindings indexes 11, 15, 16, 17, 19, 2, 4, 5 and 6, and is never
     * reassigned.
     */
    @NonNull
    private final android.widget.RelativeLayout mBottomLayout;
    @NonNull
    private final android.widget.TextView mTitleView;
    @NonNull
    private final android.widget.TextView mNameView;
    @NonNull
    private final android.widget.TextView mStatusView;
    @NonNull
    private final android.widget.TextView mDescView;
    @NonNull
    private final android.widget.FrameLayout mCoverFrame;
    @NonNull
    private final android.widget.RelativeLayout mUploadLayout;
    @NonNull
    private final android.widget.TextView mRetryView;
    @NonNull
    private final android.widget.TextView mRemoveView;
    /**
     * Each listener is final and built once in the constructor with its own id. executeBindings
     * attaches them only on the full-rebind bit, and they read the view model at click time, so a
     * new model needs no new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCoverClickListener;
    @Nullable
    private final android.view.View.OnClickListener mAvatarClickListener;
    @Nullable
    private final android.view.View.OnClickListener mDeleteClickListener;
    @Nullable
    private final android.view.View.OnClickListener mEditClickListener;
    @Nullable
    private final android.view.View.OnClickListener mPlayClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener mReuploadClickListener;
    @Nullable
    private final android.view.View.OnClickListener mPreviewClickListener;
    @Nullable
    private final android.view.View.OnClickListener mRemoveClickListener;
    @Nullable
    private final android.view.View.OnClickListener mRetryClickListener;

    /**
     * mapBindings walks the inflated tree into a 29-entry array. The private constructor then
     * needs that same array twice: once for the base class arguments and once for its own view
     * fields.
     */
    public AppPersonalImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private AppPersonalImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 tells the base binding how many LiveData slots to track; it matches slots 0 to 15
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 16
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.ImageView) bindings[24]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ProgressBar) bindings[23]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[14]
                , (android.view.TextureView) bindings[1]
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.ImageView) bindings[25]
                , (android.view.TextureView) bindings[1]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[26]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[27]
                , (android.widget.LinearLayout) bindings[28]
        );
        // Clears the tags that mapBindings read to locate the bound views, so no child view keeps
        // its binding marker as a tag after setup.
        this.headerLayout.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.infoText.setTag(null);
        this.genderIcon.setTag(null);
        this.mediaLayout.setTag(null);
        this.overlayLayout.setTag(null);
        this.tagLayout.setTag(null);
        // Every cast must match the view type at that index of the layout, or construction fails
        // with ClassCastException.
        this.mBottomLayout = (android.widget.RelativeLayout) bindings[11];
        this.mBottomLayout.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[15];
        this.mTitleView.setTag(null);
        this.mNameView = (android.widget.TextView) bindings[16];
        this.mNameView.setTag(null);
        this.mStatusView = (android.widget.TextView) bindings[17];
        this.mStatusView.setTag(null);
        this.mDescView = (android.widget.TextView) bindings[19];
        this.mDescView.setTag(null);
        this.mCoverFrame = (android.widget.FrameLayout) bindings[2];
        this.mCoverFrame.setTag(null);
        this.mUploadLayout = (android.widget.RelativeLayout) bindings[4];
        this.mUploadLayout.setTag(null);
        this.mRetryView = (android.widget.TextView) bindings[5];
        this.mRetryView.setTag(null);
        this.mRemoveView = (android.widget.TextView) bindings[6];
        this.mRemoveView.setTag(null);
        this.bottomLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.videoView.setTag(null);
        // Marks the root view with this binding, after the child tags are cleared, so the binding
        // can later be found from its root.
        setRootTag(root);
        // listeners
        mCoverClickListener = new ClickListener(this, 6);
        mAvatarClickListener = new ClickListener(this, 7);
        mDeleteClickListener = new ClickListener(this, 1);
        mEditClickListener = new ClickListener(this, 10);
        mPlayClickListener = new ClickListener(this, 5);
        mPreviewClickListener = new ClickListener(this, 8);
        mCancelClickListener = new ClickListener(this, 2);
        mReuploadClickListener = new ClickListener(this, 9);
        mRemoveClickListener = new ClickListener(this, 4);
        mRetryClickListener = new ClickListener(this, 3);
        // Must stay last. It sets the full-rebind bit and schedules executeBindings, which
        // attaches the listeners built above on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of ORing, so pending slot bits are dropped. This loses nothing,
        // because 0x20000 is part of every change mask that executeBindings tests, so every
        // section reruns anyway.
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit counts as pending. The result turns false only after executeBindings
        // has swapped the flags to zero.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the view model's returns false, so callers can tell the variable does
        // not belong to this layout. A value of the wrong type for id 59 fails at the cast below.
        boolean variableSet = true;
        // 59 is the id of the viewModel variable
        if (59 == variableId) {
            setViewModel((com.tencent.rapidapp.business.user.profile.PImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.rapidapp.business.user.profile.PImageViewModel viewModel) {
        // The model is stored before bit 0x10000 is raised. That bit is in every change mask, so
        // the next executeBindings rereads each LiveData from the new model, and passes null
        // registrations wherever the model is null.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(59);
        // Schedules executeBindings instead of running it here, so the views update on the next
        // binding pass.
        super.requestRebind();
    }

    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the LiveData passed as updateLiveDataRegistration(n, ...) in executeBindings:
        // 0 player visibility, 1 reviewFailed, 2 profileData, 3 playbackStarted, 4
        // show-upload-hint, 5 hasCoverLiveData, 6 review status, 7 coverVisibilityLiveData, 8
        // cover drawable, 9 upload visibility, 10 localCoverUrl, 11 uploadState, 12 cert status
        // text, 13 delete visibility, 14 tip message, 15 review reason. Each handler below sets
        // only bit 1 << n for its slot.
        switch (localFieldId) {
            case 0:
                return onCertifiedChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onPrivacyChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onOwnerChanged((androidx.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo>) object, fieldId);
            case 3:
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onRetryChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onReviewStatusChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7:
                return onProgressChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 8:
                return onBackgroundChanged((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 9:
                return onVisibilityChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10:
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11:
                return onUploadStateChanged((androidx.lifecycle.MutableLiveData<com.tencent.rapidapp.business.user.profile.PImageViewModel.UploadState>) object, fieldId);
            case 12:
                return onTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13:
                return onCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14:
                return onSubtitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15:
                return onNameChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 15 returns false, so no rebind is requested for it.
        return false;
    }

    /**
     * Slot 0, the getPlayerVisibility LiveData. Only field id 0 marks it. Bit 0x1 reruns the cover
     * section, the bindPersonalImage call and the videoView visibility.
     */
    private boolean onCertifiedChanged(androidx.lifecycle.LiveData<java.lang.Integer> CertifiedLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, the reviewFailed LiveData. Bit 0x2 reruns the cover section and the header chain
     * under mask 0x30812.
     */
    private boolean onPrivacyChanged(androidx.lifecycle.LiveData<java.lang.Boolean> PrivacyLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, profileData. Bit 0x4 reruns the certification drawable, the infoText colour and the
     * cover call.
     */
    private boolean onOwnerChanged(androidx.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> OwnerLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, playbackStarted. Bit 0x8 only affects the mCoverFrame visibility.
     */
    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnabledLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, the show-upload-hint LiveData. Bit 0x10 reruns the header chain under 0x30812.
     */
    private boolean onRetryChanged(androidx.lifecycle.LiveData<java.lang.Boolean> RetryLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, hasCoverLiveData. Bit 0x20 reruns the review and footer chain under 0x30860.
     */
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, the review status. Bit 0x40 is the only bit besides the model bits that rewrites the
     * overlay, bottom layout, title and status view.
     */
    private boolean onReviewStatusChanged(androidx.lifecycle.LiveData<java.lang.Integer> ReviewStatusLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, coverVisibilityLiveData. Bit 0x80 sets the visibility of nameText and avatarImage.
     */
    private boolean onProgressChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ProgressLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, the cover drawable. Bit 0x100 sets the nameText background.
     */
    private boolean onBackgroundChanged(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> BackgroundLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9, the upload visibility. Bit 0x200 sets the mediaLayout visibility.
     */
    private boolean onVisibilityChanged(androidx.lifecycle.LiveData<java.lang.Integer> VisibilityLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, localCoverUrl. Bit 0x400 reruns the cover section and bindPersonalImage.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TitleLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11, uploadState. Bit 0x800 sits in the cover, header and footer masks, so one state
     * change can touch tagLayout, mUploadLayout, the header and the footer together.
     */
    private boolean onUploadStateChanged(androidx.lifecycle.MutableLiveData<com.tencent.rapidapp.business.user.profile.PImageViewModel.UploadState> UploadStateLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12, the cert status text. Bit 0x1000 sets the infoText text.
     */
    private boolean onTextChanged(androidx.lifecycle.LiveData<java.lang.String> TextLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13, the delete visibility. Bit 0x2000 sets the infoText visibility.
     */
    private boolean onCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> CountLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14, the tip message. Bit 0x4000 sets the nameText text.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.LiveData<java.lang.String> SubtitleLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15, the review reason. Bit 0x8000 sets the mNameView text.
     */
    private boolean onNameChanged(androidx.lifecycle.LiveData<java.lang.String> NameLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A LiveData change that arrives while
        // bindings run then sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on a single model even if setViewModel runs
        // meanwhile. Every section below null-checks it.
        PImageViewModel viewModel = this.viewModel;
        Boolean loadingValue = null;
        boolean showUploadHint;
        boolean isReviewing;
        String tipMessageValue;
        Integer playerVisibilityValue;
        LiveData<Boolean> privacyLiveData;
        String coverUrl;
        int coverType;
        Boolean privacyValue;
        int statusViewVisibility;
        String localCoverUrlValue;
        boolean isUploading;
        int coverVisibility;
        int playerVisibility;
        int tagLayoutVisibility;
        int infoTextColor;
        Drawable certificationDrawable;
        int coverFrameVisibility;
        String reviewStatusText;
        Drawable coverDrawableValue;
        int uploadVisibility;
        String certStatusTextValue;
        int deleteVisibility;
        int reviewStatus;
        String reviewReasonValue;
        boolean reviewFailed;
        PImageViewModel.UploadState uploadStateValue;
        int uploadLayoutVisibility;
        boolean privacy;
        LiveData<PImageViewModel.UploadState> uploadStateLiveData;

        // 0x3ffff covers every change bit. Bits above 0x20000 are set only on this local copy, to
        // record which branch a derived boolean took so that later steps can test it.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Slots 0, 1, 2, 10 and 11 all feed the single bindPersonalImage call, so they are
            // read and registered together whenever any of them or the model changes.
            if ((dirtyFlags & 0x30c07L) != 0) {
                LiveData<Integer> playerVisibilityLiveData;
                LiveData<CustomProfileInfo> profileLiveData;
                LiveData<String> localCoverUrlLiveData;
                if (viewModel != null) {
                    playerVisibilityLiveData = viewModel.getPlayerVisibility();
                    // the privacy flag is the cover's failed review, the view model's reviewFailed
                    privacyLiveData = viewModel.reviewFailed;
                    profileLiveData = viewModel.profileData;
                    localCoverUrlLiveData = viewModel.localCoverUrl;
                    uploadStateLiveData = viewModel.uploadState;
                } else {
                    playerVisibilityLiveData = null;
                    privacyLiveData = null;
                    profileLiveData = null;
                    localCoverUrlLiveData = null;
                    uploadStateLiveData = null;
                }
                // Each registration points its slot's observer at the LiveData given, or drops it
                // for null, so later changes of these five reach onFieldChange.
                updateLiveDataRegistration(0, playerVisibilityLiveData);
                updateLiveDataRegistration(1, privacyLiveData);
                updateLiveDataRegistration(2, profileLiveData);
                updateLiveDataRegistration(10, localCoverUrlLiveData);
                updateLiveDataRegistration(11, uploadStateLiveData);
                if (playerVisibilityLiveData != null) {
                    playerVisibilityValue = playerVisibilityLiveData.getValue();
                } else {
                    playerVisibilityValue = null;
                }
                if (privacyLiveData != null) {
                    privacyValue = privacyLiveData.getValue();
                } else {
                    privacyValue = null;
                }
                CustomProfileInfo profile;
                if (profileLiveData != null) {
                    profile = profileLiveData.getValue();
                } else {
                    profile = null;
                }
                if (localCoverUrlLiveData != null) {
                    localCoverUrlValue = localCoverUrlLiveData.getValue();
                } else {
                    localCoverUrlValue = null;
                }
                if (uploadStateLiveData != null) {
                    uploadStateValue = uploadStateLiveData.getValue();
                } else {
                    uploadStateValue = null;
                }
                // Unboxed only when slot 0 changed; a null value unboxes to 0, which equals
                // View.VISIBLE.
                if ((dirtyFlags & 0x30001L) != 0) {
                    playerVisibility = ViewDataBinding.safeUnbox(playerVisibilityValue);
                } else {
                    playerVisibility = 0;
                }
                // A null reviewFailed LiveData or value becomes false.
                privacy = ViewDataBinding.safeUnbox(privacyValue);
                // Compares against the enum constant, so a null state counts as not uploading.
                isUploading = uploadStateValue == PImageViewModel.UploadState.Uploading;
                if ((dirtyFlags & 0x30800L) != 0) {
                    if (isUploading) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                CustomProfileInfo.ProfileCover cover;
                if (profile != null) {
                    cover = profile.cover;
                    // With no profile, coverType falls back to 0 and coverUrl to null, and
                    // bindPersonalImage receives them as they are.
                    coverType = profile.getCoverSource();
                } else {
                    cover = null;
                    coverType = 0;
                }
                // tagLayout is shown only while uploadState is Uploading. The VISIBLE fallback for
                // a clean upload bit is never written, because tagLayout is set only under
                // 0x30800.
                if ((dirtyFlags & 0x30800L) != 0 && !isUploading) {
                    tagLayoutVisibility = View.GONE;
                } else {
                    tagLayoutVisibility = View.VISIBLE;
                }
                if (cover != null) {
                    coverUrl = cover.url;
                } else {
                    coverUrl = null;
                }
                // Reads the profile state twice from the same getter. A state of 4 selects
                // certification_ok, and 5 selects the red text colour. Any other value, including
                // 0 for a missing profile, gives certification_not_ok and white.
                long ownerDirty = dirtyFlags & 0x30004L;
                if (ownerDirty != 0) {
                    int certificationSourceType;
                    int colorSourceType;
                    if (profile != null) {
                        certificationSourceType = profile.getProfileState();
                        colorSourceType = profile.getProfileState();
                    } else {
                        colorSourceType = 0;
                        certificationSourceType = 0;
                    }
                    boolean certified = certificationSourceType == 4;
                    boolean highlighted = colorSourceType == 5;
                    if (ownerDirty != 0) {
                        if (certified) {
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                    if ((dirtyFlags & 0x30004L) != 0) {
                        if (highlighted) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    certificationDrawable = ViewDataBinding.getDrawableFromResource(genderIcon, certified ? R.drawable.certification_ok : R.drawable.certification_not_ok);
                    infoTextColor = ViewDataBinding.getColorFromResource(infoText, highlighted ? R.color.red : R.color.white);
                } else {
                    certificationDrawable = null;
                    infoTextColor = 0;
                }
                // The upload layout is VISIBLE only for UploadState.Failed. Uploading, any other
                // state or null gives GONE.
                long uploadStateDirty = dirtyFlags & 0x30800L;
                if (uploadStateDirty != 0) {
                    boolean uploadFailed = uploadStateValue == PImageViewModel.UploadState.Failed;
                    if (uploadStateDirty != 0) {
                        if (uploadFailed) {
                            dirtyFlags |= 0x800000000L;
                        } else {
                            dirtyFlags |= 0x400000000L;
                        }
                    }
                    uploadLayoutVisibility = uploadFailed ? View.VISIBLE : View.GONE;
                } else {
                    uploadLayoutVisibility = 0;
                }
            } else {
                // Defaults for a pass where none of the five cover slots changed. The header and
                // footer chains below reread uploadState and reviewFailed from the model
                // themselves, so they do not depend on these nulls.
                certificationDrawable = null;
                playerVisibilityValue = null;
                privacyLiveData = null;
                coverUrl = null;
                privacyValue = null;
                localCoverUrlValue = null;
                uploadStateLiveData = null;
                uploadStateValue = null;
                uploadLayoutVisibility = 0;
                coverType = 0;
                isUploading = false;
                playerVisibility = 0;
                privacy = false;
                tagLayoutVisibility = 0;
                infoTextColor = 0;
            }

            // The cover frame hides once playbackStarted is true. A false or null value keeps it
            // VISIBLE.
            long playbackDirty = dirtyFlags & 0x30008L;
            if (playbackDirty != 0) {
                MutableLiveData<Boolean> playbackStartedLiveData;
                if (viewModel != null) {
                    playbackStartedLiveData = viewModel.playbackStarted;
                } else {
                    playbackStartedLiveData = null;
                }
                updateLiveDataRegistration(3, playbackStartedLiveData);
                boolean playbackStarted = ViewDataBinding.safeUnbox(playbackStartedLiveData != null ? playbackStartedLiveData.getValue() : null);
                if (playbackDirty != 0) {
                    if (playbackStarted) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                coverFrameVisibility = playbackStarted ? View.GONE : View.VISIBLE;
            } else {
                coverFrameVisibility = 0;
            }

            // Mask 0x30812 is slots 1, 4 and 11. The header depends on reviewFailed, the
            // show-upload-hint flag and uploadState together, so a change to any of them reruns
            // it.
            long uploadHintDirty = dirtyFlags & 0x30812L;
            if (uploadHintDirty != 0) {
                LiveData<Boolean> showUploadHintLiveData;
                if (viewModel != null) {
                    showUploadHintLiveData = viewModel.getShowUploadHint();
                } else {
                    showUploadHintLiveData = null;
                }
                updateLiveDataRegistration(4, showUploadHintLiveData);
                showUploadHint = ViewDataBinding.safeUnbox(showUploadHintLiveData != null ? showUploadHintLiveData.getValue() : null);
                if (uploadHintDirty != 0) {
                    if (showUploadHint) {
                        // Bit 0x200000000000 records a true hint, so the uploadState check further
                        // down runs only while the hint is on.
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
            } else {
                showUploadHint = false;
            }

            // Mask 0x30860 is slots 5, 6 and 11, the inputs of the overlay and footer chain. The
            // status is unboxed with null as 0.
            if ((dirtyFlags & 0x30860L) != 0) {
                LiveData<Integer> reviewStatusLiveData;
                if (viewModel != null) {
                    reviewStatusLiveData = viewModel.getReviewStatus();
                } else {
                    reviewStatusLiveData = null;
                }
                updateLiveDataRegistration(6, reviewStatusLiveData);
                reviewStatus = ViewDataBinding.safeUnbox(reviewStatusLiveData != null ? reviewStatusLiveData.getValue() : null);
                // The title, the status view and reviewFailed are recomputed here only when slot 6
                // itself changed. Otherwise reviewFailed is left false here and rebuilt after this
                // block.
                long reviewStatusDirty = dirtyFlags & 0x30040L;
                if (reviewStatusDirty != 0) {
                    reviewFailed = reviewStatus == ReviewStatus.Fail.getValue();
                    if (reviewStatusDirty != 0) {
                        if (reviewFailed) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000000L;
                        }
                    }
                    statusViewVisibility = reviewFailed ? View.VISIBLE : View.GONE;
                    // Any status other than ReviewStatus.Fail, including Reviewing and 0 for null,
                    // picks the second title string and hides mStatusView.
                    reviewStatusText = reviewFailed ? "审核失败" : "审核中";
                } else {
                    reviewStatusText = null;
                    reviewFailed = false;
                    statusViewVisibility = 0;
                }
                // isReviewing is computed on every pass through this block. Its bit, 0x80000 when
                // reviewing and 0x40000 otherwise, steers the recomputation below.
                isReviewing = reviewStatus == ReviewStatus.Reviewing.getValue();
                if ((dirtyFlags & 0x30860L) != 0) {
                    if (isReviewing) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                reviewStatusText = null;
                isReviewing = false;
                reviewStatus = 0;
                statusViewVisibility = 0;
                reviewFailed = false;
            }

            if ((dirtyFlags & 0x30080L) != 0) {
                MediatorLiveData<Integer> coverVisibilityLiveData;
                if (viewModel != null) {
                    coverVisibilityLiveData = viewModel.coverVisibilityLiveData;
                } else {
                    coverVisibilityLiveData = null;
                }
                updateLiveDataRegistration(7, coverVisibilityLiveData);
                coverVisibility = ViewDataBinding.safeUnbox(coverVisibilityLiveData != null ? coverVisibilityLiveData.getValue() : null);
            } else {
                coverVisibility = 0;
            }

            if ((dirtyFlags & 0x30100L) != 0) {
                LiveData<Drawable> coverDrawableLiveData;
                if (viewModel != null) {
                    coverDrawableLiveData = viewModel.getCoverDrawable();
                } else {
                    coverDrawableLiveData = null;
                }
                updateLiveDataRegistration(8, coverDrawableLiveData);
                if (coverDrawableLiveData != null) {
                    coverDrawableValue = coverDrawableLiveData.getValue();
                } else {
                    coverDrawableValue = null;
                }
            } else {
                coverDrawableValue = null;
            }

            if ((dirtyFlags & 0x30200L) != 0) {
                LiveData<Integer> uploadVisibilityLiveData;
                if (viewModel != null) {
                    uploadVisibilityLiveData = viewModel.getUploadVisibility();
                } else {
                    uploadVisibilityLiveData = null;
                }
                updateLiveDataRegistration(9, uploadVisibilityLiveData);
                uploadVisibility = ViewDataBinding.safeUnbox(uploadVisibilityLiveData != null ? uploadVisibilityLiveData.getValue() : null);
            } else {
                uploadVisibility = 0;
            }

            if ((dirtyFlags & 0x31000L) != 0) {
                LiveData<String> certStatusTextLiveData;
                if (viewModel != null) {
                    certStatusTextLiveData = viewModel.getCertStatusText();
                } else {
                    certStatusTextLiveData = null;
                }
                updateLiveDataRegistration(12, certStatusTextLiveData);
                if (certStatusTextLiveData != null) {
                    certStatusTextValue = certStatusTextLiveData.getValue();
                } else {
                    certStatusTextValue = null;
                }
            } else {
                certStatusTextValue = null;
            }

            if ((dirtyFlags & 0x32000L) != 0) {
                LiveData<Integer> deleteVisibilityLiveData;
                if (viewModel != null) {
                    deleteVisibilityLiveData = viewModel.getDeleteVisibility();
                } else {
                    deleteVisibilityLiveData = null;
                }
                updateLiveDataRegistration(13, deleteVisibilityLiveData);
                deleteVisibility = ViewDataBinding.safeUnbox(deleteVisibilityLiveData != null ? deleteVisibilityLiveData.getValue() : null);
            } else {
                deleteVisibility = 0;
            }

            if ((dirtyFlags & 0x34000L) != 0) {
                LiveData<String> tipMessageLiveData;
                if (viewModel != null) {
                    tipMessageLiveData = viewModel.getTipMessage();
                } else {
                    tipMessageLiveData = null;
                }
                updateLiveDataRegistration(14, tipMessageLiveData);
                if (tipMessageLiveData != null) {
                    tipMessageValue = tipMessageLiveData.getValue();
                } else {
                    tipMessageValue = null;
                }
            } else {
                tipMessageValue = null;
            }

            if ((dirtyFlags & 0x38000L) != 0) {
                LiveData<String> reviewReasonLiveData;
                if (viewModel != null) {
                    reviewReasonLiveData = viewModel.getReviewReason();
                } else {
                    reviewReasonLiveData = null;
                }
                updateLiveDataRegistration(15, reviewReasonLiveData);
                if (reviewReasonLiveData != null) {
                    reviewReasonValue = reviewReasonLiveData.getValue();
                } else {
                    reviewReasonValue = null;
                }
            } else {
                reviewReasonValue = null;
            }
        } else {
            // Nothing changed, so every value falls back to null, 0 or false. No view is written,
            // because each write below is guarded by a change mask.
            coverDrawableValue = null;
            tipMessageValue = null;
            certStatusTextValue = null;
            certificationDrawable = null;
            reviewStatusText = null;
            reviewReasonValue = null;
            privacyLiveData = null;
            privacyValue = null;
            uploadStateLiveData = null;
            uploadStateValue = null;
            coverUrl = null;
            localCoverUrlValue = null;
            playerVisibilityValue = null;
            reviewStatus = 0;
            coverVisibility = 0;
            statusViewVisibility = 0;
            infoTextColor = 0;
            tagLayoutVisibility = 0;
            deleteVisibility = 0;
            uploadVisibility = 0;
            uploadLayoutVisibility = 0;
            privacy = false;
            showUploadHint = false;
            isReviewing = false;
            reviewFailed = false;
            coverFrameVisibility = 0;
            isUploading = false;
            coverType = 0;
            playerVisibility = 0;
        }

        // When the status is not Reviewing, reviewFailed is rebuilt from the status because the
        // block above only set it when slot 6 changed. Example: a change to hasCoverLiveData
        // alone, with status Fail, still yields reviewFailed true for the footer.
        if ((dirtyFlags & 0x40000L) != 0) {
            reviewFailed = reviewStatus == ReviewStatus.Fail.getValue();
            if ((dirtyFlags & 0x30040L) != 0) {
                if (reviewFailed) {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x40000000000L;
                }
            }
        }

        boolean notUploading;
        // uploadState is read here only when the hint is on. Otherwise notUploading stays false,
        // which makes hintWhileNotUploading false as well.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (viewModel != null) {
                uploadStateLiveData = viewModel.uploadState;
            }
            updateLiveDataRegistration(11, uploadStateLiveData);
            // Keeps the earlier value when no model is set to supply the uploadState LiveData.
            uploadStateValue = uploadStateLiveData != null ? uploadStateLiveData.getValue() : uploadStateValue;
            notUploading = uploadStateValue != PImageViewModel.UploadState.Uploading;
        } else {
            notUploading = false;
        }

        int overlayVisibility;
        // Outside mask 0x30860, reviewFailed is reset to false, so the footer chain sees no
        // review.
        if ((dirtyFlags & 0x30860L) != 0) {
            // from here on also true while the review is still in progress
            if (isReviewing) {
                reviewFailed = true;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                if (reviewFailed) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x30860L) != 0) {
                if (reviewFailed) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            // overlayLayout and mBottomLayout are hidden while the review has failed or is still
            // running, and shown otherwise. Example: status Reviewing sets reviewFailed true above
            // and so gives GONE.
            if ((dirtyFlags & 0x30040L) != 0) {
                overlayVisibility = reviewFailed ? View.GONE : View.VISIBLE;
            } else {
                overlayVisibility = 0;
            }
        } else {
            overlayVisibility = 0;
            reviewFailed = false;
        }

        // The header needs the hint and a non-uploading state together; showUploadHint true with
        // uploadState Uploading gives false.
        long hintDirty = dirtyFlags & 0x30812L;
        boolean hintWhileNotUploading;
        if (hintDirty != 0) {
            if (showUploadHint) {
                hintWhileNotUploading = notUploading;
            } else {
                hintWhileNotUploading = false;
            }
            if (hintDirty != 0) {
                if (hintWhileNotUploading) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            hintWhileNotUploading = false;
        }

        boolean showHeader;
        // Bit 0x20000000 means the hint holds while not uploading. Only then is reviewFailed read
        // again, and a true value clears showHeader.
        if ((dirtyFlags & 0x20000000L) != 0) {
            // Rereads from the model, so the value is current even when the cover section was
            // skipped and left privacyLiveData null.
            LiveData<Boolean> currentPrivacyLiveData = viewModel != null ? viewModel.reviewFailed : privacyLiveData;
            updateLiveDataRegistration(1, currentPrivacyLiveData);
            privacy = ViewDataBinding.safeUnbox(currentPrivacyLiveData != null ? currentPrivacyLiveData.getValue() : privacyValue);
            showHeader = !privacy;
        } else {
            showHeader = false;
        }

        // Bit 0x8000000000 means the review failed or is in progress. Only then is
        // hasCoverLiveData registered and read; otherwise loadingValue stays null.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            LiveData<Boolean> loadingLiveData;
            if (viewModel != null) {
                // the loading flag is whether a visible cover is there (hasCoverLiveData)
                loadingLiveData = viewModel.hasCoverLiveData;
            } else {
                loadingLiveData = null;
            }
            updateLiveDataRegistration(5, loadingLiveData);
            if (loadingLiveData != null) {
                loadingValue = loadingLiveData.getValue();
            }
        }

        // The header ends VISIBLE only for hint on, uploadState not Uploading and reviewFailed
        // false. Example: hint true, state Failed and reviewFailed false give VISIBLE;
        // reviewFailed true turns it GONE.
        long headerDirty = dirtyFlags & 0x30812L;
        int headerVisibility;
        if (headerDirty != 0) {
            if (!hintWhileNotUploading) {
                showHeader = false;
            }
            if (headerDirty != 0) {
                if (showHeader) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            headerVisibility = showHeader ? View.VISIBLE : View.GONE;
        } else {
            headerVisibility = 0;
        }

        long reviewDirty = dirtyFlags & 0x30860L;
        boolean loadingWhileInReview;
        if (reviewDirty != 0) {
            // True only when the review failed or is running and hasCoverLiveData holds true. A
            // null value unboxes to false.
            loadingWhileInReview = ViewDataBinding.safeUnbox(reviewFailed ? loadingValue : Boolean.FALSE);
            if (reviewDirty != 0) {
                if (loadingWhileInReview) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
        } else {
            loadingWhileInReview = false;
        }

        // uploadState is reread for the footer only in that case. Otherwise notUploading may still
        // hold the header chain's value, which the reset below discards.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            if (viewModel != null) {
                uploadStateLiveData = viewModel.uploadState;
            }
            updateLiveDataRegistration(11, uploadStateLiveData);
            notUploading = (uploadStateLiveData != null ? uploadStateLiveData.getValue() : uploadStateValue) != PImageViewModel.UploadState.Uploading;
        }

        // The footer shows only for a review that failed or is running, a true hasCoverLiveData
        // and a state other than Uploading. Example: status Reviewing, cover present and state
        // Failed give VISIBLE.
        long footerDirty = dirtyFlags & 0x30860L;
        int footerVisibility;
        if (footerDirty != 0) {
            if (!loadingWhileInReview) {
                notUploading = false;
            }
            if (footerDirty != 0) {
                if (notUploading) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            footerVisibility = notUploading ? View.VISIBLE : View.GONE;
        } else {
            footerVisibility = 0;
        }

        // View writes start here. Each write is guarded by the mask its value was computed under,
        // so views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x30812L) != 0) {
            this.headerLayout.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            ViewBindingAdapter.setBackground(this.nameText, coverDrawableValue);
        }
        // Listeners are attached only on the full-rebind bit, which invalidateAll sets in the
        // constructor. setViewModel alone never reattaches them, and it need not, since they read
        // the model at click time.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.nameText.setOnClickListener(mCoverClickListener);
            this.avatarImage.setOnClickListener(mAvatarClickListener);
            this.mediaLayout.setOnClickListener(mPlayClickListener);
            this.mStatusView.setOnClickListener(mReuploadClickListener);
            this.mDescView.setOnClickListener(mEditClickListener);
            this.mUploadLayout.setOnClickListener(mCancelClickListener);
            this.mRetryView.setOnClickListener(mRetryClickListener);
            this.mRemoveView.setOnClickListener(mRemoveClickListener);
            this.footerLayout.setOnClickListener(mPreviewClickListener);
            this.videoView.setOnClickListener(mDeleteClickListener);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, tipMessageValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.nameText.setVisibility(coverVisibility);
            this.avatarImage.setVisibility(coverVisibility);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, certStatusTextValue);
        }
        // Slot 2 alone drives both writes, so the text colour and the certification drawable on
        // genderIcon always change together with the profile.
        if ((dirtyFlags & 0x30004L) != 0) {
            this.infoText.setTextColor(infoTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, certificationDrawable);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.infoText.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.mediaLayout.setVisibility(uploadVisibility);
        }
        // Mask 0x30040 means a status change rewrites the overlay, bottom layout, title and status
        // view. A change to hasCoverLiveData or uploadState alone leaves them as they were.
        if ((dirtyFlags & 0x30040L) != 0) {
            this.overlayLayout.setVisibility(overlayVisibility);
            this.mBottomLayout.setVisibility(overlayVisibility);
            TextViewBindingAdapter.setText(this.mTitleView, reviewStatusText);
            this.mStatusView.setVisibility(statusViewVisibility);
        }
        // Both visibilities come from uploadState: tagLayout is shown while Uploading, and
        // mUploadLayout on Failed.
        if ((dirtyFlags & 0x30800L) != 0) {
            this.tagLayout.setVisibility(tagLayoutVisibility);
            this.mUploadLayout.setVisibility(uploadLayoutVisibility);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setText(this.mNameView, reviewReasonValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.mCoverFrame.setVisibility(coverFrameVisibility);
        }
        if ((dirtyFlags & 0x30c07L) != 0) {
            // Hands all five cover inputs to the static PImageViewModel.bindPersonalImage with
            // mCoverFrame as the target. playerVisibilityValue is passed boxed and may be null;
            // privacy is already unboxed, with null as false.
            PImageViewModel.bindPersonalImage(this.mCoverFrame, coverUrl, isUploading, localCoverUrlValue, coverType, playerVisibilityValue, privacy);
        }
        if ((dirtyFlags & 0x30860L) != 0) {
            // Uses the footer result traced above; it is written whenever slot 5, 6 or 11 or the
            // model changed.
            this.footerLayout.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // Follows slot 0 only; a null visibility becomes 0, which is VISIBLE.
            this.videoView.setVisibility(playerVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, android.view.View view) {
        // Each case reads the view model current at click time and drops the click when it is
        // null. Routing: 1 picks a video, 2, 9 and 10 upload the cover again, 3 dismisses the tip,
        // 4 deletes the cover, 5, 6 and 8 open the image management, 7 the certification.
        switch (id) {
            // Clicks on videoView, listener id 1.
            case 1: {
                com.tencent.rapidapp.business.user.profile.PImageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPickVideoClick();
                }
                break;
            }
            // Clicks on nameText, listener id 6.
            case 6: {
                com.tencent.rapidapp.business.user.profile.PImageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.manageImageIfReady();
                }
                break;
            }
            // Clicks on mRetryView, listener id 3; the clicked view is passed on.
            case 3: {
                com.tencent.rapidapp.business.user.profile.PImageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRetryClick(view);
                }
                break;
            }
            // Clicks on avatarImage, listener id 7; the clicked view is passed on.
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.tencent.rapidapp.business.user.profile.PImageViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCertificationClick(view);
                }
                break;
            }
            // Clicks on mediaLayout, listener id 5, whose visibility follows the upload visibility
            // LiveData.
            case 5: {
                com.tencent.rapidapp.business.user.profile.PImageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.manageImageIfReady();
                }
                break;
            }
            // Clicks on mDescView, listener id 10.
            case 10: {
                com.tencent.rapidapp.business.user.profile.PImageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.reupload();
                }
                break;
            }
            // Clicks on mUploadLayout, listener id 2, which is VISIBLE only while uploadState is
            // Failed.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.tencent.rapidapp.business.user.profile.PImageViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.reupload();
                }
                break;
            }
            // Clicks on mStatusView, listener id 9, which is VISIBLE only while the review status
            // equals ReviewStatus.Fail.
            case 9: {
                com.tencent.rapidapp.business.user.profile.PImageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.reupload();
                }
                break;
            }
            // Clicks on mRemoveView, listener id 4; passes true to deleteCover.
            case 4: {
                com.tencent.rapidapp.business.user.profile.PImageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.deleteCover(true);
                }
                break;
            }
            // Clicks on footerLayout, listener id 8, which is only VISIBLE in the footer case
            // traced in executeBindings.
            case 8: {
                com.tencent.rapidapp.business.user.profile.PImageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.manageImageIfReady();
                }
                break;
            }
        }
    }
}
