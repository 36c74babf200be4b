/*
 * Binds one tab title. Its text comes from a SubtitleTabItemInfo, and its colour depends on
 * whether that item's tabIndex equals the value of the FeedTabViewModel's current-tab LiveData.
 * The LiveData is registered as local field 0, so a change reaches onFieldChange, which sets flag
 * 0x1 and lets the base schedule a rebind. setTabItem sets 0x2, setTab sets 0x4 and invalidateAll
 * sets 0x8. A tap on the root layout tells the tab view model to select this item's index.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.listener.ClickListener;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.main.meet.FeedTabViewModel;
import com.tencent.rapidapp.business.main.meet.TabItemInfo;

public class TabTitleBarBindingImpl extends TabTitleBarBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public TabTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TabTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count. Its single field, id 0, is the current-tab LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only flag that attaches the click listener. It also falls inside
                // masks 0xa and 0xf, so the text and the colour are bound as well.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, and executeBindings registers the current-tab LiveData in
        // it.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTabCurrentTab((LiveData) object, fieldId);
    }

    private boolean onChangeTabCurrentTab(LiveData<Integer> tabCurrentTab, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData reports. Returning true makes the base
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 expects a SubtitleTabItemInfo and id 1 a FeedTabViewModel. Other ids return false.
        if (18 == variableId) {
            setTabItem((FeedTabViewModel.SubtitleTabItemInfo) variable);
        }
        else if (1 == variableId) {
            setTab((FeedTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabItem(@Nullable FeedTabViewModel.SubtitleTabItemInfo TabItem) {
        this.mTabItem = TabItem;
        synchronized(this) {
            // OR-ing keeps flags already pending, so several setters before one bind are handled
            // in a single pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTab(@Nullable FeedTabViewModel Tab) {
        this.mTab = Tab;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int tabItemTabIndex = 0;
        boolean isCurrentTab = false;
        int titleTextColor = 0;
        TabItemInfo tabItem = this.mTabItem;
        LiveData<Integer> tabCurrentTabLive = null;
        String tabItemTabName = null;
        FeedTabViewModel tab = this.mTab;
        Integer tabCurrentTabLiveGetValue = null;
        int tabCurrentTabValue = 0;

        // Mask 0xf: any of the four flags recomputes the current-tab check and the colour.
        if ((dirtyFlags & 0xfL) != 0) {


            // The name is read only for a new tab item or a full invalidate (mask 0xa). A
            // current-tab change alone (0x1) leaves tabItemTabName null, but the text is only set
            // under the same mask.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (tabItem != null) {
                        tabItemTabName = tabItem.tabName;
                    }
            }
            if (tabItem != null) {
                tabItemTabIndex = tabItem.tabIndex;
            }

                    if (tab != null) {
                        tabCurrentTabLive = tab.getCurrentTab();
                    }
                    // Runs on every pass under 0xf, even with a null LiveData, so switching to
                    // another tab view model drops the old observer and watches the new LiveData.
                    updateLiveDataRegistration(0, tabCurrentTabLive);


                    if (tabCurrentTabLive != null) {
                        tabCurrentTabLiveGetValue = tabCurrentTabLive.getValue();
                    }
                    // safeUnbox turns a null value into 0. Until the LiveData holds a value, the
                    // item with tabIndex 0 counts as current.
                    tabCurrentTabValue = ViewDataBinding.safeUnbox(tabCurrentTabLiveGetValue);

                    // For example, a current value of 2 against tabIndex 2 gives true, and against
                    // tabIndex 1 gives false.
                    isCurrentTab = (tabCurrentTabValue == tabItemTabIndex);
                if((dirtyFlags & 0xfL) != 0) {
                    if(isCurrentTab) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // the title of the selected tab is drawn black, the others grey
                    titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, isCurrentTab ? R.color.black : R.color.c9c6cf);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only under 0x8, so ordinary setter or LiveData updates never replace it.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, tabItemTabName);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Applied under 0xf, so every tab or item change repaints the title.
            this.titleText.setTextColor(titleTextColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int index, View listenerTarget1) {
        TabItemInfo tabItem = this.mTabItem;
        FeedTabViewModel tab = this.mTab;
        boolean tabItemNotNull = false;
        boolean tabNotNull = false;
        tabItemNotNull = (tabItem) != null;
        tabNotNull = (tab) != null;
        // Both are needed, because the index comes from the item and the setter belongs to the tab
        // view model. A tap with either one unset is dropped.
        if (tabNotNull && tabItemNotNull) {

                tab.setCurrentTab(tabItem.tabIndex);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
