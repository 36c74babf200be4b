/*
 * Binds a publish screen's views to a PublishViewModel: a text field with two-way sync, a media
 * chooser or picked-video panel, a delete button, a location row and an included title bar.
 * setPublishViewModel, invalidateAll and the observed LiveData fields set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose mask matches. Bits 0x1, 0x2, 0x4 and 0x10 stand for LiveData local ids 0, 1, 2 and 4
 * (location, sendText, pickedMedia, hasMedia); 0x8 is the title bar, 0x20 the view model and 0x40
 * a full refresh. Text typed into the field flows back into sendText through
 * inputEtandroidTextAttrChanged.
 */
package com.tencent.timeline.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.melonteam.richmedia.mediapicker.data.entity.MediaItem;
import com.tencent.timeline.BR;
import com.tencent.timeline.R;
import com.tencent.timeline.binding.EditTextBindingAdapter;
import com.tencent.timeline.binding.VideoBindingAdapter;
import com.tencent.timeline.publish.model.location.PublishLocation;
import com.tencent.timeline.publish.viewmodel.PublishViewModel;

public class ActivityTimelinePublishBindingImpl extends ActivityTimelinePublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots; the title bar layout is included under the root (slot 0), and its
        // binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_publish_title_bar"},
                new int[]{8}, new int[]{R.layout.layout_publish_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The scroll view has an id but no expressions, so it is found by id and stored in slot 9.
        sViewsWithIds.put(R.id.publish_scroll, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Delete button for the picked media (slot 5); its listener calls onDeleteClick.
     */
    @NonNull
    private final ImageButton mboundView5;
    /**
     * Location label (slot 7); its text and colour depend on whether the location is valid.
     */
    @NonNull
    private final TextView mboundView7;
    // variables
    private PublishViewModelHandleDeleteMediaClickedAndroidViewViewOnClickListener mPublishViewModelHandleDeleteMediaClickedAndroidViewViewOnClickListener;
    /**
     * These listener objects are created on first use in executeBindings and then reused on every
     * rebind; each holds only the current view model.
     */
    private PublishViewModelHandleChooseMediaClickedAndroidViewViewOnClickListener mPublishViewModelHandleChooseMediaClickedAndroidViewViewOnClickListener;
    /**
     * Set on the video view; despite the field name it is a preview listener and calls
     * onPreviewClick.
     */
    private PublishViewModelHandlePreviewClickedAndroidViewViewOnClickListener mPublishViewModelHandleVideoClickedAndroidViewViewOnClickListener;
    private PublishViewModelHandleLocationClickedAndroidViewViewOnClickListener mPublishViewModelHandleLocationClickedAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener inputEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes and copies the text into sendText. The text is
        // dropped if the view model or sendText is null. Once sendText is observed under local id
        // 1, this setValue marks bit 0x2, so the next pass writes the same text back into the
        // field.
        @Override
        public void onChange() {
            // Inverse of mPublishViewModel.sendText.get()
            String mPublishViewModelSendTextGet = TextViewBindingAdapter.getTextString(inputEt);
            // PublishViewModel != null
            boolean mPublishViewModelJavaLangObjectNull = false;
            // PublishViewModel.sendText != null
            boolean mPublishViewModelSendTextJavaLangObjectNull = false;
            // PublishViewModel.sendText
            android.arch.lifecycle.MutableLiveData<String> mPublishViewModelSendText = null;
            // PublishViewModel
            PublishViewModel mPublishViewModel = ActivityTimelinePublishBindingImpl.this.mPublishViewModel;

            mPublishViewModelJavaLangObjectNull = (mPublishViewModel) != (null);
            if (mPublishViewModelJavaLangObjectNull) {

                mPublishViewModelSendText = mPublishViewModel.getSendText();

                mPublishViewModelSendTextJavaLangObjectNull = (mPublishViewModelSendText) != (null);
                if (mPublishViewModelSendTextJavaLangObjectNull) {

                    mPublishViewModelSendText.setValue(mPublishViewModelSendTextGet);
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;

    public ActivityTimelinePublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, using the include table
        // and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityTimelinePublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields (ids 0 to 4). The slots are cast to the base
        // binding's view fields in its constructor's parameter order.
        super(bindingComponent, root, 5
                , (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[6]
                , (com.tencent.melonteam.richmedia.video.basic.playerview.RATextureVideoView2) bindings[4]
                , (android.widget.ScrollView) bindings[9]
                , (com.tencent.timeline.databinding.LayoutPublishTitleBarBinding) bindings[8]
                , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[3]
        );
        // Clears the view tags on each bound view; the scroll view in slot 9 is left as it is.
        this.chooseMediaPanel.setTag(null);
        this.inputEt.setTag(null);
        this.locationLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.pickedVideo.setTag(null);
        this.videoPanel.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as -1L; this call replaces it with 0x40, so the first pass refreshes
        // everything, including the length limit and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed: 0x40 alone matches every mask in executeBindings
        // (0x60, 0x61, 0x62, 0x64, 0x70 and 0x40).
        synchronized (this) {
                mDirtyFlags = 0x40L;
        }
        // The included title bar is invalidated together with this binding.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts even when this binding has none of its own.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.publishViewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.publishViewModel == variableId) {
            setPublishViewModel((PublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublishViewModel(@Nullable PublishViewModel PublishViewModel) {
        this.mPublishViewModel = PublishViewModel;
        synchronized(this) {
            // Bit 0x20 matches masks 0x60, 0x61, 0x62, 0x64 and 0x70, so every LiveData field is
            // read again and observed on the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.publishViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The title bar observes LiveData too, so it gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used in updateLiveDataRegistration (0, 1, 2, 4) or the title
        // bar's id 3. A true return means a view-relevant bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangePublishViewModelLocation((android.arch.lifecycle.MutableLiveData<com.tencent.timeline.publish.model.location.PublishLocation>) object, fieldId);
            case 1 :
                return onChangePublishViewModelSendText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePublishViewModelPickedMedia((android.arch.lifecycle.MutableLiveData<com.tencent.melonteam.richmedia.mediapicker.data.entity.MediaItem>) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.tencent.timeline.databinding.LayoutPublishTitleBarBinding) object, fieldId);
            case 4 :
                return onChangePublishViewModelHasMedia((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublishViewModelLocation(android.arch.lifecycle.MutableLiveData<com.tencent.timeline.publish.model.location.PublishLocation> PublishViewModelLocation, int fieldId) {
        // Only a BR.all change marks the location dirty (bit 0x1); any other field id returns
        // false.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishViewModelSendText(android.arch.lifecycle.MutableLiveData<java.lang.String> PublishViewModelSendText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishViewModelPickedMedia(android.arch.lifecycle.MutableLiveData<com.tencent.melonteam.richmedia.mediapicker.data.entity.MediaItem> PublishViewModelPickedMedia, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.tencent.timeline.databinding.LayoutPublishTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // No block in executeBindings tests bit 0x8; it keeps hasPendingBindings true
                    // until the next pass, which ends with executeBindingsOn(titleBar).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishViewModelHasMedia(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> PublishViewModelHasMedia, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made during this pass set
            // new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String mPublishViewModelSendTextGet = null;
        boolean mPublishViewModelLocationIsValid = false;
        MediaItem mPublishViewModelPickedMediaGetValue = null;
        int androidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean mPublishViewModelHasMediaGetValue = false;
        MutableLiveData<MediaItem> PublishViewModelPickedMedia = null;
        int locationTextColor = 0;
        MutableLiveData<java.lang.String> PublishViewModelSendText = null;
        MutableLiveData<PublishLocation> PublishViewModelLocation = null;
        PublishLocation mPublishViewModelLocationGetValue = null;
        java.lang.String locationText = null;
        MutableLiveData<java.lang.Boolean> PublishViewModelHasMedia = null;
        PublishViewModel publishViewModel = mPublishViewModel;
        PublishViewModelHandleChooseMediaClickedAndroidViewViewOnClickListener publishViewModelHandleChooseMediaClickedAndroidViewViewOnClickListener = null;
        PublishViewModelHandleDeleteMediaClickedAndroidViewViewOnClickListener publishViewModelHandleDeleteMediaClickedAndroidViewViewOnClickListener = null;
        PublishViewModelHandlePreviewClickedAndroidViewViewOnClickListener publishViewModelHandleVideoClickedAndroidViewViewOnClickListener = null;
        PublishViewModelHandleLocationClickedAndroidViewViewOnClickListener publishViewModelHandleLocationClickedAndroidViewViewOnClickListener = null;

        // Mask 0x77 covers every source bit except the title bar's 0x8. This block only computes
        // values; the views are written after it.
        if ((dirtyFlags & 0x77L) != 0) {

            // Listeners change only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    // With a null view model the listener locals stay null, so the views end up
                    // with no click listener.
                    if (publishViewModel != null) {
                        // read PublishViewModel::handleChooseMediaClicked
                        publishViewModelHandleChooseMediaClickedAndroidViewViewOnClickListener
                        = ((mPublishViewModelHandleChooseMediaClickedAndroidViewViewOnClickListener == null) ? (mPublishViewModelHandleChooseMediaClickedAndroidViewViewOnClickListener = new com.tencent.timeline.databinding.ActivityTimelinePublishBindingImpl.PublishViewModelHandleChooseMediaClickedAndroidViewViewOnClickListener()) : (mPublishViewModelHandleChooseMediaClickedAndroidViewViewOnClickListener))
                        .setValue(publishViewModel);
                        // read PublishViewModel::handleDeleteMediaClicked
                        publishViewModelHandleDeleteMediaClickedAndroidViewViewOnClickListener
                        = ((mPublishViewModelHandleDeleteMediaClickedAndroidViewViewOnClickListener == null) ? (mPublishViewModelHandleDeleteMediaClickedAndroidViewViewOnClickListener = new com.tencent.timeline.databinding.ActivityTimelinePublishBindingImpl.PublishViewModelHandleDeleteMediaClickedAndroidViewViewOnClickListener()) : (mPublishViewModelHandleDeleteMediaClickedAndroidViewViewOnClickListener))
                        .setValue(publishViewModel);
                        // read PublishViewModel::handleVideoClicked
                        publishViewModelHandleVideoClickedAndroidViewViewOnClickListener
                        = ((mPublishViewModelHandleVideoClickedAndroidViewViewOnClickListener == null) ? (mPublishViewModelHandleVideoClickedAndroidViewViewOnClickListener = new com.tencent.timeline.databinding.ActivityTimelinePublishBindingImpl.PublishViewModelHandlePreviewClickedAndroidViewViewOnClickListener()) : (mPublishViewModelHandleVideoClickedAndroidViewViewOnClickListener))
                        .setValue(publishViewModel);
                        // read PublishViewModel::handleLocationClicked
                        publishViewModelHandleLocationClickedAndroidViewViewOnClickListener
                        = ((mPublishViewModelHandleLocationClickedAndroidViewViewOnClickListener == null) ? (mPublishViewModelHandleLocationClickedAndroidViewViewOnClickListener = new com.tencent.timeline.databinding.ActivityTimelinePublishBindingImpl.PublishViewModelHandleLocationClickedAndroidViewViewOnClickListener()) : (mPublishViewModelHandleLocationClickedAndroidViewViewOnClickListener))
                        .setValue(publishViewModel);
                    }
            }
            // Location block, run on bit 0x1, 0x20 or 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (publishViewModel != null) {
                        // read PublishViewModel::location
                        PublishViewModelLocation = publishViewModel.getLocation();
                    }
                    // Observes the current location LiveData under local id 0, so later location
                    // changes arrive at onFieldChange case 0.
                    updateLiveDataRegistration(0, PublishViewModelLocation);


                    if (PublishViewModelLocation != null) {
                        // read PublishViewModel::location.getValue()
                        mPublishViewModelLocationGetValue = PublishViewModelLocation.getValue();
                    }


                    // A missing LiveData or value leaves isValid false.
                    if (mPublishViewModelLocationGetValue != null) {
                        // read PublishViewModel::location.getValue().isValid()
                        mPublishViewModelLocationIsValid = mPublishViewModelLocationGetValue.isValid();
                    }
                // Records the branch in high bits: a valid location sets 0x100 and 0x4000, an
                // invalid one 0x80 and 0x2000. Only 0x4000 is read later, to fetch the name.
                if((dirtyFlags & 0x61L) != 0) {
                    if(mPublishViewModelLocationIsValid) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read location valid ? location_black : location_gray
                locationTextColor = ((mPublishViewModelLocationIsValid) ?
                                getColorFromResource(mboundView7, R.color.location_black) :
                                getColorFromResource(mboundView7, R.color.location_gray)
                );
            }
            // sendText block, run on bit 0x2, 0x20 or 0x40 and observed under local id 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (publishViewModel != null) {
                        // read PublishViewModel::sendText
                        PublishViewModelSendText = publishViewModel.getSendText();
                    }
                    updateLiveDataRegistration(1, PublishViewModelSendText);


                    if (PublishViewModelSendText != null) {
                        // read PublishViewModel::sendText.getValue()
                        mPublishViewModelSendTextGet = PublishViewModelSendText.getValue();
                    }
            }
            // pickedMedia block, run on bit 0x4, 0x20 or 0x40 and observed under local id 2; the
            // value may stay null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (publishViewModel != null) {
                        // read PublishViewModel::pickedMedia
                        PublishViewModelPickedMedia = publishViewModel.getPickedMedia();
                    }
                    updateLiveDataRegistration(2, PublishViewModelPickedMedia);


                    if (PublishViewModelPickedMedia != null) {
                        // read PublishViewModel::pickedMedia.getValue()
                        mPublishViewModelPickedMediaGetValue = PublishViewModelPickedMedia.getValue();
                    }
            }
            // hasMedia block, run on bit 0x10, 0x20 or 0x40 and observed under local id 4.
            // safeUnbox turns a null LiveData or a null value into false.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (publishViewModel != null) {
                        // read PublishViewModel::hasMedia
                        PublishViewModelHasMedia = publishViewModel.getHasMedia();
                    }
                    updateLiveDataRegistration(4, PublishViewModelHasMedia);


                    // read PublishViewModel::hasMedia.getValue()
                    mPublishViewModelHasMediaGetValue = ViewDataBinding.safeUnbox(PublishViewModelHasMedia != null ? PublishViewModelHasMedia.getValue() : null);
                // For example, hasMedia true hides chooseMediaPanel and shows videoPanel; false or
                // null does the reverse.
                if((dirtyFlags & 0x70L) != 0) {
                    if(mPublishViewModelHasMediaGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read hasMedia ? View.GONE : View.VISIBLE
                androidViewViewGONEAndroidViewViewVISIBLE = ((mPublishViewModelHasMediaGetValue) ? (View.GONE) : (View.VISIBLE));
                // read hasMedia ? View.VISIBLE : View.GONE
                androidViewViewVISIBLEAndroidViewViewGONE = ((mPublishViewModelHasMediaGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The name is fetched only when the location was valid (bit 0x4000 set above).
        if ((dirtyFlags & 0x4000L) != 0) {

                if (mPublishViewModelLocationGetValue != null) {
                    // read PublishViewModel::location.getValue().getName()
                    locationText = mPublishViewModelLocationGetValue.getName();
                }
        }

        // Example: with a null location, isValid is false, so the label shows the
        // R.string.location text in gray. A valid location shows its getName() in black.
        if ((dirtyFlags & 0x61L) != 0) {

                // a valid location shows its name, otherwise the default location label
                locationText = ((mPublishViewModelLocationIsValid) ? (locationText) : (mboundView7.getResources().getString(R.string.location)));
        }
        // Applies the cached listeners; a null listener leaves the view with no click handling.
        // The view model is also passed on to the title bar here.
        if ((dirtyFlags & 0x60L) != 0) {

            this.chooseMediaPanel.setOnClickListener(publishViewModelHandleChooseMediaClickedAndroidViewViewOnClickListener);
            this.locationLayout.setOnClickListener(publishViewModelHandleLocationClickedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(publishViewModelHandleDeleteMediaClickedAndroidViewViewOnClickListener);
            this.pickedVideo.setOnClickListener(publishViewModelHandleVideoClickedAndroidViewViewOnClickListener);
            this.titleBar.setPublishViewModel(publishViewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The chooser and the video panel always get opposite visibility.
            this.chooseMediaPanel.setVisibility(androidViewViewGONEAndroidViewViewVISIBLE);
            this.videoPanel.setVisibility(androidViewViewVISIBLEAndroidViewViewGONE);
        }
        // Writes sendText into the field; user edits come back through onChange.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.inputEt, mPublishViewModelSendTextGet);
        }
        // Only on a full refresh: limits input to 140 characters and attaches the two-way text
        // listener.
        if ((dirtyFlags & 0x40L) != 0) {

            EditTextBindingAdapter.setMaxLength(this.inputEt, 140);
            TextViewBindingAdapter.setTextWatcher(this.inputEt, null, null, null, inputEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, locationText);
            this.mboundView7.setTextColor(locationTextColor);
        }
        // setPickedVideo receives the picked MediaItem, which may be null.
        if ((dirtyFlags & 0x64L) != 0) {

            VideoBindingAdapter.setPickedVideo(this.pickedVideo, mPublishViewModelPickedMediaGetValue);
        }
        // Runs the title bar's pending bindings at the end of every pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class PublishViewModelHandleDeleteMediaClickedAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private PublishViewModel value;
        /**
         * Returns itself only for a non-null view model, so a null model gives a null listener and
         * the view is left without one.
         */
        public PublishViewModelHandleDeleteMediaClickedAndroidViewViewOnClickListener setValue(PublishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteClick(arg0);
        }
    }
    public static class PublishViewModelHandleChooseMediaClickedAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private PublishViewModel value;
        public PublishViewModelHandleChooseMediaClickedAndroidViewViewOnClickListener setValue(PublishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Set on chooseMediaPanel, which is visible only while hasMedia is false.
            this.value.onChooseMediaClick(arg0);
        }
    }
    public static class PublishViewModelHandlePreviewClickedAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private PublishViewModel value;
        public PublishViewModelHandlePreviewClickedAndroidViewViewOnClickListener setValue(PublishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Set on pickedVideo (slot 4).
            this.value.onPreviewClick(arg0);
        }
    }
    public static class PublishViewModelHandleLocationClickedAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private PublishViewModel value;
        public PublishViewModelHandleLocationClickedAndroidViewViewOnClickListener setValue(PublishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Set on locationLayout (slot 6).
            this.value.onLocationClick(arg0);
        }
    }
}
