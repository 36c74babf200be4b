/*
 * Process-wide cache of the app's voice-chat configuration, republished as LiveData. initForUser
 * restores the user's last saved encoded config into configLiveData and then fetches from the
 * network, sending the saved digest. When the response is marked as modified, the new encoded
 * config and digest go to both ServerConfig and ConfigPrefs. A fresh ConfigHolder is then posted,
 * but only if the fetch was for the current user. The getters map configLiveData into per-field
 * LiveData. refresh refetches when the saved update time is more than an hour old, or when forced.
 */
package com.tencent.rapidapp.business.config;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import midemex.BannerConfig;
import midemex.GetAppConfigReq;
import midemex.GetAppConfigRsp;

import com.squareup.wire.Wire;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import java.io.IOException;

import app.log.Logger;
import app.ioc.ServiceLocator;

import okio.ByteString;
import lannovo.MeetConfig;
import lannovo.PriceConfig;
import lannovo.VoiceChatConfig;

public class ConfigRepository {
    private static final String TAG = "ConfigRepository";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ConfigRepository instance;
    private MutableLiveData<ConfigHolder> configLiveData = new MutableLiveData<>();
    /**
     * The user whose config is published. After clearUserId it is null, and fetchConfig then logs
     * an error and returns without sending.
     */
    private String userId;

    public static ConfigRepository getInstance() {
        if (instance == null) {
            synchronized (ConfigRepository.class) {
                if (instance == null) {
                    instance = new ConfigRepository();
                }
            }
        }
        return instance;
    }

    public LiveData<ConfigHolder> getConfigLiveData() {
        return configLiveData;
    }

    public void clearUserId() {
        userId = null;
    }

    private void fetchConfig(String uid) {
        if (TextUtils.isEmpty(uid)) {
            Logger.errorRaw(TAG, "fetch uid is null");
            return;
        }
        GetAppConfigReq req;
        // The saved digest is stored as base64 and decoded back to bytes for the request. With no
        // saved digest, the request carries none.
        if (ConfigPrefs.getMd5(uid) != null) {
            req = new GetAppConfigReq(ByteString.decodeBase64(ConfigPrefs.getMd5(uid)));
        } else {
            req = new GetAppConfigReq(null);
        }

        // The time is recorded before sending, so a fetch that fails still holds off an unforced
        // refresh for an hour.
        ConfigPrefs.saveUpdateTime(uid);
        ServerConfig.setLastUpdateTime(System.currentTimeMillis());
        ((IRACommunicationModule) ServiceLocator.getService("IRACommunicationModule"))
                .getNetworkLogic()
                .sendPackage("VoiceChat.GetAppConfig", req.encode(), 5000, new IRASendPackageCallback() {
                    @Override
                    public void onSuccess(long l, String s, byte[] bytes) {
                        Logger.debugRaw(TAG, "sendGetAppConfig success ");
                        try {
                            GetAppConfigRsp rsp = GetAppConfigRsp.ADAPTER.decode(bytes);
                            // An absent isModify counts as false. Nothing is saved or posted, and
                            // the config already cached stays in use.
                            if (Wire.get(rsp.isModify, false)) {
                                String encode = rsp.encodeInfo.base64();
                                String md5 = rsp.md5.base64();

                                ServerConfig.setEntity(encode);
                                ServerConfig.setMd5(md5);
                                // The encoded config and digest are stored before the
                                // VoiceChatConfig decode below. If that decode throws, both are
                                // already saved.
                                ConfigPrefs.saveEntity(uid, encode);
                                ConfigPrefs.saveMd5(uid, md5);

                                ConfigHolder holder = new ConfigHolder();
                                VoiceChatConfig config = VoiceChatConfig.ADAPTER.decode(rsp.encodeInfo);

                                holder.update(config);

                                Logger.debugRaw(TAG, config.toString());
                                // uid is the value captured when the request was sent. If the user
                                // has changed or been cleared since then, the result is saved but
                                // not published.
                                if (TextUtils.equals(uid, userId)) {
                                    configLiveData.postValue(holder);
                                }
                            }
                        } catch (IOException e) {
                            Logger.debug(TAG, "GetAppConfig exception: ", e.toString());
                        }
                    }

                    @Override
                    public void onError(long l, String s, RANetworkError RANetworkError) {
                        Logger.errorRaw(TAG, "Error " + s + " " + RANetworkError.code + ", msg: " + RANetworkError.message);
                    }
                });
    }

    public LiveData<BannerConfig> getMergedBanner() {
        MediatorLiveData<BannerConfig> mediator = new MediatorLiveData<>();

        UserRepository.getInstance().observeUserLocal(userId);

        // prefer the VIP banner, then the seen-stranger banner
        return Transformations.map(configLiveData, c -> {
            // With no config yet, or with neither banner set, observers get a banner built with
            // enable false instead of null.
            if (c == null) {
                return new BannerConfig.Builder().enable(false).build();
            }

            if (c.vipBanner != null) {
                return c.vipBanner;
            } else if (c.seenStrangerBanner != null) {
                return c.seenStrangerBanner;
            } else {
                return new BannerConfig.Builder().enable(false).build();
            }
        });
    }

    /**
     * This getter and getSeenStrangerBanner fall back to a disabled banner. The getters below emit
     * null instead, so their observers must handle null.
     */
    public LiveData<BannerConfig> getVipBanner() {
        return Transformations.map(configLiveData, c -> {
            if (c != null && c.vipBanner != null) {
                Logger.debug(TAG, "config update %s", c.vipBanner);
                return c.vipBanner;
            }

            return new BannerConfig.Builder().enable(false).build();
        });
    }

    public LiveData<BannerConfig> getSeenStrangerBanner() {
        return Transformations.map(configLiveData, c -> {
            if (c != null && c.seenStrangerBanner != null) {
                Logger.debug(TAG, "config update %s", c.seenStrangerBanner);
                return c.seenStrangerBanner;
            }
            return new BannerConfig.Builder().enable(false).build();
        });
    }

    public LiveData<BannerConfig> getCdViewBanner() {
        return Transformations.map(configLiveData, c -> {
            if (c != null && c.cdViewBanner != null) {
                return c.cdViewBanner;
            }
            return null;
        });
    }


    public LiveData<BannerConfig> getCdBanner() {
        return Transformations.map(configLiveData, c -> {
            if (c != null && c.cdBanner != null) {
                return c.cdBanner;
            }
            return null;
        });
    }

    public LiveData<BannerConfig> getActivityBanner() {
        return Transformations.map(configLiveData, c -> {
            if (c != null && c.activityBanner != null) {
                return c.activityBanner;
            }
            return null;
        });
    }

    public LiveData<BannerConfig> getHeartBeatBanner() {
        return Transformations.map(configLiveData, c -> {
            if (c != null && c.heartBeatBanner != null) {
                return c.heartBeatBanner;
            }
            return null;
        });
    }

    public LiveData<MeetConfig> getMeetConfig() {
        return Transformations.map(configLiveData, c -> {
            if (c !=null && c.meetConfig != null) {
                return c.meetConfig;
            }
            return null;
        });
    }

    public LiveData<PriceConfig> getHeartBeatPrice() {
        return Transformations.map(configLiveData, c -> {
            if (c !=null && c.heartBeatPrice != null) {
                return c.heartBeatPrice;
            }
            return null;
        });
    }

    /**
     * The cached config is posted first so observers get a value before the network answers. The
     * fetch below always runs afterwards.
     */
    public void initForUser(String userId) {
        this.userId = userId;
        String str = ConfigPrefs.getEntity(userId);
        if (!TextUtils.isEmpty(str)) {
            try {
                ByteString fields = ByteString.decodeBase64(str);
                // okio's decodeBase64 returns null for text that is not valid base64. The cached
                // entity then cannot be used, so the digest is dropped, and the next request sends
                // none.
                if (fields != null) {
                    VoiceChatConfig config = VoiceChatConfig.ADAPTER.decode(fields);

                    ConfigHolder holder = new ConfigHolder();
                    holder.update(config);

                    configLiveData.postValue(holder);

                } else {
                    ConfigPrefs.removeMd5(userId);
                    ServerConfig.bindEntity();
                }
            } catch (IOException e) {
                Logger.debug(TAG, "decode exception: ", e.toString());
                ConfigPrefs.removeMd5(userId);
                ServerConfig.bindEntity();
            }
        }
        // This sends even when a cached config was restored. The server decides through isModify
        // whether anything is new.
        fetchConfig(this.userId);
    }

    /**
     * When userId is null, the update-time key becomes the string "null" plus the suffix, and
     * fetchConfig then returns early on the null id.
     */
    public void refresh(boolean force) {
        Long updateTime = ConfigPrefs.getUpdateTime(userId);
        long diff = System.currentTimeMillis() - updateTime;
        // refetch when the last update is more than an hour old
        if (diff * 1.0 / 3.6E06 > 1.0 || force) {
            fetchConfig(this.userId);
        }
    }
}
