/*
 * Binds a certification profile screen to a MsgCertificationViewModel. It copies the view model's
 * LiveData texts and drawables into text views and backgrounds, derives visibilities for the
 * status, action and submit views from the review status, upload state and typed name, and sends
 * four view clicks to the view model. setViewModel caches the LiveData sources and marks the
 * binding dirty, and LiveData emissions reach onFieldChange, which sets one dirty bit per source.
 * executeBindings then takes and clears those bits under the lock, re-registers observers, derives
 * further bits in a local copy and writes only the views whose mask matches. The bit layout is
 * shared by all these methods, so any mask or bit change must be made in every place it appears.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.CertificationItem;
import com.tencent.rapidapp.business.user.profile.certification.MsgCertificationViewModel;

import app.binding.listener.ClickListener;

import java.util.List;

import cyvetro.ReviewStatus;

/**
 * Implements ClickCallback so the four ClickListener instances route their clicks back into
 * _internalCallbackOnClick, keyed by the source id each was built with.
 */
public class FragmentProfileCertificationBindingImpl extends FragmentProfileCertificationBinding implements ClickListener.ClickCallback {
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views found by id rather than by a binding tag get their slot here, so the ConstraintLayout
     * lands in slot 14 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(R.id.constraint, 14);
    }

    /**
     * Pending work as bits. 0x1 to 0x400 are the eleven LiveData sources by local field id, 0x800
     * is a new view model and 0x1000 a full invalidation. It starts at -1, so every bit counts as
     * dirty until the constructor's invalidateAll narrows it to 0x1000.
     */
    private long dirtyFlags = -1;
    /**
     * Root view from slot 0 of the bindings array, kept here so its lookup tag can be cleared.
     */
    @NonNull
    private final QMUIWindowInsetLayout rootLayout;
    /**
     * Listeners with source ids 1 to 4. Each calls _internalCallbackOnClick, which fetches the
     * current view model only when the click happens.
     */
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private final View.OnClickListener thirdClickListener;
    @Nullable
    private final View.OnClickListener fourthClickListener;
    /**
     * Sources cached by setViewModel. executeBindings reads these fields rather than calling the
     * getters, so the view model's sources are picked up again only when setViewModel runs.
     */
    private LiveData<String> uploadTitle, materialHint, certDocName0, certDocName1, nameLabel, certTitle;
    private LiveData<Drawable> certIcon0, certIcon1;
    private LiveData<CertificationItem> certItem;

    /**
     * mapBindings walks root and fills a 15-slot array: slot 0 is the root, slots 1 to 13 come
     * from tagged views, and slot 14 comes from sparseIds.
     */
    public FragmentProfileCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, sparseIds));
    }

    private FragmentProfileCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields, ids 0 to 10, which are the ids used by
        // updateLiveDataRegistration and the onFieldChange switch.
        super(bindingComponent, root, 11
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
        // Clears the tags mapBindings used to find each view, so the lookup tags are not left on
        // the views.
        this.realNameText.setTag(null);
        this.idNumberText.setTag(null);
        this.statusContainer.setTag(null);
        this.statusText.setTag(null);
        this.hintText.setTag(null);
        this.statusIcon.setTag(null);
        this.rootLayout = (QMUIWindowInsetLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowIcon.setTag(null);
        this.actionContainer.setTag(null);
        this.actionText.setTag(null);
        this.submitText.setTag(null);
        this.tipText.setTag(null);
        this.timeText.setTag(null);
        this.remarkText.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // listeners
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        thirdClickListener = new ClickListener(this, 3);
        fourthClickListener = new ClickListener(this, 4);
        // The listeners must already exist here, because the first pass attaches them under bit
        // 0x1000.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1000 rather than ORing it in. Every view-setting mask in
     * executeBindings contains 0x1000, so the next pass recomputes and writes all views and
     * attaches the click listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1000l;
        }
        requestRebind();
    }

    /**
     * Derived bits live only in executeBindings' local copy, so only source bits, 0x800, 0x1000 or
     * the initial -1 can make this true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 46 is accepted, and its value is cast to MsgCertificationViewModel, so an
     * object of another type throws ClassCastException. Any other id returns false, which tells
     * the caller the variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            setViewModel((MsgCertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model nulls every cached source, so the next pass binds null texts and
     * backgrounds and drops all LiveData observers.
     */
    @Override
    public void setViewModel(@Nullable MsgCertificationViewModel viewModel) {
        this.mViewModel = viewModel;
        // each getter maps the profile anew, so the views keep the sources of this view model
        uploadTitle = viewModel != null ? viewModel.getUploadTitle() : null;
        materialHint = viewModel != null ? viewModel.getMaterialHint() : null;
        certIcon0 = viewModel != null ? viewModel.getCertIcon(0) : null;
        certIcon1 = viewModel != null ? viewModel.getCertIcon(1) : null;
        certItem = viewModel != null ? viewModel.getCertItem() : null;
        certDocName0 = viewModel != null ? viewModel.getCertDocName(0) : null;
        certDocName1 = viewModel != null ? viewModel.getCertDocName(1) : null;
        nameLabel = viewModel != null ? viewModel.getNameLabel() : null;
        certTitle = viewModel != null ? viewModel.getCertTitle() : null;
        // 0x800 is in every view-setting mask, so a new view model reruns the whole bind like
        // invalidateAll, but it leaves the attached click listeners alone.
        synchronized(this) {
            dirtyFlags |= 0x800l;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Runs when a LiveData registered under a local field id emits. The id picks the handler, and
     * each handler sets bit 1 << localFieldId (case 9 sets 0x200). Handlers act only on fieldId 0
     * and then return true so a rebind is scheduled; every other case returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHintTextChanged((LiveData<String>) object, fieldId);
            case 1 :
                return onStatusTextChanged((LiveData<String>) object, fieldId);
            case 2 :
                return onFirstButtonBackgroundChanged((LiveData<Drawable>) object, fieldId);
            case 3 :
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onFirstButtonTextChanged((LiveData<String>) object, fieldId);
            case 5 :
                return onSecondButtonTextChanged((LiveData<String>) object, fieldId);
            case 6 :
                return onStatusChanged((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onTimeTextChanged((LiveData<String>) object, fieldId);
            case 8 :
                return onRemarkTextChanged((LiveData<String>) object, fieldId);
            case 9 :
                return onCertificationItemChanged((LiveData<CertificationItem>) object, fieldId);
            case 10 :
                return onSecondButtonBackgroundChanged((LiveData<Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * The bit alone tells executeBindings which source to read again; the LiveData passed in plays
     * no part.
     */
    private boolean onHintTextChanged(LiveData<String> hintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusTextChanged(LiveData<String> statusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstButtonBackgroundChanged(LiveData<Drawable> background, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(LiveData<Boolean> enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstButtonTextChanged(LiveData<String> buttonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondButtonTextChanged(LiveData<String> buttonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(MutableLiveData<Integer> status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeTextChanged(LiveData<String> timeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkTextChanged(LiveData<String> remarkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onCertificationItemChanged(LiveData<CertificationItem> certificationItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondButtonBackgroundChanged(LiveData<Drawable> background, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the field under the lock, so changes that arrive during the pass set
     * fresh bits for the next pass instead of being lost. All derived bits are ORed into the local
     * copy only and vanish at the end of the pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        MsgCertificationViewModel viewModel = this.mViewModel;
        String hintTextValue;
        Drawable firstButtonBackground;
        boolean enabled;
        boolean reviewSucceeded;
        boolean unreviewed;
        boolean reviewed;
        String firstButtonText;
        String secondButtonText;
        String timeTextValue;
        String remarkTextValue;
        Drawable secondButtonBackground;
        CertificationItem certificationItem;
        String statusTextValue;
        String imageUrl;
        LiveData<CertificationItem> certificationItemData;
        int certificationType;
        int reviewStatus;
        Integer status;
        // Bits above 0x1fff mark which derived values have to be computed further down.
        if ((dirtyFlags & 0x1fffl) != 0) {
            // Each source block runs on its own bit, on 0x800 or on 0x1000. Example: uploadTitle
            // emits and onFieldChange sets 0x1. Since 0x1 & 0x1801 is non-zero, only this block
            // registers and reads, and later only hintText is written. The other values stay null,
            // but their setters are skipped because their masks miss 0x1.
            if ((dirtyFlags & 0x1801l) != 0) {
                LiveData<String> hintText = viewModel != null ? uploadTitle : null;
                // Moves observer slot 0 onto this LiveData, or drops it for null, so later
                // emissions come back through onFieldChange case 0.
                updateLiveDataRegistration(0, hintText);
                hintTextValue = hintText != null ? hintText.getValue() : null;
            } else {
                hintTextValue = null;
            }
            if ((dirtyFlags & 0x1802l) != 0) {
                LiveData<String> statusText = viewModel != null ? materialHint : null;
                updateLiveDataRegistration(1, statusText);
                statusTextValue = statusText != null ? statusText.getValue() : null;
            } else {
                statusTextValue = null;
            }
            if ((dirtyFlags & 0x1804l) != 0) {
                LiveData<Drawable> background = viewModel != null ? certIcon0 : null;
                updateLiveDataRegistration(2, background);
                firstButtonBackground = background != null ? background.getValue() : null;
            } else {
                firstButtonBackground = null;
            }
            // 0x1a48 joins invalidate, view model, certItem (0x200), uploadState (0x40) and
            // showPicPrompt (0x8), the inputs that feed the review and submit state.
            long certificationFlags = dirtyFlags & 0x1a48l;
            if (certificationFlags != 0) {
                LiveData<Boolean> enabledData;
                MutableLiveData<Integer> statusData;
                if (viewModel != null) {
                    // showPicPrompt and uploadState come straight from the view model, not from
                    // the cache. certType is a plain int, so a change to it is seen only when some
                    // other bit triggers this block.
                    enabledData = viewModel.showPicPrompt;
                    statusData = viewModel.uploadState;
                    certificationItemData = certItem;
                    certificationType = viewModel.certType;
                } else {
                    enabledData = null;
                    statusData = null;
                    certificationItemData = null;
                    certificationType = 0;
                }
                updateLiveDataRegistration(3, enabledData);
                updateLiveDataRegistration(6, statusData);
                updateLiveDataRegistration(9, certificationItemData);
                Boolean enabledValue = enabledData != null ? enabledData.getValue() : null;
                status = statusData != null ? statusData.getValue() : null;
                certificationItem = certificationItemData != null ? certificationItemData.getValue() : null;
                // safeUnbox turns a null Boolean into false.
                enabled = ViewDataBinding.safeUnbox(enabledValue);
                // A missing item gives reviewStatus 0, which is still compared against the
                // ReviewStatus values below.
                reviewStatus = certificationItem != null ? certificationItem.status : 0;
                reviewSucceeded = reviewStatus == ReviewStatus.Success.getValue();
                if (certificationFlags != 0) {
                    // 0x1000000 marks a successful review and 0x800000 any other status. The
                    // latter gates the upload-state test for certified further down.
                    if (reviewSucceeded) {
                        dirtyFlags |= 0x1000000l;
                    } else {
                        dirtyFlags |= 0x800000l;
                    }
                }
                // Only item, view model or invalidate bits recompute the Unreview split. A change
                // to uploadState or showPicPrompt alone leaves both flags false, and the container
                // block that reads them is then skipped as well.
                long itemFlags = dirtyFlags & 0x1a00l;
                if (itemFlags != 0) {
                    // reviewed is exactly the negation of unreviewed, so bits 0x2000000 and
                    // 0x400000 are always set together and both mean the status is not Unreview.
                    unreviewed = reviewStatus == ReviewStatus.Unreview.getValue();
                    reviewed = reviewStatus != ReviewStatus.Unreview.getValue();
                    if (itemFlags != 0) {
                        if (unreviewed) {
                            dirtyFlags |= 0x4000000l;
                        } else {
                            dirtyFlags |= 0x2000000l;
                        }
                    }
                    if ((dirtyFlags & 0x1a00l) != 0) {
                        if (reviewed) {
                            dirtyFlags |= 0x400000l;
                        } else {
                            dirtyFlags |= 0x200000l;
                        }
                    }
                } else {
                    unreviewed = false;
                    reviewed = false;
                }
                if ((dirtyFlags & 0x1a00l) != 0) {
                    // The round image takes the first entry of item.urls. getFromList returns null
                    // for a null list or an index past its end, so an empty list binds a null URL.
                    List<String> imageUrls = certificationItem != null ? certificationItem.urls : null;
                    imageUrl = imageUrls != null ? ViewDataBinding.getFromList(imageUrls, 0) : null;
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
                status = null;
                certificationItem = null;
                certificationItemData = null;
                reviewStatus = 0;
                reviewSucceeded = false;
                enabled = false;
                unreviewed = false;
                reviewed = false;
                certificationType = 0;
            }
            if ((dirtyFlags & 0x1810l) != 0) {
                LiveData<String> buttonText = viewModel != null ? certDocName0 : null;
                updateLiveDataRegistration(4, buttonText);
                firstButtonText = buttonText != null ? buttonText.getValue() : null;
            } else {
                firstButtonText = null;
            }
            if ((dirtyFlags & 0x1820l) != 0) {
                LiveData<String> buttonText = viewModel != null ? certDocName1 : null;
                updateLiveDataRegistration(5, buttonText);
                secondButtonText = buttonText != null ? buttonText.getValue() : null;
            } else {
                secondButtonText = null;
            }
            if ((dirtyFlags & 0x1880l) != 0) {
                LiveData<String> timeText = viewModel != null ? nameLabel : null;
                updateLiveDataRegistration(7, timeText);
                timeTextValue = timeText != null ? timeText.getValue() : null;
            } else {
                timeTextValue = null;
            }
            if ((dirtyFlags & 0x1900l) != 0) {
                LiveData<String> remarkText = viewModel != null ? certTitle : null;
                updateLiveDataRegistration(8, remarkText);
                remarkTextValue = remarkText != null ? remarkText.getValue() : null;
            } else {
                remarkTextValue = null;
            }
            if ((dirtyFlags & 0x1c00l) != 0) {
                LiveData<Drawable> background = viewModel != null ? certIcon1 : null;
                updateLiveDataRegistration(10, background);
                secondButtonBackground = background != null ? background.getValue() : null;
            } else {
                secondButtonBackground = null;
            }
        } else {
            secondButtonText = null;
            imageUrl = null;
            hintTextValue = null;
            secondButtonBackground = null;
            status = null;
            statusTextValue = null;
            firstButtonBackground = null;
            firstButtonText = null;
            certificationItem = null;
            certificationItemData = null;
            timeTextValue = null;
            remarkTextValue = null;
            certificationType = 0;
            reviewSucceeded = false;
            enabled = false;
            reviewStatus = 0;
            unreviewed = false;
            reviewed = false;
        }
        String inputContent;
        boolean inputEmpty;
        boolean inputNotEmpty;
        // 0x2400000 is set only when the status is not Unreview, and only then is the typed name
        // read. customName is a plain field, so editing it alone never triggers a rebind.
        if ((dirtyFlags & 0x2400000l) != 0) {
            inputContent = viewModel != null ? viewModel.customName : null;
            inputEmpty = TextUtils.isEmpty(inputContent);
            if ((dirtyFlags & 0x400000l) != 0) {
                // 0x4000 means empty input and 0x2000 non-empty input. 0x2000 later lets the
                // comparison with item.text run.
                dirtyFlags |= inputEmpty ? 0x4000l : 0x2000l;
            }
            long notUnreviewedFlags = dirtyFlags & 0x2000000l;
            if (notUnreviewedFlags != 0) {
                inputNotEmpty = !inputEmpty;
                if (notUnreviewedFlags != 0) {
                    // 0x10000 marks non-empty input; it later gates whether inputDiffers keeps its
                    // computed value.
                    dirtyFlags |= inputNotEmpty ? 0x10000l : 0x8000l;
                }
            } else {
                inputNotEmpty = false;
            }
        } else {
            inputContent = null;
            inputEmpty = false;
            inputNotEmpty = false;
        }
        boolean certified;
        // Without a successful review, an uploadState of 1 also counts as certified. safeUnbox
        // turns a null status into 0, which never matches.
        if ((dirtyFlags & 0x800000l) != 0 && 1 == ViewDataBinding.safeUnbox(status)) {
            certified = true;
        } else {
            certified = false;
        }
        // The result is certified = review succeeded, or uploadState is 1. Example: a review that
        // has not succeeded with uploadState 1 gives true, and with uploadState null gives false.
        long certifiedFlags = dirtyFlags & 0x1a48l;
        if (certifiedFlags != 0) {
            if (reviewSucceeded) {
                certified = true;
            }
            if (certifiedFlags != 0) {
                if (certified) {
                    dirtyFlags |= 0x10000000l;
                } else {
                    dirtyFlags |= 0x8000000l;
                }
            }
        } else {
            certified = false;
        }
        boolean submitVisible;
        // Submit becomes visible only when certified is true and showPicPrompt is false.
        // 0x10000000 carries the certified case here, and the !certified check further down covers
        // the other case.
        if ((dirtyFlags & 0x10000000l) != 0) {
            submitVisible = !enabled;
        } else {
            submitVisible = false;
        }
        boolean inputDiffers;
        boolean inputMatches;
        // Runs when the input is non-empty and the status is not Unreview (0x10000 or 0x2000). The
        // item LiveData is registered again in slot 9, the same slot as above, so observation
        // stays on certItem.
        if ((dirtyFlags & 0x12000l) != 0) {
            LiveData<CertificationItem> itemData = viewModel != null ? certItem
                    : certificationItemData;
            updateLiveDataRegistration(9, itemData);
            CertificationItem item = itemData != null ? itemData.getValue() : certificationItem;
            // TextUtils.equals treats two nulls as equal, but the input is non-empty here, so a
            // null item text never matches.
            inputMatches = TextUtils.equals(inputContent, item != null ? item.text : null);
            if ((dirtyFlags & 0x10000l) != 0) {
                inputDiffers = !inputMatches;
            } else {
                inputDiffers = false;
            }
        } else {
            inputDiffers = false;
            inputMatches = false;
        }
        // Example: a reviewed status with empty input makes inputMatches true without any
        // comparison, so the action container shows.
        if ((dirtyFlags & 0x400000l) != 0) {
            if (inputEmpty) {
                inputMatches = true;
            }
        } else {
            inputMatches = false;
        }
        // inputDiffers survives only when the status is not Unreview and the input is non-empty.
        // It is then true exactly when that input differs from item.text.
        if ((dirtyFlags & 0x2000000l) == 0 || !inputNotEmpty) {
            inputDiffers = false;
        }
        long submitFlags = dirtyFlags & 0x1a48l;
        int submitTextVisibility;
        if (submitFlags != 0) {
            if (!certified) {
                submitVisible = false;
            }
            if (submitFlags != 0) {
                dirtyFlags |= submitVisible ? 0x100000l : 0x80000l;
            }
            if (!submitVisible) {
                // INVISIBLE keeps the layout space.
                submitTextVisibility = View.INVISIBLE;
            } else {
                submitTextVisibility = View.VISIBLE;
            }
        } else {
            // This VISIBLE is never written, because submitText is set only under 0x1a48.
            submitTextVisibility = View.VISIBLE;
        }
        long containerFlags = dirtyFlags & 0x1a00l;
        int actionContainerVisibility;
        int statusContainerVisibility;
        if (containerFlags != 0) {
            // The action container shows only when the status is reviewed and the input is empty
            // or equals item.text. The status container shows when the status is unreviewed or
            // a non-empty input differs. Example: reviewed, input "a", content "a" shows the
            // action container and hides the status one.
            if (!reviewed) {
                inputMatches = false;
            }
            // Unreview forces the status container visible whatever the input. Example: status
            // Unreview with any input shows statusContainer and hides actionContainer, because
            // reviewed is false.
            if (unreviewed) {
                inputDiffers = true;
            }
            if (containerFlags != 0) {
                dirtyFlags |= inputMatches ? 0x40000l : 0x20000l;
            }
            if ((dirtyFlags & 0x1a00l) != 0) {
                dirtyFlags |= inputDiffers ? 0x40000000l : 0x20000000l;
            }
            actionContainerVisibility = inputMatches ? View.VISIBLE : View.INVISIBLE;
            statusContainerVisibility = inputDiffers ? View.VISIBLE : View.INVISIBLE;
        } else {
            // 0 equals View.VISIBLE, but it is never written, because the containers are set only
            // under 0x1a00.
            statusContainerVisibility = 0;
            actionContainerVisibility = 0;
        }
        // Each setter runs under the same mask that computed its value, so a value that stayed
        // null because it was skipped is never written to a view.
        if ((dirtyFlags & 0x1810l) != 0) {
            TextViewBindingAdapter.setText(this.realNameText, firstButtonText);
        }
        if ((dirtyFlags & 0x1804l) != 0) {
            ViewBindingAdapter.setBackground(this.realNameText, firstButtonBackground);
        }
        // Listeners are attached only on a full invalidation. They keep working across view models
        // because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x1000l) != 0) {
            this.realNameText.setOnClickListener(thirdClickListener);
            this.idNumberText.setOnClickListener(fourthClickListener);
            this.statusIcon.setOnClickListener(firstClickListener);
            this.tipText.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x1820l) != 0) {
            TextViewBindingAdapter.setText(this.idNumberText, secondButtonText);
        }
        if ((dirtyFlags & 0x1c00l) != 0) {
            ViewBindingAdapter.setBackground(this.idNumberText, secondButtonBackground);
        }
        if ((dirtyFlags & 0x1a00l) != 0) {
            this.statusContainer.setVisibility(statusContainerVisibility);
            // imageUrl is null when the item or its urls list is missing or empty.
            MsgCertificationViewModel.bindRoundImageSrc(this.arrowIcon, imageUrl);
            this.actionContainer.setVisibility(actionContainerVisibility);
        }
        if ((dirtyFlags & 0x1802l) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
        if ((dirtyFlags & 0x1801l) != 0) {
            TextViewBindingAdapter.setText(this.hintText, hintTextValue);
        }
        if ((dirtyFlags & 0x1a48l) != 0) {
            // These helpers receive the raw review status, upload state, showPicPrompt flag and
            // certType, and they run together because all of them depend on the 0x1a48 inputs.
            MsgCertificationViewModel.bindTextViewStatus(this.actionText, reviewStatus, status, enabled, certificationType);
            this.submitText.setVisibility(submitTextVisibility);
            MsgCertificationViewModel.bindCheckStatus(this.tipText, reviewStatus, status, enabled);
        }
        if ((dirtyFlags & 0x1880l) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeTextValue);
        }
        if ((dirtyFlags & 0x1900l) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, remarkTextValue);
        }
    }

    /**
     * Dispatches by source id: statusIcon (1) dismisses the page, tipText (2) submits, and
     * realNameText (3) and idNumberText (4) call onCheckClick with index 0 and 1. A click made
     * while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean hasViewModel = false;
        MsgCertificationViewModel viewModel = null;

        switch(sourceId) {
            case 2: {
                viewModel = this.mViewModel;
                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {
                    viewModel.onSubmitClick(view);
                }
                break;
            }
            case 4: {
                viewModel = this.mViewModel;
                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {
                    viewModel.onCheckClick(view, 1);
                }
                break;
            }
            case 3: {
                viewModel = this.mViewModel;
                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {
                    viewModel.onCheckClick(view, 0);
                }
                break;
            }
            case 1: {
                viewModel = this.mViewModel;
                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {
                    viewModel.dismissPage();
                }
                break;
            }
        }
    }
}
