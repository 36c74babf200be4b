/*
 * Binds one list-item layout to a PersonVideoViewHolder.MatchItemViewModel, whose nine LiveData
 * fields drive the text, image URI and visibility of a few views, while two views send clicks back
 * to the view model. Changes are tracked in the long bitmask mDirtyFlags, and each change then
 * requests a rebind: setVideoData ORs in 0x200, a LiveData change routed through onFieldChange ORs
 * in that slot's bit (0x1 to 0x100), and invalidateAll replaces the mask with 0x400.
 * executeBindings takes and clears the mask under the lock and reads only the LiveData whose slot
 * bit, the view-model bit or the full bit is set. It re-registers observers on those LiveData and
 * writes only the views they feed. Clicks reach _internalCallbackOnClick through two ClickListener
 * objects that carry source ids 1 and 2.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.rapidapp.base.livedata.KeyedLiveMap;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder;
import app.binding.listener.ClickListener;

/**
 * Implements ClickCallback so that both ClickListener instances created in the constructor can
 * hand clicks back to this object by their numeric id.
 */
public class ItemPersonProfileTinderMatch2BindingImpl extends ItemPersonProfileTinderMatch2Binding implements ClickListener.ClickCallback {

    /**
     * Null because this layout maps no included sub-layouts, so only the tagged views and the id
     * table below fill the view array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have only ids and no expressions, so they get indices 9 to 29 and their tags
        // are never cleared.
        sViewsWithIds.put(R.id.container1, 9);
        sViewsWithIds.put(R.id.video_container, 10);
        sViewsWithIds.put(R.id.video_view, 11);
        sViewsWithIds.put(R.id.button_retry, 12);
        sViewsWithIds.put(R.id.profile_bottom, 13);
        sViewsWithIds.put(R.id.cover_image, 14);
        sViewsWithIds.put(R.id.info_layout, 15);
        sViewsWithIds.put(R.id.video_layout, 16);
        sViewsWithIds.put(R.id.heart_animation, 17);
        sViewsWithIds.put(R.id.heart_view, 18);
        sViewsWithIds.put(R.id.mute_icon, 19);
        sViewsWithIds.put(R.id.action_layout, 20);
        sViewsWithIds.put(R.id.play_icon, 21);
        sViewsWithIds.put(R.id.like_text, 22);
        sViewsWithIds.put(R.id.comment_text, 23);
        sViewsWithIds.put(R.id.time_text, 24);
        sViewsWithIds.put(R.id.title_text, 25);
        sViewsWithIds.put(R.id.top_layout, 26);
        sViewsWithIds.put(R.id.name_text, 27);
        sViewsWithIds.put(R.id.follow_button, 28);
        sViewsWithIds.put(R.id.back_button, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mOnClickCallback2;
    /**
     * Set on avatarImage in executeBindings; mOnClickCallback2 is set on closeIcon. Both stay
     * fixed for the binding's lifetime.
     */
    @Nullable
    private final View.OnClickListener mOnClickCallback1;

    public ItemPersonProfileTinderMatch2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the view array. Indices 0 to 8 come from views tagged in the layout,
        // and 9 to 29 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to the base class is the number of observable slots (0 to 8) that
     * updateLiveDataRegistration and onFieldChange use. The bindings entries must follow the base
     * constructor's parameter order exactly: for example bindings[9] is container1 from the id
     * table, and bindings[1] is avatarImage from a layout tag.
     */
    private ItemPersonProfileTinderMatch2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[6]
            , (org.libpag.PAGView) bindings[17]
            , (com.tencent.rapidapp.base.widgets.HeartAnimatedView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[28]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (com.tencent.rapidapp.base.globalplayer.TextureViewContainer) bindings[11]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[29]
            );
        // The views at indices 0 to 8 were found through their layout tags. Those tags are cleared
        // once the views are held in fields, and the id-only views keep theirs.
        this.distanceText.setTag(null);
        this.ageText.setTag(null);
        this.shadowView.setTag(null);
        this.closeIcon.setTag(null);
        // rootLayout is not passed to the base class, so only this binding can reach it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingFrame.setTag(null);
        this.nicknameText.setTag(null);
        this.avatarImage.setTag(null);
        this.playerFrame.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mOnClickCallback2 = new ClickListener(this, 2);
        mOnClickCallback1 = new ClickListener(this, 1);
        // The field initializer left every bit set. This narrows the mask to 0x400, which still
        // makes the first executeBindings run every branch, because every mask it tests contains
        // 0x400.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending field bits are dropped. No update is lost, because 0x400
     * is part of every write mask (0x601 & 0x400 = 0x400, and likewise for 0x602 to 0x700), so
     * every view and both click listeners are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the mask, and again after any
     * setter or LiveData change sets a bit.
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
     * Only variable id 5 is accepted, the same id that setVideoData passes to
     * notifyPropertyChanged. Any other id returns false and stores nothing. An object that is not
     * a MatchItemViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setVideoData((PersonVideoViewHolder.MatchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so the rebind reads the new model. Bit 0x200 is
     * part of every field mask, so a new or null model re-reads all nine LiveData and re-registers
     * their observers. It does not set 0x400, so the click listeners are not reassigned; they read
     * mVideoData at click time anyway.
     */
    @Override
    public void setVideoData(@Nullable PersonVideoViewHolder.MatchItemViewModel ViewModel) {
        this.mVideoData = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, and
     * slot n maps to bit 1 << n. The casts match the type registered in each slot. Returning true
     * reports a change that needs a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMVideoThumbnailVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMNickname((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMUserInfo((KeyedLiveMap<java.lang.String, UserEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelMCertificationFlagVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelMDelayedLoadingVisible((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelMCoverUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMVideoPlayState((androidx.lifecycle.MutableLiveData<PersonVideoViewHolder.MatchItemViewModel.PlayState>) object, fieldId);
            case 8 :
                return onChangeViewModelMAddressEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows this pattern. Only fieldId 0, the change of the LiveData value
     * itself, sets the slot's bit (here slot 0 sets 0x1) and returns true; any other fieldId is
     * ignored.
     */
    private boolean onChangeViewModelMAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVideoThumbnailVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMVideoThumbnailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNickname(androidx.lifecycle.LiveData<java.lang.String> ViewModelMNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the age text, since ageText is the only view that userMap feeds.
     */
    private boolean onChangeViewModelMUserInfo(KeyedLiveMap<java.lang.String, UserEntity> ViewModelMUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCertificationFlagVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMCertificationFlagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDelayedLoadingVisible(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelMDelayedLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCoverUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelMCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVideoPlayState(androidx.lifecycle.MutableLiveData<PersonVideoViewHolder.MatchItemViewModel.PlayState> ViewModelMVideoPlayState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAddressEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMAddressEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed in one locked step, so a change that arrives while views are
     * being written sets a fresh bit for the next pass instead of being wiped. Example: if only
     * nicknameLiveData changed, dirtyFlags is 0x4, only the 0x604 block reads, and only
     * nicknameText is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass uses one model even if setVideoData runs
        // meanwhile.
        PersonVideoViewHolder.MatchItemViewModel viewModel = mVideoData;
        MutableLiveData<java.lang.String> viewModelMAddress = null;
        LiveData<java.lang.Integer> viewModelMVideoThumbnailVisible = null;
        LiveData<java.lang.String> viewModelMNickname = null;
        KeyedLiveMap<java.lang.String, UserEntity> viewModelMUserInfo = null;
        LiveData<java.lang.Integer> viewModelMCertificationFlagVisible = null;
        MediatorLiveData<java.lang.Integer> viewModelMDelayedLoadingVisible = null;
        LiveData<java.lang.String> viewModelMCoverUrl = null;
        MutableLiveData<PersonVideoViewHolder.MatchItemViewModel.PlayState> viewModelMVideoPlayState = null;
        LiveData<java.lang.Boolean> viewModelMAddressEmpty = null;
        PersonVideoViewHolder.MatchItemViewModel.PlayState viewModelMVideoPlayStateGetValue = null;
        boolean viewModelMVideoPlayStateGetValueERROR = false;
        int viewModelMVideoPlayStateGetValueViewModelVideoPlayStateERRORViewVISIBLEViewGONE = 0;
        int viewModelMAddressEmptyGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMAddressGetValue = null;
        int viewModelMDelayedLoadingVisibleGetValue = 0;
        int viewModelMVideoThumbnailVisibleGetValue = 0;
        UserEntity viewModelMUserInfoGetValue = null;
        java.lang.String viewModelMUserInfoGetValueGetAge = null;
        java.lang.String viewModelMCoverUrlGetValue = null;
        java.lang.Boolean viewModelMAddressEmptyGetValue = null;
        boolean viewModelMAddressEmptyGetValueBoolean = false;
        java.lang.String viewModelMNicknameGetValue = null;
        int viewModelMCertificationFlagVisibleGetValue = 0;

        // 0x7ff covers bits 0 to 10, every bit that a setter, a LiveData change or invalidateAll
        // can set. Bits 11 to 14 are only added inside this block.
        if ((dirtyFlags & 0x7ffL) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                // Each block tests 0x600 plus its own slot bit, so it runs on its own LiveData
                // change, on a new view model (0x200) or on invalidateAll (0x400).
                if((dirtyFlags & 0x601L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.textLiveData
                            viewModelMAddress = viewModel.textLiveData;
                        }
                        // Called even when the model is null, so registering null drops any
                        // observer left in slot 0 by an earlier model.
                        updateLiveDataRegistration(0, viewModelMAddress);


                        if (viewModelMAddress != null) {
                            // read viewModel.textLiveData.getValue()
                            viewModelMAddressGetValue = viewModelMAddress.getValue();
                        }
                }
                if((dirtyFlags & 0x602L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.actionVisibility
                            viewModelMVideoThumbnailVisible = viewModel.actionVisibility;
                        }
                        updateLiveDataRegistration(1, viewModelMVideoThumbnailVisible);


                        // read safeUnbox(viewModel.actionVisibility.getValue())
                        viewModelMVideoThumbnailVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMVideoThumbnailVisible != null ? viewModelMVideoThumbnailVisible.getValue() : null);
                }
                if((dirtyFlags & 0x604L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.nicknameLiveData
                            viewModelMNickname = viewModel.nicknameLiveData;
                        }
                        updateLiveDataRegistration(2, viewModelMNickname);


                        if (viewModelMNickname != null) {
                            // read viewModel.nicknameLiveData.getValue()
                            viewModelMNicknameGetValue = viewModelMNickname.getValue();
                        }
                }
                if((dirtyFlags & 0x608L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.userMap
                            viewModelMUserInfo = viewModel.userMap;
                        }
                        updateLiveDataRegistration(3, viewModelMUserInfo);


                        if (viewModelMUserInfo != null) {
                            // read viewModel.userMap.getValue()
                            viewModelMUserInfoGetValue = viewModelMUserInfo.getValue();
                        }
                        // If userMap has no value yet, the age string stays null and ageText is
                        // given null.
                        if (viewModelMUserInfoGetValue != null) {
                                // read viewModel.userMap.getValue().getAgeText()
                                viewModelMUserInfoGetValueGetAge = viewModelMUserInfoGetValue.getAgeText();
                        }
                }
                if((dirtyFlags & 0x610L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.certificationVisibility
                            viewModelMCertificationFlagVisible = viewModel.certificationVisibility;
                        }
                        updateLiveDataRegistration(4, viewModelMCertificationFlagVisible);


                        // read safeUnbox(viewModel.certificationVisibility.getValue())
                        viewModelMCertificationFlagVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMCertificationFlagVisible != null ? viewModelMCertificationFlagVisible.getValue() : null);
                }
                if((dirtyFlags & 0x620L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.delayedVisibility
                            viewModelMDelayedLoadingVisible = viewModel.delayedVisibility;
                        }
                        updateLiveDataRegistration(5, viewModelMDelayedLoadingVisible);


                        // read safeUnbox(viewModel.delayedVisibility.getValue())
                        viewModelMDelayedLoadingVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMDelayedLoadingVisible != null ? viewModelMDelayedLoadingVisible.getValue() : null);
                }
                if((dirtyFlags & 0x640L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.avatarLiveData
                            viewModelMCoverUrl = viewModel.avatarLiveData;
                        }
                        updateLiveDataRegistration(6, viewModelMCoverUrl);


                        if (viewModelMCoverUrl != null) {
                            // read viewModel.avatarLiveData.getValue()
                            viewModelMCoverUrlGetValue = viewModelMCoverUrl.getValue();
                        }
                }
                if((dirtyFlags & 0x680L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.playState
                            viewModelMVideoPlayState = viewModel.playState;
                        }
                        updateLiveDataRegistration(7, viewModelMVideoPlayState);


                        // A null model or a null state compares unequal to ERROR below, so
                        // playerFrame becomes GONE.
                        if (viewModelMVideoPlayState != null) {
                            // read viewModel.playState.getValue()
                            viewModelMVideoPlayStateGetValue = viewModelMVideoPlayState.getValue();
                        }


                        // read (viewModel.playState.getValue()) == (PlayState.ERROR)
                        viewModelMVideoPlayStateGetValueERROR = (viewModelMVideoPlayStateGetValue) == (PersonVideoViewHolder.MatchItemViewModel.PlayState.ERROR);

                    // These branch bits are set only in the local copy, never in mDirtyFlags, so
                    // they end with this pass.
                    if((dirtyFlags & 0x680L) != 0) {
                        if(viewModelMVideoPlayStateGetValueERROR) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read (viewModel.playState.getValue()) == (PlayState.ERROR) ? View.VISIBLE : View.GONE
                        viewModelMVideoPlayStateGetValueViewModelVideoPlayStateERRORViewVISIBLEViewGONE = viewModelMVideoPlayStateGetValueERROR ? View.VISIBLE : View.GONE;
                }
                if((dirtyFlags & 0x700L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.urlEmpty
                            viewModelMAddressEmpty = viewModel.urlEmpty;
                        }
                        updateLiveDataRegistration(8, viewModelMAddressEmpty);


                        // A null model or value unboxes to false, which maps to VISIBLE for
                        // shadowView. Only an explicit true hides it, so the mapping is inverted
                        // compared with the play-state case.
                        if (viewModelMAddressEmpty != null) {
                            // read viewModel.urlEmpty.getValue()
                            viewModelMAddressEmptyGetValue = viewModelMAddressEmpty.getValue();
                        }


                        // read safeUnbox(viewModel.urlEmpty.getValue())
                        viewModelMAddressEmptyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMAddressEmptyGetValue);

                    if((dirtyFlags & 0x700L) != 0) {
                        if(viewModelMAddressEmptyGetValueBoolean) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read safeUnbox(viewModel.urlEmpty.getValue()) ? View.GONE : View.VISIBLE
                        viewModelMAddressEmptyGetValueViewVISIBLEViewGONE = viewModelMAddressEmptyGetValueBoolean ? View.GONE : View.VISIBLE;
                }
        }
        // All values were read above. Each write repeats its block's mask, so a view is touched
        // only when its source, the model or the full bit changed.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, viewModelMAddressGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, viewModelMUserInfoGetValueGetAge);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.shadowView.setVisibility(viewModelMAddressEmptyGetValueViewVISIBLEViewGONE);
        }
        // The listeners are set only on full invalidation, which the constructor requests. A later
        // setVideoData does not re-set them, because each click reads mVideoData at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.closeIcon.setOnClickListener(mOnClickCallback2);
            this.avatarImage.setOnClickListener(mOnClickCallback1);
        }
        // closeIcon takes its visibility from certificationVisibility, and its click goes to
        // onCertificationClick.
        if ((dirtyFlags & 0x610L) != 0) {

            this.closeIcon.setVisibility(viewModelMCertificationFlagVisibleGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.loadingFrame.setVisibility(viewModelMDelayedLoadingVisibleGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelMNicknameGetValue);
        }
        // avatarImage gets its URI from avatarLiveData and its visibility from actionVisibility
        // under separate bits, so either can change without rewriting the other.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.avatarImage, viewModelMCoverUrlGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.avatarImage.setVisibility(viewModelMVideoThumbnailVisibleGetValue);
        }
        // playerFrame is VISIBLE only when the play state is ERROR, and GONE for any other state
        // or null.
        if ((dirtyFlags & 0x680L) != 0) {

            this.playerFrame.setVisibility(viewModelMVideoPlayStateGetValueViewModelVideoPlayStateERRORViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PersonVideoViewHolder.MatchItemViewModel viewModel = mVideoData;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to ClickListener in the constructor: 2 comes from closeIcon and
        // 1 from avatarImage. Any other id does nothing, and a click with no view model set is
        // dropped.
        switch (sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCertificationClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAvatarClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textLiveData
        flag 1 (0x2L): viewModel.actionVisibility
        flag 2 (0x4L): viewModel.nicknameLiveData
        flag 3 (0x8L): viewModel.userMap
        flag 4 (0x10L): viewModel.certificationVisibility
        flag 5 (0x20L): viewModel.delayedVisibility
        flag 6 (0x40L): viewModel.avatarLiveData
        flag 7 (0x80L): viewModel.playState
        flag 8 (0x100L): viewModel.urlEmpty
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): viewModel.playState.getValue() != ERROR
        flag 12 (0x1000L): viewModel.playState.getValue() == ERROR
        flag 13 (0x2000L): safeUnbox(viewModel.urlEmpty.getValue()) is false
        flag 14 (0x4000L): safeUnbox(viewModel.urlEmpty.getValue()) is true
    flag mapping end*/
}
