/*
 * Keeps the profile info rows in step with a TagInfoViewModel through bits in one dirty field.
 * setUser stores the model and sets the user bit. The constructor's invalidateAll sets the
 * full-rebind bit. On the next pass, either bit makes executeBindings fetch the nine sources again
 * and register them in slots 0 to 8. When a source emits, onFieldChange sets that slot's bit. Each
 * view update runs when its own slot bit, the user bit or the full-rebind bit is set. Clicks pass
 * through ClickListener instances with ids 1 to 7 to _internalCallbackOnClick, which calls the
 * matching view model handler.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tencent.lovelyvoice.BR;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.profile.TagInfoViewModel;

/**
 * The binding of personal_taginfo_isme (the profile tab's own info section) with its variable
 * user, a TagInfoViewModel: the tips row (icon, text, close), the company, industry, school,
 * hometown, stature, birthday and income rows, each hidden while empty, and their clicks.
 * TagInfoViewModel's getters map a new LiveData on each call, so they are read once per user.
 */
public class PersonalTagInfoBindingImpl extends PersonalTagInfoBinding
        implements app.binding.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 to 11 the tagged views with expressions, 12 to 23 views by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 12);
        sViewsWithIds.put(R.id.tagContainer, 13);
        sViewsWithIds.put(R.id.titleText, 14);
        sViewsWithIds.put(R.id.infoRow, 15);
        sViewsWithIds.put(R.id.tagButton, 16);
        sViewsWithIds.put(R.id.leftRow, 17);
        sViewsWithIds.put(R.id.rightRow, 18);
        sViewsWithIds.put(R.id.tagList, 19);
        sViewsWithIds.put(R.id.moreText, 20);
        sViewsWithIds.put(R.id.moreButton, 21);
        sViewsWithIds.put(R.id.emptyInfoView, 22);
        sViewsWithIds.put(R.id.sectionAnchor, 23);
    }

    // bits 0-8: the LiveData slots below, 0x200: user, 0x400: full rebind
    private long mDirtyFlags = -1L;
    // the user's LiveData, read when user changes
    private LiveData<Drawable> tipsIcon;
    private LiveData<String> tipsText;
    private LiveData<String> userInfoText;
    private LiveData<String> companyName;
    private LiveData<Drawable> companyIcon;
    private LiveData<String> industryName;
    private LiveData<String> hometownText2;
    private LiveData<Drawable> educationIcon;
    private LiveData<CustomProfileInfo> profileInfo;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;

    public PersonalTagInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 24 must exceed the highest index in sViewsWithIds, which is 23. Every
        // cast in the private constructor depends on this numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private PersonalTagInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 9 local fields, one for each LiveData slot that executeBindings registers and
        // onFieldChange accepts.
        super(bindingComponent, root, 9
                , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[4]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[5]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[6]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[7]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[8]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[9]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[16]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[20]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[0]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[11]
                // the page reads the stature under tvStature: the height row
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[23]
                );
        // Clears the tags that mapBindings used to find these views.
        this.tagLayout.setTag(null);
        this.backButton.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.heightText.setTag(null);
        this.jobText.setTag(null);
        this.schoolText.setTag(null);
        this.hometownText.setTag(null);
        this.incomeText.setTag(null);
        this.editText.setTag(null);
        this.tipsView.setTag(null);
        setRootTag(root);
        // Each listener carries its source id, and a click calls _internalCallbackOnClick with
        // that id. For example, backButton gets id 1 and heightText gets id 7.
        mCallback1 = new app.binding.listener.ClickListener(this, 1);
        mCallback2 = new app.binding.listener.ClickListener(this, 2);
        mCallback3 = new app.binding.listener.ClickListener(this, 3);
        mCallback4 = new app.binding.listener.ClickListener(this, 4);
        mCallback5 = new app.binding.listener.ClickListener(this, 5);
        mCallback6 = new app.binding.listener.ClickListener(this, 6);
        mCallback7 = new app.binding.listener.ClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Every mask in executeBindings contains 0x400, so
            // this bit alone makes every branch run, including the one that attaches the
            // listeners.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.user == variableId) {
            setUser((TagInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUser(@Nullable TagInfoViewModel user) {
        // mUser is set before the flag so the next pass reads the new model. Clicks also read
        // mUser, so they reach the new model immediately.
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only a change of the whole value (field id 0) counts.
        if (localFieldId < 0 || localFieldId > 8 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // therefore sets fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagInfoViewModel user = mUser;
        // The sources are fetched only when the user changes or on a full rebind. Each getter
        // builds a new LiveData, so fetching on every pass would replace the observed objects each
        // time.
        if ((dirtyFlags & 0x600L) != 0) {
            // the profile's rows map the user's profile source, which setLiveData gives it
            boolean hasProfile = user != null && user.profileInfoLiveData != null;
            tipsIcon = user != null ? user.getTipsIcon() : null;
            tipsText = hasProfile ? user.getTipsText() : null;
            userInfoText = user != null && user.userInfoLiveData != null ? user.getUserInfoText() : null;
            companyName = hasProfile ? user.getCompanyName() : null;
            companyIcon = hasProfile ? user.getCompanyIcon() : null;
            industryName = hasProfile ? user.getIndustryName() : null;
            hometownText2 = hasProfile ? user.getHometownText() : null;
            educationIcon = hasProfile ? user.getEducationIcon() : null;
            profileInfo = hasProfile ? user.profileInfoLiveData : null;
            // Registering a null source drops whatever that slot observed before. This way a
            // cleared or replaced user leaves no listener on its old sources.
            updateLiveDataRegistration(0, tipsIcon);
            updateLiveDataRegistration(1, tipsText);
            updateLiveDataRegistration(2, userInfoText);
            updateLiveDataRegistration(3, companyName);
            updateLiveDataRegistration(4, companyIcon);
            updateLiveDataRegistration(5, industryName);
            updateLiveDataRegistration(6, hometownText2);
            updateLiveDataRegistration(7, educationIcon);
            updateLiveDataRegistration(8, profileInfo);
        }
        // Each of these masks pairs 0x600 with one slot bit. For example, 0x601 covers slot 0,
        // which is tipsIcon drawn into avatar.
        if ((dirtyFlags & 0x601L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatar, value(tipsIcon));
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // the tips row shows while there is a tip
            String tips = value(tipsText);
            TextViewBindingAdapter.setText(this.editText, tips);
            // A null or empty tip hides the whole tips row, while its text is still set.
            this.tipsView.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Slot 2, the user info text, fills ageText and shows the row only when the text is
            // non-empty.
            setRow(this.ageText, value(userInfoText));
        }
        if ((dirtyFlags & 0x608L) != 0) {
            setRow(this.nameText, value(companyName));
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Slot 4 puts the company icon on the right of nameText, the row that holds the
            // company name.
            TextViewBindingAdapter.setDrawableRight(this.nameText, value(companyIcon));
        }
        if ((dirtyFlags & 0x620L) != 0) {
            setRow(this.jobText, value(industryName));
        }
        if ((dirtyFlags & 0x640L) != 0) {
            setRow(this.hometownText, value(hometownText2));
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.schoolText, value(educationIcon));
        }
        // Here 0x700 is slot 8's bit, 0x100, together with the user and full-rebind bits. These
        // are the rows read straight from the profile object.
        if ((dirtyFlags & 0x700L) != 0) {
            CustomProfileInfo profile = value(profileInfo);
            Integer height = profile != null ? profile.height : null;
            // "170CM", as the stature page reads it back
            setRow(this.heightText, height == null || height == 0 ? null : height + "CM");
            String school = null;
            // A degree with non-empty text wins over the school. A degree with empty text falls
            // back to the school, and with neither present the school row is hidden.
            if (profile != null && profile.degree != null && !TextUtils.isEmpty(profile.degree.text)) {
                school = profile.degree.text;
            } else if (profile != null && profile.school != null) {
                school = profile.school.text;
            }
            setRow(this.schoolText, school);
            setRow(this.incomeText, profile != null && profile.income != null ? profile.income.text : null);
        }
        // Listeners attach only on a full rebind. A listener is bound to its id, not to the user,
        // so setUser needs no new attachment.
        if ((dirtyFlags & 0x400L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.editText.setOnClickListener(mCallback2);
            this.nameText.setOnClickListener(mCallback3);
            this.jobText.setOnClickListener(mCallback4);
            this.schoolText.setOnClickListener(mCallback5);
            this.hometownText.setOnClickListener(mCallback6);
            this.heightText.setOnClickListener(mCallback7);
        }
    }

    @Nullable
    private static <T> T value(@Nullable LiveData<T> data) {
        return data != null ? data.getValue() : null;
    }

    private static void setRow(android.widget.TextView view, @Nullable String text) {
        // The text is set even when empty. Null or "" then hides the row, and any other text shows
        // it.
        TextViewBindingAdapter.setText(view, text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // The user is read at click time, so a click before setUser, or after it was set to null,
        // does nothing.
        TagInfoViewModel user = mUser;
        if (user == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                user.onTipsClose();
                break;
            case 2:
                user.onGuideClick();
                break;
            case 3:
                user.onCompanyClick();
                break;
            case 4:
                user.onIndustryClick();
                break;
            case 5:
                user.onEducationClick();
                break;
            case 6:
                user.onHometownClick();
                break;
            case 7:
                user.onStatureClick();
                break;
            // Ids other than 1 to 7 are ignored. Only the seven callbacks created in the
            // constructor reach this method.
            default:
                break;
        }
    }
}
