/*
 * Shows a web view loading bar by inflating one progress view in attach, inserting it into the
 * host container on show and removing it on hide. The view stays detached and GONE between attach
 * and the first show. The progressVisible flag keeps repeated show or hide calls from adding or
 * removing the view twice. Progress values pass to the bar only through the ProgressController
 * that attach creates and hands to it. attach must run before show, since showProgressBar returns
 * early while progressView is null.
 */
package com.tencent.rapidapp.base.webview.decorator

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.tencent.hybrid.fragment.HybridDelegateGroup
import com.tencent.hybrid.fragment.extension.progressbar.ProgressBar
import com.tencent.lovelyvoice.R
import com.tencent.rapidapp.base.widgets.ProgressController
import com.tencent.rapidapp.base.widgets.WebViewProgressBar

class WebViewProgressDecorator : ProgressBar {

    private var container: ViewGroup? = null
    private var progressView: View? = null
    private var progressBar: WebViewProgressBar? = null
    private var decorators: HybridDelegateGroup? = null

    private var progressController: ProgressController? = null

    /**
     * True only while progressView is a child of container, so the add in showProgressBar and the
     * remove in hideProgressBar stay paired.
     */
    private var progressVisible = false


    private fun showProgressBar() {
        if (progressVisible) return
        if (progressView == null) return
        progressVisible = true
        progressView?.visibility = View.VISIBLE
        // Index 0 draws the bar beneath the container's other children.
        container?.addView(progressView, 0, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        // Starts each showing at 0f, the same position setProgress uses for the progress value.
        progressController?.onStatusChanged(0, 0f)
    }

    private fun createProgressBarView(): View {
        // Inflated with a null parent, so the layout params come from the addView call in
        // showProgressBar; the context comes from container, which attach sets first.
        return LayoutInflater.from(container?.context).inflate(R.layout.widget_webview_progress_bar, null)
    }

    private fun hideProgressBar() {
        if (!progressVisible) return
        if (progressView == null) return
        progressVisible = false
        // Reports full progress (1f) before the view is taken away.
        progressController?.onStatusChanged(2, 1f)
        progressView?.visibility = View.GONE
        container?.removeView(progressView)
    }

    override fun attach(container: ViewGroup?, intent: Intent?) {
        this.container = container
        // Each attach builds a new view and controller, replacing any earlier ones without
        // removing an old view from its container.
        this.progressView = createProgressBarView()
        this.progressBar = progressView?.findViewById(R.id.progress_bar)
        this.progressController = ProgressController()
        progressBar?.setController(progressController)
        progressView?.visibility = View.GONE
    }

    override fun show() {
        showProgressBar()
    }

    override fun hide() {
        hideProgressBar()
    }

    /**
     * Passes the value to the controller unchanged, with no clamping, even while the bar is
     * hidden.
     */
    override fun setProgress(progress: Float) {
        progressController?.onStatusChanged(2, progress)
    }


    override fun setFragment(decorators: HybridDelegateGroup?) {
        this.decorators = decorators
    }

    override fun onCreate() {
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun restoreState(outState: Bundle?) {
    }


}
