/*
 * Shows a guide dialog with a transparent, untitled window that is sized to its content. The view
 * is inflated through data binding with the fragment as its lifecycle owner.
 */
package meet.chat.aio.holder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.ui.binding.MeetGuideAioDialogBinding

/**
 * 见面引导弹窗
 */
class MeetGuideDialog : DialogFragment() {
    companion object {
        private const val TAG = "MeetGuideDialog"

        @JvmStatic
        fun newInstance(): MeetGuideDialog {
            return MeetGuideDialog()
        }
    }

    private lateinit var mBinding: MeetGuideAioDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window features must be requested before the dialog's content is added, so this runs
        // before the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        mBinding = MeetGuideAioDialogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@MeetGuideDialog
        }

        // Tapping the secondary text dismisses the dialog, and touching outside also cancels it
        // (see onStart).
        mBinding.secondaryText.setOnClickListener {
            dismiss()
        }

        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is sized here, once it exists, so the dialog wraps its content instead of
        // using the default width.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setCanceledOnTouchOutside(true)
    }
}
