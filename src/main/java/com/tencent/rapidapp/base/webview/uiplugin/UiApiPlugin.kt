/*
 * Serves the JS bridge plugin "ui", which takes two methods. popBack finishes the current
 * activity. setWebViewBehavior parses one JSON argument and, for each key present, applies swipe
 * back, status bar style, title bar hide or show animation, title bar color and title text. The
 * options need pluginContext to be a FragmentHostView, so the title bar can be reached through its
 * fragment. titleBarHidden is state shared across calls: animateTitleBar reads it to skip requests
 * that would not change anything and flips it when an animation starts.
 */
package com.tencent.rapidapp.base.webview.uiplugin

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import app.log.Logger
import app.framework.profile.util.StatusBarHelper
import app.web.api.HybridView
import app.jsbridge.handler.JsBridgeRequest
import app.jsbridge.plugin.MainThreadJsBridgePlugin
import com.jude.swipbackhelper.SwipeBackHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.tencent.hybrid.fragment.extension.activityhost.FragmentHostView
import com.tencent.hybrid.fragment.extension.titlebar.TitleBar
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.framework.appbase.BaseActivity
import org.json.JSONException
import org.json.JSONObject

class UiApiPlugin : MainThreadJsBridgePlugin() {

    companion object {
        private const val TAG = "UiApiPlugin"
        const val NAME = "ui"
        const val ACTION_SET_WEB_VIEW_BEHAVIOR = "setWebViewBehavior"
        const val ACTION_POP_BACK = "popBack"
    }

    /**
     * 标题栏是否处于隐藏状态
     */
    private var titleBarHidden = false

    private fun finishActivity(activity: Activity) {
        activity.finish()
    }

    /**
     * Sets the flag without touching the view, so later hide or show requests are judged against
     * this value.
     */
    fun setTitleBarHidden(hidden: Boolean) {
        titleBarHidden = hidden
    }

    fun isTitleBarHidden() = titleBarHidden

    /**
     * Slides the title bar by its full height. The height is the measured bar height plus the
     * status bar height when StatusBarHelper.getMode() returns 1. For example, a 60 px status bar
     * and a 120 px bar give a 180 px slide.
     */
    private fun animateTitleBar(hide: Boolean, duration: Int, activity: Activity, hostView: FragmentHostView) {
        if (activity.isFinishing) {
            return
        }
        val titleBar: TitleBar = hostView.fragment.titleBar
        val titleBarView = titleBar.view
        if (titleBarView != null) {
            var realBarHeight = 0
            if (StatusBarHelper.getMode() == 1) {
                realBarHeight += StatusBarHelper.getHeight(activity)
            }
            // Measured with UNSPECIFIED specs, so a height is found even when the view is GONE
            // after an earlier hide.
            titleBarView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            realBarHeight += titleBarView.measuredHeight
            // Only a real change animates: hide while shown, or show while hidden. Other requests
            // do nothing, and the flag flips when the animation starts, not when it ends.
            if (!titleBarHidden && hide) {
                val translateAnimation = TranslateAnimation(0f, 0f, 0f, -realBarHeight.toFloat())
                translateAnimation.duration = duration.toLong()
                translateAnimation.interpolator = LinearInterpolator()
                // Keeps the moved position drawn until the listener moves the real bounds at the
                // end.
                translateAnimation.fillAfter = true
                // Target bounds after moving up. With top 0, bottom 120 and a height of 180, they
                // become -180 and -60.
                val top = titleBarView.top - realBarHeight
                val bottom = titleBarView.bottom - realBarHeight
                translateAnimation.setAnimationListener(HideAnimationListener(titleBarView, top, bottom))
                titleBarView.startAnimation(translateAnimation)
                titleBarHidden = true
            } else if (titleBarHidden && !hide) {
                val animation = TranslateAnimation(0f, 0f, -realBarHeight.toFloat(), 0f)
                animation.duration = duration.toLong()
                animation.interpolator = LinearInterpolator()
                animation.fillAfter = true
                val top = titleBarView.top + realBarHeight
                val bottom = titleBarView.bottom + realBarHeight
                animation.setAnimationListener(LayoutAnimationListener(titleBarView, top, bottom))
                // Made visible before animating, because the hide listener left the view GONE.
                titleBarView.visibility = View.VISIBLE
                titleBarView.startAnimation(animation)
                titleBarHidden = false
            }
        }
    }

    /**
     * When the animation ends, drops the transform and lays the view out at the target bounds, so
     * it stays where the animation left it.
     */
    private class LayoutAnimationListener(private val target: View, private val top: Int, private val bottom: Int) : Animation.AnimationListener {

        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
            target.clearAnimation()
            target.layout(target.left, top, target.right, bottom)
        }

        override fun onAnimationStart(animation: Animation) {
        }
    }

    /**
     * Same as LayoutAnimationListener, but also makes the view GONE once it has moved off the top.
     */
    private class HideAnimationListener(private val target: View, private val top: Int, private val bottom: Int) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            target.clearAnimation()
            target.layout(target.left, top, target.right, bottom)
            target.visibility = View.GONE
        }

        override fun onAnimationStart(animation: Animation) {
        }
    }

    override fun getPluginName(): String {
        return NAME
    }


    /**
     * Dispatches on the request method name. A null request or any other name is ignored.
     */
    override fun runBridgeRequest(hybridView: HybridView?, request: JsBridgeRequest?) {
        if (TextUtils.equals(ACTION_POP_BACK, request?.method)) {
            val activity = pluginContext.activity ?: return
            finishActivity(activity)
        } else if (TextUtils.equals(ACTION_SET_WEB_VIEW_BEHAVIOR, request?.method)) {
            request?.args?.let { args ->
                if (args.size == 1) {
                    try {
                        val jsonObject = JSONObject(args[0])
                        Logger.debugRaw(TAG, "setWebViewBehavior json : $jsonObject")
                        // These returns leave runBridgeRequest itself, since let is inline.
                        // Without a FragmentHostView, none of the options apply, not even
                        // swipeBack or the status bar.
                        val activity = pluginContext.activity ?: return
                        if (pluginContext !is FragmentHostView){
                            return
                        }
                        val hostView = pluginContext as FragmentHostView
                        // swipeBack
                        if (jsonObject.has("swipeBack")) {
                            // Any value but 1 disables swipe back, including a non-numeric value,
                            // which optInt reads as 0.
                            val swipeBack = jsonObject.optInt("swipeBack")
                            SwipeBackHelper.getCurrentPage(activity).setSwipeBackEnable(swipeBack == 1)
                        }
                        // status bar color
                        if (jsonObject.has("statusBarColor")) {
                            val statusBarColor = jsonObject.optInt("statusBarColor")
                            val baseActivity = activity as? BaseActivity
                            // Passes true only for 0. Hosts that are not a BaseActivity are
                            // skipped.
                            baseActivity?.makeStatusBarLight(statusBarColor == 0)
                        }
                        // title bar
                        if (jsonObject.has("titleBarHide")) {
                            // Default duration in milliseconds. A titleBarHideDuration of 0.5
                            // gives 500.
                            var duration = 800
                            if (jsonObject.has("titleBarHideDuration")) {
                                // seconds to milliseconds
                                duration = (jsonObject.optDouble("titleBarHideDuration") * 1000).toInt()
                            }
                            // optBoolean also accepts the string "true". Any other value counts as
                            // false and shows the bar.
                            animateTitleBar(jsonObject.optBoolean("titleBarHide"), duration, activity, hostView)
                        }
                        // title bar bg color
                        if (jsonObject.has("navBgColor")) {
                            val titleBar: TitleBar = hostView.fragment.titleBar
                            val titleBarView = titleBar.view
                            val bgColor = getColor(jsonObject, "navBgColor")
                            titleBarView?.setBackgroundColor(bgColor)
                        }
                        // title bar text
                        if (jsonObject.has("titleText")) {
                            val titleBar: TitleBar = hostView.fragment.titleBar
                            val titleBarView = titleBar.view
                            val titleText = jsonObject.optString("titleText")
                            // If the title bar view has no R.id.title_bar child, the title is left
                            // unchanged.
                            val topBar = titleBarView?.findViewById<QMUITopBarLayout>(R.id.title_bar)
                            topBar?.setTitle(titleText)
                        }
                        // title bar title color
                        if (jsonObject.has("navTextColor")) {
                            val titleBar: TitleBar = hostView.fragment.titleBar
                            val titleBarView = titleBar.view
                            val titleTextColor = getColor(jsonObject, "navTextColor")
                            val topBar = titleBarView?.findViewById<QMUITopBarLayout>(R.id.title_bar)
                            topBar?.setTitleTextColor(titleTextColor)
                        }
                    } catch (e: JSONException) {
                        // Only the JSONObject parse can throw here, because the opt methods and
                        // getColor do not. Such input is logged, and no option is applied.
                        Logger.errorRaw(TAG, "setWebViewBehavior failed $e")
                    }
                }
            }
        }
    }

    /**
     * Tries an int first, then a color string for Color.parseColor: "#FF0000" gives 0xFFFF0000. A
     * missing or unparsable value returns 0, which is fully transparent.
     */
    private fun getColor(jsonObject: JSONObject, key: String): Int {
        return try {
            jsonObject.getInt(key)
        } catch (e: JSONException) {
            try {
                Color.parseColor(jsonObject.getString(key))
            } catch (e: Exception) {
                0
            }
        }
    }

}
