/*
 * Dialog fragment that invites the user to open VIP. onCreateView makes the window untitled and
 * transparent, inflates the binding, reads the current uid and wires the two buttons. The close
 * button dismisses the dialog and notifies the listener with reason 0, and a cancel through
 * onCancel also reports reason 0. The confirm button reports a stat and opens VipWebFragment
 * inside HybridActivity without dismissing the dialog. onStart sizes the window to its content and
 * turns off cancelling on outside touches.
 */
package app.quaririo.vipguide

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.account.AccountContext
import app.ui.binding.DialogGuideVipBinding
import app.vip.stat.VipStatReporter
import app.vip.stat.VipWebFragment
import com.tencent.melonteam.framework.appbase.AnimRes
import com.tencent.rapidapp.base.webview.HybridActivity
import kotlin.jvm.JvmStatic

class VipGuideDialog : DialogFragment() {

    /**
     * Every path in this dialog passes reason 0.
     */
    interface VipGuideDismissListener {
        fun onDismiss(reason: Int)
    }

    companion object {
        @JvmStatic
        fun newInstance(): VipGuideDialog {
            return VipGuideDialog()
        }
    }

    private val TAG: String = "VipGuideDialog"
    private var uid: String = ""
    private var dismissListener: VipGuideDismissListener? = null
    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    private lateinit var binding: DialogGuideVipBinding

    fun setDismissListener(vipGuideDialogDismissListener: VipGuideDismissListener) {
        this.dismissListener = vipGuideDialogDismissListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removes the title bar and clears the window background so only the inflated layout is
        // visible.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogGuideVipBinding.inflateLayout(inflater, container, false)
        // Lets observable data bound in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        uid = AccountContext.getUid()

        binding.closeButton.setOnClickListener {
            dismiss()
            dismissListener?.onDismiss(0)
        }
        binding.confirmButton.setChangeAlphaWhenPress(true)
        // Confirm does not dismiss or notify the listener, so the dialog stays open beneath the
        // launched activity.
        binding.confirmButton.setOnClickListener {
            VipStatReporter.reportMatchAlertOpen()
            var args: Bundle = Bundle()
            args.putString("from", "match_alert")
            args.putBoolean("is_bg_transparent", true)
            // The args bundle is handed to VipWebFragment, which runs inside HybridActivity, and
            // the extras set its enter and exit animations.
            var intent: Intent = HybridActivity.makeStartFragmentIntent(VipWebFragment::class.java, args)
            intent.putExtra("enter_animation", AnimRes.enterAnimation)
            intent.putExtra("exit_animation", AnimRes.exitAnimation)
            startActivity(intent)
        }
        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, to size it to the layout's content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Outside taps no longer cancel the dialog, but a back press still reaches onCancel.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The close button calls dismiss() rather than cancel, so each path notifies the listener
        // once.
        dismissListener?.onDismiss(0)
    }
}
