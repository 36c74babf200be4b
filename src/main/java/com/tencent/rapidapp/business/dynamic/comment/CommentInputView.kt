/*
 * Inflates the comment input layout into itself and offers view lookups by id that reuse earlier
 * results.
 */
package com.tencent.rapidapp.business.dynamic.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.BasicEmotionIconPanelLayout

class  CommentInputView(myContext: Context)  : FrameLayout(myContext) {

    /**
     * With attachToRoot true, inflate returns this FrameLayout itself, not the layout's top child.
     */
    private val rootView =  LayoutInflater.from(myContext).inflate(R.layout.dynamic_feed_input_view,this, true)

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Each id is looked up once with findViewById and the stored view is reused; a null result is
     * stored too, but being null it triggers a fresh lookup on the next call.
     */
    fun findViewCached(viewId: Int): View? { // 缓存findViewCached
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![viewId]
        if (view == null) {
            view = findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }

    /**
     * Call this after children are replaced, or the cache keeps returning the old views.
     */
    fun clearViewCache() {
        viewCache?.clear()
    }

    private var editText: EditText? = null;

    private var imageView: ImageView? = null;

    private var emotionPanel: BasicEmotionIconPanelLayout? = null;

}
