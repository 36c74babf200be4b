/*
 * Implements every PAGView animation callback with an empty body, giving a listener that reacts to
 * nothing.
 */
package meet.chat.aio.holder

import org.libpag.PAGView

class PagEmptyListener : PAGView.PAGViewListener {

    override fun onAnimationStart(pagView: PAGView?) {

    }

    override fun onAnimationEnd(pagView: PAGView?) {

    }

    override fun onAnimationCancel(pagView: PAGView?) {

    }

    override fun onAnimationRepeat(pagView: PAGView?) {

    }
}
