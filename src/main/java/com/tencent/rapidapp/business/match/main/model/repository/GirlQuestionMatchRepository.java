/*
 * Fetches and submits the answer to a question through the communication module's network logic,
 * encoding each request and decoding each response with the message type's ADAPTER. Callers get
 * the single shared instance from getInstance and call loadAnswer, which starts requestAnswer and
 * at once returns the one LiveData that every request writes to, so the value arrives later from
 * the network callback. Because that LiveData is shared, observers from an earlier loadAnswer also
 * receive the answers of later requests. submitAnswer sends an answer and only logs failures; it
 * never touches the LiveData.
 */
package com.tencent.rapidapp.business.match.main.model.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import java.io.IOException;

import app.account.db.BillAccountRepository;
import app.log.Logger;
import app.ioc.ServiceLocator;

import dorranix.GetQuestionAnswerReq;
import dorranix.GetQuestionAnswerRsp;
import dorranix.SetAnswerReq;
import dorranix.SetAnswerRsp;

/**
 * 问题答案数据提供类
 */
public class GirlQuestionMatchRepository {


    private static final String TAG = "ra.like.GirlQuestionMatchRepository";

    public final static String CMD_GET_QUESTION_ANSWER = "VoiceChat.GetQuestionAnswer";
    public final static String CMD_SET_ANSWER = "VoiceChat.SetAnswer";

    /**
     * Shared result holder that is never replaced, so every caller of loadAnswer observes the same
     * object.
     */
    private MutableLiveData<String> answerLiveData = new MutableLiveData<>();
    /**
     * volatile lets the double-checked lazy initialisation in getInstance hand a fully constructed
     * instance to other threads.
     */
    private static volatile GirlQuestionMatchRepository instance = null;

    private GirlQuestionMatchRepository() {}

    public LiveData<String> loadAnswer(int id) {
        requestAnswer(id);
        return answerLiveData;
    }

    @NonNull
    public static GirlQuestionMatchRepository getInstance() {
        // The outer null check skips locking once the instance exists; the inner check inside the
        // lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (BillAccountRepository.class) {
                if (instance == null) {
                    instance = new GirlQuestionMatchRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 获取问题答案请求
     */
    public void requestAnswer(int questionId){
        GetQuestionAnswerReq getQuestionAnswerReq = new GetQuestionAnswerReq(questionId);
        // The communication module is looked up again on every call rather than kept in a field.
        IRACommunicationModule communicationModule = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");

        communicationModule.getNetworkLogic().sendPackage(CMD_GET_QUESTION_ANSWER,
                GetQuestionAnswerReq.ADAPTER.encode(getQuestionAnswerReq), 5000,
                new IRASendPackageCallback() {
                    @Override
                    public void onSuccess(long l, String s, byte[] bytes) {
                        // A decode IOException is caught and only logged, so in that case no value
                        // is posted and observers keep whatever they last received.
                        try {
                            GetQuestionAnswerRsp getQuestionAnswerRsp = GetQuestionAnswerRsp.ADAPTER.decode(bytes);
                            //将获取到的数据请求结果传递给该LiveData的所有观察者
                            answerLiveData.postValue(getQuestionAnswerRsp.answer);
                            Logger.debugRaw(TAG, "CMD_GetQuestionAnswer result"+getQuestionAnswerRsp.answer);
                        }catch (IOException e){
                            e.printStackTrace();
                            Logger.debugRaw(TAG, "CMD_GetQuestionAnswer exception: " + e.toString());

                        }
                    }

                    @Override
                    public void onError(long l, String s, RANetworkError raNetworkError) {
                        // On a network error an empty string is posted, so observers still get a
                        // value for this request.
                        answerLiveData.postValue("");
                        Logger.debugRaw(TAG, "CMD_GetQuestionAnswer error: " + raNetworkError.toString());
                    }
                });
    }
    /**
     * 提交问题答案
     */
    public void submitAnswer(int questionId, String answer){
        SetAnswerReq setAnswerReq = new SetAnswerReq(questionId, answer);
        IRACommunicationModule communicationModule = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        communicationModule.getNetworkLogic().sendPackage(CMD_SET_ANSWER,
                SetAnswerReq.ADAPTER.encode(setAnswerReq), 5000,
                new IRASendPackageCallback() {
                    @Override
                    public void onSuccess(long l, String s, byte[] bytes) {
                        try {
                            // The decoded response is never read; decoding only turns a malformed
                            // body into a logged IOException.
                            SetAnswerRsp setAnswerRsp = SetAnswerRsp.ADAPTER.decode(bytes);
                        }catch (IOException e){
                            e.printStackTrace();
                            Logger.debugRaw(TAG, "CMD_GetQuestionAnswer exception: " + e.toString());

                        }
                    }

                    @Override
                    public void onError(long l, String s, RANetworkError raNetworkError) {
                        Logger.debugRaw(TAG, "CMD_GetQuestionAnswer error: " + raNetworkError.toString());
                    }
                });
    }
}
