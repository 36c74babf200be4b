/*
 * Shows one feed's detail page. It resolves the feed id from the launching intent, sends exposure
 * reports and binds an activity-scoped FeedViewModel to the inflated layout. Loading runs through
 * refresh(), which turns the refresh spinner on and calls loadFeed. The getFeedData observer turns
 * the spinner off and, once a feed is present, installs the top bar's more button. That button
 * offers delete for the user's own feed and report otherwise, and delete ends in
 * DeleteResultListener, which closes the page through onBackPressed. Tapping an avatar or nickname
 * opens that user's profile unless it is the logged-in user.
 */
package com.tencent.rapidapp.business.timeline.feed.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.timeline.feeds.FeedsApi;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.log.Logger;
import app.ui.binding.FeedListBaseBinding;
import app.timeline.feed.FeedRepository;
import app.dynamic.viewmodel.FeedViewModel;
import app.dynamic.viewmodel.ViewModelFactory;
import app.media.upload.DeviceLocationHelper;

import util.trace.OperationTracer;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import ui.scroll.ScrollEdgeChecker;

public class FeedDetailFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "FeedFragment";
    private FeedListBaseBinding mBinding;
    private FeedViewModel mViewModel;
    private String mFeedId;

    /**
     * Reports scroll edges to VerticalOverScrollBounceEffectDecorator. When checkTop is false, isAtStart always returns
     * false, so only the bottom edge is ever detected.
     */
    public static class ScrollChecker implements ScrollEdgeChecker {
        final NestedScrollView scrollView;
        final boolean checkTop;

        ScrollChecker(NestedScrollView scrollView, boolean detectTop) {
            this.scrollView = scrollView;
            this.checkTop = detectTop;
        }

        @Override
        public boolean isAtEnd() {
            // canScrollVertically(1) is false once the content cannot move further down, which is
            // the bottom edge.
            return !scrollView.canScrollVertically(1);
        }

        @Override
        public boolean isAtStart() {
            if (checkTop) {
                return !scrollView.canScrollVertically(-1);
            } else {
                return false;
            }
        }

        @Override
        public View getView() {
            return scrollView;
        }
    }

    private void initTitleBar(QMUITopBarLayout titleBar) {
        titleBar.setTitle(R.string.detail);
        // The back button finishes the whole host activity, so this path never goes through
        // onBackPressed or setBackResult.
        titleBar.addLeftBackImageButton().setOnClickListener(v -> getActivity().finish());
        mViewModel.getVisibleData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                // visible is a boxed Boolean, so the null check avoids an unboxing
                // NullPointerException; only true clears the right-hand buttons.
                if (visible != null && visible) {
                    titleBar.removeAllRightViews();
                }
            }
        });

    }

    private void initTitleBarRightBtn() {
        // This runs on every non-null feed emission, so clearing first keeps duplicate more
        // buttons from stacking up.
        mBinding.topBar.removeAllRightViews();
        View rightBtn = mBinding.topBar.addRightImageButton(R.drawable.more_icon, R.id.rightArrow);
        rightBtn.setOnClickListener(v -> {
            QMUIBottomSheet.BottomListSheetBuilder sheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
            // isCurrentUserFeed picks the single menu entry, and the string tag, not the position,
            // drives the switch below.
            if (mViewModel.isCurrentUserFeed()) {
                sheetBuilder.addItem(getString(R.string.delete_timeline), "delete");
            } else {
                sheetBuilder.addItem(getString(R.string.report), "report");
            }
            sheetBuilder.setCancelItem("\u53d6\u6d88");

            sheetBuilder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                switch (tag) {
                    case "delete": {
                        dialog.dismiss();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("uid",DataReportHelper.getLoginAccount());
                        DataReportHelper.getInstance().reportMapFull(DataReportHelper.getLoginAccount(), "delete", "homepage_me", "postdetail", map, true);
                        // The listener leaves the page via onBackPressed whatever result code
                        // loadFeedCount delivers.
                        FeedRepository.getInstance().loadFeedCount(mFeedId, new DeleteResultListener(FeedDetailFragment.this));
                    }
                    break;
                    case "report": {
                        // With no break, report falls through into the empty cancel and default
                        // cases and then reaches the shared dismiss below.
                        FeedRepository.getInstance().reportFeed(getActivity(), mFeedId);
                    }

                    case "cancel":
                    default: {

                    }
                }
                // Every item, cancel included, dismisses the sheet here; delete has already
                // dismissed it once above.
                dialog.dismiss();

            });
            sheetBuilder.build().show();
        });
    }

    private void refresh() {

        // Only the getFeedData observer switches the spinner off, and it does so on any emission.
        mBinding.refreshLayout.setRefreshing(true);
        mViewModel.loadFeed();
    }

    @Override
    public boolean onBackPressed() {
        setBackResult();
        return super.onBackPressed();
    }

    private void setBackResult() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Intent intent = getActivity().getIntent();

        OperationTracer.dumpOperationRaw(intent);
        // The feed_id extra wins, and the feedId query parameter of the intent's data URI is the
        // fallback; with neither, mFeedId stays null or empty.
        mFeedId = getActivity().getIntent().getStringExtra("feed_id");
        if (TextUtils.isEmpty(mFeedId)) {
            if (intent.getData() != null) {
                mFeedId = intent.getData().getQueryParameter("feedId");
            }
        }
        //数据上报
        //【详情页曝光】
        HashMap<String, String> profile = new HashMap<>();
        profile.put("uid", DataReportHelper.getLoginAccount());
        profile.put("post_id", mFeedId);
        DataReportHelper.getInstance().reportMapFull(DataReportHelper.getLoginAccount(), "show", "postdetail", "page", profile, true);
        // from defaults to 0 when absent. The values 1 and 2 each send an extra exposure event
        // naming the entry point, and any other value sends only the general event above.
        int from = intent.getIntExtra("from", 0);
        Logger.debugRaw(TAG, "open feedfragment from:" + from);
        if (from == 1) {
            HashMap<String, String> _profile = new HashMap<>();
            _profile.put("uid", DataReportHelper.getLoginAccount());
            _profile.put("post_id", mFeedId);
            DataReportHelper.getInstance().reportMapFull(DataReportHelper.getLoginAccount(), "show", "postdetail", "from_aio_homepage", _profile, true);
        } else if (from == 2) {
            HashMap<String, String> _profile = new HashMap<>();
            _profile.put("post_id", mFeedId);
            _profile.put("uid", DataReportHelper.getLoginAccount());
            DataReportHelper.getInstance().reportMapFull(DataReportHelper.getLoginAccount(), "show", "postdetail", "from_match_homepage", _profile, true);
        }
        // The view model is scoped to the activity, so the factory and its mFeedId take effect
        // only when that activity has no FeedViewModel yet; otherwise the existing one is reused.
        mViewModel = ViewModelProviders.of(getActivity(),
                new ViewModelFactory(getActivity().getApplication(), mFeedId)).get(FeedViewModel.class);
        mBinding = FeedListBaseBinding.inflate(inflater, container, false);
        // A lifecycle owner is required for LiveData expressions in the layout to update.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);

        mBinding.refreshLayout.setOnRefreshListener(() -> refresh());
        // ADJUST_PAN moves the window instead of resizing it when the soft keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        initTitleBar(mBinding.topBar);
        // Null and non-null emissions both stop the spinner; only non-null ones add the more
        // button.
        mViewModel.getFeedData().observe(this, feedItem -> {
            if (feedItem != null) {
                initTitleBarRightBtn();
            }
            mBinding.refreshLayout.setRefreshing(false);
        });
        refresh();

        // checkTop is false, so only overscroll at the bottom edge is detected.
        new VerticalOverScrollBounceEffectDecorator(new ScrollChecker(mBinding.scrollView, false));
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avator:
            case R.id.nickname: {
                RAAccountInfo account = DeviceLocationHelper.getLoginAccount();
                // The uid comes from a view tag stored under R.id.comment_uid. With no logged-in
                // account isownself stays false, so any non-empty uid opens a profile.
                String uid = (String) v.getTag(R.id.comment_uid);
                boolean isownself = false;
                if (account != null) {
                    isownself = account.uid.equals(uid);
                }
                if (!TextUtils.isEmpty(uid) && !isownself) {
                    // The uid fills the profile deep link's uid query parameter, and the link is
                    // opened with ACTION_MAIN.
                    String url = String.format("pelsavan://profile?uid=%s", uid);
                    HashMap<String, String> profile = new HashMap<String, String>();
                    profile.put("uid", DataReportHelper.getLoginAccount());
                    profile.put("to_uid", uid);
                    profile.put("from_page", String.valueOf(0));

                    DataReportHelper.getInstance().reportEventCode("expose#allpages#homepage", profile, true);
                    Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse(url));
                    startActivity(intent);

                }
                break;
            }
            default: {
            }
        }
    }

    private static class DeleteResultListener implements FeedsApi.Callback<Integer> {
        /**
         * A weak reference lets the fragment be collected while the request is pending; if it has
         * been collected, the result is only logged.
         */
        WeakReference<FeedDetailFragment> fragmentRef;

        DeleteResultListener(FeedDetailFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResult(int code, Integer feedItem) {
            Logger.debugRaw(TAG, "del result:" + code);
            FeedDetailFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onBackPressed();
            }

        }
    }

}
