/*
 * Activity that hosts a single fragment full-screen inside a container with swipe-back support.
 * onCreate makes sure the hybrid framework is initialised, then picks the fragment either from
 * "fragment_class"/"fragment_args" extras, which the companion factories write, or from a deep
 * link whose pageKey is vipHome. The fragment is kept in a field so back presses can be handed to
 * it first.
 */
package com.tencent.rapidapp.base.webview

import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.log.Logger
import app.vip.stat.VipWebFragment
import com.jude.swipbackhelper.SwipeBackHelper
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout
import com.tencent.base.Global
import com.tencent.hybrid.fragment.host.HybridFragment
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.framework.appbase.BaseActivity
import com.tencent.melonteam.basicmodule.uibase.BackPressHandler as OnBackPressedListener

class HybridActivity : BaseActivity() {
    /**
     * Set in onCreate; onBackPressed reads it to let the fragment consume the back press.
     */
    var fragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SwipeBackHelper is paired with the calls in onPostCreate and onDestroy, and all three
        // must run for each page.
        SwipeBackHelper.onCreate(this)
        SwipeBackHelper.getCurrentPage(this).setSwipeEdgePercent(0.2f)
        val frameLayout = QMUIWindowInsetLayout(this)
        frameLayout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The id lets commitFragment target this container with replace.
        frameLayout.id = R.id.container_layout
        setContentView(frameLayout)
        setNavigationBarColor(Color.WHITE, true)
        if (null == intent) {
            Logger.warnRaw(TAG, "onCreate: illegal argument")
            finish()
            return
        }

        // Covers launches that happen before anything else has initialised the hybrid framework.
        if (!HybridInitializer.initialized.get()) {
            Logger.debugRaw(TAG, "Hybrid not initialized")
            HybridInitializer.initialize()
        }

        // Reflection needs a public no-arg constructor, and any class that isn't a HybridFragment
        // finishes the activity.
        if (intent.hasExtra("fragment_class")) {
            val fragmentClassName = intent.getStringExtra("fragment_class")
            val fragmentArgs: Bundle? = intent.getBundleExtra("fragment_args")
            try {
                fragment = Class.forName(fragmentClassName).newInstance() as Fragment
                if (fragment is HybridFragment) {
                    commitFragment(frameLayout, fragmentArgs, fragment!!, R.id.container_layout)
                    return
                }

                Logger.warnRaw(TAG, "only support hybrid fragment")
                finish()
                return
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }

        } else if (intent != null && intent.data != null && intent.data?.getQueryParameter("pageKey") == "vipHome") {
            // Deep-link path: a data URI with pageKey=vipHome opens VipWebFragment with fixed
            // arguments. An intent matching neither branch leaves the container empty.
            val args = Bundle()
            args.putString("url", "https://h5.vip-pay.example/v2/vip/chat/new_pay?from=viphome")
            args.putInt("title_bar_type", 1)
            args.putInt("progress_bar_type", 1)
            args.putBoolean("is_bg_transparent", false)
            fragment = VipWebFragment()
            commitFragment(frameLayout, args, fragment!!, R.id.container_layout)
        }
    }


    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        SwipeBackHelper.onPostCreate(this);
    }

    /**
     * Arguments must be set before the commit. executePendingTransactions runs the replace at
     * once, so the fragment is attached before onCreate returns.
     */
    private fun commitFragment(frameLayout: QMUIWindowInsetLayout, args: Bundle?, fragment: Fragment, contentViewId: Int) {
        fragment.arguments = args
        supportFragmentManager
                .beginTransaction()
                .replace(contentViewId, fragment)
                .commit()
        // 立即执行事务
        supportFragmentManager.executePendingTransactions()
    }

    override fun onDestroy() {
        super.onDestroy()
        SwipeBackHelper.onDestroy(this)
    }


    override fun onBackPressed() {
        var handled = false
        // The local copy allows a smart cast of the mutable property.
        var fragment = fragment
        if (fragment is OnBackPressedListener) {
            handled = fragment.onBackPressed()
        }
        // super.onBackPressed is not called; the activity finishes when there is no handler or the
        // handler returns false.
        if (!handled) {
            finish()
        }
    }

    /**
     * Asset lookups go through this activity's Resources instead of the inherited implementation.
     */
    override fun getAssets(): AssetManager {
        return resources.assets
    }


    companion object {
        const val TAG = "HybridActivity"

        /**
         * The extras keys must match those read in onCreate. A null bundle gives the fragment null
         * arguments.
         */
        @JvmStatic
        fun makeStartFragmentIntent(fragmentClass: Class<out Fragment>,
                                    arguments: Bundle?): Intent {
            val intent = Intent(Global.getContext(), HybridActivity::class.java)
            intent.putExtra("fragment_class", fragmentClass.name)
            intent.putExtra("fragment_args", arguments)
            return intent
        }

        /**
         * 为Hybrid Fragment生成Intent。
         *
         * @param fragmentClass Hybrid Fragment的Class对象
         * @param args          实例化Fragment所需的参数
         * @return Hybrid Fragment对应的Intent
         */
        @JvmStatic
        fun makeStartFragmentIntent(
                fragmentClass: Class<out Fragment>,
                vararg args: Pair<String, Any?>): Intent {
            // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold.
            val intent = Intent(Global.getContext(), HybridActivity::class.java)
            intent.putExtra("fragment_class", fragmentClass.name)
            intent.putExtra("fragment_args", bundleOf(*args))
            return intent
        }
    }

}
