/*
 * Exposes a paged, observable list of comment notifications and sends replies to those comments.
 * The constructor wires a LivePagedListBuilder to a factory that builds a new CommentDataSource on
 * each create call. Loading starts from a PageInfo key with offset "0" and the refresh flag set,
 * with a page size of 20. sendComment checks the input and the network before handing the reply to
 * CommentManager. Every outcome is reported as a toast posted to the main thread.
 */
package com.tencent.timeline.notify.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.paging.DataSource;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.userframework.model.db.UserInfo;
import com.tencent.melonteam.util.app.AppContext;
import com.tencent.timeline.ResourceIds;
import com.tencent.timeline.common.NetworkUtils;
import com.tencent.timeline.common.ResultCallback;
import com.tencent.timeline.notify.model.CommentDataSource;
import com.tencent.timeline.notify.model.entity.CommentNotifyItem;
import com.tencent.timeline.notify.model.manager.CommentManager;

import page_info.PageInfo;

public class CommentNotifyListViewModel extends AndroidViewModel {

    private LiveData<PagedList<CommentNotifyItem>> pagedList;

    public CommentNotifyListViewModel(@NonNull Application application) {
        super(application);

        NotifyListFactory factory = new NotifyListFactory();

        final PageInfo initialKey = new PageInfo.Builder()
                .offset("0") // 首页
                .isRefresh(true)
                .build();
        // The initial key is used only for the first load; later pages get their keys from
        // CommentDataSource.
        pagedList = new LivePagedListBuilder<PageInfo, CommentNotifyItem>(factory, 20)
                .setInitialLoadKey(initialKey)
                .build();
    }

    public LiveData<PagedList<CommentNotifyItem>> getPagedList() {
        return pagedList;
    }


    /**
     * Returning true means only that the request was handed to CommentManager, not that the reply
     * succeeded; the real result arrives later through the callback as a toast. False is returned
     * for empty content or no network, each with its own error toast.
     */
    public boolean sendComment(String content, CommentNotifyItem item) {

        if (TextUtils.isEmpty(content)) {
            showToast("回复不能为空。", 1);
            return false;
        }

        if(!NetworkUtils.isNetworkAvailable()) {
            showToast("网络异常，请稍后再试!", 1);
            return false;
        }

        // The reply target's uid comes from the item's user LiveData, whose current value is cast
        // to UserInfo.
        CommentManager.getInstance().sendReply(content, item.feedId, item.commentId,
                ((UserInfo) item.getUser().getValue()).getUid(), new ResultCallback<String>() {

            @Override
            public void onSuccess(String s) {
                showToast("评论成功", 2);
            }

            @Override
            public void onFailure(long code, String s) {
                // Error code -14104 shows the comment_sensitive string resource; any other failure
                // code shows the generic failure text.
                if (code == -14104) {
                    showToast(AppContext.get().getString(ResourceIds.StringIds.comment_sensitive), 1);
                } else {
                    showToast("回复失败", 1);
                }
            }
        });
        return true;
    }

    /**
     * Posting through a main-looper Handler lets the upload callbacks, which may run off the main
     * thread, show toasts. In this file type 1 is passed for errors and type 2 for success.
     */
    public void showToast(String text, int type) {
        new Handler(Looper.getMainLooper()).post(() -> {
            showToastNow(type, text);
        });
    }

    private static void showToastNow(int type, String text) {
        AppToast.makeText(AppContext.get(), type, text, 1).show();
    }

    public class NotifyListFactory extends DataSource.Factory<PageInfo, CommentNotifyItem> {

        private DataSource<PageInfo, CommentNotifyItem> dataSource;

        /**
         * Each call builds a new CommentDataSource and keeps the latest one in dataSource, so
         * after a data source is invalidated the field points at its replacement.
         */
        @Override
        public DataSource<PageInfo, CommentNotifyItem> create() {
            dataSource = new CommentDataSource();
            return dataSource;
        }

    }
}
