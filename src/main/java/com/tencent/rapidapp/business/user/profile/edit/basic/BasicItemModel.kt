/*
 * Backs the basic section of a profile editor. Avatar, nickname, gender and birthday can be edited
 * and are compared against a baseline when saving. Residence, job, school, height and similar
 * fields are display-only. The first non-null user value seeds two copies: a baseline snapshot and
 * an editable copy posted to checkDataLive. Later avatar and birthday picks go into the editable
 * copy's LiveData. getExtraParams returns only the keys that differ from the baseline, while
 * uncheckDataLive is rebuilt whenever user or profile data emits.
 */
package com.tencent.rapidapp.business.user.profile.edit.basic

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.log.Logger
import app.mediapicker.loader.model.ImageItem
import app.profile.util.TimeFormatter
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo
import com.tencent.melonteam.framework.userframework.model.db.UserEntity
import com.tencent.melonteam.framework.userframework.model.db.UserExtraInfo
import java.io.File
import java.util.Calendar

class BasicItemModel(
        val profileInfo: LiveData<CustomProfileInfo>,
        val userInfo: LiveData<UserEntity>
) : EditItemModel() {

    companion object {
        const val TAG = "BasicItemModel"
    }

    /**
     * Baseline that getExtraParams diffs against; assigned only on the first non-null user value,
     * never afterwards in this code.
     */
    private var checkData: CheckBasicData? = null

    val checkDataLive = MediatorLiveData<CheckBasicData>()
    val uncheckDataLive: MediatorLiveData<UncheckBasicData> = buildUncheckDataLive(userInfo, profileInfo)
    /**
     * Set to true only when a blank nickname is submitted.
     */
    val loading = MutableLiveData<Boolean>(false)

    init {
        checkDataLive.addSource(userInfo) { _ ->
            val userInfoItem = userInfo.value ?: return@addSource
            val birthDayData = TimeFormatter.parseBirthday(userInfoItem.extra)
            if (checkData == null) {
                checkData = CheckBasicData(
                        MutableLiveData(Uri.parse(userInfoItem.signature)),
                        userInfoItem.nickname ?: "",
                        userInfoItem.genderText,
                        MutableLiveData(birthDayData)
                )
            }
            // A separate instance with its own LiveData is posted, so avatar and birthday edits
            // never change the baseline's values.
            checkDataLive.postValue(CheckBasicData(
                    MutableLiveData(Uri.parse(userInfoItem.signature)),
                    userInfoItem.nickname ?: "",
                    userInfoItem.genderText,
                    MutableLiveData(birthDayData)
            ))
            // Detaching after the first real value stops later user updates from overwriting edits
            // in progress; null values return earlier, so it keeps waiting until data arrives.
            checkDataLive.removeSource(userInfo)
        }
    }

    private fun buildUncheckDataLive(userInfo: LiveData<UserEntity>, profileInfo: LiveData<CustomProfileInfo>) =
            MediatorLiveData<UncheckBasicData>().apply {
                //TODO 默认值集中维护
                val res = { _: Any? ->
                    val user = userInfo.value
                    val profile = profileInfo.value
                    this.postValue(
                            UncheckBasicData(
                                    user?.address ?: "",
                                    profile?.profession ?: "",
                                    profile?.business?.industry ?: "",
                                    profile?.business?.job ?: "",
                                    profile?.company ?: CustomProfileInfo.CertificationItem(),
                                    profile?.certificationText ?: "",
                                    profile?.school ?: CustomProfileInfo.CertificationItem(),
                                    profile?.degree?.text ?: "",
                                    profile?.hometown ?: "",
                                    profile?.nativeLand ?: CustomProfileInfo.RegionInfo(),
                                    profile?.height?.toString() ?: ""
                            )
                    )
                }
                // Both sources share one lambda that reads the current value of each, so either
                // emitting rebuilds the whole record, with empty strings or default items for
                // anything still missing.
                addSource(userInfo, res)
                addSource(profileInfo, res)
            }

    override fun getExtraParams(): MutableMap<String, Any> {
        val extraMap = HashMap<String, Any>()
        checkDataLive.value?.let { check ->
            //昵称不能为空串，单独处理
            val nicknameEmpty = TextUtils.isEmpty(checkDataLive.value?.nickName?.trim())
            if (nicknameEmpty) {
                loading.postValue(true)
                extraMap["nickname"] = ""
                return@let
            }
            check.avatarUri.value?.run {
                if (this != checkData?.avatarUri?.value && File(this.path).exists()) {
                    extraMap["avator"] = this.path ?: ""
                }
            }
            if (!TextUtils.equals(check.nickName, checkData?.nickName)) {
                extraMap["nickname"] = check.nickName
            }

            // Compared with Calendar equality, which includes time of day, so a date posted via
            // postBirthDay normally counts as a change even when the day is the same.
            if (check.birthDay.value != checkData?.birthDay?.value) {
                check.birthDay.value?.run {
                    extraMap["extra"] = UserExtraInfo().apply {
                        birthYear = this@run.get(Calendar.YEAR)
                        // Calendar.MONTH is zero-based, so March is read as 2 and stored as 3.
                        birthMonth = this@run.get(Calendar.MONTH) + 1
                        birthDay = this@run.get(Calendar.DAY_OF_MONTH)
                        modified = 1
                    }
                }
            }
        }
        Logger.debugRaw(TAG, "basic map size ${extraMap.size}")
        return extraMap
    }

    override fun update(value: Any?) {
        if (value is Intent) {
            // Expects an ArrayList<ImageItem> under select_result and uses only the first item. A
            // non-Intent value or a missing extra logs an error; an empty list returns silently.
            if (value.getSerializableExtra("select_result") != null) {
                val serializableExtra = value.getSerializableExtra("select_result")
                val imageItemList = serializableExtra as ArrayList<ImageItem>
                if (imageItemList.isNotEmpty()) {
                    val imageItem = imageItemList[0]
                    // cameraModel is preferred, with the item's path as the fallback.
                    var r = imageItem.cameraModel
                    if (r == null) {
                        r = imageItem.path
                    }
                    checkDataLive.value?.postAvatar(Uri.parse("file://$r"))
                }
                return
            }
        }
        Logger.errorRaw(TAG, "pick avatar is null")
    }

    override val type: Int
        get() = 2

    data class CheckBasicData(
            var avatarUri: MutableLiveData<Uri?>,
            var nickName: String,
            var gender: String,
            var birthDay: MutableLiveData<Calendar?>
    ) {
        fun postAvatar(uri: Uri) {
            this.avatarUri.postValue(uri)
        }

        fun postBirthDay(year: Int, month: Int, day: Int) {
            val c = Calendar.getInstance()
            // month goes straight to Calendar.set, so callers pass it zero-based; hour, minute and
            // seconds stay at the current time.
            c.set(year, month, day)
            this.birthDay.postValue(c)
        }
    }

    /**
     * Display-only values; getExtraParams never reads them.
     */
    data class UncheckBasicData(
            val residence: String,
            val profession: String,
            val industry: String,
            val job: String,
            val company: CustomProfileInfo.CertificationItem,
            val education: String,
            val school: CustomProfileInfo.CertificationItem,
            val degree: String,
            val homeTown: String,
            val nativeLand: CustomProfileInfo.RegionInfo,
            val height: String
    )
}
