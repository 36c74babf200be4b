/*
 * Binds one feed entry to its views: an included header binding, a comment count view, and a text
 * view whose visibility depends on whether the feed content is empty. setFeed or setVariable
 * records a dirty bit and schedules a rebind. executeBindings then reads the bits, pushes the feed
 * into the widgets and the header, and runs the header's own pending bindings. The mDirtyFlags bit
 * set is shared by these setters and executeBindings, and it is guarded by synchronizing on this
 * binding.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.melonteam.richmedia.video.basic.playerview.RATextureVideoView2;
import com.tencent.timeline.feeds.binding.FeedBindingAdapters;

public class PersonalFeedGuestBasicBindingImpl extends PersonalFeedGuestBasicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots are used; the header layout is included under root slot 0, and its
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"personal_feed_guest_item_head"},
            new int[] {3},
            new int[] {R.layout.personal_feed_guest_item_head});
        // Views reached only by resource id fill slots 4 to 10, while slots 1 and 2 (text and
        // comment count) are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_container, 4);
        sViewsWithIds.put(R.id.video_panel, 5);
        sViewsWithIds.put(R.id.video_cover, 6);
        sViewsWithIds.put(R.id.video, 7);
        sViewsWithIds.put(R.id.video_progress, 8);
        sViewsWithIds.put(R.id.comment_line, 9);
        sViewsWithIds.put(R.id.comment, 10);
    }

    public PersonalFeedGuestBasicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PersonalFeedGuestBasicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included header, which
        // onFieldChange handles.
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
        // Clearing the tags after mapping removes the markers that mapBindings used to locate
        // these views.
        this.commentCount.setTag(null);
        this.container.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial all-ones value with 0x4, which forces the feed block
                // in executeBindings because 0x4 & 0x6 is nonzero; the header is invalidated
                // separately since it keeps its own flags.
                mDirtyFlags = 0x4L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding or the included header still has dirty
            // flags.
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
        // Only id 8 is accepted; any other id returns false, and a value under id 8 that is not a
        // Feed fails the cast.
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
            // Bit 0x2 marks the feed as changed, notifyPropertyChanged(8) tells property
            // observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same lifecycle owner, so its bindings follow the same
        // lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding; every other id falls through to false.
                return onChangeHead((PersonalFeedGuestItemHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(PersonalFeedGuestItemHeadBinding head, int fieldId) {
        // Only field id 0 marks bit 0x1, and that bit alone does not redo the feed block, since
        // 0x1 & 0x6 is 0.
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
            // Copying and clearing the flags under the lock means changes made while binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.timeline.feeds.model.Feed feed = mFeed;
        java.lang.String feedContent = null;
        int feedContentJavaLangStringIsEmptyBooleanViewGONEViewVISIBLE = 0;
        boolean feedContentJavaLangStringIsEmptyBoolean = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null feed leaves feedContent null, which TextUtils.isEmpty treats as empty, so
                // the text view ends up hidden.
                if (feed != null) {
                    // read feed.content
                    feedContent = feed.content;
                }


                // read TextUtils.isEmpty(feed.content)
                feedContentJavaLangStringIsEmptyBoolean = android.text.TextUtils.isEmpty(feedContent);
            if((dirtyFlags & 0x6L) != 0) {
                // Bits 0x10 and 0x8 record the empty and non-empty branch in the local copy only.
                // For example, content "hi" gives VISIBLE with the text shown, while "" or null
                // gives GONE.
                if(feedContentJavaLangStringIsEmptyBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(feed.content) ? View.GONE : View.VISIBLE
                feedContentJavaLangStringIsEmptyBooleanViewGONEViewVISIBLE = ((feedContentJavaLangStringIsEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: after only setFeed the flags are 0x2, and 0x2 & 0x6 = 0x2, so all four targets
        // are refreshed; after only a header change, 0x1 & 0x6 = 0 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter receives the whole feed rather than a single field.
            FeedBindingAdapters.setCommentCount(this.commentCount, feed);
            // Passing the feed down sets the header's own dirty bit, and executeBindingsOn below
            // applies it in this same pass.
            this.head.setFeed(feed);
            this.text.setVisibility(feedContentJavaLangStringIsEmptyBooleanViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, feedContent);
        }
        // Runs the header's pending bindings now, even when this binding's own block was skipped.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): feed
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(feed.content) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(feed.content) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
