/*
 * Fetches and updates user profiles over the network and delivers the replies through
 * ResultCallback as UserEntity objects. Each method looks up IRACommunicationModule from
 * ServiceLocator per call and sends a Wire-encoded request with a command string and the same 5000
 * argument. getUserInfoList chains two requests: after the profile list decodes, it asks
 * getSuperLikeRelation about the same ids and merges the counts into each entity before reporting.
 * getUserInfo reuses that chain for one uid. Network errors arrive as the error's code and message
 * with null data. Decode failures are reported as onSuccess(null), so here code 0 with null data
 * can also mean failure.
 */
package com.tencent.melonteam.framework.userframework.model.network;

import com.squareup.wire.internal.Internal;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pelsaria.GetSuperLikeRelationReq;
import pelsaria.GetSuperLikeRelationRsp;

import cyvetro.CommonUserInfo;
import cyvetro.GetUserInfoListReq;
import cyvetro.GetUserInfoListRsp;
import cyvetro.GetUserInfoReq;
import cyvetro.GetUserInfoRsp;
import cyvetro.GetVipDiscountReq;
import cyvetro.GetVipDiscountRsp;
import cyvetro.ModifyUserInfoReq;

import app.ioc.ServiceLocator;
import app.log.Logger;

public class UserRequestRemote {
    private static final String TAG = "UserRequestRemote";

    /**
     * Command names passed as the first sendPackage argument, one for each request method.
     */
    public static final String CMD_GET_USER_INFO_LIST = "VoiceChat.GetUserInfoList";
    public static final String CMD_GET_USER_INFO = "VoiceChat.GetUserInfo";
    public static final String CMD_MODIFY_USER_INFO = "VoiceChat.ModifyUserInfo";
    public static final String CMD_GET_SUPER_LIKE_RELATION = "VoiceChat.GetSuperLikeRelation";
    public static final String CMD_GET_VIP_DISCOUNT = "VoiceChat.GetVipDiscount";

    /**
     * 获取个人信息
     */
    public static void getUserInfo(final String uid, final ResultCallback<UserEntity> callback) {
        // Wrapping the uid in a one-element list sends the single lookup through the batched
        // request and its super-like merge.
        List<String> uids = Collections.singletonList(uid);
        getUserInfoList(uids, new ResultCallback<List<UserEntity>>() {
            @Override
            public void onResult(long code, String msg, List<UserEntity> data) {
                // Only the first entity is forwarded. Null or empty data is forwarded as null
                // together with the code and message that were received.
                if (data != null && data.size() > 0) {
                    callback.onSuccess(data.get(0));
                } else {
                    callback.onResult(code, msg, null);
                }
            }
        });
    }

    /**
     * 获取自己的个人信息
     */
    public static void getSelfUserInfo(final ResultCallback<UserEntity> callback) {
        GetUserInfoReq req = new GetUserInfoReq();
        IRACommunicationModule comm = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        comm.getNetworkLogic().sendPackage(CMD_GET_USER_INFO, GetUserInfoReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long l, String s, byte[] bytes) {
                try {
                    GetUserInfoRsp rsp = GetUserInfoRsp.ADAPTER.decode(bytes);
                    // Only rsp.user is copied into the new entity through fromCommonUserInfo; no
                    // other field of the reply is used.
                    UserEntity user = new UserEntity();
                    user.fromCommonUserInfo(rsp.user);
                    callback.onSuccess(user);
                } catch (IOException e) {
                    // The failure reaches the caller as success with null data, and the log entry
                    // is written after the callback has run.
                    callback.onSuccess(null);
                    Logger.debugRaw(TAG, "CMD_GetCommonUserInfo exception: " + e.toString());
                }
            }

            @Override
            public void onError(long l, String s, RANetworkError en) {
                callback.onResult(en.code, en.message, null);
            }
        });
    }

    /**
     * A linear scan that returns the first relation whose slaveUid equals the given uid.
     * Internal.equals compares the two values null-safely. Null is returned when nothing matches
     * or the list is empty.
     */
    private static GetSuperLikeRelationRsp.Relation findRelation(List<GetSuperLikeRelationRsp.Relation> relationList, String slaveUid) {
        for (GetSuperLikeRelationRsp.Relation relation : relationList) {
            if (Internal.equals(relation.slaveUid, slaveUid)) {
                return relation;
            }
        }
        return null;
    }
    /**
     * 批量获取用户信息
     *
     * @param userIdList 用户信息对应的 userId 列表
     */
    public static void getUserInfoList(final List<String> userIdList, final ResultCallback<List<UserEntity>> callback) {
        // An empty list returns before any request is sent, and the callback is never invoked, so
        // a caller waiting on it gets no reply.
        if (userIdList.size() == 0) {
            // 没有信息需要更新
            return;
        }
        GetUserInfoListReq req = new GetUserInfoListReq(userIdList);
        IRACommunicationModule comm = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        comm.getNetworkLogic().sendPackage(CMD_GET_USER_INFO_LIST, GetUserInfoListReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long l, String s, byte[] bytes) {
                try {
                    GetUserInfoListRsp rsp = GetUserInfoListRsp.ADAPTER.decode(bytes);
                    // Held in a final local so the nested relation callback can read it after the
                    // second request completes.
                    final List<CommonUserInfo> userInfoList = rsp.userInfoList;
                    // The relation lookup uses the requested ids, not the ids the server returned.
                    // Its outcome never blocks the result, because onResult is overridden directly
                    // and runs the merge on success, on error and on decode failure alike.
                    getSuperLikeRelation(userIdList, new ResultCallback<GetSuperLikeRelationRsp>() {
                        @Override
                        public void onResult(long childCode, String childMessage, GetSuperLikeRelationRsp rsp2) {
                            // The result follows the server's userInfoList in order and size, not
                            // userIdList, and every returned info becomes an entity even when
                            // relation data is missing.
                            List<UserEntity> result = new ArrayList(userInfoList.size());
                            for (CommonUserInfo info : userInfoList) {
                                UserEntity entity = new UserEntity();
                                entity.fromCommonUserInfo(info);
                                result.add(entity);
                                // rsp2 is null when the relation request failed or did not decode,
                                // and each entity then keeps only what fromCommonUserInfo set.
                                if (rsp2 != null) {
                                    GetSuperLikeRelationRsp.Relation relation = findRelation(rsp2.relationList, info.uid);
                                    if (relation != null) {
                                        // Unset counts become 0. For example, a relation for uid b
                                        // with masterSuperLikeCount unset and slaveSuperLikeCount
                                        // 3 gives b's entity master 0 and slave 3, and a uid with
                                        // no matching relation keeps its counts untouched.
                                        entity.setMasterSuperLikeCount(relation.masterSuperLikeCount == null ? 0 : relation.masterSuperLikeCount);
                                        entity.setSlaveSuperLikeCount(relation.slaveSuperLikeCount == null ? 0 : relation.slaveSuperLikeCount);
                                    }
                                }
                            }
                            // childCode and childMessage are dropped; the merged list is reported
                            // as success whatever the relation request returned.
                            callback.onSuccess(result);
                        }
                    });
                } catch (Exception e) {
                    // The broad catch turns any exception from decoding, or from starting the
                    // second request, into onSuccess(null), so the caller sees code 0 with no
                    // list.
                    callback.onSuccess(null);
                    Logger.debugRaw(TAG, "CMD_GetCommonUserInfo exception: " + e.toString());
                }
            }

            @Override
            public void onError(long l, String s, RANetworkError en) {
                callback.onResult(en.code, en.message, null);
            }
        });
    }

    /**
     * Returns the raw relation reply for the ids. getUserInfoList treats both failure forms as "no
     * relation data": a decode failure arrives as onSuccess(null), and a network error arrives as
     * the error's code with null data.
     */
    public static void getSuperLikeRelation(final List<String> userIdList, final ResultCallback<GetSuperLikeRelationRsp> callback) {
        GetSuperLikeRelationReq req = new GetSuperLikeRelationReq(userIdList);
        IRACommunicationModule comm = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        comm.getNetworkLogic().sendPackage(CMD_GET_SUPER_LIKE_RELATION, GetSuperLikeRelationReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long l, String s, byte[] bytes) {
                try {
                    GetSuperLikeRelationRsp rsp = GetSuperLikeRelationRsp.ADAPTER.decode(bytes);
                    callback.onSuccess(rsp);
                } catch (IOException e) {
                    callback.onSuccess(null);
                    Logger.debugRaw(TAG, "CMD_GetCommonUserInfo exception: " + e.toString());
                }
            }

            @Override
            public void onError(long l, String s, RANetworkError en) {
                callback.onResult(en.code, en.message, null);
            }
        });
    }

    /**
     * Sends an empty GetVipDiscountReq and forwards the decoded reply; a decode failure is
     * delivered as onSuccess(null).
     */
    public static void getVipDiscount(final ResultCallback<GetVipDiscountRsp> callback) {
        IRACommunicationModule comm = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        comm.getNetworkLogic().sendPackage(CMD_GET_VIP_DISCOUNT, GetVipDiscountReq.ADAPTER.encode(new GetVipDiscountReq()), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long l, String s, byte[] bytes) {
                try {
                    GetVipDiscountRsp rsp = GetVipDiscountRsp.ADAPTER.decode(bytes);
                    callback.onSuccess(rsp);
                } catch (IOException e) {
                    callback.onSuccess(null);
                    Logger.debugRaw(TAG, "CMD_GetVipDiscount exception: " + e.toString());
                }
            }

            @Override
            public void onError(long l, String s, RANetworkError en) {
                callback.onResult(en.code, en.message, null);
            }
        });
    }

    /**
     * self must be non-null, because it is converted with toCommonUserInfo before anything is
     * sent. fields and msgSn go into the request unchanged, next to the constant 0.
     */
    public static void modifyUserInfo(List<String> fields, UserEntity self, String msgSn, final ResultCallback<Void> callback) {
        IRACommunicationModule comm = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        ModifyUserInfoReq req = new ModifyUserInfoReq(self.toCommonUserInfo(), fields, 0, msgSn);
        comm.getNetworkLogic().sendPackage(CMD_MODIFY_USER_INFO, ModifyUserInfoReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long l, String s, byte[] bytes) {
                // The reply bytes are not decoded; any successful delivery is reported as success
                // with null data.
                callback.onSuccess(null);
            }

            @Override
            public void onError(long l, String s, RANetworkError en) {
                callback.onResult(en.code, en.message, null);
            }
        });
    }

    // Other names that callers use for getSelfUserInfo and modifyUserInfo.
    public static void getCurrentUserInfo(ResultCallback<UserEntity> callback) {
        getSelfUserInfo(callback);
    }

    public static void updateUserInfo(List<String> fields, UserEntity self, String msgSn, ResultCallback<Void> callback) {
        modifyUserInfo(fields, self, msgSn, callback);
    }
}
