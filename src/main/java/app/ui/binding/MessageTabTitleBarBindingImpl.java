/*
 * Binds a title bar with two included tab bars to two tab items and a shared tab view model,
 * showing or hiding the tab area and the follow button from LiveData values. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object lock and updates only the views whose bits are set. Bit 0x80
 * marks a full refresh and is in every mask, so the first pass after construction binds
 * everything. Taps on the tab layout come back through _internalCallbackOnClick and switch the
 * model's current tab.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import app.binding.listener.ClickListener;

/**
 * Implements the click callback so the ClickListener built in the constructor can route taps back
 * here by numeric id.
 */
public class MessageTabTitleBarBindingImpl extends MessageTabTitleBarBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Bits: 0x1 first item's visible LiveData, 0x4 second item's subtitle LiveData, 0x10 second
     * item, 0x20 first item, 0x40 tab data, 0x80 full refresh. The constructor's invalidateAll
     * replaces the -1 start value with 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final QMUIRoundButton followButton;
    @NonNull
    private final RelativeLayout tabLayout;

    static {
        // Seven binding slots. Slot 2 is the container that holds both included tab layouts, and
        // their bindings land in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[] {"message_tab_title_bar_tab", "message_tab_title_bar_tab"},
                new int[] {5, 6},
                new int[] {R.layout.message_tab_title_bar_tab, R.layout.message_tab_title_bar_tab});
        // No views are mapped by id, so only tagged views and the two includes fill the slots.
        sViewsWithIds = null;
    }

    public MessageTabTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a seven-element array, which the private
        // constructor casts into typed fields by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs on another thread during
        // this pass sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one snapshot even if
        // a setter replaces them meanwhile.
        com.tencent.rapidapp.business.main.meet.FeedTabViewModel.SubtitleTabItemInfo secondTabItem = mSecondTabItem;
        com.tencent.rapidapp.business.main.meet.FeedTabViewModel.SubtitleTabItemInfo firstTabItem = mFirstTabItem;
        com.tencent.rapidapp.business.main.meet.FeedTabViewModel tabData = mTabData;
        LiveData<String> secondTabItemSubtitleLiveData = null;
        LiveData<Boolean> firstTabItemVisible = null;
        int tabLayoutVisibility = 0;
        String secondTabItemSubtitle = null;
        boolean secondTabItemSubtitleNull = false;
        Boolean firstTabItemVisibleValue = null;
        boolean firstTabItemVisibleUnboxed = false;
        int followButtonVisibility = 0;

        // 0x94 covers a full refresh, a new second item and a change in its subtitle. Example:
        // setSecondTabItem sets 0x10, so this block re-reads the subtitle while the 0xa1
        // follow-button block is skipped.
        if ((dirtyFlags & 0x94L) != 0) {
                if (secondTabItem != null) {
                    secondTabItemSubtitleLiveData = secondTabItem.subtitle;
                }
                // Slot 2 now observes the current item's subtitle, or nothing when the item is
                // null. Later emissions reach onTitleChanged, which sets 0x4 and re-enters this
                // block.
                updateLiveDataRegistration(2, secondTabItemSubtitleLiveData);

                if (secondTabItemSubtitleLiveData != null) {
                    secondTabItemSubtitle = secondTabItemSubtitleLiveData.getValue();
                }

                // True when the subtitle is non-null. A null item, null LiveData or null value
                // leaves it false and hides the tab layout.
                secondTabItemSubtitleNull = (secondTabItemSubtitle) != (null);
            if((dirtyFlags & 0x94L) != 0) {
                if(secondTabItemSubtitleNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // the tab is only shown while the second item has a subtitle
                tabLayoutVisibility = ((secondTabItemSubtitleNull) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xa1L) != 0) {
                if (firstTabItem != null) {
                    firstTabItemVisible = firstTabItem.visible;
                }
                // Slot 0 observes the first item's visible LiveData, and its emissions reach
                // onEnabledChanged, which sets 0x1.
                updateLiveDataRegistration(0, firstTabItemVisible);

                if (firstTabItemVisible != null) {
                    firstTabItemVisibleValue = firstTabItemVisible.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing item, LiveData or value
                // hides the follow button.
                firstTabItemVisibleUnboxed = ViewDataBinding.safeUnbox(firstTabItemVisibleValue);
            if((dirtyFlags & 0xa1L) != 0) {
                if(firstTabItemVisibleUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                followButtonVisibility = ((firstTabItemVisibleUnboxed) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x90L) != 0) {
            this.leftBar.setTabItem(secondTabItem);
        }
        // The left bar gets the second item and the right bar gets the first (0xa0 below), while
        // both share the same tab data.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.leftBar.setTab(tabData);
            this.rightBar.setTab(tabData);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            ImageViewBindingAdapter.setImageUri(this.avatarImage, secondTabItemSubtitle);
            this.tabLayout.setVisibility(tabLayoutVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.followButton.setVisibility(followButtonVisibility);
        }
        // The listener is final and never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            this.tabLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.rightBar.setTabItem(firstTabItem);
        }
        // Included bindings run after their variables are set above, so this pass applies their
        // pending changes instead of leaving them for a separate rebind.
        executeBindingsOn(rightBar);
        executeBindingsOn(leftBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included bar also counts, so the answer covers the whole title
        // bar.
        if (rightBar.hasPendingBindings()) {
            return true;
        }
        if (leftBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x80 appears in every mask and already
                // covers every individual bit.
                mDirtyFlags = 0x80L;
        }
        // The included bars are reset too, so they rebind all of their own views.
        rightBar.invalidateAll();
        leftBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 45, 20 and 1 select the second item, the first item and the tab data. Any other id
        // is ignored and returns false.
        if (45 == variableId) {
            setSecondTabItem((com.tencent.rapidapp.business.main.meet.FeedTabViewModel.SubtitleTabItemInfo) variable);
        }
        else if (20 == variableId) {
            setFirstTabItem((com.tencent.rapidapp.business.main.meet.FeedTabViewModel.SubtitleTabItemInfo) variable);
        }
        else if (1 == variableId) {
            setTabData((com.tencent.rapidapp.business.main.meet.FeedTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabData(@Nullable com.tencent.rapidapp.business.main.meet.FeedTabViewModel TabData) {
        this.mTabData = TabData;
        synchronized(this) {
            // 0x40 feeds only the 0xc0 block, which hands the model to both bars.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFirstTabItem(@Nullable com.tencent.rapidapp.business.main.meet.FeedTabViewModel.SubtitleTabItemInfo FirstTabItem) {
        this.mFirstTabItem = FirstTabItem;
        synchronized(this) {
            // 0x20 re-runs the follow-button block and the right-bar block.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSecondTabItem(@Nullable com.tencent.rapidapp.business.main.meet.FeedTabViewModel.SubtitleTabItemInfo SecondTabItem) {
        this.mSecondTabItem = SecondTabItem;
        synchronized(this) {
            // 0x10 re-runs the subtitle block and the left-bar block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both bars so their LiveData observers follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        rightBar.setLifecycleOwner(lifecycleOwner);
        leftBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 3. A fieldId of 0 means the whole object changed, which is recorded as 0x8, and
     * returning true tells the base class to rebind.
     */
    private boolean onTabTitleChanged(TabTitleBarBinding TabTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 2 is the second item's subtitle. It sets 0x4, which is inside the 0x94 mask.
     */
    private boolean onTitleChanged(LiveData<String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 1, which sets 0x2.
     */
    private boolean onTabBarChanged(TabTitleBarBinding TabBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 0 is the first item's visible LiveData. It sets 0x1, which is inside the 0xa1
     * mask.
     */
    private boolean onEnabledChanged(LiveData<Boolean> Enabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onTabBarChanged((TabTitleBarBinding) object, fieldId);
            case 2 :
                return onTitleChanged((LiveData<String>) object, fieldId);
            case 3 :
                return onTabTitleChanged((TabTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private MessageTabTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots. The casts rely on the slot order that mapBindings
        // produced from the layout's tags and includes.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[2], (TabTitleBarBinding) bindings[6]
            , (CircleNeoImageView) bindings[4], (TabTitleBarBinding) bindings[5]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.followButton = (QMUIRoundButton) bindings[1];
        this.followButton.setTag(null);
        this.tabLayout = (RelativeLayout) bindings[3];
        this.tabLayout.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // One listener serves the tab layout and reports id 1 to _internalCallbackOnClick. It is attached only on
        // a 0x80 pass.
        this.clickListener = new ClickListener(this, 1);
        // Schedules the first full bind. Until it runs, no view reflects the variables.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // The variables are read at tap time, so a tap uses the latest items. sourceId is not
        // checked because this class creates only one listener.
        com.tencent.rapidapp.business.main.meet.FeedTabViewModel.SubtitleTabItemInfo secondTabItem = mSecondTabItem;
        com.tencent.rapidapp.business.main.meet.FeedTabViewModel tab = mTabData;

        // A tap before both the tab data and the second item are set does nothing.
        if ((tab != null) && (secondTabItem != null)) {
            tab.setCurrentTab(secondTabItem.tabIndex);
        }
    }
}
