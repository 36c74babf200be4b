/*
 * Exposes group administration as thin wrappers over asynchronous HMSCore session calls. Every
 * operation first runs checkCore, which fails the callback with code 700000 when no core has been
 * injected through setCore. Otherwise the request goes to HMSCore with an HMSDisposableCallback
 * around a handler. That handler turns Success into callback.onSuccess, passing null for Unit
 * results and the returned data otherwise. It turns any other result into an error log plus
 * callback.onFailed carrying the HMS error code and message. Apart from the core reference, the
 * class keeps no state.
 */
package com.tencent.melonteam.framework.chat.model;

import com.tencent.hms.HMSCommon;
import com.tencent.hms.HMSCore;
import com.tencent.hms.HMSDisposableCallback;
import com.tencent.hms.HMSResult;
import com.tencent.hms.profile.HMSMemberInfo;
import com.tencent.hms.profile.HMSUserRole;
import com.tencent.hms.session.HMSAddToSessionResultItem;
import com.tencent.hms.session.HMSDeleteSessionMemberResultItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.im.Callback;
import app.im.GroupService;
import app.log.Logger;

public class GroupConversationManager implements GroupService {
    private static final String TAG = "ra.im.g.GroupConversationExt";
    /**
     * Injected after login and cleared to null on teardown; it can change between calls, so each
     * method checks it again instead of caching it.
     */
    private HMSCore core;

    public void setCore(HMSCore core) {
        this.core = core;
    }


    @Override
    public void updateGroupInfo(String sid, String nickname, String avatar, final byte[] bytes, final Callback<Void> callback) {
        if (!checkCore(callback)) {
            return;
        }

        // A null bytes argument is replaced by HMSCommon.ANY_PLACEHOLDER() before the call,
        // whereas updateUserInSession passes its bytes through untouched.
        core.updateSessionInfo(sid, nickname, avatar, bytes == null ? HMSCommon.ANY_PLACEHOLDER() : bytes, new HMSDisposableCallback<>(result -> {
            if (result instanceof HMSResult.Success) {
                callback.onSuccess(null);
            } else {
                HMSResult.Fail<Unit> fail = (HMSResult.Fail) result;
                Logger.errorRaw(TAG, "updateGroupInfo failed:" + fail.getError().getCode() + " msg:" + fail.getError().getMessage());
                callback.onFailed(fail.getError().getCode(), fail.getError().getMessage());
            }

            // The handler implements a Kotlin function returning Unit, so from Java it returns
            // null; the same holds for every handler below.
            return null;
        }));
    }

    @Override
    public void getMembers(String sid, final Callback<List<HMSMemberInfo>> callback) {
        if (!checkCore(callback)) {
            return;
        }
        // The member list from Success reaches the caller unchanged, with no filtering or sorting
        // here.
        core.getSessionMemberList(sid, new HMSDisposableCallback<>(
            new Function1<HMSResult<List<HMSMemberInfo>>, Unit>() {
                @Override
                public Unit invoke(HMSResult<List<HMSMemberInfo>> result) {
                    if (result instanceof HMSResult.Success) {
                        callback.onSuccess(((HMSResult.Success<List<HMSMemberInfo>>) result).getData());
                    } else {
                        HMSResult.Fail<List<HMSMemberInfo>> fail = (HMSResult.Fail) result;
                        // The log text says getGroupMemberList rather than getMembers; several
                        // handlers log under names that differ from their method, which matters
                        // when searching logs.
                        Logger.errorRaw(TAG, "getGroupMemberList failed:" + fail.getError().getCode() + " msg:" + fail.getError().getMessage());
                        callback.onFailed(fail.getError().getCode(), fail.getError().getMessage());
                    }

                    return null;
                }
            }));
    }

    @Override
    public void removeMembers(String id, List<String> members, final Callback<List<HMSDeleteSessionMemberResultItem>> callback) {
        if (!checkCore(callback)) {
            return;
        }

        // On Success the result items for each member are forwarded whole, so a caller learns the
        // outcome for each member only by reading them; onFailed fires only when the whole request
        // gets a non-Success result.
        core.deleteSessionMember(id, members, new HMSDisposableCallback<>(
            new Function1<HMSResult<List<HMSDeleteSessionMemberResultItem>>, Unit>() {
                @Override
                public Unit invoke(HMSResult<List<HMSDeleteSessionMemberResultItem>> result) {
                    if (result instanceof HMSResult.Success) {
                        callback.onSuccess(((HMSResult.Success<List<HMSDeleteSessionMemberResultItem>>) result).getData());
                    } else {
                        HMSResult.Fail<List<HMSDeleteSessionMemberResultItem>> fail = (HMSResult.Fail) result;
                        Logger.errorRaw(TAG, "deleteMemberFromGroup failed:" + fail.getError().getCode() + " msg:" + fail.getError().getMessage());
                        callback.onFailed(fail.getError().getCode(), fail.getError().getMessage());
                    }

                    return null;
                }
            }));
    }

    @Override
    public void dismissGroup(String sid, final Callback<Void> callback) {
        if (!checkCore(callback)) {
            return;
        }
        // Dismissing maps to destroySession and reports only success or failure, with no payload.
        core.destroySession(sid, new HMSDisposableCallback<>(
            new Function1<HMSResult<Unit>, Unit>() {
                @Override
                public Unit invoke(HMSResult<Unit> result) {
                    if (result instanceof HMSResult.Success) {
                        callback.onSuccess(null);
                    } else {
                        HMSResult.Fail<Unit> fail = (HMSResult.Fail) result;
                        Logger.errorRaw(TAG, "destroyGroup failed:" + fail.getError().getCode() + " msg:" + fail.getError().getMessage());
                        callback.onFailed(fail.getError().getCode(), fail.getError().getMessage());
                    }

                    return null;
                }
            }));

    }

    @Override
    public void addMembers(String id, List<String> members, final Callback<List<HMSAddToSessionResultItem>> callback) {
        if (!checkCore(callback)) {
            return;
        }
        // Adding members goes through addUserToSession; as with removal, the item list is returned
        // unchanged, and the log text reads joinGroup.
        core.addUserToSession(id, members, new HMSDisposableCallback<>(
            new Function1<HMSResult<List<HMSAddToSessionResultItem>>, Unit>() {
                @Override
                public Unit invoke(HMSResult<List<HMSAddToSessionResultItem>> result) {
                    if (result instanceof HMSResult.Success) {
                        callback.onSuccess(((HMSResult.Success<List<HMSAddToSessionResultItem>>) result).getData());
                    } else {
                        HMSResult.Fail<List<HMSAddToSessionResultItem>> fail = (HMSResult.Fail) result;
                        Logger.errorRaw(TAG, "joinGroup failed:" + fail.getError().getCode() + " msg:" + fail.getError().getMessage());
                        callback.onFailed(fail.getError().getCode(), fail.getError().getMessage());
                    }

                    return null;
                }
            }));
    }

    @Override
    public void leaveGroup(String sid, final Callback<Void> callback) {
        if (!checkCore(callback)) {
            return;
        }

        // Leaving maps to quitSession and, like dismissGroup, returns no payload.
        core.quitSession(sid, new HMSDisposableCallback<>(
            new Function1<HMSResult<Unit>, Unit>() {
                @Override
                public Unit invoke(HMSResult<Unit> result) {
                    if (result instanceof HMSResult.Success) {
                        callback.onSuccess(null);
                    } else {
                        HMSResult.Fail<Unit> fail = (HMSResult.Fail) result;
                        Logger.errorRaw(TAG, "quitGroup failed:" + fail.getError().getCode() + " msg:" + fail.getError().getMessage());
                        callback.onFailed(fail.getError().getCode(), fail.getError().getMessage());
                    }

                    return null;
                }
            }));

    }

    @Override
    public void transferGroupOwner(String id, String newOwner, final Callback<Void> callback) {
        if (!checkCore(callback)) {
            return;
        }

        // id is the session and newOwner the uid that takes ownership; both are passed straight
        // through with no local validation.
        core.transferSessionOwner(id, newOwner, new HMSDisposableCallback<>(
            new Function1<HMSResult<Unit>, Unit>() {
                @Override
                public Unit invoke(HMSResult<Unit> result) {
                    if (result instanceof HMSResult.Success) {
                        callback.onSuccess(null);
                    } else {
                        HMSResult.Fail<Unit> fail = (HMSResult.Fail) result;
                        Logger.errorRaw(TAG, "transferGroupOwner failed:" + fail.getError().getCode() + " msg:" + fail.getError().getMessage());
                        callback.onFailed(fail.getError().getCode(), fail.getError().getMessage());
                    }

                    return null;
                }
            }));
    }

    @Override
    public void setMemberRole(String id, String uid, HMSUserRole role, final Callback<Void> callback) {
        if (!checkCore(callback)) {
            return;
        }
        // The HMSUserRole value goes to updateRoleInSession unchanged, with no local check on
        // which role is given.
        core.updateRoleInSession(id, uid, role, new HMSDisposableCallback<>(
            new Function1<HMSResult<Unit>, Unit>() {
                @Override
                public Unit invoke(HMSResult<Unit> result) {
                    if (result instanceof HMSResult.Success) {
                        callback.onSuccess(null);
                    } else {
                        HMSResult.Fail<Unit> fail = (HMSResult.Fail) result;
                        Logger.errorRaw(TAG, "updateRoleInGroup failed:" + fail.getError().getCode() + " msg:" + fail.getError().getMessage());
                        callback.onFailed(fail.getError().getCode(), fail.getError().getMessage());
                    }

                    return null;
                }
            }));
    }

    @Override
    public void setMemberShutUp(String id, String uid,  long time, final Callback<Void> callback) {
        if (!checkCore(callback)) {
            return;
        }
        // time is forwarded as it is to updateSessionBannedStatus; its unit and meaning are
        // decided there, not in this class.
        core.updateSessionBannedStatus(id, uid, time, new HMSDisposableCallback<>(
            new Function1<HMSResult<Unit>, Unit>() {
                @Override
                public Unit invoke(HMSResult<Unit> result) {
                    if (result instanceof HMSResult.Success) {
                        callback.onSuccess(null);
                    } else {
                        HMSResult.Fail<Unit> fail = (HMSResult.Fail) result;
                        Logger.errorRaw(TAG, "updateSessionBannedStatus failed:" + fail.getError().getCode() + " msg:" + fail.getError().getMessage());
                        callback.onFailed(fail.getError().getCode(), fail.getError().getMessage());
                    }

                    return null;
                }
            }));
    }

    @Override
    public void updateUserInSession(String sid, String nickname, String avatar, byte[] bytes, final Callback<Void> callback) {
        if (!checkCore(callback)) {
            return;
        }
        // Calls updaterUserInSession, which is spelled that way in HMSCore; nickname, avatar and
        // bytes go through with no null substitution.
        core.updaterUserInSession(sid, nickname, avatar, bytes, new HMSDisposableCallback<>(
            new Function1<HMSResult<Unit>, Unit>() {
                @Override
                public Unit invoke(HMSResult<Unit> result) {
                    if (result instanceof HMSResult.Success) {
                        callback.onSuccess(null);
                    } else {
                        HMSResult.Fail<Unit> fail = (HMSResult.Fail) result;
                        Logger.errorRaw(TAG, "updateUserInSession failed:" + fail.getError().getCode() + " msg:" + fail.getError().getMessage());
                        callback.onFailed(fail.getError().getCode(), fail.getError().getMessage());
                    }

                    return null;
                }
            }));

    }

    /**
     * Same guard as in BlackListManager: a null callback only leads to logging, and returning
     * false stops the caller before it dereferences core.
     */
    private boolean checkCore(Callback callback) {
        if (core == null) {
            if (callback != null) {
                callback.onFailed(700000, "msg core error");
            }
            Logger.errorRaw(TAG, "checkCore. msg core error");
            return false;
        }
        return true;
    }
}
