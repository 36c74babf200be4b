/*
 * Binds one item of a post being published. A PublishEntity drives the visibility of the cover,
 * play icon, second cover and close icon, the progress text and its color, the image loaded into
 * avatarImage and the progress bar, while a PublishItemViewHolder receives clicks. Bit 0x1 marks a
 * new media, 0x2 a new author and 0x4 a full rebind. executeBindings recomputes every
 * media-derived value when 0x1 or 0x4 is set and attaches the two click listeners only on 0x4.
 * Clicks come back through _internalCallbackOnClick with the source id of the listener that fired.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.listener.ClickListener;
import app.publish.model.data.PublishEntity;
import app.publish.model.data.PublishProcessData;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.dynamic.viewholder.PublishItemViewHolder;
import com.tencent.rapidapp.business.timeline.bindingadapter.MediaBindingAdapter;

public class PublishingFeedItemBindingImpl extends PublishingFeedItemBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone; all eight slots come from binding tags on views that have
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView coverImage2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // runtime flag: 0x1 media, 0x2 author, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public PublishingFeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PublishingFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);
        this.playIcon.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage2 = (android.widget.ImageView) bindings[3];
        this.coverImage2.setTag(null);
        this.progressText.setTag(null);
        this.progressBar.setTag(null);
        this.closeIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // Like mCallback2 above, each ClickListener carries the sourceId that
        // _internalCallbackOnClick switches on: 1 for coverImage, 2 for closeIcon.
        mCallback1 = new ClickListener(this, 1);
        // Called after the listeners exist, so the first pass, which sees bit 0x4, attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 3 sets media and 34 sets author; any other id returns false.
        if (3 == variableId) {
            setMedia((PublishEntity) variable);
        }
        else if (34 == variableId) {
            setAuthor((PublishItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable PublishEntity Media) {
        this.media = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAuthor(@Nullable PublishItemViewHolder Author) {
        // executeBindings does not test bit 0x2, so a new author refreshes no view; clicks read
        // this field when they happen.
        this.author = Author;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setter call during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublishEntity media = this.media;
        PublishProcessData mediaProcessData = null;
        int mediaState = 0;
        int mediaProcessDataType = 0;
        int mediaProcessDataPathCount = 0;
        boolean mediaPublishFailed = false;
        boolean mediaPublished = false;
        boolean mediaProcessDataTypeEqualsMediaTypeVideo = false;
        int progressTextTextColor = 0;
        int coverImage2VISIBLEGONE = 0;
        int mediaPublishFailedVISIBLEGONE = 0;
        int mediaPublishedVISIBLEGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null media leaves state 0 and processData null, and a null processData leaves the
            // path count and type at 0.
            if (media != null) {
                // read media.processData
                mediaProcessData = media.processData;
                // read media.state
                mediaState = media.state;
            }
            if (mediaProcessData != null) {
                // read media.processData.pathCount
                mediaProcessDataPathCount = mediaProcessData.getPathCount();
                // read media.processData.type
                mediaProcessDataType = mediaProcessData.type;
            }

            // state 1: publishing failed, state 2: published
            mediaPublishFailed = mediaState == 1;
            mediaPublished = mediaState == 2;
            if ((dirtyFlags & 0x20L) != 0) {
                if (mediaPublishFailed) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Bit 0x800, set here only when the media has not failed, is what later allows the url
            // count to be read.
            if ((dirtyFlags & 0x5L) != 0) {
                if (mediaPublishFailed) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
            }
            // Bit 0x20, set here for any state other than 2, is what lets mediaStateString be
            // computed below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (mediaPublished) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // read media.processData.type == 1
            mediaProcessDataTypeEqualsMediaTypeVideo = mediaProcessDataType == 1;
            // The R.color.ff5f5f resource is used only for state 1; every other state, including a
            // null media, gets black.
            progressTextTextColor = mediaPublishFailed ? getColorFromResource(progressText, R.color.ff5f5f) : getColorFromResource(progressText, R.color.black);
            // coverImage and closeIcon share this value, so both are shown only when publishing
            // has failed.
            mediaPublishFailedVISIBLEGONE = mediaPublishFailed ? View.VISIBLE : View.GONE;
            mediaPublishedVISIBLEGONE = mediaPublished ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x5L) != 0) {
                if (mediaProcessDataTypeEqualsMediaTypeVideo) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Only a processData type of 1 shows coverImage2; a null processData gives type 0 and
            // hides it.
            coverImage2VISIBLEGONE = mediaProcessDataTypeEqualsMediaTypeVideo ? View.VISIBLE : View.GONE;
        }

        // "发布失败" : "正在发布..."
        java.lang.String mediaStateString = (dirtyFlags & 0x20L) != 0
                ? (mediaPublishFailed ? "\u53d1\u5e03\u5931\u8d25" : "\u6b63\u5728\u53d1\u5e03...")
                : null;
        // The url count is read only when bit 0x800 was set, that is when the media has not
        // failed, and it stays 0 for a null processData.
        int mediaProcessDataUrlCount = (dirtyFlags & 0x800L) != 0 && mediaProcessData != null
                ? mediaProcessData.getUrlCount()
                : 0;
        java.lang.String progressTextText;
        // Worked cases: state 2 gives the published literal and the url count; state 0 gives the
        // second literal from mediaStateString and the url count; state 1 gives the first literal
        // and a url count of 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // "发布成功"
            progressTextText = mediaPublished ? "\u53d1\u5e03\u6210\u529f" : mediaStateString;
            if (mediaPublishFailed) {
                mediaProcessDataUrlCount = 0;
            }
        }
        else {
            progressTextText = null;
            mediaProcessDataUrlCount = 0;
        }

        // Listeners are set only on a full rebind, since the same two objects serve for the life
        // of the binding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.coverImage.setOnClickListener(mCallback1);
            this.closeIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.coverImage.setVisibility(mediaPublishFailedVISIBLEGONE);
            MediaBindingAdapter.loadImageSrc(this.avatarImage, mediaProcessData);
            this.playIcon.setVisibility(mediaPublishedVISIBLEGONE);
            this.coverImage2.setVisibility(coverImage2VISIBLEGONE);
            TextViewBindingAdapter.setText(this.progressText, progressTextText);
            this.progressText.setTextColor(progressTextTextColor);
            // For example, a media still publishing with 4 paths and 1 url gives
            // bindProgress(progressBar, 4, 1); a failed one passes 0 urls.
            MediaBindingAdapter.bindProgress(this.progressBar, mediaProcessDataPathCount, mediaProcessDataUrlCount);
            this.closeIcon.setVisibility(mediaPublishFailedVISIBLEGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 (coverImage) opens the author's delete menu for the current media; nothing
        // happens while author is null.
        if (sourceId == 1) {
            // author
            PublishItemViewHolder author = this.author;
            // media
            PublishEntity media = this.media;
            if (author != null) {
                author.showDeleteMenu(media);
            }
        }
        else if (sourceId == 2) {
            // author
            PublishItemViewHolder author = this.author;
            // media
            PublishEntity media = this.media;
            // Source 2 (closeIcon) retries publishing the current media, again skipping a null
            // author; media itself may be null here.
            if (author != null) {
                author.retryPublish(media);
            }
        }
    }
}
