/*
 * Binds a feed list header row to a Feed, filling an avatar image, a location line and one text
 * line. setFeed stores the feed and requests a rebind. No observable fields are registered, so the
 * views change only when setFeed or invalidateAll is called. executeBindings reads the geo info,
 * user name and avatar from the feed, resolves the avatar through ImageUrlUtil.resolveUrl, and
 * hides the location line when the geo info is empty.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;

public class ListItemHeadBindingImpl extends ListItemHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the created-time view, slot 4, is found by id; slots 0 to 3 are the tagged bound
        // views, which gives the array length 5.
        sViewsWithIds.put(R.id.created_time, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable local ids, changes inside a Feed are not watched, so the feed must be
        // set again to refresh the row.
        super(bindingComponent, root, 0
            , (CircleNeoImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.container.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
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
        // 24 is the generated id of the feed variable; other ids return false.
        if (24 == variableId) {
            setFeed((com.tencent.rapidapp.business.timeline.feeds.model.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.tencent.rapidapp.business.timeline.feeds.model.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // Bit 0x1 and the invalidation bit 0x2 both fall in mask 0x3, so either one rebinds
            // all four view properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setFeed that arrives during the pass set
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.rapidapp.business.timeline.feeds.model.Feed feed = this.mFeed;
        java.lang.String feedUserAvatar = null;
        boolean feedGeoInfoTrimLengthEq0 = false;
        java.lang.String feedUserName = null;
        java.lang.String feedGeoInfo = null;
        java.lang.String feedUserAvatarJavaLangObjectNull = null;
        int feedGeoInfoTrimLengthEq0JavaLangObjectNullInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null feed leaves all three values null, which clears the texts and hides the
                // location line.
                if (feed != null) {
                    // read feed.getGeoInfo()
                    feedGeoInfo = feed.getGeoInfo();
                    // read feed.getUserName()
                    feedUserName = feed.getUserName();
                    // read feed.getUserAvatar()
                    feedUserAvatar = feed.getUserAvatar();
                }


                // read TextUtils.isEmpty(feed.getGeoInfo())
                feedGeoInfoTrimLengthEq0 = android.text.TextUtils.isEmpty(feedGeoInfo);


                // read app.util.ImageUrlUtil.resolveUrl(feed.getUserAvatar())
                feedUserAvatarJavaLangObjectNull = app.util.ImageUrlUtil.resolveUrl(feedUserAvatar);
            if((dirtyFlags & 0x3L) != 0) {
                if(feedGeoInfoTrimLengthEq0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(feed.getGeoInfo()) ? View.GONE : View.VISIBLE
                feedGeoInfoTrimLengthEq0JavaLangObjectNullInt = ((feedGeoInfoTrimLengthEq0) ? (View.GONE) : (View.VISIBLE));

        }
        // TextUtils.isEmpty is true for null or a zero-length string and does no trimming, so geo
        // info "" hides the line while " " keeps it visible with blank text.
        if ((dirtyFlags & 0x3L) != 0) {

                ImageViewBindingAdapter.setImageUri(this.avatarImage, feedUserAvatarJavaLangObjectNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, feedGeoInfo);
                this.mboundView3.setVisibility(feedGeoInfoTrimLengthEq0JavaLangObjectNullInt);
                // The view held in timeText is set from getUserName().
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, feedUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): null
    flag mapping end*/
}
