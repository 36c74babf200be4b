/*
 * Hosts the main tabbed screen: a view pager whose pages and tab icons both come from a
 * fragment-scoped MainTabViewModel, kept in step by a tab widget. onCreate reads the target tab
 * from the launch Uri, onCreateView inflates and builds the tabs once and reuses the view
 * afterwards, and a delayed post then picks the starting tab. Tab changes push selection state to
 * TabSelectable pages, send exposure reports and recolor the window. The fragment also registers
 * push receivers on attach, subscribes to EventBus between attach and detach, measures app start
 * time, and listens to LikeRepository until destroyed.
 */
package com.tencent.rapidapp.business.main;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.basicmodule.uibase.BackPressHandler;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.appbase.LifecycleLogger;
import com.tencent.melonteam.idl.performancemonitor.IRAPerformanceMonitorModule;
import com.tencent.melonteam.idl.performancemonitor.RAMode;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.push.WnsPushCenter;
import com.tencent.rapidapp.base.report.ReportHelper;
import com.tencent.rapidapp.business.chat.meet.push.MeetPushReceiver;
import com.tencent.rapidapp.business.like.LikePushReceiver;
import com.tencent.rapidapp.business.like.LikeRepository;
import com.tencent.rapidapp.business.log.OfflineLogManager;
import com.tencent.rapidapp.business.main.meet.MainTabViewModel;
import com.tencent.rapidapp.business.main.meet.MatchTabItemInfo;
import com.tencent.rapidapp.business.main.meet.TabItemInfo;
import com.tencent.rapidapp.business.main.view.MatchTabIcon;
import com.tencent.rapidapp.business.main.view.RATabIcon;
import com.tencent.rapidapp.business.main.view.RATabWidget;
import com.tencent.rapidapp.business.main.view.RAViewPager;
import com.tencent.rapidapp.business.match.main.BetterMatchFragment;
import com.tencent.rapidapp.business.match.main.model.repository.PersonMatchListRepository;
import com.tencent.rapidapp.business.match.main.push.MatchListRefreshPushReceiver;
import com.tencent.rapidapp.business.match.main.ui.support.MatchUiRedPointHelper;
import com.tencent.rapidapp.business.push.CommentNotifyPushReceiver;
import com.tencent.rapidapp.business.push.GiftNotifyPushReceiver;
import com.tencent.rapidapp.business.push.PartyInterestPushReceiver;
import com.tencent.rapidapp.business.user.friendrequest.push.FriendRelationPushReceiver;
import com.tencent.rapidapp.business.user.friendrequest.push.FriendRequestPushReceiver;
import com.tencent.rapidapp.business.user.profile.BsnssProfileFragment;
import com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager.FlutterEngineHolder;
import com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager.FlutterWrapperFragment;
import com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager.HybridStackManager;

import java.lang.ref.WeakReference;

import app.ioc.ServiceLocator;
import app.log.Logger;
import app.lib.core.util.system.ActivityUtils;
import app.util.NotificationHelper;
import app.prefs.Prefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import jonathanfinerty.once.Once;
public class TabMainFragment extends BaseFragment {
    public static final String TAG = "ra.main.TabMainFragment";
    public static final int MATCH_TAP_DISAPPEAR = 200;
    /**
     * Query parameter names read from the launch Uri in onCreate; the tab value is later mapped to
     * a widget index in initTab.
     */
    public static final String PARAM_TAB = "tab";
    public static final String PARAM_TOP_TAB = "top_tab";
    public static final String PARAM_PART = "part";

    private RAViewPager mViewPager;
    private TabPagerAdapter mAdapter;
    private RATabWidget mTabWidget;
    private View mRootView;

    /**
     * Milliseconds from ReportHelper's last recorded event to the first view creation, minus any
     * time recorded as background.
     */
    private long startTimeCost;
    private String mPart;

    /**
     * Registered once with LikeRepository in initTab and removed in onDestroy.
     */
    private LikeListCallback mLikeListCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new LifecycleLogger(TAG));
        ActivityUtils.setup(getActivity());
        // Arguments, when present, are expected to hold a Uri under _extra_data; each of the three
        // query values stays null when its parameter is absent.
        Bundle bundle = getArguments();
        if(bundle != null){
            Uri uri = bundle.getParcelable("_extra_data");
            mTargetTab = uri.getQueryParameter(PARAM_TAB);
            mTargetTopTab = uri.getQueryParameter(PARAM_TOP_TAB);
            mPart = uri.getQueryParameter(PARAM_PART);
            Logger.info(TAG, "onCreate mTargetTab:%s, mTargetTopTab:%s, %s", mTargetTab, mTargetTopTab, "");
        }
        OfflineLogManager.getInstance().start();

        FlutterWrapperFragment.start(getActivity(), savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both match red points are reset to zero each time the view is requested.
        MatchUiRedPointHelper.putRedPoint(false, 0);
        MatchUiRedPointHelper.putRedPoint(true, 0);
        Logger.debugRaw(TAG, "onCreateView , rootView = " + mRootView);
        // Runs before initTab so that the notification guide check there sees the once-flags this
        // call may change.
        checkPermission();
        // The inflated view is cached across view recreations; a reused view is detached from its
        // old parent first, because a view that has a parent cannot be added to another one.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_tab_main, null);
            initTab();
            // 性能监控
            IRAPerformanceMonitorModule module = (IRAPerformanceMonitorModule) ServiceLocator.lookup("IRAPerformanceMonitorModule");
            module.markSection("START_APP", RAMode.SECTIONRESOURCE);

        } else {
            if (mRootView.getParent() != null)
                ((ViewGroup)mRootView.getParent()).removeView(mRootView);
        }

        // Start time is computed once per recorded event: for example an event at 1000, background
        // 500 and now 4000 give 2500 ms; the background value and the event time are then reset to
        // 0 so later calls skip this block.
        if (ReportHelper.lastEventTime > 0) {
            if (ReportHelper.lastOpenTime > 0) {
                Logger.debugRaw(TAG, "background time:" + ReportHelper.lastOpenTime);
                startTimeCost = System.currentTimeMillis() - ReportHelper.lastEventTime - ReportHelper.lastOpenTime;
                ReportHelper.lastOpenTime = 0;
            }else{
                startTimeCost = System.currentTimeMillis() - ReportHelper.lastEventTime;
            }
            Logger.debugRaw(TAG, "startApp time2:" + startTimeCost);
            // The start time is sent only while ReportHelper.reportEnabled is false.
            if (!ReportHelper.reportEnabled) {
                Logger.debugRaw(TAG, "startApp finally report time:" + startTimeCost);
                ReportHelper.reportAppStartTime(startTimeCost);
                ReportHelper.reportEnabled = false;
            }
            ReportHelper.lastEventTime = 0;
        }

        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        FlutterEngineHolder flutterEngineHolder = FlutterEngineHolder.getInstance();
        // Until the Flutter engine reports its first frame, each resume builds the native page
        // view, attaches the wrapper delegate to this activity and clears the hybrid stack's
        // fragment.
        if (!flutterEngineHolder.isFirstFrame()) {
            flutterEngineHolder.getPageView(getActivity()).getNativeView(getActivity());
            FlutterWrapperFragment.getDelegate().attach(getActivity());
            HybridStackManager.setFragment((FlutterWrapperFragment) null);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Receivers are registered on every attach; EventBus registration here is paired with
        // unregister in onDetach, since EventBus rejects registering the same subscriber twice.
        registerReceiver();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each posted ReportParams; only the profile scene acts, selecting
     * widget index 3, and other scenes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerUINavigate(PersonMatchListRepository.ReportParams reportParams) {
        switch (reportParams.scene) {
            case "profile":
                mTabWidget.setCurrentIndex(3);
                break;
        }
    }

    //切换到目标页面，同时返回页面Fragment
    public Fragment locateToPage(int page, boolean smooth) {
        // The returned fragment comes from the adapter's getItem, which reads it from the view
        // model and may also apply its per-type setup.
        mViewPager.setCurrentItem(page, smooth);
        return mAdapter.getItem(page);
    }

    private void initTab() {
        // The view model is scoped to this fragment and supplies both the tab count and each tab's
        // fragment and icon data.
        if (mViewModel == null) {
            mViewModel = ViewModelProviders.of(this).get(MainTabViewModel.class);
        }
        mViewPager = (RAViewPager) mRootView.findViewById(R.id.viewpager);
        mTabWidget = (RATabWidget) mRootView.findViewById(R.id.tabwidget);
        mAdapter = new TabPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // Keeps up to three pages on each side of the current one alive instead of destroying
        // them.
        mViewPager.setOffscreenPageLimit(3);

        mTabWidget.setViewPager(mViewPager);
        mTabWidget.setTabChangeListener(new RATabWidget.TabChangeListener() {
            // A lastIndex of -1 is treated as no previous tab. Only the two affected pages are
            // notified: the old one is deselected and the new one selected.
            @Override
            public void onTabChanged(int lastIndex, int currentIndex) {
                // 切换tab
                mViewPager.setCurrentItem(currentIndex, false);
                // 通知tab被选中或反选中
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    if (mAdapter.getItem(i) instanceof TabSelectable) {
                        if (i == lastIndex) {
                            ((TabSelectable) mAdapter.getItem(i)).onTabSelected(false);
                        } else if (i == currentIndex) {
                            ((TabSelectable) mAdapter.getItem(i)).onTabSelected(true);
                        }
                    }
                }
                // Exposure report for widget index 2: new_state is 1 when the badge count is
                // positive, else 2 when the red dot shows, else 0, so a badge wins over a dot;
                // from_page is 2 for the first selection and 1 for a switch.
                if(currentIndex == 2 ){
                    TabItemInfo info =  mViewModel.getTab(currentIndex);
                    int newState = 0;
                    if(info.badgeCount.getValue() != null && info.badgeCount.getValue() > 0 ){
                        newState = 1;
                    }else if(info.redDot.getValue() != null && info.redDot.getValue()){
                        newState = 2;
                    }else{
                        newState = 0;
                    }
                    int fromPage = 2;
                    if(lastIndex != -1){
                        fromPage = 1;
                    }
                    DataReportHelper.createExposeReport("expose#chat_tab#all").addParam("uid", DataReportHelper.getLoginAccount())
                            .addParam("new_state",String.valueOf(newState))
                            .addParam("from_page",String.valueOf(fromPage)).report();
                }
                Activity activity = getActivity();
                if (activity instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) activity;
                    // Index 0 must hold a BetterMatchFragment, which sets its own background;
                    // every other tab gets a white window and navigation bar.
                    if (currentIndex == 0) {
                        ((BetterMatchFragment) mAdapter.getItem(0)).updateBackGround();
                    } else {
                        baseActivity.getWindow().setBackgroundDrawableResource(R.color.white);
                        baseActivity.setNavigationBarColor(0xFFFFFFFF, true);
                    }
                }
            }

            @Override
            public void onTabSettled(int index) {
                // 通知tab被选中
                if (mAdapter.getItem(index) instanceof TabSelectable) {
                    // Checks isSelected first so a page already told by onTabChanged is not
                    // selected twice.
                    if (!((TabSelectable) mAdapter.getItem(index)).isSelected()) {
                        ((TabSelectable) mAdapter.getItem(index)).onTabSelected(true);
                    }
                }
            }
        });

        int count = mViewModel.getTabCount();
        // Builds one icon per tab in view model order; index 0 must carry a MatchTabItemInfo and
        // gets a MatchTabIcon whose super-like mode follows superLikeCount, on when it is above
        // zero.
        for (int i = 0; i < count; i++) {
            final TabItemInfo item = mViewModel.getTab(i);
            // tab
            final RATabIcon tabIcon;
            if (i == 0) {
                tabIcon = new MatchTabIcon(getContext());
                MatchTabItemInfo matchTabItemInfo = (MatchTabItemInfo) item;
                matchTabItemInfo.superLikeCount.observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(@Nullable final Integer superLikeCount) {
                        boolean superLikeMode = superLikeCount != null && superLikeCount > 0;
                        ((MatchTabIcon) tabIcon).setSuperLikeMode(superLikeMode);
                    }
                });
            } else {
                tabIcon = new RATabIcon(getContext());
            }
            // Every observer below rebinds the whole item, so any change to badge, dot or icon
            // refreshes the full icon; the observers are tied to this fragment's lifecycle.
            tabIcon.bindData(item);
            mTabWidget.addTab(tabIcon);
            // Badge and red dot are optional per tab, while iconRes is observed for every tab.
            if (item.badgeCount != null) {
                item.badgeCount.observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(@Nullable final Integer unReadCount) {

                        Logger.debugRaw(TAG, "RATabWidget mUnReadCount changed");
                        tabIcon.bindData(item);
                    }
                });
            }
            if (item.redDot != null) {
                item.redDot.observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable final Boolean showRedPoint) {
                        Logger.debugRaw(TAG, "RATabWidget  mShowLittleRedPoint changed");
                        tabIcon.bindData(item);
                    }
                });
            }
            item.iconRes.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer integer) {
                    Logger.debugRaw(TAG, "RATabWidget  mImageId changed");
                    tabIcon.bindData(item);
                }
            });
        }

        mAdapter.notifyDataSetChanged();

        final int finalCount = count;
        // Selects the start tab 10 ms later on the main looper. Target names map to widget
        // indices: discovery 0, meet 1, chat 2, profile 3, anything else 0; for example chat gives
        // idx 1 and then index 2.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mTargetTab != null) {
                    int idx = -1;
                    switch (mTargetTab) {
                        case "discovery":
                            idx = 0;
                            break;
                        case "chat":
                            idx = 1;
                            break;
                        case "profile":
                            idx = 2;
                            break;
                        case "meet":
                            idx = 3;
                            break;
                    }
                    if (idx == 0) {
                        mTabWidget.setCurrentIndex(0);
                    } else if (idx == 1) {
                        mTabWidget.setCurrentIndex(2);
                    } else if (idx == 2) {
                        mTabWidget.setCurrentIndex(3);
                    } else if (idx == 3) {
                        mTabWidget.setCurrentIndex(1);
                    } else {
                        mTabWidget.setCurrentIndex(0);
                    }
                } else {
                    // Without a target, the stored tab_locate index is clamped to the last tab: a
                    // stored 5 with four tabs selects 3.
                    final int tab = Prefs.getIntMaybeUser("tab_locate", true, 0);
                    mTabWidget.setCurrentIndex(Math.min(tab, finalCount - 1));
                }
            }
        }, 10);

        // The notification guide shows at most twice, counted under notify_tips_tabmain, and only
        // when notifications are off and the not-showing flag is set, which checkPermission clears
        // on the run that opens the permission screen.
        String tips = "notify_tips";
        final boolean notificationsEnabled = NotificationHelper.areNotificationsEnabled(getContext());
        SharedPreferences sharedPreferences = AppGlobals.getAppContext().getSharedPreferences(tips, Context.MODE_PRIVATE);
        int showNum = sharedPreferences.getInt(tips + "_" + "tabmain", 0);
        if (showNum < 2
                && Once.beenDone("TAG_APP_PERMISSION_DIALOG_NOT_SHOWING_1.5")
                && !notificationsEnabled) {
            NotificationHelper.showNotificationGuide(getContext(), null);
            sharedPreferences.edit().putInt(tips + "_" + "tabmain", ++showNum).apply();
        }

        // 通知权限数据上报
        DataReportHelper.createReport("notification#open#all").addParam("uid", DataReportHelper.getLoginAccount())
                .addParam("open", notificationsEnabled ? "1" : "0").report();

        LikeRepository repository = LikeRepository.getInstance();
        // The null check keeps a second initTab call from adding another listener.
        if(mLikeListCallback  == null){
            mLikeListCallback = new LikeListCallback(this);
            repository.addListener(mLikeListCallback);
        }

    }

    private void registerReceiver() {
        // Each push id gets its own receiver, except that one LikePushReceiver and one
        // MeetPushReceiver instance each serve three ids.
        WnsPushCenter.getInstance().addReceiver("1000567002", new FriendRequestPushReceiver());
        WnsPushCenter.getInstance().addReceiver("1000567006", new FriendRelationPushReceiver());
        WnsPushCenter.getInstance().addReceiver("1000567007", new GiftNotifyPushReceiver());
        WnsPushCenter.getInstance().addReceiver("1000567008", new CommentNotifyPushReceiver());
        WnsPushCenter.getInstance().addReceiver("1000567010", PartyInterestPushReceiver.SingletonHolder.getInstance());
        WnsPushCenter.getInstance().addReceiver("1000567023", new NormalWnsPushReceiver());
        WnsPushCenter.getInstance().addReceiver("1000567024", new NormalWnsPushReceiver());
        WnsPushCenter.getInstance().addReceiver("1000567021", new NormalWnsPushReceiver());
        //匹配刷新push
        WnsPushCenter.getInstance().addReceiver("1000567025", new MatchListRefreshPushReceiver());
        LikePushReceiver likePushReceiver = new LikePushReceiver();
        WnsPushCenter.getInstance().addReceiver("1000567016", likePushReceiver);
        WnsPushCenter.getInstance().addReceiver("1000567017", likePushReceiver);
        WnsPushCenter.getInstance().addReceiver("1000567018", likePushReceiver);

        MeetPushReceiver meetPushReceiver = new MeetPushReceiver();
        WnsPushCenter.getInstance().addReceiver("1000567034", meetPushReceiver);
        WnsPushCenter.getInstance().addReceiver("1000567032", meetPushReceiver);
        WnsPushCenter.getInstance().addReceiver("1000567033", meetPushReceiver);
    }

    private void checkPermission() {
        // The not-showing flag is set first and cleared only when the permission screen is
        // launched, so it ends up set on every run except the first one that opens the screen.
        Once.markDone("TAG_APP_PERMISSION_DIALOG_NOT_SHOWING_1.5");
        if (!Once.beenDone("TAG_APP_PERMISSION_DIALOG_1.5")) {
            Bundle bundle = new Bundle();
            bundle.putString("uid", "");
            startActivity(PermissionRequestFragment.makeIntent(bundle));
            Once.markDone("TAG_APP_PERMISSION_DIALOG_1.5");
            Once.clearDone("TAG_APP_PERMISSION_DIALOG_NOT_SHOWING_1.5");
        }
    }

    private MainTabViewModel mViewModel;
    private String mTargetTab;
    private String mTargetTopTab;

    public void setSubFragment(Boolean isOpen) {
        // The flag is consumed by the adapter's next getItem that returns a MessageFragment, which
        // is then moved to its dynamic page.
        mAdapter.setLocateFlag(isOpen);
    }

    /**
     * Pages are the view model's fragments rather than new instances;
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps all but the current page below RESUMED.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        private boolean locateFlag = false;

        public void setLocateFlag(Boolean locateFlag) {
            this.locateFlag = locateFlag;
        }

        public TabPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return mViewModel.getTabCount();
        }

        @Override
        public Fragment getItem(int position) {
            TabItemInfo item = mViewModel.getTab(position);
            Fragment fragment = item.getFragment();
            // Profile pages are set up here on every lookup to load lazily and show no back
            // button.
            if (fragment instanceof BsnssProfileFragment) {
                BsnssProfileFragment bsnssProfileFragment = (BsnssProfileFragment) fragment;
                bsnssProfileFragment.setLazyLoad(true);
                bsnssProfileFragment.setHasBackButton(false);
            } else if (fragment instanceof MessageFragment && locateFlag) {
                MessageFragment messageFragment = (MessageFragment) fragment;
                messageFragment.locateToDynamicPage();
                // Cleared so the locate jump happens only once per setSubFragment call.
                locateFlag = false;
            }
            return fragment;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back presses go to the current tab's page if it handles them; otherwise false is
        // returned.
        Fragment item = mAdapter.getItem(mTabWidget.getCurrentTabIndex());
        if (item instanceof BackPressHandler) {
            return ((BackPressHandler) item).onBackPressed();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops LikeRepository from calling back after destruction.
        if(mLikeListCallback != null){
            LikeRepository.getInstance().removeListener(mLikeListCallback);
            mLikeListCallback = null;
        }
        super.onDestroy();
    }

    /**
     * Holds the fragment weakly so the repository's listener list does not keep a destroyed
     * fragment in memory.
     */
    private static class LikeListCallback implements LikeRepository.LikeListener{
        private WeakReference<TabMainFragment> fragmentRef;
        public LikeListCallback(TabMainFragment fragment ){
            fragmentRef = new WeakReference<>(fragment);
        }
        /**
         * Posted to the main looper so the widget read and toast run on the UI thread; it returns
         * early when the fragment is gone, detached or no activity is current.
         */
        @Override
        public void onRefresh() {
            //弹出toas提示有新的配对成功
            new Handler(Looper.getMainLooper()).post(() -> {
                TabMainFragment fragment =  fragmentRef.get();
                if(fragment == null || fragment.getContext() == null || AppGlobals.getCurrentActivity() == null ){
                    return;
                }
                // No toast while widget index 2 is showing.
                if(fragment.mTabWidget.getCurrentTabIndex() != 2 ){
                    AppToast.makeText(fragment.getContext(),"你有一个新配对", 1 ).show();
                }
            });
        }

        @Override
        public void onDataChanged() {

        }
    }
}
