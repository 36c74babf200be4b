/*
 * Connects the face-verification guide layout to a MyFaceCertificationViewModel held in the
 * certification field. The model's title and privilege LiveData fill secondText and hintText. Its
 * isTallScreen flag picks the height of buttonLayout and the bottom padding of footerLayout, and
 * three views pass clicks back to the model. Each change is recorded as a bit in dirtyFlags,
 * coming from setViewModel, from the LiveData observers through onFieldChange, or from
 * invalidateAll. requestRebind later leads to executeBindings, which takes and clears the bits and
 * redoes only the parts whose mask they touch.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundAlphaRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.certification.MyFaceCertificationViewModel;

import app.binding.listener.ClickListener;

/**
 * Implements ClickCallback so that each ClickListener built in the constructor hands its click
 * back here, tagged with the source ID it was created with.
 */
public class FaceVerifyGuideBindingImpl  extends FaceVerifyGuideBinding implements ClickListener.ClickCallback {

    // views with ids
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 8 to 13 of the bindings array, for views found by id that get no
     * bound values; slots 0 to 7 are the root and the seven views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraint, 8);
        sViewsWithIds.put(R.id.guide_area, 9);
        sViewsWithIds.put(R.id.first_btn_press_bg, 10);
        sViewsWithIds.put(R.id.first_btn_icon, 11);
        sViewsWithIds.put(R.id.first_btn_txt, 12);
        sViewsWithIds.put(R.id.btn_hint, 13);
    }

    // click listeners
    @Nullable
    private final View.OnClickListener secondButtonListener;
    @Nullable
    private final View.OnClickListener thirdButtonListener;
    @Nullable
    private final View.OnClickListener firstButtonListener;

    // dirty flags: 0x1 title text, 0x2 privilege text, 0x4 view model, 0x8 full rebind
    private long dirtyFlags = -1;

    /**
     * Slot 0 of the bindings array; the superclass constructor receives slots 1 to 13 only, so the
     * root is kept here.
     */
    @NonNull
    private final QMUIWindowInsetLayout rootLayout;

    /**
     * mapBindings walks the inflated root and fills a 14-entry array with one slot per view;
     * sIncludes is null, so no included layouts are expected.
     */
    public FaceVerifyGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FaceVerifyGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching slots 0 and 1 that
        // executeBindings passes to updateLiveDataRegistration.
        super(bindingComponent, root, 2,
                (TextView) bindings[13],
                (RelativeLayout) bindings[8],
                (QMUIRoundAlphaRelativeLayout) bindings[6],
                (ImageView) bindings[11],
                (QMUILinearLayout) bindings[10],
                (TextView) bindings[12],
                (TextView) bindings[3],
                (LinearLayout) bindings[9],
                (ImageView) bindings[1],
                (LinearLayout) bindings[5],
                (QMUIAlphaTextView) bindings[7],
                (TextView) bindings[4],
                (LinearLayout) bindings[2]
        );

        this.roundLayout.setTag(null);

        this.footerLayout.setTag(null);

        this.iconImage.setTag(null);
        this.buttonLayout.setTag(null);
        this.hintText.setTag(null);
        this.actionText.setTag(null);
        this.rootLayout = (QMUIWindowInsetLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondText.setTag(null);

        setRootTag(root);

        // Source IDs: 1 is iconImage (closeView), 2 is roundLayout (onActionClick), 3 is
        // actionText (retryRecognition).
        this.secondButtonListener = new ClickListener(this, 2);
        this.thirdButtonListener = new ClickListener(this, 3);
        this.firstButtonListener = new ClickListener(this, 1);

        // Replaces the -1 start value with 0x8, so the first pass attaches the click listeners and
        // reads every value.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags; 0x8 falls inside every mask executeBindings checks, so
     * the next pass redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable ID 46 is routed to setViewModel; any other ID returns false, and a non-null
     * object of another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            setViewModel((MyFaceCertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 lies in the 0xd, 0xc and 0xe masks, so both texts, both LiveData registrations and
     * both dimensions are redone from the new model. 0x8 is not set, so the listeners stay
     * attached and read certification only when clicked; a null model gives null texts and the
     * non-tall dimensions.
     */
    @Override
    public void setViewModel(@Nullable MyFaceCertificationViewModel certification) {
        this.certification = certification;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, 0 for the title LiveData and 1
     * for the privilege LiveData; returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNameLiveDataChanged((LiveData<String>) object, fieldId);
            case 1:
                return onHintLiveDataChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1, which is inside mask 0xd alone, so the next pass re-reads the
     * title and sets secondText without touching dimensions, hint text or listeners.
     */
    private boolean onNameLiveDataChanged(LiveData<String> liveDataTitleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is inside mask 0xe alone, so a privilege change refreshes only hintText.
     */
    private boolean onHintLiveDataChanged(LiveData<String> liveDataPrivilegeText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set by another thread while
            // this pass runs stay in the field for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // certification
        MyFaceCertificationViewModel certification = this.certification;
        // certification.isTallScreen()
        boolean certificationIsTallScreen = false;
        // certification != null ? certification.getTitleText().getValue() : null
        String certificationTitleTextGetValue = null;
        // certification != null ? certification.getTitleText() : null
        LiveData<String> certificationTitleText = null;
        // buttonLayout.getResources().getDimension(certification.isTallScreen() ? R.dimen.opt_area_height_s : R.dimen.opt_area_height_l)
        float faceAreaHeight = 0;
        // certification != null ? certification.getPrivilegeText().getValue() : null
        String certificationPrivilegeTextGetValue = null;
        // footerLayout.getResources().getDimension(certification.isTallScreen() ? R.dimen.face_area_margin_bottom_s : R.dimen.face_area_margin_bottom_l)
        float bottomAreaPaddingBottom = 0;
        // certification != null ? certification.getPrivilegeText() : null
        LiveData<String> certificationPrivilegeText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: with dirtyFlags 0x1, 0x1 & 0xd is 0x1, so the title branch runs, while 0x1
            // & 0xc and 0x1 & 0xe are 0 and those blocks skip; with 0x4 all three run.
            if ((dirtyFlags & 0xdL) != 0) {
                certificationTitleText = (certification != null) ? (certification.getTitleText()) : (null);
                // Moves slot 0's observer onto the current LiveData before its value is read, so
                // later changes to it arrive in onFieldChange.
                updateLiveDataRegistration(0, certificationTitleText);

                certificationTitleTextGetValue = (certificationTitleText != null) ? (certificationTitleText.getValue()) : (null);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                // With no model the flag stays false, so the _l dimension resources apply.
                if (certification != null) {
                    certificationIsTallScreen = certification.isTallScreen();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(certificationIsTallScreen) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                faceAreaHeight = buttonLayout.getResources().getDimension(certificationIsTallScreen ? R.dimen.opt_area_height_s : R.dimen.opt_area_height_l);

                bottomAreaPaddingBottom = footerLayout.getResources().getDimension(certificationIsTallScreen ? R.dimen.face_area_margin_bottom_s : R.dimen.face_area_margin_bottom_l);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                certificationPrivilegeText = (certification != null) ? (certification.getPrivilegeText()) : (null);
                updateLiveDataRegistration(1, certificationPrivilegeText);

                certificationPrivilegeTextGetValue = (certificationPrivilegeText != null) ? (certificationPrivilegeText.getValue()) : (null);
            }
        }
        // Apart from the overwritten start value, only invalidateAll sets 0x8, so listeners are
        // attached on the first pass and after a full invalidation, not on model swaps.
        if ((dirtyFlags & 0x8L) != 0) {
            this.roundLayout.setOnClickListener(secondButtonListener);
            this.iconImage.setOnClickListener(firstButtonListener);
            this.actionText.setOnClickListener(thirdButtonListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.secondText, certificationTitleTextGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            MyFaceCertificationViewModel.setLayoutHeight(this.buttonLayout, faceAreaHeight);
            ViewBindingAdapter.setPaddingBottom(this.footerLayout, bottomAreaPaddingBottom);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.hintText, certificationPrivilegeTextGetValue);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // certification != null
        boolean certificationJavaLangObjectNull = false;
        // certification
        MyFaceCertificationViewModel certification = this.certification;
        // certification is read at click time, so a click while no model is set does nothing, and
        // so does a source ID other than 1, 2 or 3.
        switch(sourceId) {
            case 1: {
                // certification != null
                certificationJavaLangObjectNull = (certification) != (null);
                if (certificationJavaLangObjectNull) {
                    // certification.closeView()
                    certification.closeView();
                }
                break;
            }
            case 2: {
                // certification != null
                certificationJavaLangObjectNull = (certification) != (null);
                if (certificationJavaLangObjectNull) {
                    // certification.onActionClick()
                    certification.onActionClick();
                }
                break;
            }
            case 3: {
                // certification != null
                certificationJavaLangObjectNull = (certification) != (null);
                if (certificationJavaLangObjectNull) {
                    // certification.retryRecognition()
                    certification.retryRecognition();
                }
                break;
            }
        }
    }
}
