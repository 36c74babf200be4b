/*
 * Hosts a tabbed page: a view pager whose page count and fragments come from FeedTabViewModel,
 * under a custom top bar that holds the two tab items, a one-time tips popup when one is due, and
 * a publish button. The view model's current-tab LiveData drives the pager. Each change moves the
 * pager without animation and then tells the shown fragment, if it listens for tab clicks, whether
 * the tab actually changed. onViewCreated must get the view model before initTitleBar and before
 * the adapter is created, since both read it. Back presses are passed to the fragment at page 1.
 */
package com.tencent.rapidapp.business.main;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.rapidapp.base.executor.WeakReferenceTask;
import com.tencent.rapidapp.base.setting.DynamicSetting;
import com.tencent.rapidapp.business.dynamic.DynamicReporter;
import com.tencent.rapidapp.business.main.meet.FeedTabViewModel;
import com.tencent.rapidapp.business.timeline.publish.view.TimelinePublishActivity;

import app.util.DisplayUtils;
import app.ui.binding.LayoutDynamicTabPopupBinding;
import app.ui.binding.MessageTabTitleBarBinding;
import app.ui.binding.PublishButtonBinding;

public class MessageFragment extends BaseFragment
        implements TabSelectable {

    /**
     * Delay before the tips popup is dismissed: 5 * 1000 ms = 5000 ms.
     */
    private static final long TIPS_AUTO_DISMISS_TIMES = 5 * 1000L;
    private static final String TAG = "MessageFragment";
    private FeedTabViewModel mViewModel;
    private TabPagerAdapter mAdapter;

    private ViewPager mViewPager;

    /**
     * Holds the last value passed to onTabSelected, which isSelected reports.
     */
    private boolean mIsTabSelect = false;
    /**
     * Main-looper handler that runs the delayed popup dismissal; onDestroyView clears its queue.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Set in initTitleBar only while DynamicSetting says the tips should show, and cleared once
     * the popup has been shown, so a non-null value means the tips are still due.
     */
    private View mTipsAnchorView;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean isSelected() {
        return this.mIsTabSelect;
    }

    @Override
    public void onTabSelected(boolean isFirstSelect) {
        mIsTabSelect = isFirstSelect;
        // The popup appears only when the tab is selected and an anchor is pending, and it is
        // offset 45 dp horizontally from the anchor.
        if (mIsTabSelect && mTipsAnchorView != null) {
            QMUIPopup popup = new QMUIPopup(getContext(), 1);
            LayoutDynamicTabPopupBinding tips = LayoutDynamicTabPopupBinding.inflate(LayoutInflater.from(getContext()), null, false);

            tips.getRoot().setLayoutParams(popup.generateLayoutParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            popup.setSimpleMode(true);
            popup.setPositionOffsetX(QMUIDisplayHelper.dpToPx(45));
            popup.setContentView(tips.getRoot());
            popup.setAnimStyle(3);
            popup.show(mTipsAnchorView);

            //auto dismiss
            WeakReferenceTask<QMUIPopup> task = new WeakReferenceTask<QMUIPopup>(popup) {

                @Override
                protected void onTargetAlive(@NonNull QMUIPopup obj) {
                    obj.dismiss();
                }
            };
            // The dismissal runs 5000 ms later on the main thread unless onDestroyView removes it
            // first; the task hands the popup to onTargetAlive, which dismisses it.
            mHandler.postDelayed(task, TIPS_AUTO_DISMISS_TIMES);

            // Clearing the anchor and the stored setting keeps later selections, here and in later
            // instances, from showing the tips again.
            mTipsAnchorView = null;
            DynamicSetting.setShowDynamicTips(false);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Needs mAdapter, so it only works after onViewCreated, and the fragment at page 1 must be
        // a BaseFragment or the cast throws.
        return ((BaseFragment) mAdapter.getItem(1)).onBackPressed();
    }

    /**
     * Implemented by page fragments that want to know when their tab is picked; isSwitched is
     * false when the tab already shown is picked again.
     */
    public static interface TabClickListener {
        public void onTabClick(boolean isSwitched);
    }

    private void dispatchFragmentOnTabClick(boolean tabSwitched) {
        // The adapter returns the view model's fragment for the current position, and a page that
        // does not implement TabClickListener is skipped.
        Fragment current = mAdapter.getItem(mViewPager.getCurrentItem());
        if (current instanceof TabClickListener) {
            ((TabClickListener) current).onTabClick(tabSwitched);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    private void initTitleBar() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The status bar height becomes top padding so the bar's content sits below the status
        // bar.
        int statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(getContext());
        QMUITopBarLayout topBar = findViewById(R.id.title_bar);
        topBar.setPadding(0, statusBarHeight, 0, 0);
        topBar.removeCenterViewAndTitleView();
        //title bar
        MessageTabTitleBarBinding centerBinding = MessageTabTitleBarBinding.inflate(inflater);
        // The binding follows LiveData in the view model through this lifecycle owner, so
        // mViewModel must already be set.
        centerBinding.setLifecycleOwner(this);
        centerBinding.setTabData(mViewModel);
        //tab1
        centerBinding.setFirstTabItem(mViewModel.getTab(0));
        //tab2
        centerBinding.setSecondTabItem(mViewModel.getTab(1));

        // Only the anchor is recorded here; the popup itself waits for onTabSelected.
        if (DynamicSetting.isShowDynamicTips()) {
            mTipsAnchorView = centerBinding.leftBar.getRoot();
        }

        centerBinding.getRoot().setLayoutParams(
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
        );

        topBar.setCenterView(centerBinding.getRoot());

        //publish
        PublishButtonBinding publishBinding = PublishButtonBinding.inflate(inflater);
        publishBinding.setPublishInfo(mViewModel);
        publishBinding.setLifecycleOwner(this);
        // The publish button is a 40 dp square, centred vertically, with a 10 dp right margin.
        int publishBtnWidth = DisplayUtils.dpToPixel(getContext(), 40.0F);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(publishBtnWidth, publishBtnWidth);
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        lp.setMargins(0, 0, DisplayUtils.dpToPixel(getContext(), 10.0F), 0);
        topBar.addRightView(publishBinding.getRoot(),
                R.id.dynamic_publish_btn,
                lp
        );

        publishBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicReporter.reportFeedPostClick();
                // The clicked view's context is cast to Activity to start the publish screen.
                TimelinePublishActivity.startActivity((Activity) v.getContext(), false);
            }

        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(FeedTabViewModel.class);
        initTitleBar();
        mViewPager = findViewById(R.id.viewpager);
        mAdapter = new TabPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);

        mViewModel.getCurrentTabLive().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer tabIndex) {
                if (tabIndex != null) {
                    // This compares before setCurrentItem moves the pager. With page 0 shown,
                    // index 1 gives true, while index 0 again gives false, a repeat click on the
                    // current tab.
                    boolean isSwitch = tabIndex != mViewPager.getCurrentItem();
                    mViewPager.setCurrentItem(tabIndex, false);
                    dispatchFragmentOnTabClick(isSwitch);
                }
            }
        });
    }

    public void locateToDynamicPage() {
        // Switches by setting the view model's tab instead of moving the pager directly.
        mViewModel.setCurrentTab(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback, the popup dismissal included, so it cannot
        // run once the view is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        TabPagerAdapter(@NonNull FragmentManager fm) {
            // With this behavior only the visible page's fragment is resumed, and the others stay
            // at most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // Page count and page fragments both come from the view model, so the pager mirrors
            // its tab list.
            return mViewModel.getTabCount();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mViewModel.getTab(position).getFragment();
        }
    }
}
