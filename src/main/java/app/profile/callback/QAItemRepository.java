/*
 * Account-scoped cache of soul Q&A lists, exposed as LiveData: the signed-in user's own list lives
 * in one holder, and other users' answered lists live in one holder per uid. Getters return the
 * holder at once. They start a network request when asked to refresh, when no result has arrived
 * yet, or when the last result carried a non-zero code, and the response callbacks then fill the
 * holder with postValue. Login and logout swap in fresh holders, so earlier observers get no
 * updates from later requests. Answering a question refetches the own list before reporting
 * success.
 */
package app.profile.callback;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.AccountContext;
import app.log.Logger;

import com.tencent.melonteam.framework.appbase.BaseAccountSingleInstance;
import com.tencent.melonteam.framework.customprofileinfo.model.network.QAItemRequestRemote;
import com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

import cyvetro.AnswerSoulQARsp;
import cyvetro.GetSoulQAAnswerRsp;
import cyvetro.GetSoulQAAnsweredListRsp;
import cyvetro.GetSoulQAListRsp;
import cyvetro.QAItem;
import cyvetro.QAItemList;
import cyvetro.ReviewStatus;

public class QAItemRepository extends BaseAccountSingleInstance {
    public static final String TAG = "QAItemRepository";

    /**
     * Holds either a successful list with code 0 or a failure code; the code constructor leaves
     * list null, so isEmpty and countAnswered both guard against null.
     */
    public static class QAItemResult {
        protected long code = 0;

        @NotNull
        public QAItemList list;

        public static final int ITEM_LIMIT = 3;

        QAItemResult(@NotNull QAItemList list) {
            this.list = list;
            code = 0;
        }

        QAItemResult(long code) {
            this.code = code;
        }

        /**
         * Counts items that have a non-empty answer or ReviewStatus.Fail; for example, items with
         * answers "a", "" (Fail) and "" (another status) give 2.
         */
        public int countAnswered() {
            int ret = 0;
            if (list != null && list.itemList != null) {
                for (QAItem qaItem: list.itemList) {
                    if (!TextUtils.isEmpty(qaItem.answer) || qaItem.status == ReviewStatus.Fail) {
                        ++ret;
                    }
                }

            }
            return ret;
        }

        public boolean isEmpty() {
            return (list == null || list.itemList == null || list.itemList.isEmpty());
        }
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile QAItemRepository instance;

    /**
     * One holder per uid, so repeated getAnsweredList calls for the same uid return the same
     * LiveData.
     */
    private ConcurrentHashMap<String, MutableLiveData<QAItemResult>> liveDataByUid = new ConcurrentHashMap<>();
    private MutableLiveData<QAItemResult> mySoulQAs = new MutableLiveData<>();

    public static QAItemRepository getInstance() {
        if (instance == null) {
            synchronized (QAItemRepository.class) {
                if (instance == null) {
                    instance = new QAItemRepository();
                }
            }
        }

        return instance;
    }

    @Override
    protected String getAccountTag() {
        return TAG;
    }

    @Override
    protected void onLoggedOut() {
        // The holder is replaced rather than reset, so observers of the old holder get no further
        // updates.
        mySoulQAs = new MutableLiveData<>();
        liveDataByUid.clear();
    }

    @Override
    protected void onLoggedIn() {
        mySoulQAs = new MutableLiveData<>();
        // The map is replaced here but cleared on logout. fetchAnsweredList reads the field when a
        // response arrives, so responses land in whichever map is current at that moment.
        liveDataByUid = new ConcurrentHashMap<>();
    }

    public LiveData<QAItemResult> getMySoulQAs(boolean forceRefresh) {
        if (forceRefresh) {
            fetchMySoulQAList(AccountContext.getUid());
        } else {
            // Without a refresh request, it fetches only when nothing has been posted yet or the
            // last result failed. A pending first request also counts as nothing posted, so
            // repeated calls each start a request.
            if (mySoulQAs.getValue() == null
                    || mySoulQAs.getValue().code != 0) {
                fetchMySoulQAList(AccountContext.getUid());
            }
        }

        // Returned before the response arrives; the value comes later through postValue.
        return mySoulQAs;
    }

    private void fetchAnsweredList(final List<String> uids) {
        Logger.debugRaw(TAG, "fetchSoulAnsweredListFromNet start " + uids.toString());
        QAItemRequestRemote.getSoulQAAnsweredList(uids, new ResponseCallback<GetSoulQAAnsweredListRsp>() {
            @Override
            public void onResult(long code, String msg, GetSoulQAAnsweredListRsp response) {
                if (code == 0) {
                    Logger.debugRaw(TAG, "fetchSoulAnsweredListFromNet succ");
                    // On success, response.list is paired by position with uids, so entry i
                    // belongs to uids.get(i); the response needs at least uids.size() entries.
                    for (int i = 0; i < uids.size(); ++i) {
                        MutableLiveData<QAItemResult> liveData = liveDataByUid.get(uids.get(i));
                        // A holder may be missing if the map was cleared or replaced after the
                        // request started, so one is created here.
                        if (liveData == null) {
                            liveData = new MutableLiveData<>();
                            liveDataByUid.put(uids.get(i), liveData);
                        }
                        liveData.postValue(new QAItemResult(response.list.get(i)));
                    }
                } else {
                    Logger.errorRaw(TAG, "fetchSoulAnsweredListFromNet error:" + code + " msg:" + msg);
                    // Failures reach only holders that already exist, which is why the public
                    // callers register holders before fetching.
                    for (String uid : uids) {
                        MutableLiveData<QAItemResult> liveData = liveDataByUid.get(uid);
                        if (liveData != null) {
                            liveData.postValue(new QAItemResult(code));
                        }
                    }
                }
            }
        });
    }

    private void fetchMySoulQAList(String uid) {
        // Captured before the request, so the response goes to the holder handed out at call time
        // even if login or logout replaces mySoulQAs in the meantime.
        final MutableLiveData<QAItemResult> target = mySoulQAs;
        QAItemRequestRemote.getSoulQAList(new ResponseCallback<GetSoulQAListRsp>() {
            @Override
            public void onResult(long code, String msg, GetSoulQAListRsp response) {
                if (code == 0) {
                    Logger.debugRaw(TAG, "fetchMySoulQAListFromNet succ");
                    target.postValue(new QAItemResult(response.list));
                } else {
                    Logger.warnRaw(TAG, "fetchMySoulQAListFromNet failed " + uid + " code:" + code + " msg:" + msg);
                    target.postValue(new QAItemResult(code));
                }
            }
        });
    }

    public MutableLiveData<String> fetchQuestionAnswer(final int questionId) {
        // A fresh holder for each call; on failure nothing is posted and its value stays null.
        final MutableLiveData<String> result = new MutableLiveData<>();
        QAItemRequestRemote.getSoulQAAnswer(questionId, new ResponseCallback<GetSoulQAAnswerRsp>() {
            @Override
            public void onResult(long code, String msg, GetSoulQAAnswerRsp response) {
                if (code == 0) {
                    Logger.debugRaw(TAG, "fetchQuestionAnswer succ");
                    result.postValue(response.answer);
                } else {
                    Logger.warnRaw(TAG, "fetchQuestionAnswer failed " + questionId + " code:" + code + " msg:" + msg);
                }
            }
        });

        return result;
    }

    public LiveData<QAItemResult> getAnsweredList(String uid, boolean forceRefresh) {
        // An empty uid gets a detached holder that no request will ever fill.
        if (TextUtils.isEmpty(uid)) {
            Logger.warnRaw(TAG, "uid is empty");
            return new MutableLiveData<>();
        }

        if (forceRefresh) {
            // The holder is registered before fetching so that both the success and failure
            // results, and the return below, find it.
            if (!liveDataByUid.containsKey(uid)) {
                liveDataByUid.put(uid, new MutableLiveData<>());
            }
            List<String> uidList = new ArrayList<>();
            uidList.add(uid);
            fetchAnsweredList(uidList);
        } else {
            LiveData<QAItemResult> liveData = liveDataByUid.get(uid);
            // It refetches when there is no holder, no result yet, or a failed result; a holder
            // with a code-0 result is served from cache.
            if (liveData == null || liveData.getValue() == null || liveData.getValue().code != 0) {
                if (liveData == null) {
                    liveDataByUid.put(uid, new MutableLiveData<>());
                }
                List<String> uidList = new ArrayList<>();
                uidList.add(uid);
                fetchAnsweredList(uidList);
            }
        }

        return liveDataByUid.get(uid);
    }

    public void prefetchAnsweredList(List<String> uids) {
        for (String uid : uids) {
            // Holders are created first so that failure codes, which only go to existing holders,
            // reach every uid.
            if (!liveDataByUid.containsKey(uid)) {
                liveDataByUid.put(uid, new MutableLiveData<>());
            }
        }

        // All uids go out in one batched request.
        fetchAnsweredList(uids);
    }

    public void answerQuestion(int questionID, String answer, int status, final ResultCallback<Boolean> callback) {
        QAItemRequestRemote.answerSoulQA(questionID, answer, status, new ResponseCallback<AnswerSoulQARsp>() {
            @Override
            public void onResult(long code, String msg, AnswerSoulQARsp response) {
                if (code == 0) {
                    // Refreshes the own list so getMySoulQAs observers see the new answer; the
                    // callback fires without waiting for that fetch.
                    fetchMySoulQAList(AccountContext.getUid());
                    callback.onSuccess(true);
                } else {
                    callback.onError(code, msg);
                }
            }
        });
    }
}
