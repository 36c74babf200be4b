/*
 * Hosts one Fragment, chosen either from a routed Uri in the launching Intent's data or from a
 * class name and argument Bundle in its extras, and adds swipe-back handling around it. onCreate
 * builds a full-screen QMUIWindowInsetLayout whose id R.id.container_layout doubles as the
 * fragment container. It tries the Uri path first and reads the extras only when the Intent
 * carries no data. Both paths end in commitFragment, which sets the arguments, replaces the
 * container's content and runs the transaction at once. If no fragment can be created, the
 * activity finishes right away.
 */
package com.tencent.melonteam.framework.appbase

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.tencent.lovelyvoice.R
import app.log.Logger
import com.jude.swipbackhelper.SwipeBackHelper
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout
import com.tencent.base.Global
import com.tencent.melonteam.basicmodule.uibase.BackPressHandler

class ContainerActivity : BaseActivity() {

    // 当前显示Fragment
    var fragment: Fragment? = null
        /**
         * The setter is private, so only this activity assigns the fragment; onBackPressed reads
         * it to offer the back press to the fragment first.
         */
        private set

    companion object {

        private const val TAG = "appbase.Container"

        /**
         * FRAGMENT_CLASS holds a fully qualified Fragment class name and FRAGMENT_ARGS the Bundle
         * given to it as arguments; EXTRA_DATA is the argument key under which a routed Uri
         * reaches the fragment.
         */
        const val FRAGMENT_CLASS = "fragment_class"
        const val FRAGMENT_ARGS = "fragment_args"
        const val EXTRA_DATA = "_extra_data_"

        /**
         * Stores the class name rather than the class, so onCreate resolves it again by
         * reflection; a null bundle leaves the fragment with null arguments.
         */
        @JvmStatic
        fun makeStartFragmentIntent(fragmentClass: Class<out Fragment>, bundle: Bundle?): Intent {
            val intent = Intent(Global.getContext(), ContainerActivity::class.java)
            intent.putExtra(FRAGMENT_CLASS, fragmentClass.name)
            intent.putExtra(FRAGMENT_ARGS, bundle)
            return intent
        }

        /**
         * Works like the Bundle overload but packs the pairs with bundleOf, which throws
         * IllegalArgumentException for a value type it cannot store.
         */
        @JvmStatic
        fun makeStartFragmentIntent(fragmentClass: Class<out Fragment>, vararg args: Pair<String, Any?>): Intent {
            val intent = Intent(Global.getContext(), ContainerActivity::class.java)
            intent.putExtra(FRAGMENT_CLASS, fragmentClass.name)
            intent.putExtra(FRAGMENT_ARGS, bundleOf(*args))
            return intent
        }

        @JvmStatic
        fun newUriBuilder(route: String, vararg args: Pair<String, Any?>): Uri.Builder {
            val builder = Uri.Builder().scheme("pelsavan").authority(route)
            for ((key, value) in args) {
                builder.appendQueryParameter(key, value?.toString())
            }
            return builder
        }
    }

    private fun commitFragment(rootView: QMUIWindowInsetLayout, bundle: Bundle?, fragment: Fragment, id: Int) {
        fragment.arguments = bundle
        // replace removes whatever the container id currently holds, and
        // executePendingTransactions runs the commit now instead of on a later main-loop pass.
        supportFragmentManager.beginTransaction()
                .replace(id, fragment)
                .commit()

        supportFragmentManager.executePendingTransactions()
        if (fragment is ChatFragmentListener) {
            rootView.setBackgroundColor((fragment as ChatFragmentListener).fragmentContainerColor)
        }
    }

    // 根据 Uri 的 host 查找已注册页面并创建对应 Fragment
    private fun resolveUri(uri: Uri, rootView: QMUIWindowInsetLayout): Boolean {
        // A null host, an unregistered host, a class that is not a Fragment or a failed
        // construction all skip creation; the method returns true only when this.fragment ends up
        // non-null.
        val host = uri.host
        if (host !== null) {
            val routeInfo = PageRegistry.getInstance(this).getPageInfo(host)
            if (routeInfo != null) {
                val fragmentClassname = routeInfo.pagePath

                Logger.infoRaw(TAG, "onCreate: ${uri}, ${fragmentClassname}")
                try {
                    val baseF = Fragment::class.java
                    val currentF = Class.forName(fragmentClassname)
                    // The isAssignableFrom check skips a class that exists but is not a Fragment
                    // without throwing; getConstructor needs a public no-arg constructor, and any
                    // failure is caught and logged.
                    if (baseF.isAssignableFrom(currentF)) {
                        this.fragment = currentF.getConstructor().newInstance() as Fragment
                    }
                } catch (e: Exception) {
                    Logger.warn(TAG, "onCreate failed", e)
                }
            }
        }

        val fragment = this.fragment
        if (fragment != null) {
            Logger.debugRaw(TAG, "pass data ${uri}to ${this.fragment}");
            // The fragment gets a fresh Bundle holding only the Uri, so it reads query parameters
            // from the Uri itself.
            val args = Bundle()
            args.putParcelable(EXTRA_DATA, uri)
            commitFragment(rootView, args, fragment, R.id.container_layout)
            return true
        }
        return false
    }

    override fun onBackPressed() {
        // The fragment decides first. The activity finishes when the fragment returns false or
        // does not implement BackPressHandler.
        val handled = (this.fragment as? BackPressHandler)?.onBackPressed() ?: false
        if (!handled) {
            super.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The helper is driven from three lifecycle hooks here: onCreate, onPostCreate and
        // onDestroy.
        SwipeBackHelper.onCreate(this)
        // 修改侧滑返回区域为最左侧的 1/5 屏幕
        SwipeBackHelper.getCurrentPage(this).setSwipeEdgePercent(0.2f)

        val intent = intent
        val rootView = QMUIWindowInsetLayout(this).also {
            it.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Giving the root view the container id lets it serve directly as the fragment
            // container.
            it.id = R.id.container_layout
        }
        setContentView(rootView)

        // A Uri in the Intent data takes precedence: when one is present the extras are never
        // read, and a Uri that cannot be resolved finishes the activity.
        if (intent != null) {
            val data = intent.data
            if (data != null) {
                if (!resolveUri(data, rootView)) {
                    finish()
                }
                return
            }
        }
        if (intent != null && getIntent().hasExtra(FRAGMENT_CLASS)) {
            val fragmentClassName = getIntent().getStringExtra(FRAGMENT_CLASS)
            val bundle = getIntent().getBundleExtra(FRAGMENT_ARGS)
            try {
                // Any of the three caught reflection failures falls through to the warning and
                // finish below.
                val fragmentClass = Class.forName(fragmentClassName!!)
                fragment = fragmentClass.newInstance() as Fragment
                commitFragment(rootView, bundle, fragment!!, R.id.container_layout)
                return
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }

        }
        // Reached when the Intent has neither data nor a FRAGMENT_CLASS extra, or when the named
        // class could not be instantiated.
        Logger.warnRaw(TAG, "onCreate: illegal argument")
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        SwipeBackHelper.onDestroy(this)
        val intent = intent
        Logger.warnRaw(TAG, "onDestroy ${intent.data}")
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        SwipeBackHelper.onPostCreate(this)
    }
}
