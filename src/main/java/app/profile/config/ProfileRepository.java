/*
 * Profile data API: profiles can be observed as LiveData, looked up synchronously, or loaded
 * through callbacks with getProfileInfoAsync and fetchProfileInfo. It also offers updating and
 * modifying profiles, plus single requests for face ID sign and report, charm value, account
 * operations, cover review status and a Boolean flag. Most results arrive through ResultCallback,
 * and getUid exposes the account the repository currently serves.
 */
package app.profile.config;

import androidx.lifecycle.LiveData;

import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;

import java.util.List;

import app.profile.callback.ResultCallback;

import midedex.GetCharmValueRsp;

import cyvetro.DoOperationAccountRsp;
import cyvetro.GetFaceIdSignRsp;
import cyvetro.QueryCoverReviewStatusReq;
import cyvetro.QueryCoverReviewStatusRsp;

public interface ProfileRepository {

    LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> observeProfileInfo(String uid);

    void getProfileInfoAsync(String uid, ResultCallback<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> callback);

    com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo getProfileInfoSync(String uid);

    void getFaceIdSign(ResultCallback<GetFaceIdSignRsp> callback);

    void fetchProfileInfo(String uid, ResultCallback<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> callback);

    void updateProfile(com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo profileInfo);

    void startUpload(String filePath, IRATaskStateListener callback);

    /**
     * Unlike the other callback methods, this one takes a ResponseCallback, which gets the raw
     * code and description rather than separate success and error calls.
     */
    void modifyProfile(List<String> param, com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo profileInfo, com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback<Void> callback);

    void queryCoverReviewStatus(QueryCoverReviewStatusReq.ReviewType reviewType, String uid, ResultCallback<QueryCoverReviewStatusRsp> callback);

    void queryFlag(ResultCallback<Boolean> callback);

    /**
     * Takes no callback, so the caller learns nothing about the outcome.
     */
    void reportIllegalFaceId(String targetUid);

    void doOperationAccount(String targetUid, ResultCallback<DoOperationAccountRsp> callback);

    void getCharmValue(String targetUid, ResultCallback<GetCharmValueRsp> callback);

    String getUid();
}
