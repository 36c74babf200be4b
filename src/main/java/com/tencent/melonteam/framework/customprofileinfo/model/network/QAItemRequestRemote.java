/*
 * Sends four soul-QA requests over the communication module and reports each result through a
 * ResponseCallback. Every public method builds a request message, encodes it with its ADAPTER,
 * looks up IRACommunicationModule from ServiceLocator and sends the bytes under a command string
 * with a timeout value of 5000. On success the reply bytes are decoded and passed to deliver,
 * which reports code 0. A decode failure reports -1 with the exception text, and a network error
 * reports the error's own code and message, with a null response in both failure cases. The
 * methods share no state beyond the command constants, and calls need no particular order.
 */
package com.tencent.melonteam.framework.customprofileinfo.model.network;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import java.io.IOException;
import java.util.List;

import app.ioc.ServiceLocator;
import app.log.Logger;

import cyvetro.AnswerSoulQAReq;
import cyvetro.AnswerSoulQARsp;
import cyvetro.GetSoulQAAnswerReq;
import cyvetro.GetSoulQAAnswerRsp;
import cyvetro.GetSoulQAAnsweredListReq;
import cyvetro.GetSoulQAAnsweredListRsp;
import cyvetro.GetSoulQAListReq;
import cyvetro.GetSoulQAListRsp;

public class QAItemRequestRemote {
    private static final String TAG = "QAItemRequestRemote";

    public static void getSoulQAList(final ResponseCallback<GetSoulQAListRsp> callback) {
        GetSoulQAListReq req=new GetSoulQAListReq();

        // The module is looked up again on every call, so each request uses whatever the service
        // locator returns at that moment.
        IRACommunicationModule comm = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        IRANetworkLogic networkLogic = comm.getNetworkLogic();
        byte[] reqData = GetSoulQAListReq.ADAPTER.encode(req);
        networkLogic.sendPackage(CMD_GET_SOUL_QA_LIST, reqData, 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long serial, String msgType, byte[] rspData) {
                try {
                    // Decoding throws IOException on bytes that do not match the response message,
                    // and that path reports -1 instead of calling deliver.
                    GetSoulQAListRsp rspBody = GetSoulQAListRsp.ADAPTER.decode(rspData);

                    callback.deliver(rspBody);
                    return;
                } catch (IOException e) {
                    Logger.debugRaw(TAG, "CMD_GetSoulQAList exception: " + e.toString());
                    callback.onResult(-1, e.toString(), null);
                }
            }

            @Override
            public void onError(long serial, String msgType, RANetworkError error) {
                // Network failures pass through the module's errorCode and errorMessage unchanged,
                // while decode failures use -1, so the code tells the two kinds of failure apart.
                callback.onResult(error.errorCode, error.errorMessage, null);
            }
        });
    }

    /**
     * Command names that sendPackage routes on; each method pairs one of them with its own request
     * and response types.
     */
    private static final String CMD_GET_SOUL_QA_LIST = "VoiceChat.GetSoulQAList";
    private static final String CMD_GET_SOUL_QA_ANSWERED_LIST = "VoiceChat.GetSoulQAAnsweredList";
    private static final String CMD_ANSWER_SOUL_QA = "VoiceChat.AnswerSoulQA";
    private static final String CMD_GET_SOUL_QA_ANSWER = "VoiceChat.GetSoulQAAnswer";

    public static void getSoulQAAnsweredList(List<String> firmidList, final ResponseCallback<GetSoulQAAnsweredListRsp> callback) {
        // A null or empty id list returns before anything is sent, and the callback is not invoked
        // at all in this case.
        if(firmidList == null || firmidList.size() == 0){
            return;
        }
        // The id list goes into the request as given, with no filtering of duplicates or empty
        // ids.
        GetSoulQAAnsweredListReq req=new GetSoulQAAnsweredListReq(firmidList);

        IRACommunicationModule comm = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        IRANetworkLogic networkLogic = comm.getNetworkLogic();
        byte[] reqData = GetSoulQAAnsweredListReq.ADAPTER.encode(req);
        networkLogic.sendPackage(CMD_GET_SOUL_QA_ANSWERED_LIST, reqData, 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long serial, String msgType, byte[] rspData) {
                try {
                    GetSoulQAAnsweredListRsp rspBody = GetSoulQAAnsweredListRsp.ADAPTER.decode(rspData);

                    callback.deliver(rspBody);
                    return;
                } catch (IOException e) {
                    Logger.debugRaw(TAG, "CMD_GetSoulQAAnsweredList exception: " + e.toString());
                    callback.onResult(-1, e.toString(), null);
                }
            }

            @Override
            public void onError(long serial, String msgType, RANetworkError error) {
                callback.onResult(error.errorCode, error.errorMessage, null);
            }
        });
    }


    public static void answerSoulQA(int questionId, String answer, int option, final ResponseCallback<AnswerSoulQARsp> callback){
        // The question id, the answer text and the option are sent together in a single request.
        AnswerSoulQAReq req=new AnswerSoulQAReq(questionId,answer, option);

        IRACommunicationModule comm = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        IRANetworkLogic networkLogic = comm.getNetworkLogic();
        byte[] reqData = AnswerSoulQAReq.ADAPTER.encode(req);
        networkLogic.sendPackage(CMD_ANSWER_SOUL_QA, reqData, 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long serial, String msgType, byte[] rspData) {
                try {
                    AnswerSoulQARsp rspBody = AnswerSoulQARsp.ADAPTER.decode(rspData);

                    callback.deliver(rspBody);
                    return;
                } catch (IOException e) {
                    Logger.debugRaw(TAG, "CMD_AnswerSoulQAReq exception: " + e.toString());
                    callback.onResult(-1, e.toString(), null);
                }
            }

            @Override
            public void onError(long serial, String msgType, RANetworkError error) {
                callback.onResult(error.errorCode, error.errorMessage, null);
            }
        });
    }


    public static void getSoulQAAnswer(int questionId, final ResponseCallback<GetSoulQAAnswerRsp> callback){
        // Only the question id is sent; the answer comes back in GetSoulQAAnswerRsp.
        GetSoulQAAnswerReq req=new GetSoulQAAnswerReq(questionId);

        IRACommunicationModule comm = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        IRANetworkLogic networkLogic = comm.getNetworkLogic();
        byte[] reqData = GetSoulQAAnswerReq.ADAPTER.encode(req);
        networkLogic.sendPackage(CMD_GET_SOUL_QA_ANSWER, reqData, 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long serial, String msgType, byte[] rspData) {
                try {
                    GetSoulQAAnswerRsp rspBody = GetSoulQAAnswerRsp.ADAPTER.decode(rspData);

                    callback.deliver(rspBody);
                    return;
                } catch (IOException e) {
                    Logger.debugRaw(TAG, "CMD_AnswerSoulQAReq exception: " + e.toString());
                    callback.onResult(-1, e.toString(), null);
                }
            }

            @Override
            public void onError(long serial, String msgType, RANetworkError error) {
                callback.onResult(error.errorCode, error.errorMessage, null);
            }
        });
    }
}
