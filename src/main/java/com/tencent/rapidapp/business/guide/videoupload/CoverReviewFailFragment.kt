/*
 * Shows a screen telling the user a cover was rejected and lets them pick a replacement through
 * MediaPicker. The caller passes a Uri under the "_extra_data_" argument, and its query parameters
 * give the entry point and the rejection text; onCreateView reads them before it sets up the
 * views. A successful pick is handed to the hosting activity as its own result, and the activity
 * finishes. The close button finishes with RESULT_CANCELED instead. Back presses are swallowed, so
 * the screen is left through a pick or the close button.
 */
package com.tencent.rapidapp.business.guide.videoupload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.melonteam.framework.appbase.BaseFragment
import app.ui.binding.FragmentCoverReviewFailBinding
import app.profile.util.MediaPicker

class CoverReviewFailFragment : BaseFragment() {

    companion object {

        const val SHOW_FROM = "show_from"
        const val FAIL_REASON = "fail_reason"
        const val FROM_PROFILE = "profile"
        const val FROM_MATCH = "match"
        const val FROM_LOGIN = "login"
        const val FROM_UNKNOWN = "unknown"

        const val REQUEST_CODE_PICK_VIDEO_FOR_IMAGE = 1001

        const val TAG = "CoverReviewFailFragment"
    }

    private lateinit var mBinding: FragmentCoverReviewFailBinding
    private var mShowFrom : String = FROM_UNKNOWN
    private var mFailReason : String = ""

    override fun onBackPressed(): Boolean {
        // 拦截返回
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any RESULT_OK is passed up unchanged whatever the request code, so the opener receives
        // the picked media; a cancelled pick leaves this screen open.
        if (resultCode == Activity.RESULT_OK) {
            activity?.setResult(resultCode, data)
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = FragmentCoverReviewFailBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = this

        arguments?.let{ it ->
            val uri = it.getParcelable<Uri>("_extra_data_")
            if (uri != null ) {
                // Missing parameters fall back to FROM_UNKNOWN and an empty reason, so a Uri
                // without them still shows the close button and the layout's own text.
                mShowFrom = uri.getQueryParameter(SHOW_FROM) ?: FROM_UNKNOWN
                mFailReason = uri.getQueryParameter(FAIL_REASON) ?: ""
            }
        }

        mBinding.actionButton.setChangeAlphaWhenPress(true)
        mBinding.actionButton.setOnClickListener {
            MediaPicker.launchPicker(this, REQUEST_CODE_PICK_VIDEO_FOR_IMAGE, context)
        }

        // When opened from login the close button is hidden, so the user has to pick a new cover
        // to get past this screen.
        if (TextUtils.equals(mShowFrom, FROM_LOGIN)) {
            mBinding.close.visibility = View.GONE
        }

        mBinding.close.setOnClickListener {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }

        // An empty reason keeps the text the layout defines.
        if (!TextUtils.isEmpty(mFailReason)) {
            mBinding.failReason.text = mFailReason
        }
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
