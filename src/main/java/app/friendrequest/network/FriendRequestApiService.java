/*
 * Each method builds one friend-application request and sends it with sendRequestWithoutMapping
 * and the matching response ADAPTER. Callers therefore receive the decoded response message
 * itself, and any mapping is left to them. The only state is the WnsApiService created in the
 * constructor.
 */
package app.friendrequest.network;

import androidx.annotation.Nullable;

import com.tencent.rapidapp.base.network.ResultCallback;
import com.tencent.rapidapp.base.network.WnsApiService;

import welletor.ApplyData;
import welletor.BatchGetApplyDetailReq;
import welletor.BatchGetApplyDetailRsp;
import welletor.CheckFriendStatusReq;
import welletor.CheckFriendStatusRsp;
import welletor.DdlFriendRelationReq;
import welletor.DdlFriendRelationRsp;
import welletor.GetApplyFriendListReq;
import welletor.GetApplyFriendListRsp;
import welletor.GetLatestApplyUserAvatarReq;
import welletor.GetLatestApplyUserAvatarRsp;

import java.util.List;

/**
 * Builds welletor protobuf requests and sends them through WnsApiService.
 */
public class FriendRequestApiService {
    private static final String TAG = "ra.fr.FriReqApiService";

    // wns命令
    // 好友添加相关的api
    private static final String GET_APPLY_FRIEND_LIST_CMD = "VoiceChat.GetApplyFriendList";
    private static final String DDL_FRIEND_RELATION_CMD = "VoiceChat.DdlFriendRelation";
    private static final String BATCH_GET_FRIEND_STATUS_CMD = "VoiceChat.BatchGetFriendStatus";
    private static final String BATCH_GET_APPLY_DETAIL_CMD = "VoiceChat.BatchGetApplyDetail";

    // 命令前缀
    private static final String VOICE_CHAT_PREFIX = "VoiceChat.";

    /**
     * Each FriendRequestApiService creates and owns its own WnsApiService.
     */
    private WnsApiService wnsApi;

    public FriendRequestApiService() {
        this.wnsApi = new WnsApiService();
    }

    /**
     * 获取用户列表中用户的申述信息
     *
     * @param uidList  需要获取礼物的用户列表
     * @param callback 回调
     */
    public void fetchApplyDetails(List<String> uidList, ResultCallback<BatchGetApplyDetailRsp> callback) {
        // The whole uid list goes into one batch request; nothing here splits it by size.
        BatchGetApplyDetailReq req = new BatchGetApplyDetailReq.Builder().uidList(uidList).build();
        wnsApi.sendRequestWithoutMapping(req, BatchGetApplyDetailRsp.ADAPTER, callback);
    }

    public void getApplyFriendList(@Nullable String sequence, ResultCallback<GetApplyFriendListRsp> callback) {
        // The sequence goes into the builder unchanged. FriendRequestNetworkClient passes its
        // cached value, which is an empty string rather than null when nothing is stored.
        GetApplyFriendListReq req = new GetApplyFriendListReq.Builder().sequence(sequence).build();
        wnsApi.sendRequestWithoutMapping(req, GetApplyFriendListRsp.ADAPTER, callback);
    }

    /**
     * One request type serves several relation operations, and opType picks which one. applyData
     * may be null for an operation that carries no application, as passFriend does.
     */
    public void ddlFriendRelation(DdlFriendRelationReq.OpType opType, @Nullable ApplyData applyData,
                                  String uid, ResultCallback<DdlFriendRelationRsp> callback) {
        DdlFriendRelationReq req = new DdlFriendRelationReq.Builder()
                .opType(opType)
                .uid(uid)
                .applyData(applyData)
                .build();
        wnsApi.sendRequestWithoutMapping(req, DdlFriendRelationRsp.ADAPTER, callback);
    }

    public void checkFriendStatus(String uid, ResultCallback<CheckFriendStatusRsp> callback) {
        CheckFriendStatusReq req = new CheckFriendStatusReq.Builder().uid(uid).build();
        wnsApi.sendRequestWithoutMapping(req, CheckFriendStatusRsp.ADAPTER, callback);
    }

    /**
     * 获取最近申请用户的头像
     */
    public void getLatestApplyUserAvatar(ResultCallback<GetLatestApplyUserAvatarRsp> callback) {
        // The request is built with no fields set.
        GetLatestApplyUserAvatarReq req = new GetLatestApplyUserAvatarReq.Builder().build();
        wnsApi.sendRequestWithoutMapping(req, GetLatestApplyUserAvatarRsp.ADAPTER, callback);
    }

}
