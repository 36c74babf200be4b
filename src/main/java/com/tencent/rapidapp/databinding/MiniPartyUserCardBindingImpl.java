/*
 * Binds a mini user card layout to two inputs: a profile card response that supplies avatar,
 * nickname and charm level, and a view model whose twelve MutableLiveData fields drive the
 * remaining text, icons, colours, visibility and enabled state. Setters and LiveData observers
 * only mark bits in one shared dirty mask and request a rebind. executeBindings then snapshots and
 * clears that mask, reads just the inputs whose bits are set, and pushes the results to the views.
 * The three clickable views share one callback path that routes clicks by source id to the current
 * view model.
 */
package com.tencent.rapidapp.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.uibase.ViewStateUtils;
import com.tencent.rapidapp.generated.callback.ClickCallback;
import com.tencent.rapidapp.business.interested.MiniPartyUserCardViewModel;
import com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel;

import midedex.GetCharmValueRsp;

import sybevo.GetMiniProfileCardRsp;

import cyvetro.CommonUserInfo;

/**
 * Acts as the card's binding and as the click listener for its three ClickCallback instances. Mask
 * bits 0x1 to 0x800 belong to LiveData slots 0 to 11, 0x1000 to miniCardInfo, 0x2000 to viewModel
 * and 0x4000 to a full rebind. Most bind masks therefore combine a slot bit with 0x6000, so
 * swapping the view model or invalidating refreshes that slot too.
 */
public class MiniPartyUserCardBindingImpl extends MiniPartyUserCardBinding implements ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have ids but no bound expressions to their indices in the
     * bindings array. Those indices (11 to 17) sit after the bound views at 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 11);
        // This id comes from a library's R class rather than the app's, so the layout uses that
        // library's resource name for this view.
        sViewsWithIds.put(com.qmuiteam.qmui.R.id.content, 12);
        sViewsWithIds.put(R.id.white_bg, 13);
        sViewsWithIds.put(R.id.jubao, 14);
        sViewsWithIds.put(R.id.content_layout, 15);
        sViewsWithIds.put(R.id.nick_name_container, 16);
        sViewsWithIds.put(R.id.tag_container, 17);
    }
    /**
     * Pending-change mask, read and written only inside synchronized(this). It starts as all ones,
     * and invalidateAll in the constructor then narrows it to 0x4000. A nonzero mask means a
     * rebind is still owed.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIButton mboundView10;
    /**
     * Shows viewModel.interestStateIcon.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows miniCardInfo.userInfo.nickname.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows viewModel.genderIcon, with visibility driven by viewModel.showGenderIcon.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Shows the charm level icon, with visibility driven by viewModel.showCharmIcon.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Only its visibility is bound, from viewModel.showPartyCreaterIcon.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Shows viewModel.uinText and is hidden with GONE when that text is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * These listeners are attached once, on the full-rebind pass. Their source ids 3, 2 and 1
     * select the branch in _internalCallbackOnClick, so changing an id here changes which view
     * model method a view triggers.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point. It maps the root's view tree into an 18-slot array, one slot per index
     * from 0 to 17, and delegates to the private constructor.
     */
    public MiniPartyUserCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the base class the typed views it exposes, plus 12, the number of local LiveData slots
     * this binding can observe. It then keeps the bound views the base class does not hold.
     */
    private MiniPartyUserCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (com.tencent.rapidapp.business.interested.BottomDragOutLayout) bindings[0]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.tencent.rapidapp.base.widgets.FlowLayout) bindings[17]
            , (android.view.View) bindings[13]
            );
        // Clears the layout tags that were used to find bound views, so the views carry no
        // leftover tag once binding owns them.
        this.avatar.setTag(null);
        this.dragLayout.setTag(null);
        this.interested.setTag(null);
        this.interestedPrompt.setTag(null);
        // Indices 2 to 7 and 10 are bound views that are not passed to the base class, so this
        // class keeps them.
        this.mboundView10 = (com.qmuiteam.qmui.layout.QMUIButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Marks the root as owned by this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 3);
        // ClickCallback holds this listener plus a source id, and forwards clicks to
        // _internalCallbackOnClick with that id.
        mCallback4 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 1);
        // Must run last, after every view and callback field is assigned, because the first rebind
        // touches all of them.
        invalidateAll();
    }

    /**
     * Replaces the mask with only the 0x4000 bit instead of OR-ing. 0x4000 appears in every mask
     * tested in executeBindings, so one bit forces each input to be re-read and each view to be
     * rewritten, including the click listeners.
     */
    @Override
    public void invalidateAll() {
        // Locked because observers and setters may update the mask from other threads.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change is marked but not yet written to the views.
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
     * Generic setter used by callers that only know the variable id. It returns false for any id
     * other than 40 and 5, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40: miniCardInfo, 5: viewModel
        if (40 == variableId) {
            setMiniCardInfo((sybevo.GetMiniProfileCardRsp) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.tencent.rapidapp.business.interested.MiniPartyUserCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the card response, marks bit 0x1000 and schedules a rebind. Only the avatar, nickname
     * and charm level views depend on it, since 0x1000 appears only in mask 0x5000. Null is
     * accepted and makes those reads fall back to null or 0.
     */
    @Override
    public void setMiniCardInfo(@Nullable sybevo.GetMiniProfileCardRsp MiniCardInfo) {
        this.mMiniCardInfo = MiniCardInfo;
        synchronized(this) {
            // OR-ing keeps any changes already pending from other sources.
            mDirtyFlags |= 0x1000L;
        }
        // Lets anything observing this binding learn that property 40 changed.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks bit 0x2000. Every LiveData block in executeBindings includes
     * 0x2000, so a new model makes all twelve slots re-register their observers on the new
     * LiveData objects and re-read their values.
     */
    @Override
    public void setViewModel(@Nullable com.tencent.rapidapp.business.interested.MiniPartyUserCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot number given to
     * updateLiveDataRegistration, so slot 5, for example, is genderIcon. A true result tells the
     * base class to schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPartyCodeEntryText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBottomButtonPrompt((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBottomButtonText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPartyCodeEntryTextColor((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowPartyCreaterIcon((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelGenderIcon((android.arch.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelInterestStateIcon((android.arch.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelUinText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowGenderIcon((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShowCharmIcon((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelBottomButtonEnable((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelPartyCodeEntryBackground((android.arch.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0. A fieldId of 0 means the LiveData value as a whole changed; it sets bit 0x1 so only
     * the party code text is rebound. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelPartyCodeEntryText(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelPartyCodeEntryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which rebinds the prompt text and its visibility together.
     */
    private boolean onChangeViewModelBottomButtonPrompt(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelBottomButtonPrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4 for the interested button text.
     */
    private boolean onChangeViewModelBottomButtonText(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelBottomButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8 for the party code button's text colour.
     */
    private boolean onChangeViewModelPartyCodeEntryTextColor(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPartyCodeEntryTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10 for the visibility of mboundView6.
     */
    private boolean onChangeViewModelShowPartyCreaterIcon(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPartyCreaterIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20 for the gender icon drawable.
     */
    private boolean onChangeViewModelGenderIcon(android.arch.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelGenderIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40 for the interest state icon.
     */
    private boolean onChangeViewModelInterestStateIcon(android.arch.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelInterestStateIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which rebinds the uin text and its visibility.
     */
    private boolean onChangeViewModelUinText(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelUinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100 for the gender icon's visibility.
     */
    private boolean onChangeViewModelShowGenderIcon(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowGenderIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200 for the charm icon's visibility.
     */
    private boolean onChangeViewModelShowCharmIcon(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCharmIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400 for the interested button's enabled state.
     */
    private boolean onChangeViewModelBottomButtonEnable(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBottomButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800 for the party code button's background.
     */
    private boolean onChangeViewModelPartyCodeEntryBackground(android.arch.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelPartyCodeEntryBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs two phases: it first computes every needed value from the snapshot mask, then applies
     * only the affected views. For example, if only bottomButtonText emitted, the mask is 0x4.
     * That passes the 0x6fff check, only the 0x6004 block reads a value, and only the interested
     * button's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock. A change that arrives mid-pass sets new
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent pair of inputs for the whole pass, even if a setter
        // runs meanwhile.
        GetMiniProfileCardRsp miniCardInfo = mMiniCardInfo;
        MiniPartyUserCardViewModel viewModel = mViewModel;
        // These defaults (null, 0, false) are what reach the views when an input or its value is
        // null.
        String miniCardInfoUserInfoAvator = null;
        String miniCardInfoUserInfoNickname = null;
        int charmLevel = 0;
        String viewModelPartyCodeEntryText1 = null;
        String viewModelBottomButtonPrompt1 = null;
        int bottomButtonPromptVisibility = 0;
        String viewModelBottomButtonText1 = null;
        int viewModelPartyCodeEntryTextColor1 = 0;
        int showPartyCreaterIconVisibility = 0;
        Drawable viewModelGenderIcon1 = null;
        Drawable viewModelInterestStateIcon1 = null;
        String viewModelUinText1 = null;
        int uinTextVisibility = 0;
        int showGenderIconVisibility = 0;
        int showCharmIconVisibility = 0;
        boolean viewModelBottomButtonEnable1 = false;
        Drawable viewModelPartyCodeEntryBackground1 = null;

        // 0x5000 is miniCardInfo or a full rebind. A null card or a null userInfo leaves the
        // avatar and nickname null.
        if ((dirtyFlags & 0x5000L) != 0) {
            CommonUserInfo userInfo = null;
            GetCharmValueRsp.Charm charm = null;
            if (miniCardInfo != null) {
                // read miniCardInfo.userInfo
                userInfo = miniCardInfo.userInfo;
                // read miniCardInfo.charm
                charm = miniCardInfo.charm;
            }
            if (userInfo != null) {
                // read miniCardInfo.userInfo.avator
                miniCardInfoUserInfoAvator = userInfo.avator;
                // read miniCardInfo.userInfo.nickname
                miniCardInfoUserInfoNickname = userInfo.nickname;
            }
            // read safeUnbox(miniCardInfo.charm.charmLevel)
            charmLevel = ViewDataBinding.safeUnbox(charm != null ? charm.charmLevel : null);
        }
        // Skips all view model work unless the model, a full rebind or at least one LiveData slot
        // is marked.
        if ((dirtyFlags & 0x6fffL) != 0) {

                // Each block like this one tests its own slot bit plus 0x6000, so a slot is
                // re-read only when it emitted, the model changed, or everything was invalidated.
                if ((dirtyFlags & 0x6001L) != 0) {
                        MutableLiveData<String> viewModelPartyCodeEntryText = null;
                        if (viewModel != null) {
                            // read viewModel.partyCodeEntryText
                            viewModelPartyCodeEntryText = viewModel.partyCodeEntryText;
                        }
                        // Re-pointing slot 0 at the current model's LiveData keeps updates coming
                        // from the right object after a model swap. Passing null, when there is no
                        // model, leaves the slot without a source.
                        updateLiveDataRegistration(0, viewModelPartyCodeEntryText);

                        if (viewModelPartyCodeEntryText != null) {
                            // read viewModel.partyCodeEntryText.value
                            viewModelPartyCodeEntryText1 = viewModelPartyCodeEntryText.getValue();
                        }
                }

                // Prompt visibility comes from the same value as its text. A null or empty prompt
                // gives INVISIBLE, which hides the text but keeps its space in the layout.
                if ((dirtyFlags & 0x6002L) != 0) {
                        MutableLiveData<String> viewModelBottomButtonPrompt = null;
                        if (viewModel != null) {
                            // read viewModel.bottomButtonPrompt
                            viewModelBottomButtonPrompt = viewModel.bottomButtonPrompt;
                        }
                        updateLiveDataRegistration(1, viewModelBottomButtonPrompt);

                        if (viewModelBottomButtonPrompt != null) {
                            // read viewModel.bottomButtonPrompt.value
                            viewModelBottomButtonPrompt1 = viewModelBottomButtonPrompt.getValue();
                        }

                        // read TextUtils.isEmpty(viewModel.bottomButtonPrompt.value)
                        boolean viewModelBottomButtonPromptIsEmpty = TextUtils.isEmpty(viewModelBottomButtonPrompt1);
                        if((dirtyFlags & 0x6002L) != 0) {
                            if(viewModelBottomButtonPromptIsEmpty) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }

                    // read TextUtils.isEmpty(viewModel.bottomButtonPrompt.value) ? View.INVISIBLE : View.VISIBLE
                    bottomButtonPromptVisibility = viewModelBottomButtonPromptIsEmpty ? View.INVISIBLE : View.VISIBLE;
                }

                // Slot 2, the interested button text.
                if ((dirtyFlags & 0x6004L) != 0) {
                        MutableLiveData<String> viewModelBottomButtonText = null;
                        if (viewModel != null) {
                            // read viewModel.bottomButtonText
                            viewModelBottomButtonText = viewModel.bottomButtonText;
                        }
                        updateLiveDataRegistration(2, viewModelBottomButtonText);

                        if (viewModelBottomButtonText != null) {
                            // read viewModel.bottomButtonText.value
                            viewModelBottomButtonText1 = viewModelBottomButtonText.getValue();
                        }
                }

                // A null model or value gives a colour of 0 through safeUnbox, and that 0 is
                // applied as the text colour.
                if ((dirtyFlags & 0x6008L) != 0) {
                        MutableLiveData<Integer> viewModelPartyCodeEntryTextColor = null;
                        if (viewModel != null) {
                            // read viewModel.partyCodeEntryTextColor
                            viewModelPartyCodeEntryTextColor = viewModel.partyCodeEntryTextColor;
                        }
                        updateLiveDataRegistration(3, viewModelPartyCodeEntryTextColor);

                        // read safeUnbox(viewModel.partyCodeEntryTextColor.value)
                        viewModelPartyCodeEntryTextColor1 = ViewDataBinding.safeUnbox(viewModelPartyCodeEntryTextColor != null ? viewModelPartyCodeEntryTextColor.getValue() : null);
                }

                // A null model or value unboxes to false, so mboundView6 is hidden with GONE
                // unless the model explicitly sets true.
                if ((dirtyFlags & 0x6010L) != 0) {
                        MutableLiveData<Boolean> viewModelShowPartyCreaterIcon = null;
                        if (viewModel != null) {
                            // read viewModel.showPartyCreaterIcon
                            viewModelShowPartyCreaterIcon = viewModel.showPartyCreaterIcon;
                        }
                        updateLiveDataRegistration(4, viewModelShowPartyCreaterIcon);

                        // read safeUnbox(viewModel.showPartyCreaterIcon.value)
                        boolean viewModelShowPartyCreaterIconValue = ViewDataBinding.safeUnbox(viewModelShowPartyCreaterIcon != null ? viewModelShowPartyCreaterIcon.getValue() : null);
                        if((dirtyFlags & 0x6010L) != 0) {
                            if(viewModelShowPartyCreaterIconValue) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }

                    // read safeUnbox(viewModel.showPartyCreaterIcon.value) ? View.VISIBLE : View.GONE
                    showPartyCreaterIconVisibility = viewModelShowPartyCreaterIconValue ? View.VISIBLE : View.GONE;
                }

                // Slot 5, the gender icon drawable. It is bound separately from its visibility in
                // slot 8.
                if ((dirtyFlags & 0x6020L) != 0) {
                        MutableLiveData<Drawable> viewModelGenderIcon = null;
                        if (viewModel != null) {
                            // read viewModel.genderIcon
                            viewModelGenderIcon = viewModel.genderIcon;
                        }
                        updateLiveDataRegistration(5, viewModelGenderIcon);

                        if (viewModelGenderIcon != null) {
                            // read viewModel.genderIcon.value
                            viewModelGenderIcon1 = viewModelGenderIcon.getValue();
                        }
                }

                // Slot 6, the drawable shown by mboundView2.
                if ((dirtyFlags & 0x6040L) != 0) {
                        MutableLiveData<Drawable> viewModelInterestStateIcon = null;
                        if (viewModel != null) {
                            // read viewModel.interestStateIcon
                            viewModelInterestStateIcon = viewModel.interestStateIcon;
                        }
                        updateLiveDataRegistration(6, viewModelInterestStateIcon);

                        if (viewModelInterestStateIcon != null) {
                            // read viewModel.interestStateIcon.value
                            viewModelInterestStateIcon1 = viewModelInterestStateIcon.getValue();
                        }
                }

                // Unlike the prompt, empty uin text gives GONE, so the view takes no layout space.
                if ((dirtyFlags & 0x6080L) != 0) {
                        MutableLiveData<String> viewModelUinText = null;
                        if (viewModel != null) {
                            // read viewModel.uinText
                            viewModelUinText = viewModel.uinText;
                        }
                        updateLiveDataRegistration(7, viewModelUinText);

                        if (viewModelUinText != null) {
                            // read viewModel.uinText.value
                            viewModelUinText1 = viewModelUinText.getValue();
                        }

                        // read TextUtils.isEmpty(viewModel.uinText.value)
                        boolean viewModelUinTextIsEmpty = TextUtils.isEmpty(viewModelUinText1);
                        if((dirtyFlags & 0x6080L) != 0) {
                            if(viewModelUinTextIsEmpty) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }

                    // read TextUtils.isEmpty(viewModel.uinText.value) ? View.GONE : View.VISIBLE
                    uinTextVisibility = viewModelUinTextIsEmpty ? View.GONE : View.VISIBLE;
                }

                // Like slot 4, a missing value hides the gender icon with GONE.
                if ((dirtyFlags & 0x6100L) != 0) {
                        MutableLiveData<Boolean> viewModelShowGenderIcon = null;
                        if (viewModel != null) {
                            // read viewModel.showGenderIcon
                            viewModelShowGenderIcon = viewModel.showGenderIcon;
                        }
                        updateLiveDataRegistration(8, viewModelShowGenderIcon);

                        // read safeUnbox(viewModel.showGenderIcon.value)
                        boolean viewModelShowGenderIconValue = ViewDataBinding.safeUnbox(viewModelShowGenderIcon != null ? viewModelShowGenderIcon.getValue() : null);
                        if((dirtyFlags & 0x6100L) != 0) {
                            if(viewModelShowGenderIconValue) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }

                    // read safeUnbox(viewModel.showGenderIcon.value) ? View.VISIBLE : View.GONE
                    showGenderIconVisibility = viewModelShowGenderIconValue ? View.VISIBLE : View.GONE;
                }

                // A missing value hides the charm icon with GONE, whatever level miniCardInfo
                // supplies.
                if ((dirtyFlags & 0x6200L) != 0) {
                        MutableLiveData<Boolean> viewModelShowCharmIcon = null;
                        if (viewModel != null) {
                            // read viewModel.showCharmIcon
                            viewModelShowCharmIcon = viewModel.showCharmIcon;
                        }
                        updateLiveDataRegistration(9, viewModelShowCharmIcon);

                        // read safeUnbox(viewModel.showCharmIcon.value)
                        boolean viewModelShowCharmIconValue = ViewDataBinding.safeUnbox(viewModelShowCharmIcon != null ? viewModelShowCharmIcon.getValue() : null);
                        if((dirtyFlags & 0x6200L) != 0) {
                            if(viewModelShowCharmIconValue) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }

                    // read safeUnbox(viewModel.showCharmIcon.value) ? View.VISIBLE : View.GONE
                    showCharmIconVisibility = viewModelShowCharmIconValue ? View.VISIBLE : View.GONE;
                }

                // A missing value gives false, so the interested button is disabled until the
                // model sets true.
                if ((dirtyFlags & 0x6400L) != 0) {
                        MutableLiveData<Boolean> viewModelBottomButtonEnable = null;
                        if (viewModel != null) {
                            // read viewModel.bottomButtonEnable
                            viewModelBottomButtonEnable = viewModel.bottomButtonEnable;
                        }
                        updateLiveDataRegistration(10, viewModelBottomButtonEnable);

                        // read safeUnbox(viewModel.bottomButtonEnable.value)
                        viewModelBottomButtonEnable1 = ViewDataBinding.safeUnbox(viewModelBottomButtonEnable != null ? viewModelBottomButtonEnable.getValue() : null);
                }

                // Slot 11, the background for the party code button.
                if ((dirtyFlags & 0x6800L) != 0) {
                        MutableLiveData<Drawable> viewModelPartyCodeEntryBackground = null;
                        if (viewModel != null) {
                            // read viewModel.partyCodeEntryBackground
                            viewModelPartyCodeEntryBackground = viewModel.partyCodeEntryBackground;
                        }
                        updateLiveDataRegistration(11, viewModelPartyCodeEntryBackground);

                        if (viewModelPartyCodeEntryBackground != null) {
                            // read viewModel.partyCodeEntryBackground.value
                            viewModelPartyCodeEntryBackground1 = viewModelPartyCodeEntryBackground.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

            // Attached only on a full rebind, since the callbacks never change after construction.
            this.avatar.setOnClickListener(mCallback3);
            this.interested.setOnClickListener(mCallback4);
            this.mboundView10.setOnClickListener(mCallback5);
        }
        // Applies the three card-derived values. The charm level goes through a static helper that
        // chooses the icon for mboundView5.
        if ((dirtyFlags & 0x5000L) != 0) {

            ImageViewBindingAdapter.setImageUri(this.avatar, miniCardInfoUserInfoAvator);
            TextViewBindingAdapter.setText(this.mboundView3, miniCardInfoUserInfoNickname);
            BsnssProfileViewModel.setCharmLevelIcon(this.mboundView5, charmLevel);
        }
        // From here on, each view update uses the same mask as the block that computed its value,
        // so a view changes only when its own source did.
        if ((dirtyFlags & 0x6400L) != 0) {

            ViewStateUtils.setEnabled(this.interested, viewModelBottomButtonEnable1);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            TextViewBindingAdapter.setText(this.interested, viewModelBottomButtonText1);
        }
        // Visibility and text come from one value, so they are always written together.
        if ((dirtyFlags & 0x6002L) != 0) {

            this.interestedPrompt.setVisibility(bottomButtonPromptVisibility);
            TextViewBindingAdapter.setText(this.interestedPrompt, viewModelBottomButtonPrompt1);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // The party code button gets its colour, background and text from three separate
            // slots: 3, 11 and 0.
            this.mboundView10.setTextColor(viewModelPartyCodeEntryTextColor1);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView10, viewModelPartyCodeEntryBackground1);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelPartyCodeEntryText1);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // Binds the interest state drawable to mboundView2.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelInterestStateIcon1);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // mboundView4 gets its visibility from slot 8 and its drawable from slot 5. Each is
            // written only when its own slot or the model changed.
            this.mboundView4.setVisibility(showGenderIconVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelGenderIcon1);
        }
        // Hides or shows the charm icon independently of the level drawn into it.
        if ((dirtyFlags & 0x6200L) != 0) {

            this.mboundView5.setVisibility(showCharmIconVisibility);
        }
        // Only visibility is bound for mboundView6.
        if ((dirtyFlags & 0x6010L) != 0) {

            this.mboundView6.setVisibility(showPartyCreaterIconVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // Written together, as in the prompt case, because both come from the uin text value.
            this.mboundView7.setVisibility(uinTextVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelUinText1);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        com.tencent.rapidapp.business.interested.MiniPartyUserCardViewModel viewModel = mViewModel;
        // The model is read once into a local and null-checked, so a concurrent setViewModel
        // cannot change it between the check and the call.
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // 1: avatar, 2: interested button, 3: bottom party code button
        switch(sourceId) {
            // Source id 3 is the party code button. With no model bound, the click is dropped.
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPartyCodeClick();
                }
                break;
            }
            // Source id 2 is the interested button. It only fires while it is enabled by slot 10.
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onInterestedClick();
                }
                break;
            }
            // Source id 1 is the avatar. Any other source id falls through the switch and does
            // nothing.
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAvatarClick();
                }
                break;
            }
        }
    }

}
