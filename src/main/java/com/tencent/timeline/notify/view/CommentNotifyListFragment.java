/*
 * Shows comment notifications as a paged list from CommentNotifyListViewModel and lets the user
 * reply inline. Tapping reply on an item opens the reply bar, tags the input and the send button
 * with that item, and shows the keyboard; send passes the text and the tagged item to sendComment.
 * The root InputMethodRelativeLayout reports keyboard changes through onSizeChange, which hides
 * the reply bar when the keyboard closes and records isImmOpen for hideSoftInput. Each delivered
 * PagedList rebinds the empty-state observer to its CommentDataSource, and scroll state changes
 * are reported to the performance monitor.
 */
package com.tencent.timeline.notify.view;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;

import com.tencent.melonteam.service.locator.ServiceLocator;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.idl.performancemonitor.IRAPerformanceMonitorModule;
import com.tencent.melonteam.idl.performancemonitor.RAMode;
import com.tencent.melonteam.modulehelper.ModuleHelper;
import com.tencent.timeline.databinding.FragmentCommentNotifyListBinding;
import com.tencent.timeline.notify.model.CommentDataSource;
import com.tencent.timeline.notify.model.item.CommentNotifyItem;
import com.tencent.timeline.notify.viewmodel.CommentNotifyListViewModel;
import com.tencent.timeline.widget.InputMethodRelativeLayout;

import java.util.HashMap;

public class CommentNotifyListFragment extends BaseFragment implements InputMethodRelativeLayout.SizeChangeListener {


    private static final String TAG = "CommentNotifyListFragment";
    FragmentCommentNotifyListBinding mBinding;
    CommentNotifyListViewModel mViewModel;

    /**
     * Written only by onSizeChange; hideSoftInput does nothing while it is false.
     */
    boolean isImmOpen;

    /**
     * Hold the LiveData currently observed so its observers can be removed before a new one is
     * observed. Without this, each new list or reply tap would add observers to older sources.
     */
    private LiveData<?> mEmptyFlag;
    private LiveData<?> mReplyUser;

    /**
     * Looked up once, by name, when the fragment is constructed.
     */
    private IRAPerformanceMonitorModule performanceMonitorService = (IRAPerformanceMonitorModule) ServiceLocator.getService("IRAPerformanceMonitorModule");

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);  //输入法弹出时调整布局大小
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, String> params = new HashMap<>();
        // Each time the fragment is created, this reports a click event with the user id and
        // push_type "7".
        params.put("uid", ModuleHelper.getUid());
        params.put("push_type", "7");
        ModuleHelper.getReporter().reportEvent("click", "allpages", "push", params, true);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCommentNotifyListBinding.inflate(inflater, container, false);
        mViewModel = ViewModelProviders.of(this).get(CommentNotifyListViewModel.class);
        // Lets binding expressions that read mViewModel's LiveData update with this fragment's
        // lifecycle.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        // Registers this fragment for onSizeChange keyboard callbacks.
        mBinding.rootView.setOnSizeChangedListenner(this);
        mBinding.getRoot().setFitsSystemWindows(true);
        initTitleBar();
        initNotifyList();
        initReplyUU();
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setNavigationBarColor(Color.WHITE, true);
        }
        return mBinding.getRoot();
    }

    private void initNotifyList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.commentNotifyList.setLayoutManager(layoutManager);
        CommentListAdapter adapter = new CommentListAdapter(this, mBinding.commentNotifyList, getActivity());
        mBinding.commentNotifyList.setAdapter(adapter);
        mViewModel.getPagedList().observe(this, pagedList -> {
            adapter.submitList(pagedList);
            if (pagedList != null) {
                // The cast relies on the view model building its list from CommentDataSource.
                CommentDataSource dataSource = (CommentDataSource) pagedList.getDataSource();
                if (mEmptyFlag != null) {
                    // Removes only this fragment's observers from the previous source's flag.
                    mEmptyFlag.removeObservers(this);
                }
                mEmptyFlag = dataSource.getEmptyFlag();
                dataSource.getEmptyFlag().observe(this, flag -> {
                    // The empty view is shown only when the source flags empty and this list has
                    // no items. Nothing in this observer hides it again.
                    if (flag != null && flag && pagedList.size() == 0) {
                        mBinding.emptyView.setVisibility(View.VISIBLE);
                        mBinding.commentNotifyList.setVisibility(View.GONE);
                    }
                });
            }
        });
        mBinding.commentNotifyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //键盘在拖拽状态下隐藏
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Does nothing unless the keyboard is recorded as open.
                    hideSoftInput();
                }
            }
        });
        mBinding.commentNotifyList.setLoadMoreEnabled(true, true);
        mBinding.commentNotifyList.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        adapter.setOnReplyClickListener(item -> {
            mBinding.commentReplyLayout.setVisibility(View.VISIBLE);
            mBinding.commentReplyEt.requestFocus();
            // The tag carries the item to the send handler, which reads it back from
            // commentReplyEt.
            mBinding.commentReplyEt.setTag(item);
            mBinding.btnReply.setTag(item);
            InputMethodManager inputMethodManager = (InputMethodManager) (getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
            inputMethodManager.showSoftInput(mBinding.commentReplyEt, 0);
            // Any earlier reply text is cleared for the new target.
            mBinding.commentReplyEt.setText("");
            if (mReplyUser != null) {
                mReplyUser.removeObservers(this);
            }
            mReplyUser = item.replyUser;
            // The hint is updated each time this item's reply user is delivered non-null; "回复"
            // means "Reply".
            item.replyUser.observe(this, user -> {
                if (user != null) {
                    mBinding.commentReplyEt.setHint("回复 "+user.getNickname());
                }
            });
        });

        //检测列表滑动掉帧
        mBinding.commentNotifyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // b is called when scrolling settles to idle and a on every other state, both
                    // with this fragment's name and DROPFRAME.
                    performanceMonitorService.b("CommentNotifyListFragment", RAMode.DROPFRAME);
                } else {
                    performanceMonitorService.a("CommentNotifyListFragment", RAMode.DROPFRAME);
                }
            }
        });
    }


    private void initReplyUU() {
        mBinding.btnReply.setOnClickListener(v -> {
            // Sends whatever text is present, with the item tagged by the most recent reply tap.
            String replyContent = mBinding.commentReplyEt.getText().toString();
            CommentNotifyItem item = (CommentNotifyItem) mBinding.commentReplyEt.getTag();
            mViewModel.sendComment(replyContent,item);
            hideSoftInput();
        });
    }

    protected void initTitleBar() {
        mBinding.titleBar.setTitle("评论");
        ImageButton btn = mBinding.titleBar.addLeftBackImageButton();
        // The null check covers a tap after the fragment is detached from its activity.
        btn.setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
    }

    @Override
    public void onSizeChange(boolean shown, int w, int h) {
        // A closing keyboard also hides the reply bar, so dismissing the keyboard abandons the
        // reply UI.
        if (!shown) {
            mBinding.commentReplyLayout.setVisibility(View.GONE);
        }
        isImmOpen = shown;
    }

    public void hideSoftInput() {
        // The mBinding check covers calls made before onCreateView has run.
        if (isImmOpen && mBinding != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mBinding.commentReplyEt.getWindowToken(), 0);
        }
    }
}
