/*
 * Builds a profile-completion result for one user by fetching the user record and the custom
 * profile in parallel and combining them with the rules table in CompletionDegreeRules. start()
 * fires both requests. Each callback stores its answer in a shared field and, once it sees the
 * other field already set, runs calculateResult. A null answer from either request reports a
 * failure instead. Every outcome reaches the caller's callback through dispatchResult, which moves
 * delivery onto the main thread.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.IUserRepository;
import com.tencent.melonteam.framework.userframework.callback.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.log.Logger;
import app.profile.config.ProfileRepository;
import app.profile.callback.ProfileRepositoryImpl;
import app.profile.callback.QAItemRepository;

/**
 * description : 计算资料完成度
 */
public class CompletionDegreeCounter {

    /**
     * get user error!
     */
    public static final int ERROR_USER = 101;

    /**
     * get profile error!
     */
    public static final int ERROR_PROFILE = 102;

    public static final String TAG = "CompletionDegreeCounter";
    private final String userId;
    private final IUserRepository userRepository;
    private final ProfileRepository profileRepository;
    /**
     * Only the current value of this LiveData is read, at the moment both fetches are done;
     * nothing waits for it, so it may still be null then.
     */
    private LiveData<QAItemRepository.QAItemResult> profileLiveData;
    /**
     * Set by the two fetch callbacks in start(); each callback checks the other's field to decide
     * whether both halves have arrived.
     */
    private UserEntity user;
    private CustomProfileInfo profile;
    private CompletionDegreeCounter.CompletionDegreeCallback callback;

    /**
     * @param userId   user id
     * @param callback call back
     */
    public CompletionDegreeCounter(@NonNull String userId, @NonNull CompletionDegreeCounter.CompletionDegreeCallback callback) {

        this.userId = userId;
        this.callback = callback;
        this.userRepository = UserRepository.getInstance();
        this.profileRepository = ProfileRepositoryImpl.getInstance();
        // The question data is requested here rather than in start(), and onBothLoaded reads
        // whatever value it holds at that moment.
        this.profileLiveData = QAItemRepository.getInstance().getMySoulQAs(true);
    }

    private void onBothLoaded() {

        // Reached only with both user and profile non-null, which calculateResult requires because
        // it dereferences both.
        CompletionDegreeCounter.CompletionDegreeResult result = calculateResult(user, profile, profileLiveData.getValue());
        // The degree handed to the callback is result.profileType, which calculateResult fills
        // from profile.completion (0 when null), not from summing item weights.
        dispatchResult(0, "success", result.profileType, result);
    }

    /**
     * 开始异步请求数据
     */
    public void start() {

        Logger.debugRaw(TAG, "start compute");

        // Both requests run concurrently, and whichever callback arrives second triggers the
        // calculation. Example: the profile arrives first and is stored, then this callback finds
        // profile non-null and calls onBothLoaded.
        userRepository.refreshUser(userId, new ResultCallback<UserEntity>() {
            @Override
            public void onResult(UserEntity result) {

                user = result;
                // A null user ends the run with ERROR_USER; the profile callback then still sees
                // user as null and never computes.
                if (result == null) {
                    dispatchResult(ERROR_USER, "get user error!", 0, null);
                } else if (profile != null) {
                    onBothLoaded();
                }
            }
        });

        profileRepository.fetchProfileInfo(userId, new app.profile.callback.ResultCallback<CustomProfileInfo>() {
            @Override
            public void onSuccess(CustomProfileInfo customProfileInfo) {

                profile = customProfileInfo;
                // Mirror of the user branch: a null profile reports ERROR_PROFILE and keeps the
                // user callback from computing.
                if (customProfileInfo == null) {
                    dispatchResult(ERROR_PROFILE, "get profile error!", 0, null);
                } else if (user != null) {
                    onBothLoaded();
                }
            }
        });
    }

    private void dispatchResult(int errorCode, String msg, int degree, CompletionDegreeResult result) {

        // Repository callbacks may arrive on any thread. Off the main looper this re-posts the
        // same call to the main thread and returns, so onSuccess and onFailure run there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchResult(errorCode, msg, degree, result));
            return;
        }
        Logger.debugRaw(TAG, "result , errorCode = " + errorCode + " ,msg = " + msg + " , degree = " + degree + " ,not finish list = " + result);
        // errorCode 0 means success; the two error codes arrive with degree 0 and a null result.
        if (errorCode != 0) {
            callback.onFailure(errorCode, msg);
        } else {
            callback.onSuccess(degree, result);
        }
    }
    /**
     * Depends only on its arguments: user and profile must be non-null, while QADetail may be
     * null.
     */
    public static CompletionDegreeResult calculateResult(UserEntity user, CustomProfileInfo profile, QAItemRepository.QAItemResult QADetail) {

        List<CompletionDegreeRules.CompletionDegreeItem> notfinishList = new ArrayList<>();
        Set<String> finishItemSet = new HashSet<>();
        List<String> finishPictures = new ArrayList<>();
        // 计算资料完成度，顺便找出没完成的项
        for (Map.Entry<String, CompletionDegreeRules.CompletionDegreeItem> item : CompletionDegreeRules.ITEMS_BY_NAME.entrySet()) {
            if (!item.getValue().isComplete(user, profile)) {
                notfinishList.add(item.getValue());
                Logger.debugRaw(TAG, "not complete : " + item.getValue());
            } else {
                finishItemSet.add(item.getKey());
            }
        }

        // The question item is not a rule in the map. It counts as completed only with at least 3
        // answers; with 2 it is in neither completedItems nor missingItems.
        if (QADetail != null && QADetail.countAnswered() >= 3) {
            finishItemSet.add(CompletionDegreeRules.QUESTION_ITEM);
        }
        // 同时收集相册list
        if (profile.morePhoto != null && profile.morePhoto.photos != null) {
            // Each photo's url is copied in list order whatever its review status.
            for (CustomProfileInfo.UrlStatus info : profile.morePhoto.photos) {
                finishPictures.add(info.url);
            }
        }
        // Arguments bind by position: profileType receives the stored completion value and gender
        // receives user.getAge().
        return new CompletionDegreeResult(notfinishList, finishItemSet, finishPictures, profile.completion == null ? 0 : profile.completion, user.getAge());
    }

    /**
     * 结果回调
     */
    public interface CompletionDegreeCallback {
        void onSuccess(int degree, CompletionDegreeResult result);

        void onFailure(int errorCode, String msg);
    }

    /**
     * 计算结果
     */
    public static class CompletionDegreeResult {
        public final List<CompletionDegreeRules.CompletionDegreeItem> missingItems;
        public final Set<String> completedItems;
        public final List<String> pictureUrls;
        public final int profileType;
        public final int gender;

        public CompletionDegreeResult(List<CompletionDegreeRules.CompletionDegreeItem> missingItems, Set<String> completedItems, List<String> pictureUrls, int profileType, int gender) {
            this.missingItems = missingItems;
            this.completedItems = completedItems;
            this.pictureUrls = pictureUrls;

            this.profileType = profileType;
            this.gender = gender;
        }
    }
}
