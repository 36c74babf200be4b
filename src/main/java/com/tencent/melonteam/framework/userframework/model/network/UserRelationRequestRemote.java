/*
 * Sends friend-relation requests and reports each outcome through a ResultCallback. Every method
 * encodes a Wire request, looks up IRACommunicationModule from ServiceLocator at call time, and
 * passes the bytes to its network logic with a command string and the same 5000 argument. Apply,
 * pass and delete all go through ddlFriendRelation and differ only in the op type they set. Decode
 * failures are reported as code -1 with the exception text. Network errors pass the error's code
 * and message with null data.
 */
package com.tencent.melonteam.framework.userframework.model.network;

import androidx.annotation.IntRange;

import com.squareup.wire.Wire;
import com.tencent.melonteam.framework.userframework.UserCacheUtils;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import welletor.CheckIsFriendReq;
import welletor.CheckIsFriendRsp;
import welletor.DdlFriendRelationReq;
import welletor.DdlFriendRelationRsp;
import welletor.GetFriendListReq;
import welletor.GetFriendListRsp;

import java.io.IOException;
import java.util.List;

import app.ioc.ServiceLocator;
import app.log.Logger;

public class UserRelationRequestRemote {
    private static final String TAG = "UserRelationRequestRemote";

    /**
     * Command names passed as the first sendPackage argument; the three relation changes share
     * CMD_DDL_FRIEND_RELATION and are told apart by op type.
     */
    public static final String CMD_GET_FRIEND_LIST = "VoiceChat.GetFriendList";
    public static final String CMD_DDL_FRIEND_RELATION = "VoiceChat.DdlFriendRelation";
    public static final String CMD_CHECK_IS_FRIEND = "VoiceChat.CheckIsFriend";

    /**
     * 同意好友请求
     */
    public static void passFriend(String uid, final ResultCallback<DdlFriendRelationRsp> callback) {
        ddlFriendRelation(uid, callback, DdlFriendRelationReq.OpType.OpPass.getValue());
    }

    /**
     * 发送好友请求
     */
    public static void applyFriend(String uid, final ResultCallback<DdlFriendRelationRsp> callback) {
        ddlFriendRelation(uid, callback, DdlFriendRelationReq.OpType.OpApply.getValue());
    }

    // Another name that the repository calls applyFriend by.
    public static void getFriendRelation(String uid, final ResultCallback<DdlFriendRelationRsp> callback) {
        applyFriend(uid, callback);
    }

    /**
     * 删除好友
     */
    public static void deleteFriend(String uid, final ResultCallback<DdlFriendRelationRsp> callback) {
        ddlFriendRelation(uid, callback, DdlFriendRelationReq.OpType.OpDel.getValue());
    }

    /**
     * 是否是好友
     */
    @Deprecated
    public static void checkIsFriend(String uid, final ResultCallback<Integer> callback) {
        CheckIsFriendReq req = new CheckIsFriendReq(uid);
        IRACommunicationModule comm = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        comm.getNetworkLogic().sendPackage(CMD_CHECK_IS_FRIEND, CheckIsFriendReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long l, String s, byte[] bytes) {
                try {
                    CheckIsFriendRsp rsp = CheckIsFriendRsp.ADAPTER.decode(bytes);
                    // A reply without friendType is treated as IsStranger, so on success the
                    // callback always receives a non-null type.
                    int type = CheckIsFriendRsp.FriendType.IsStranger.getValue();
                    if (rsp.friendType != null) {
                        type = rsp.friendType.getValue();
                    }
                    callback.onSuccess(type);
                } catch (IOException e) {
                    Logger.debugRaw(TAG, "CMD_CheckIsFriend exception: " + e.toString());
                    // A decode failure is reported with code -1 and the exception text, which
                    // separates it from success (code 0).
                    callback.onResult(-1L, e.toString(), null);
                }
            }

            @Override
            public void onError(long l, String s, RANetworkError en) {
                // The code and message arguments of this callback are ignored; the error object
                // supplies both, and data is null.
                callback.onResult(en.code, en.message, null);
            }
        });
    }

    /**
     * 修改好友关系
     *
     * @param optype 操作类型
     */
    private static void ddlFriendRelation(String uid, final ResultCallback<DdlFriendRelationRsp> callback,
            @IntRange(from = 0, to = 5) int optype) {
        // optype must be a value of DdlFriendRelationReq.OpType, which the annotation limits to 0
        // through 5; callers pass the OpPass, OpApply or OpDel value. applyData is set to null, so
        // the request carries no extra payload.
        DdlFriendRelationReq req = new DdlFriendRelationReq.Builder()
                .applyData(null)
                .opType(DdlFriendRelationReq.OpType.fromValue(optype))
                .uid(uid)
                .build();
        IRACommunicationModule comm = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        comm.getNetworkLogic().sendPackage(CMD_DDL_FRIEND_RELATION, DdlFriendRelationReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {

            @Override
            public void onSuccess(long l, String s, byte[] bytes) {
                try {
                    DdlFriendRelationRsp rsp = DdlFriendRelationRsp.ADAPTER.decode(bytes);
                    // The decoded response is forwarded whole; reading its fields is left to the
                    // caller.
                    callback.onSuccess(rsp);
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onResult(-1L, e.toString(), null);
                }
            }

            @Override
            public void onError(long l, String s, RANetworkError en) {
                callback.onResult(en.code, en.message, null);
            }
        });
    }

    /**
     * 更新好友列表
     */
    public static void getFriendList(final ResultCallback<List<String>> callback) {
        // The request carries the value that the previous successful decode below saved, so
        // consecutive calls are chained through the cache.
        GetFriendListReq req = new GetFriendListReq(UserCacheUtils.loadUsersCache());
        IRACommunicationModule comm = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        comm.getNetworkLogic().sendPackage(CMD_GET_FRIEND_LIST, GetFriendListReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long l, String s, byte[] bytes) {
                try {
                    GetFriendListRsp rsp = GetFriendListRsp.ADAPTER.decode(bytes);
                    // A missing hasUpdate counts as false, and onSuccess then receives null
                    // instead of a list, so success handlers must accept null. For example,
                    // hasUpdate=true with two uids delivers that two-item list, while hasUpdate
                    // unset delivers null.
                    callback.onSuccess(Wire.get(rsp.hasUpdate, false) ? rsp.userList : null);
                    // The sequence is saved only after the callback returns and only when decoding
                    // succeeded, so a failed decode leaves the old cached value for the next
                    // request.
                    UserCacheUtils.saveUsersCache(rsp.sequence);
                } catch (IOException e) {
                    // 解析失败时以 -1 回调错误
                    callback.onResult(-1L, e.toString(), null);
                }
            }

            @Override
            public void onError(long l, String s, RANetworkError en) {
                callback.onResult(en.code, en.message, null);
            }
        });
    }
}
