/*
 * Keeps user profiles for the logged-in account, serving each uid as a LiveData held in an
 * in-memory LRU cache and backed by that account's database and by server requests. Login state
 * changes set or clear the current uid, and logout empties the cache so no holder from the
 * previous account is reused. Lookups go cache first, then database, then server. Observed uids
 * with no stored row are gathered and fetched in one delayed batch on a private handler thread,
 * while other database work is posted through DatabaseManager. observeForever observers are always
 * attached on the main thread, and calls from other threads are reposted there.
 */
package com.tencent.melonteam.framework.userframework.model.repository;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.ioc.ServiceLocator;
import app.log.Logger;

import com.tencent.melonteam.framework.userframework.DatabaseManager;
import com.tencent.melonteam.framework.userframework.IUserRepository;
import com.tencent.melonteam.framework.userframework.callback.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.db.AppDatabase;
import com.tencent.melonteam.framework.userframework.model.db.FriendEntity;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.db.UserVipInfo;
import com.tencent.melonteam.framework.userframework.model.network.UserRelationRequestRemote;
import com.tencent.melonteam.framework.userframework.model.network.UserRequestRemote;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALoginStateObserver;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginState;

import welletor.DdlFriendRelationRsp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import cyvetro.GetVipDiscountRsp;

public class UserRepository implements IUserRepository {

    private static final String TAG = "UserRepository";
    /**
     * This is an entry count, since LruCache counts each entry as one when sizeOf is not
     * overridden.
     */
    private static final int MAX_CACHE_SIZE = 1000;
    /**
     * It is volatile so that the double-checked lock in getInstance publishes a fully built
     * instance.
     */
    private static volatile UserRepository instance;
    /**
     * It runs only the delayed batch task posted by scheduleFetchUid, on its own thread.
     */
    private final Handler taskHandler;
    /**
     * These uids wait for the next batch fetch. Both callers and the task thread touch the set, so
     * it is read and written only under the UserRepository class lock.
     */
    private Set<String> pendingUids = new HashSet();
    /**
     * It is true while a batch task is posted, so at most one is pending at a time.
     */
    private AtomicBoolean fetchScheduled = new AtomicBoolean(false);
    /**
     * Current account uid. It picks which account's database every lookup uses,
     * RemoteUsersCallback reads it, and it is null after logout.
     */
    String uid;

    /**
     * One LiveData per uid, shared by all observers of that uid and filled by
     * observeUserWithRefresh.
     */
    LruCache<String, LiveData<UserEntity>> userCache = new LruCache<>(MAX_CACHE_SIZE);

    public static UserRepository getInstance() {
        if (instance == null) {
            synchronized (UserRepository.class) {
                if (instance == null) {
                    instance = new UserRepository();
                }
            }
        }
        return instance;
    }

    private UserRepository() {
        HandlerThread handlerThread = new HandlerThread("UserRepository_Task");
        handlerThread.start();
        taskHandler = new Handler(handlerThread.getLooper());
        IRACommunicationModule module = (IRACommunicationModule) ServiceLocator.getService("IRACommunicationModule");
        if (module != null) {
            IRALoginLogic loginLogic = module.getLoginLogic();
            // The observer receives the state as an int, so it is compared with the enum ordinals.
            loginLogic.addStateObserver(new IRALoginStateObserver() {
                @Override
                public void onLoginStateChanged(int index, int state) {
                    if (state == RALoginState.STATE_NO_LOGIN.ordinal()) {
                        Logger.infoRaw(TAG, "logout");
                        onLogout();
                    } else if (state == RALoginState.STATE_LOGIN_SUCCESS.ordinal()) {
                        RAAccountInfo accountInfo = loginLogic.getAccountInfo();
                        setUid(accountInfo.getUid());
                        Logger.infoRaw(TAG, "login success uid:" + accountInfo.uid);
                    }
                }
            });
            // This covers a login that finished before the observer was added, which would
            // otherwise leave uid unset until the next state change.
            if (loginLogic.getLoginState() == RALoginState.STATE_LOGIN_SUCCESS) {
                RAAccountInfo accountInfo = loginLogic.getAccountInfo();
                Logger.warnRaw("kestrel", "account :" + accountInfo);
                if (accountInfo != null) {
                    setUid(accountInfo.getUid());
                }
            }
        }
    }

    // The 200 consecutive uids starting at 10001.
    private List<String> buildUidRange() {
        ArrayList<String> uids = new ArrayList<>(200);
        for (int index = 0; index < 200; index++) {
            uids.add(String.valueOf(index + 10001));
        }
        return uids;
    }

    /**
     * Setting the same uid again returns early. A new uid calls getDatabase for that account, and
     * the returned database is not kept.
     */
    public void setUid(String uid) {
        if (uid.equals(this.uid)) {
            return;
        }
        this.uid = uid;
        AppDatabase.getDatabase(this.uid);
    }

    @MainThread
    public LiveData<Boolean> observeVip() {
        LiveData<UserEntity> userLiveData = observeUserLocal(uid);
        // Emits null, not false, when the user or its VIP info is missing, so observers can tell
        // unknown from non-VIP. The map runs only while the result is observed.
        return Transformations.map(userLiveData, user -> {
            if (user == null) {
                return null;
            }
            UserVipInfo vipInfo = user.getVipInfo();
            if (vipInfo == null) {
                return null;
            }
            return vipInfo.isVip;
        });
    }

    /**
     * Fetches one user from the server and stores it in the current account's database when it is
     * new or differs from the cached value. The callback gets the server result, which may be
     * null.
     */
    private void updateUserFromRemote(@NonNull String uid, ResultCallback<UserEntity> callback) {
        AppDatabase database = AppDatabase.getDatabase(this.uid);
        if (database == null) {
            Logger.error(TAG, "updateUserFromRemote db is null", uid);
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        com.tencent.melonteam.framework.userframework.model.network.ResultCallback<UserEntity> resultCallback = new com.tencent.melonteam.framework.userframework.model.network.ResultCallback<UserEntity>() {
            @Override
            public void onResult(long errorCode, String errorMsg, UserEntity result) {
                if (result != null) {
                    LiveData<UserEntity> user = userCache.get(result.getUid());
                    // Equal content is skipped, so an unchanged row is not rewritten.
                    if (user == null || !result.isContentEqual(user.getValue())) {
                        // The open check happens at response time; a closed database gets no
                        // write, but the callback still runs.
                        if (database.isOpen()) {
                            database.getUserDao().insertUser(result);
                            Logger.debug(TAG, "insert or update user");
                        }
                    }
                }
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        };
        // The current account's own profile uses a separate request from other users' profiles.
        if (TextUtils.equals(getCurrentUid(), uid)) {
            UserRequestRemote.getCurrentUserInfo(resultCallback);
        } else {
            UserRequestRemote.getUserInfo(uid, resultCallback);
        }
    }

    public void onLogout() {
        uid = null;
        // Emptying the cache makes later lookups rebuild holders from the next account's database.
        userCache.evictAll();
    }

    @Override
    public LiveData<UserEntity> observeUserLocal(String uid) {
        return observeUserWithRefresh(uid, false);
    }

    @Override
    public void refreshUser(String uid, ResultCallback<UserEntity> callback) {
        loadUserInfo(uid, false, callback);
    }

    @Override
    @Nullable
    public String getCurrentUid() {
        return uid;
    }

    @Override
    public void fetchUser(String uid, ResultCallback<UserEntity> callback) {
        loadUserInfo(uid, true, callback);
    }

    @Override
    public LiveData<UserEntity> observeUser(String uid) {
        return observeUserWithRefresh(uid, true);
    }

    @Override
    public List<LiveData<UserEntity>> observeUsers(List<String> uidList) {
        // Cached uids come first in input order, then the uncached ones. Example: [a, b, c] with
        // only b cached gives [b, a, c].
        List<LiveData<UserEntity>> result = new ArrayList<>(uidList.size());
        ArrayList<String> dbCheckedList = new ArrayList<>(uidList.size());
        for (String uid : uidList) {
            LiveData<UserEntity> entity = userCache.get(uid);
            if (entity != null) {
                result.add(entity);
            } else {
                dbCheckedList.add(uid);
            }
        }
        if (dbCheckedList.size() > 0) {
            for (String deUid : dbCheckedList) {
                // Uncached uids get a database-backed holder without forced refresh, and a missing
                // row then queues a batch fetch.
                LiveData<UserEntity> userItem = observeUserLocal(deUid);
                result.add(userItem);
            }
        }
        return result;
    }

    @Override
    public void saveUsers(List<UserEntity> entities) {
        for (UserEntity entity : entities) {
            // The database is looked up for each entity; when it is null, that entity is logged
            // and skipped.
            AppDatabase database = AppDatabase.getDatabase(uid);
            if (database == null) {
                Logger.error(TAG, "insertUsers uid = %d db is null", entity.getUid());
                continue;
            }
            database.getUserDao().insertUser(entity);
        }
    }

    // Collects uids for 600 ms and then requests them from the server in one batch.
    private void scheduleFetchUid(@NonNull String uid) {
        synchronized (UserRepository.class) {
            pendingUids.add(uid);
        }
        // Only the caller that flips false to true posts the task, and later uids join the pending
        // set. Example: uid A at 0 ms and uid B at 300 ms go out together in one request at about
        // 600 ms.
        if (fetchScheduled.compareAndSet(false, true)) {
            taskHandler.postDelayed(() -> {
                synchronized (UserRepository.class) {
                    if (!pendingUids.isEmpty()) {
                        Logger.infoRaw(TAG, "mToFetchUidSet size:" + pendingUids.size());
                        // The set is copied before the request, so the clear that follows does not
                        // change the list that was sent.
                        UserRequestRemote.getUserInfoList(new ArrayList<>(pendingUids),
                                new RemoteUsersCallback(this));
                    }
                    pendingUids.clear();
                    // The flag is reset under the same lock as clear, so a uid added afterwards
                    // schedules a new task.
                    fetchScheduled.set(false);
                }
            }, 600);
        }
    }

    @Override
    public void loadUsersLive(ResultCallback<List<LiveData<UserEntity>>> callBack) {
        // Friends already stored are reported first through BatchUsersCallback. Then the server
        // list is requested and reported again through FriendListCallback, so callBack can run
        // twice.
        DatabaseManager.getInstance().postIfEnabled(() -> {
            AppDatabase database = AppDatabase.getDatabase(uid);
            if (database == null) {
                Logger.error(TAG, "getMyFriends db is null");
                if (callBack != null) {
                    callBack.onResult(null);
                }
                return;
            }
            List<FriendEntity> friends = database.getUserDao().getAllFriends();
            if (friends.size() > 0) {
                List<String> uidList = new ArrayList<>(friends.size());
                for (FriendEntity item : friends) {
                    uidList.add(item.getUid());
                }
                getUserInfos(uidList, new BatchUsersCallback(this, callBack));
            }
            UserRelationRequestRemote.getFriendList(new FriendListCallback(this, database, callBack));
        });
    }

    @MainThread
    public boolean isCurrentUserVip() {
        // Reads the current value without waiting. On the first call for the account, the database
        // holder may not have loaded yet, so this returns false until it has; an empty uid also
        // gives false.
        LiveData<UserEntity> userLiveData = observeUserWithRefresh(uid, false);
        UserEntity user = userLiveData.getValue();
        return user != null && user.getVipInfo() != null && user.getVipInfo().isVip;
    }

    @Override
    public void getUserInfos(List<String> uidList, ResultCallback<List<UserEntity>> callback) {
        DatabaseManager.getInstance().postIfEnabled(() -> {
            getUserInfosIO(uidList, callback);
        });
    }

    /**
     * Resolves uids in three tiers: cached values, then one database query for the rest, then one
     * server request for uids the database lacks. The result list follows that tier order, not the
     * input order.
     */
    private void getUserInfosIO(@NonNull List<String> uidList, ResultCallback<List<UserEntity>> callback) {
        if (uidList == null) {
            callback.onResult(null);
            return;
        }
        ArrayList<String> dbCheckedList = new ArrayList<>(uidList.size());
        List<UserEntity> result = new ArrayList<>(uidList.size());
        for (String uid : uidList) {
            LiveData<UserEntity> entity = userCache.get(uid);
            // A cached holder whose value is still null counts as a miss and goes to the database.
            if (entity != null && entity.getValue() != null) {
                result.add(entity.getValue());
            } else {
                dbCheckedList.add(uid);
            }
        }
        if (dbCheckedList.size() == 0) {
            callback.onResult(result);
        } else {
            AppDatabase database = AppDatabase.getDatabase(this.uid);
            if (database == null) {
                Logger.error(TAG, "getUserInfosIO db is null");
                if (callback != null) {
                    callback.onResult(null);
                }
                return;
            }
            List<UserEntity> dbData = database.getUserDao().getUsersByUids(dbCheckedList);
            result.addAll(dbData);
            // Example: for [a, b, c] with a cached and only b in the database, c is requested and
            // the result is reported as [a, b, c].
            ArrayList<String> needRequestList = new ArrayList<>(dbCheckedList.size());
            for (String uid : dbCheckedList) {
                boolean hasCache = false;
                for (UserEntity userEntity : dbData) {
                    if (uid.equals(userEntity.getUid())) {
                        hasCache = true;
                        break;
                    }
                }
                if (!hasCache) {
                    needRequestList.add(uid);
                }
            }
            if (needRequestList.size() == 0) {
                callback.onResult(result);
            } else {
                UserRequestRemote.getUserInfoList(needRequestList, new com.tencent.melonteam.framework.userframework.model.network.ResultCallback<List<UserEntity>>() {
                    @Override
                    public void onResult(long errorCode, String errorMsg, List<UserEntity> body) {
                        // A non-zero error code reports null, even when some users were found in
                        // the cache or database.
                        if (errorCode == 0) {
                            result.addAll(body);
                            // Server rows are stored only while the database is open; the callback
                            // runs either way.
                            if (database.isOpen()) {
                                database.getUserDao().insertUsers(body);
                            }
                            if (callback != null) {
                                callback.onResult(result);
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(null);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void checkIsFriend(String uid, ResultCallback<Integer> callback) {
        // The callback is invoked only on a zero error code.
        UserRelationRequestRemote.checkIsFriend(uid, new com.tencent.melonteam.framework.userframework.model.network.ResultCallback<Integer>() {
            @Override
            public void onResult(long errorCode, String errorMsg, Integer rsp) {
                if (errorCode == 0) {
                    callback.onResult(rsp);
                }
            }
        });
    }

    @Override
    public void observeDefaultUsers(ResultCallback<List<LiveData<UserEntity>>> callback) {
        DatabaseManager.getInstance().postIfEnabled(() -> {
            // This runs on the database executor, and observeUserWithRefresh reposts its observer
            // work to the main thread.
            callback.onResult(observeUsers(buildUidRange()));
        });
    }

    @Override
    public void updateUsers(List<String> uidList, UserEntity userEntity, String updateField, com.tencent.melonteam.framework.userframework.model.network.ResultCallback<Void> callback) {
        UserRequestRemote.updateUserInfo(uidList, userEntity, updateField, new com.tencent.melonteam.framework.userframework.model.network.ResultCallback<Void>() {
            @Override
            public void onResult(long errorCode, String errorMsg, Void body) {
                // The callback hears the outcome first. On success, observeUser is called only for
                // its effect, a server refresh of the edited user, and its returned holder is
                // dropped.
                callback.onResult(errorCode, errorMsg, null);
                if (errorCode == 0) {
                    observeUser(userEntity.getUid());
                }
            }
        });
    }

    @Override
    public void fetchFriendRelation(String uid, com.tencent.melonteam.framework.userframework.model.network.ResultCallback<DdlFriendRelationRsp> callback) {
        UserRelationRequestRemote.getFriendRelation(uid, callback);
    }

    @Override
    public void fetchVipDiscount(com.tencent.melonteam.framework.userframework.model.network.ResultCallback<GetVipDiscountRsp> callback) {
        UserRequestRemote.getVipDiscount(callback);
    }

    @Override
    public LiveData<UserEntity> observeUserWithRefresh(@NonNull String uid, boolean withRefresh) {
        // An empty uid gets a fresh holder that is never cached and never filled.
        if (TextUtils.isEmpty(uid)) {
            Logger.warnRaw(TAG, "getUserInfo uid is empty");
            return new MutableLiveData<>();
        }
        LiveData<UserEntity> result = userCache.get(uid);
        if (result == null) {
            AppDatabase database = AppDatabase.getDatabase(this.uid);
            // A null database returns an uncached empty holder, so a later call tries again.
            if (database == null) {
                Logger.error(TAG, "getUserInfo LiveData db is null", uid);
                return new MutableLiveData<>();
            }
            result = database.getUserDao().observeUserByUid(uid);
            // The holder is cached right after its one-shot observer is attached, so later calls
            // reuse it instead of querying again.
            observeUserData(uid, withRefresh, result);
            userCache.put(uid, result);
        } else {
            // A cached holder is refreshed from the server when a refresh is asked for or when it
            // still has no value.
            if (withRefresh || result.getValue() == null) {
                updateUserFromRemote(uid, null);
            }
        }
        return result;
    }

    private void observeUserData(@NonNull String uid, boolean withRefresh, LiveData<UserEntity> result) {
        // observeForever must be called on the main thread, so other threads repost this same call
        // there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            result.observeForever(new Observer<UserEntity>() {
                @Override
                public void onChanged(@androidx.annotation.Nullable UserEntity user) {
                    // The observer removes itself on its first value, so it decides only once per
                    // holder. With refresh it fetches from the server right away; without refresh,
                    // only a missing row queues a batch fetch.
                    result.removeObserver(this);
                    if (withRefresh) {
                        updateUserFromRemote(uid, null);
                    } else {
                        if (user == null) {
                            scheduleFetchUid(uid);
                        }
                    }
                }
            });
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    observeUserData(uid, withRefresh, result);
                }
            });
        }
    }

    /**
     * Delivers one user to the callback. With isNeedUpdate, a cached or stored user is reported
     * first, then updateUserFromRemote reports the server result to the same callback, so
     * fetchUser can call it twice while refreshUser calls it once. Example: fetchUser on a cached
     * user gives the cached value now, then the server value or null later.
     */
    private void loadUserInfo(String uid, boolean isNeedUpdate, ResultCallback<UserEntity> callback) {
        if (TextUtils.isEmpty(uid)) {
            callback.onResult(null);
        } else {
            LiveData<UserEntity> entity = userCache.get(uid);
            if (entity != null && entity.getValue() != null) {
                callback.onResult(entity.getValue());
                Logger.debug(TAG, "user entity from cache");
                if (isNeedUpdate) {
                    updateUserFromRemote(uid, callback);
                }
            } else {
                Logger.debug(TAG, "user entity is null in cache");
                DatabaseManager.getInstance().postIfEnabled(() -> {
                    AppDatabase database = AppDatabase.getDatabase(this.uid);
                    if (database == null) {
                        Logger.error(TAG, "getUserInfo callBack db is null", uid);
                        if (callback != null) {
                            callback.onResult(null);
                        }
                        return;
                    }
                    // On a cache miss the row is read synchronously on the database executor. With
                    // no row, the server result is the only answer.
                    UserEntity user = database.getUserDao().getUserByUid(uid);
                    if (user == null) {
                        Logger.debug(TAG, "user entity is null in db");
                        updateUserFromRemote(uid, callback);
                    } else {
                        callback.onResult(user);
                        if (isNeedUpdate) {
                            updateUserFromRemote(uid, callback);
                        }
                    }
                });
            }
        }
    }
}
