/*
 * Binds a SuperLikeFloatingViewModel to a floating dialog. executeBindings reads the model's
 * LiveData fields, turns them into strings or an image URI and writes them to text views and an
 * avatar, re-reading only the fields whose dirty bits are set. setMatchInfo sets 0x40 and
 * invalidateAll sets 0x80, and every value mask contains both, so a new model or a full rebind
 * refreshes every view. A tap on sendButton calls sendSuperLike on whichever model is current at
 * that moment.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.listener.ClickListener;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.rapidapp.business.match.main.profile.SuperLikeFloatingViewModel;

/**
 * Binds a SuperLikeFloatingViewModel to the dialog. flippedCount, message, payAmount, userInfo,
 * cardCode and iconAccount sit in observer slots 0 to 5, with dirty bits 0x1 to 0x20.
 */
public class SuperLikeFloatingBindingImpl extends SuperLikeFloatingBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen views are found by id at indices 8 to 22. mapBindings fills indices 0 to 7 from
        // the views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 8);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.content, 9);
        sViewsWithIds.put(R.id.white_bg, 10);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.content_layout, 11);
        sViewsWithIds.put(R.id.content_title, 12);
        sViewsWithIds.put(R.id.notice, 13);
        sViewsWithIds.put(R.id.close, 14);
        sViewsWithIds.put(R.id.hot_notice, 15);
        sViewsWithIds.put(R.id.heart_pag, 16);
        sViewsWithIds.put(R.id.btn_minus, 17);
        sViewsWithIds.put(R.id.btn_plus, 18);
        sViewsWithIds.put(R.id.super_like_word_layout, 19);
        sViewsWithIds.put(R.id.balance, 20);
        sViewsWithIds.put(R.id.invited, 21);
        sViewsWithIds.put(R.id.cover_background, 22);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SuperLikeFloatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 23 is one more than the highest index used, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SuperLikeFloatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves the observer slots that updateLiveDataRegistration fills in
        // executeBindings.
        super(bindingComponent, root, 6
                , (android.view.View) bindings[8]
                , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[20]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[17]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[18]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[14]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.view.View) bindings[22]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[2]
                , (org.libpag.PAGView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[21]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (com.qmuiteam.qmui.layout.QMUIButton) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[19]
                , (android.view.View) bindings[10]
        );
        this.avatarLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.originalPriceText.setTag(null);
        this.sendButton.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // This is the only listener, and it goes on sendButton. The click handler does not look at
        // its id.
        mCallback1 = new app.binding.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This narrows the all-ones starting value to 0x80, a bit that every mask in
                // executeBindings contains. The first rebind therefore computes every value and
                // attaches the click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any id other than 1 returns false and leaves the stored model untouched.
        if (1 == variableId) {
            setMatchInfo((SuperLikeFloatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setMatchInfo(@Nullable SuperLikeFloatingViewModel MatchInfo) {
        // Setting 0x40 makes the next rebind read all six fields from the new model and
        // re-register each slot against that model's LiveData objects. notifyPropertyChanged(1)
        // reports that variable 1 changed.
        this.mMatchInfo = MatchInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateLiveDataRegistration, and slot n sets bit 1
        // << n. Slot 0 watches flippedCount and slot 5 watches iconAccount, whatever the helper
        // names say.
        switch (localFieldId) {
            case 0 :
                return onChangeBalance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAvatarText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCoinCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeUser((androidx.lifecycle.LiveData<UserEntity>) object, fieldId);
            case 4 :
                return onChangeCoinText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInvited((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalance(androidx.lifecycle.MutableLiveData<java.lang.Integer> matchInfoBalance, int fieldId) {
        // A LiveData observer reports each new value with fieldId 0. Returning true makes the base
        // class request a rebind, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarText(androidx.lifecycle.MutableLiveData<java.lang.String> matchInfoAvatarText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> matchInfoCoinCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(androidx.lifecycle.LiveData<UserEntity> matchInfoUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinText(androidx.lifecycle.MutableLiveData<java.lang.String> matchInfoCoinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvited(androidx.lifecycle.MutableLiveData<java.lang.Integer> matchInfoInvited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written sets new bits and leads to another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuperLikeFloatingViewModel matchInfo = mMatchInfo;
        java.lang.String balanceGetValueString = null;
        java.lang.String balanceCoinCostString = null;
        java.lang.String matchInfoAvatarTextGetValue = null;
        java.lang.String coinCountGetValueString = null;
        java.lang.String matchInfoAvatarUri = null;
        java.lang.String matchInfoCoinTextGetValue = null;
        java.lang.String invitedGetValueString = null;

        // The masks pair each value with its setters. A lone change of payAmount sets 0x4, so only
        // the 0xc4 blocks run and only mboundView1 is rewritten.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> matchInfoBalance = null;
                if (matchInfo != null) {
                    matchInfoBalance = matchInfo.flippedCount;
                }
                // If matchInfo is null, a null LiveData is registered here, which drops the
                // observer on this slot.
                updateLiveDataRegistration(0, matchInfoBalance);
                // A missing count counts as 0. For example, a count of 4 puts "4" into
                // mboundView4 and the fixed prefix followed by "120" into originalPriceText.
                int balanceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(matchInfoBalance != null ? matchInfoBalance.getValue() : null);
                balanceGetValueString = java.lang.String.valueOf(balanceGetValue);
                // The product uses int arithmetic, so it wraps for counts above Integer.MAX_VALUE
                // / 30.
                balanceCoinCostString = "\u8f7b\u804a\u5e01" + java.lang.String.valueOf(balanceGetValue * 30);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> matchInfoAvatarText = null;
                if (matchInfo != null) {
                    matchInfoAvatarText = matchInfo.message;
                }
                updateLiveDataRegistration(1, matchInfoAvatarText);
                if (matchInfoAvatarText != null) {
                    matchInfoAvatarTextGetValue = matchInfoAvatarText.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> matchInfoCoinCount = null;
                if (matchInfo != null) {
                    matchInfoCoinCount = matchInfo.payAmount;
                }
                updateLiveDataRegistration(2, matchInfoCoinCount);
                // The value is unboxed before String.valueOf, so a missing model, LiveData or
                // value shows as "0" in mboundView1.
                coinCountGetValueString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(matchInfoCoinCount != null ? matchInfoCoinCount.getValue() : null));
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.lifecycle.LiveData<UserEntity> matchInfoUser = null;
                if (matchInfo != null) {
                    matchInfoUser = matchInfo.userInfo;
                }
                updateLiveDataRegistration(3, matchInfoUser);
                UserEntity matchInfoUserGetValue = null;
                if (matchInfoUser != null) {
                    matchInfoUserGetValue = matchInfoUser.getValue();
                }
                // Only the user's signature feeds the avatar. A missing user or LiveData passes
                // null to ImageUrlUtil.toImageUri, and its result goes to setImageUri on
                // avatarImage.
                matchInfoAvatarUri = app.util.ImageUrlUtil.toImageUri(matchInfoUserGetValue != null ? matchInfoUserGetValue.getSignature() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> matchInfoCoinText = null;
                if (matchInfo != null) {
                    matchInfoCoinText = matchInfo.cardCode;
                }
                updateLiveDataRegistration(4, matchInfoCoinText);
                if (matchInfoCoinText != null) {
                    matchInfoCoinTextGetValue = matchInfoCoinText.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> matchInfoInvited = null;
                if (matchInfo != null) {
                    matchInfoInvited = matchInfo.iconAccount;
                }
                updateLiveDataRegistration(5, matchInfoInvited);
                // iconAccount is shown as a number in mboundView6, with the same 0 fallback as
                // payAmount.
                invitedGetValueString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(matchInfoInvited != null ? matchInfoInvited.getValue() : null));
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.avatarImage, matchInfoAvatarUri);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, coinCountGetValueString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, balanceGetValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, balanceCoinCostString);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, invitedGetValueString);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener is attached only on a full rebind. A new model does not need it
            // reattached, because the click handler reads mMatchInfo at tap time.
            this.sendButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // hintText is written twice: here from coinText, then below from avatarText. When both
            // bits are dirty, as on every full rebind, the text from avatarText is what remains.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, matchInfoCoinTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            app.ui.adapter.TextBindingAdapters.setSpannableText(this.hintText, matchInfoAvatarTextGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the tap happens. A tap before any model is set, or after it is
        // set to null, does nothing.
        SuperLikeFloatingViewModel matchInfo = mMatchInfo;
        boolean matchInfoJavaLangObjectNull = false;
        matchInfoJavaLangObjectNull = (matchInfo) != (null);
        if (matchInfoJavaLangObjectNull) {

            matchInfo.sendSuperLike();
        }
    }
    // bits 0x1-0x20: observed LiveData fields, 0x40: view model, 0x80: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
