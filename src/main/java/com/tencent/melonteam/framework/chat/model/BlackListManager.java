/*
 * Adds users to the HMS blacklist, removes them from it and lists it, turning each asynchronous
 * HMSCore result into a call on the app's Callback. Every call first checks that a core has been
 * injected through setCore, and fails at once with code 700000 if it has not. On success the
 * callback gets null or the returned uid list. On failure the HMS error code and message are
 * logged and then passed on unchanged.
 */
package com.tencent.melonteam.framework.chat.model;

import com.tencent.hms.HMSCore;
import com.tencent.hms.HMSDisposableCallback;
import com.tencent.hms.HMSResult;

import java.util.List;

import kotlin.Unit;

import app.im.TagManager;
import app.im.Callback;
import app.log.Logger;

public class BlackListManager implements TagManager {
    private static final String TAG = "ra.im.g.BlackListExt";
    /**
     * Null until setCore runs, and set back to null on teardown, so each operation checks it
     * before use.
     */
    private HMSCore core;

    public void setCore(HMSCore core) {
        this.core = core;
    }


    @Override
    public void removeTag(String uid, final Callback<Void> callback) {
        if (!checkCore(callback)) {
            return;
        }

        // The lambda maps the result: Success gives onSuccess(null), and any other result is
        // treated as Fail, with its error code and message going to onFailed.
        core.removeFromBlackList(uid, new HMSDisposableCallback<>(result -> {
            if (result instanceof HMSResult.Success) {
                callback.onSuccess(null);
            } else {
                HMSResult.Fail<Unit> fail = (HMSResult.Fail) result;
                Logger.errorRaw(TAG, "removeFromBlackList failed:" + fail.getError().getCode() + " msg:" + fail.getError().getMessage());
                callback.onFailed(fail.getError().getCode(), fail.getError().getMessage());
            }
            // The handler is a Kotlin function returning Unit, so from Java it has to return null.
            return null;
        }));
    }

    @Override
    public void addTag(String uid, final Callback<Void> callback) {
        if (!checkCore(callback)) {
            return;
        }
        core.addToBlackList(uid, new HMSDisposableCallback<>(result -> {
            if (result instanceof HMSResult.Success) {
                callback.onSuccess(null);
            } else {
                HMSResult.Fail<Unit> fail = (HMSResult.Fail) result;
                Logger.errorRaw(TAG, "add2BlackList failed:" + fail.getError().getCode() + " msg:" + fail.getError().getMessage());
                callback.onFailed(fail.getError().getCode(), fail.getError().getMessage());
            }

            return null;
        }));
    }

    /**
     * Shared guard: with no core it reports 700000 to the callback when one is given, logs, and
     * returns false so the caller stops before touching core.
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

    @Override
    public void listTags(final Callback<List<String>> callback) {
        if (!checkCore(callback)) {
            return;
        }
        core.getBlackList(new HMSDisposableCallback<>(result -> {
            if (result instanceof HMSResult.Success) {
                // The Success payload is passed over as it is, so callers receive the list exactly
                // as HMSCore returned it.
                callback.onSuccess(((HMSResult.Success<List<String>>) result).getData());
            } else {
                HMSResult.Fail<List<String>> fail = (HMSResult.Fail) result;
                Logger.errorRaw(TAG, "getBlackList failed:" + fail.getError().getCode() + " msg:" + fail.getError().getMessage());
                callback.onFailed(fail.getError().getCode(), fail.getError().getMessage());
            }
            return null;
        }));
    }
}
