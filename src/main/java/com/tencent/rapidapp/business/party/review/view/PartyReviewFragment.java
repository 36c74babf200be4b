/*
 * Shows the review list for a party session and acts as the PartyReviewListener for its rows,
 * turning row actions into calls on PartyCodeViewModel. onCreate resolves the session id, reports
 * opens that came from a push, obtains the view model through a factory, and starts observing its
 * list and load state; onCreateView then builds the list, the dialogs and a scroll-to-top
 * observer. Approving goes straight to the view model, while denying first collects a reason from
 * a bottom sheet. Matches open a party-code dialog, pictures open an image viewer, and audio plays
 * through the view model, which stops it on detach; party-code messages are sent whenever the
 * fragment pauses.
 */
package com.tencent.rapidapp.business.party.review.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherHelper;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherIndexProvider;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherLoader;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherPlaceholder;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.richmedia.audio.AudioPlayer;
import app.gift.notify.model.LoadState;
import com.tencent.rapidapp.base.network.ResultCallback;
import com.tencent.rapidapp.business.party.review.PartyReviewListener;
import com.tencent.rapidapp.business.party.partycode.PartyCodeViewModel;
import com.tencent.rapidapp.business.party.partycode.PartyCodeViewModelFactory;
import com.tencent.rapidapp.business.party.review.view.holder.AudioItemHolder;
import com.tencent.rapidapp.business.party.review.view.widgets.DenyReasonBottomSheet;
import com.tencent.rapidapp.business.party.review.view.widgets.DrawableDividerDecoration;
import com.tencent.rapidapp.business.party.review.view.widgets.PartyCodeDialog;

import group_info.ApplicationFeedbackRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.log.Logger;
import app.ui.binding.ReviewListFragmentBinding;
import lib.stats.core.session.SessionTracker;

public class PartyReviewFragment extends BaseFragment implements PartyReviewListener {
    private static final String TAG = "ra.im.g.party.rvw.RvwFragment";

    private PartyCodeViewModel mViewModel;
    private String mSid;
    /**
     * Created in onCreate, so it outlives each view and is attached to every new RecyclerView.
     */
    private ReviewAdapter mAdapter;

    private ImageWatcherHelper mImageWatcherHelper; // 图片预览


    private PartyCodeDialog mPartyCodeDialog;
    private DenyReasonBottomSheet mDialog; // 拒绝理由底部面板


    // 用于滚动到顶部
    private RecyclerView.AdapterDataObserver mDataObserver;


    private void initImageWatcherHelper() {
        // Built once in onCreate and reused for every picture tap.
        mImageWatcherHelper = ImageWatcherHelper.with(getActivity(), new ImageWatcherLoader())
                .setTranslucentStatus(0)
                .setErrorImageRes(R.drawable.default_image)                 // 配置error图标

                .setIndexProvider(new ImageWatcherIndexProvider())
                .setLoadingUIProvider(new ImageWatcherPlaceholder());
    }

    @Override
    public void approveRequest(String sid, String uid, long requestTime, ResultCallback<ApplicationFeedbackRsp> cb) {
        mViewModel.approveRequest(sid, uid, requestTime, cb);
    }

    @Override
    public void denyRequest(String sid, String uid, long requestTime, ResultCallback<ApplicationFeedbackRsp> cb) {
        // 用户拒绝申请，需要用户输入拒绝理由
        mDialog.show();
        mDialog.setOnDenySendListener(null);
        // The sheet is shared by all requests, so its send listener is replaced on each call to
        // carry this request's sid, uid and requestTime.
        mDialog.setOnDenySendListener((denyReason) -> {
            mViewModel.denyRequest(sid, uid, denyReason, requestTime, cb);

            // 发送之后收回键盘，关闭申请面板
            QMUIKeyboardHelper.hideKeyboard(mDialog.getEditText());
            mDialog.dismiss();
        });
        // Opens the keyboard on the reason field after a 300 ms delay.
        QMUIKeyboardHelper.showKeyboard(mDialog.getEditText(), 300);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSid = getActivity().getIntent().getStringExtra("sessionId");
        if (TextUtils.isEmpty(mSid)) {
            Uri uri = getActivity().getIntent().getData();
            if (uri != null) {
                mSid = uri.getQueryParameter("sessionId");
            }
        }

        Boolean fromPush = false;
        if (getActivity() != null) {
            fromPush = getActivity().getIntent().getBooleanExtra("from_push", false);
        }
        // An open from a push notification is reported once for each creation of the fragment,
        // with push_type 4.
        if (fromPush) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("uid", DataReportHelper.getLoginAccount());
            params.put("push_type", String.valueOf(4));
            DataReportHelper.getInstance().reportMap("click", "allpages", "push", params, true);
        }

        Logger.debugRaw(TAG, "open party list with sid:" + mSid);
        Logger.infoRaw(TAG, "opened review list");

        SessionTracker.onSessionOpen(mSid);

        // The factory supplies mSid to the view model, and ViewModelProviders keeps the same
        // instance for this fragment across configuration changes.
        mViewModel = ViewModelProviders.of(this, new PartyCodeViewModelFactory(mSid)).get(PartyCodeViewModel.class);
        mAdapter = new ReviewAdapter(this, this);

        // Observed with the fragment rather than its view as owner, matching the adapter, which is
        // created once in onCreate.
        mViewModel.getPartyList().observe(this, (MatchList) -> {
            mAdapter.submitList(MatchList);
        });

        mViewModel.getLoadState().observe(this, (loadState) -> {
            if (loadState == null) {
                return;
            }
            // Only failures are shown, as a toast with the state's message; other statuses are
            // ignored here.
            if (loadState.getStatus() == LoadState.Status.FAILED) {
                AppToast.makeText(getContext(), 1, loadState.getMessage(), 0).show();
            }
        });

        initImageWatcherHelper();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ReviewListFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_list, container, false);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.reviewList.setLayoutManager(layoutManager);
        binding.reviewList.setAdapter(mAdapter);

        // 分割线
        DrawableDividerDecoration divider = new DrawableDividerDecoration(getContext(), R.drawable.review_item_divider, 30);
        binding.reviewList.addItemDecoration(divider);

        binding.topBar.setTitle("Party助手");
        ImageButton backBtn = binding.topBar.addLeftBackImageButton();
        backBtn.setOnClickListener((v) -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });

        // Both dialogs are rebuilt for each new view.
        mDialog = new DenyReasonBottomSheet(getContext());
        mPartyCodeDialog = new PartyCodeDialog(getContext(), this);

        // The adapter survives view recreation, so the previous view's observer is removed first
        // and at most one stays registered.
        if (mDataObserver != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        // 第一次加载后或者有新的请求进来滚动到第一项
        mDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Only insertions at the top scroll; for example, a first load reported as (0, 5)
                // or a new request at the head as (0, 1) scrolls to position 0, while (5, 1) at
                // the end does not.
                if (positionStart == 0 && itemCount > 0) {
                    layoutManager.scrollToPosition(0);
                }
            }
        };
        mAdapter.registerAdapterDataObserver(mDataObserver);

        me.everything.android.ui.overscroll.OverScrollDecoratorHelper.setUpOverScroll(binding.reviewList, 0);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the last observer registered in onCreateView, since the adapter lives until the
        // fragment is destroyed.
        mAdapter.unregisterAdapterDataObserver(mDataObserver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops any audio started through onPlayAudio once the fragment leaves its activity.
        mViewModel.stopPlaying();
    }

    @Override
    public void onMatchClicked(String sessionId, String hisUid) {
        // Observed with the fragment as owner, so this observer stays active until the fragment is
        // destroyed, not only while the dialog is showing.
        mViewModel.loadPartyCode(hisUid, sessionId).observe(this, (ret) -> {
            if (ret == null) {
                return;
            }

            if (ret.isFailed()) {
                AppToast.makeText(getContext(), 1, "网络错误, 请稍后重试", 0).show();
            } else {
                // 显示对话框
                mPartyCodeDialog.show();

                mPartyCodeDialog.bindData(ret.detail);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends party-code messages each time the screen pauses, which includes leaving the screen
        // or moving the app to the background.
        mViewModel.sendPartyCodeMessage();
    }


    @Override
    public void onPicChecked(String url, ImageView view) {
        Logger.infoRaw(TAG, "onPicChecked");
        Logger.debugRaw(TAG, "onPicChecked with url " + url);

        // The viewer gets a one-image list, with the tapped view stored at index 0 as the view
        // paired with that image.
        List<Uri> img = new ArrayList<>();
        SparseArray<ImageView> array = new SparseArray<>();
        array.put(0, view);
        img.add(Uri.parse(url));

        mImageWatcherHelper.show(view, array, img);
    }


    @Override
    public void onPlayAudio(AudioItemHolder.AudioReviewModel model, AudioPlayer.PlayListener playListener) {
        Logger.infoRaw(TAG, "onPlayAudio");
        Logger.debugRaw(TAG, "onPlayAudio with url " + model.audioUrl);
        // Playback goes through the view model, so onDetach can stop it.
        mViewModel.playAudio(model, playListener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onReviewRstClicked(String sessionId) {
        // The party chat is opened through a pelsavan deep link carrying the session id as a
        // query parameter.
        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://chat_group_party?sessionId=" + sessionId));
        // startActivity throws ActivityNotFoundException if no activity handles this URI.
        startActivity(intent);
    }

}
