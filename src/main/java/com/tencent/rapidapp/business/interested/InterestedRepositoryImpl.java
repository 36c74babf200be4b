/*
 * Network-backed repository for party "interest" data, shared as a single instance through Holder.
 * Its queries return LiveData objects kept in per-user memory caches and filled asynchronously
 * from responses to VoiceChat requests sent by sendPackage. The mutating calls (add or remove
 * interest, report read) return a fresh LiveData carrying an RspResult. On success they re-query
 * any cached lists so existing observers see the new state. Push notifications arrive through
 * onSessionChanged and refresh the same cached entries, and only entries that already exist are
 * refreshed.
 */
package com.tencent.rapidapp.business.interested;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.squareup.wire.Message;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.base.redpoint.RedPointBadgeManager;
import com.tencent.rapidapp.base.redpoint.RedPointEntity;
import com.tencent.rapidapp.business.push.PartyInterestPushReceiver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.AccountContext;
import app.cache.Cache;
import app.cache.CacheManager;
import app.ioc.ServiceLocator;
import app.log.Logger;

import seldavio.GroupID;

import sybevo.GetPartyInterestListReq;
import sybevo.GetPartyInterestListRsp;
import sybevo.GetPartyUnreadInterestReq;
import sybevo.GetPartyUnreadInterestRsp;
import sybevo.OpPartyInterestReq;
import sybevo.OpPartyInterestRsp;
import sybevo.PartyUserInterest;
import sybevo.ReportHasReadReq;
import sybevo.ReportHasReadRsp;

import cyvetro.CommonUserInfo;

public class InterestedRepositoryImpl implements InterestedRepository, PartyInterestPushReceiver.SessionListener {
    private static final String TAG = "InterestedRepository";

    @Override
    public LiveData<List<PartyUserInterest>> getInterestList(String partyId, final String uid) {
        Logger.debugRaw(TAG, "getInterestedState: partyId=" + partyId + ", uid=" + uid);
        // Passing true creates the cached LiveData when absent, so callers always get a non-null
        // object that is later filled by the request.
        return updateInterestState(partyId, uid, true);
    }

    @Override
    public LiveData<RspResult<PartyUserInterest>> sendInterest(String partyId, String uid) {
        return updateInterested(partyId, uid, OpPartyInterestReq.OpType.Add);
    }

    @Override
    public void onSessionChanged(@NonNull String partyId, @NonNull String uid) {
        // Both the party-wide list (key partyId) and the per-user list (key partyId_uid) are
        // refreshed, but only if something already cached them. A party never opened yields no
        // request.
        updateInterestState(partyId, null, false);
        updateInterestState(partyId, uid, false);
        updateNewInterestMe(partyId, false);
    }

    @Override
    public LiveData<RspResult<PartyUserInterest>> cancelInterest(String partyId, String uid) {
        return updateInterested(partyId, uid, OpPartyInterestReq.OpType.Del);
    }

    private InterestedRepositoryImpl() {
        // Registering in the constructor ties the singleton to the push receiver for the life of
        // the process, so pushes reach it as soon as Holder is first touched.
        PartyInterestPushReceiver.SingletonHolder.getInstance().addListener(this);
    }

    public static class Holder {
        public static final InterestedRepositoryImpl instance = new InterestedRepositoryImpl();
    }

    /**
     * Looks up or creates the LiveData for one list and always fires a new GetPartyInterestList
     * request for it. The cache is keyed by the logged-in uid, so users do not share entries. With
     * createLiveData false and no entry, it returns null and sends nothing.
     */
    private MutableLiveData updateInterestState(String partyId, String createOtherUid, boolean createLiveData) {
        final Cache cache = CacheManager.getInstance().getMemoryCache(new LoginModuleProvider().getLoginModule().getUid(), "InterestState", MutableLiveData.class);
        // For example, party "p1" with uid "u2" uses key "p1_u2", while a null uid uses just "p1"
        // and requests the party-wide list.
        final String key = partyId + (createOtherUid == null ? "" : ("_" + createOtherUid));
        MutableLiveData liveData = (MutableLiveData) cache.get(key);
        if (liveData == null && createLiveData) {
            liveData = new MutableLiveData();
            cache.put(key, liveData);
        }
        if (liveData == null) {
            return null;
        }
        final MutableLiveData target = liveData;

        final Message req = new GetPartyInterestListReq.Builder().partyId(partyId).uid(createOtherUid).build();
        Logger.infoRaw(TAG, "updateInterestState req=" + req + ", target=" + System.identityHashCode(target));
        sendPackage("VoiceChat.GetPartyInterestList", req.encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long i, String s, byte[] bytes) {
                try {
                    final GetPartyInterestListRsp rsp = GetPartyInterestListRsp.ADAPTER.decode(bytes);
                    Logger.debugRaw(TAG, "updateInterestState onSuccess: " + s + ", " + rsp);
                    // postValue is used because the callback may run off the main thread. The
                    // value is swapped only after a successful decode.
                    target.postValue(rsp.partyUserInterestList);
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.warnRaw(TAG, "updateInterestState decode error: " + e);
                }
            }

            @Override
            public void onError(long i, String s, RANetworkError raNetworkError) {
                // On a network error the LiveData keeps its previous value, so observers see no
                // change.
                Logger.warnRaw(TAG, "updateInterestState onError: " + raNetworkError);
            }
        });
        return liveData;
    }


    private IRANetworkLogic getNetworkLogic() {
        // A failed lookup throws IllegalStateException. Because sendPackage calls this
        // synchronously, every request method can throw it before any callback runs.
        IRACommunicationModule comm = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        if (comm == null) {
            Logger.errorRaw(TAG, "fail to get communicationService in clearRedPoint");
            throw new IllegalStateException("fail to get communicationService");
        }
        return comm.getNetworkLogic();
    }


    @Override
    public LiveData<List<CommonUserInfo>> getInterestedUsers(String partyId) {
        Logger.debugRaw(TAG, "getNewInterestedMe: key=" + partyId);
        return updateNewInterestMe(partyId, true);
    }

    /**
     * @return Map<type, count>, null for data not prepared
     */
    private LiveData<Map<String, Integer>> getInterestRedPointMap(boolean createIfNull) {
        // The red-point map is cached under the single key "all" within a per-uid cache, so every
        // party shares one entry.
        final String uid = AccountContext.getUid();
        final Cache cache = CacheManager.getInstance().getMemoryCache(uid, "interestRedPointAllParty", MutableLiveData.class);
        MutableLiveData liveData = (MutableLiveData) cache.get("all");
        if (liveData == null && createIfNull) {
            liveData = new MutableLiveData();
            cache.put("all", liveData);
        }
        if (liveData == null) {
            return null;
        }
        final MutableLiveData target = liveData;
        // Each red point of the PartyInteresting group becomes a type-to-count entry. A later
        // entry with the same type overwrites an earlier one, and a null list is forwarded as null
        // so observers can tell that data is not ready.
        RedPointBadgeManager.getInstance().getRedPoints(GroupID.PartyInteresting.name()).observeForever(list -> {
            if (list != null) {
                Map<String, Integer> result = new HashMap<>();
                for (RedPointEntity entity : list) {
                    result.put(entity.type, entity.count);
                }
                target.postValue(result);
            } else {
                target.postValue(null);
            }
        });
        return liveData;
    }

    private List<CommonUserInfo> buildTestUsers() {
        List<CommonUserInfo> result = new ArrayList<>();
        result.add(new CommonUserInfo.Builder().uid("10065").nickname("tester1").gender(1).avator("https://avatar.example/65c094511a884dba9260fbb8ccf1").build());
        result.add(new CommonUserInfo.Builder().uid("10088").nickname("tester2😉😉😉").gender(1).avator("https://avatar.example/45f96df8d6634c9e81af8a10327a").build());
        result.add(new CommonUserInfo.Builder().uid("10091").nickname("tester3").gender(2).avator("https://avatar.example/b85682398e0c4b65b01a0d5add8e").build());
        return result;
    }

    /**
     * Same cache-then-request flow as updateInterestState, but keyed by partyId alone in the
     * NewInterestState cache and loading the unread users. When there is no entry and none is
     * created, it returns a new empty LiveData instead of null, so getInterestedUsers' contract
     * never needs a null check.
     */
    private MutableLiveData updateNewInterestMe(String partyId, boolean createLiveData) {
        final Cache cache = CacheManager.getInstance().getMemoryCache(new LoginModuleProvider().getLoginModule().getUid(), "NewInterestState", MutableLiveData.class);
        MutableLiveData liveData = (MutableLiveData) cache.get(partyId);
        if (liveData == null && createLiveData) {
            liveData = new MutableLiveData();
            cache.put(partyId, liveData);
        }
        if (liveData == null) {
            return new MutableLiveData();
        }
        final MutableLiveData target = liveData;

        final Message req = new GetPartyUnreadInterestReq.Builder().partyId(partyId).build();
        Logger.infoRaw(TAG, "updateNewInterestMe req=" + req);
        sendPackage("VoiceChat.GetPartyUnreadInterest", req.encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long i, String s, byte[] bytes) {
                try {
                    final GetPartyUnreadInterestRsp rsp = GetPartyUnreadInterestRsp.ADAPTER.decode(bytes);
                    Logger.debugRaw(TAG, "updateNewInterestMe onSuccess: " + s + ", " + rsp);
                    target.postValue(rsp.userInfoList);
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.warnRaw(TAG, "updateNewInterestMe decode error: " + e);
                }
            }

            @Override
            public void onError(long i, String s, RANetworkError raNetworkError) {
                Logger.warnRaw(TAG, "updateNewInterestMe onError: " + raNetworkError);
            }
        });
        return liveData;
    }

    @Override
    public LiveData<RspResult<ReportHasReadRsp>> reportHasRead(String partyId, List<String> uids) {
        final MutableLiveData<RspResult<ReportHasReadRsp>> result = new MutableLiveData<>();
        final Message req = new ReportHasReadReq.Builder().partyId(partyId).uidList(uids).build();
        Logger.infoRaw(TAG, "markNewInterestedRead req=" + req);
        sendPackage("VoiceChat.ReportHasRead", req.encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long i, String s, byte[] bytes) {
                try {
                    final ReportHasReadRsp rsp = ReportHasReadRsp.ADAPTER.decode(bytes);
                    Logger.debugRaw(TAG, "markNewInterestedRead onSuccess: " + s + ", " + rsp);
                    // After the server accepts the read report, the cached unread list is
                    // re-fetched so badges and lists drop the users just marked read.
                    updateNewInterestMe(partyId, false);
                    result.postValue(new RspResult<>(rsp));
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.warnRaw(TAG, "markNewInterestedRead decode error: " + e);
                    // A decode failure is reported as code -1 with no payload, separate from
                    // network errors, which carry the error's own code.
                    result.postValue(new RspResult<>(-1, null));
                }
            }

            @Override
            public void onError(long i, String s, RANetworkError raNetworkError) {
                Logger.warnRaw(TAG, "markNewInterestedRead onError: " + raNetworkError);
                result.postValue(new RspResult<>((int) raNetworkError.code, null));
            }
        });
        return result;
    }

    private LiveData<RspResult<PartyUserInterest>> updateInterested(String partyId, final String uid, OpPartyInterestReq.OpType type) {
        final MutableLiveData<RspResult<PartyUserInterest>> result = new MutableLiveData<>();
        final Message req = new OpPartyInterestReq.Builder().partyId(partyId).uid(uid).opType(type).build();
        Logger.infoRaw(TAG, "innerInterested req=" + req);
        sendPackage("VoiceChat.OpPartyInterest", req.encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long i, String s, byte[] bytes) {
                try {
                    final OpPartyInterestRsp rsp = OpPartyInterestRsp.ADAPTER.decode(bytes);
                    Logger.debugRaw(TAG, "innerInterested onSuccess: " + s + ", " + rsp);
                    // Both the party-wide and the per-user interest lists may have changed, so
                    // both cached entries are refreshed before the result is posted.
                    updateInterestState(partyId, null, false);
                    updateInterestState(partyId, uid, false);
                    result.postValue(new RspResult<>(rsp.partyUserInterest));
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.warnRaw(TAG, "innerInterested decode error: " + e);
                    // Unlike reportHasRead, the decode exception itself is passed along in the
                    // result.
                    result.postValue(new RspResult<>(-1, e));
                }
            }

            @Override
            public void onError(long i, String s, RANetworkError raNetworkError) {
                Logger.warnRaw(TAG, "innerInterested onError: " + raNetworkError);
                result.postValue(new RspResult<>((int) raNetworkError.code, null));
            }
        });
        return result;
    }

    private void sendPackage(String method, byte[] buffer, IRASendPackageCallback callback) {
        final int defaultTimeout = 5000;
        // Every request in this class goes through here with a fixed timeout of 5000 and its own
        // callback. Responses are decoded by each caller with the matching Wire adapter.
        getNetworkLogic().sendPackage(method, buffer, defaultTimeout, callback);
    }
}
