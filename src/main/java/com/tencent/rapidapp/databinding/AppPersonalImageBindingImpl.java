/*
 * Keeps a layout of cover, video, upload-progress and upload-failure views in step with LiveData
 * held by a PImageViewModel, and forwards clicks on six of those views to the model. Setting the
 * model, or a change in any observed LiveData, only sets bits in a shared dirty mask and requests
 * a rebind. executeBindings later snapshots and clears that mask, re-reads only the LiveData whose
 * bits are set, re-registers observers on them and pushes the results into views. Click listeners
 * are attached on the pass that follows invalidateAll, and each one reads the current model at
 * click time, so clicks do nothing while the model is null.
 */
package com.tencent.rapidapp.databinding;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.generated.callback.ClickCallback;
import com.tencent.rapidapp.business.user.profile.PImageViewModel;

/**
 * Implements ClickCallback.Listener so that each ClickCallback created in the constructor reports
 * back through _internalCallbackOnClick with its own source id.
 */
public class AppPersonalImageBindingImpl extends AppPersonalImageBinding implements ClickCallback.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 17 of the bindings array, for views that carry an id but get no
     * binding expression; views read from lower slots have their tags cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view_container, 13);
        sViewsWithIds.put(R.id.default_bg, 14);
        sViewsWithIds.put(R.id.p_image_cover, 15);
        sViewsWithIds.put(R.id.loading, 16);
        sViewsWithIds.put(R.id.review_bar, 17);
    }
    // views
    @NonNull
    private final FrameLayout mboundView2;
    /**
     * Failure layout: visible only when upStatus is 2, and its click goes to onFailLayoutClick.
     */
    @NonNull
    private final RelativeLayout mboundView4;
    /**
     * Its click goes to retryUpload.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Its click calls onActionClick with the fixed argument 2.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Visible only when the upload failed, isMe is true and no cover upload is running.
     */
    @NonNull
    private final View mboundView7;
    /**
     * Its click goes to changeCoverImage, the same as mboundView12.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView12;
    /**
     * Shows the upload error message text and is rewritten only when that LiveData or the model
     * changes.
     */
    @NonNull
    private final TextView mboundView9;
    /**
     * Each listener below wraps this binding with a fixed source id from 1 to 6, and each id is
     * handled by one case in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback29;

    /**
     * Resolves the inflated root into an array of 18 view slots, covering indices 0 to 17 used
     * below, before the private constructor casts them.
     */
    public AppPersonalImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AppPersonalImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 as the count of observed LiveData slots, matching local field ids 0 to 10 used
        // in onFieldChange and updateLiveDataRegistration, then hands the superclass the views it
        // exposes as fields.
        super(bindingComponent, root, 11
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[14]
            , (ProgressBar) bindings[16]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[17]
            , (TextureView) bindings[1]
            , (FrameLayout) bindings[13]
            );
        // Each bound view's tag is cleared after mapping; setRootTag then records this binding on
        // the root so it can be looked up from that view.
        this.addPImageLl.setTag(null);
        this.loadingBar.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pImageLayout.setTag(null);
        this.reuploadPImageLl.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallback(this, 4);
        // Source ids are labels matched in _internalCallbackOnClick and do not follow the field
        // names; for example mCallback24 carries id 1 and serves videoView.
        mCallback28 = new ClickCallback(this, 5);
        mCallback25 = new ClickCallback(this, 2);
        mCallback26 = new ClickCallback(this, 3);
        mCallback24 = new ClickCallback(this, 1);
        mCallback29 = new ClickCallback(this, 6);
        // Schedules the first full pass, so every view is bound and the listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000 is the full-refresh bit: every mask tested in executeBindings
                // includes it, and listener attachment is gated on it alone. Because it makes
                // every block rerun, assigning it drops no information that the other pending bits
                // would add. Before this first call the mask starts with every bit set.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change is still waiting for executeBindings, which zeroes the mask
        // when it runs.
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
        // Only variable id 43 is accepted, the same id setPImageModel reports through
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was set.
        if (43 == variableId) {
            setPImageModel((PImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPImageModel(@Nullable PImageViewModel PImageModel) {
        this.mPImageModel = PImageModel;
        synchronized(this) {
            // Bit 0x800 stands for the model itself. Every mask in executeBindings includes it, so
            // swapping the model re-reads all of its LiveData and moves the observers off the old
            // model's instances.
            mDirtyFlags |= 0x800L;
        }
        // Tells property-change listeners that variable 43 changed before the rebind is requested.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each case casts the
        // observed object back to the type stored in that slot. Slot n sets dirty bit 1<<n; for
        // example slot 6, the upload status, sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangePImageModelGetCoverVisible((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangePImageModelIsUploadFail((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangePImageModelMProfile((LiveData<CustomProfileInfo>) object, fieldId);
            case 3 :
                return onChangePImageModelIsPlayVideo((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangePImageModelIsShowAddImage((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangePImageModelIsMe((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangePImageModelGetUploadStatus((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangePImageModelLocalCoverUrl((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangePImageModelGetUploadErrorMsg((LiveData<String>) object, fieldId);
            case 9 :
                return onChangePImageModelUpStatus((MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangePImageModelIsUploadingCover((MutableLiveData<Boolean>) object, fieldId);
        }
        // A slot outside 0 to 10 is not observed by this binding, so nothing is marked dirty.
        return false;
    }
    private boolean onChangePImageModelGetCoverVisible(LiveData<Integer> PImageModelGetCoverVisible, int fieldId) {
        // Only fieldId 0, the id a LiveData value change arrives with, marks the slot dirty; other
        // ids return false and trigger no rebind. Bit 0x1 feeds the cover binding (mask 0x1c87)
        // and videoView visibility (0x1801).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in the cover, add-image, mask-view and reupload masks, because upload
     * failure affects all four.
     */
    private boolean onChangePImageModelIsUploadFail(LiveData<Boolean> PImageModelIsUploadFail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 affects only the cover binding, through the profile's cover type and cover URL.
     */
    private boolean onChangePImageModelMProfile(LiveData<CustomProfileInfo> PImageModelMProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the visibility of the cover frame mboundView2 (mask 0x1808).
     */
    private boolean onChangePImageModelIsPlayVideo(MutableLiveData<Boolean> PImageModelIsPlayVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 affects only the add-image row (mask 0x1c12).
     */
    private boolean onChangePImageModelIsShowAddImage(LiveData<Boolean> PImageModelIsShowAddImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 affects the mask view (0x1c22) and the reupload row (0x1862) through failedAndMe.
     */
    private boolean onChangePImageModelIsMe(LiveData<Boolean> PImageModelIsMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 affects the reupload row, which needs the upload status to differ from 1.
     */
    private boolean onChangePImageModelGetUploadStatus(MutableLiveData<Integer> PImageModelGetUploadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds only the cover binding, as the local cover URL.
     */
    private boolean onChangePImageModelLocalCoverUrl(MutableLiveData<String> PImageModelLocalCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 affects only the error text in mboundView9 (mask 0x1900).
     */
    private boolean onChangePImageModelGetUploadErrorMsg(LiveData<String> PImageModelGetUploadErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives loadingBar and the failure layout together (mask 0x1a00).
     */
    private boolean onChangePImageModelUpStatus(MutableLiveData<Integer> PImageModelUpStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the cover binding, the add-image row and the mask view.
     */
    private boolean onChangePImageModelIsUploadingCover(MutableLiveData<Boolean> PImageModelIsUploadingCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the mask under the lock, so a change arriving while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, and every branch uses this local. A null model yields null
        // LiveData, which updateLiveDataRegistration treats as dropping the observer for that slot
        // and which safeUnbox turns into false or 0.
        PImageViewModel pImageModel = mPImageModel;
        // Used when the upload-status LiveData is missing; it stays null and unboxes to 0.
        Integer uploadStatusFallback = null;
        Boolean uploadingCoverValue;
        LiveData<Boolean> uploadFailData;
        Boolean uploadFailValue;
        int playVideoVisibility;
        boolean showAddImage;
        int loadingVisibility;
        int failLayoutVisibility;
        String localCoverUrl;
        int coverType;
        Integer coverVisible;
        String coverUrl;
        int videoVisibility;
        String uploadErrorMsg;
        boolean uploadFail;
        MutableLiveData uploadingCoverData;
        boolean uploadingCover;

        // 0x1fff covers bits 0 to 12: the eleven LiveData slots, the model and full refresh. Bits
        // from 0x2000 up are set only on the local copy, to record which side of a condition was
        // taken so that later steps know which extra LiveData they must read.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Cover inputs rerun when cover visibility, upload failure, profile, local cover URL,
            // uploading state, the model or full refresh changed. All four LiveData are
            // re-registered even if only one changed, so the observers follow a replaced model.
            if ((dirtyFlags & 0x1c87L) != 0) {
                LiveData<Integer> coverVisibleData;
                LiveData<CustomProfileInfo> profileData;
                MutableLiveData<String> localCoverUrlData;
                if (pImageModel != null) {
                    coverVisibleData = pImageModel.getCoverVisible();
                    profileData = pImageModel.mProfile;
                    localCoverUrlData = pImageModel.getLocalCoverUrl();
                    uploadingCoverData = pImageModel.isUploadingCover();
                } else {
                    coverVisibleData = null;
                    profileData = null;
                    localCoverUrlData = null;
                    uploadingCoverData = null;
                }
                updateLiveDataRegistration(0, coverVisibleData);
                updateLiveDataRegistration(2, profileData);
                updateLiveDataRegistration(7, localCoverUrlData);
                updateLiveDataRegistration(10, uploadingCoverData);
                if (coverVisibleData != null) {
                    coverVisible = coverVisibleData.getValue();
                } else {
                    coverVisible = null;
                }
                CustomProfileInfo profile;
                if (profileData != null) {
                    profile = profileData.getValue();
                } else {
                    profile = null;
                }
                localCoverUrl = localCoverUrlData != null ? localCoverUrlData.getValue() : null;
                if (uploadingCoverData != null) {
                    uploadingCoverValue = (Boolean) uploadingCoverData.getValue();
                } else {
                    uploadingCoverValue = null;
                }
                // The integer goes straight to videoView.setVisibility, so it is used as a View
                // visibility; null unboxes to 0, which shows the view. It is computed only when
                // bit 0, the model or full refresh changed, matching the 0x1801 check at the end.
                videoVisibility = (dirtyFlags & 0x1801L) != 0 ? ViewDataBinding.safeUnbox(coverVisible) : 0;
                CustomProfileInfo.CoverInfo coverInfo;
                // A null profile gives cover type 0 and no cover info, so coverUrl ends up null.
                if (profile != null) {
                    coverInfo = profile.coverInfo;
                    coverType = profile.getCoverType();
                } else {
                    coverInfo = null;
                    coverType = 0;
                }
                uploadingCover = ViewDataBinding.safeUnbox(uploadingCoverValue);
                if (coverInfo != null) {
                    coverUrl = coverInfo.url;
                } else {
                    coverUrl = null;
                }
            } else {
                localCoverUrl = null;
                uploadingCoverValue = null;
                coverVisible = null;
                coverUrl = null;
                uploadingCoverData = null;
                coverType = 0;
                uploadingCover = false;
                videoVisibility = 0;
            }

            // Upload failure is read for the cover binding as well as for the add-image, mask-view
            // and reupload rows, hence the wider mask.
            if ((dirtyFlags & 0x1ce7L) != 0) {
                if (pImageModel != null) {
                    uploadFailData = pImageModel.isUploadFail();
                } else {
                    uploadFailData = null;
                }
                updateLiveDataRegistration(1, uploadFailData);
                if (uploadFailData != null) {
                    uploadFailValue = uploadFailData.getValue();
                } else {
                    uploadFailValue = null;
                }
                uploadFail = ViewDataBinding.safeUnbox(uploadFailValue);
                // When an input of the mask view or reupload row changed, this records the failure
                // state: 0x10000 means isMe must be read later, and 0x8000 means it is not needed.
                if ((dirtyFlags & 0x1c62L) != 0) {
                    if (uploadFail) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                uploadFailData = null;
                uploadFailValue = null;
                uploadFail = false;
            }

            // isPlayVideo decides only mboundView2: while playing it gets 8 (View.GONE), otherwise
            // 0 (View.VISIBLE).
            long playVideoFlags = dirtyFlags & 0x1808L;
            if (playVideoFlags != 0) {
                MutableLiveData<Boolean> playVideoData;
                if (pImageModel != null) {
                    playVideoData = pImageModel.isPlayVideo;
                } else {
                    playVideoData = null;
                }
                updateLiveDataRegistration(3, playVideoData);
                boolean playVideo = ViewDataBinding.safeUnbox(playVideoData != null ? playVideoData.getValue() : null);
                if (playVideoFlags != 0) {
                    if (playVideo) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if (playVideo) {
                    playVideoVisibility = 8;
                } else {
                    playVideoVisibility = 0;
                }
            } else {
                playVideoVisibility = 0;
            }

            // showAddImage is the first term of the add-image condition; when it is true,
            // 0x10000000 asks for the uploading state to be read next.
            long showAddImageFlags = dirtyFlags & 0x1c12L;
            if (showAddImageFlags != 0) {
                LiveData<Boolean> showAddImageData;
                if (pImageModel != null) {
                    showAddImageData = pImageModel.isShowAddImage();
                } else {
                    showAddImageData = null;
                }
                updateLiveDataRegistration(4, showAddImageData);
                showAddImage = ViewDataBinding.safeUnbox(showAddImageData != null ? showAddImageData.getValue() : null);
                if (showAddImageFlags != 0) {
                    if (showAddImage) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                showAddImage = false;
            }

            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<String> uploadErrorMsgData;
                if (pImageModel != null) {
                    uploadErrorMsgData = pImageModel.getUploadErrorMsg();
                } else {
                    uploadErrorMsgData = null;
                }
                updateLiveDataRegistration(8, uploadErrorMsgData);
                if (uploadErrorMsgData != null) {
                    uploadErrorMsg = uploadErrorMsgData.getValue();
                } else {
                    uploadErrorMsg = null;
                }
            } else {
                uploadErrorMsg = null;
            }

            // upStatus selects between two views: 1 shows loadingBar and hides the failure layout,
            // 2 hides loadingBar and shows mboundView4, and any other value, including null
            // unboxed to 0, hides both.
            long upStatusFlags = dirtyFlags & 0x1a00L;
            if (upStatusFlags != 0) {
                MutableLiveData<Integer> upStatusData;
                if (pImageModel != null) {
                    upStatusData = pImageModel.getUpStatus();
                } else {
                    upStatusData = null;
                }
                updateLiveDataRegistration(9, upStatusData);
                int upStatus = ViewDataBinding.safeUnbox(upStatusData != null ? upStatusData.getValue() : null);
                int upStatusLoading;
                if (upStatus == 1) {
                    upStatusLoading = 1;
                } else {
                    upStatusLoading = 0;
                }
                int upStatusFailed;
                if (upStatus == 2) {
                    upStatusFailed = 1;
                } else {
                    upStatusFailed = 0;
                }
                if (upStatusFlags != 0) {
                    if (upStatusLoading != 0) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (upStatusFailed != 0) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                loadingVisibility = upStatusLoading != 0 ? 0 : 8;
                failLayoutVisibility = upStatusFailed != 0 ? 0 : 8;
            } else {
                // These defaults are never applied, because the same 0x1a00 check guards the
                // matching setVisibility calls.
                failLayoutVisibility = 0;
                loadingVisibility = 0;
            }
        } else {
            // No observed input changed, so every value takes its default and each view update
            // below is skipped by its own mask.
            uploadErrorMsg = null;
            uploadFailData = null;
            uploadingCoverValue = null;
            uploadingCoverData = null;
            uploadFailValue = null;
            coverUrl = null;
            localCoverUrl = null;
            coverVisible = null;
            failLayoutVisibility = 0;
            loadingVisibility = 0;
            videoVisibility = 0;
            uploadingCover = false;
            playVideoVisibility = 0;
            uploadFail = false;
            showAddImage = false;
            coverType = 0;
        }

        boolean notUploadingCover;
        // Reached only when showAddImage was true. It reads the uploading state again, through the
        // model if present, so that the add-image condition can require that no cover upload is
        // running.
        if ((dirtyFlags & 0x10000000L) != 0) {
            uploadingCoverData = pImageModel != null ? pImageModel.isUploadingCover() : uploadingCoverData;
            updateLiveDataRegistration(10, uploadingCoverData);
            if (uploadingCoverData != null) {
                uploadingCoverValue = (Boolean) uploadingCoverData.getValue();
            }
            uploadingCover = ViewDataBinding.safeUnbox(uploadingCoverValue);
            notUploadingCover = !uploadingCover;
        } else {
            notUploadingCover = false;
        }

        // canAddImage is showAddImage && !uploadingCover; when it is true, 0x4000 asks for upload
        // failure to be checked next.
        long canAddFlags = dirtyFlags & 0x1c12L;
        boolean canAddImage;
        if (canAddFlags != 0) {
            if (showAddImage) {
                canAddImage = notUploadingCover;
            } else {
                canAddImage = false;
            }
            if (canAddFlags != 0) {
                if (canAddImage) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            canAddImage = false;
        }

        boolean showAddButton;
        // Only for a row that could be added: the add button stays shown when no failure is set.
        // If the LiveData is missing, the earlier uploadFailValue is unboxed instead.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (pImageModel != null) {
                uploadFailData = pImageModel.isUploadFail();
            }
            updateLiveDataRegistration(1, uploadFailData);
            uploadFail = ViewDataBinding.safeUnbox(uploadFailData != null ? uploadFailData.getValue() : uploadFailValue);
            if ((dirtyFlags & 0x1c62L) != 0) {
                if (uploadFail) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            showAddButton = !uploadFail;
        } else {
            showAddButton = false;
        }

        // The add row gets 0 only if showAddImage is true, no cover upload is running and no
        // failure is set. For example, showAddImage true, uploading false and failure true give
        // canAddImage true but showAddButton false, so the row gets 8.
        long addButtonFlags = dirtyFlags & 0x1c12L;
        int addImageVisibility;
        if (addButtonFlags != 0) {
            if (!canAddImage) {
                showAddButton = false;
            }
            if (addButtonFlags != 0) {
                if (showAddButton) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if (!showAddButton) {
                addImageVisibility = 8;
            } else {
                addImageVisibility = 0;
            }
        } else {
            addImageVisibility = 0;
        }

        Boolean isMeValue;
        // isMe is read only when a failure is set (0x10000), because failedAndMe is false without
        // one.
        if ((dirtyFlags & 0x10000L) != 0) {
            LiveData<Boolean> isMeData;
            if (pImageModel != null) {
                isMeData = pImageModel.isMe();
            } else {
                isMeData = null;
            }
            updateLiveDataRegistration(5, isMeData);
            if (isMeData != null) {
                isMeValue = isMeData.getValue();
            } else {
                isMeValue = null;
            }
        } else {
            isMeValue = null;
        }

        // upload failed on the user's own profile
        boolean failedAndMe;
        if ((dirtyFlags & 0x1c62L) != 0) {
            // A null isMe unboxes to false. failedAndMe gates both the mask view and the reupload
            // row, and each marks a bit for the extra value it needs: 0x40000000 for the uploading
            // state and 0x400000000 for the upload status.
            failedAndMe = ViewDataBinding.safeUnbox(Boolean.valueOf(uploadFail ? ViewDataBinding.safeUnbox(isMeValue) : false));
            if ((dirtyFlags & 0x1c22L) != 0) {
                if (failedAndMe) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x1862L) != 0) {
                if (failedAndMe) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            failedAndMe = false;
        }

        int notUploaded;
        // The reupload row needs the upload status to differ from 1; a missing LiveData falls back
        // to uploadStatusFallback, which unboxes to 0 and so counts as not uploaded.
        if ((dirtyFlags & 0x400000000L) != 0) {
            MutableLiveData<Integer> uploadStatusData;
            if (pImageModel != null) {
                uploadStatusData = pImageModel.getUploadStatus();
            } else {
                uploadStatusData = null;
            }
            updateLiveDataRegistration(6, uploadStatusData);
            if (ViewDataBinding.safeUnbox(uploadStatusData != null ? uploadStatusData.getValue() : uploadStatusFallback) != 1) {
                notUploaded = 1;
            } else {
                notUploaded = 0;
            }
        } else {
            notUploaded = 0;
        }

        // Refreshes the uploading state for the mask view, only when failedAndMe holds.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (pImageModel != null) {
                uploadingCoverData = pImageModel.isUploadingCover();
            }
            updateLiveDataRegistration(10, uploadingCoverData);
            uploadingCover = ViewDataBinding.safeUnbox(uploadingCoverData != null ? (Boolean) uploadingCoverData.getValue() : uploadingCoverValue);
            notUploadingCover = !uploadingCover;
        }

        // mboundView7 gets 0 only when failedAndMe holds and no cover upload is running. When
        // failedAndMe is false, notUploadingCover is forced false first, so a value left over from
        // the add-image step cannot carry over.
        long maskFlags = dirtyFlags & 0x1c22L;
        int maskVisibility;
        if (maskFlags != 0) {
            if (!failedAndMe) {
                notUploadingCover = false;
            }
            if (maskFlags != 0) {
                if (notUploadingCover) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if (!notUploadingCover) {
                maskVisibility = 8;
            } else {
                maskVisibility = 0;
            }
        } else {
            maskVisibility = 0;
        }

        // For example, with failure true, isMe true and status 2, notUploaded is 1 and the row
        // gets 0; status 1 hides it, and so does failedAndMe being false.
        long reuploadFlags = dirtyFlags & 0x1862L;
        int reuploadVisibility;
        if (reuploadFlags != 0) {
            if (!failedAndMe) {
                notUploaded = 0;
            }
            if (reuploadFlags != 0) {
                if (notUploaded != 0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if (notUploaded == 0) {
                reuploadVisibility = 8;
            } else {
                reuploadVisibility = 0;
            }
        } else {
            reuploadVisibility = 0;
        }

        // Each view write is guarded by the same mask that computed its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x1c12L) != 0) {
            this.addPImageLl.setVisibility(addImageVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.loadingBar.setVisibility(loadingVisibility);
            this.mboundView4.setVisibility(failLayoutVisibility);
        }
        // Listeners are set only on full refresh. They hold this binding and look up the model
        // when clicked, so they stay valid across model changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView10.setOnClickListener(mCallback28);
            this.mboundView12.setOnClickListener(mCallback29);
            this.mboundView4.setOnClickListener(mCallback25);
            this.mboundView5.setOnClickListener(mCallback26);
            this.mboundView6.setOnClickListener(mCallback27);
            this.videoView.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.mboundView2.setVisibility(playVideoVisibility);
        }
        if ((dirtyFlags & 0x1c87L) != 0) {
            // Hands the cover frame mboundView2 the cover URL, uploading state, local cover URL,
            // cover type, cover visibility and failure flag in one call, rerun whenever any of
            // them changed.
            PImageViewModel.bindCover(this.mboundView2, coverUrl, uploadingCover, localCoverUrl, coverType, coverVisible, uploadFail);
        }
        if ((dirtyFlags & 0x1c22L) != 0) {
            this.mboundView7.setVisibility(maskVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, uploadErrorMsg);
        }
        if ((dirtyFlags & 0x1862L) != 0) {
            this.reuploadPImageLl.setVisibility(reuploadVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Uses the cover-visibility integer computed in the cover block.
            this.videoView.setVisibility(videoVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to the ClickCallback that fired; every case rereads
        // mPImageModel and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                PImageViewModel pImageModel = mPImageModel;
                if (pImageModel != null) {
                    pImageModel.playVideo();
                }
                break;
            }
            case 2: {
                PImageViewModel pImageModel = mPImageModel;
                if (pImageModel != null) {
                    pImageModel.onFailLayoutClick();
                }
                break;
            }
            case 3: {
                PImageViewModel pImageModel = mPImageModel;
                if (pImageModel != null) {
                    pImageModel.retryUpload();
                }
                break;
            }
            case 4: {
                PImageViewModel pImageModel = mPImageModel;
                if (pImageModel != null) {
                    pImageModel.onActionClick(2);
                }
                break;
            }
            // Ids 5 and 6, from mboundView10 and mboundView12, both lead to changeCoverImage.
            case 5: {
                PImageViewModel pImageModel = mPImageModel;
                if (pImageModel != null) {
                    pImageModel.changeCoverImage();
                }
                break;
            }
            case 6: {
                PImageViewModel pImageModel = mPImageModel;
                if (pImageModel != null) {
                    pImageModel.changeCoverImage();
                }
                break;
            }
            // Ids outside 1 to 6 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: pImageModel.getCoverVisible
        1: pImageModel.isUploadFail
        2: pImageModel.mProfile
        3: pImageModel.isPlayVideo
        4: pImageModel.isShowAddImage
        5: pImageModel.isMe
        6: pImageModel.getUploadStatus
        7: pImageModel.getLocalCoverUrl
        8: pImageModel.getUploadErrorMsg
        9: pImageModel.upStatus
        10: pImageModel.isUploadingCover
        11: pImageModel
        flag mapping end*/
}
