/*
 * Merges a user LiveData and a custom profile LiveData into one LiveData of ProfileState. A
 * MediatorLiveData listens to both sources. When either one emits, it rebuilds the whole state
 * from the current values of both, so the result reflects whichever source changed last.
 */
package com.tencent.rapidapp.business.match.main.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo
import com.tencent.melonteam.framework.userframework.model.db.UserEntity
import kotlin.jvm.JvmStatic

object ProfileStateMerger {


    @JvmStatic
    fun combineProfileState(
        user: LiveData<UserEntity>,
        profile: LiveData<CustomProfileInfo>
    ): LiveData<ProfileState> {
        val result = MediatorLiveData<ProfileState>()

        // Reads each source's current value instead of the emitted one. When the profile or user
        // is null, missing strings become "", gender becomes 1 and degree becomes 0.
        val profileStateUpdater = {
            result.value = ProfileState(
                CustomProfileInfo.isCoverValid(profile.value),
                CustomProfileInfo.isIntroComplete(profile.value),
                CustomProfileInfo.isCoverPending(profile.value, false),
                profile.value?.cover?.failReason ?: "",
                profile.value?.cover?.url ?: "",
                user.value?.gender ?: 1,
                profile.value?.completion ?: 0,
            )
        }

        // MediatorLiveData observes its sources only while the result has active observers.
        // Updates begin once something observes the returned LiveData.
        result.addSource(
            user, FunctionObserver {
                profileStateUpdater()
            }
        )
        result.addSource(
            profile, FunctionObserver {
                profileStateUpdater()
            }
        )
        return result
    }


    data class ProfileState(
        @get:JvmName("getVideoAvailableValue") val isVideoAvailable: Boolean,
        @get:JvmName("getAboutInterestAvailableValue") val isAboutInterestAvailable: Boolean,
        @get:JvmName("getManualReviewFailValue") val isManualReviewFail: Boolean,
        @get:JvmName("getReviewFailReasonValue") val reviewFailReason: String,
        @get:JvmName("getCoverUrlString") val coverUrl: String,
        @get:JvmName("getGenderValue") val gender: Int,
        val degree: Int
    ) {

        /**
         * True when degree is 40 or more. For example, 40 gives true and 39 gives false.
         */
        @get:JvmName("hasHighDegree")
        val hasHighDegree: Boolean
            get() = degree >= 40

        companion object {

            @JvmStatic
            fun empty(): ProfileState {
                return ProfileState(
                    isVideoAvailable = false,
                    isAboutInterestAvailable = false,
                    isManualReviewFail = false,
                    reviewFailReason = "",
                    coverUrl = "",
                    gender = 1,
                    degree = 0
                )
            }
        }
    }

}
