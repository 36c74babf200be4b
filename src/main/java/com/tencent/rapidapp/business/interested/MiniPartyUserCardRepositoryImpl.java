/*
 * Fetches a party member's mini profile card for the signed-in account, serving a memory-cached
 * copy first and then the network result. getMiniProfileCard returns a LiveData at once. A cache
 * hit posts immediately, and the request callback later posts the decoded response, a decode
 * failure or the network error code. sendRequest and getNetworkLogic send the encoded request
 * through the communication module looked up in ServiceLocator.
 */
package com.tencent.rapidapp.business.interested;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import java.io.IOException;

import app.account.AccountContext;
import app.cache.Cache;
import app.cache.CacheManager;
import app.ioc.ServiceLocator;
import app.log.Logger;

import sybevo.GetMiniProfileCardReq;
import sybevo.GetMiniProfileCardRsp;

public class MiniPartyUserCardRepositoryImpl implements MiniPartyUserCardRepository {

    private static final String TAG = "MiniPartyUserCard";

    @Override
    public LiveData<RspResult<GetMiniProfileCardRsp>> getMiniProfileCard(String partyId, String uid) {
        MutableLiveData<RspResult<GetMiniProfileCardRsp>> result = new MutableLiveData<>();

        String selfUid = AccountContext.getUid();
        // The memory cache is partitioned by the signed-in uid and this class's TAG, and keyed by
        // partyId_uid; for example, party p1 and user u2 give key p1_u2.
        Cache<GetMiniProfileCardRsp> cache = CacheManager.getInstance().getMemoryCache(selfUid, TAG, GetMiniProfileCardRsp.class);
        GetMiniProfileCardRsp cached = cache.get(partyId + "_" + uid);
        if (cached != null) {
            // The cached value is posted before the request goes out, so observers may receive two
            // values, the cached one and the fresh one. If both posts happen before the main
            // thread runs, LiveData delivers only the later one.
            result.postValue(new RspResult<>(cached));
        }

        GetMiniProfileCardReq req = new GetMiniProfileCardReq.Builder()
                .partyId(partyId)
                .uid(uid)
                .build();
        Logger.info(TAG, "getMiniCard req=" + req);
        sendRequest("VoiceChat.GetMiniProfileCard", req.encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long traceId, String s, byte[] bytes) {
                try {
                    GetMiniProfileCardRsp rsp = GetMiniProfileCardRsp.ADAPTER.decode(bytes);
                    Logger.debug(TAG, "getMiniCard onSuccess: " + s + ", " + rsp);
                    // Only successfully decoded responses are written back to the cache.
                    cache.put(partyId + "_" + uid, rsp);
                    result.postValue(new RspResult<>(rsp));
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.warn(TAG, "getMiniCard decode error: " + e);
                    // A decode failure is reported as code -1 with no data, and the cache is left
                    // unchanged.
                    result.postValue(new RspResult<>(-1, null));
                }
            }

            @Override
            public void onError(long l, String s, RANetworkError raNetworkError) {
                Logger.warn(TAG, "getMiniCard onError: " + raNetworkError);
                // The network error code is narrowed to int for RspResult.
                result.postValue(new RspResult<>((int) raNetworkError.errorCode, null));
            }
        });

        return result;
    }

    private void sendRequest(String serviceName, byte[] req, IRASendPackageCallback callback) {
        // The timeout is 5 * 1000 = 5000 ms.
        getNetworkLogic().sendPackage(serviceName, req, 5 * 1000, callback);
    }

    private IRANetworkLogic getNetworkLogic() {
        IRACommunicationModule communicationService = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        if (communicationService == null) {
            Logger.error(TAG, "fail to get communicationService in clearRedPoint");
            // Thrown synchronously out of getMiniProfileCard when the module is absent, after any
            // cached value has already been posted.
            throw new IllegalStateException("fail to get communicationService");
        }
        return communicationService.getNetworkLogic();
    }

}
