/*
 * Binds a Feed to a list row. Praise avatars go to a cover view, a praise area and two text views
 * are filled by FeedExtraBindingAdapter helpers, and the same feed is handed to an included
 * ListItemFeedsBasicBinding held as authorInfo. setFeed raises a bit and requests a rebind.
 * executeBindings then applies every helper at once if the feed or a full rebind is pending, and
 * runs the included binding afterwards. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each also reach authorInfo, which keeps the two bindings in step.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rapidapp.business.timeline.feeds.binding.FeedExtraBindingAdapter;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;

public class ListItemFeedDetailBindingImpl extends ListItemFeedDetailBinding  {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Declares one included layout, list_item_feeds_basic, inside root slot 0; its binding is
        // stored at bindings slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_feeds_basic"},
            new int[] {5},
            new int[] {com.tencent.lovelyvoice.R.layout.list_item_feeds_basic});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    
    // dirty bits: 0x1 authorInfo, 0x2 feed, 0x4 full rebind
    private long mDirtyFlags = -1L;
    
    public ListItemFeedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemFeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.tencent.rapidapp.business.timeline.widget.cover.CoverView) bindings[2]
            , (ListItemFeedsBasicBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.cover.setTag(null);
        this.container.setTag(null);
        // The LinearLayout at slot 1 has no field in the base class, so it is kept here for
        // bindShowPraise.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind here also refreshes the included
        // layout.
        authorInfo.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, since executeBindings runs
        // it through executeBindingsOn.
        if (authorInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 24 is the same id that setFeed reports through notifyPropertyChanged; other ids
            // return false.
            case 24 :
                setFeed((com.tencent.rapidapp.business.timeline.feeds.model.Feed) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setFeed(@Nullable com.tencent.rapidapp.business.timeline.feeds.model.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
            // Forwarding the owner lets LiveData in the included layout be observed under the same
            // lifecycle.
            authorInfo.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFeedExtraChanged((ListItemFeedsBasicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFeedExtraChanged(ListItemFeedsBasicBinding object, int fieldId) {
        // Raises 0x1 for a change in slot 0. The view updates in executeBindings test only 0x6, so
        // this bit by itself just keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<Feed.FeedUserInfo> feedGetFeedExternInfoPraiseUserInfos = null;
        Feed.FeedExternInfoEntity feedGetFeedExternInfo = null;
        Feed feed = this.mFeed;
    
        // 0x6 is feed (0x2) or full rebind (0x4). A null feed or null extern info leaves
        // praiseUserInfos null; the helpers are still called, with null.
        if ((dirtyFlags & 0x6L) != 0) {
    
            if (feed != null) {
                // read feed.getFeedExternInfo()
                feedGetFeedExternInfo = feed.getFeedExternInfo();
            }
        
            if (feedGetFeedExternInfo != null) {
                // read feed.getFeedExternInfo().praiseUserInfos
                feedGetFeedExternInfoPraiseUserInfos = feedGetFeedExternInfo.praiseUserInfos;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
    
            FeedExtraBindingAdapter.bindPraiseAvatars(this.cover, feedGetFeedExternInfoPraiseUserInfos);
            // The feed reaches the included binding before the executeBindingsOn call below, so
            // the child binds this feed in the same pass.
            this.authorInfo.setFeed(feed);
            FeedExtraBindingAdapter.bindShowPraise(this.mboundView1, feed);
            FeedExtraBindingAdapter.bindPraiseDetail(this.titleText, feedGetFeedExternInfo);
            FeedExtraBindingAdapter.bindReplyHint(this.timeText, feed);
        }
        executeBindingsOn(authorInfo);
    }
}
