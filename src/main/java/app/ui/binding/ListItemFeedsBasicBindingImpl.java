/*
 * Binds one Feed to the basic feed list item. The constructor maps the inflated views into a
 * 14-slot array, hands them to the base class and flags a full rebind. setFeed, or setVariable
 * with the FEED id, stores the feed, sets a dirty bit and schedules a rebind. executeBindings then
 * snapshots and clears the bits under the object lock, reads content, uid and praise count from
 * the feed, and pushes them into the text, comment-count and praise views and the included head
 * binding. Last, it runs the head's own pending bindings.
 */
package app.ui.binding;

import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.timeline.BindingVariables;

public class ListItemFeedsBasicBindingImpl extends ListItemFeedsBasicBinding  {

    /**
     * Describes the one included layout: list_item_head sits inside slot 0, the root container,
     * and its binding lands in slot 4 of the 14-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found by id rather than by binding tag to fixed slots 5 through 13, so
     * mapBindings can still place the video, comment and praise views into the array the
     * constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_head"},
            new int[] {4},
            new int[] {com.tencent.timeline.ResourceIds.layout.list_item_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.timeline.ResourceIds.id.video_container, 5);
        sViewsWithIds.put(com.tencent.timeline.ResourceIds.id.video_panel, 6);
        sViewsWithIds.put(com.tencent.timeline.ResourceIds.id.video_cover, 7);
        sViewsWithIds.put(com.tencent.timeline.ResourceIds.id.video, 8);
        sViewsWithIds.put(com.tencent.timeline.ResourceIds.id.video_progress, 9);
        sViewsWithIds.put(com.tencent.timeline.ResourceIds.id.comment_line, 10);
        sViewsWithIds.put(com.tencent.timeline.ResourceIds.id.comment, 11);
        sViewsWithIds.put(com.tencent.timeline.ResourceIds.id.praise_icon, 12);
        sViewsWithIds.put(com.tencent.timeline.ResourceIds.id.praise_count, 13);
    }

    /**
     * mapBindings walks the root's view tree and returns 14 entries filled from the include and id
     * tables above; the private constructor then unpacks them.
     */
    public ListItemFeedsBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the base constructor expects; the 1 is the
     * number of observed local fields, matching the single case 0, the head, in onFieldChange.
     */
    private ListItemFeedsBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tencent.timeline.databinding.ListItemHeadBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.tencent.melonteam.richmedia.video.basic.playerview.RATextureVideoView2) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[7]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views, now that the views
        // are held in fields.
        this.commentCount.setTag(null);
        this.container.setTag(null);
        this.praiseContainer.setTag(null);
        this.text.setTag(null);
        // Stores this binding on the root view so a later bind(view) returns it instead of mapping
        // the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so the all-ones initial value is replaced and only the
        // full-rebind bit 0x4 remains; executeBindings treats that bit the same as a feed change.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The head is marked stale too, because executeBindings passes this binding's feed down to
        // it.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock the setters use; if none are set, the answer falls
        // through to the included head.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the FEED id is recognised; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BindingVariables.FEED == variableId) {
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
            // Setting the bit under the lock means it cannot be lost: it lands either before the
            // snapshot in executeBindings or after the clear, and then waits for the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of FEED, then schedules executeBindings instead of binding right
        // away.
        notifyPropertyChanged(BindingVariables.FEED);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included head observes the same lifecycle as this binding.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.tencent.timeline.databinding.ListItemHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(ListItemHeadBinding Head, int fieldId) {
        // Only a BASIC_FEED change on the head sets bit 0x1 and returns true. Bit 0x1 lies outside
        // the 0x6 mask in executeBindings, so it does not rebind this item's own views.
        if (fieldId == BindingVariables.BASIC_FEED) {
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
        // Copies and resets the pending bits in one locked step; bits set by setters after this
        // point survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textJavaLangObjectNullText = null;
        com.tencent.timeline.feeds.model.Feed.FeedExternInfoEntity feedExternInfo = null;
        java.lang.String feedUid = null;
        // mFeed is read once, so every value below comes from the same feed even if setFeed runs
        // meanwhile.
        com.tencent.timeline.feeds.model.Feed feed = mFeed;
        long feedExternInfoMyPraiseCount = 0;
        int textViewVISIBLETextViewGONE = 0;

        // 0x6 is the feed bit 0x2 plus the full-rebind bit 0x4. After construction the flags are
        // 0x4, and 0x4 & 0x6 = 4, so everything binds. If only the head fired, the flags are 0x1,
        // and 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null feed leaves extern info, uid and content null, so the views receive null
                // text, a null uid and a praise count of 0.
                if (feed != null) {
                    // read feed.feedExternInfo
                    feedExternInfo = feed.getFeedExternInfo();
                    // read feed.uid
                    feedUid = feed.getUid();
                    // read feed.content
                    textJavaLangObjectNullText = feed.content;
                }


                if (feedExternInfo != null) {
                    // read feed.feedExternInfo.myPraiseCount
                    feedExternInfoMyPraiseCount = feedExternInfo.myPraiseCount;
                }


                // read TextUtils.isEmpty(feed.content)
                boolean textJavaLangObjectNullTextJavaLangObjectNull = android.text.TextUtils.isEmpty(textJavaLangObjectNullText);
            if((dirtyFlags & 0x6L) != 0) {
                if(textJavaLangObjectNullTextJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(feed.content) ? View.GONE : View.VISIBLE
                textViewVISIBLETextViewGONE = ((textJavaLangObjectNullTextJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The comment count and praise views get their values through the static adapters in
            // FeedBindingAdapters, and the whole feed is passed down to the included head.
            com.tencent.timeline.feeds.adapter.FeedBindingAdapters.bindCommentCount(this.commentCount, feed);
            this.head.setFeed(feed);
            com.tencent.timeline.feeds.adapter.FeedBindingAdapters.bindPraiseUid(this.praiseContainer, feedUid);
            com.tencent.timeline.feeds.adapter.FeedBindingAdapters.bindPraiseCount(this.praiseContainer, feedExternInfoMyPraiseCount);
            // TextUtils.isEmpty treats null and "" alike: content null or "" gives GONE, while
            // content "hi" gives VISIBLE and is then set as the text.
            this.text.setVisibility(textViewVISIBLETextViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, textJavaLangObjectNullText);
        }
        // Runs outside the mask check, so the head's pending bindings execute on every pass,
        // including passes caused only by bit 0x1.
        executeBindingsOn(head);
    }
    // dirty flags: 0x1 included head changed, 0x2 feed changed, 0x4 full rebind,
    // 0x8 / 0x10 text visible / gone branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
