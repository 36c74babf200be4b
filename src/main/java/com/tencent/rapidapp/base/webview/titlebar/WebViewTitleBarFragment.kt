/*
 * Supplies a white title bar for a hybrid web page. `inflate` stores the activity and builds the
 * bar from a layout. It also adds a back button that steps back through the page's QCWebView
 * history, and finishes the activity once there is no history left. `setTitleText` passes the
 * title to both the base class and the inner QMUITopBarLayout. `getHeight` reports a fixed height
 * only when `hasHeight` is set, using the activity that `inflate` stored.
 */
package com.tencent.rapidapp.base.webview.titlebar

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.tencent.hybrid.fragment.extension.titlebar.DefaultTitleBar
import com.tencent.lovelyvoice.R
import com.tencent.vas.component.webview.ui.QCWebView

class WebViewTitleBarFragment(type: Int, private val hasHeight: Boolean) : DefaultTitleBar(type) {

    companion object {

        const val DEFAULT_HEIGHT_DP = 70
    }
    override fun setTitleText(title: String?) {
        super.setTitleText(title)
        // `titleBarView` is null until `inflate` runs, so before that the title reaches only the
        // base class.
        titleBarView?.let {
            val titleBar = it.findViewById<QMUITopBarLayout>(R.id.title_bar)
            if (titleBar != null) {
                titleBar.setTitle(title)
            }
        }
    }

    override fun getHeight(): Int {
        if (hasHeight) {
            // 70dp becomes pixels by screen density; for example, at density 3 this returns 210.
            return QMUIDisplayHelper.dp2px(activity?.applicationContext, DEFAULT_HEIGHT_DP)
        }
        return 0
    }

    override fun inflate(activity: Activity?, intent: Intent?, listener: View.OnClickListener?) {
        this.activity = activity
        titleBarView =
            LayoutInflater.from(activity).inflate(R.layout.widget_default_title_bar, null)
        titleBarView.apply {
            setBackgroundColor(Color.WHITE)
            run {
                // webview 后退
                val titleBarLayout = titleBarView.findViewById<QMUITopBarLayout>(R.id.title_bar)
                titleBarLayout.addLeftBackImageButton()
                val backButton =
                    titleBarView.findViewById<QMUIAlphaImageButton>(R.id.qmui_topbar_item_left_back)
                backButton.setOnClickListener {
                    // If there is no page loader, or its custom view is not a QCWebView, the click
                    // falls through to finishing the activity.
                    val hb = fragment
                    val customView = hb?.pageLoader?.getCustomView()
                    if (customView is QCWebView && customView.canNavigateBack()) {
                        customView.navigateBack()
                    } else {
                        activity?.finish()
                    }
                }
            }
        }
    }

}
