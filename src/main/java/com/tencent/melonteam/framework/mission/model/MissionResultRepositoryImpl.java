/*
 * Handles mission results in three ways: submitting a result, loading results, and judging a
 * submission. Submitting builds a MissionResultMessage, inserts it into the session's
 * conversation, and then hands it to updateAndSubmitMissionResult. That method first calls
 * fetchDisplayName when the message has no contentUrl, and then sends SubmitMissionResult. Each
 * stage sets uploadState on the message and calls updateLocalMissionItem, and the public submit
 * path also posts an Outcome on the default EventBus. Loaded results live in a per-user memory
 * cache of LiveData keyed by "missionId_uid". Judging sends JudgeSubmit, then adjusts the cached
 * appreciate count and reloads that cached entry.
 */
package com.tencent.melonteam.framework.mission.model;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.AccountContext;
import app.cache.Cache;
import app.cache.CacheManager;
import app.im.Callback;
import app.im.ChatSession;
import app.im.Conversation;
import app.mission.MissionResultService;
import app.log.Logger;
import app.ioc.ServiceLocator;
import app.util.SexLimitMapper;

import com.tencent.melonteam.framework.chat.model.ChatService;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.framework.mission.msg.MissionResultElem;
import com.tencent.melonteam.framework.mission.msg.MissionResultMessage;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import im.IMMissionCommon;
import im.IMMissionResultElem;
import im.IMMissionResultElemExt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import midedex.GetMissionResultReq;
import midedex.GetMissionResultRsp;
import midedex.JudgeSubmitReq;
import midedex.MissionResult;
import midedex.MissionType;
import midedex.SubmitMissionResultReq;
import midedex.SubmitMissionResultRsp;
import midedex.SubmitType;

import org.greenrobot.eventbus.EventBus;

class MissionResultRepositoryImpl implements MissionResultService {

    public  static final String TAG = "mission.MissionResultRepositoryImpl";

    public static final String JUDGE_SUBMIT_COMMAND = "VoiceChat.JudgeSubmit";
    public static final int ERROR_CODE = -13110;

    private final static String SUBMIT_RESULT_COMMAND = "VoiceChat.SubmitMissionResult";

    /**
     * Sends the final submit request built from the message's element. On success it marks
     * UPLOAD_SUCCESS before refreshing the local item and notifying the callback. A decode failure
     * reports -1 but leaves uploadState unchanged.
     */
    private void submitMissionResult(MissionResultMessage message, MissionResultCallback<SubmitMissionResultRsp> callback){
        ArrayList<String> contentUrls = new ArrayList<>();
        contentUrls.add(message.elem.contentUrl);
        // message.elem.missionResultElem, its missionCommon and its mission_ext are all
        // dereferenced, so they must be set before this call; the content list always has exactly
        // one URL.
        SubmitMissionResultReq req = new SubmitMissionResultReq.Builder()
                .missionId(message.elem.missionResultElem.missionCommon.mission_id)
                .submitNO(message.elem.submitNo)
                .submitType(message.elem.submitType)
                .contentUrls(contentUrls)
                .clientKey(message.getTitle())
                .coverUrl(message.elem.thumbUrl)
                .voiceDuration(message.elem.missionResultElem.mission_ext.voice_duration)
                .build();

        sendRequest(SUBMIT_RESULT_COMMAND, req.encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqFlag, String cmd, byte[] buffer) {
                Logger.info(TAG, "submitMissionResultReq success");
                try {
                    SubmitMissionResultRsp rsp = SubmitMissionResultRsp.ADAPTER.decode(buffer);
                    // The state is set before updateLocalMissionItem so that the local refresh
                    // sees the final state.
                    message.uploadState = IMMessage.UploadState.UPLOAD_SUCCESS;
                    updateLocalMissionItem(message, null);
                    if (callback != null) {
                        callback.onSuccess(rsp);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.warn(TAG, e.toString());
                    if (callback != null) {
                        callback.onFailed(-1, "response parse error");
                    }
                }
            }

            @Override
            public void onError(long reqFlag, String cmd, RANetworkError error) {
                Logger.warn(TAG, "submitMissionResultReq failed " + error.toString());
                // A network error marks the message UPLOAD_FAILED and refreshes it locally before
                // the caller is told.
                message.uploadState = IMMessage.UploadState.UPLOAD_FAILED;
                updateLocalMissionItem(message, null);
                if (callback != null) {
                    callback.onFailed((int)error.errorCode, error.errorMessage);
                }
            }
        });

    }
    /**
     * Chooses between two routes: with an empty contentUrl it runs fetchDisplayName first, a step
     * the logs call an upload, and submits only after that succeeds; otherwise it submits straight
     * away.
     */
    private void updateAndSubmitMissionResult(final MissionResultMessage message, final MissionResultCallback<SubmitMissionResultRsp> callback) {
        if (TextUtils.isEmpty(message.elem.contentUrl)){
            message.fetchDisplayName(new ChatSession.ResultCallback<String>() {
                                         @Override
                                         public void onProgress(int progress) {
                                             // Progress from the first step goes out through the
                                             // callback's onError method, with the progress value
                                             // as its argument.
                                             if (callback != null) {
                                                 callback.onError(progress);
                                             }

                                         }

                                         @Override
                                         public void onFailed(int code, String msg) {
                                             Logger.info(TAG, "updateAndSubmitMissionResult step1 upload failed " + code);
                                             // A failure in the first step marks the message
                                             // UPLOAD_FAILED and never sends the submit request;
                                             // the callback gets the step's code together with a
                                             // fixed message.
                                             message.uploadState = IMMessage.UploadState.UPLOAD_FAILED;
                                             updateLocalMissionItem(message, null);
                                             if (callback != null) {
                                                 callback.onFailed(code, "upload failed");
                                             }
                                         }

                                         @Override
                                         public void onSuccess(String s) {
                                             Logger.info(TAG, "updateAndSubmitMissionResult step1 upload success");
                                             // After this step, submitMissionResult reads
                                             // message.elem.contentUrl from the same message
                                             // object for the request.
                                             updateLocalMissionItem(message, null);
                                             submitMissionResult(message, callback);
                                         }
                                     }
            );
        }else {
            submitMissionResult(message, callback);
        }
    }


    /**
     * Changes the current user's appreciate entry in the cached result by diff, clamped at zero.
     * For example, prev 2 with diff -3 gives max(0, -1) = 0. The cache is looked up under
     * AccountContext's uid, while loadMissionResult uses the login module's uid; the two reach the
     * same entries only when those uids match.
     */
    private void updateAppreciateCount(String missionId, String uid, int diff){
        String currentUid = AccountContext.getCurrentUid();
        Cache<MutableLiveData> creatorCases = CacheManager.getInstance().
                getMemoryCache(currentUid, "MissionResult", MutableLiveData.class);

        MutableLiveData<GetMissionResultRsp> result = (MutableLiveData<GetMissionResultRsp>) creatorCases.get(missionId + "_" + uid);
        // Nothing to adjust when this mission and uid have no cached LiveData, or when it holds no
        // value yet.
        if (result == null || result.getValue() == null){
            return;
        }
        // update
        GetMissionResultRsp resultRsp = result.getValue();
        // Modified copies are built and a new response is posted, rather than changing the value
        // the LiveData holds; only the first MissionResult is touched, so the list must not be
        // empty.
        GetMissionResultRsp.Builder newRsp = resultRsp.newBuilder();
        MissionResult missionResult = resultRsp.missionResult.get(0);
        MissionResult.Builder newMissionResult = missionResult.newBuilder();
        // The stored count for the current uid goes through SexLimitMapper.toInt before diff is
        // added.
        int prev = SexLimitMapper.toInt(missionResult.appreciate.get(currentUid));
        newMissionResult.appreciate.put(currentUid, Math.max(0, prev + diff));
        newRsp.missionResult.set(0, newMissionResult.build());

        result.postValue(newRsp.build());
    }

    /**
     * Returns the cached LiveData for "missionId_uid", for example "m1_u2", creating and caching
     * one only when autoCreate is set. Without autoCreate and with no entry, it returns null and
     * sends nothing. Otherwise it always sends a new request and posts the result into that shared
     * LiveData.
     */
    public LiveData<GetMissionResultRsp> loadMissionResult(String missionId, String uid, boolean autoCreate){
        String userUid;
        Cache<MutableLiveData> creatorCases;

        LoginModuleProvider loginModuleProvider = new LoginModuleProvider();
        userUid = loginModuleProvider.getLoginModule().getUid();
        creatorCases = CacheManager.getInstance().getMemoryCache(userUid, "MissionResult", MutableLiveData.class);

        String key = missionId + "_" + uid;
        MutableLiveData<GetMissionResultRsp> result = (MutableLiveData<GetMissionResultRsp>) creatorCases.get(key);
        if (result == null && autoCreate) {
            result = new MutableLiveData<>();
            creatorCases.put(key, result);
        }
        if (result == null) {
            return null;
        }

        List<String> uids = new ArrayList<>();
        // A null uid sends an empty uid list, while the cache key becomes "missionId_null".
        if (uid != null) {
            uids.add(uid);
        }
        GetMissionResultReq request = new GetMissionResultReq.Builder()
                .missionID(missionId)
                .uid(uids)
                .build();
        // An effectively final copy is needed so the anonymous callback can capture it, because
        // result is reassigned above.
        final MutableLiveData<GetMissionResultRsp> liveData = result;
        sendRequest("VoiceChat.GetMissionResult", request.encode(),  new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqFlag, String cmd, byte[] buffer) {
                try {
                    GetMissionResultRsp rsp = GetMissionResultRsp.ADAPTER.decode(buffer);
                    liveData.postValue(rsp);
                    Logger.debug(TAG, "getMissionResult onSuccess: " + rsp);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.warn(TAG, "getMissionResult decode error: " + e);
                    liveData.postValue(null);
                }
            }

            @Override
            public void onError(long reqFlag, String cmd, RANetworkError error) {
                Logger.warn(TAG, "getMissionResult onError: " + error);
                // Network errors also post null into the shared LiveData, so observers must handle
                // a null value.
                liveData.postValue(null);
            }
        });
        return result;
    }

    /**
     * With autoCreate always true, this never returns null and always sends a request.
     */
    @Override
    public LiveData<GetMissionResultRsp> getMissionResult(String missionId, String uid) {
        return loadMissionResult(missionId, uid, true);
    }

    /**
     * Builds a local result message, inserts it into the session's conversation, and only after
     * insertion succeeds uploads and submits it. Caller notifications pass through reqCallback so
     * that a final outcome is also broadcast.
     */
    @Override
    public void submitMissionResult(MissionType missionType, String missionId, String session, String desc, int price, int number,
                                   SubmitType submitCondition, String localPath,String thumbnail, int voiceDuration, MissionResultCallback<SubmitMissionResultRsp> callback){
        Logger.debug(TAG,"start  updateAndSubmitMissionResult "+ missionId +" localfile:"+ localPath +" thumbnail:" + thumbnail);

        // Wraps the caller's callback: progress is only forwarded, while failure and success are
        // forwarded and also posted as an Outcome on the default EventBus, with code 0 and an
        // empty message for success.
        final MissionResultCallback<SubmitMissionResultRsp> reqCallback = new MissionResultCallback<SubmitMissionResultRsp>() {
            @Override
            public void onError(int progress) {
                if (callback != null) {
                    callback.onError(progress);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (callback != null) {
                    callback.onFailed(code, msg);
                }
                EventBus.getDefault().post(new Outcome(code,msg, null));
            }

            @Override
            public void onSuccess(SubmitMissionResultRsp o) {
                if (callback != null) {
                    callback.onSuccess(o);
                }
                EventBus.getDefault().post(new Outcome(0,"",o));
            }
        };
        MissionResultElem elem = new MissionResultElem();
        final MissionResultMessage message = new MissionResultMessage(elem);

        IMMissionCommon common =  new IMMissionCommon.Builder().mission_id(missionId)
                .missionType(missionType)
                .desc(desc)
                .price(price)
                .build();

        IMMissionResultElemExt imMissionResultElemExt = new IMMissionResultElemExt.Builder().voice_duration(voiceDuration).build();
        IMMissionResultElem imMissionResultElem = new IMMissionResultElem.Builder().missionCommon(common).mission_result_id("fake_mission_result").mission_ext(imMissionResultElemExt).build();

        message.elem.missionResultElem = imMissionResultElem;

        // The message starts as UPLOADING so that the copy inserted into the conversation shows
        // that state.
        message.uploadState = IMMessage.UploadState.UPLOADING;

        message.elem.localFilePath = localPath;
        // The number parameter becomes the submit number, and price and desc go only into the
        // common mission block.
        message.elem.submitNo = number;
        message.elem.submitType = submitCondition;
        message.elem.thumbLocalPath = thumbnail;

        // The message submitted afterwards is the one returned by the insert callback, not the
        // local object; if that message is not a MissionResultMessage, nothing is submitted and no
        // callback fires.
        insertLocalMissionItem(session, message, new Callback<IMMessage>() {
            @Override
            public void onSuccess(IMMessage iMessage) {

                Logger.debug(TAG, "insertLocalMissionResultSucc");

                if (iMessage instanceof MissionResultMessage) {
                    updateAndSubmitMissionResult((MissionResultMessage) iMessage, reqCallback);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                Logger.debug(TAG, "insertLocalMissionResultFailed " + code);
                reqCallback.onFailed(code, msg);
            }
        });
    }


    /**
     * Resubmits an existing message without inserting it again: it resets the message to
     * UPLOADING, refreshes it locally, and then reruns the upload and submit steps with the
     * caller's callback directly, so no EventBus Outcome is posted.
     */
    @Override
    public void handleMissionResult(final MissionResultMessage message, MissionResultCallback<SubmitMissionResultRsp> callback) {

        Logger.info(TAG, "start retrySendMissionMessage " + message.elem.missionResultElem.missionCommon.mission_id + " localfile:"+ message.elem.localFilePath);

        message.uploadState = IMMessage.UploadState.UPLOADING;
        updateLocalMissionItem(message, null);
        updateAndSubmitMissionResult(message, callback);
    }

    /**
     * Sends a JudgeSubmit request. Only on success with a non-null callback does it add score to
     * the cached appreciate count (score 1 raises the count by one) and reload that result. The
     * reload uses autoCreate false, so it happens only if the result is already cached.
     */
    @Override
    public void reportProgress(final String missionId, final String resultId, final String sessionId, final int score, final String submitUid, final Callback<Integer> callback){

        JudgeSubmitReq request = new JudgeSubmitReq.Builder()
                .missionId(missionId)
                .resultId(resultId)
                .sessionID(sessionId)
                .score(score)
                .submitUid(submitUid)
                .build();

        Logger.debug(TAG, String.format(Locale.getDefault(), "judgeMissionResult missionId:%s, resultId:%s, sessionId:%s, submitUid:%s， price:%d", missionId, resultId, sessionId, submitUid, score));

        sendRequest(JUDGE_SUBMIT_COMMAND, request.encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqFlag, String cmd, byte[] buffer) {
                Logger.debug(TAG, "judgeMissionResult success");
                if (callback != null) {
                    updateAppreciateCount(missionId, submitUid, score);
                    loadMissionResult(missionId, submitUid, false);
                    callback.onSuccess(score);
                }
            }

            @Override
            public void onError(long reqFlag, String cmd, RANetworkError error) {
                Logger.warn(TAG, "judgeMissionResult failed " + error.toString());
                if (callback != null) {
                    callback.onFailed((int)error.errorCode, error.errorMessage);
                }
            }
        });
    }

    /**
     * Resolved on every request; a missing module throws IllegalStateException synchronously to
     * whichever public method started the request.
     */
    private IRANetworkLogic getNetworkLogic() {
        IRACommunicationModule communicationService = (IRACommunicationModule)ServiceLocator.lookup("IRACommunicationModule");
        if (communicationService == null) {
            Logger.error(TAG, "fail to get communicationService in clearRedPoint");
            throw new IllegalStateException("fail to get communicationService");
        }

        return communicationService.getNetworkLogic();
    }

    private void sendRequest(String cmd, byte[] data, IRASendPackageCallback callback) {
        IRANetworkLogic networkLogic = getNetworkLogic();
        networkLogic.sendPackage(cmd, data, 5000, callback);
    }

    /**
     * Sets sid first, because updateLocalMissionItem later finds the conversation through
     * message.sid. It then sends the message into the conversation and passes the resulting
     * ChatSession, cast to IMMessage, to the callback.
     */
    private void insertLocalMissionItem(String sessionId, final MissionResultMessage message, final Callback<IMMessage> callback){
        message.sid = sessionId;

        Logger.debug(TAG, "start insertLocalMissionItem sessionId:" + sessionId + " message:" + message.toString());
        ChatService chatService = (ChatService) ServiceLocator.lookup("IChatService");
        chatService.getConversationManager().getConversation(sessionId, new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {

                conversation.sendMessage(message, new Callback<ChatSession>() {
                    @Override
                    public void onSuccess(ChatSession chatSession) {
                        Logger.info(TAG, "insertLocalMissionItem success");
                        // The cast assumes the ChatSession returned by sendMessage is an
                        // IMMessage; a different type throws ClassCastException here.
                        callback.onSuccess((IMMessage) chatSession);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        Logger.info(TAG, "insertLocalMissionItem " + code + " msg:" + msg);
                        callback.onFailed(code, msg);
                    }
                });
            }

            @Override
            public void onFailed(int code, String msg) {
                Logger.info(TAG, "insertLocalMissionItem " + code + " msg:" + msg);
                callback.onFailed(code, msg);
            }
        });
    }

    /**
     * Finds the conversation through message.sid and calls revokeMessage on it. Every call in this
     * class passes a null callback, so the outcomes are only logged.
     */
    private void updateLocalMissionItem(final MissionResultMessage message, final Callback<Void> callback) {
        Logger.debug(TAG, "start updateLocalMissionItem message:" + message.toString());
        ChatService chatService = (ChatService) ServiceLocator.lookup("IChatService");
        chatService.getConversationManager().getConversation(message.sid, new Callback<Conversation>() {
            @Override
            public void onSuccess(final Conversation conversation) {
                if (conversation == null) {
                    // A null conversation is routed into this same listener's onFailed, so it gets
                    // logged and forwarded like a lookup failure.
                    onFailed(-1, "conversation is null");
                    return;
                }

                conversation.revokeMessage(message, new Callback<ChatSession>() {
                    @Override
                    public void onSuccess(ChatSession chatSession) {
                        Logger.info(TAG, "updateLocalMissionItem success");
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        Logger.info(TAG, "updateLocalMissionItem " + code + " msg:" + msg);
                        if (callback != null) {
                            callback.onFailed(code, msg);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int i, String s) {
                Logger.info(TAG, "updateLocalMissionItem " + i + " msg:" + s);
                if (callback != null) {
                    callback.onFailed(i, s);
                }
            }
        }
        );
    }
}
