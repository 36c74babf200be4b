/*
 * Binds a Feed to a guest feed item view. titleText gets interaction counts through
 * FeedExtraBindingAdapter.bindInteractCount, descText shows feed.text, and the feed is also handed
 * to an included head binding held in videoInfo. Bits in dirtyFlags record a head binding change
 * (0x1), a new feed (0x2) and a full invalidation (0x4). executeBindings takes and clears these
 * bits, updates the views under mask 0x6 and then always runs the included binding. Invalidation,
 * pending checks and the lifecycle owner are passed on to videoInfo so both bindings stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.melonteam.richmedia.video.basic.playerview.RATextureVideoView2;

public class PersonalFeedGuestBasicBindingImpl extends PersonalFeedGuestBasicBinding {
    @androidx.annotation.Nullable
    private static final IncludedLayouts includedLayouts;

    static {
        // 11 matches the slot count given to mapBindings, so the include slot and the view id
        // slots share one array. Tagged views take slots 0 to 2, the include takes slot 3, and the
        // viewIdMap ids take slots 4 to 10.
        includedLayouts = new IncludedLayouts(11);
        // Slot 3 of the root holds the included personal_feed_guest_item_head layout, bound as
        // videoInfo.
        includedLayouts.setIncludes(0, new String[] {"personal_feed_guest_item_head"},
            new int[] {3}, new int[] {R.layout.personal_feed_guest_item_head});
    }
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.video_container, 4);
        viewIdMap.put(R.id.video_panel, 5);
        viewIdMap.put(R.id.video_cover, 6);
        viewIdMap.put(R.id.video, 7);
        viewIdMap.put(R.id.video_progress, 8);
        viewIdMap.put(R.id.comment_line, 9);
        viewIdMap.put(R.id.comment, 10);
    }

    // fields
    private long dirtyFlags = -1;
    public PersonalFeedGuestBasicBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside mask 0x6, so a full invalidation refreshes titleText and descText
            // and passes the feed to videoInfo again. The child is invalidated separately because
            // this binding's mask does not reach its own flags.
            dirtyFlags = 0x4L;
        }

        videoInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the child counts as pending here, since executeBindings runs the child
        // as its last step.
        if (videoInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setFeed((com.tencent.rapidapp.business.timeline.feeds.model.Feed) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.tencent.rapidapp.business.timeline.feeds.model.Feed Feed) {
        this.mFeed = Feed;
        synchronized (this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass re-reads feed.text. A null feed
            // gives null text and hides descText.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        videoInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeadBindingChanged((PersonalFeedGuestItemHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeadBindingChanged(PersonalFeedGuestItemHeadBinding HeadBinding, int fieldId) {
        // fieldId 0 means the included binding as a whole changed. The 0x1 bit set here requests a
        // pass, and that pass ends by executing videoInfo.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.tencent.rapidapp.business.timeline.feeds.model.Feed feed = mFeed;
        java.lang.String feedText = null;
        int descTextVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                if (feed != null) {
                    feedText = feed.text;
                }


                // TextUtils.isEmpty treats null and "" alike. For example, a feed with text ""
                // makes descText GONE with empty text, while "hi" makes it VISIBLE.
                boolean feedTextEmpty = android.text.TextUtils.isEmpty(feedText);
                if((dirtyFlags & 0x6L) != 0) {
                    if(feedTextEmpty) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // read TextUtils.isEmpty(feed.text) ? View.GONE : View.VISIBLE
                descTextVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = ((feedTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.tencent.rapidapp.business.timeline.feeds.binding.FeedExtraBindingAdapter.bindInteractCount(this.titleText, feed);
            // The feed is set on videoInfo before executeBindingsOn runs the child at the end of
            // this method, so the child binds the new feed in the same pass.
            this.videoInfo.setFeed(feed);
            this.descText.setVisibility(descTextVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, feedText);
        }
        // This call sits outside any mask test, so the child's own pending changes are executed on
        // every pass of this binding.
        ViewDataBinding.executeBindingsOn(videoInfo);
    }

    private PersonalFeedGuestBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local field ids; the single id 0 is videoInfo.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[10]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[0]
            , (PersonalFeedGuestItemHeadBinding) bindings[3]
            , (TextView) bindings[1]
            , (RATextureVideoView2) bindings[7]
            , (FrameLayout) bindings[4]
            , (NeoImageView) bindings[6]
            , (QMUIRelativeLayout) bindings[5]
            , (QMUILoadingView) bindings[8]
            );
        // The tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.titleText.setTag(null);
        this.actionLayout.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
