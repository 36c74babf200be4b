/*
 * Binds a PersonCountDownItemViewModel to a countdown card. Six LiveData fields of the item are
 * observed in slots 0 to 5, each change sets one dirty bit, and the next executeBindings
 * recomputes and reapplies only the values behind the bits that are set. The item carries bit 0x40
 * and a full rebind carries 0x80, and every value mask contains both, so swapping the item or
 * invalidating refreshes every view. Taps on three views come back through
 * _internalCallbackOnClick, which forwards them to whichever item is current.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.listener.ClickListener;

import com.qmuiteam.qmui.R;
import app.event.SingleLiveEvent;
import com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel;
import com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar;

public class PersonCountDownBindingImpl extends PersonCountDownBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 9 and 10 are found by view id. mapBindings fills indices 0 to 8 from the views
        // that carry binding tags, which gives an array of 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.imageView3, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public PersonCountDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PersonCountDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves six observer slots in the base class, one for each LiveData field
        // registered in executeBindings.
        super(bindingComponent, root, 6
                , (com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar) bindings[6]
                , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundAlphaButton) bindings[3]
        );
        this.countDownProgress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8];
        this.mboundView8.setTag(null);
        this.contentLayout.setTag(null);
        this.countDownText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Each ClickListener carries the source id that _internalCallbackOnClick switches on.
        // executeBindings attaches id 1 to actionButton, id 2 to mboundView4 and id 3 to
        // mboundView8.
        mCallback2 = new app.binding.listener.ClickListener(this, 2);
        mCallback1 = new app.binding.listener.ClickListener(this, 1);
        mCallback3 = new app.binding.listener.ClickListener(this, 3);
        // mDirtyFlags starts with every bit set, and invalidateAll narrows it to 0x80. That bit is
        // in every mask in executeBindings, so the first rebind computes every value and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setItem((PersonCountDownItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setItem(@Nullable PersonCountDownItemViewModel ViewModel) {
        // Setting 0x40 makes the next rebind read all six LiveData fields from the new item and
        // move each observer slot onto that item's objects. notifyPropertyChanged(1) reports that
        // variable 1 changed to anything observing this binding.
        this.personItem = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and slot n sets
        // dirty bit 1 << n. For example, a change of notifyEvent in slot 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHint((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVisible((SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLoading((SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> personItemTitle, int fieldId) {
        // A LiveData observer reports a new value with fieldId 0. Returning true makes the base
        // class request a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> personItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> personItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> personItemHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(SingleLiveEvent<java.lang.Boolean> personItemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(SingleLiveEvent<java.lang.Boolean> personItemLoading, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written then sets fresh bits and leads to another rebind, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonCountDownItemViewModel viewModel = personItem;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.CharSequence viewModelHintGetValue = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        // 0xff covers bits 0x1 to 0x80. Each setter below checks the same mask as the block that
        // computed its value, so a local that keeps its default is never written to a view.
        if ((dirtyFlags & 0xffL) != 0) {
            // A block runs when its own LiveData changed, when the item was swapped (0x40) or on a
            // full rebind (0x80), so 0xc1 is 0x80 | 0x40 | 0x1. Re-registering moves the slot's
            // observer to the current item's LiveData, or drops it when the item is null.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // Slot 0 observes likesText, and its value ends up in countDownText.
                    viewModelTitle = viewModel.likesText;
                }
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // The LiveData object itself, not its value, goes to
                    // CompleteDegreeSmallProgressBar.bindQmuiValue below. That is why
                    // viewModelCount is declared outside this block.
                    viewModelCount = viewModel.completionDegree;
                }
                updateLiveDataRegistration(1, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCount.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.tipText;
                }
                updateLiveDataRegistration(2, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelHint = null;
                if (viewModel != null) {
                    // Slot 3 holds countdownText as a CharSequence, and it is handed to
                    // TextBindingAdapters.setSpannableText for mboundView1.
                    viewModelHint = viewModel.countdownText;
                }
                updateLiveDataRegistration(3, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintGetValue = viewModelHint.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                SingleLiveEvent<java.lang.Boolean> viewModelVisible = null;
                if (viewModel != null) {
                    viewModelVisible = viewModel.bannerVisible;
                }
                updateLiveDataRegistration(4, viewModelVisible);
                // safeUnbox turns a null item, a missing LiveData or a null value into false. Only
                // a true bannerVisible shows contentLayout, and every other case gives GONE.
                boolean viewModelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
                if(viewModelVisibleGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                SingleLiveEvent<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.notifyEvent;
                }
                updateLiveDataRegistration(5, viewModelLoading);
                // notifyEvent uses the same fallback. Anything but true hides both mboundView4 and
                // actionButton, which always share this visibility.
                boolean viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its input may have changed. For example, a lone change of
        // countdownText sets 0x8, so only mboundView1 is updated.
        if ((dirtyFlags & 0xc2L) != 0) {
            CompleteDegreeSmallProgressBar.bindQmuiValue(this.countDownProgress, viewModelCount);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            app.ui.adapter.TextBindingAdapters.setSpannableText(this.mboundView1, viewModelHintGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView4.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.actionButton.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // The listeners are attached only on a full rebind. An item swap does not need to reattach
        // them, because the callbacks read personItem when a tap happens.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.contentLayout.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDownText, viewModelTitleGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The item is read at tap time, so a listener always acts on the item that is current
        // then. With no item set, the tap is dropped.
        PersonCountDownItemViewModel personItem = this.personItem;
        boolean personItemJavaLangObjectNull = false;
        personItemJavaLangObjectNull = (personItem) != (null);
        switch(sourceId) {
            // Id 3 (mboundView8) passes the tapped view to onBannerClick. Ids 1 (actionButton) and
            // 2 (mboundView4) both call refreshCurrent, and any other id does nothing.
            case 3: {
                if (personItemJavaLangObjectNull) {
                    personItem.onBannerClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                if (personItemJavaLangObjectNull) {
                    personItem.refreshCurrent();
                }
                break;
            }
            case 2: {
                if (personItemJavaLangObjectNull) {
                    personItem.refreshCurrent();
                }
                break;
            }
        }
    }
    // bits 0x1-0x20: observed LiveData fields, 0x40: view model, 0x80: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
