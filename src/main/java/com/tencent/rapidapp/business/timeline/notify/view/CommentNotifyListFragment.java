/*
 * Hosts the comment-notification list and a reply bar. onCreateView inflates the binding, gets the
 * CommentViewModel and wires the title bar, the list and the send button. Each paged list the view
 * model emits is submitted to CommentNotifyAdapter, and the loading state of that list's
 * NotifyDataSource is watched, switching away from the previous source when a new one arrives. A
 * row that passes the adapter's checks opens the reply bar and stores its comment as the tag of
 * the input and of the send view, which the send click reads back. Keyboard visibility comes only
 * from onSizeChange, which hides the reply bar when the keyboard closes and gates hideSoftInput.
 */
package com.tencent.rapidapp.business.timeline.notify.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.idl.performancemonitor.IRAPerformanceMonitorModule;
import com.tencent.melonteam.idl.performancemonitor.RAMode;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.timeline.widget.InputMethodRelativeLayout;

import java.util.HashMap;

import app.ioc.ServiceLocator;
import app.log.Logger;
import app.timeline.comment.notify.CommentNotify;
import app.timeline.comment.viewmodel.CommentViewModel;
import app.timeline.notify.NotifyDataSource;
import app.ui.binding.FragmentCommentNotifyListBinding;

public class CommentNotifyListFragment extends BaseFragment implements InputMethodRelativeLayout.OnSizeChangedListener{
    private static final String TAG = "CommentNotifyListFragment";
    CommentViewModel mViewModel;
    /**
     * Set only by onSizeChange; hideSoftInput does nothing while it is false.
     */
    boolean isImmOpen;
    FragmentCommentNotifyListBinding mBinding;
    /**
     * The source whose loading-state observer is attached, kept so that observer can be removed
     * when the paged list moves to a new source.
     */
    private NotifyDataSource mLoadingDataSource;
    /**
     * Looked up at construction and used to measure dropped frames while the list scrolls.
     */
    private IRAPerformanceMonitorModule performanceMonitorService = (IRAPerformanceMonitorModule) ServiceLocator.lookup("IRAPerformanceMonitorModule");

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 防止软键盘把布局挤上去
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * The report is sent on each creation of the fragment, including re-creation.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uid", DataReportHelper.getLoginAccount());
        //从push打开，记录push信息
        paramsMap.put("push_type", String.valueOf(7));
        DataReportHelper.getInstance().reportMap("click", "allpages", "push", paramsMap, true);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        mBinding = FragmentCommentNotifyListBinding.inflate(inflater, container, false);
        mViewModel = ViewModelProviders.of(this).get(CommentViewModel.class);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);

        // Registering here makes onSizeChange the only writer of isImmOpen.
        mBinding.inputMethodLayout.setOnSizeChangedListenner(this);
        mBinding.getRoot().setFitsSystemWindows(true);
        initTitleBar();
        initNotifyList();
        initReplyUU();

        // 设置导航栏的颜色
        FragmentActivity activity = getActivity();
        if(activity instanceof BaseActivity){
            BaseActivity baseActivity = (BaseActivity)activity;
            baseActivity.setNavigationBarColor(Color.WHITE, true);
        }
        return mBinding.getRoot();
    }

    private void initNotifyList() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.recyclerView.setLayoutManager(layoutManager);
        CommentNotifyAdapter commentNotifyAdapter = new CommentNotifyAdapter(this,mBinding.recyclerView,getActivity());
        mBinding.recyclerView.setAdapter(commentNotifyAdapter);
        mViewModel.getComments().observe(this, new Observer<PagedList<CommentNotify>>() {
            @Override
            public void onChanged(PagedList<CommentNotify> commentNotifies) {
                // The list is submitted before its source is inspected; a null list clears the
                // adapter and skips the loading-state wiring.
                commentNotifyAdapter.submitList(commentNotifies);
                if(commentNotifies != null){
                    // Assumes the view model's paging source is a NotifyDataSource; any other
                    // source would fail this cast.
                    NotifyDataSource dataSource = (NotifyDataSource)commentNotifies.getDataSource();
                    // Detaching from the old source stops its late loading flags from toggling the
                    // empty view for the new list.
                    if (mLoadingDataSource != null && mLoadingDataSource != dataSource) {
                        mLoadingDataSource.getLoadingState().removeObservers(CommentNotifyListFragment.this);
                    }
                    mLoadingDataSource = dataSource;

                    dataSource.getLoadingState().observe(CommentNotifyListFragment.this, isLoading -> {
                        // The empty view appears only when the loading flag is true and this
                        // emission's list is empty; e.g. true with 0 items hides the list, while
                        // false or any size above 0 leaves both views unchanged.
                        if(isLoading != null && isLoading) {
                            if (commentNotifies.size() == 0) {
                                mBinding.emptyText.setVisibility(View.VISIBLE);
                                mBinding.recyclerView.setVisibility(View.GONE);
                            }
                        }

                        Logger.debugRaw(TAG, "loadInitial callback :" + isLoading);
                    });
                }
            }
        });
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 如果用户正在拖动，隐藏软键盘
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideSoftInput();
                }
            }
        });
        mBinding.recyclerView.updateOverScroll(true, true);
        mBinding.recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // Runs after the adapter's checks pass: shows the reply bar, focuses the input and tags
        // both the input and the send view with the target comment.
        commentNotifyAdapter.setReplyListener(comment -> {

            mBinding.inputLayout.setVisibility(View.VISIBLE);
            mBinding.inputEdit.requestFocus();
            mBinding.inputEdit.setTag(comment);
            mBinding.titleText.setTag(comment);

            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mBinding.inputEdit, 0);

            // Clears text left from an earlier reply.
            mBinding.inputEdit.setText("");

            // The tag check keeps an older comment's sender from overwriting the hint after the
            // user has switched to replying to another comment.
            comment.sender.observe(this, user -> {
                if(user!=null && mBinding.inputEdit.getTag() == comment) {
                    mBinding.inputEdit.setHint("回复 " + user.getNickname());
                }
            });
        });

        // Dropped-frame monitoring runs while the list drags or settles and stops once it is idle.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    performanceMonitorService.stopMonitor(TAG,RAMode.DROPFRAME);
                }else{
                    performanceMonitorService.startMonitor(TAG,RAMode.DROPFRAME);
                }
            }
        });

    }

    /**
     * Reads the text and the tagged comment at click time; if no row has been tapped, the tag is
     * null and sendReply receives a null comment.
     */
    private void initReplyUU() {
        mBinding.titleText.setOnClickListener(v -> {
            String content = mBinding.inputEdit.getText().toString();
            CommentNotify comment = (CommentNotify)mBinding.inputEdit.getTag();
            mViewModel.sendReply(content, comment);
            hideSoftInput();
        });
    }

    /**
     * Does nothing unless the keyboard is known to be open and the binding exists, e.g. before
     * onCreateView it returns at once.
     */
    public void hideSoftInput() {
        if(isImmOpen && mBinding!=null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // 隐藏软键盘
            inputMethodManager.hideSoftInputFromWindow(mBinding.inputEdit.getWindowToken(), 0);
        }
    }

    protected void initTitleBar() {
        mBinding.topBar.setTitle("评论");
        //left
        mBinding.topBar.addLeftBackImageButton().setOnClickListener((View v) -> {
            FragmentActivity fa = getActivity();
            if (fa != null) {
                fa.finish();
            }
        });
    }

    /**
     * The reply bar stays visible only while the keyboard is shown; closing the keyboard hides it.
     */
    @Override
    public void onSizeChange(boolean isKeyboardVisible, int width, int height) {
        if(!isKeyboardVisible){
            mBinding.inputLayout.setVisibility(View.GONE);
        }

        isImmOpen = isKeyboardVisible;
    }
}
