/*
 * Sends comment requests for the timeline: fetching notification pages and posting replies. Both
 * go through one shared instance that is created lazily. Fetching hands the request straight to
 * the notification request. Replying checks its arguments, the network and the login before
 * calling the comment API, then turns the API's result code into a success or error callback.
 */
package app.timeline.comment.repository;

import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.rapidapp.business.timeline.feed.model.remote.CommentApi;
import com.tencent.rapidapp.business.timeline.feed.model.remote.CommentApiImpl;
import com.tencent.rapidapp.business.timeline.notify.model.remote.CommentNotifyRequest;

import app.media.upload.DeviceLocationHelper;
import app.media.upload.NetworkUtils;
import app.media.upload.ResultCallback;

import com.google.common.base.Preconditions;

import page_info.PageInfo;

public class CommentRepository {

    private static CommentRepository instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static CommentRepository getInstance(){
        if (instance== null){
            instance = new CommentRepository();
        }
        return  instance;
    }


    /**
     * 拉取评论通知消息
     *
     * @param pageInfo PageInfo
     * @param callback 通知回调
     */
    public void fetchNotifies(PageInfo pageInfo, CommentNotifyRequest.CommentNotifyCallback callback) {
        // A null page throws NullPointerException before any request is made.
        Preconditions.checkNotNull(pageInfo);
        CommentNotifyRequest.requestCommentNotifyList(pageInfo,callback);
    }

    /**
     * 回复评论
     *
     * @param context         回复内容
     * @param feedId          feed id
     * @param commentId       comment id
     * @param commentSenderId 被回复方
     */
    public void replyComment(String context, String feedId, String commentId, String commentSenderId,ResultCallback<String> callback) {
        // Each of the four strings must be non-empty, otherwise IllegalArgumentException is
        // thrown.
        Preconditions.checkArgument(!TextUtils.isEmpty(context));
        Preconditions.checkArgument(!TextUtils.isEmpty(feedId));
        Preconditions.checkArgument(!TextUtils.isEmpty(commentId));
        Preconditions.checkArgument(!TextUtils.isEmpty(commentSenderId));
        // When offline, reports code -1 and returns without building the API.
        if (!NetworkUtils.isNetworkAvailable()) {
            callback.onError(-1,"网络异常，请稍后再试。");
            return;
        }

        CommentApi commentApi = new CommentApiImpl();
        RAAccountInfo raAccountInfo = DeviceLocationHelper.getLoginAccount();
        if (raAccountInfo != null) {
            // Result code 0 is success, and the second value goes to onSuccess. Any other code
            // goes to onError with that same value as the message.
            commentApi.addComment(raAccountInfo.getUid(),feedId,context,commentId,commentSenderId,(code, inst) -> {
                if (code == 0L){
                    if (callback != null){
                        callback.onSuccess(inst);
                    }
                }else{
                    if (callback!= null){
                        callback.onError(code,inst);
                    }
                }
            });
        }else{
            // A missing logged-in account also reports -1, so a caller cannot tell it apart from
            // the offline case by the code alone.
            if (callback != null){
                callback.onError(-1,"reply failed, not login");
            }
        }
    }
}
