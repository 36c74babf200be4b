/*
 * Binds a media-publishing screen's views to a PublishViewModel. It keeps them in step with the
 * model's LiveData for the selected media item, location, text and media presence. Model setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, then recomputes and applies only the view properties whose bits are
 * set. Text typed into the edit box flows back into the model through an inverse listener. Click
 * listeners are cached per kind and forward to the model's handlers. An included title-bar binding
 * is invalidated, given the model and rebound alongside this one.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.melonteam.richmedia.video.basic.playerview.RATextureVideoView2;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;
import app.publish.model.data.PublishLocation;
import app.publish.viewmodel.PublishViewModel;

public class ActivityTimelinePublishBindingImpl extends ActivityTimelinePublishBinding  {

    /**
     * Twelve slots (indices 0 to 11) match the size of the bindings array filled by mapBindings
     * and read in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root, slot 0, includes the title-bar layout, whose binding lands in slot 10 and
        // becomes nestedBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_publish_title_bar"},
            new int[] {10},
            new int[] {R.layout.layout_publish_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view only has an id, so it is mapped to slot 11 for the base class but never
        // bound below.
        sViewsWithIds.put(R.id.publish_scroll, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clicking this ImageButton from slot 6 calls the model's onDeleteClick through a
     * ConfirmClickListener.
     */
    @NonNull
    private final android.widget.ImageButton mboundView6;
    /**
     * Shows the location icon, a located or gray drawable chosen in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Shows the location name when located, otherwise the default location string, with a matching
     * text color.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private ActivityTimelinePublishBindingImpl.LocationClickListener mMenuLocationClickListenerAndroidViewViewOnClickListener;
    /**
     * Listener instances are created lazily on first bind with a non-null model, then reused; each
     * rebind only swaps the model they forward to.
     */
    private ActivityTimelinePublishBindingImpl.ConfirmClickListener mMenuConfirmClickListenerAndroidViewViewOnClickListener;
    private ActivityTimelinePublishBindingImpl.ChangeLocationListener mMenuChangeLocationListenerAndroidViewViewOnClickListener;
    private ActivityTimelinePublishBindingImpl.DeleteLocationListener mMenuDeleteLocationListenerAndroidViewViewOnClickListener;
    // writes the edited text of contentEdit back into publishModel.path
    private InverseBindingListener titleInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's current text at the moment of the edit event.
            String text = TextViewBindingAdapter.getTextString(contentEdit);
            // Reads the field at event time, so edits go to whichever model is bound now, not the
            // one bound when the watcher was installed.
            PublishViewModel publishModel = ActivityTimelinePublishBindingImpl.this.publishModel;
            // With no model, or no media-path LiveData, the typed text is simply not stored.
            if (publishModel != null) {
                MutableLiveData<String> publishModelPath = publishModel.getMediaPath();
                if (publishModelPath != null) {
                    publishModelPath.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 12-slot array from the include and id tables
     * above, which the private constructor then unpacks.
     */
    public ActivityTimelinePublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTimelinePublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 5
            , (QMUIAlphaLinearLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (QMUIAlphaLinearLayout) bindings[7]
            , (NeoImageView) bindings[5]
            , (RATextureVideoView2) bindings[4]
            , (android.widget.ScrollView) bindings[11]
            , (PublishTitleBarBinding) bindings[10]
            , (QMUIRelativeLayout) bindings[3]
            );
        // Clears the tags that were used to locate each view while mapping, so the views no longer
        // carry them.
        this.toolbarLayout.setTag(null);
        this.contentEdit.setTag(null);
        this.attachLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.imageView.setTag(null);
        this.videoView.setTag(null);
        this.bottomLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every view property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means full invalidation, and every section guarded by the stored flags
                // tests a mask that contains it. This overwrites the all-ones initial value of
                // mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        // The included title bar is invalidated too, so its first rebind is also complete.
        nestedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings also
        // rebinds it.
        if (nestedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the only variable id accepted; any other id leaves state untouched and returns
        // false.
        if (40 == variableId) {
            setPublishModel((app.publish.viewmodel.PublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublishModel(@Nullable app.publish.viewmodel.PublishViewModel PublishModel) {
        // The field is written before the flag, so a rebind triggered by the flag sees the new
        // model.
        this.publishModel = PublishModel;
        synchronized(this) {
            // 0x20 appears in every section mask that reads the model, so a new model recomputes
            // all model-derived state.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its LiveData observations follow the same
        // lifecycle.
        nestedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration ids in executeBindings: 0 media
        // item, 1 location, 3 media path, 4 hasMedia. Id 2 is the title-bar binding.
        switch (localFieldId) {
            case 0 :
                return onLocationStateChanged((androidx.lifecycle.MutableLiveData<app.mediapicker.loader.model.MediaItem>) object, fieldId);
            case 1 :
                return onLocationResultChanged((androidx.lifecycle.MutableLiveData<app.publish.model.data.PublishLocation>) object, fieldId);
            case 2 :
                return onTitleBarChanged((PublishTitleBarBinding) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(PublishTitleBarBinding TitleBar, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x1, which selects the 0x61 section: media-type visibility and image or video loading.
     */
    private boolean onLocationStateChanged(androidx.lifecycle.MutableLiveData<app.mediapicker.loader.model.MediaItem> MediaItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which selects the 0x62 sections: location icon, text and color.
     */
    private boolean onLocationResultChanged(androidx.lifecycle.MutableLiveData<app.publish.model.data.PublishLocation> Location, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which selects the 0x68 section that pushes the media path into the edit box.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which selects the 0x70 section that toggles the two layouts' visibility.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and clearing the flags under the lock means a change made during this pass sets
        // fresh bits and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the model the same for the whole pass, even if setPublishModel runs
        // on another thread meanwhile.
        PublishViewModel publishModel = this.publishModel;
        ActivityTimelinePublishBindingImpl.LocationClickListener menuLocationClickListenerAndroidViewViewOnClickListener = null;
        ActivityTimelinePublishBindingImpl.ConfirmClickListener menuConfirmClickListenerAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable menuLocationIconInfo = null;
        int videoViewEmpty2VISIBLEViewGONE = 0;
        ActivityTimelinePublishBindingImpl.ChangeLocationListener menuChangeLocationListenerAndroidViewViewOnClickListener = null;
        boolean locationIsInfoGetIsLocated = false;
        java.lang.String locationIsInfoName = null;
        int currentLocation0xFZ0xXBlack = 0;
        PublishLocation locationIsInfo = null;
        java.lang.String stringValue = null;
        int toolbarVisibilityVISIBLEVISIBLEGONE = 0;
        ActivityTimelinePublishBindingImpl.DeleteLocationListener menuDeleteLocationListenerAndroidViewViewOnClickListener = null;
        int imgContAndroidRVisibilityVISIBLEGONE = 0;
        boolean mediaAsVideoItemElseNull = false;
        boolean mediaAsImageItemElseNull = false;
        int bottomLayoutVisibilityGONEVISIBLE = 0;
        LiveData<MediaItem> publishModelMediaItem = null;
        MediaItem publishModelMediaItemGetValue = null;
        LiveData<PublishLocation> publishModelLocation = null;
        LiveData<String> publishModelPath = null;
        String publishModelPathGetValue = null;
        LiveData<Boolean> publishModelHasMedia = null;
        Boolean publishModelHasMediaGetValue = null;
        boolean safeUnboxPublishModelHasMediaGetValue = false;
        String currentLocationValueZFZXBlackViewZGreenDefaultString = null;

        // 0x7b is 0x40|0x20|0x10|0x08|0x02|0x01, so values are recomputed when anything but the
        // title-bar bit 0x4 is dirty.
        if ((dirtyFlags & 0x7bL) != 0) {

            // 0x60 is full invalidation or a new model; only then are listeners rebound.
            if ((dirtyFlags & 0x60L) != 0) {


                    // With a null model all four listener locals stay null, so the click handlers
                    // below are removed from their views.
                    if (publishModel != null) {
                        // read publishModel::onChooseMediaClick
                        menuLocationClickListenerAndroidViewViewOnClickListener = (((mMenuLocationClickListenerAndroidViewViewOnClickListener == null) ? (mMenuLocationClickListenerAndroidViewViewOnClickListener = new ActivityTimelinePublishBindingImpl.LocationClickListener()) : mMenuLocationClickListenerAndroidViewViewOnClickListener).setValue(publishModel));
                        // read publishModel::onDeleteClick
                        menuConfirmClickListenerAndroidViewViewOnClickListener = (((mMenuConfirmClickListenerAndroidViewViewOnClickListener == null) ? (mMenuConfirmClickListenerAndroidViewViewOnClickListener = new ActivityTimelinePublishBindingImpl.ConfirmClickListener()) : mMenuConfirmClickListenerAndroidViewViewOnClickListener).setValue(publishModel));
                        // read publishModel::onLocationClick
                        menuChangeLocationListenerAndroidViewViewOnClickListener = (((mMenuChangeLocationListenerAndroidViewViewOnClickListener == null) ? (mMenuChangeLocationListenerAndroidViewViewOnClickListener = new ActivityTimelinePublishBindingImpl.ChangeLocationListener()) : mMenuChangeLocationListenerAndroidViewViewOnClickListener).setValue(publishModel));
                        // read publishModel::onPreviewClick
                        menuDeleteLocationListenerAndroidViewViewOnClickListener = (((mMenuDeleteLocationListenerAndroidViewViewOnClickListener == null) ? (mMenuDeleteLocationListenerAndroidViewViewOnClickListener = new ActivityTimelinePublishBindingImpl.DeleteLocationListener()) : mMenuDeleteLocationListenerAndroidViewViewOnClickListener).setValue(publishModel));
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (publishModel != null) {
                        // read publishModel::mediaItem
                        publishModelMediaItem = publishModel.getMediaItem();
                    }
                    // Moves observation to the current media-item LiveData, or drops it when the
                    // model or the LiveData is null, so later changes arrive as local field 0.
                    updateLiveDataRegistration(0, publishModelMediaItem);


                    // A null LiveData or a null value leaves both instanceof tests false, so both
                    // the image and the video views become GONE.
                    if (publishModelMediaItem != null) {
                        // read publishModel.mediaItem.getValue()
                        publishModelMediaItemGetValue = publishModelMediaItem.getValue();
                    }


                    // read publishModel.mediaItem.getValue() instanceof VideoItem
                    mediaAsVideoItemElseNull = publishModelMediaItemGetValue instanceof VideoItem;
                    // read publishModel.mediaItem.getValue() instanceof ImageItem
                    mediaAsImageItemElseNull = publishModelMediaItemGetValue instanceof ImageItem;
                if((dirtyFlags & 0x61L) != 0) {
                    if(mediaAsVideoItemElseNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(mediaAsImageItemElseNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read publishModel.mediaItem.getValue() instanceof VideoItem ? View.VISIBLE : View.GONE
                videoViewEmpty2VISIBLEViewGONE = ((mediaAsVideoItemElseNull) ? (View.VISIBLE) : (View.GONE));
                // read publishModel.mediaItem.getValue() instanceof ImageItem ? View.VISIBLE : View.GONE
                imgContAndroidRVisibilityVISIBLEGONE = ((mediaAsImageItemElseNull) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (publishModel != null) {
                        // read publishModel::location
                        publishModelLocation = publishModel.getLocation();
                    }
                    // Observation of the location LiveData is tracked as local field 1.
                    updateLiveDataRegistration(1, publishModelLocation);


                    if (publishModelLocation != null) {
                        // read publishModel.location.getValue()
                        locationIsInfo = publishModelLocation.getValue();
                    }


                    // A null location counts as not located, which gives the gray color, the gray
                    // icon and the default string.
                    if (locationIsInfo != null) {
                        // read publishModel.location.getValue().isLocated()
                        locationIsInfoGetIsLocated = locationIsInfo.isLocated();
                    }
                // Only the located branch sets 0x100000, and that bit alone decides below whether
                // the name is read.
                if((dirtyFlags & 0x62L) != 0) {
                    if(locationIsInfoGetIsLocated) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read publishModel.location.getValue().isLocated() ? @color/location_black : @color/location_gray
                currentLocation0xFZ0xXBlack = ((locationIsInfoGetIsLocated) ? (ViewDataBinding.getColorFromResource(this.mboundView9, R.color.location_black)) : (ViewDataBinding.getColorFromResource(this.mboundView9, R.color.location_gray)));
                // read publishModel.location.getValue().isLocated() ? @drawable/publish_location_icon : @drawable/publish_location_icon_gray
                menuLocationIconInfo = ViewDataBinding.getDrawableFromResource(this.mboundView8, ((locationIsInfoGetIsLocated) ? (R.drawable.publish_location_icon) : (R.drawable.publish_location_icon_gray)));
            }

            if ((dirtyFlags & 0x68L) != 0) {


                    if (publishModel != null) {
                        // read publishModel::path
                        publishModelPath = publishModel.getMediaPath();
                    }
                    // Observation of the media-path LiveData is tracked as local field 3, the same
                    // LiveData that titleInverseListener writes to.
                    updateLiveDataRegistration(3, publishModelPath);


                    if (publishModelPath != null) {
                        // read publishModel.path.getValue()
                        publishModelPathGetValue = publishModelPath.getValue();
                    }
                    stringValue = publishModelPathGetValue;
            }

            if ((dirtyFlags & 0x70L) != 0) {


                    if (publishModel != null) {
                        // read publishModel::hasMedia
                        publishModelHasMedia = publishModel.getHasMedia();
                    }
                    // Observation of hasMedia is tracked as local field 4.
                    updateLiveDataRegistration(4, publishModelHasMedia);


                    if (publishModelHasMedia != null) {
                        // read publishModel.hasMedia.getValue()
                        publishModelHasMediaGetValue = publishModelHasMedia.getValue();
                    }
                    // safeUnbox turns a null Boolean into false. For example, an unset hasMedia
                    // shows toolbarLayout and hides bottomLayout.
                    safeUnboxPublishModelHasMediaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(publishModelHasMediaGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(safeUnboxPublishModelHasMediaGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read !safeUnboxPublishModelHasMediaGetValue ? View.VISIBLE : View.GONE
                toolbarVisibilityVISIBLEVISIBLEGONE = ((!safeUnboxPublishModelHasMediaGetValue) ? (View.VISIBLE) : (View.GONE));
                // read safeUnboxPublishModelHasMediaGetValue ? View.VISIBLE : View.GONE
                bottomLayoutVisibilityGONEVISIBLE = ((safeUnboxPublishModelHasMediaGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // getName is called only when the location is located. An unlocated location never has its
        // name read, so it may be null.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (locationIsInfo != null) {
                    // read publishModel.location.getValue().getName()
                    locationIsInfoName = locationIsInfo.getName();
                }
        }

        // Example: located with name N gives text N in location_black. Not located, or no location
        // at all, gives the location string in location_gray.
        if ((dirtyFlags & 0x62L) != 0) {

                // read publishModel.location.getValue().isLocated() ? publishModel.location.getValue().getName() : @string/location
                currentLocationValueZFZXBlackViewZGreenDefaultString = ((locationIsInfoGetIsLocated) ? (locationIsInfoName) : (this.mboundView9.getResources().getString(R.string.location)));
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // toolbarLayout calls onChooseMediaClick, attachLayout calls onLocationClick,
            // mboundView6 calls onDeleteClick, and videoView calls onPreviewClick.
            this.toolbarLayout.setOnClickListener(menuLocationClickListenerAndroidViewViewOnClickListener);
            this.attachLayout.setOnClickListener(menuChangeLocationListenerAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(menuConfirmClickListenerAndroidViewViewOnClickListener);
            this.videoView.setOnClickListener(menuDeleteLocationListenerAndroidViewViewOnClickListener);
            // The title bar receives the same model whenever the model or full-invalidation bits
            // are set.
            this.nestedBinding.setTitleBarData(publishModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.toolbarLayout.setVisibility(toolbarVisibilityVISIBLEVISIBLEGONE);
            this.bottomLayout.setVisibility(bottomLayoutVisibilityGONEVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // User edits flow through the watcher installed below into the media-path LiveData,
            // which sets 0x8 and comes back here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, stringValue);
        }
        // Bit 0x40 alone guards this, so the text limit and the watcher are installed only on full
        // invalidation, not on each model change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.tencent.rapidapp.business.timeline.bindingadapter.TextBindingAdapter.limitMaxCount(this.contentEdit, 140);
            // Only the after-change hook carries a listener, titleInverseListener, so every edit
            // is written back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleInverseListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, menuLocationIconInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, currentLocationValueZFZXBlackViewZGreenDefaultString);
            this.mboundView9.setTextColor(currentLocation0xFZ0xXBlack);
        }
        // Visibility and content loading share the 0x61 mask, so image and video are always
        // updated together from the same media value.
        if ((dirtyFlags & 0x61L) != 0) {

            this.imageView.setVisibility(imgContAndroidRVisibilityVISIBLEGONE);
            com.tencent.rapidapp.business.timeline.bindingadapter.MediaBindingAdapter.loadImageCrop(this.imageView, publishModelMediaItemGetValue);
            this.videoView.setVisibility(videoViewEmpty2VISIBLEViewGONE);
            com.tencent.rapidapp.business.timeline.bindingadapter.MediaBindingAdapter.loadVideoPath(this.videoView, publishModelMediaItemGetValue);
        }
        // The nested title-bar binding runs its own pending bindings after this binding's views
        // are set.
        executeBindingsOn(nestedBinding);
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to; within this class setValue is only ever called with
         * a non-null model.
         */
        private app.publish.viewmodel.PublishViewModel value;
        /**
         * Returns null for a null model, so a view bound through it gets no click listener at all.
         */
        public ConfirmClickListener setValue(app.publish.viewmodel.PublishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onDeleteClick.
            this.value.onDeleteClick(view);
        }
    }
    /**
     * Bound to videoView; forwards clicks to onPreviewClick.
     */
    public static class DeleteLocationListener implements android.view.View.OnClickListener{
        private app.publish.viewmodel.PublishViewModel value;
        public DeleteLocationListener setValue(app.publish.viewmodel.PublishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPreviewClick(view);
        }
    }
    /**
     * Bound to attachLayout; forwards clicks to onLocationClick.
     */
    public static class ChangeLocationListener implements android.view.View.OnClickListener{
        private app.publish.viewmodel.PublishViewModel value;
        public ChangeLocationListener setValue(app.publish.viewmodel.PublishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLocationClick(view);
        }
    }
    /**
     * Bound to toolbarLayout; forwards clicks to onChooseMediaClick.
     */
    public static class LocationClickListener implements android.view.View.OnClickListener{
        private app.publish.viewmodel.PublishViewModel value;
        public LocationClickListener setValue(app.publish.viewmodel.PublishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onChooseMediaClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
