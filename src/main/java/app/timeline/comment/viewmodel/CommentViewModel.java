/*
 * Gives the UI a paged list of comment notifications and sends replies to them. The constructor
 * connects a data-source factory to a LivePagedListBuilder once. sendReply checks the input, hands
 * the reply to CommentRepository and reports the outcome with toasts posted on the main thread.
 */
package app.timeline.comment.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.tencent.lovelyvoice.R;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.util.app.AppGlobals;

import app.timeline.notify.NotifyDataSource;
import app.timeline.comment.notify.CommentNotify;
import app.timeline.comment.repository.CommentRepository;
import app.media.upload.NetworkUtils;
import app.media.upload.ResultCallback;

import page_info.PageInfo;

public class CommentViewModel extends AndroidViewModel {

    private LiveData<PagedList<CommentNotify>> comments;

    public CommentViewModel(@NonNull Application application) {
        super(application);

        DataSource.Factory<PageInfo, CommentNotify> myCommentFactory =
                new CommentSourceFactory();

        // The first load starts at offset "0" with the refresh flag set, and pages hold 20 items.
        PageInfo initialPageInfo = new PageInfo.Builder().offset("0").isRefresh(true).build();
        LivePagedListBuilder<PageInfo, CommentNotify> classLiveDataBuilder =
                new LivePagedListBuilder<>(
                        myCommentFactory, 20);
        comments = classLiveDataBuilder.setInitialLoadKey(initialPageInfo).build();

    }

    /**
     * Returns true once the request is sent, not when it succeeds; the result shows only as a
     * toast. The notification's sender LiveData must already hold a user, because its uid is read
     * from getValue().
     */
    public boolean sendReply(String content, CommentNotify notify) {
        if (TextUtils.isEmpty(content)) {
            showToast("回复不能为空。", 1);
            return false;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            showToast("网络异常，请稍后再试!",  1);
            return false;
        }
        CommentRepository.getInstance().replyComment(content, notify.feedId, notify.getCommentId(), notify.getSender().getValue().getUid(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                showToast("评论成功",  2);
            }

            @Override
            public void onError(long code, String msg) {
                // 包含敏感词
                if (code == -14104) {
                    showToast(AppGlobals.getAppContext().getString(R.string.comment_sensitive), 1);
                } else {
                    // Every other error code gets the same generic message.
                    showToast("回复失败", 1);
                }
            }
        });
        return true;
    }

    public LiveData<PagedList<CommentNotify>> getComments() {
        return comments;
    }

    /**
     * Posts to the main looper so that callbacks arriving on other threads can show toasts.
     */
    public void showToast(String text, int icon){
        new Handler(Looper.getMainLooper()).post(() -> AppToast.makeText(AppGlobals.getAppContext(), icon, text, 1).show());
    }

    public class CommentSourceFactory extends DataSource.Factory<PageInfo, CommentNotify> {

        private DataSource<PageInfo, CommentNotify> dataSource;

        @Override
        public DataSource<PageInfo, CommentNotify> create() {
            // Each create() builds a fresh NotifyDataSource, because paging asks for a new source
            // after invalidation; the field keeps only the latest one.
            dataSource = new NotifyDataSource();
            return dataSource;
        }
    }
}
