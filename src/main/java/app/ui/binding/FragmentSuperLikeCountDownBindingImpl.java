/*
 * Binds a countdown card to PersonCountDownItemViewModel. Four LiveData text fields fill a title,
 * a name and two buttons, and one Boolean event field chooses which controls are shown. A new view
 * model or any observer sets bits in mDirtyFlags and queues a rebind; executeBindings snapshots
 * and clears them, then re-reads and re-applies only the marked fields. Bits 0x1 to 0x10 track the
 * five fields, 0x20 the view model and 0x40 a full refresh, and only a full refresh attaches click
 * listeners. Clicks reach _internalCallbackOnClick, which reads mViewModel at click time and does
 * nothing while it is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.TextBindingAdapters;

import com.qmuiteam.qmui.R;

/**
 * Binds a countdown banner item to PersonCountDownItemViewModel. Five LiveData fields feed text
 * and visibility, and three click listeners route into the view model through _internalCallbackOnClick.
 */
public class FragmentSuperLikeCountDownBindingImpl extends FragmentSuperLikeCountDownBinding implements app.binding.listener.ClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Slots 8 to 17 are found by id; slots 0 to 7 are found by binding tag, and those are the
        // eight views whose tags the constructor clears.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.container, 8);
        viewIds.put(com.tencent.lovelyvoice.R.id.count_down_layout, 9);
        viewIds.put(com.tencent.lovelyvoice.R.id.center_pannel, 10);
        viewIds.put(com.tencent.lovelyvoice.R.id.bg, 11);
        viewIds.put(com.tencent.lovelyvoice.R.id.info, 12);
        viewIds.put(com.tencent.lovelyvoice.R.id.img, 13);
        viewIds.put(com.tencent.lovelyvoice.R.id.img_heart, 14);
        viewIds.put(com.tencent.lovelyvoice.R.id.imageView3, 15);
        viewIds.put(com.tencent.lovelyvoice.R.id.recyclerViewBanner, 16);
        viewIds.put(com.tencent.lovelyvoice.R.id.space01, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout10;
    /**
     * Slot 6; it shows and hides together with superLikeButton, and its clicks go out as source 3.
     */
    @NonNull
    private final android.widget.LinearLayout infoLayout;
    /**
     * Slot 1; it receives the view model's countdownText CharSequence through
     * TextBindingAdapters.setSpannableText.
     */
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Listeners are built once in the constructor and reused on every full refresh; each one maps
     * to one case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public FragmentSuperLikeCountDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, 0 to 17, are filled in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIds));
    }
    private FragmentSuperLikeCountDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 observable slots match local field ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundAlphaButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.tencent.rapidapp.base.widgets.RecyclerViewBanner) bindings[16]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[7]
            , (android.widget.Space) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundAlphaButton) bindings[5]
            );
        this.bottomBar.setTag(null);
        this.nameText.setTag(null);
        // Slots 0, 1 and 6 are not passed to the superclass and are kept in this class's own
        // fields.
        this.rootLayout10 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[6];
        this.infoLayout.setTag(null);
        this.likeButton.setTag(null);
        this.countdownText.setTag(null);
        this.superLikeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new app.binding.listener.ClickListener(this, 1);
        // The ids 1, 2 and 3 given to the three listeners are the sourceId values that
        // _internalCallbackOnClick switches on.
        mCallback22 = new app.binding.listener.ClickListener(this, 2);
        mCallback23 = new app.binding.listener.ClickListener(this, 3);
        // Runs after the listeners exist, because the full-refresh pass it requests is what
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough: it is part of every mask tested in executeBindings and is
                // the only bit that attaches click listeners.
                mDirtyFlags = 0x40L;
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
        // Only variable id 1 sets the view model; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five field masks, so a new view model re-reads and re-registers
            // every field; the click listeners are not re-attached because they read mViewModel
            // only at click time.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that property 1 changed before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 are the slots registered for tipText, countdownText, actionText,
        // likesText and notifyEvent, in that order; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onCountDownChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onFlagChanged((app.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the four after it mark their own bit (0x1, 0x2, 0x4, 0x8, 0x10) only for
     * field id 0 and return true so a rebind is requested; any other field id is ignored.
     */
    private boolean onNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Name, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> Subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCountDownChanged(androidx.lifecycle.MutableLiveData<java.lang.String> CountDown, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The event field's bit 0x10 feeds the 0x70 mask, which decides all three visibility writes.
     */
    private boolean onFlagChanged(app.event.SingleLiveEvent<java.lang.Boolean> Flag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass set bits for the
        // next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mViewModel keeps every block below on the same instance.
        com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountDown = null;
        boolean viewModelFlagGetValue = false;
        java.lang.String viewModelNameGetValue = null;
        java.lang.CharSequence viewModelSubtitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelCountDownGetValue = null;
        app.event.SingleLiveEvent<java.lang.Boolean> viewModelFlag = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelSubtitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue1 = 0;
        java.lang.String viewModelTitleGetValue = null;

        // 0x7f covers bits 0x1 to 0x40, so this block is skipped only when none of the tracked
        // bits was set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is one field bit plus 0x20 and 0x40; for example 0x61 is tipText, view
            // model and full refresh, so a change to likesText alone (0x8) skips this read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.tipText;
                    }
                    // Registering slot 0 with the current LiveData moves the observer to it; with
                    // a null view model the slot is cleared and the value stays null.
                    updateLiveDataRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // countdownText is held as a CharSequence rather than a String, matching the
            // setSpannableText call that consumes it.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.countdownText;
                    }
                    updateLiveDataRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
            // actionText feeds the likeButton label.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDown
                        viewModelCountDown = viewModel.actionText;
                    }
                    updateLiveDataRegistration(2, viewModelCountDown);


                    if (viewModelCountDown != null) {
                        // read viewModel.countDown.getValue()
                        viewModelCountDownGetValue = viewModelCountDown.getValue();
                    }
            }
            // likesText feeds nameText.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.likesText;
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // Mask 0x70 joins the event field with the view model and full refresh.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flag
                        viewModelFlag = viewModel.notifyEvent;
                    }
                    updateLiveDataRegistration(4, viewModelFlag);


                    // A null event value unboxes to false, which makes infoLayout and
                    // superLikeButton GONE and likeButton VISIBLE.
                    if (viewModelFlag != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flag.getValue())
                        viewModelFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlag.getValue());
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelFlagGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flag.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue = ((viewModelFlagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flag.getValue()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue1 = ((viewModelFlagGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The listeners do not depend on the view model, so they are set only on a full refresh; a
        // view model swap leaves them in place.
        if ((dirtyFlags & 0x40L) != 0) {

            this.likeButton.setOnClickListener(mCallback21);
            this.infoLayout.setOnClickListener(mCallback23);
            this.superLikeButton.setOnClickListener(mCallback22);
        }
        // likeButton shows actionText; its visibility is set separately in the notifyEvent block.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeButton, viewModelCountDownGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelTitleGetValue);
        }
        // titleView takes the countdownText CharSequence, which can be null when no view model is
        // set.
        if ((dirtyFlags & 0x62L) != 0) {

            TextBindingAdapters.setSpannableText(this.titleView, viewModelSubtitleGetValue);
        }
        // Example: notifyEvent posts true, bit 0x10 is set, and this block shows infoLayout and
        // superLikeButton and hides likeButton.
        if ((dirtyFlags & 0x70L) != 0) {

            // infoLayout and superLikeButton share one visibility, and likeButton gets the opposite one.
            this.infoLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue);
            this.likeButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue1);
            this.superLikeButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue);
        }
        // The countdownText view shows the view model's tipText, while the view model's
        // countdownText field goes to titleView.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownText, viewModelNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {
        // sourceId 1 comes from likeButton, 2 from superLikeButton and 3 from infoLayout, as wired
        // in executeBindings; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel viewModel = mViewModel;



                // A click that arrives before a view model is set, or after it is cleared, is
                // dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A likeButton click calls onViewTodayLikes.
                    viewModel.onViewTodayLikes();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A superLikeButton click calls refreshCurrent, the same call that case 3
                    // makes for infoLayout.
                    viewModel.refreshCurrent();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // An infoLayout click also calls refreshCurrent, so these two controls behave
                    // the same on click.
                    viewModel.refreshCurrent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.countDown
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.flag
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flags 7-10 (0x80L-0x400L): branches of viewModel.flag.getValue()
    flag mapping end*/
}
