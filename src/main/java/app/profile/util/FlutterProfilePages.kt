/*
 * Opens profile-editing guide pages through ProfilePageRouter. It passes a "|"-separated string of
 * page keys, the gender and, for some calls, picture URLs. openBasicProfilePages,
 * openFullProfilePages and openAllProfilePages each build a list of candidate keys and call
 * fetchCompletionAndOpen. That starts a CompletionDegreeCounter for the current uid, and its
 * CompletionCallback removes the keys already completed, puts the requested subPage first, then
 * calls startPage. openCorePages and openRemainingPages skip the completion check and send a fixed
 * key string with the caller's gender. If the callback fails, it only logs and no page opens.
 */
package app.profile.util

import android.content.Context
import android.text.TextUtils
import androidx.annotation.UiThread
import app.log.Logger
import app.profile.callback.ProfileRepositoryImpl
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionDegreeCounter
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionDegreeCounter.CompletionDegreeCallback
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionDegreeCounter.CompletionDegreeResult
import com.tencent.rapidapp.flutter.utils.ProfilePageRouter

object FlutterProfilePages {
    private const val TAG = "FlutterProfilePagesUtils"

    const val INDUSTRY = "industry"
    const val COMPANY = "company"
    const val EDUCATION = "education"
    const val HOMETOWN = "hometown"
    const val STATURE = "stature"
    const val PICTURE = "picture"
    const val DEMAND = "demand"
    const val QUESTION = "question"
    const val INTRODUCTION = "introduction"
    const val DEGREE = "degree"

    /**
     * Maps each page key to its page route name; DEGREE has no entry.
     */
    val pageMap: Map<String, String> = object : HashMap<String, String>() {
        init {

            put(COMPANY, "Profile/CompanyPage")
            put(EDUCATION, "Profile/SchoolPage")
            put(INDUSTRY, "Profile/IndustryPage")
            put(HOMETOWN, "Profile/HometownPage")
            put(STATURE, "Profile/StaturePage")
            put(PICTURE, "Profile/PicturePage")
            put(DEMAND, "Profile/DemandPage")
            put(INTRODUCTION, "Profile/SelfIntroPage")
            put(QUESTION, "Profile/QuestionPage")
        }
    }

    /**
     * @param subPage 就是上面一长串的key
     */
    fun openBasicProfilePages(context: Context?, subPage: String? = null) {

        // Basic set: the five core keys plus PICTURE. After the subPage, pages open in the order
        // of this list.
        val needShowList = mutableListOf<String?>().apply {
            add(INDUSTRY)
            add(COMPANY)
            add(EDUCATION)
            add(HOMETOWN)
            add(STATURE)
            add(PICTURE)
        }

        fetchCompletionAndOpen(context, subPage, needShowList)

    }

    /**
     * @param subPage 就是上面一长串的key
     */
    fun openFullProfilePages(context: Context?, subPage: String? = null) {
        // Full set: core keys plus INTRODUCTION, DEMAND and QUESTION, but not PICTURE.
        val needShowList = mutableListOf<String?>().apply {
            add(INDUSTRY)
            add(COMPANY)
            add(EDUCATION)
            add(HOMETOWN)
            add(STATURE)
            add(INTRODUCTION)
            add(DEMAND)
            add(QUESTION)
        }
        fetchCompletionAndOpen(context, subPage, needShowList)
    }

    /**
     * @param subPage 就是上面一长串的key
     */
    fun openAllProfilePages(context: Context?, subPage: String? = null) {

        val needShowList = mutableListOf<String?>().apply {
            add(INDUSTRY)
            add(COMPANY)
            add(EDUCATION)
            add(HOMETOWN)
            add(STATURE)
            add(PICTURE)
            add(DEMAND)
            add(INTRODUCTION)
            add(QUESTION)
        }

        fetchCompletionAndOpen(context, subPage, needShowList)
    }

    fun openCorePages(context: Context?, gender: Int) {
        val pageKey = listOf(INDUSTRY, COMPANY, EDUCATION, HOMETOWN, STATURE)
        val sb = StringBuilder()
        // Every key, the last one included, is followed by "|", so this builds
        // "industry|company|education|hometown|stature|".
        pageKey.forEach { sb.append(it).append("|") }

        startPage(context, sb.toString(), gender)
    }


    fun openRemainingPages(context: Context?, gender: Int) {
        val pageKey = listOf(PICTURE, INTRODUCTION, DEMAND, QUESTION)
        val sb = StringBuilder()
        pageKey.forEach { sb.append(it).append("|") }

        startPage(context, sb.toString(), gender)
    }


    /**
     * The callback receives needShowList itself and changes it in place when the completion result
     * arrives.
     */
    private fun fetchCompletionAndOpen(context: Context?, subPage: String?, needShowList: MutableList<String?>) {
        val uid = ProfileRepositoryImpl.getInstance().getUid()
        val callback = CompletionCallback(needShowList, subPage, context)
        val counter = CompletionDegreeCounter(uid, callback)
        counter.start()
    }

    private fun startPage(context: Context?, keyStr: String?, gender: Int, urlList: List<String?>? = null) {
        // An empty key string means there is nothing to show, so the router is never called.
        if (TextUtils.isEmpty(keyStr)) {
            Logger.debugRaw(TAG, "open error page is null")
            return
        }
        ProfilePageRouter.openGuidePageWithPictures(context, keyStr, gender.toString(), urlList)


    }

    class CompletionCallback(private val list: MutableList<String?>, private val page: String?, private val context: Context?) : CompletionDegreeCallback {
        @UiThread
        override fun onSuccess(errorCode: Int, result: CompletionDegreeResult) {
            val sb = StringBuilder()
            // The subPage is written before completed items are removed, so a requested page opens
            // even if it is already complete. It is taken out of the list so it is not written
            // twice. For example, list [industry, company, education] with page "education" gives
            // "education|industry|company|" before completed keys are dropped. A null page or one
            // not in the list leaves the order as it is.
            if (list.contains(page)) {
                sb.append("$page|")
                list.remove(page)
            }

            // 这里特殊处理，学校和专业应该当作一个步骤展示
            result.completedItems.forEach {
                // A completed "education" or "degree" both remove the EDUCATION key. For example,
                // completed [degree, hometown] removes education and hometown.
                if (EDUCATION.equals(it) || DEGREE.equals(it)) {
                    list.remove(EDUCATION)
                } else {
                    list.remove(it)
                }
            }

            for (key in list) {
                sb.append(key + "|")
            }

            Logger.debugRaw(TAG, sb.toString())
            // If every key is complete and no subPage was put first, sb is empty and startPage
            // only logs.
            startPage(context, sb.toString(), result.gender, result.pictureUrls)
        }

        override fun onFailure(errorCode: Int, errorMsg: String) {
            Logger.debugRaw(TAG, "on data rec error :$errorCode ,msg :$errorMsg")
        }
    }


}
