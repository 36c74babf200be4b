/*
 * Keeps a profile detail layout (profession, organization, education, degree, hometown, height,
 * drink, smoke and exercise rows, plus a tag banner) in step with LiveData from a
 * ProfileInfoViewModel, and sends row clicks back to that view model. A new view model or a
 * changed LiveData value sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes a snapshot of those bits, re-reads only the affected sources, works out texts and
 * GONE/VISIBLE states, and writes only the views that depend on them. Twelve click listeners are
 * created once in the constructor and dispatched by source id in _internalCallbackOnClick.
 */
package com.tencent.rapidapp.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.generated.callback.ClickCallback;
import com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel;
import com.tencent.rapidapp.business.user.profile.ProfileInfoViewModel;

import cyvetro.TagType;

/**
 * Implements ClickCallback.Listener itself, so each ClickCallback made in the constructor calls
 * back into _internalCallbackOnClick with the source id it was built with.
 */
public class PersonalTaginfoIsmeBindingImpl extends PersonalTaginfoIsmeBinding implements ClickCallback.Listener {

    // includes
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps three view ids to slots 18 to 20 of the 21-slot bindings array (tag_layout,
        // profile_info_empty_holder, empty_title). They are found by id, are handed to the
        // superclass, and are never written by executeBindings.
        sViewsWithIds.put(R.id.tag_layout, 18);
        sViewsWithIds.put(R.id.profile_info_empty_holder, 19);
        sViewsWithIds.put(R.id.empty_title, 20);
    }

    /**
     * Bits 0x1 to 0x100 stand for the nine LiveData sources (local field id n sets 1 << n). 0x200
     * marks a new view model and 0x400 marks a full rebind. The starting value -1 makes
     * hasPendingBindings true until the constructor's invalidateAll replaces it with 0x400. Every
     * read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

// listeners
@Nullable
private final View.OnClickListener mCallback94;
@Nullable
private final View.OnClickListener mCallback95;
@Nullable
private final View.OnClickListener mCallback92;
@Nullable
private final View.OnClickListener mCallback93;
@Nullable
private final View.OnClickListener mCallback90;
@Nullable
private final View.OnClickListener mCallback91;
@Nullable
private final View.OnClickListener mCallback89;
@Nullable
private final View.OnClickListener mCallback87;
@Nullable
private final View.OnClickListener mCallback86;
@Nullable
private final View.OnClickListener mCallback88;
@Nullable
private final View.OnClickListener mCallback84;
@Nullable
private final View.OnClickListener mCallback85;

// constructor
public PersonalTaginfoIsmeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills 21 slots: the tagged bound views by index, plus
    // the three id-mapped views from sViewsWithIds. The private constructor then casts each slot
    // to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
}

private PersonalTaginfoIsmeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 9 is the count of observable local fields, matching localFieldId 0 to 8 in onFieldChange.
    // The order of the casts must match the order of the superclass's view parameters, or a view
    // lands in the wrong field or fails the cast.
    super(bindingComponent, root, 9
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[11]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[8]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[7]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[2]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[1]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[3]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.tencent.rapidapp.base.widgets.FlowLayout) bindings[18]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[14]
    );
    // Clears the tags on the bound views now that mapBindings has used them to place each view in
    // the bindings array.
    this.closeBanner.setTag(null);
    this.emptyIcon.setTag(null);
    this.emptyNotice.setTag(null);
    this.iconBanner.setTag(null);
    this.infoTag.setTag(null);
    this.personalInfo2Degree.setTag(null);
    this.personalInfo2Dot.setTag(null);
    this.personalInfo2Drink.setTag(null);
    this.personalInfo2Education.setTag(null);
    this.personalInfo2Exercise.setTag(null);
    this.personalInfo2Height.setTag(null);
    this.personalInfo2Hometown.setTag(null);
    this.personalInfo2Organization.setTag(null);
    this.personalInfo2Profession.setTag(null);
    this.personalInfo2School.setTag(null);
    this.personalInfo2Smoke.setTag(null);
    this.tagBanner.setTag(null);
    this.textBanner.setTag(null);
    // Records this binding on the root view, so the binding can be looked up from the view later.
    setRootTag(root);
    // listeners
    mCallback94 = new ClickCallback(this, 11);
    mCallback95 = new ClickCallback(this, 12);
    mCallback92 = new ClickCallback(this, 9);
    mCallback93 = new ClickCallback(this, 10);
    mCallback90 = new ClickCallback(this, 7);
    mCallback91 = new ClickCallback(this, 8);
    mCallback89 = new ClickCallback(this, 6);
    mCallback87 = new ClickCallback(this, 4);
    mCallback86 = new ClickCallback(this, 3);
    mCallback88 = new ClickCallback(this, 5);
    mCallback84 = new ClickCallback(this, 1);
    mCallback85 = new ClickCallback(this, 2);
    // Runs last so that the listener fields already exist when the first executeBindings attaches
    // them under the 0x400 bit.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. 0x400 alone is enough, because every block mask in
        // executeBindings includes 0x400, so this bit forces every source to be re-read and every
        // view to be written.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts as pending, including the -1 present before the constructor finishes.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 29 is the variable id for the view model. Any other id returns false, which tells the caller
    // this binding does not hold that variable.
    if (29 == variableId) {
        setMViewModel((com.tencent.rapidapp.business.user.profile.ProfileInfoViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
public void setMViewModel(@Nullable com.tencent.rapidapp.business.user.profile.ProfileInfoViewModel MViewModel) {
    // 0x200 is part of every LiveData block mask, so swapping the view model re-fetches all nine
    // LiveData objects and moves each observer registration to the new ones.
    // notifyPropertyChanged(29) then tells observers of this binding that the variable changed.
    this.mMViewModel = MViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and each
    // slot raises one dirty bit. For example, slot 5 (tag tips) sets 0x20 and slot 1 (mProfile)
    // sets 0x2. Unknown slots return false and cause no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeMViewModelIsSomeMsgEmptyBooleanTrue((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeMViewModelMProfile((LiveData<CustomProfileInfo>) object, fieldId);
        case 2 :
            return onChangeMViewModelGetHomeTown((LiveData<String>) object, fieldId);
        case 3 :
            return onChangeMViewModelGetResourceBySchoolCheck((LiveData<Drawable>) object, fieldId);
        case 4 :
            return onChangeMViewModelGetIndustryTxt((LiveData<String>) object, fieldId);
        case 5 :
            return onChangeMViewModelGetTagTipsText((LiveData<String>) object, fieldId);
        case 6 :
            return onChangeMViewModelGetResourceByCompanyCheck((LiveData<Drawable>) object, fieldId);
        case 7 :
            return onChangeMViewModelGetCompany((LiveData<String>) object, fieldId);
        case 8 :
            return onChangeMViewModelGetResourceByBanner((LiveData<Drawable>) object, fieldId);
    }
    return false;
}
private boolean onChangeMViewModelIsSomeMsgEmptyBooleanTrue(LiveData<Boolean> MViewModelIsSomeMsgEmptyBooleanTrue, int fieldId) {
    // fieldId 0 means the observed LiveData's value itself changed. Returning true asks the base
    // class to schedule a rebind. Any other fieldId is ignored.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}
private boolean onChangeMViewModelMProfile(LiveData<CustomProfileInfo> MViewModelMProfile, int fieldId) {
    // Same pattern for mProfile. Its bit 0x2 drives every row derived from CustomProfileInfo, so a
    // single profile update re-computes all of them together.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
}
private boolean onChangeMViewModelGetHomeTown(LiveData<String> MViewModelGetHomeTown, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
}
private boolean onChangeMViewModelGetResourceBySchoolCheck(LiveData<Drawable> MViewModelGetResourceBySchoolCheck, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
}
private boolean onChangeMViewModelGetIndustryTxt(LiveData<String> MViewModelGetIndustryTxt, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
}
private boolean onChangeMViewModelGetTagTipsText(LiveData<String> MViewModelGetTagTipsText, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
}
private boolean onChangeMViewModelGetResourceByCompanyCheck(LiveData<Drawable> MViewModelGetResourceByCompanyCheck, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
}
private boolean onChangeMViewModelGetCompany(LiveData<String> MViewModelGetCompany, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        return true;
    }
    return false;
}
private boolean onChangeMViewModelGetResourceByBanner(LiveData<Drawable> MViewModelGetResourceByBanner, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x100L;
        }
        return true;
    }
    return false;
}

@Override
protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Snapshot and clear under the lock. A change that arrives while views are being written
        // sets fresh bits and leads to another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The view model is read once per pass. With a null view model every LiveData is null, so each
    // row, the empty notice and the tag banner all end up GONE.
    ProfileInfoViewModel viewModel = mMViewModel;
    Drawable bannerDrawable = null;
    boolean someMsgEmpty;
    String exerciseText;
    int exerciseVisibility;
    boolean educationIsNull;
    CustomProfileInfo profile;
    boolean homeTownIsNull;
    LiveData<String> tagTipsTextData;
    String companyText;
    int drinkVisibility;
    int smokeVisibility;
    int companyVisibility;
    int emptyNoticeVisibility;
    Drawable schoolCheckDrawable;
    String educationText;
    String industryText;
    int industryVisibility;
    Drawable companyCheckDrawable;
    String heightText;
    String drinkText;
    boolean meVerified;
    String smokeText;
    LiveData<CustomProfileInfo> profileData;
    int heightVisibility;
    CustomProfileInfo.ProfileItem degreeMessage;
    String degreeText;
    boolean degreeIsNull;
    String tagTipsText;
    String homeTownText;

    // 0x7ff covers the eleven external bits. Bits above 0x400 are set only inside this method, to
    // record which side of a condition was taken so later steps know whether a derived value must
    // be computed.
    if ((dirtyFlags & 0x7ffL) != 0) {
        // 0x621 is the tag banner's input set: someMsgEmpty (0x1), tag tips (0x20), a new view
        // model or a full rebind. A change to the tips alone re-runs this block as well, because
        // the banner's visibility depends on both values.
        if ((dirtyFlags & 0x621L) != 0) {
            LiveData<Boolean> someMsgEmptyData;
            if (viewModel != null) {
                // read MViewModel.isSomeMsgEmpty(true)
                someMsgEmptyData = viewModel.isSomeMsgEmpty(true);
            }
            else {
                someMsgEmptyData = null;
            }
            // Points observer slot 0 at this LiveData, so its later value changes come back
            // through onFieldChange case 0.
            updateLiveDataRegistration(0, someMsgEmptyData);
            // safeUnbox turns a null Boolean into false, so a missing view model, a null LiveData
            // or an unset value all count as "not empty".
            someMsgEmpty = ViewDataBinding.safeUnbox(someMsgEmptyData != null ? someMsgEmptyData.getValue() : null);
            if ((dirtyFlags & 0x621L) != 0) {
                if (someMsgEmpty) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        else {
            someMsgEmpty = false;
        }
        // 0x602 is the set of inputs that drive the profile: mProfile, a new view model or a full
        // rebind. Every value taken from CustomProfileInfo is computed inside this block.
        if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read MViewModel.mProfile
                    profileData = viewModel.mProfile;
                }
                else {
                    profileData = null;
                }
                updateLiveDataRegistration(1, profileData);

                if (profileData != null) {
                    // read MViewModel.mProfile.getValue()
                    profile = profileData.getValue();
                }
                else {
                    profile = null;
                }

                Integer height;
                CustomProfileInfo.ProfileItem education;
                if (profile != null) {
                    // Exercise, drink and smoke texts are tag descriptions looked up by the
                    // numeric value of each TagType.
                    exerciseText = profile.getTagDescription(TagType.Exercise.getValue());
                    drinkText = profile.getTagDescription(TagType.Drink.getValue());
                    height = profile.height;
                    degreeMessage = profile.degreeMessage;
                    smokeText = profile.getTagDescription(TagType.Smoke.getValue());
                    education = profile.education;
                    meVerified = profile.isMeVerified();
                }
                else {
                    drinkText = null;
                    height = null;
                    degreeMessage = null;
                    smokeText = null;
                    education = null;
                    exerciseText = null;
                    // With no profile, meVerified is false, so the empty notice below becomes
                    // GONE.
                    meVerified = false;
                }
                if((dirtyFlags & 0x602L) != 0) {
                    if(meVerified) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                boolean exerciseEmpty = TextUtils.isEmpty(exerciseText);
                boolean drinkEmpty = TextUtils.isEmpty(drinkText);
                // read MViewModel.mProfile.getValue().getHeight() + "cm"
                heightText = height + "cm";
                boolean heightIsNull = height == null;
                degreeIsNull = degreeMessage == null;
                boolean smokeEmpty = TextUtils.isEmpty(smokeText);
                educationIsNull = education == null;
                // 0 and 8 are View.VISIBLE and View.GONE. The empty notice shows only when
                // isMeVerified() returned true.
                emptyNoticeVisibility = meVerified ? 0 : 8;
                if((dirtyFlags & 0x602L) != 0) {
                    if(exerciseEmpty) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x602L) != 0) {
                    if(drinkEmpty) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x602L) != 0) {
                    if(heightIsNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // 0x800 (degree present) makes the second stage re-read the degree message and
                // test its text. 0x1000 (degree null) skips that test, because a missing degree is
                // hidden anyway.
                if((dirtyFlags & 0x400602L) != 0) {
                    if(degreeIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x602L) != 0) {
                    if(smokeEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x602L) != 0) {
                    if(educationIsNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // The degree and education rows both display the mString of their ProfileItem.
                if (degreeMessage != null) {
                    degreeText = degreeMessage.mString;
                }
                else {
                    degreeText = null;
                }
                educationText = education != null ? education.mString : null;
                // A row with a null or "" tag description is GONE. For example, drinkText "" gives
                // drinkVisibility 8.
                exerciseVisibility = exerciseEmpty ? 8 : 0;
                drinkVisibility = drinkEmpty ? 8 : 0;
                smokeVisibility = smokeEmpty ? 8 : 0;
                heightVisibility = heightIsNull ? 8 : 0;
        }
        else {
                degreeText = null;
                profile = null;
                educationText = null;
                heightText = null;
                drinkText = null;
                profileData = null;
                degreeMessage = null;
                smokeText = null;
                exerciseText = null;
                exerciseVisibility = 0;
                educationIsNull = false;
                degreeIsNull = false;
                drinkVisibility = 0;
                meVerified = false;
                smokeVisibility = 0;
                heightVisibility = 0;
                emptyNoticeVisibility = 0;
        }

        if ((dirtyFlags & 0x604L) != 0) {
                LiveData<String> homeTownData;
                if (viewModel != null) {
                    // read MViewModel.getHomeTown()
                    homeTownData = viewModel.getHomeTown();
                }
                else {
                    homeTownData = null;
                }
                updateLiveDataRegistration(2, homeTownData);

                if (homeTownData != null) {
                    homeTownText = homeTownData.getValue();
                }
                else {
                    homeTownText = null;
                }

                homeTownIsNull = homeTownText == null;
                if((dirtyFlags & 0x604L) != 0) {
                    if(homeTownIsNull) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
        }
        else {
                homeTownText = null;
                homeTownIsNull = false;
        }
        if ((dirtyFlags & 0x608L) != 0) {
                LiveData<Drawable> schoolCheckData;
                if (viewModel != null) {
                    // read MViewModel.getResourceBySchoolCheck()
                    schoolCheckData = viewModel.getResourceBySchoolCheck();
                }
                else {
                    schoolCheckData = null;
                }
                updateLiveDataRegistration(3, schoolCheckData);

                if (schoolCheckData != null) {
                    schoolCheckDrawable = schoolCheckData.getValue();
                }
                else {
                    schoolCheckDrawable = null;
                }
        }
        else {
                schoolCheckDrawable = null;
        }
        if ((dirtyFlags & 0x610L) != 0) {
                LiveData<String> industryData;
                if (viewModel != null) {
                    // read MViewModel.getIndustryTxt()
                    industryData = viewModel.getIndustryTxt();
                }
                else {
                    industryData = null;
                }
                updateLiveDataRegistration(4, industryData);

                if (industryData != null) {
                    industryText = industryData.getValue();
                }
                else {
                    industryText = null;
                }

                // The industry row is hidden when the text is null or "". For example, "" gives
                // industryVisibility 8.
                boolean industryEmpty = TextUtils.isEmpty(industryText);
                if((dirtyFlags & 0x610L) != 0) {
                    if(industryEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if(industryEmpty) {
                        industryVisibility = 8;
                }
                else {
                        industryVisibility = 0;
                }
        }
        else {
                industryText = null;
                industryVisibility = 0;
        }
        if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read MViewModel.getTagTipsText()
                    tagTipsTextData = viewModel.getTagTipsText();
                }
                else {
                    tagTipsTextData = null;
                }
                updateLiveDataRegistration(5, tagTipsTextData);

                if (tagTipsTextData != null) {
                    tagTipsText = tagTipsTextData.getValue();
                }
                else {
                    tagTipsText = null;
                }
        }
        else {
                tagTipsText = null;
                tagTipsTextData = null;
        }
        if ((dirtyFlags & 0x640L) != 0) {
                LiveData<Drawable> companyCheckData;
                if (viewModel != null) {
                    // read MViewModel.getResourceByCompanyCheck()
                    companyCheckData = viewModel.getResourceByCompanyCheck();
                }
                else {
                    companyCheckData = null;
                }
                updateLiveDataRegistration(6, companyCheckData);

                if (companyCheckData != null) {
                    companyCheckDrawable = companyCheckData.getValue();
                }
                else {
                    companyCheckDrawable = null;
                }
        }
        else {
                companyCheckDrawable = null;
        }
        if ((dirtyFlags & 0x680L) != 0) {
                LiveData<String> companyData;
                if (viewModel != null) {
                    // read MViewModel.getCompany()
                    companyData = viewModel.getCompany();
                }
                else {
                    companyData = null;
                }
                updateLiveDataRegistration(7, companyData);

                if (companyData != null) {
                    companyText = companyData.getValue();
                }
                else {
                    companyText = null;
                }

                boolean companyEmpty = TextUtils.isEmpty(companyText);
                if((dirtyFlags & 0x680L) != 0) {
                    if(companyEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                companyVisibility = companyEmpty ? 8 : 0;
        }
        else {
                companyText = null;
                companyVisibility = 0;
        }
        if ((dirtyFlags & 0x700L) != 0) {
                LiveData<Drawable> bannerData;
                if (viewModel != null) {
                    // read MViewModel.getResourceByBanner()
                    bannerData = viewModel.getResourceByBanner();
                }
                else {
                    bannerData = null;
                }
                updateLiveDataRegistration(8, bannerData);

                if (bannerData != null) {
                    bannerDrawable = bannerData.getValue();
                }
        }
    }
    else {
        // No external bit is dirty. Every view write below is guarded by a mask within 0x7ff, so
        // none of these defaults is written.
        homeTownText = null;
        educationText = null;
        smokeText = null;
        heightText = null;
        drinkText = null;
        exerciseText = null;
        degreeText = null;
        profile = null;
        tagTipsText = null;
        tagTipsTextData = null;
        profileData = null;
        degreeMessage = null;
        schoolCheckDrawable = null;
        bannerDrawable = null;
        companyText = null;
        companyCheckDrawable = null;
        industryText = null;
        meVerified = false;
        exerciseVisibility = 0;
        someMsgEmpty = false;
        degreeIsNull = false;
        educationIsNull = false;
        heightVisibility = 0;
        drinkVisibility = 0;
        emptyNoticeVisibility = 0;
        homeTownIsNull = false;
        smokeVisibility = 0;
        companyVisibility = 0;
        industryVisibility = 0;
    }

    boolean tagTipsTextIsNull;
    boolean degreeTextEmpty;
    // The second stage runs only for branch bits recorded above: 0x800 (degree present) and
    // 0x80000000 (some message not empty).
    if ((dirtyFlags & 0x80000800L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {
                    // Fetches mProfile again and keeps slot 1 registered. If there is no view
                    // model, profileData keeps its first-stage value, and when that is null the
                    // earlier profile is used.
                    if (viewModel != null) {
                        // read MViewModel.mProfile
                        profileData = viewModel.mProfile;
                    }
                    updateLiveDataRegistration(1, profileData);
                    CustomProfileInfo currentProfile = profileData != null ? profileData.getValue() : profile;
                    if (currentProfile != null) {
                        degreeMessage = currentProfile.degreeMessage;
                    }
                    if (degreeMessage != null) {
                        degreeText = degreeMessage.mString;
                    }
                    // True for a null or "" mString. This makes a degree whose text is blank
                    // behave like a missing degree.
                    degreeTextEmpty = TextUtils.isEmpty(degreeText);
            }
            else {
                    degreeTextEmpty = false;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                    // Uses the view model's tips LiveData when a view model exists, otherwise the
                    // one captured in the first stage, and keeps slot 5 registered to it.
                    LiveData<String> tipsData = viewModel != null ? viewModel.getTagTipsText() : tagTipsTextData;
                    updateLiveDataRegistration(5, tipsData);
                    if (tipsData != null) {
                        tagTipsText = tipsData.getValue();
                    }
                    // Null tips hide the tag banner. Empty-string tips do not.
                    tagTipsTextIsNull = tagTipsText == null;
            }
            else {
                    tagTipsTextIsNull = false;
            }
    }
    else {
            degreeTextEmpty = false;
            tagTipsTextIsNull = false;
    }
    boolean homeTownEmpty;
    if ((dirtyFlags & 0x2000000000L) != 0) {
            // read TextUtils.isEmpty(MViewModel.getHomeTown().getValue())
            homeTownEmpty = TextUtils.isEmpty(homeTownText);
    }
    else {
            homeTownEmpty = false;
    }
    boolean educationHidden = (dirtyFlags & 0x800000L) != 0 ? TextUtils.isEmpty(educationText) : false;
    int degreeVisibility;
    int educationVisibility;
    boolean degreeHidden;
    if ((dirtyFlags & 0x602L) != 0) {
            // A degree is hidden when it is missing or its text is blank. For example, a
            // degreeMessage whose mString is "" gives degreeHidden true, so the degree row becomes
            // GONE.
            if (degreeIsNull) {
                    degreeHidden = true;
            }
            else {
                    degreeHidden = degreeTextEmpty;
            }
            if (educationIsNull) {
                    educationHidden = true;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (degreeHidden) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    // Records whether the education row is hidden. The same flag decides the
                    // school row and the dot below.
                    dirtyFlags = educationHidden ? dirtyFlags | 0x10000L | 0x400000L | 0x40000000000L
                            : dirtyFlags | 0x8000L | 0x200000L | 0x20000000000L;
            }
            degreeVisibility = degreeHidden ? 8 : 0;
            educationVisibility = educationHidden ? 8 : 0;
    }
    else {
            educationVisibility = 0;
            degreeVisibility = 0;
            degreeHidden = false;
            educationHidden = false;
    }
    int tagBannerVisibility;
    // Example: someMsgEmpty true hides the banner whatever the tips say. someMsgEmpty false with
    // tips "abc" shows it, and with null tips hides it.
    if ((dirtyFlags & 0x621L) != 0) {
            // the tag banner is hidden while some message is empty or there are no tips
            if (someMsgEmpty) {
                    tagTipsTextIsNull = true;
            }
            if ((dirtyFlags & 0x621L) != 0) {
                    dirtyFlags = tagTipsTextIsNull ? dirtyFlags | 0x1000000000000L : dirtyFlags | 0x800000000000L;
            }
            if (tagTipsTextIsNull) {
                    tagBannerVisibility = 8;
            }
            else {
                    tagBannerVisibility = 0;
            }
    }
    else {
            tagBannerVisibility = 0;
    }
    int homeTownVisibility;
    // A null hometown is forced to count as empty, so either null or "" gives homeTownVisibility
    // 8.
    if ((dirtyFlags & 0x604L) != 0) {
            if (homeTownIsNull) {
                    homeTownEmpty = true;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    dirtyFlags = homeTownEmpty ? dirtyFlags | 0x4000L : dirtyFlags | 0x2000L;
            }
            homeTownVisibility = homeTownEmpty ? 8 : 0;
    }
    else {
            homeTownVisibility = 0;
    }
    int schoolVisibility;
    if ((dirtyFlags & 0x602L) != 0) {
            // From here degreeIsNull is reused to mean "degree missing or education hidden". It no
            // longer means only a null degree, and it feeds the dot visibility below.
            if (educationHidden) {
                    degreeIsNull = true;
            }
            // the school row is hidden only when both degree and education are hidden
            if (!educationHidden) {
                    degreeHidden = false;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (degreeIsNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    dirtyFlags = degreeHidden ? dirtyFlags | 0x100000000000L : dirtyFlags | 0x80000000000L;
            }
            schoolVisibility = degreeHidden ? 8 : 0;
    }
    else {
            schoolVisibility = 0;
            degreeIsNull = false;
    }
    if ((dirtyFlags & 0x2000000L) != 0) {
            degreeTextEmpty = TextUtils.isEmpty(degreeText);
    }
    int dotVisibility;
    // The dot between degree and education shows only when both are shown. For example, degree "B"
    // with education "" hides education and the dot but leaves the school row visible, because the
    // degree is still shown.
    if ((dirtyFlags & 0x602L) != 0) {
            if (degreeIsNull) {
                    degreeTextEmpty = true;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    dirtyFlags = degreeTextEmpty ? dirtyFlags | 0x4000000000000L : dirtyFlags | 0x2000000000000L;
            }
            dotVisibility = degreeTextEmpty ? 8 : 0;
    }
    else {
            dotVisibility = 0;
    }

    // Listeners are attached only on a full rebind. Each callback looks up mMViewModel at click
    // time, so a new view model does not need them attached again.
    if ((dirtyFlags & 0x400L) != 0) {
        this.closeBanner.setOnClickListener(mCallback94);
        this.emptyIcon.setOnClickListener(mCallback95);
        this.personalInfo2Degree.setOnClickListener(mCallback87);
        this.personalInfo2Drink.setOnClickListener(mCallback90);
        this.personalInfo2Exercise.setOnClickListener(mCallback92);
        this.personalInfo2Height.setOnClickListener(mCallback89);
        this.personalInfo2Hometown.setOnClickListener(mCallback88);
        this.personalInfo2Organization.setOnClickListener(mCallback85);
        this.personalInfo2Profession.setOnClickListener(mCallback84);
        this.personalInfo2School.setOnClickListener(mCallback86);
        this.personalInfo2Smoke.setOnClickListener(mCallback91);
        this.textBanner.setOnClickListener(mCallback93);
    }
    // Writes every row derived from the profile. meVerified goes both to the empty notice and,
    // with infoTag, to BsnssProfileViewModel.setMarginByOwner. The school row takes only a
    // visibility here, with no text.
    if ((dirtyFlags & 0x602L) != 0) {
        this.emptyNotice.setVisibility(emptyNoticeVisibility);
        BsnssProfileViewModel.setMarginByOwner(this.infoTag, meVerified);
        TextViewBindingAdapter.setText(this.personalInfo2Degree, degreeText);
        this.personalInfo2Degree.setVisibility(degreeVisibility);
        this.personalInfo2Dot.setVisibility(dotVisibility);
        TextViewBindingAdapter.setText(this.personalInfo2Drink, drinkText);
        this.personalInfo2Drink.setVisibility(drinkVisibility);
        TextViewBindingAdapter.setText(this.personalInfo2Education, educationText);
        this.personalInfo2Education.setVisibility(educationVisibility);
        TextViewBindingAdapter.setText(this.personalInfo2Exercise, exerciseText);
        this.personalInfo2Exercise.setVisibility(exerciseVisibility);
        TextViewBindingAdapter.setText(this.personalInfo2Height, heightText);
        this.personalInfo2Height.setVisibility(heightVisibility);
        this.personalInfo2School.setVisibility(schoolVisibility);
        TextViewBindingAdapter.setText(this.personalInfo2Smoke, smokeText);
        this.personalInfo2Smoke.setVisibility(smokeVisibility);
    }
    if ((dirtyFlags & 0x700L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.iconBanner, bannerDrawable);
    }
    if ((dirtyFlags & 0x608L) != 0) {
        // Sets only the right-side drawable of the education row. The text itself is written under
        // 0x602.
        TextViewBindingAdapter.setDrawableRight(this.personalInfo2Education, schoolCheckDrawable);
    }
    if ((dirtyFlags & 0x604L) != 0) {
        TextViewBindingAdapter.setText(this.personalInfo2Hometown, homeTownText);
        this.personalInfo2Hometown.setVisibility(homeTownVisibility);
    }
    // The organization row shows company text and hides when it is null or "". Its check drawable
    // follows separately under 0x640.
    if ((dirtyFlags & 0x680L) != 0) {
        TextViewBindingAdapter.setText(this.personalInfo2Organization, companyText);
        this.personalInfo2Organization.setVisibility(companyVisibility);
    }
    if ((dirtyFlags & 0x640L) != 0) {
        TextViewBindingAdapter.setDrawableRight(this.personalInfo2Organization, companyCheckDrawable);
    }
    if ((dirtyFlags & 0x610L) != 0) {
        TextViewBindingAdapter.setText(this.personalInfo2Profession, industryText);
        this.personalInfo2Profession.setVisibility(industryVisibility);
    }
    if ((dirtyFlags & 0x621L) != 0) {
        this.tagBanner.setVisibility(tagBannerVisibility);
    }
    if ((dirtyFlags & 0x620L) != 0) {
        TextViewBindingAdapter.setText(this.textBanner, tagTipsText);
    }
}
// callback impls
@Override
public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id each ClickCallback got in the constructor. When no view model is set,
    // every case does nothing.
    switch(sourceId) {
        case 11: {
            // localize variables for thread safety
            com.tencent.rapidapp.business.user.profile.ProfileInfoViewModel MViewModel = mMViewModel;
            boolean MViewModelNotNull = MViewModel != null;
            if(MViewModelNotNull) {
                MViewModel.onCloseBannerClick();
            }
            break;
        }
        case 12: {
            // localize variables for thread safety
            com.tencent.rapidapp.business.user.profile.ProfileInfoViewModel MViewModel = mMViewModel;
            boolean MViewModelNotNull = MViewModel != null;
            if(MViewModelNotNull) {
                MViewModel.onEmptyIconClick();
            }
            break;
        }
        case 9: {
            // localize variables for thread safety
            com.tencent.rapidapp.business.user.profile.ProfileInfoViewModel MViewModel = mMViewModel;
            boolean MViewModelNotNull = MViewModel != null;
            if(MViewModelNotNull) {
                MViewModel.onExerciseClick();
            }
            break;
        }
        case 10: {
            // localize variables for thread safety
            com.tencent.rapidapp.business.user.profile.ProfileInfoViewModel MViewModel = mMViewModel;
            boolean MViewModelNotNull = MViewModel != null;
            if(MViewModelNotNull) {
                MViewModel.onBannerTextClick();
            }
            break;
        }
        case 7: {
            // localize variables for thread safety
            com.tencent.rapidapp.business.user.profile.ProfileInfoViewModel MViewModel = mMViewModel;
            boolean MViewModelNotNull = MViewModel != null;
            if(MViewModelNotNull) {
                MViewModel.onDrinkClick();
            }
            break;
        }
        case 8: {
            // localize variables for thread safety
            com.tencent.rapidapp.business.user.profile.ProfileInfoViewModel MViewModel = mMViewModel;
            boolean MViewModelNotNull = MViewModel != null;
            if(MViewModelNotNull) {
                MViewModel.onSmokeClick();
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            com.tencent.rapidapp.business.user.profile.ProfileInfoViewModel MViewModel = mMViewModel;
            boolean MViewModelNotNull = MViewModel != null;
            if(MViewModelNotNull) {
                MViewModel.onHeightClick();
            }
            break;
        }
        // The degree row (id 4) and the school row (id 3) both call onEducationClick.
        case 4: {
            // localize variables for thread safety
            com.tencent.rapidapp.business.user.profile.ProfileInfoViewModel MViewModel = mMViewModel;
            boolean MViewModelNotNull = MViewModel != null;
            if(MViewModelNotNull) {
                MViewModel.onEducationClick();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            com.tencent.rapidapp.business.user.profile.ProfileInfoViewModel MViewModel = mMViewModel;
            boolean MViewModelNotNull = MViewModel != null;
            if(MViewModelNotNull) {
                MViewModel.onEducationClick();
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            com.tencent.rapidapp.business.user.profile.ProfileInfoViewModel MViewModel = mMViewModel;
            boolean MViewModelNotNull = MViewModel != null;
            if(MViewModelNotNull) {
                MViewModel.onHometownClick();
            }
            break;
        }
        case 1: {
            // localize variables for thread safety
            com.tencent.rapidapp.business.user.profile.ProfileInfoViewModel MViewModel = mMViewModel;
            boolean MViewModelNotNull = MViewModel != null;
            if(MViewModelNotNull) {
                MViewModel.onProfessionClick();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            com.tencent.rapidapp.business.user.profile.ProfileInfoViewModel MViewModel = mMViewModel;
            boolean MViewModelNotNull = MViewModel != null;
            if(MViewModelNotNull) {
                MViewModel.onOrganizationClick();
            }
            break;
        }
    }
}
}
