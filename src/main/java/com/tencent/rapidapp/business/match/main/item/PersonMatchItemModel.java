/*
 * Person card model built from a MatchStrangersRsp.PersonInfo. bindPersonInfo copies profile and
 * super-like fields with defaults, works out media URLs, and starts two LiveData lookups keyed by
 * uid: the local user entity and the answered QA list. equals compares uid, distance, media URLs,
 * heartbeat timestamp and super-like count, so a change in any of these makes DiffUtil rebind the
 * card.
 */
package com.tencent.rapidapp.business.match.main.item;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.squareup.wire.Wire;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;

import java.util.List;

import app.log.Logger;
import app.profile.callback.QAItemRepository;
import app.profile.util.ProfileTextFormat;

import midedex.MatchStrangersRsp;

import cyvetro.FaceIDInfo;
import cyvetro.ProfileInfo;
import cyvetro.Skill;

public class PersonMatchItemModel extends AbsMatchItemModel {
    public String uid;
    /**
     * bindPersonInfo also falls back to 1 for both counts when the response leaves them out.
     */
    public int numDefaultSuperLike = 1;
    public int numMinSuperLike = 1;
    public String strMinSuperLikeWording = null;
    public String strDefaultSuperlikeWording = null;
    /**
     * Distance and online timestamp stay at -1 unless a response supplies them.
     */
    public float distance = -1f;
    public long onLiveTimeStamp = -1;
    public List<FaceIDInfo> faceIdList = null;
    public List<Skill> skillList = null;
    public String videoUrl;
    public boolean isPictureUrl = false;
    public String coverUrl;
    public String address;
    public ProfileInfo profileInfo;
    public int superLikeNumber = 0;
    public LiveData<UserEntity> userInfo;
    public String superlikeWordingToMe = null;
    public boolean canChangeLikeToSuperlikePopUp = false;
    public String abTestInfo = "";
    public LiveData<QAItemRepository.QAItemResult> qaInfoLiveData;


    /**
     * No method here changes it, so it adds the same constant to every hash.
     */
    private boolean debug = true;

    public static final String TAG = "ra.match.PersonMatchItemModel";

    public void bindPersonInfo(MatchStrangersRsp.PersonInfo personInfo) {
        uid = personInfo.uid;
        profileInfo = personInfo.profileInfo;
        // Wire.get uses the current value as the default, so a missing distance or address keeps
        // the earlier one (initially -1 and null).
        distance = Wire.get(personInfo.distance, distance);
        address = Wire.get(personInfo.address, address);
        if (personInfo.heartbeatTimestamp != null) {
            onLiveTimeStamp = personInfo.heartbeatTimestamp;
        }

        // If profileInfo is null, the URLs and isPictureUrl keep earlier values (null and false on
        // a fresh model).
        if (profileInfo != null) {
            // A missing video gives "", so isPictureUrl becomes true. Example: video null and
            // cover set give videoUrl "" and isPictureUrl true.
            videoUrl = Optional.fromNullable(profileInfo.video)
                    .transform(show -> ProfileTextFormat.formatUrl(show.url))
                    .or("");

            coverUrl = Optional.fromNullable(profileInfo.cover)
                    .transform(show -> ProfileTextFormat.formatUrl(show.url))
                    .or("");

            isPictureUrl = TextUtils.isEmpty(videoUrl);
        }
        // Unlike distance, these fall back to fixed defaults and overwrite earlier values.
        superLikeNumber = Wire.get(personInfo.superlikeNumber, 0);
        abTestInfo = Wire.get(personInfo.abTestInfo, "");
        numDefaultSuperLike = Wire.get(personInfo.defaultSuperlikeNumber, 1);
        numMinSuperLike = Wire.get(personInfo.minSuperlikeNumber, 1);
        userInfo = UserRepository.getInstance().observeUserLocal(uid);
        strMinSuperLikeWording = personInfo.minSuperlikeWording;
        strDefaultSuperlikeWording = personInfo.defaultSuperlikeWording;
        superlikeWordingToMe = personInfo.superlikeWordingToMe;

        // A null Boolean maps to false, so unboxing never throws here.
        canChangeLikeToSuperlikePopUp = personInfo.canChangeLikeToSuperlikePopUp == null ? false :  personInfo.canChangeLikeToSuperlikePopUp;
        qaInfoLiveData = QAItemRepository.getInstance().getAnsweredList(uid, false);
        // toString reads qaInfoLiveData.getValue(), so this log must come after qaInfoLiveData is
        // assigned.
        Logger.warn(TAG, "convert from Profile: %s", this);

    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof PersonMatchItemModel)) {
            return false;
        }
        PersonMatchItemModel other = (PersonMatchItemModel) obj;
        // TextUtils.equals treats two null uids as equal, so two models without a uid can still
        // match.
        if (!TextUtils.equals(uid, other.uid)) {
            return false;
        }
        // Distance is compared as a boxed Float, so NaN equals NaN while 0.0 and -0.0 differ.
        return Objects.equal(uid, other.uid)
                && Objects.equal(distance, other.distance)
                && Objects.equal(videoUrl, other.videoUrl)
                && Objects.equal(coverUrl, other.coverUrl)
                && Objects.equal(onLiveTimeStamp, other.onLiveTimeStamp)
                && Objects.equal(superLikeNumber, other.superLikeNumber);
    }

    @Override
    public int hashCode() {
        int result = uid != null ? uid.hashCode() : 0;
        // Besides the fields equals compares, this also mixes in isPictureUrl and the constant
        // debug flag. Both +0.0 and -0.0 distances hash to 0.
        result = 31 * result + (distance != +0.0f ? Float.floatToIntBits(distance) : 0);
        result = 31 * result + (int) (onLiveTimeStamp ^ (onLiveTimeStamp >>> 32));
        result = 31 * result + (videoUrl != null ? videoUrl.hashCode() : 0);
        result = 31 * result + (isPictureUrl ? 1 : 0);
        result = 31 * result + (coverUrl != null ? coverUrl.hashCode() : 0);
        result = 31 * result + (debug ? 1 : 0);
        result = 31 * result + superLikeNumber;
        return result;
    }

    @Override
    public String toString() {
        // Dereferences qaInfoLiveData, so calling this before bindPersonInfo throws a
        // NullPointerException.
        return "PersonMatchItemModel{" +
                "uid='" + uid + '\'' +
                ", numDefaultSuperLike=" + numDefaultSuperLike +
                ", numMinSuperLike=" + numMinSuperLike +
                ", strMinSuperLikeWording='" + strMinSuperLikeWording + '\'' +
                ", strDefaultSuperlikeWording='" + strDefaultSuperlikeWording + '\'' +
                ", distance=" + distance +
                ", onLiveTimeStamp=" + onLiveTimeStamp +
                ", faceIdList=" + faceIdList +
                ", skillList=" + skillList +
                ", videoUrl='" + videoUrl + '\'' +
                ", isPictureUrl=" + isPictureUrl +
                ", coverUrl='" + coverUrl + '\'' +
                ", address='" + address + '\'' +
                ", profileInfo=" + profileInfo +
                ", superLikeNumber=" + superLikeNumber +
                ", userInfo=" + userInfo +
                ", superlikeWordingToMe=" + superlikeWordingToMe +
                ", canChangeLikeToSuperlikePopUp=" + canChangeLikeToSuperlikePopUp +
                ", abTestInfo='" + abTestInfo + '\'' +
                ", qaInfoLiveData='" + qaInfoLiveData.getValue() + '\'' +
                ", debug=" + debug +
                '}';
    }


    @Override
    public int getItemType() {
        return AbsMatchItemModel.TYPE_PERSON;
    }

}
