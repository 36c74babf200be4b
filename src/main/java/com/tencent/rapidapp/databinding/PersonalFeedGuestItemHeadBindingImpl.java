/*
 * Concrete binding for the feed header. It maps five tagged views and keeps a two-bit dirty set.
 * setFeed or setVariable marks bit 0x1 and schedules a rebind, after which executeBindings reads
 * the user name, location text and avatar from the feed and writes them, with the creation time,
 * into the views in one pass. It contains no included bindings, so its pending state is only its
 * own flags.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.melonteam.basicmodule.util.ImageUrlHelper;
import com.tencent.timeline.feeds.binding.FeedBindingAdapters;

public class PersonalFeedGuestItemHeadBindingImpl extends PersonalFeedGuestItemHeadBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; all five views are found through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The location text view has no field in the base class, so this class keeps it.
     */
    @NonNull
    private final android.widget.TextView geoInfoView;

    /**
     * Five slots are used: root 0, avatar 1, nickname 2, location text 3 and creation time 4.
     */
    public PersonalFeedGuestItemHeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalFeedGuestItemHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.createdTime.setTag(null);
        this.headRoot.setTag(null);
        this.geoInfoView = (android.widget.TextView) bindings[3];
        this.geoInfoView.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it falls inside the 0x3 mask checked by
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 8 is the only variable; other ids return false, and a non-Feed value fails the cast.
        boolean variableSet = true;
        // 8 is the id of the "feed" variable
        if (8 == variableId) {
            setFeed((com.tencent.timeline.feeds.model.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.tencent.timeline.feeds.model.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // Bit 0x1 marks a new feed before observers of property 8 are told and a rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so later changes are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.timeline.feeds.model.Feed feed = mFeed;
        java.lang.String feedGetUserName = null;
        java.lang.String feedGetGeoInfo = null;
        java.lang.String feedGetUserAvatar = null;
        java.lang.String formattedAvatarUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null feed all three strings stay null, and they are still passed on to
                // the calls below.
                if (feed != null) {
                    // read feed.userName
                    feedGetUserName = feed.getUserName();
                    // read feed.geoInfo
                    feedGetGeoInfo = feed.getGeoInfo();
                    // read feed.userAvatar
                    feedGetUserAvatar = feed.getUserAvatar();
                }


                // The avatar string goes through ImageUrlHelper.formatUrl before it reaches the
                // image view.
                formattedAvatarUrl = ImageUrlHelper.formatUrl(feedGetUserAvatar);
        }
        // Example: flags of 0x1 after setFeed, or 0x2 after invalidateAll, both give a nonzero
        // result with 0x3, so every view is written.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageUri(this.avatar, formattedAvatarUrl);
            FeedBindingAdapters.setCreatedTime(this.createdTime, feed);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.geoInfoView, feedGetGeoInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, feedGetUserName);
            // applyGeoInfo gets the nickname view after the line above has set its text.
            FeedBindingAdapters.applyGeoInfo(this.nickname, feedGetGeoInfo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): null
    flag mapping end*/
}
