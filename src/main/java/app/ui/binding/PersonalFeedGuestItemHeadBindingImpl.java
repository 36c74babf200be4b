/*
 * Shows a Feed in a header item: the avatar image from the converted avatar URL, the user name in
 * descText, and the geo info in createdTime, which is hidden when that text is empty. setFeed
 * stores the feed and marks bit 0x1, invalidateAll marks bit 0x2, and both request a rebind.
 * executeBindings takes the bits under the lock, reads the feed once and writes all four view
 * properties whenever either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.util.ImageUrlUtil;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;

public class PersonalFeedGuestItemHeadBindingImpl extends PersonalFeedGuestItemHeadBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only created_time is found by id, in slot 4; the other slots hold views with binding
        // expressions, which mapBindings finds by their tags.
        sViewsWithIds.put(R.id.created_time, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView createdTime;
    // runtime flag
    private long mDirtyFlags = -1L;

    public PersonalFeedGuestItemHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalFeedGuestItemHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the parent, while slot 3 is kept here as createdTime and receives the geo
        // text.
        super(bindingComponent, root, 0
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that mapBindings used are cleared once each view is held in a field.
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.createdTime = (android.widget.TextView) bindings[3];
        this.createdTime.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 24 is accepted and routed to setFeed; any other id returns false and
        // changes nothing.
        if (24 == variableId) {
            setFeed((Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable Feed Feed) {
        // Marking 0x1 before notifyPropertyChanged and requestRebind lets the next executeBindings
        // pick up the new feed; a null feed is allowed.
        this.feed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String feedGeoInfo = null;
        boolean geoInfoEmpty = false;
        String feedUserName = null;
        int createdTimeVISIBLEGONE = 0;
        String feedUserAvatar = null;
        java.lang.String feedUserAvatarAvatarConvertUrl = null;
        // Copying and clearing the bits under the lock means a setFeed call during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Feed feed = this.feed;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null feed all three strings stay null.
                if (feed != null) {
                    // read feed.geoInfo
                    feedGeoInfo = feed.getGeoInfo();
                    // read feed.userName
                    feedUserName = feed.getUserName();
                    // read feed.userAvatar
                    feedUserAvatar = feed.getUserAvatar();
                }


                // read TextUtils.isEmpty(feed.geoInfo)
                geoInfoEmpty = android.text.TextUtils.isEmpty(feedGeoInfo);
                // The avatar is bound from the result of ImageUrlUtil.convertUrl, not from the raw
                // feed URL.
                feedUserAvatarAvatarConvertUrl = ImageUrlUtil.convertUrl(feedUserAvatar);
            if((dirtyFlags & 0x3L) != 0) {
                if(geoInfoEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(feed.geoInfo) ? View.GONE : View.VISIBLE
                createdTimeVISIBLEGONE = ((geoInfoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageUri(this.avatar, feedUserAvatarAvatarConvertUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdTime, feedGeoInfo);
            // For example, a geoInfo of null or "" gives GONE, while "Shanghai" is shown with
            // VISIBLE.
            this.createdTime.setVisibility(createdTimeVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, feedUserName);
        }
    }
}
