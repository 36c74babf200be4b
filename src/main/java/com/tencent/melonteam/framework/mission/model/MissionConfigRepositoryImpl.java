/*
 * Serves the basic and group mission config lists as two LiveData streams, both filled from one
 * GetBasicMissionConfig response. Each observe call runs fireGetMissionConfig, which first tries a
 * per-user cached copy of the raw response bytes. It sends the network request only when that
 * entry is missing, older than one hour, or fails to decode. A successful network reply posts both
 * lists and stores its bytes with the current time, so later calls within the hour decode locally.
 * The two LiveData fields are shared by every caller of this instance, so repeated calls post to
 * the same objects.
 */
package com.tencent.melonteam.framework.mission.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cache.Cache;
import app.cache.CacheEntry;
import app.cache.CacheManager;
import app.mission.MissionConfigSource;
import app.log.Logger;
import app.ioc.ServiceLocator;

import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import midedex.GetBasicMissionConfigReq;
import midedex.GetBasicMissionConfigRsp;
import midedex.MissionConfig;

class MissionConfigRepositoryImpl implements MissionConfigSource {

    private static final String TAG = "MissionConfigRepository";

    /**
     * Both fields stay null until the first successful decode, and fireGetMissionConfig checks
     * them for null to decide whether a fresh cache hit still needs decoding.
     */
    private  MutableLiveData<List<MissionConfig>> basicConfigLiveData = new MutableLiveData<>();
    private  MutableLiveData<List<MissionConfig>> groupConfigLiveData= new MutableLiveData<>();

    private static final String GET_BASIC_MISSION_CONFIG_COMMAND = "VoiceChat.GetBasicMissionConfig";

    /**
     * One entry under this key holds the whole encoded response, which covers both the basic and
     * the group lists.
     */
    private static final String CACHE_KEY_GET_BASIC_MISSION_CONFIG = "GetBasicMissionConfig";
    // Cached config is considered fresh for one hour
    private static final long CACHE_TIME_TO_LIVE = 60 * 60 * 1000;

    /**
     * Each entry holds the encoded response bytes and the time they were stored, which the
     * freshness check compares against.
     */
    private Cache<CacheEntry<byte[]>> cache;

    /**
     * The cache is scoped to the uid the login module reports at construction, so this instance
     * keeps using that uid's cache for its whole lifetime.
     */
    MissionConfigRepositoryImpl(){
        LoginModuleProvider loginModuleProvider = new LoginModuleProvider();
        cache = CacheManager.getInstance().getVersionFileCache(loginModuleProvider.getLoginModule().getUid(), "mission_config");
    }

    /**
     * Both observe methods trigger the same fetch, which posts to both streams; this one hands
     * back the group stream.
     */
    @Override
    public LiveData<List<MissionConfig>> observeGroupMissionConfigs(){
        fireGetMissionConfig();
        return groupConfigLiveData;
    }

    @Override
    public LiveData<List<MissionConfig>> observeMissionConfigs(){
        fireGetMissionConfig();
        return basicConfigLiveData;
    }


    /**
     * Prefers a fresh, decodable cache entry and otherwise falls through to the network request;
     * every path posts the two lists together or posts nothing.
     */
    private void fireGetMissionConfig() {
        GetBasicMissionConfigReq req = new GetBasicMissionConfigReq.Builder().isFriend(false).build();
        CacheEntry<byte[]> cacheEntry = cache.get(CACHE_KEY_GET_BASIC_MISSION_CONFIG);
        long now = System.currentTimeMillis();
        // Freshness check with the 3,600,000 ms TTL: an entry stored at 1,000,000 passes while now
        // is below 4,600,000, and at exactly 4,600,000 the strict comparison treats it as stale.
        if (cacheEntry != null && cacheEntry.timestamp > now - CACHE_TIME_TO_LIVE)
        {
            Logger.info(TAG, "fireGetMissionConfig: try local cache! current=" + now + ", cache=" + cacheEntry.timestamp);
            // If both streams already hold values, the fresh cache adds nothing, so the method
            // returns without re-posting; if only one holds a value, both are decoded and posted
            // again.
            if (basicConfigLiveData.getValue() != null && groupConfigLiveData.getValue() != null) {
                return;
            }
            try {
                GetBasicMissionConfigRsp rsp = GetBasicMissionConfigRsp.ADAPTER.decode(cacheEntry.data);
                Logger.info(TAG, "fireGetMissionConfig use local cache success ! rsp = " + rsp);
                basicConfigLiveData.postValue(Collections.unmodifiableList(rsp.basicConfigList));
                groupConfigLiveData.postValue(Collections.unmodifiableList(rsp.groupConfigList));
                return;
            } catch (IOException e) {
                // delete cache
                cache.put(CACHE_KEY_GET_BASIC_MISSION_CONFIG, null);
                // After a decode failure, control leaves the if-block and continues to the network
                // request below.
                Logger.errorWithStackTrace(TAG, "fireGetMissionConfig use local cache failed !", e);
            }

        }
        // Reached when the cache is missing, stale or undecodable; only here is the request
        // actually encoded and sent.
        sendRequest(GET_BASIC_MISSION_CONFIG_COMMAND, req.encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqFlag, String cmd, byte[] buffer) {
                try {
                    GetBasicMissionConfigRsp rsp = GetBasicMissionConfigRsp.ADAPTER.decode(buffer);
                    Logger.error(TAG, "fireGetMissionConfig success " + rsp);
                    basicConfigLiveData.postValue(Collections.unmodifiableList(rsp.basicConfigList));
                    groupConfigLiveData.postValue(Collections.unmodifiableList(rsp.groupConfigList));

                    // The raw buffer is stored only after a successful decode, with the time of
                    // storing, so the one-hour window starts from this moment.
                    cache.put(CACHE_KEY_GET_BASIC_MISSION_CONFIG, new CacheEntry<>(buffer, System.currentTimeMillis()));
                    Logger.info(TAG, "fireGetMissionConfig store local cache success ! rsp = " + rsp);

                } catch (IOException e) {
                    // On a decode failure, nothing is posted or cached, and observers keep
                    // whatever values they already had.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(long reqFlag, String cmd, RANetworkError error) {
                // Nothing is posted on a network error, so the streams keep their earlier values,
                // or null if there were none.
                Logger.error(TAG, "fireGetMissionConfig failed " + error.toString());
            }
        });
    }

    private void sendRequest(String cmd, byte[] data, IRASendPackageCallback callback) {
        IRANetworkLogic networkLogic = getNetworkLogic();
        networkLogic.sendPackage(cmd, data, 5000, callback);
    }

    /**
     * Looks up the communication module on every call; if it is not registered, the
     * IllegalStateException propagates out to the observe method that started the fetch.
     */
    private IRANetworkLogic getNetworkLogic() {
        IRACommunicationModule communicationService = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        if (communicationService == null) {
            Logger.error(TAG, "fail to get communicationService in clearRedPoint");
            throw new IllegalStateException("fail to get communicationService");
        }

        return communicationService.getNetworkLogic();
    }
}
