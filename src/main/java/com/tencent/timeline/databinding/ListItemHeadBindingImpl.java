/*
 * Fills the head section of a feed row. The avatar gets the feed's avatar address after
 * UrlUtil.resolveUrl, the nickname and a location text get the user name and geo info, and the
 * created-time text goes through a feed adapter. setFeed sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, reads the feed's values once and
 * pushes them into the five views; no included layouts are involved.
 */
package com.tencent.timeline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.tencent.melonteam.basicmodule.utils.UrlUtil;
import com.tencent.timeline.BR;
import com.tencent.timeline.feeds.binding.FeedBindingAdapters;

public class ListItemHeadBindingImpl extends ListItemHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so all five slots are filled from the views'
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView geoInfoText;

    public ListItemHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are 0 root, 1 avatar, 2 nickname, 3 location text and 4 created time. The
        // superclass takes them in another argument order, so the indices, not the argument
        // positions, decide which view is which.
        super(bindingComponent, root, 0
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.createdTime.setTag(null);
        this.headRoot.setTag(null);
        // The location text has no field in the superclass, so this class holds it privately.
        this.geoInfoText = (android.widget.TextView) bindings[3];
        this.geoInfoText.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bit; 0x2 alone still passes the 0x3 test, so a full
                // rebind also covers a pending feed change.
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
        boolean variableSet = true;
        if (BR.feed == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feed);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedUserName = null;
        com.tencent.timeline.feeds.model.Feed feed = mFeed;
        java.lang.String feedGeoInfo = null;
        java.lang.String feedUserAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null feed the three strings stay null, so the text views below are given
                // null instead of keeping the previous feed's values.
                if (feed != null) {
                    // read feed.userName
                    feedUserName = feed.getUserName();
                    // read feed.geoInfo
                    feedGeoInfo = feed.getGeoInfo();
                    // read feed.userAvatar
                    feedUserAvatar = feed.getUserAvatar();
                }
            // read UrlUtil.resolveUrl(feed.userAvatar)
            feedUserAvatar = UrlUtil.resolveUrl(feedUserAvatar);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setFeed(null) leaves the copy at 0x1, so this block still runs; the avatar
            // gets whatever resolveUrl returns for null, and bindFeed receives null.
            ImageViewBindingAdapter.setImageUri(this.avatar, feedUserAvatar);
            FeedBindingAdapters.bindFeed(this.createdTime, feed);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.geoInfoText, feedGeoInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, feedUserName);
            FeedBindingAdapters.bindGeoInfo(this.nickname, feedGeoInfo);
        }
    }
    // dirty flags: 0x1L = feed changed, 0x2L = rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
