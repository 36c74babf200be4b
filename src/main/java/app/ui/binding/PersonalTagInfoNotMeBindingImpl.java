/*
 * Binds a profile tag view model to a layout of text views, images and sub-layouts, setting their
 * texts, right-hand drawables and visibility. setProfile caches six LiveData sources taken from
 * the view model and marks the binding dirty. onFieldChange sets one bit per observed source when
 * that source's value changes. executeBindings reads the bits, registers each source it reads,
 * works out the texts and show/hide rules, and writes only the views whose inputs changed.
 * mDirtyFlags is the state these paths share, and it is read and written only while holding the
 * binding's own lock.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.rapidapp.business.user.profile.TagInfoViewModel;

public class PersonalTagInfoNotMeBindingImpl extends PersonalTagInfoNotMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    /**
     * Maps the two ids that have no binding tag to slots 15 and 16 of the bindings array;
     * mapBindings finds every other view by its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewIdsWithIndex;

            static {
                sIncludedLayouts = null;
                sViewIdsWithIndex = new android.util.SparseIntArray();
                sViewIdsWithIndex.put(R.id.user_id, 15);
        sViewIdsWithIndex.put(R.id.personal_tag_user_id, 16);
    }
    /**
     * The root, the four layouts and the two images are only updated here; the text views and
     * tagLayout are fields of the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout levelLayout;
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout tagLayout2;
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout remarkLayout;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final ImageView badgeImage;
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout extraLayout;
    /**
     * Filled by setProfile and read by executeBindings instead of the view model getters;
     * registered as local fields 1, 2, 3 and 7 (strings) and 5 and 6 (drawables).
     */
    private LiveData<String> hometownText, userInfoText, companyOrIndustryName, industryOrStudentName;
    private LiveData<Drawable> educationIcon, companyIcon;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public PersonalTagInfoNotMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                // 17 is the size of the bindings array, covering slots 0 (root) to 16.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludedLayouts, sViewIdsWithIndex));
            }
            private PersonalTagInfoNotMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching cases 0 to 7 in onFieldChange; the
        // casts hand views to the superclass in its constructor's parameter order.
        super(bindingComponent, root, 8
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[6]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[12]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[10]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[2]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[4]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[5]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[16]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[15]
            );
                    this.rootLayout = (android.widget.LinearLayout) bindings[0];
                // The tags are only needed by mapBindings; clearing them leaves each view's tag
                // free.
                this.rootLayout.setTag(null);
                this.levelLayout = (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[1];
                this.levelLayout.setTag(null);
                this.tagLayout2 = (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[11];
                this.tagLayout2.setTag(null);
                this.remarkLayout = (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[13];
                this.remarkLayout.setTag(null);
                this.avatarImage = (ImageView) bindings[3];
                this.avatarImage.setTag(null);
                this.badgeImage = (ImageView) bindings[7];
                this.badgeImage.setTag(null);
                this.extraLayout = (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[9];
                this.extraLayout.setTag(null);
                this.nameText.setTag(null);
                this.idText.setTag(null);
                this.fansText.setTag(null);
                this.followText.setTag(null);
                this.likeText.setTag(null);
                this.visitText.setTag(null);
                this.giftText.setTag(null);
                this.tagLayout.setTag(null);
                // Links the root view to this binding so the binding can be looked up from the
                // view.
                setRootTag(root);
            // Schedules the first full pass so every view is written once before any source fires.
            invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 to 0x80 are one bit per local field 0 to 7, 0x100 marks a new
                // profile and 0x200 marks a full invalidate. Every view mask in executeBindings
                // includes 0x200, so this rewrites all views.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any dirtying call until executeBindings zeroes the flags at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 46 is the same id that setProfile passes to notifyPropertyChanged; any other id
            // returns false and changes nothing.
            if (46 == variableId) {
                    setProfile((TagInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

    @Override
    public void setProfile(@Nullable TagInfoViewModel Profile) {
        this.mProfile = Profile;
        // each getter maps the profile anew, so the rows keep the sources of this view model
        hometownText = Profile != null ? Profile.getHometownText() : null;
        userInfoText = Profile != null ? Profile.getUserInfoText() : null;
        companyOrIndustryName = Profile != null ? Profile.getCompanyOrIndustryName() : null;
        educationIcon = Profile != null ? Profile.getEducationIcon() : null;
        companyIcon = Profile != null ? Profile.getCompanyIcon() : null;
        industryOrStudentName = Profile != null ? Profile.getIndustryOrStudentName() : null;
        synchronized(this) {
            // 0x100 is in every view mask, so swapping the profile rebinds all views even if no
            // LiveData has fired.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of variable 46 that it changed; the rebind request that follows
        // schedules the pass.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration for that source; a true
        // result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileInfo((LiveData<CustomProfileInfo>) object, fieldId);
            case 1 :
                // Local field 1 is registered with hometownText, whatever the handler's name says.
                return onChangeViewModelNickname((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelRemark((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTag((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeUserStatus((LiveData<UserEntity>) object, fieldId);
            case 5 :
                return onChangeViewModelBadge((LiveData<Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelAvatar((LiveData<Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelSignature((LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << n for local field n; for example, field 5 sets 0x20. Only fieldId
     * 0, the whole-value change a LiveData reports, counts; other ids return false.
     */
    private boolean onChangeProfileInfo(LiveData<CustomProfileInfo> ProfileProfileInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(LiveData<String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(LiveData<String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag(LiveData<String> ViewModelTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserStatus(LiveData<UserEntity> userStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadge(LiveData<Drawable> ViewModelBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(LiveData<Drawable> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignature(LiveData<String> ViewModelSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so a change arriving mid-pass sets
        // fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a concurrent setProfile cannot switch it mid-pass; that
        // call's 0x100 bit brings another pass.
        TagInfoViewModel viewModel = this.mProfile;
        String fansCertificationText;
        boolean nicknameIsNull;
        boolean remarkIsNull;
        boolean tagEmpty;
        LiveData<String> viewModelSignature;
        CustomProfileInfo profileInfoValue;
        int heightVisibility;
        boolean fansCertificationIsNull;
        String remarkValue;
        String heightText;
        int signatureVisibility;
        LiveData<CustomProfileInfo> profileInfo;
        Drawable avatarValue;
        CustomProfileInfo.CertificationItem idCertification;
        String idCertificationText;
        boolean signatureEmpty;
        boolean idCertificationIsNull;
        int tagVisibility;
        String signatureValue;
        String tagValue;
        String nicknameValue;
        Drawable badgeValue;
        // 0x3ff covers the ten base bits. Bits above 0x200 are only set inside this pass to record
        // which branch a value took, and some later steps test them.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x301 is a full invalidate, a new profile, or a change in the profileInfo value.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    profileInfo = viewModel.profileInfoLiveData;
                } else {
                    profileInfo = null;
                }
                // Registering on every pass moves the observer to the current LiveData; passing
                // null drops it.
                updateLiveDataRegistration(0, profileInfo);
                if (profileInfo != null) {
                    profileInfoValue = profileInfo.getValue();
                } else {
                    profileInfoValue = null;
                }
                Integer height;
                CustomProfileInfo.CertificationItem fansCertification;
                if (profileInfoValue != null) {
                    height = profileInfoValue.height;
                    // school feeds fansText and degree feeds idText.
                    fansCertification = profileInfoValue.school;
                    idCertification = profileInfoValue.degree;
                } else {
                    height = null;
                    fansCertification = null;
                    idCertification = null;
                }
                // For example, a height of 170 gives "170CM" for followText; a null height hides
                // followText and tagLayout2 through heightVisibility.
                heightText = height + "CM";
                boolean heightIsNull = height == null;
                fansCertificationIsNull = fansCertification == null;
                idCertificationIsNull = idCertification == null;
                if ((dirtyFlags & 0x301L) != 0) {
                    dirtyFlags |= heightIsNull ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (fansCertificationIsNull) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // The degree-present bit 0x400000 later triggers the reread of the degree text in
                // the block that starts at the 0x4002400000 test.
                if ((dirtyFlags & 0x200000301L) != 0) {
                    if (idCertificationIsNull) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if (fansCertification != null) {
                    fansCertificationText = fansCertification.text;
                } else {
                    fansCertificationText = null;
                }
                if (idCertification != null) {
                    idCertificationText = idCertification.text;
                } else {
                    idCertificationText = null;
                }
                heightVisibility = heightIsNull ? View.GONE : View.VISIBLE;
            } else {
                idCertificationIsNull = false;
                profileInfoValue = null;
                heightText = null;
                heightVisibility = 0;
                idCertificationText = null;
                fansCertificationIsNull = false;
                profileInfo = null;
                fansCertificationText = null;
                idCertification = null;
            }
            if ((dirtyFlags & 0x312L) != 0) {
                LiveData<String> viewModelNickname;
                if (viewModel != null) {
                    // hometownText feeds likeText and also decides whether extraLayout is shown.
                    viewModelNickname = hometownText;
                } else {
                    viewModelNickname = null;
                }
                updateLiveDataRegistration(1, viewModelNickname);
                if (viewModelNickname != null) {
                    nicknameValue = viewModelNickname.getValue();
                } else {
                    nicknameValue = null;
                }
                nicknameIsNull = nicknameValue == null;
                if ((dirtyFlags & 0x312L) != 0) {
                    if (nicknameIsNull) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
            } else {
                nicknameValue = null;
                nicknameIsNull = false;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<String> viewModelRemark;
                if (viewModel != null) {
                    // userInfoText feeds nameText and decides whether remarkLayout is shown.
                    viewModelRemark = userInfoText;
                } else {
                    viewModelRemark = null;
                }
                updateLiveDataRegistration(2, viewModelRemark);
                if (viewModelRemark != null) {
                    remarkValue = viewModelRemark.getValue();
                } else {
                    remarkValue = null;
                }
                remarkIsNull = remarkValue == null;
                if ((dirtyFlags & 0x304L) != 0) {
                    if (remarkIsNull) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                remarkValue = null;
                remarkIsNull = false;
            }
            if ((dirtyFlags & 0x388L) != 0) {
                LiveData<String> viewModelTag;
                if (viewModel != null) {
                    // companyOrIndustryName feeds visitText.
                    viewModelTag = companyOrIndustryName;
                } else {
                    viewModelTag = null;
                }
                updateLiveDataRegistration(3, viewModelTag);
                if (viewModelTag != null) {
                    tagValue = viewModelTag.getValue();
                } else {
                    tagValue = null;
                }
                tagEmpty = TextUtils.isEmpty(tagValue);
                if ((dirtyFlags & 0x388L) != 0) {
                    if (tagEmpty) {
                        // Either tag bit makes the 0x4002000000 test true later, so the
                        // industryOrStudentName value is read again whenever this block ran.
                        dirtyFlags |= 0x2000000L | 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x1000000L | 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    dirtyFlags |= tagEmpty ? 0x8000000L : 0x4000000L;
                }
                // When only 0x80 fired, the tag is still read for the shared rules but
                // tagVisibility stays VISIBLE; it goes unused then, because visitText is only
                // written under 0x308.
                if ((dirtyFlags & 0x308L) != 0 && tagEmpty) {
                    tagVisibility = View.GONE;
                } else {
                    tagVisibility = View.VISIBLE;
                }
            } else {
                tagValue = null;
                tagEmpty = false;
                tagVisibility = 0;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Drawable> viewModelBadge;
                if (viewModel != null) {
                    // educationIcon becomes the right-hand drawable of fansText.
                    viewModelBadge = educationIcon;
                } else {
                    viewModelBadge = null;
                }
                updateLiveDataRegistration(5, viewModelBadge);
                if (viewModelBadge != null) {
                    badgeValue = viewModelBadge.getValue();
                } else {
                    badgeValue = null;
                }
            } else {
                badgeValue = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Drawable> viewModelAvatar;
                if (viewModel != null) {
                    // companyIcon becomes the right-hand drawable of visitText.
                    viewModelAvatar = companyIcon;
                } else {
                    viewModelAvatar = null;
                }
                updateLiveDataRegistration(6, viewModelAvatar);
                if (viewModelAvatar != null) {
                    avatarValue = viewModelAvatar.getValue();
                } else {
                    avatarValue = null;
                }
            } else {
                avatarValue = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // industryOrStudentName feeds giftText.
                    viewModelSignature = industryOrStudentName;
                } else {
                    viewModelSignature = null;
                }
                updateLiveDataRegistration(7, viewModelSignature);
                if (viewModelSignature != null) {
                    signatureValue = viewModelSignature.getValue();
                } else {
                    signatureValue = null;
                }
                signatureEmpty = TextUtils.isEmpty(signatureValue);
                if ((dirtyFlags & 0x380L) != 0) {
                    dirtyFlags |= signatureEmpty ? 0x20000000L : 0x10000000L;
                }
                signatureVisibility = signatureEmpty ? View.GONE : View.VISIBLE;
            } else {
                signatureValue = null;
                viewModelSignature = null;
                signatureEmpty = false;
                signatureVisibility = 0;
            }
        } else {
            nicknameValue = null;
            remarkValue = null;
            heightVisibility = 0;
            badgeValue = null;
            tagValue = null;
            fansCertificationIsNull = false;
            tagVisibility = 0;
            heightText = null;
            idCertificationIsNull = false;
            avatarValue = null;
            fansCertificationText = null;
            signatureVisibility = 0;
            signatureValue = null;
            profileInfoValue = null;
            viewModelSignature = null;
            nicknameIsNull = false;
            idCertificationText = null;
            remarkIsNull = false;
            profileInfo = null;
            tagEmpty = false;
            idCertification = null;
            signatureEmpty = false;
        }
        boolean nicknameEmpty;
        // Only computed when the nickname value was non-null; the null case is forced to empty
        // under the 0x312 test below.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            nicknameEmpty = TextUtils.isEmpty(nicknameValue);
        } else {
            nicknameEmpty = false;
        }
        boolean remarkEmpty;
        if ((dirtyFlags & 0x40000000L) != 0) {
            remarkEmpty = TextUtils.isEmpty(remarkValue);
        } else {
            remarkEmpty = false;
        }
        boolean idCertificationTextEmpty;
        // Enters when the degree is present or when the companyOrIndustryName block ran.
        if ((dirtyFlags & 0x4002400000L) != 0) {
            if ((dirtyFlags & 0x400000L) != 0) {
                if (viewModel != null) {
                    profileInfo = viewModel.profileInfoLiveData;
                }
                updateLiveDataRegistration(0, profileInfo);
                // Reads the degree from the current profileInfo value so idCertificationTextEmpty
                // matches the text written to idText.
                CustomProfileInfo info = profileInfo != null ? profileInfo.getValue() : profileInfoValue;
                if (info != null) {
                    idCertification = info.degree;
                }
                if (idCertification != null) {
                    idCertificationText = idCertification.text;
                }
                idCertificationTextEmpty = TextUtils.isEmpty(idCertificationText);
            } else {
                idCertificationTextEmpty = false;
            }
            // Makes signatureEmpty known when only 0x8 fired, since the 0x380 block above skips
            // then. For example, a change to companyOrIndustryName alone sets a tag bit here and
            // the signature is read again.
            if ((dirtyFlags & 0x4002000000L) != 0) {
                LiveData<String> signatureLiveData = viewModel != null ? industryOrStudentName : viewModelSignature;
                updateLiveDataRegistration(7, signatureLiveData);
                if (signatureLiveData != null) {
                    signatureValue = signatureLiveData.getValue();
                }
                signatureEmpty = TextUtils.isEmpty(signatureValue);
                if ((dirtyFlags & 0x380L) != 0) {
                    dirtyFlags |= signatureEmpty ? 0x20000000L : 0x10000000L;
                }
            }
        } else {
            idCertificationTextEmpty = false;
        }
        boolean fansCertificationTextEmpty;
        if ((dirtyFlags & 0x400000000L) != 0) {
            fansCertificationTextEmpty = TextUtils.isEmpty(fansCertificationText);
        } else {
            fansCertificationTextEmpty = false;
        }
        boolean certificationHidden;
        int idVisibility;
        int fansVisibility;
        if ((dirtyFlags & 0x301L) != 0) {
            // The degree is hidden when it is missing or its text is empty.
            if (idCertificationIsNull) {
                certificationHidden = true;
            } else {
                certificationHidden = idCertificationTextEmpty;
            }
            // A missing school counts as empty text, so fansText is GONE.
            if (fansCertificationIsNull) {
                fansCertificationTextEmpty = true;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                dirtyFlags |= certificationHidden ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (fansCertificationTextEmpty) {
                    dirtyFlags |= 0x20000L | 0x200000000L | 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x100000000L | 0x10000000000L;
                }
            }
            idVisibility = certificationHidden ? View.GONE : View.VISIBLE;
            fansVisibility = fansCertificationTextEmpty ? View.GONE : View.VISIBLE;
        } else {
            idVisibility = 0;
            fansVisibility = 0;
            fansCertificationTextEmpty = false;
            certificationHidden = false;
        }
        int levelLayoutVisibility;
        int avatarImageVisibility;
        if ((dirtyFlags & 0x388L) != 0) {
            boolean tagAndSignatureEmpty;
            // levelLayout is GONE only when both values are empty, and avatarImage is shown only
            // when both are non-empty. For example, tag "" and signature "B" give levelLayout
            // VISIBLE and avatarImage GONE, and tag "A" with signature "B" shows both.
            if (tagEmpty) {
                tagAndSignatureEmpty = signatureEmpty;
            } else {
                tagAndSignatureEmpty = false;
            }
            if (tagEmpty) {
                signatureEmpty = true;
            }
            if ((dirtyFlags & 0x388L) != 0) {
                dirtyFlags |= tagAndSignatureEmpty ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x388L) != 0) {
                dirtyFlags |= signatureEmpty ? 0x800L : 0x400L;
            }
            levelLayoutVisibility = tagAndSignatureEmpty ? View.GONE : View.VISIBLE;
            avatarImageVisibility = signatureEmpty ? View.GONE : View.VISIBLE;
        } else {
            levelLayoutVisibility = 0;
            avatarImageVisibility = 0;
        }
        int remarkLayoutVisibility;
        if ((dirtyFlags & 0x304L) != 0) {
            // remarkEmpty was only computed for a non-null value, so a null remark is marked empty
            // here; remarkLayout is GONE for null or "".
            if (remarkIsNull) {
                remarkEmpty = true;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                dirtyFlags |= remarkEmpty ? 0x200000000000L : 0x100000000000L;
            }
            remarkLayoutVisibility = remarkEmpty ? View.GONE : View.VISIBLE;
        } else {
            remarkLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x312L) != 0) {
            // A null hometown text counts as empty, which hides extraLayout below.
            if (nicknameIsNull) {
                nicknameEmpty = true;
            }
            if ((dirtyFlags & 0x312L) != 0) {
                dirtyFlags |= nicknameEmpty ? 0x8000000000000L : 0x4000000000000L;
            }
        } else {
            nicknameEmpty = false;
        }
        int tagLayoutVisibility;
        if ((dirtyFlags & 0x301L) != 0) {
            // the tag layout is hidden only when both certification items are hidden
            if (!fansCertificationTextEmpty) {
                certificationHidden = false;
            }
            if (fansCertificationTextEmpty) {
                // From here on, idCertificationIsNull means "degree missing or school text empty",
                // and it decides badgeImage.
                idCertificationIsNull = true;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                dirtyFlags |= certificationHidden ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                dirtyFlags |= idCertificationIsNull ? 0x2000000000L : 0x1000000000L;
            }
            tagLayoutVisibility = certificationHidden ? View.GONE : View.VISIBLE;
        } else {
            tagLayoutVisibility = 0;
            idCertificationIsNull = false;
        }
        boolean statusHidden;
        // The user is registered only when the hometown text is non-empty.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            LiveData<UserEntity> userInfo;
            if (viewModel != null) {
                userInfo = viewModel.userInfoLiveData;
            } else {
                userInfo = null;
            }
            updateLiveDataRegistration(4, userInfo);
            // UserEntity holds no status, so the row follows the hometown text alone
            statusHidden = false;
        } else {
            statusHidden = false;
        }
        int extraLayoutVisibility;
        if ((dirtyFlags & 0x312L) != 0) {
            if (nicknameEmpty) {
                statusHidden = true;
            }
            if ((dirtyFlags & 0x312L) != 0) {
                dirtyFlags |= statusHidden ? 0x2000000000000L : 0x1000000000000L;
            }
            extraLayoutVisibility = statusHidden ? View.GONE : View.VISIBLE;
        } else {
            extraLayoutVisibility = 0;
        }
        // 0x1000000000 is set only when that combined flag is false, so the degree text is checked
        // for emptiness in that case.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            idCertificationTextEmpty = TextUtils.isEmpty(idCertificationText);
        }
        int badgeImageVisibility;
        // badgeImage is shown only when both the school text and the degree text are non-empty.
        // For example, school "A" and degree "B" give VISIBLE, while school "A" and degree "" give
        // GONE.
        if ((dirtyFlags & 0x301L) != 0) {
            if (idCertificationIsNull) {
                idCertificationTextEmpty = true;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                dirtyFlags |= idCertificationTextEmpty ? 0x800000000000L : 0x400000000000L;
            }
            badgeImageVisibility = idCertificationTextEmpty ? View.GONE : View.VISIBLE;
        } else {
            badgeImageVisibility = 0;
        }
        // The writes are grouped by the same masks, so views whose inputs did not change are left
        // alone.
        if ((dirtyFlags & 0x388L) != 0) {
            this.levelLayout.setVisibility(levelLayoutVisibility);
            this.avatarImage.setVisibility(avatarImageVisibility);
        }
        // tagLayout2 and followText share heightVisibility, so both hide together when height is
        // null.
        if ((dirtyFlags & 0x301L) != 0) {
            this.tagLayout2.setVisibility(heightVisibility);
            this.badgeImage.setVisibility(badgeImageVisibility);
            TextViewBindingAdapter.setText(this.idText, idCertificationText);
            this.idText.setVisibility(idVisibility);
            TextViewBindingAdapter.setText(this.fansText, fansCertificationText);
            this.fansText.setVisibility(fansVisibility);
            TextViewBindingAdapter.setText(this.followText, heightText);
            this.followText.setVisibility(heightVisibility);
            this.tagLayout.setVisibility(tagLayoutVisibility);
        }
        // nameText shows the userInfoText value.
        if ((dirtyFlags & 0x304L) != 0) {
            this.remarkLayout.setVisibility(remarkLayoutVisibility);
            TextViewBindingAdapter.setText(this.nameText, remarkValue);
        }
        if ((dirtyFlags & 0x312L) != 0) {
            this.extraLayout.setVisibility(extraLayoutVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.fansText, badgeValue);
        }
        // 0x302 leaves out 0x10: likeText depends only on hometownText, while extraLayout's 0x312
        // test also includes the userInfo bit.
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.likeText, nicknameValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.visitText, tagValue);
            this.visitText.setVisibility(tagVisibility);
        }
        // Set separately from visitText's text so that an icon change alone does not rewrite the
        // text.
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.visitText, avatarValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // giftText is GONE when the industryOrStudentName value is null or empty.
            TextViewBindingAdapter.setText(this.giftText, signatureValue);
            this.giftText.setVisibility(signatureVisibility);
        }
    }
}
