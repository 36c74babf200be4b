/*
 * Builds the chat tab's two title-bar items once, in the order chats then moments. It also holds
 * the shown page's index in currentTab, which starts at 0 (chats). Both current-tab getters return
 * the same LiveData, so observers of either see every setCurrentTab.
 */
package com.tencent.rapidapp.business.main.meet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.tencent.rapidapp.business.chat.conversation.AppConversationFragment;
import com.tencent.rapidapp.business.dynamic.DynamicFeedFragment;
import com.tencent.rapidapp.business.dynamic.redpoint.DynamicRedPoint;

import java.util.Arrays;
import java.util.List;

/**
 * The chat tab's two pages, chats and friends' moments, and which of them is shown. The title bar
 * binds both items and switches pages through setCurrentTab.
 */
public class FeedTabViewModel extends ViewModel {

    /** A title-bar tab with a subtitle (the moments tab: the image of its newest update). */
    public static class SubtitleTabItemInfo extends TabItemInfo {
        /**
         * The subtitle defaults to an empty LiveData with no value; only the moments tab swaps in
         * a mapped source.
         */
        public LiveData<String> subtitle = new MutableLiveData<>();
        /**
         * visible starts false, and nothing in this class changes it.
         */
        public LiveData<Boolean> visible = new MutableLiveData<>(false);

        public SubtitleTabItemInfo(Class<? extends androidx.fragment.app.Fragment> fragmentClass,
                                   String tabName, int tabIndex) {
            // tabName and tabIndex are inherited fields, set after the base constructor has taken
            // the fragment class.
            super(fragmentClass);
            this.tabName = tabName;
            this.tabIndex = tabIndex;
        }
    }

    private final MutableLiveData<Integer> currentTab = new MutableLiveData<>(0);
    private final List<SubtitleTabItemInfo> tabs;

    public FeedTabViewModel() {
        SubtitleTabItemInfo chats = new SubtitleTabItemInfo(AppConversationFragment.class, "聊天", 0);
        SubtitleTabItemInfo moments = new SubtitleTabItemInfo(DynamicFeedFragment.class, "动态", 1);
        // A missing red point or an empty image maps to null, so observers get null rather than an
        // empty string when there is no update image.
        moments.subtitle = Transformations.map(DynamicRedPoint.getDynamicRedPoint(),
                redPoint -> redPoint == null || redPoint.img.isEmpty() ? null : redPoint.img);
        // Arrays.asList gives a fixed-size list of two. getTab therefore accepts only 0 and 1 and
        // throws for any other index.
        tabs = Arrays.asList(chats, moments);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public SubtitleTabItemInfo getTab(int index) {
        return tabs.get(index);
    }

    public LiveData<Integer> getCurrentTab() {
        return currentTab;
    }

    public LiveData<Integer> getCurrentTabLive() {
        return currentTab;
    }

    public void setCurrentTab(int index) {
        // LiveData.setValue must be called on the main thread.
        currentTab.setValue(index);
    }
}
