/*
 * Serves as the single shared entry point for friend-application network calls, delegating each
 * one to a FriendRequestApiService. It also keeps the friend-list paging sequence for each
 * logged-in account in SharedPreferences. getApplyFriendList sends the stored sequence and saves
 * the one the server returns before passing the response on. Reading or writing the sequence needs
 * an account from the login module; without one, IllegalStateException is thrown.
 */
package app.friendrequest.network;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.AnyThread;

import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.network.ResultCallback;

import welletor.ApplyData;
import welletor.BatchGetApplyDetailRsp;
import welletor.CheckFriendStatusRsp;
import welletor.DdlFriendRelationReq;
import welletor.DdlFriendRelationRsp;
import welletor.GetApplyFriendListRsp;

import java.util.List;

/**
 * 好友申请相关的网络客户端
 */
public class FriendRequestNetworkClient {

    private static final String TAG = "ra.fr.FriendRequestNetworkClient";

    /**
     * 存放账号uid对应的seq value
     */
    private static final String SEQ_PREFS_NAME = "SP_FRI_REQ_SEQ";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile FriendRequestNetworkClient instance = null;
    private FriendRequestApiService apiService;

    private FriendRequestNetworkClient() {
        this.apiService = new FriendRequestApiService();
    }

    public static FriendRequestNetworkClient getInstance() {
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (FriendRequestNetworkClient.class) {
                if (instance == null) {
                    instance = new FriendRequestNetworkClient();
                }
            }
        }
        return instance;
    }

    private String getCachedSequence() {
        String accountUid = getAccountUid();

        SharedPreferences sharedPreferences = AppGlobals.getAppContext()
                .getSharedPreferences(SEQ_PREFS_NAME, Context.MODE_PRIVATE);
        // Keyed by account uid, so switching accounts never reuses another account's sequence. An
        // account with nothing stored gets an empty string, not null.
        return sharedPreferences.getString(accountUid, "");
    }


    private String getAccountUid() {
        RAAccountInfo accountInfo = new LoginModuleProvider().getLoginModule().getAccountInfo();
        if (accountInfo == null) {
            // This is thrown synchronously to the caller, so getApplyFriendList fails before
            // sending anything when no account is found.
            throw new IllegalStateException("Account not found in local, check your login status");
        }
        return accountInfo.uid;
    }

    @AnyThread
    private void saveSequence(String sequence) {
        String accountUid = getAccountUid();

        SharedPreferences sharedPreferences = AppGlobals.getAppContext()
                .getSharedPreferences(SEQ_PREFS_NAME, Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getCachedSequence already sees the new value.
        sharedPreferences.edit().putString(accountUid, sequence).apply();
    }


    public void checkFriendStatus(String uid, ResultCallback<CheckFriendStatusRsp> callback) {
        apiService.checkFriendStatus(uid, callback);
    }

    public void getApplyFriendList(ResultCallback<GetApplyFriendListRsp> callback) {
        String cachedSequence = getCachedSequence();
        apiService.getApplyFriendList(cachedSequence, new ResultCallback<GetApplyFriendListRsp>() {
            @Override
            public void onSuccess(GetApplyFriendListRsp result) {
                //noinspection ConstantConditions
                saveSequence(result.sequence);
                // The sequence is saved before the caller is told, so any call the caller starts
                // from onSuccess sends the new sequence.
                callback.onSuccess(result);
            }

            @Override
            public void onError(RANetworkError error) {
                // Nothing is saved on error, so the next call resends the previous sequence.
                callback.onError(error);
            }
        });
    }

    public void fetchApplyDetails(List<String> uidList, ResultCallback<BatchGetApplyDetailRsp> callback) {
        apiService.fetchApplyDetails(uidList, callback);
    }


    public void applyFriend(String uid, ApplyData applyData, ResultCallback<DdlFriendRelationRsp> callback) {
        // applyFriend and passFriend share the same relation request; only the op type and whether
        // apply data is attached differ.
        apiService.ddlFriendRelation(DdlFriendRelationReq.OpType.OpApply, applyData, uid, callback);
    }

    public void passFriend(String uid, ResultCallback<DdlFriendRelationRsp> callback) {
        apiService.ddlFriendRelation(DdlFriendRelationReq.OpType.OpPass, null, uid, callback);
    }

}
