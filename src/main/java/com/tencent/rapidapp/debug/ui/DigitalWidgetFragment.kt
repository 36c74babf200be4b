package com.tencent.rapidapp.debug.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.melonteam.framework.appbase.BaseFragment
import com.tencent.rapidapp.business.match.main.ui.match.animation.widgets.SlotNumberView

/**
 * The debug menu's "数字控件测试" page: the app's rolling number view, which rolls until it is
 * tapped and then settles on a number.
 */
class DigitalWidgetFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val numberView = SlotNumberView(inflater.context)
        numberView.textSize = 48f
        numberView.setOnClickListener { numberView.stopAt(42) }
        numberView.start()
        return numberView
    }
}
