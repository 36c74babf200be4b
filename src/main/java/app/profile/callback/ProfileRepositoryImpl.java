/*
 * Serves user profiles from a per-account local database and refreshes them from the network. It
 * also forwards other profile requests (charm value, face ID sign and report, account operations,
 * cover review status, a hide flag, uploads) to remote calls. The class is a lazily created
 * singleton whose uid field tracks the logged-in account: the constructor reads the current
 * account and registers a login-state observer. That observer sets uid on login, and on logout
 * clears it together with the singleton reference. Every database access opens ProfileDatabase by
 * this logged-in uid, while the uid argument of each method picks which profile row or remote
 * profile to read.
 */
package app.profile.callback;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.melonteam.framework.userframework.DatabaseManager;
import com.tencent.melonteam.framework.customprofileinfo.model.db.ProfileDatabase;
import com.tencent.melonteam.framework.customprofileinfo.model.network.ProfileRequestRemote;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.transfer.common.TaskManager;

import java.util.Collections;
import java.util.List;

import midedex.GetCharmValueRsp;

import app.ioc.ServiceLocator;
import app.log.Logger;
import app.profile.config.ProfileRepository;

import cyvetro.DoOperationAccountRsp;
import cyvetro.DoReportIllegalFaceIdUserRsp;
import cyvetro.GetFaceIdSignRsp;
import cyvetro.QueryCoverReviewStatusReq;
import cyvetro.QueryCoverReviewStatusRsp;

public class ProfileRepositoryImpl implements ProfileRepository {
    private static final String LOG_TAG = "ProfileRepository";

    /**
     * Code passed to ResultCallback.onError when no database can be obtained for the current
     * account.
     */
    private static final long DB_ERROR_CODE = -10001L;

    /**
     * Volatile so the unlocked read in getInstance sees a fully built object; it is reset to null
     * on logout.
     */
    private static volatile ProfileRepository instance;

    /**
     * Logged-in account uid that selects which ProfileDatabase is opened; null before login is
     * known and after logout.
     */
    private String uid;

    private ProfileRepositoryImpl() {
        // If the communication module is not registered, no uid is set and no observer is added,
        // so uid stays null until setUid is called.
        IRACommunicationModule imService = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");

        if (null != imService) {
            final IRALoginLogic login = imService.getLoginLogic();
            RAAccountInfo accountInfo = login.getAccountInfo();
            if (accountInfo != null) {
                setUid(accountInfo.getUid());
            }

            Logger.warnRaw("profile_account", "account :" + accountInfo);
            login.addStateObserver((oldState, newState) -> {
                // States arrive as ints, so they are compared against the enum ordinals.
                if (newState == RALoginState.STATE_NO_LOGIN.ordinal()) {
                    Logger.infoRaw(LOG_TAG, "logout");
                    clearUid();
                    // Dropping the reference makes the next getInstance build a fresh repository,
                    // which again reads the account at construction.
                    instance = null;
                } else if (newState == RALoginState.STATE_LOGIN_SUCCESS.ordinal()) {
                    RAAccountInfo info = login.getAccountInfo();
                    // On login, setUid also fetches the new account's database.
                    setUid(info.getUid());
                    Logger.infoRaw(LOG_TAG, "login success uid:" + info.uid);
                }
            });
        }
    }

    public static ProfileRepository getInstance() {
        // Double-checked locking: the first check skips the lock once an instance exists. The
        // second check, inside the lock, stops two threads that both saw null from building two
        // instances.
        if (instance == null) {
            synchronized (ProfileRepositoryImpl.class) {
                if (instance == null) {
                    instance = new ProfileRepositoryImpl();
                }
            }
        }

        return instance;
    }

    public void clearUid() {
        this.uid = null;
    }

    public void setUid(String uid) {
        this.uid = uid;
        // Fetches the database for the new uid at once; the returned instance is not kept.
        ProfileDatabase.getDatabase(this.uid);
    }

    @Override
    public LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> observeProfileInfo(String uid) {
        // An empty uid gets an empty MutableLiveData that nothing here ever sets.
        if (TextUtils.isEmpty(uid)) {
            Logger.errorWithStackTrace(LOG_TAG, "Unexpected uid which is null!", new Throwable());
            return new MutableLiveData<>();
        }
        // The database comes from the logged-in uid, but the row observed comes from the uid
        // argument.
        ProfileDatabase database = ProfileDatabase.getDatabase(this.uid);
        if (database == null) {
            Logger.errorRaw(LOG_TAG, "getProfileInfo db is null");
            return new MutableLiveData<>();
        }

        // The refresh below passes no callback, so its result reaches the caller only by being
        // inserted into the database this LiveData reads from.
        LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> result = database.getProfileDao().observeProfile(uid);
        //刷新远程最新的profile
        updateProfileFromRemote(uid, null);
        return result;
    }

    /**
     * Fetches a profile remotely, inserts it if the database is still open, then hands it to
     * callback, which may be null. A response with null data, whatever its code, is dropped, and
     * neither onSuccess nor onError runs.
     */
    private void updateProfileFromRemote(@NonNull String uid, final ResultCallback<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> callback) {
        ProfileDatabase database = ProfileDatabase.getDatabase(this.uid);
        if (database == null) {
            if (null != callback) {
                callback.onError(DB_ERROR_CODE, "db get error");
            }
            Logger.errorRaw(LOG_TAG, "updateProfileFromRemote db is null");
            return;
        }
        com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> responseCallback = new com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo>() {
            @Override
            public void onResult(long code, String desc, com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo data) {
                if (data != null) {
                    // The database is captured before the request, so it is checked again here.
                    // When it is closed, the insert is skipped but the callback still receives the
                    // data.
                    if (database.isOpen()) {
                        database.getProfileDao().insertProfile(data);
                    }
                    if (null != callback) {
                        callback.onSuccess(data);
                    }
                }
            }
        };
        // The account's own profile is fetched without a uid; any other uid uses getProfile. If
        // this.uid is null, equals returns false, so getProfile is used.
        if (uid.equals(getUid())) {
            ProfileRequestRemote.getProfileInfo(responseCallback);
        } else {
            ProfileRequestRemote.getProfile(uid, responseCallback);
        }
    }

    @Override
    public void getCharmValue(String targetUid, ResultCallback<GetCharmValueRsp> callback) {
        // The single target uid is wrapped in a list. Code 0 means success, and any other code
        // goes to onError with its description.
        ProfileRequestRemote.getCharmValue(Collections.singletonList(targetUid),
                new com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback<GetCharmValueRsp>() {
                    @Override
                    public void onResult(long code, String desc, GetCharmValueRsp data) {
                        if (code == 0L) {
                            callback.onSuccess(data);
                        } else {
                            callback.onError(code, desc);
                        }
                    }
                });
    }

    @Override
    public void reportIllegalFaceId(String targetUid) {
        // The result is only logged; no callback is given to the caller.
        ProfileRequestRemote.reportIllegalFaceIdUser(Collections.singletonList(targetUid), new com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback<DoReportIllegalFaceIdUserRsp>() {
            @Override
            public void onResult(long code, String desc, DoReportIllegalFaceIdUserRsp data) {
                Logger.debugRaw(LOG_TAG, "report faceid : " + desc);
            }
        });
    }

    @Override
    public void doOperationAccount(String targetUid, ResultCallback<DoOperationAccountRsp> callback) {
        ProfileRequestRemote.operationAccount(Collections.singletonList(targetUid),
                new com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback<DoOperationAccountRsp>() {
                    @Override
                    public void onResult(long code, String desc, DoOperationAccountRsp data) {
                        if (code == 0L) {
                            callback.onSuccess(data);
                        } else {
                            callback.onError(code, desc);
                        }
                    }
                });
    }

    @Override
    public String getUid() {
        return this.uid;
    }

    @Override
    public void getProfileInfoAsync(String uid, ResultCallback<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> callback) {
        // Refresh is true, so a cached profile is delivered first and then the remote one, meaning
        // onSuccess can run twice.
        loadProfileInfo(uid, true, callback);
    }


    @Override
    @WorkerThread
    public com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo getProfileInfoSync(String uid) {
        // The two failure cases differ: an empty uid yields null, while a missing database yields
        // a new CustomProfileInfo built from uid.
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        ProfileDatabase database = ProfileDatabase.getDatabase(this.uid);
        if (database == null) {
            Logger.errorRaw(LOG_TAG, "getProfileInfoDb db is null");
            return new com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo(uid);
        }
        return database.getProfileDao().findProfile(uid);
    }

    @Override
    public void getFaceIdSign(ResultCallback<GetFaceIdSignRsp> callback) {
        ProfileRequestRemote.getFaceIdSign(new com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback<GetFaceIdSignRsp>() {
            @Override
            public void onResult(long code, String desc, GetFaceIdSignRsp data) {
                if (code == 0L) {
                    callback.onSuccess(data);
                } else {
                    callback.onError(code, desc);
                }
            }
        });
    }

    @Override
    public void fetchProfileInfo(String uid, ResultCallback<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> callback) {
        // Refresh is false, so the server is queried only when nothing is cached.
        loadProfileInfo(uid, false, callback);
    }

    /**
     * @param uid      uid of the profile to load
     * @param refresh  whether to also fetch the remote profile when a cached one exists
     * @param callback receives the cached and/or the remote profile
     */
    private void loadProfileInfo(String uid, boolean refresh, ResultCallback<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> callback) {
        // All work, including the onError for a missing database, happens inside the posted task,
        // so callback runs from that task rather than from this call.
        DatabaseManager.getInstance().postIfEnabled(() -> {
            ProfileDatabase database = ProfileDatabase.getDatabase(this.uid);
            if (database == null) {
                callback.onError(DB_ERROR_CODE, "db get error");
                Logger.errorRaw(LOG_TAG, "getProfileInfo db is null");
                return;
            }
            com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo profileInfo = database.getProfileDao().getProfile(uid);
            // Cache miss: the only answer comes from the remote fetch. Cache hit with refresh
            // true: onSuccess(cached), then later onSuccess(remote) if the server returns data.
            if (profileInfo == null) {
                updateProfileFromRemote(uid, callback);
            } else {
                callback.onSuccess(profileInfo);
                if (refresh) {
                    updateProfileFromRemote(uid, callback);
                }
            }
        });
    }

    @Override
    public void updateProfile(com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo profileInfo) {
        // Writes to the local database only, with no remote request, and silently skips the write
        // if the database is closed.
        DatabaseManager.getInstance().postIfEnabled(() -> {
            ProfileDatabase database = ProfileDatabase.getDatabase(this.uid);
            if (database == null) {
                Logger.errorRaw(LOG_TAG, "updateProfile db is null");
                return;
            }
            if (database.isOpen()) {
                database.getProfileDao().insertProfile(profileInfo);
            }
        });
    }

    @Override
    public void startUpload(String filePath, IRATaskStateListener callback) {
        Logger.debugRaw(LOG_TAG, "start upload " + this.toString());
        IRAUploadTask irauploadTask = TransferModuleHelper.createUploadTask(filePath, callback);
        // The lookup key must match exactly the name under which the task manager is registered.
        TaskManager ITaskManger = (TaskManager) ServiceLocator.lookup("ITaskManger");
        ITaskManger.addTask(irauploadTask);
    }

    @Override
    public void modifyProfile(List<String> uidList, com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo profileInfo, com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback<Void> callback) {
        ProfileRequestRemote.modifyProfileInfo(uidList, profileInfo, new com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback<Void>() {
            @Override
            public void onResult(long code, String desc, Void data) {
                // The caller always hears the result first, whatever the code, with null data.
                callback.onResult(code, desc, null);
                // Only on success is the modified profile re-fetched by profileInfo.uid, so the
                // cached copy reflects what the server stored.
                if (code == 0) {
                    updateProfileFromRemote(profileInfo.uid, null);
                }
            }
        });
    }

    @Override
    public void queryCoverReviewStatus(QueryCoverReviewStatusReq.ReviewType reviewType, String uid, ResultCallback<QueryCoverReviewStatusRsp> callback) {
        ProfileRequestRemote.queryCoverReviewStatus(reviewType, uid, new com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback<QueryCoverReviewStatusRsp>() {
            @Override
            public void onResult(long code, String desc, QueryCoverReviewStatusRsp data) {
                // Same mapping as the other wrappers: code 0 goes to onSuccess, anything else to
                // onError.
                if (code == 0) {
                    callback.onSuccess(data);
                } else {
                    callback.onError(code, desc);
                }
            }
        });
    }

    @Override
    public void queryFlag(ResultCallback<Boolean> callback) {
        // The flag comes from canHideUser, mapped to onSuccess on code 0 and onError otherwise.
        ProfileRequestRemote.canHideUser(new com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback<Boolean>() {
            @Override
            public void onResult(long code, String desc, Boolean data) {
                if (code == 0L) {
                    callback.onSuccess(data);
                } else {
                    callback.onError(code, desc);
                }
            }
        });
    }

}
