/*
 * Fetches one page of comment notifications and hands it to a two-method callback.
 * requestCommentNotifyList either fills a fake page locally when the mock flag is on, or encodes a
 * GetCommentMsgListReq around the caller's page info, sends it through the network logic found in
 * the service locator, and decodes the reply in an anonymous send callback. Each returned message
 * is converted to a CommentNotify, and conversions that come back null are dropped. The server's
 * page info is passed on so the caller can ask for the next page. Decode errors and network errors
 * both become onError with code -1.
 */
package com.tencent.rapidapp.business.timeline.notify.model.remote;

import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import brarerex.MessageInfo;
import brarerex.MsgListType;

import app.ioc.ServiceLocator;
import app.log.Logger;
import app.timeline.comment.notify.CommentNotify;
import app.timeline.comment.notify.CommentPage;

import page_info.PageInfo;

import welratro.CommentStatus;
import welratro.Delete;
import welratro.FeedStatus;
import welratro.GetCommentMsgListReq;
import welratro.GetCommentMsgListRsp;

public class CommentNotifyRequest {

    public static final String TAG = "Timeline.Notify.CommentNotifyRequest";

    //测试用,发版必需改成false
    private static boolean useMockData = false;

    /**
     * Receives the result of one page request; every failure path in this class reports code -1,
     * with the message text as the only detail.
     */
    public interface CommentNotifyCallback{
        void onSuccess(CommentPage commentPage);
        void onError(int errCode, String errors);
    }

    /**
     * Makes 30 fake notifications numbered on from the page offset, e.g. offset "2" gives items 60
     * to 89 and a next page with offset "3". The offset must be an integer string, otherwise
     * parseInt throws.
     */
    private static void mockNotifyList(PageInfo pageInfo, CommentNotifyCallback callback){
        List<CommentNotify> comments = new ArrayList<>();
        int offset = Integer.parseInt(pageInfo.offset);
        for(int i =0;i<30;++i){
            CommentNotify comment = new CommentNotify();
            comment.context = "小姐姐笑起来好可爱! " + (offset*30 + i);
            comment.createTime = System.currentTimeMillis()/1000;
            comment.sender = UserRepository.getInstance().observeUserLocal("10042");
            comment.feedCoverUrl = "http://pic1.win4000.com/pic/c/73/80344e0899.jpg";
            // nextInt may be negative, but % 2 yields 0 for every even value, so each random flag
            // is true about half the time.
            comment.read = new Random().nextInt()%2 ==0 ;
            comment.feedStatus = new Random().nextInt()%2 ==0 ? new FeedStatus(null, Delete.Yes) : new FeedStatus(null, Delete.No);
            comment.commentStatus = new Random().nextInt()%2 ==0 ? new CommentStatus(null, Delete.Yes) : new CommentStatus(null, Delete.No);
            comment.feedId = "123";
            comments.add(comment);
        }

        CommentPage commentPage = new CommentPage();
        commentPage.comments = comments;
        commentPage.pageInfo = new PageInfo.Builder().offset(""+(offset + 1)).build();
        callback.onSuccess(commentPage);
    }

    //拉取评论通知列表
    public static void requestCommentNotifyList(PageInfo pageInfo, CommentNotifyCallback callback) {
        //使用测试数据
        if(useMockData) {
            mockNotifyList(pageInfo,callback);
            return;
        }

        Logger.debugRaw(TAG, "requestCommentNotifyList");
        IRACommunicationModule communicationModule = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");

        IRANetworkLogic networkLogic = communicationModule.getNetworkLogic();
        IRASendPackageCallback sendPackageCallback = new IRASendPackageCallback() {
            @Override
            public void onSuccess(long requestId, String log, byte[] pbRsp) {
                // Everything in this block runs inside the try, including the caller's onSuccess,
                // so an exception thrown there is also reported through onError.
                try {
                    CommentPage commentPage = new CommentPage();

                    GetCommentMsgListRsp rsp = GetCommentMsgListRsp.ADAPTER.decode(pbRsp);
                    // The server's page info is passed through untouched and is what the caller
                    // sends back to fetch the next page.
                    commentPage.pageInfo = rsp.pageInfo;
                    // A missing list becomes an empty one, so the size log below and callers can
                    // rely on comments being non-null.
                    if(rsp.msgList!=null) {
                        List<CommentNotify> comments = new ArrayList<>();
                        for(MessageInfo messageInfo : rsp.msgList) {
                            CommentNotify comment = CommentNotify.fromMessageInfo(messageInfo);
                            if(comment!=null) {
                                comments.add(comment);
                            }
                        }
                        commentPage.comments = comments;
                    }else{
                        commentPage.comments = new ArrayList<>();
                    }

                    Logger.debug(TAG, "requestCommentNotifyList ret , comment size :%d", commentPage.comments.size());

                    if (callback != null) {
                        callback.onSuccess(commentPage);
                    }
                } catch (Exception e) {
                    Logger.errorWithStackTrace(TAG, "GetNotify decode failed! ", e);
                    if (callback != null) {
                        callback.onError(-1,"decode failed!");
                    }
                }
            }

            @Override
            public void onError(long l, String s, RANetworkError raNetworkError) {
                Logger.debugRaw(TAG, "Get notify failed! error = " + raNetworkError.toString());
                if (callback != null) {
                    callback.onError(-1, raNetworkError.toString());
                }
            }
        };

        // Asks for every message type in group 0 at the caller's page position.
        GetCommentMsgListReq commentMsgListReq = new GetCommentMsgListReq.Builder().flag(MsgListType.All)
                .groupid(0)
                .pageInfo(pageInfo)
                .build();

        byte[] requestData = commentMsgListReq.encode();
        // The result is delivered only through sendPackageCallback, never as a return value; the
        // timeout argument is 5000.
        networkLogic.sendPackage("VoiceChat.GetCommentMsgList", requestData,5000, sendPackageCallback);
    }


}
