/*
 * Saves profile edits given as two maps. User fields (avator, nickname, extra) are written through
 * UserRepository, and profile fields (morePhoto, introduction, demand) through
 * ProfileRepositoryImpl. When an avatar or photo list is present, local files are uploaded first
 * and their new addresses are swapped into the maps before writing. Both write branches end in
 * finishSave: directly when their map is empty, or through handleResult on code 0. A shared
 * AtomicBoolean makes only the second call close the page. Failures show a toast and hide the tip
 * dialog through the interactor, which setInteractor supplies.
 */
package com.tencent.rapidapp.business.user.profile.edit.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.account.AccountContext
import app.profile.callback.ProfileRepositoryImpl
import app.log.Logger
import com.tencent.melonteam.basicmodule.widgets.AppToast
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo
import com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback
import com.tencent.melonteam.framework.userframework.model.db.UserEntity
import com.tencent.melonteam.framework.userframework.model.db.UserExtraInfo
import com.tencent.melonteam.framework.userframework.model.network.ResultCallback
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository
import com.tencent.melonteam.idl.transfer.common.IRATask
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener
import com.tencent.melonteam.modulehelper.TransferModuleHelper
import com.tencent.melonteam.transfer.common.result.TaskResult
import com.tencent.melonteam.transfer.upload.MultiUploadTask
import com.tencent.rapidapp.business.user.profile.SimpleRATaskStateListener
import com.tencent.rapidapp.business.user.profile.edit.EditDataReporter
import com.tencent.rapidapp.business.user.profile.edit.EditProfileNeoFragment
import com.tencent.rapidapp.business.user.profile.edit.helper.EditErrorCodes.NETWORK_BUSY_CODE
import com.tencent.rapidapp.business.user.profile.edit.helper.EditErrorCodes.SENSITIVE_CODE_1
import com.tencent.rapidapp.business.user.profile.edit.helper.EditErrorCodes.SENSITIVE_CODE_2
import cyvetro.ReviewStatus
import java.io.File
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

class EditProfileNeoViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        const val TAG = "EditProfileNeoViewModel"
    }

    /**
     * Both LiveData read the current uid once, when the view model is constructed.
     */
    val profileLiveData: LiveData<CustomProfileInfo> =
            ProfileRepositoryImpl.getInstance().observeProfileInfo(AccountContext.getCurrentUid())

    val userLiveData: LiveData<UserEntity> =
            UserRepository.getInstance().observeUserLocal(AccountContext.getCurrentUid())

    // Becomes true after the first of the two save branches completes; the second one finishes the page
    private val saving = AtomicBoolean(false)

    /**
     * Every use goes through ?., so UI callbacks are skipped until setInteractor has been called.
     */
    private var interactor: EditProfileNeoFragment.EditCallback? = null

    /**
     * Code 0 counts as one finished branch. Other codes are reported, a toast is shown (fixed text
     * for the network-busy and both sensitive codes, the server msg otherwise) and the dialog is
     * hidden. The page stays open, and saving keeps its value.
     */
    private fun handleResult(code: Long, msg: String?) {
        Logger.warnRaw(TAG, "deal result code : $code, msg : $msg")
        if (code != 0L) {
            EditDataReporter.reportSetFail(code)
        }
        when (code) {
            0L -> {
                finishSave()
            }
            NETWORK_BUSY_CODE -> {
                AppToast.makeText(getApplication(), 1, "网络不给力，请检查你的网络设置", 0).show()
                interactor?.hideTipDialog()
            }
            SENSITIVE_CODE_1, SENSITIVE_CODE_2 -> {
                AppToast.makeText(getApplication(), 1, "涉及敏感内容，请修改后重新提交", 0).show()
                interactor?.hideTipDialog()
            }
            else -> {
                AppToast.makeText(getApplication(), 1, msg, 0).show()
                interactor?.hideTipDialog()
            }
        }

    }

    fun setInteractor(interactor: EditProfileNeoFragment.EditCallback) {
        this.interactor = interactor
    }

    fun save(userMap: HashMap<String, Any>, profileMap: HashMap<String, Any>) {
        // The reset makes each attempt need two completions. Without it, a retry after one branch
        // had already succeeded would close the page on the first new success.
        saving.set(false)
        // Only these two keys can hold local file paths, so any other edit skips the upload.
        if (!userMap.containsKey("avator") && !profileMap.containsKey("morePhoto")) {
            saveChanges(userMap, profileMap)
        } else {
            uploadThenSave(userMap, profileMap)
        }
    }

    private fun uploadThenSave(user: HashMap<String, Any>, profile: HashMap<String, Any>) {
        val mNewUpload = ArrayList<String>()
        // A missing or non-String avatar becomes "", which the isEmpty check below skips.
        val avatorPath = user["avator"] as? String ?: ""
        val photos = profile["morePhoto"] as? List<CustomProfileInfo.UrlStatus> ?: arrayListOf()
        if (!TextUtils.isEmpty(avatorPath)) {
            mNewUpload.add(avatorPath)
        }
        photos.forEach {
            // Only entries whose url is an existing file are uploaded; the other entries keep
            // their url unchanged.
            if (File(it.url).exists()) {
                mNewUpload.add(it.url)
            }
        }
        if (mNewUpload.size == 0) {
            saveChanges(user, profile)
            return
        }
        startUpload(mNewUpload, object : SimpleRATaskStateListener() {
            override fun onSuccess(task: IRATask?) {
                // These casts expect a MultiUploadTask with a TaskResult; any other type throws
                // ClassCastException.
                val transfTask = task as MultiUploadTask
                val taskResult = transfTask.result as TaskResult
                taskResult.entries.forEach {
                    // MultiUploadTask fills an entry's url with the local path and its filePath
                    // with the uploaded address.
                    val oldPath = it.url
                    val newPath = it.filePath
                    // An entry matching the avatar path replaces the avatar value. Otherwise every
                    // photo with that url takes the new address and is set to Unreview. For
                    // example, a photo at "/sdcard/a.jpg" gets the entry's filePath as its url.
                    if (TextUtils.equals(oldPath, avatorPath) && user.containsKey("avator")) {
                        user["avator"] = newPath
                    } else {
                        photos.forEach { item: CustomProfileInfo.UrlStatus ->
                            if (TextUtils.equals(item.url, oldPath)) {
                                item.url = newPath
                                item.status = ReviewStatus.Unreview.ordinal

                            }
                        }
                    }
                }
                // photos was read from this map, so this puts the updated list back under the same
                // key. When the key is absent, photos is an empty list and nothing is added.
                if (profile.containsKey("morePhoto")) {
                    profile["morePhoto"] = photos
                }
                saveChanges(user, profile)
            }

            // Upload failure writes nothing, so saving stays false and the user can submit again.
            override fun onError(task: IRATask?, errCode: Int) {
                AppToast.makeText(getApplication(), 1, "图片上传失败", 0).show()
                Logger.warnRaw(TAG, "upload failed code : $errCode")
                interactor?.hideTipDialog()
            }
        })
    }

    /**
     * The two writes start independently and their callbacks may arrive in either order;
     * finishSave counts completions, not which branch finished.
     */
    private fun saveChanges(userMap: HashMap<String, Any>, profileMap: HashMap<String, Any>) {
        Logger.debugRaw(TAG,"user changed size ${userMap.size} profile change size ${profileMap.size}")
        EditDataReporter.reportUpload(userMap.keys.toList().toString() + profileMap.keys.toList().toString())
        // Example: with userMap {nickname} and profileMap {}, the user write starts and the
        // profile branch calls finishSave at once, setting the flag. A later code 0 from the user
        // write then closes the page.
        if (userMap.size > 0) {
            val userRepo = UserRepository.getInstance()
            // The key list is passed alongside the entity and names the fields that were set.
            userRepo.updateUsers(userMap.keys.toList(), buildUserInfo(userMap), "",  object : ResultCallback<Void?>() {


                @SuppressLint("LongLogTag")
                override fun onResult(code: Long, msg: String?, t: Void?) {
                    Logger.debugRaw(TAG, "modify result code : $code, msg $msg")
                    handleResult(code, msg)
                }

            })
        } else {
            finishSave()
        }

        if (profileMap.size > 0) {
            val profileRepo = ProfileRepositoryImpl.getInstance()
            profileRepo.modifyProfile(profileMap.keys.toList(), buildProfileInfo(profileMap), object : ResponseCallback<Void?>() {

                @SuppressLint("LongLogTag")
                override fun onResult(code: Long, msg: String?, t: Void?) {
                    Logger.debugRaw(TAG, "modify result code : $code, msg $msg")
                    handleResult(code, msg)
                }

            })
        } else {
            finishSave()
        }
    }

    private fun finishSave() {
        // getAndSet returns the old value. The first call sees false and only sets the flag; the
        // second sees true and reports success, shows a toast, hides the dialog and closes the
        // page.
        if (saving.getAndSet(true)) {
            EditDataReporter.reportSetSuccess()
            AppToast.makeText(getApplication(), "修改成功", 1).show()
            interactor?.hideTipDialog()
            interactor?.closePage()
        }
    }

    private fun startUpload(mNewUpload: List<String>, listener: IRATaskStateListener) {
        Logger.debugRaw(TAG, "start upload ${mNewUpload.size}")
        // With a null task, start is skipped and the listener gets no callback.
        val multiUploadTask = TransferModuleHelper.uploadMultipleFiles(mNewUpload, listener)
        multiUploadTask?.start()
    }


    /**
     * Only keys present in the map are copied onto a new entity with the current uid. A non-String
     * avatar falls back to "", while a wrong type for nickname or extra throws.
     */
    private fun buildUserInfo(user: HashMap<String, Any>): UserEntity {
        val userEntity = UserEntity()
        userEntity.uid = AccountContext.getCurrentUid()
        if (user.containsKey("avator")) {
            userEntity.avator = user["avator"] as? String ?: ""
        }
        if (user.containsKey("nickname")) {
            userEntity.nickname = user["nickname"] as String
        }
        if (user.containsKey("extra")) {
            userEntity.extra = user["extra"] as UserExtraInfo
        }
        return userEntity
    }

    /**
     * The photo list is wrapped in ExtraInfo. As with the user entity, fields whose keys are
     * absent stay at their default values.
     */
    private fun buildProfileInfo(profile: HashMap<String, Any>): CustomProfileInfo {
        val profileEntity = CustomProfileInfo()
        profileEntity.uid = AccountContext.getCurrentUid()
        if (profile.containsKey("morePhoto")) {
            val list = profile["morePhoto"] as List<CustomProfileInfo.UrlStatus>
            profileEntity.morePhoto = CustomProfileInfo.ExtraInfo(list)
        }
        if (profile.containsKey("introduction")) {
            profileEntity.introduction = profile["introduction"] as CustomProfileInfo.Introduction
        }
        if (profile.containsKey("demand")) {
            profileEntity.demand = profile["demand"] as CustomProfileInfo.CustomProfileDetail
        }
        return profileEntity
    }


}
