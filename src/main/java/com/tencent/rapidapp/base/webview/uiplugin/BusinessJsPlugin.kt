/*
 * Serves bridge requests on the main-thread plugin base, choosing the work by req.method. After a
 * subscription it polls the user record with growing delays until VIP is seen, then posts an
 * EventMessage and refreshes config. It also opens profile editing, and it parses a JSON argument
 * to start a VipWebFragment container. pluginContext supplies the activity for both screen-opening
 * paths, and an unknown or null method does nothing.
 */
package com.tencent.rapidapp.base.webview.uiplugin

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.account.AccountContext
import app.log.Logger
import app.vip.stat.VipWebFragment
import app.profile.util.FlutterProfilePages
import app.jsbridge.plugin.MainThreadJsBridgePlugin
import app.jsbridge.handler.JsBridgeRequest
import app.web.api.HybridView
import com.tencent.melonteam.framework.appbase.AnimRes
import com.tencent.melonteam.framework.appbase.ContainerActivity
import com.tencent.melonteam.framework.userframework.callback.ResultCallback
import com.tencent.melonteam.framework.userframework.model.db.UserEntity
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository
import com.tencent.rapidapp.business.config.ConfigRepository
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles "pelsavan" bridge calls. These refresh VIP state after a subscription, open profile
 * editing, or open a URL in a new container.
 */
class BusinessJsPlugin : MainThreadJsBridgePlugin() {

    companion object {

        const val TAG = "BusinessJsPlugin"

        private const val SUB_SUCCESS = "subsuccess"

        private const val GOTO_EDIT_PROFILE = "gotoeditprofile"

        private const val OPEN_URL = "openUrl"

        const val LOVELY_VOICE = "pelsavan"
    }

    /**
     * A payload-less event posted on the default EventBus when VIP is confirmed; subscribers can
     * act only on its type.
     */
    class EventMessage

    private fun postRefreshEvent() {
        // Posting is caught, so a failing subscriber or bus error still lets the config refresh
        // below run.
        try {
            EventBus.getDefault().post(EventMessage())
        } catch (e: Exception) {
            Logger.errorRaw(TAG, "event bus error ${e.message}")
        }
        ConfigRepository.getInstance().refresh(true)
    }

    override fun getPluginName(): String {
        return LOVELY_VOICE
    }

    override fun runBridgeRequest(webView: HybridView?, req: JsBridgeRequest?) {
        Logger.debugRaw(TAG, "js request " + req?.module + " " + req?.method)

        when (req?.method) {
            SUB_SUCCESS -> {
                // Single-element arrays give the callback mutable counters that every
                // re-invocation of the same callback object shares.
                val retryTime = intArrayOf(3)
                val retryInterval = longArrayOf(1000)
                // Declared before assignment so the callback can pass itself back to fetchUser
                // when it schedules a retry.
                var callback: ResultCallback<UserEntity>? = null
                callback = object : ResultCallback<UserEntity>() {
                    override fun onResult(user: UserEntity?) {
                        // A null user or null VIP info ends polling silently, with neither a retry
                        // nor an event.
                        if (user?.getVipInfo() != null) {
                            if (user.getVipInfo()?.isVip != true) {
                                // The counter starts at 3 and the check is >= 0, so up to four
                                // retries run, after 1000, 2000, 4000 and 8000 ms; the fifth
                                // non-VIP result logs the failure.
                                if (retryTime[0] >= 0) {
                                    Logger.debugRaw(TAG, "retry refresh vip : " + user.getVipInfo())
                                    Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                                        override fun run() {
                                            UserRepository.getInstance().fetchUser(
                                                AccountContext.getUid(),
                                                callback
                                            )
                                        }
                                    }, retryInterval[0])
                                    --retryTime[0]
                                    retryInterval[0] = retryInterval[0] * 2
                                } else {
                                    Logger.errorRaw(TAG, "retry vip fail : " + user.getVipInfo())
                                }
                            } else {
                                Logger.debugRaw(
                                    TAG,
                                    "refresh vip success : " + user.getVipInfo()
                                )
                                postRefreshEvent()
                            }
                        }
                    }
                }
                // The first fetch is posted to the main looper, so it runs after this request
                // returns; retries go through the same looper.
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    override fun run() {
                        UserRepository.getInstance().fetchUser(AccountContext.getUid(), callback)
                    }
                })
            }
            GOTO_EDIT_PROFILE -> {
                FlutterProfilePages.openBasicProfilePages(pluginContext.getActivity())
            }
            OPEN_URL -> {
                val args = req.args
                // Only a single-element args array is accepted; anything else is ignored.
                if (args != null && args.size == 1) {
                    Logger.debugRaw(TAG, "openUrl param " + args[0])
                    openUrl(args[0])
                }
            }
        }
    }

    private fun openUrl(params: String) {
        val activity: Activity? = pluginContext.getActivity()
        if (activity != null) {
            try {
                val jsonObject = JSONObject(params)
                val url = jsonObject.optString("url")
                // A missing target or transparent key defaults to 0 through optInt, so an absent
                // target opens nothing and is_bg_transparent becomes false.
                val target = jsonObject.optInt("target")
                val isTransparent = jsonObject.optInt("transparent") == 1
                // The contains check is only a prefilter: a titlebar query value of exactly "1"
                // sets the half title bar, so a URL ending ?titlebar=1 does and ?titlebar=0 does
                // not.
                val isHalfTitleBar = if (url.contains("titlebar")) {
                    TextUtils.equals(Uri.parse(url)?.getQueryParameter("titlebar"), "1")
                } else {
                    false
                }
                val args = Bundle()
                args.putString("url", url)
                args.putBoolean("is_bg_transparent", isTransparent)
                if (isHalfTitleBar) {
                    args.putInt("title_bar_type", 2)

                }
                // Only target 1 starts an activity; any other target is parsed and then dropped.
                if (target == 1) {
                    val intent =
                        ContainerActivity.makeStartFragmentIntent(VipWebFragment::class.java, args)
                    intent.putExtra("enter_animation", AnimRes.enterAnim)
                    intent.putExtra("exit_animation", AnimRes.exitAnim)
                    activity.startActivity(intent)
                }
            } catch (e: JSONException) {
                Logger.debugRaw(TAG, "open url failed $e")
            }
        }
    }
}
