/*
 * Wraps profile-related remote calls behind static methods that report back through a
 * ResponseCallback. Most methods look up the communication module through ServiceLocator, encode a
 * request with its ADAPTER, and send it under a fixed command name. Decoded replies go to deliver.
 * Network errors go to onResult with the error's code and message, and decode IOExceptions are
 * logged and go to onResult with -1 and null data. getProfile builds on getProfileInfoList, and
 * canHideUser answers from config without sending anything. No state is kept between calls.
 */
package com.tencent.melonteam.framework.customprofileinfo.model.network;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.idl.config.IConfigModule;

import app.ioc.ServiceLocator;
import app.log.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import midedex.GetCharmValueReq;
import midedex.GetCharmValueRsp;

import cyvetro.DoOperationAccountReq;
import cyvetro.DoOperationAccountRsp;
import cyvetro.DoReportIllegalFaceIdUserReq;
import cyvetro.DoReportIllegalFaceIdUserRsp;
import cyvetro.GetFaceIdSignReq;
import cyvetro.GetFaceIdSignRsp;
import cyvetro.GetProfileInfoListReq;
import cyvetro.GetProfileInfoListRsp;
import cyvetro.GetProfileInfoReq;
import cyvetro.GetProfileInfoRsp;
import cyvetro.ModifyProfileInfoReq;
import cyvetro.Operation;
import cyvetro.ProfileInfo;
import cyvetro.QueryCoverReviewStatusReq;
import cyvetro.QueryCoverReviewStatusRsp;

public class ProfileRequestRemote {
    /**
     * Command names handed to sendPackage together with the encoded request of the matching type.
     */
    private static final String answerSoulQaCmd = "VoiceChat.AnswerSoulQA";
    private static final String charmValueCmd = "VoiceChat.GetCharmValue";
    private static final String faceIdSignCmd = "VoiceChat.GetFaceIdSign";
    private static final String logTag = "ProfileRequestRemote";
    private static final String modifyProfileInfoCmd = "VoiceChat.ModifyProfileInfo";
    private static final String operationAccountCmd = "VoiceChat.DoOperationAccount";
    private static final String profileInfoCmd = "VoiceChat.GetProfileInfo";
    private static final String profileInfoListCmd = "VoiceChat.GetProfileInfoList";
    private static final String queryCoverReviewStatusCmd = "VoiceChat.QueryCoverReviewStatus";
    private static final String reportIllegalFaceIdUserCmd = "VoiceChat.DoReportIllegalFaceIdUser";
    private static final String soulQaAnswerCmd = "VoiceChat.GetSoulQAAnswer";
    private static final String soulQaAnsweredListCmd = "VoiceChat.GetSoulQAAnsweredList";
    private static final String soulQaListCmd = "VoiceChat.GetSoulQAList";

    /**
     * Fetches one profile by reusing the list request with a single uid. getProfileInfoList
     * reports failures through onResult with a null list, so the override below turns any error
     * into an empty CustomProfileInfo(uid). The caller always receives a profile through deliver,
     * and the error code is dropped.
     */
    public static void getProfile(String uid, final ResponseCallback<CustomProfileInfo> callback) {
        getProfileInfoList(Collections.singletonList(uid), new ResponseCallback<List<CustomProfileInfo>>() {
            @Override
            public void onResult(long retCode, String errMsg, List<CustomProfileInfo> profileInfos) {
                // Fall back to an empty profile for the uid when nothing came back
                if (profileInfos == null || profileInfos.size() <= 0) {
                    callback.deliver(new CustomProfileInfo(uid));
                } else {
                    // Only the first entry is used; with one uid requested, any further entries in
                    // the reply are ignored.
                    callback.deliver(profileInfos.get(0));
                }
            }
        });
    }

    /**
     * An empty uidList sends nothing, and the callback is never called. A null uidList throws
     * NullPointerException on size(), unlike getCharmValue, which checks for null.
     */
    public static void getProfileInfoList(List<String> uidList, final ResponseCallback<List<CustomProfileInfo>> callback) {
        // The module is looked up on every call, and the cast requires the service registered
        // under that name to implement IRACommunicationModule.
        if (uidList.size() != 0) {
            ((IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule")).getNetworkLogic().sendPackage(profileInfoListCmd, GetProfileInfoListReq.ADAPTER.encode(new GetProfileInfoListReq(uidList)), 5000, new IRASendPackageCallback() {
                @Override
                public void onSuccess(long retCode, String errMsg, byte[] resp) {
                    try {
                        // Results keep the order of userInfoList, each copied into a new
                        // CustomProfileInfo. A decode IOException is logged, and the callback
                        // receives a null list.
                        List<ProfileInfo> profileInfoList = GetProfileInfoListRsp.ADAPTER.decode(resp).userInfoList;
                        List<CustomProfileInfo> list = new ArrayList<>(profileInfoList.size());
                        for (ProfileInfo profileInfo : profileInfoList) {
                            // Each wire ProfileInfo is converted through fromProfileInfo on a
                            // fresh instance, so no object is shared between list entries.
                            CustomProfileInfo customProfileInfo = new CustomProfileInfo();
                            customProfileInfo.fromProfileInfo(profileInfo);
                            list.add(customProfileInfo);
                        }
                        callback.deliver(list);
                    } catch (IOException e) {
                        // This log text is the same one getProfileInfo uses, so log lines alone do
                        // not tell the two requests apart.
                        Logger.debugRaw(ProfileRequestRemote.logTag, "CMD_GetCommonUserInfo exception: " + e.toString());
                        callback.onResult(-1, e.toString(), null);
                    }
                }

                @Override
                public void onError(long retCode, String errMsg, RANetworkError error) {
                    // The error object's code and message are reported, not the retCode and errMsg
                    // parameters.
                    callback.onResult(error.errorCode, error.errorMessage, null);
                }
            });
        }
    }

    /**
     * The request has no fields and the method takes no uid. A decode IOException is logged and
     * passed to the callback with null data.
     */
    public static void getProfileInfo(final ResponseCallback<CustomProfileInfo> callback) {
        ((IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule")).getNetworkLogic().sendPackage(profileInfoCmd, GetProfileInfoReq.ADAPTER.encode(new GetProfileInfoReq()), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long retCode, String errMsg, byte[] resp) {
                try {
                    GetProfileInfoRsp rsp = GetProfileInfoRsp.ADAPTER.decode(resp);
                    CustomProfileInfo profileInfo = new CustomProfileInfo();
                    // rsp.user is the single profile in the reply; it is converted into a new
                    // CustomProfileInfo before delivery.
                    profileInfo.fromProfileInfo(rsp.user);
                    callback.deliver(profileInfo);
                } catch (IOException e) {
                    Logger.debugRaw(ProfileRequestRemote.logTag, "CMD_GetCommonUserInfo exception: " + e.toString());
                    callback.onResult(-1, e.toString(), null);
                }
            }

            @Override
            public void onError(long retCode, String errMsg, RANetworkError error) {
                callback.onResult(error.errorCode, error.errorMessage, null);
            }
        });
    }

    /**
     * Unlike getCharmValue there is no empty-list check, so an empty list is still sent. Decode
     * failures are logged and passed to the callback with null data.
     */
    public static void reportIllegalFaceIdUser(List<String> needReportUidList, final ResponseCallback<DoReportIllegalFaceIdUserRsp> callback) {
        ((IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule")).getNetworkLogic().sendPackage(reportIllegalFaceIdUserCmd, DoReportIllegalFaceIdUserReq.ADAPTER.encode(new DoReportIllegalFaceIdUserReq(needReportUidList)), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long retCode, String errMsg, byte[] resp) {
                try {
                    // The decoded response is passed to the caller whole; no field is checked
                    // here.
                    callback.deliver(DoReportIllegalFaceIdUserRsp.ADAPTER.decode(resp));
                } catch (IOException e) {
                    // Decode failures are logged under CMD_ReportFaceidUser and reported with -1
                    // and the exception text.
                    Logger.debugRaw(ProfileRequestRemote.logTag, "CMD_ReportFaceidUser exception: " + e.toString());
                    callback.onResult(-1, e.toString(), null);
                }
            }

            @Override
            public void onError(long retCode, String errMsg, RANetworkError error) {
                callback.onResult(error.errorCode, error.errorMessage, null);
            }
        });
    }

    /**
     * optFields is sent alongside the whole profile built by toProfileInfo, so myProfile must not
     * be null. The reply body is never decoded: success delivers null, and there is no IOException
     * path.
     */
    public static void modifyProfileInfo(List<String> optFields, CustomProfileInfo myProfile, final ResponseCallback<Void> callback) {
        IRANetworkLogic networkLogic = ((IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule")).getNetworkLogic();
        networkLogic.sendPackage(modifyProfileInfoCmd, ModifyProfileInfoReq.ADAPTER.encode(new ModifyProfileInfoReq(optFields, myProfile.toProfileInfo())), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long retCode, String errMsg, byte[] resp) {
                callback.deliver(null);
            }

            @Override
            public void onError(long retCode, String errMsg, RANetworkError error) {
                // Failure is the only case where the caller sees a code; success carries no data
                // at all.
                callback.onResult(error.errorCode, error.errorMessage, null);
            }
        });
    }

    /**
     * The operation sent is always Operation.offShelf; only optionalFields varies between calls.
     * Decode failures are logged under CMD_OperationAccount and reported with -1.
     */
    public static void operationAccount(List<String> optionalFields, final ResponseCallback<DoOperationAccountRsp> callback) {
        ((IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule")).getNetworkLogic().sendPackage(operationAccountCmd, DoOperationAccountReq.ADAPTER.encode(new DoOperationAccountReq(optionalFields, Operation.offShelf)), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long retCode, String errMsg, byte[] resp) {
                try {
                    callback.deliver(DoOperationAccountRsp.ADAPTER.decode(resp));
                } catch (IOException e) {
                    Logger.debugRaw(ProfileRequestRemote.logTag, "CMD_OperationAccount exception: " + e.toString());
                    callback.onResult(-1, e.toString(), null);
                }
            }

            @Override
            public void onError(long retCode, String errMsg, RANetworkError error) {
                callback.onResult(error.errorCode, error.errorMessage, null);
            }
        });
    }

    public static void getCharmValue(List<String> uidList, final ResponseCallback<GetCharmValueRsp> callback) {
        // Null and empty lists are both rejected here. In either case nothing is sent and the
        // callback is never invoked, so a caller waiting on it gets no answer.
        if (uidList != null && uidList.size() != 0) {
            ((IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule")).getNetworkLogic().sendPackage(charmValueCmd, GetCharmValueReq.ADAPTER.encode(new GetCharmValueReq(uidList)), 5000, new IRASendPackageCallback() {
                @Override
                public void onSuccess(long retCode, String errMsg, byte[] resp) {
                    try {
                        // The decoded GetCharmValueRsp goes to the caller as is; reading values
                        // out of it is left to the caller.
                        callback.deliver(GetCharmValueRsp.ADAPTER.decode(resp));
                    } catch (IOException e) {
                        Logger.debugRaw(ProfileRequestRemote.logTag, "CMD_GetCharmValue exception: " + e.toString());
                        callback.onResult(-1, e.toString(), null);
                    }
                }

                @Override
                public void onError(long retCode, String errMsg, RANetworkError error) {
                    callback.onResult(error.errorCode, error.errorMessage, null);
                }
            });
        }
    }

    /**
     * The request carries no fields, and the decoded response is handed over whole.
     */
    public static void getFaceIdSign(final ResponseCallback<GetFaceIdSignRsp> callback) {
        ((IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule")).getNetworkLogic().sendPackage(faceIdSignCmd, GetFaceIdSignReq.ADAPTER.encode(new GetFaceIdSignReq()), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long retCode, String errMsg, byte[] resp) {
                try {
                    callback.deliver(GetFaceIdSignRsp.ADAPTER.decode(resp));
                } catch (IOException e) {
                    Logger.debugRaw(ProfileRequestRemote.logTag, "CMD_GetFaceIdSign exception: " + e.toString());
                    callback.onResult(-1, e.toString(), null);
                }
            }

            @Override
            public void onError(long retCode, String errMsg, RANetworkError error) {
                callback.onResult(error.errorCode, error.errorMessage, null);
            }
        });
    }

    /**
     * type and aco are placed in the request exactly as given, with no checks on either.
     */
    public static void queryCoverReviewStatus(QueryCoverReviewStatusReq.ReviewType type, String aco, final ResponseCallback<QueryCoverReviewStatusRsp> callback) {
        ((IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule")).getNetworkLogic().sendPackage(queryCoverReviewStatusCmd, QueryCoverReviewStatusReq.ADAPTER.encode(new QueryCoverReviewStatusReq(type, aco)), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long retCode, String errMsg, byte[] resp) {
                try {
                    callback.deliver(QueryCoverReviewStatusRsp.ADAPTER.decode(resp));
                } catch (IOException e) {
                    // Decode failures are logged under CMD_QueryCoverStatus and reported with -1
                    // and the exception text.
                    Logger.debugRaw(ProfileRequestRemote.logTag, "CMD_QueryCoverStatus exception: " + e.toString());
                    callback.onResult(-1, e.toString(), null);
                }
            }

            @Override
            public void onError(long retCode, String errMsg, RANetworkError error) {
                callback.onResult(error.errorCode, error.errorMessage, null);
            }
        });
    }

    /**
     * Answers synchronously from config, with no network call.
     */
    public static void canHideUser(final ResponseCallback<Boolean> callback) {
        // getInt reads group Setting, key CanHideUser, with 0 as the default. Only a value of
        // exactly 1 delivers true, so 0, 2 or any other value delivers false.
        if (((IConfigModule) ServiceLocator.lookup("IConfigModule")).getInt("Setting", "CanHideUser", 0) == 1) {
            callback.deliver(true);
        } else {
            callback.deliver(false);
        }
    }
}
