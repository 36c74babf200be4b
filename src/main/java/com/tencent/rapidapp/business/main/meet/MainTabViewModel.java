package com.tencent.rapidapp.business.main.meet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.application.init.InitIMSdk;
import com.tencent.rapidapp.base.redpoint.RedPointBadgeManager;
import com.tencent.rapidapp.base.redpoint.RedPointEntity;
import com.tencent.rapidapp.business.dynamic.redpoint.DynamicRedPoint;
import com.tencent.rapidapp.business.main.MessageFragment;
import com.tencent.rapidapp.business.user.profile.BsnssProfileFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The home screen's four tabs, in their bar order: discovery (matching), meet, chat and my
 * profile.
 */
public class MainTabViewModel extends ViewModel {

    private static LiveData<Integer> sChatUnreadSum;

    private final List<TabItemInfo> tabs;

    public MainTabViewModel() {
        TabItemInfo chat = new TabItemInfo(MessageFragment.class);
        chat.tabName = "消息";
        chat.tabIndex = 2;
        chat.mImageId.setValue(R.drawable.tab_chat);
        chat.badgeCount = getChatUnreadSum();
        // the red dot of a friends' moments update, shown while there is no unread count
        chat.redDot = Transformations.map(DynamicRedPoint.getDynamicRedPoint(), redPoint -> redPoint != null);

        TabItemInfo profile = new TabItemInfo(BsnssProfileFragment.class);
        profile.tabName = "我的";
        profile.tabIndex = 3;
        profile.mImageId.setValue(R.drawable.tab_profile);

        tabs = Arrays.asList(new MatchTabItemInfo(), new MeetTabViewModel(), chat, profile);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public TabItemInfo getTab(int index) {
        return tabs.get(index);
    }

    /**
     * The unread IM messages of all conversations, as InitIMSdk puts them into the red points.
     */
    public static synchronized LiveData<Integer> getChatUnreadSum() {
        if (sChatUnreadSum == null) {
            sChatUnreadSum = Transformations.map(
                    RedPointBadgeManager.getInstance().getCachedRedPoints(InitIMSdk.NO_BADGE_VALUE),
                    redPoints -> {
                        int sum = 0;
                        for (RedPointEntity redPoint : redPoints) {
                            sum += redPoint.count;
                        }
                        return sum;
                    });
        }
        return sChatUnreadSum;
    }
}
