/*
 * Sends three comment commands through the communication module's network logic and turns each
 * reply into one ResultCallback call. Every method takes the same path. It builds the request and
 * encodes it with that request class's ADAPTER. It looks up IRACommunicationModule from
 * ServiceLocator on every call and sends the bytes with the command name and a 5 * 1000 value. It
 * then decodes the reply inside an anonymous IRASendPackageCallback. Success gives code 0 with the
 * decoded field, a decode failure gives -1 with null, and a network error passes its own code with
 * null. No state is kept between calls.
 */
package com.tencent.rapidapp.business.timeline.feed.model.remote;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import java.util.List;

import app.log.Logger;
import app.ioc.ServiceLocator;

import page_info.PageInfo;

import welratro.AddCommentReq;
import welratro.AddCommentRsp;
import welratro.CommentInfo;
import welratro.DelCommentReq;
import welratro.DelCommentRsp;
import welratro.GetCommentListReq;
import welratro.GetCommentListRsp;

public class CommentApiImpl implements CommentApi {
    private static final String TAG = "CommentApiImpl";
    private static final String GET_COMMENT_LIST_CMD = "VoiceChat.GetCommentList";
    private static final String ADD_COMMENT_CMD = "VoiceChat.AddComment";
    private static final String DEL_COMMENT_CMD = "VoiceChat.DelComment";

    @Override
    public void addComment(String activity_id, String com_id, String com_content, String comment_id, String reply_id, final ResultCallback<String> callback) {

        // The request id is the current time in milliseconds as a decimal string, so 1234 ms gives
        // "1234". Two calls in the same millisecond get the same id.
        String requestId = "" + System.currentTimeMillis();
        AddCommentReq addCommentReq = new AddCommentReq(requestId, activity_id, com_id, com_content, comment_id, reply_id);


        // The lookup result is cast without a check, so a registration of another type throws
        // ClassCastException before anything is sent.
        IRACommunicationModule module = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        module.getNetworkLogic().sendPackage(ADD_COMMENT_CMD, AddCommentReq.ADAPTER.encode(addCommentReq), 5 * 1000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] bytes) {
                // rsp stays null until decoding succeeds, which lets the catch block tell a decode
                // failure from an exception thrown later inside the caller's onResult.
                AddCommentRsp rsp = null;
                try {
                    // With no callback the reply is never decoded, but the request has still been
                    // sent.
                    if (callback != null) {
                        rsp = AddCommentRsp.ADAPTER.decode(bytes);
                        callback.onResult(0, rsp.commentId);
                    }
                } catch (Exception e) {
                    Logger.errorRaw(TAG, "addComment succeed but decode fail");
                    // If onResult itself threw after a successful decode, rsp is non-null, so the
                    // caller is not called a second time with -1; the exception is only logged.
                    if (callback != null && rsp == null) {
                        callback.onResult(-1, null);
                    }
                }

            }

            @Override
            public void onError(long seq, String cmd, RANetworkError ranetworkError) {
                // The network error code goes straight to the caller, so callers receive network
                // codes and the -1 decode code through the same errorCode parameter.
                Logger.errorRaw(TAG, "addComment fail:errorCode = " + ranetworkError.getErrorCode() + ",msg=" + ranetworkError.getErrorMessage());
                if (callback != null) {
                    callback.onResult(ranetworkError.getErrorCode(), null);
                }
            }
        });
    }

    @Override
    public void deleteComment(String delete_comment_id, final ResultCallback<Boolean> callback) {

        DelCommentReq delCommentReq = new DelCommentReq(delete_comment_id);


        IRACommunicationModule module = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        module.getNetworkLogic().sendPackage(DEL_COMMENT_CMD, DelCommentReq.ADAPTER.encode(delCommentReq), 5 * 1000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] bytes) {
                DelCommentRsp rsp = null;
                try {
                    if (callback != null) {
                        rsp = DelCommentRsp.ADAPTER.decode(bytes);
                        // The reply's placeHold field becomes the Boolean result.
                        callback.onResult(0, rsp.placeHold);
                    }
                } catch (Exception e) {
                    Logger.errorRaw(TAG, "delComment succeed but decode fail");
                    if (callback != null && rsp == null) {
                        callback.onResult(-1, null);
                    }
                }

            }

            @Override
            public void onError(long seq, String cmd, RANetworkError ranetworkError) {
                Logger.errorRaw(TAG, "delComment fail:errorCode = " + ranetworkError.getErrorCode() + ",msg=" + ranetworkError.getErrorMessage());
                if (callback != null) {
                    callback.onResult(ranetworkError.getErrorCode(), null);
                }
            }
        });
    }

    @Override
    public void getCommentList(String con_id, PageInfo page_info, ResultCallback<CommentPage<CommentInfo>> callback) {

        GetCommentListReq getCommentListReq = new GetCommentListReq(page_info, con_id);


        IRACommunicationModule module = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        module.getNetworkLogic().sendPackage(GET_COMMENT_LIST_CMD, GetCommentListReq.ADAPTER.encode(getCommentListReq), 5 * 1000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] bytes) {
                GetCommentListRsp rsp = null;
                try {
                    if (callback != null) {
                        rsp = GetCommentListRsp.ADAPTER.decode(bytes);
                        // The list and pageInfo are taken from the reply as they are, with no null
                        // or empty check, so an empty page reaches the caller exactly as the
                        // decoder produced it.
                        List<CommentInfo> items = rsp.commentInfos;
                        CommentPage<CommentInfo> commentPageResult = new CommentPage<>();
                        commentPageResult.items = items;
                        commentPageResult.pageInfo = rsp.pageInfo;
                        callback.onResult(0, commentPageResult);
                    }
                } catch (Exception e) {
                    Logger.errorRaw(TAG, "getCommenList succeed but decode fail");
                    if (callback != null && rsp == null) {
                        callback.onResult(-1, null);
                    }
                }
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError ranetworkError) {
                Logger.errorRaw(TAG, "getCommenList fail:errorCode = " + ranetworkError.getErrorCode() + ",msg=" + ranetworkError.getErrorMessage());
                if (callback != null) {
                    callback.onResult(ranetworkError.getErrorCode(), null);
                }
            }
        });
    }


}
