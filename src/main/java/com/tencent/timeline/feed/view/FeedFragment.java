/*
 * Shows the detail page for one feed post with its comment thread, loaded by the view model into
 * one item list held in mCacheResult. That list also backs FeedListAdapter, so every change to it
 * is followed by an adapter notify call on the UI thread. refresh() rebuilds the list with the
 * post at position 0, then pages comments through fetchFeedPage. LoadMoreScrollListener fetches
 * further pages near the bottom. Sending from the input layout publishes a comment or reply and
 * appends a local item until the next server page replaces it. Leaving the page through
 * onBackPressed returns the post's praise and reply counts to the caller.
 */
package com.tencent.timeline.feed.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.melonteam.log.Logger;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.service.locator.ServiceLocator;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.network.ResponseCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserInfo;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.modulehelper.ModuleHelper;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.PanelConfig;
import com.tencent.melonteam.util.app.AppContext;
import com.tencent.timeline.ResourceIds;
import com.tencent.timeline.account.AccountHelper;
import com.tencent.timeline.databinding.FragmentFeedBinding;
import com.tencent.timeline.feed.model.FeedRepository;
import com.tencent.timeline.feed.model.item.CommentItem;
import com.tencent.timeline.feed.model.item.FeedItem;
import com.tencent.timeline.feed.model.item.FeedListItem;
import com.tencent.timeline.feed.model.item.NoCommentItem;
import com.tencent.timeline.feed.model.remote.FeedRemoteApi;
import com.tencent.timeline.feed.viewmodel.FeedViewModel2;
import com.tencent.timeline.feed.viewmodel.FeedViewModelFactory;
import com.tencent.timeline.feeds.FeedCallbacks;
import com.tencent.timeline.feeds.binding.FeedBindingAdapters;
import com.tencent.timeline.feeds.model.Feed;
import com.tencent.timeline.feeds.model.FriendStatusManager;
import com.tencent.timeline.feeds.view.FeedItemHolder;
import com.tencent.timeline.feeds.view.PlayableHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.intent.IntentParser;

import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

import page_info.PageInfo;

import welratro.CommentInfo;

import cyvetro.CommonUserInfo;

/**
 * 动态的详情
 */
public class FeedFragment extends BaseFragment implements View.OnClickListener, FeedListAdapter.DeleteListener {

    /**
     * Enforced twice: by the LengthFilter on the edit text and by MaxLengthWatcher, which shows a
     * toast once this length is reached.
     */
    private static final int INPUT_EDITTEXT_MAX_LENGTH = 140;
    private static final String TAG = "FeedFragment";
    private FragmentFeedBinding mBinding;
    private String mFeedId;
    private FeedViewModel2 mViewModel;
    /**
     * Single source of the adapter's rows: a FeedItem first, then CommentItem rows or one
     * NoCommentItem, plus the paging cursor for the next fetchFeedPage call.
     */
    private FeedRemoteApi.ApiResponse<FeedListItem> mCacheResult;
    private FeedListAdapter mListAdapter;
    private UserInfo mUserEntity;
    private QMUITipDialog mProgressDialog;
    /**
     * Guards against overlapping load-more requests; set in onScrollStateChanged and cleared in
     * each page callback.
     */
    private boolean mIsLoading = false;
    /**
     * Set when the list scrolls because of the code itself (after touching the input or sending),
     * so the scroll listener does not take it for a user reaching the bottom; cleared when the
     * user starts dragging.
     */
    private boolean mIsFireByAutoScroll = false;
    private LoadMoreScrollListener mOnRecyclerViewScrollListener;
    private MaxLengthWatcher mInputTextChangeWatcher;
    /**
     * The playable holder at position 0, kept from onPause or updateReplyCount so onResume can
     * resume it.
     */
    private PlayableHolder holder;

    /**
     * -1 means nothing pending, 0 means show the keyboard once the friend check allows input, 1
     * means do not; after the keyboard is shown it goes back to -1 so it only happens once.
     */
    private int showKeyBoardWhileOpen = -1;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Synchronized because page results, local comments and deletions all mutate this list
        // from callbacks; the same list is handed to the adapter below.
        mCacheResult = new FeedRemoteApi.ApiResponse<>();
        mCacheResult.items = Collections.synchronizedList(new ArrayList<>());
        Intent intent = getActivity().getIntent();
        IntentParser.parse(intent);
        final Feed feed = (Feed) getActivity().getIntent().getParcelableExtra("feed");
        // The id comes from the "feed_id" extra; when that is empty and the intent carries a URI,
        // the "feedId" query parameter is used instead.
        mFeedId = getActivity().getIntent().getStringExtra("feed_id");
        if (TextUtils.isEmpty(mFeedId) && intent.getData() != null) {
            mFeedId = intent.getData().getQueryParameter("feedId");
        }
        // 0: 打开时显示键盘
        showKeyBoardWhileOpen = getActivity().getIntent().getBooleanExtra("open_keyboard", false) ? 0 : 1;
        // Parameters for the page-show report; the same map is later passed to initInputLayout and
        // reused for the send and reply events.
        final HashMap uid = new HashMap<String, String>();
        uid.put("uid", ModuleHelper.getSelfUid());
        uid.put("post_id",mFeedId);
        ModuleHelper.getReporter().reportEvent(ModuleHelper.getSelfUid(),"show","postdetail" ,"page"  ,uid ,true);

        // A "from" extra of 1 or 2 adds a second show event naming the entry page; any other
        // value, including the default 0, reports only the generic one.
        if(intent != null) {
            int fromType = intent.getIntExtra("from", 0);
            Logger.info(TAG,"open feedfragment from:"+fromType);
            if(fromType == 1) {
                final HashMap uid1 = new HashMap<String, String>();
                uid1.put("uid", ModuleHelper.getSelfUid());
                uid1.put("post_id",mFeedId);
                ModuleHelper.getReporter().reportEvent(ModuleHelper.getSelfUid(),"show","postdetail" ,"from_aio_homepage"  ,uid1 ,true);
            }else if(fromType == 2) {

                final HashMap uid1 = new HashMap<String, String>();
                uid1.put("post_id",mFeedId);
                uid1.put("uid", ModuleHelper.getSelfUid());
                ModuleHelper.getReporter().reportEvent(ModuleHelper.getSelfUid(),"show","postdetail" ,"from_match_homepage"  ,uid1 ,true);
                Logger.info(TAG,"");
            }
        }
        // Scoped to the activity, so the view model outlives view recreation; the factory receives
        // the feed id it serves.
        mViewModel = ViewModelProviders.of(getActivity(),
                new FeedViewModelFactory(getActivity().getApplication(), mFeedId)).get(FeedViewModel2.class);

        mBinding = FragmentFeedBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(this);
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        // Runs before the adapter exists; this is workable because the fetch result is handled
        // later through runOnUiThread, by which point mListAdapter has been assigned.
        refresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // Pan mode keeps the input layout visible above the soft keyboard without resizing the
        // list.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Uid of the signed-in account, used by the adapter and as the author of comments this
        // page sends.
        final String selfUid = ((IRACommunicationModule)ServiceLocator.get("IRACommunicationModule")).getCurrentAccount().getUid();
        mListAdapter = new FeedListAdapter(getContext(), selfUid, mCacheResult.items, this,new CommentClickListener(){
            @Override
            public void onCommentClick() {
                // Scrolling to getItemCount() aims past the last row so the newest comments and
                // the input are in view before the keyboard opens.
                mBinding.recyclerView.smoothScrollToPosition(mListAdapter.getItemCount());
                showKeyboard();
                final HashMap uid = new HashMap<String, String>();
                uid.put("uid", ModuleHelper.getSelfUid());
                ModuleHelper.getReporter().reportEvent(ModuleHelper.getSelfUid(),"click","postdetail" ,"comment_button"  ,uid ,true);

            }
        });

        mListAdapter.setItemClickListener(this);
        mListAdapter.setDeleteListener(this);
        mBinding.recyclerView.setAdapter(mListAdapter);
        mOnRecyclerViewScrollListener = new LoadMoreScrollListener();
        mBinding.recyclerView.addOnScrollListener(mOnRecyclerViewScrollListener);
        initInputLayout(uid,selfUid);
        mBinding.inputLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(INPUT_EDITTEXT_MAX_LENGTH)});
        // Only shows a warning; the 140-character cap itself comes from the LengthFilter set
        // above.
        mInputTextChangeWatcher = new MaxLengthWatcher();
        mBinding.inputLayout.getEditText().addTextChangedListener(mInputTextChangeWatcher);
        mBinding.inputLayout.getEditText().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Marks the scroll as automatic and returns false so the edit text still receives
                // the touch and gets focus.
                mBinding.recyclerView.smoothScrollToPosition(mListAdapter.getItemCount());
                mIsFireByAutoScroll = true;
                return false;
            }
        });
        // Touching the list cancels any pending reply: the hint goes back to the default and the
        // three reply tags are reset to empty strings, which the send handler reads as a top-level
        // comment.
        mBinding.recyclerView.setOnTouchListener((v,event)->{
            mBinding.inputLayout.getEditText().setHint(getContext().getString(ResourceIds.StringIds.edit_text_hint));
            mBinding.inputLayout.setTag(ResourceIds.ViewIds.comment_id,"");
            mBinding.inputLayout.setTag(ResourceIds.ViewIds.comment_uid,"");
            mBinding.inputLayout.setTag(ResourceIds.ViewIds.comment_nickname,"");
            return mBinding.inputLayout.hidePanels();
        });
       initTitleBar(mBinding.titleBarEx);

        // Bounce is applied only at the bottom edge, since checkTop is false and the top is left
        // to the swipe-refresh layout.
        new VerticalOverScrollBounceEffectDecorator(new RecyclerViewScrollChecker(mBinding.recyclerView,false));
        return mBinding.getRoot();
    }

    private void initInputLayout(HashMap<String, String> uid,String selfUid) {
        // Binds the emoticon/keyboard panel to the swipe-refresh content view so the panel
        // container can push the content when it opens.
        mBinding.inputLayout.attachPanel(mBinding.getRoot(), new PanelConfig.Builder()
                .contentView(mBinding.swipeRefreshLayout)
                .panelContainer(mBinding.containerPanel)
                .lifecycleOwner(getViewLifecycleOwner())
                .build());
        mBinding.inputLayout.setOnSendListener((v) -> {
            String content = mBinding.inputLayout.getText().toString();
            // An empty text stops here with a toast, so no dialog is shown and no request is sent.
            if (TextUtils.isEmpty(content)) {
                AppToast.makeText(getContext(), getString(ResourceIds.StringIds.comment_not_null), Toast.LENGTH_SHORT).show();
                return;
            }
            showProgressDialog("发布中...");
            // These tags are set in onClick when a comment row is tapped; empty strings mean a
            // plain comment rather than a reply.
            String replyId = (String)mBinding.inputLayout.getTag(ResourceIds.ViewIds.comment_id);
            String replyUid = (String)mBinding.inputLayout.getTag(ResourceIds.ViewIds.comment_uid);
            String replyNickName = (String)mBinding.inputLayout.getTag(ResourceIds.ViewIds.comment_nickname);
            // The callback gives a result code and, on success, the new comment id; it is moved to
            // the UI thread before touching views or the list.
            mViewModel.publishFeed(selfUid, mFeedId, content,replyId,replyUid,(result,id) -> {
                getActivity().runOnUiThread(() -> {
                    dismissProgressDialog();
                    if (result == 0) {
                        //发布成功
                        mBinding.recyclerView.smoothScrollToPosition(mListAdapter.getItemCount());
                        mIsFireByAutoScroll = true;
                        mBinding.inputLayout.reset();
                        // Appends a local comment row. It removes the "no comments" row first;
                        // that removal changes positions, so the whole list is refreshed. Then it
                        // notifies a single insertion at the end and increments the post's reply
                        // count.
                        final Runnable appendComment = () -> {
                            if (removeNoCommentItem()) {
                                mListAdapter.notifyDataSetChanged();
                            }
                            // Needs mUserEntity for the author's nickname and avatar, which is why
                            // the code below loads it first when it is still null.
                            final CommonUserInfo userInfo = (new CommonUserInfo.Builder()).uid(selfUid).nickname(mUserEntity.getNickname()).avator(mUserEntity.getAvatar()).build();
                            final CommonUserInfo replyInfo = (new CommonUserInfo.Builder()).uid(replyUid).nickname(replyNickName).build();
                            CommentInfo commentInfo = new CommentInfo(id, userInfo,mFeedId, content,
                                    System.currentTimeMillis() / 1000,replyInfo);
                            // Built with true as the second argument; removeFakeCommentItemData
                            // drops comment items whose fake field is set each time a server page
                            // is appended, so the local row is replaced by the server copy.
                            mCacheResult.items.add(new CommentItem(commentInfo, true));
                            mListAdapter.notifyItemInserted(mCacheResult.items.size() - 1);
                            AppToast.makeText(getContext(), getString(ResourceIds.StringIds.comment_success), Toast.LENGTH_SHORT).show();
                            updateReplyCount(true);
                        };
                        // On the first send the user record may not be loaded yet, so
                        // appendComment waits for it; otherwise it runs at once.
                        if(mUserEntity == null) {
                            LiveData<UserInfo> userInfoLiveData = UserRepository.getInstance().getUserInfo(selfUid);
                            // observeForever is used because this observer is not tied to a
                            // lifecycle; it removes itself on its first value so it fires only
                            // once per send.
                            userInfoLiveData.observeForever(new Observer<UserInfo>() {
                                @Override
                                public void onChanged(UserInfo userEntity) {
                                    userInfoLiveData.removeObserver(this);
                                    mUserEntity = userEntity;
                                    appendComment.run();
                                }
                            });
                        } else {
                            appendComment.run();
                        }
                        // Success is reported as a reply when a reply id was captured, and as a
                        // plain comment when it was empty.
                        if(TextUtils.isEmpty(replyId)) {
                            ModuleHelper.getReporter().reportEvent(ModuleHelper.getSelfUid(),"send_suc","postdetail" ,"comment_send_button" ,uid ,true);
                        }else {
                            ModuleHelper.getReporter().reportEvent(ModuleHelper.getSelfUid(), "reply_suc", "postdetail", "reply_to_comments", uid, true);
                        }
                    } else if (result == -14104) {
                        // A result of -14104 gets the sensitive-content toast; any other non-zero
                        // result falls through to the branch below.
                        AppToast.makeText(getContext(), getString(ResourceIds.StringIds.comment_sensitive), Toast.LENGTH_SHORT).show();
                        //敏感词
                    } else {
                        // 519 gets the network-failure toast, every other code the generic failure
                        // toast, and the code is logged in both cases.
                        if (result == 519) {
                            AppToast.makeText(getContext(), getString(ResourceIds.StringIds.net_work_fail), Toast.LENGTH_SHORT).show();
                        } else {
                            AppToast.makeText(getContext(), getString(ResourceIds.StringIds.comment_fail), Toast.LENGTH_SHORT).show();
                        }
                        Logger.info(TAG, "error code:" + result);
                    }
                });
            });
            // The click event is reported right after the request is issued, independent of the
            // outcome reported in the callback.
            if(TextUtils.isEmpty(replyId)) {
                ModuleHelper.getReporter().reportEvent(ModuleHelper.getSelfUid(),"click","postdetail" ,"comment_send_button" ,uid ,true);
            }else {
                ModuleHelper.getReporter().reportEvent(ModuleHelper.getSelfUid(),"click","postdetail" ,"reply_to_comments" ,uid ,true);
            }
        });
    }

    /**
     * The right-hand button opens a bottom sheet with a single action: delete when the adapter
     * says the post is the user's own, report otherwise.
     */
    private void initTitleBar(QMUITopBarLayout qmuiTopBarLayout) {
        qmuiTopBarLayout.setTitle(ResourceIds.StringIds.detail);


        qmuiTopBarLayout.addLeftBackImageButton().setOnClickListener(v -> getActivity().finish());
        qmuiTopBarLayout.addRightImageButton(ResourceIds.DrawableIds.more_icon, ResourceIds.ViewIds.rightArrow).setOnClickListener(v -> {
            final QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder =
                    new QMUIBottomSheet.BottomListSheetBuilder(getContext());
            if(mListAdapter.isSelf()) {
                bottomListSheetBuilder.addItem(getString(ResourceIds.StringIds.delete_timeline), "delete");
            }else {
                bottomListSheetBuilder.addItem(getString(ResourceIds.StringIds.report), "report");
            }
            bottomListSheetBuilder.setCancelItem("取消");
            bottomListSheetBuilder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                @Override
                public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                    // Dispatches on the tag given to addItem; delete reports the event and asks
                    // the repository to delete the whole post, with the page closed by
                    // DeleteResultCallback.
                    switch (tag) {
                        case "delete":
                            final HashMap uid = new HashMap<String, String>();
                            uid.put("uid", ModuleHelper.getSelfUid());
                            ModuleHelper.getReporter().reportEvent(ModuleHelper.getSelfUid(),"delete","homepage_me" ,"postdetail"  ,uid ,true);
                            FeedRepository.getInstance().deleteFeed(mFeedId, new DeleteResultCallback(FeedFragment.this));
                            break;
                        case "cancel":
                            dialog.dismiss();
                            break;
                        case "report" :
                            FeedRepository.getInstance().report(FeedFragment.this.getActivity(),FeedFragment.this.mFeedId);
                        default:
                            break;
                    }
                }
            });
            bottomListSheetBuilder.build().show();
        });
    }

    /**
     * Shows the refresh spinner, fetches the post, and on success rebuilds mCacheResult from
     * scratch before loading the first comment page.
     */
    private void refresh() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        mViewModel.fetchFeed(mFeedId, new FeedCallbacks.FeedCallback() {
            @Override
            public void onResult(int code, Object object) {
                handleResult(code, (Feed) object);
            }

            public void handleResult(int code, Feed object){
                // The fetch result may arrive off the main thread, so all list and view updates
                // run through runOnUiThread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                        if (code == 0) {
                            // The list is cleared and the post added first, so it always sits at
                            // adapter position 0, where onPause and updateReplyCount look for it.
                            mCacheResult.items.clear();
                            mCacheResult.pageInfo = null;
                            mCacheResult.items.add(new FeedItem(object));
                            if(object != null)
                                checkFriendStatus(object.uid);
                            // A first-page cursor (offset "0", hasMore true) is created only when
                            // the post reports at least one reply; otherwise pageInfo stays null
                            // and hasMore() is false, which leads to the empty-comments row.
                            if (object != null && object.feedExternInfo !=null && object.feedExternInfo.replyCount>0) {
                                mCacheResult.pageInfo = new PageInfo.Builder().offset("0").isRefresh(true).hasMore(true).build();
                            }
                            if (hasMore(mCacheResult.pageInfo)) {
                                mViewModel.fetchFeedPage(mFeedId, mCacheResult.pageInfo, new FeedRemoteApi.ApiCallback<FeedRemoteApi.ApiResponse<FeedListItem>>() {
                                    @Override
                                    public void onResult(long errorCode, FeedRemoteApi.ApiResponse<FeedListItem> response) {
                                        handlePage(errorCode, response);
                                    }

                                    public void handlePage(long errorCode, FeedRemoteApi.ApiResponse<FeedListItem> response){
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Clearing the flag here lets the scroll listener
                                                // request the next page after this first one
                                                // arrives.
                                                mIsLoading = false;
                                                if (errorCode == 0) {
                                                    // The placeholder is removed only when the page has
                                                    // items, so an empty page keeps the "no comments"
                                                    // row.
                                                    if (response.items.size() > 0) {
                                                        //移除空提示
                                                        removeNoCommentItem();
                                                    }
                                                    //移除本地添加的评论
                                                    removeFakeCommentItemData();
                                                    // Locally added comments are removed just before, so
                                                    // each comment is listed once after the server page
                                                    // is appended.
                                                    mCacheResult.items.addAll(response.items);
                                                    mCacheResult.pageInfo = response.pageInfo;
                                                    mListAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        });

                                    }
                                });
                            }else {
                                //显示无评论空视图
                                NoCommentItem noCommentItem = new NoCommentItem();
                                // Shown when the post has no replies; removeNoCommentItem takes it
                                // out once a comment is sent or a page arrives.
                                mCacheResult.items.add(noCommentItem);
                                mListAdapter.notifyDataSetChanged();
                            }
                            if(object != null) {
                                // Separate from checkFriendStatus: this check controls whether the
                                // input layout is shown, and it is also where the pending
                                // open-keyboard request is honoured.
                                FriendStatusManager.getInstance().requestFriendStatus(object.uid, String.valueOf(getLifecycle().hashCode()), Looper.myLooper(), new ResponseCallback.Callback<Boolean>() {
                                    @Override
                                    public void callback(RANetworkError error, Boolean aBoolean) {
                                        handleFriend(error, aBoolean);
                                    }

                                    public  void handleFriend(RANetworkError error,Boolean aBoolean){
                                        // When the friend check is false the input is hidden, so
                                        // no comment can be written; when true it is shown and the
                                        // keyboard may be opened once.
                                        if(!aBoolean){
                                            mBinding.inputLayout.setVisibility(View.GONE);
                                        }else {
                                            mBinding.inputLayout.setVisibility(View.VISIBLE);
                                            if (showKeyBoardWhileOpen == 0) {
                                                showKeyBoardWhileOpen = -1;
                                                showKeyboard();
                                                Logger.info(TAG, "show keyboard while open");
                                            }
                                        }
                                    }
                                });
                            }
                        } else {
                            // Any non-zero fetch code is treated as a missing post: a long toast
                            // is shown and the page closes through onBackPressed, which also sets
                            // the activity result.
                            AppToast.makeText(getContext(), 1, getString(ResourceIds.StringIds.timeline_not_exist), Toast.LENGTH_LONG).show();
                            onBackPressed();
                        }
                    }
                });
            }
        });
    }

    /**
     * Passes the friend flag for the post's author to the adapter and redraws every row; skipped
     * when the uid is empty.
     */
    private void checkFriendStatus(String uid) {
        if(TextUtils.isEmpty(uid)) return;
        FriendStatusManager.getInstance().requestFriendStatus(uid, String.valueOf(this), Looper.myLooper(), new ResponseCallback.Callback<Boolean>() {
            @Override
            public void callback(RANetworkError error, Boolean aBoolean) {
                handleFriend(error,aBoolean);
            }
            public void handleFriend(RANetworkError error,Boolean aBoolean){
                mListAdapter.setFriend(aBoolean);
                mListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Walks from the end to the start so that removing index i never shifts an index not yet
     * visited; for example, with fake comments at 3 and 5, removing 5 leaves 3 where it was.
     */
    private boolean removeFakeCommentItemData() {
        List<FeedListItem> items = mCacheResult.items;
        boolean hit = false;
        int i = items.size() - 1;
        // Only items of type 2 are cast to CommentItem, so rows of other types are never cast.
        while (i >= 0) {
            FeedListItem next = items.get(i);
            // 2: 评论
            if (next.getType() == 2) {
                if (((CommentItem) next).fake) {
                    items.remove(i);
                    hit = true;
                }
            }
            i--;
        }
        return hit;
    }

    /**
     * Removes every type-3 placeholder with the same backward walk and reports whether any was
     * removed, so callers know to refresh the whole list.
     */
    private boolean removeNoCommentItem() {
        List<FeedListItem> items = mCacheResult.items;
        boolean hit = false;
        int i = items.size() - 1;
        while (i >= 0) {
            FeedListItem next = items.get(i);
            // 3: 无评论空视图
            if (next.getType() == 3) {
                items.remove(i);
                hit = true;
            }
            i--;
        }
        return hit;
    }

    /**
     * A null cursor or a null hasMore both count as no more pages.
     */
    private boolean hasMore(PageInfo pageInfo) {
        return pageInfo != null && pageInfo.hasMore != null ? pageInfo.hasMore : false;
    }

    @Override
    public void onClick(final View v) {
        // Avatar or nickname taps open that user's profile; taps on a comment container start a
        // reply to it.
        int id = v.getId();
        if (id == ResourceIds.ViewIds.avator || id == ResourceIds.ViewIds.nickname) {
            RAAccountInfo accountInfo = AccountHelper.getAccountInfo();
            String targetUid = (String) v.getTag(ResourceIds.ViewIds.comment_uid);
            // If no account info is available the user is treated as not being the target, so the
            // profile can still open.
            boolean isSelf = accountInfo != null ? accountInfo.uid.equals(targetUid) : false;
            // A user's own avatar or an empty uid opens nothing; otherwise an exposure event is
            // reported and a profile URI built from the uid is started with ACTION_MAIN.
            if (!TextUtils.isEmpty(targetUid) && !isSelf) {
                String uri  = String.format("pelsavan://profile?uid=%s",targetUid);
                final HashMap expoUid = new HashMap<String, String>();
                expoUid.put("uid", ModuleHelper.getSelfUid());
                expoUid.put("to_uid", targetUid);
                expoUid.put("from_page", String.valueOf(0));
                ModuleHelper.getReporter().report("expose#allpages#homepage",expoUid,true);
                Intent intent = new Intent(Intent.ACTION_MAIN,
                        Uri.parse(uri));
                startActivity(intent);
            }
        } else if (id == ResourceIds.ViewIds.layout_container) {
            // The comment row stores a Pair in its tag; only its CommentInfo is used here.
            Pair<Integer,CommentInfo> pair =  (Pair<Integer,CommentInfo>)v.getTag();
            CommentInfo info = pair.second;
            if (info != null && info.userInfo!= null && !TextUtils.isEmpty(info.userInfo.nickname)) {
                mBinding.inputLayout.getEditText().setHint(getString(ResourceIds.StringIds.reply) + info.userInfo.nickname);
                mBinding.inputLayout.getEditText().requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                mBinding.recyclerView.smoothScrollToPosition(mListAdapter.getItemCount());
                //记录回复数据
                mBinding.inputLayout.setTag(ResourceIds.ViewIds.comment_id,info.id);
                // These tags are read by the send handler as the reply target and cleared again by
                // touching the list.
                mBinding.inputLayout.setTag(ResourceIds.ViewIds.comment_uid,info.userInfo.uid);
                mBinding.inputLayout.setTag(ResourceIds.ViewIds.comment_nickname,info.userInfo.nickname);
            }
        }
    }

    @Override
    public void onDelete(View view, final CommentInfo commentInfo) {
        // Sends the comment id through the view model's updateFavorite; a result of 0 is handled
        // as a successful delete.
        mViewModel.updateFavorite(commentInfo.id, new FeedRemoteApi.ApiCallback<Boolean>() {
            @Override
            public void onResult(long result, Boolean resp) {
                handleDelete(result,resp);
            }

            public void handleDelete(long result, Boolean resp){
                getActivity().runOnUiThread(() -> {
                    if (result == 0) {
                        // del counts the items passed before the match, so it is the adapter
                        // position of the removed comment; for example, post at 0 and comments at
                        // 1 and 2, deleting the second comment gives del 2.
                        int del = 0;
                        Iterator<FeedListItem> itor = mCacheResult.items.iterator();
                        while (itor.hasNext()) {
                            FeedListItem next =  itor.next();
                            if (TextUtils.equals(commentInfo.id, next.getId())) {
                                itor.remove();
                                break;
                            }
                            del++;
                        }
                        mListAdapter.notifyItemRemoved(del);
                        // When the last comment is gone, a "no comments" row is added so the list
                        // is not left with only the post.
                        int listCount = getCommentListCount();
                        if (listCount == 0) {
                            final NoCommentItem noCommentItem = new NoCommentItem();
                            mCacheResult.items.add(noCommentItem);
                            mListAdapter.notifyDataSetChanged();
                        }
                        updateReplyCount(false);

                    } else {
                        AppToast.makeText(getContext(), getString(ResourceIds.StringIds.delete_fail), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are detached from views the binding still holds, so they do not keep calling
        // into this fragment.
        if (mInputTextChangeWatcher != null) {
            mBinding.inputLayout.getEditText().removeTextChangedListener(mInputTextChangeWatcher);
        }
        if(mOnRecyclerViewScrollListener != null)
            mBinding.recyclerView.removeOnScrollListener(mOnRecyclerViewScrollListener);
    }

    @Override
    public boolean onBackPressed() {
        // The result is set before the repository is cleared so the caller receives the latest
        // counts.
        setBackResult();
        FeedRepository.getInstance().clear();
        return super.onBackPressed();
    }

    /**
     * Returns the post's praise count, reply count and id as the activity result; nothing is set
     * when the list is empty or the post has no extended info.
     */
    private void setBackResult() {
        if (mCacheResult != null && mCacheResult.items.size() > 0) {
            // 找到赞数并设置为result
            for (FeedListItem item : mCacheResult.items) {
                // Every FeedItem is checked, though refresh adds only one, at the head of the
                // list.
                if (item instanceof FeedItem) {
                    Feed feed = ((FeedItem) item).feed;
                    if (feed.feedExternInfo != null) {
                        Intent data = new Intent();
                        data.putExtra("key_praise_count", feed.feedExternInfo.praiseCount);
                        data.putExtra("key_replyt_count", feed.feedExternInfo.replyCount);
                        data.putExtra("key_id", feed.id);
                        getActivity().setResult(Activity.RESULT_OK, data);
                    }
                }
            }
        }
    }

    /**
     * 加载更多的滑动监听
     */
    private class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        /**
         * Decides whether to load the next comment page whenever the scroll state changes,
         * including when it settles.
         */
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            // A user drag means the following scroll is not one the code started, so load-more is
            // allowed again.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                mIsFireByAutoScroll = false;
            }
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int itemCount = layoutManager.getItemCount();
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            // Fires when fewer than three rows are left past the last visible one; for example,
            // with 10 items and the last visible at 8, 10 < 11 holds and a page loads, while at
            // position 6, 10 < 9 fails.
            if (!mIsLoading && itemCount < lastVisiblePosition + 3 && !mIsFireByAutoScroll) {
                // Set before the cursor check; only the page callback below clears it.
                mIsLoading = true;
                //没有更多了就不loading了
                if (hasMore(mCacheResult.pageInfo)) {
                    // The stored cursor is sent as is; the response's pageInfo replaces it, so the
                    // next call continues from there.
                    mViewModel.fetchFeedPage(mFeedId, mCacheResult.pageInfo, new FeedRemoteApi.ApiCallback<FeedRemoteApi.ApiResponse<FeedListItem>>() {
                        @Override
                        public void onResult(long errorCode, FeedRemoteApi.ApiResponse<FeedListItem> response) {
                            handlePage(errorCode,response);
                        }
                        public void handlePage(long errorCode, FeedRemoteApi.ApiResponse<FeedListItem> response){
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Cleared on every response, success or not, so a failed page
                                    // can be retried by scrolling again.
                                    mIsLoading = false;
                                    if (errorCode == 0) {
                                        if (response.items.size() > 0) {
                                            //移除空提示
                                            removeNoCommentItem();
                                        }
                                        //移除本地添加的评论
                                        removeFakeCommentItemData();

                                        mCacheResult.items.addAll(response.items);
                                        mCacheResult.pageInfo = response.pageInfo;
                                        mListAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    });
                }
            }
        }
    }

    /**
     * Shows a length warning; it never edits the text.
     */
    private class MaxLengthWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @SuppressLint("StringFormatMatches")
        @Override
        public void afterTextChanged(Editable s) {
            // Because the LengthFilter stops input at 140, this test matches only when the text is
            // exactly at the limit, e.g. on typing the 140th character.
            if (s.length() >= INPUT_EDITTEXT_MAX_LENGTH) {
                AppToast.makeText(getContext(),
                        String.format(getString(ResourceIds.StringIds.comment_max_length), INPUT_EDITTEXT_MAX_LENGTH),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Static with a weak reference so a pending delete request does not keep the fragment alive;
     * if the fragment is gone by the time the result arrives, nothing happens.
     */
    private static class DeleteResultCallback implements FeedCallbacks.FeedCallback {

        WeakReference<FeedFragment> fragmentRef;

        DeleteResultCallback(FeedFragment fragment ){
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResult(int code, Object object) {
            // The result object is cast to Integer, so the repository must deliver an Integer or
            // null here.
            onDeleteResult(code, (Integer) object);
        }

        /**
         * The code is only logged; whatever it is, the page is closed through onBackPressed, which
         * also sets the activity result.
         */
        public  void onDeleteResult(int code,Integer object){
            Logger.info(TAG,"del result:" + code);
            FeedFragment feedFragment = fragmentRef.get();
            if(feedFragment != null) {
                feedFragment.onBackPressed();
            }
        }
    }

    /**
     * Each call builds a new dialog and replaces mProgressDialog; the dialog is cancelable, so the
     * user can dismiss it before the publish callback does.
     */
    private void showProgressDialog(String toast) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(toast);
        mProgressDialog = builder.create();
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * Safe to call when no dialog was shown or it was already cancelled.
     */
    private void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Requests focus first, so the soft keyboard opens on the comment field.
     */
    private void showKeyboard(){
        mBinding.inputLayout.getEditText().requestFocus();
        // Uses the application context's input service, so it does not depend on the activity
        // reference.
        InputMethodManager inputMethodManager = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(mBinding.inputLayout.getEditText(), InputMethodManager.SHOW_IMPLICIT);
        Logger.info(TAG,"keyboard showed");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only a holder captured earlier; before the first pause it is null.
        if(holder != null) {
            holder.resume();
        }

    }

    @Override
    public void onPause() {
        // Only the row at position 0 (the post) can be a PlayableHolder; it is kept so onResume
        // can resume the same holder.
        RecyclerView.ViewHolder first = mBinding.recyclerView.findViewHolderForAdapterPosition(0);
        if(first instanceof PlayableHolder) {
            holder = (PlayableHolder)first;
            holder.pause();
        }
        super.onPause();
    }


    /**
     * Changes the reply count held in the post's extended info by one and rebinds the count text
     * on the post row if it is on screen; without a FeedItem nothing is counted or rebound.
     */
    private void updateReplyCount(boolean add) {
        Feed mainFeed= null;
        if (mCacheResult != null && mCacheResult.items.size() > 0) {
            for (FeedListItem item : mCacheResult.items) {
                if (item instanceof FeedItem) {
                    Feed feed = ((FeedItem) item).feed;
                    mainFeed = feed;
                    if (feed.feedExternInfo != null) {
                        if(add) {
                            feed.feedExternInfo.replyCount ++;
                        }else {
                            feed.feedExternInfo.replyCount --;

                        }
                    }
                }
            }
        }
        // The post row may not be laid out, in which case findViewHolderForAdapterPosition returns
        // null and only the data is updated.
        RecyclerView.ViewHolder first = mBinding.recyclerView.findViewHolderForAdapterPosition(0);
        if(first instanceof PlayableHolder) {
            holder = (PlayableHolder)first;
            TextView textView = ((FeedItemHolder) first).binding.commentCount;
            if(textView != null && mainFeed != null) {
                FeedBindingAdapters.bindCommentCount(textView,mainFeed);
            }
        }
    }

    /**
     * Counts type-2 rows only, so the post and the placeholder are not counted; onDelete uses a
     * zero count to add the empty-comments row.
     */
    public int getCommentListCount() {
        int count = 0;
        for (FeedListItem feed : mCacheResult.items) {
            // 2: 评论
            if (feed.getType() == 2) {
                count++;
            }
        }
        return count;
    }

    /**
     * isInAbsoluteStart reports true only when checkTop is set and the list is at its top edge.
     * isInAbsoluteEnd reports true when the list is at its bottom edge.
     */
    public static class RecyclerViewScrollChecker implements IOverScrollDecoratorAdapter {

        /**
         * The list whose edges decide when the over-scroll bounce may start.
         */
        protected final RecyclerView recyclerView;

        /**
         * When false, the top edge never counts as reached, so bounce happens only at the bottom.
         */
        protected final boolean checkTop;

        public RecyclerViewScrollChecker(RecyclerView recyclerView, boolean checkTop) {
            this.recyclerView = recyclerView;
            this.checkTop = checkTop;
        }

        @Override
        public View getView() {
            return recyclerView;
        }

        @Override
        public boolean isInAbsoluteStart() {
            // canScrollVertically(-1) is false once the list cannot move further up, which is the
            // top edge.
            if (checkTop) {
                return !recyclerView.canScrollVertically(-1);
            }

            return false;
        }

        @Override
        public boolean isInAbsoluteEnd() {
            // canScrollVertically(1) is false once the list cannot move further down, which is the
            // bottom edge.
            return !recyclerView.canScrollVertically(1);
        }
    }
    /**
     * Given to FeedListAdapter; this fragment's implementation scrolls to the end, opens the
     * keyboard and reports the comment-button click.
     */
    public interface CommentClickListener{
        public void onCommentClick();
    }
}
