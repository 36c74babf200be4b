/*
 * A header view with two text tabs. Construction inflates the tab layout, makes this view the
 * click listener of both tabs, and keeps the tabs in an array in the same order as `TAB_IDS`. A
 * click becomes a tab index by looking up the clicked view's id in `TAB_IDS`, and that index goes
 * to the listener given to `setOnTabbedChanged`. Tab colours change only when a caller passes the
 * selected index to `updateTabColors`.
 */
package com.tencent.rapidapp.base.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.lovelyvoice.R

class QuariRioTabLayout : RelativeLayout, View.OnClickListener {

    override fun onClick(v: View) {
        // Only the two tab views use this listener, so the index is 0 or 1; `indexOf` would give
        // -1 for any other id.
        val index = TAB_IDS.indexOf(v.id)
        tabListener?.onTabClick(index)
    }

    private lateinit var tabs: Array<TextView>
    private var tabListener : OnTabClickListener? = null

    interface OnTabClickListener {
        fun onTabClick(tabIndex: Int)
    }
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        View.inflate(context, R.layout.widgets_tabbed_view, this)
        findViewById<View>(R.id.text_tab1).setOnClickListener(this)
        findViewById<View>(R.id.text_tab2).setOnClickListener(this)

        // The array order matches `TAB_IDS`, so the index from `onClick` selects the same tab in
        // `updateTabColors`.
        tabs = arrayOf(
            findCachedView(R.id.text_tab1) as TextView,
            findCachedView(R.id.text_tab2) as TextView)
    }

    /**
     * The matching tab turns black and every other tab gets the unselected colour. An index
     * outside 0..1, such as -1, leaves both tabs unselected.
     */
    fun updateTabColors(selectedTabIndex: Int) {
        tabs.forEachIndexed { i, textView ->
            if (i == selectedTabIndex) {
                textView.setTextColor(Color.BLACK)
            }
            else {
                textView.setTextColor(UNSELECTED_COLOR)
            }
        }
    }


    fun setOnTabbedChanged(listener: OnTabClickListener) {
        tabListener = listener
    }


    companion object {
        const val TAG = "TabbedLayout"
        private const val UNSELECTED_COLOR = -0x363931

        val TAB_IDS = arrayOf(R.id.text_tab1, R.id.text_tab2)
    }

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Caches lookups by view id until `clearCache` runs. A null result is looked up again on the
     * next call, because `getOrPut` treats a stored null as absent.
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        return viewCache!!.getOrPut(viewId) {
            findViewById<View>(viewId)
        }
    }
    fun clearCache() {
        viewCache?.clear()
    }
}
