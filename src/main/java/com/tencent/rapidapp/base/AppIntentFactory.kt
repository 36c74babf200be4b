/*
 * Builds Android Intents that open app screens. Route screens get a URI from
 * ContainerActivity.newUriBuilder, made from a route name and key/value pairs, and set as the data
 * of an ACTION_MAIN Intent. Fragment screens go through ContainerActivity.makeStartFragmentIntent,
 * and super-like arguments are assembled with SuperLikeFloatingFragment.ArgumentsBuilder. The
 * deprecated mission methods fill the format strings in Url and parse the result as the Intent's
 * data. No method keeps state, so calls need no order.
 */
package com.tencent.rapidapp.base

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.tencent.melonteam.framework.appbase.ContainerActivity
import com.tencent.rapidapp.business.match.main.ui.superlike.SuperLikeFloatingFragment
import com.tencent.rapidapp.business.match.quaririo.model.SuperlikableConfig
import com.tencent.rapidapp.business.user.profile.guests.BsnssProfileNotMeFragment
import java.util.Locale

object AppIntentFactory {
    @JvmStatic
    @JvmOverloads
    fun getMatchBothLikeIntent(
        uid: String,
        likeTimeStamp: Long,
        isSuperLikeMatch: Boolean,
        isFromTodayLike: Boolean = false
    ): Intent {
        val uri = ContainerActivity.newUriBuilder(
            "match_both_like",
            "likeUid" to uid,
            "likeTimeStamp" to likeTimeStamp,
            "isSuperLikeMatch" to isSuperLikeMatch,
            "isFromTodayLike" to isFromTodayLike
        ).build()
        return Intent(Intent.ACTION_MAIN, uri)
    }

    fun getProfileIntent(uid: String, canSuperlike:Boolean= false): Intent {
        val uri = ContainerActivity.newUriBuilder(
            "profile",
            "uid" to uid,
            "can_superlike" to canSuperlike
        ).build()
        return Intent(Intent.ACTION_MAIN, uri)
    }

    /**
     * can_superlike is always true here and from_type is always 3. Any extra pairs in args are
     * spread after these fixed ones.
     */
    fun getNotMeProfileIntent(uid: String, superLikeConfig: SuperlikableConfig, vararg args : Pair<String,Any?>): Intent {
        return ContainerActivity.makeStartFragmentIntent(
            BsnssProfileNotMeFragment::class.java,
            "uid" to uid,
            "can_superlike" to true,
            "args_superlikable_config" to superLikeConfig,
            "from_type" to 3,
            *args
        )
    }

    @JvmStatic
    fun getSuperLikeFloatingIntent(cookie:String?,minLikeNum:Int, defaultLikeNum:Int, hintWording:String?,exposeWording:String?, uid:String?): Intent {
        val b1 = SuperLikeFloatingFragment.ArgumentsBuilder()
        // TextUtils.isEmpty is true for null and for "", so a missing or empty cookie leaves the
        // builder's cookie unset. uid and the wordings are passed even when null.
        if (!TextUtils.isEmpty(cookie)) {
            b1.setCookie(cookie)
        }
        b1.setUid(uid)
        b1.setLikeNums(minLikeNum, defaultLikeNum)
        b1.setWordings(hintWording, exposeWording)
        return ContainerActivity.makeStartFragmentIntent(
            SuperLikeFloatingFragment::class.java,
            b1.build()
        )
    }

    /**
     * Opens the same floating fragment as getSuperLikeFloatingIntent, but takes the counts and
     * wordings from the config's minimum and default super-like fields. It also sets
     * reportLikeType, which the other path never does.
     */
    @JvmStatic
    fun getSuperLikeIntentFromConfig(superLikeConfig: SuperlikableConfig, uid:String?, reportLikeType:String): Intent {
        val b1 = SuperLikeFloatingFragment.ArgumentsBuilder()
        // Unlike getSuperLikeFloatingIntent, the cookie is set unconditionally, taken from the config's uid.
        b1.setCookie(superLikeConfig.uid)
        b1.setUid(uid)
        b1.setReportLikeType(reportLikeType)
        b1.setLikeNums(superLikeConfig.minSuperlikeNumber, superLikeConfig.defaultSuperlikeNumber)
        b1.setWordings(superLikeConfig.minSuperlikeWording, superLikeConfig.defaultSuperlikeWording)
        return ContainerActivity.makeStartFragmentIntent(
            SuperLikeFloatingFragment::class.java,
            b1.build()
        )
    }

    /**
     * Each template's placeholder types and order must match the arguments given to String.format.
     * For example, MISSION_CREATE takes the session id, a Boolean for %b, then the uid.
     */
    interface Url{
        companion object{
            const val MISSION_CREATE = "pelsavan://mission_create?sessionID=%s&is_group=%b&uid=%s"
            const val MISSION_CREATE_WITH_COUNT = "pelsavan://mission_create?sessionID=%s&is_group=%b&member_count=%s"
            const val MISSION_CONTRACT = "pelsavan://mission/MissionContract?friendType=%b&sessionID=%s&config=%s&nickName=%s"
            const val MISSION_CONTRACT_WITH_OPEN_ID = "pelsavan://mission/MissionContract?friendType=%b&sessionID=%s&openKey=%s&openId=%s&wxToken=%s&tokenType=%d&config=%s"
        }
    }


    @Deprecated("")
    @JvmStatic
    fun getMissionCreateIntent(uid: String?, sessionId: String?): Intent {
        // is_group is fixed to false. %s writes a null sessionId or uid as the text null.
        val url = String.format(
            Locale.getDefault(),
            Url.MISSION_CREATE,
            sessionId,
            false,
            uid
        )
        return Intent(Intent.ACTION_MAIN, Uri.parse(url))
    }

    @Deprecated("")
    @JvmStatic
    fun getMissionCreateIntentWithCount(sessionId: String?, memberCount: Int): Intent {
        // is_group is fixed to true. The Int memberCount fills a %s slot, so 4 gives
        // member_count=4.
        val url = String.format(
            Locale.getDefault(),
            Url.MISSION_CREATE_WITH_COUNT,
            sessionId,
            true,
            memberCount
        )
        return Intent(Intent.ACTION_MAIN, Uri.parse(url))
    }

    @Deprecated("")
    @JvmStatic
    fun getMissionContractIntent(
        isFriend: Boolean,
        sessionId: String?,
        config: String?,
        nickName: String?
    ): Intent {
        val url = String.format(
            Locale.getDefault(),
            Url.MISSION_CONTRACT,
            isFriend,
            sessionId,
            config,
            nickName
        )
        return Intent(Intent.ACTION_MAIN, Uri.parse(url))
    }

    @Deprecated("")
    @JvmStatic
    fun getMissionContractWithOpenIdIntent(
        isFriend: Boolean,
        sessionId: String?,
        openKey: String?,
        openId: String?,
        wxToken: String?,
        tokenType: Int,
        config: String?
    ): Intent {
        // tokenType is the only %d slot, so it must stay an Int, or String.format throws.
        val url = String.format(
            Locale.getDefault(),
            Url.MISSION_CONTRACT_WITH_OPEN_ID,
            isFriend,
            sessionId,
            openKey,
            openId,
            wxToken,
            tokenType,
            config
        )
        return Intent(Intent.ACTION_MAIN, Uri.parse(url))
    }
}
