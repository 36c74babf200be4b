/*
 * Binds a video player container to a player view model through three LiveData values: a delayed
 * thumb visibility, a video URL and a play state, observed in slots 0, 1 and 2. Each LiveData
 * change ORs its own bit (0x1, 0x2 or 0x4) into mDirtyFlags. A new view model sets 0x8, which
 * falls in every mask, so all three values are re-registered and re-read. executeBindings then
 * writes coverImage from the URL, loadingFrame from the play state and loadingView from the
 * visibility value, each only when its mask matches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.base.globalplayer.VideoPlayerContainer;

public class WidgetsPlayerContainerBindingImpl extends WidgetsPlayerContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 3 come from the layout. These ids fill slots 4 to 9 of the ten slots the
        // constructor casts by index.
        sViewsWithIds.put(R.id.player_container, 4);
        sViewsWithIds.put(R.id.video_container, 5);
        sViewsWithIds.put(R.id.video_view, 6);
        sViewsWithIds.put(R.id.thumb_container, 7);
        sViewsWithIds.put(R.id.button_retry, 8);
        sViewsWithIds.put(R.id.volume_button, 9);
    }
    // 0x1L: videoPlayer.delayedThumbView, 0x2L: videoPlayer.thumb, 0x4L: videoPlayer.playState,
    // 0x8L: videoPlayer, 0x10L: full rebind
    private long mDirtyFlags = -1L;

    public WidgetsPlayerContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WidgetsPlayerContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one for each LiveData slot handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[4]
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.tencent.rapidapp.business.match.main.ui.match.widget.MatchUIVideoLoadingView) bindings[3]
            , (com.tencent.rapidapp.base.globalplayer.TextureViewContainer) bindings[6]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[9]
            );
        this.coverFrame.setTag(null);
        this.coverImage.setTag(null);
        this.loadingFrame.setTag(null);
        this.loadingView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so this one bit rebinds all
                // three views.
                mDirtyFlags = 0x10L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, matching notifyPropertyChanged(1) in setVideoPlayer; other ids
        // return false.
        if (1 == variableId) {
            setVideoPlayer((com.tencent.rapidapp.base.globalplayer.VideoPlayerContainer.VideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoPlayer(@Nullable com.tencent.rapidapp.base.globalplayer.VideoPlayerContainer.VideoPlayerViewModel videoPlayer) {
        // The view model is stored before 0x8 is set, so the pass queued below reads the new one.
        this.videoPlayer = videoPlayer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateLiveDataRegistration: 0 holds
        // getDelayedThumbVisibility, 1 holds getVideoUrlData and 2 holds getPlayState.
        switch (localFieldId) {
            case 0 :
                return onRetryCountChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onThumbChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onPlayStateChanged((androidx.lifecycle.MutableLiveData<com.tencent.rapidapp.base.globalplayer.VideoPlayerContainer.PlayerState>) object, fieldId);
        }
        return false;
    }
    private boolean onRetryCountChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> videoPlayerDelayedThumbView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bit and reports a change; other ids leave the views alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onThumbChanged(androidx.lifecycle.MutableLiveData<java.lang.String> videoPlayerThumbUrl, int fieldId) {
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
    private boolean onPlayStateChanged(androidx.lifecycle.MutableLiveData<com.tencent.rapidapp.base.globalplayer.VideoPlayerContainer.PlayerState> videoPlayerPlayState, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a LiveData change during the pass sets a new
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoPlayerContainer.VideoPlayerViewModel videoPlayer = this.videoPlayer;
        int videoPlayerDelayedThumbViewGetValue;
        String videoPlayerThumbGetValue;
        int videoPlayerPlayStateVisibility;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the delayed-thumb bit, the view model bit and the full-rebind bit. The same
            // pattern gives 0x1a for the URL and 0x1c for the play state.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Integer> videoPlayerDelayedThumbView = null;
                if (videoPlayer != null) {
                    videoPlayerDelayedThumbView = videoPlayer.getDelayedThumbVisibility();
                }
                // Registering null when there is no view model drops the old model's observer in
                // slot 0.
                updateLiveDataRegistration(0, videoPlayerDelayedThumbView);
                // A null value unboxes to 0, which is View.VISIBLE. The number is later applied as
                // a visibility as it is, so this LiveData must hold View visibility constants.
                videoPlayerDelayedThumbViewGetValue = ViewDataBinding.safeUnbox(
                        videoPlayerDelayedThumbView != null ? videoPlayerDelayedThumbView.getValue() : null);
            } else {
                videoPlayerDelayedThumbViewGetValue = 0;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> videoPlayerThumb = null;
                if (videoPlayer != null) {
                    videoPlayerThumb = videoPlayer.getVideoUrlData();
                }
                updateLiveDataRegistration(1, videoPlayerThumb);
                // A missing view model or an unset URL gives null, which is passed on to
                // setImageUri.
                videoPlayerThumbGetValue = videoPlayerThumb != null ? videoPlayerThumb.getValue() : null;
            } else {
                videoPlayerThumbGetValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<VideoPlayerContainer.PlayerState> videoPlayerPlayState = null;
                if (videoPlayer != null) {
                    videoPlayerPlayState = videoPlayer.getPlayState();
                }
                updateLiveDataRegistration(2, videoPlayerPlayState);
                // The value is compared by reference to the enum constant, so a null state counts
                // as not ERROR.
                boolean videoPlayerPlayStateGetValueEqualsPlayerStateERROR =
                        (videoPlayerPlayState != null ? videoPlayerPlayState.getValue() : null)
                                == VideoPlayerContainer.PlayerState.ERROR;
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= videoPlayerPlayStateGetValueEqualsPlayerStateERROR ? 0x40L : 0x20L;
                }
                // only shown in the error state
                videoPlayerPlayStateVisibility = videoPlayerPlayStateGetValueEqualsPlayerStateERROR ? View.VISIBLE : View.GONE;
            } else {
                videoPlayerPlayStateVisibility = 0;
            }
        } else {
            videoPlayerThumbGetValue = null;
            videoPlayerPlayStateVisibility = 0;
            videoPlayerDelayedThumbViewGetValue = 0;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs for a URL change, a new view model or a full rebind; a play-state change on its
            // own does not reload the image.
            ImageViewBindingAdapter.setImageUri(this.coverImage, videoPlayerThumbGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.loadingFrame.setVisibility(videoPlayerPlayStateVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Applied only for 0x19, so a URL or state change leaves loadingView untouched.
            this.loadingView.setVisibility(videoPlayerDelayedThumbViewGetValue);
        }
    }
}
