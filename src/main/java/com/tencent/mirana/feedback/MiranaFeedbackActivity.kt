/*
 * Collects a problem description, uploads the current hour's log file together with it, and opens
 * the result page when the upload succeeds. Submitting checks the text on the main thread, locks
 * the form, then runs uploadLog on the engine's executor. Upload callbacks either parse the server
 * reply into a seq or call showMessageAndReset, and both return to the main thread through handler
 * before touching views.
 */
package com.tencent.mirana.feedback

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.cookie.MiranaEngine
import app.cookie.UploadFileManager
import app.webview.upload.HttpUploader
import app.webview.upload.UploadListener
import log.LogManager
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MiranaFeedbackActivity : AppCompatActivity(), TextWatcher {

    companion object {
        private const val TAG = "MiranaFeedbackActivity"
        /**
         * Descriptions longer than this are rejected; 256 characters pass, 257 show a toast.
         */
        private const val MAX_DESC_LENGTH = 256
    }

    private val uploader: HttpUploader by lazy { HttpUploader() }

    /**
     * Created with the activity on the main thread, so posted blocks run there even when posted
     * from the executor or upload callbacks.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mirana_feedback)

        // The submit button is also enabled and disabled by afterTextChanged as the description
        // changes.
        findViewById<Button>(R.id.submitter).setOnClickListener(FunctionClickListener(::submitFeedback))
        findViewById<EditText>(R.id.feedback_desc).addTextChangedListener(this)
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending posts so no toast, view change or result page is started after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 点击提交反馈按钮
     */
    private fun submitFeedback(view: View) {
        val etFeedbackDesc = findViewById<EditText>(R.id.feedback_desc)
        val description = etFeedbackDesc.text.toString()
        if (description.isBlank()) {
            Toast.makeText(this, "问题描述不能为空", Toast.LENGTH_SHORT).show()
            return
        }

        // Blank text is also blocked here because the button state from afterTextChanged is the
        // only other guard.
        if (description.length > MAX_DESC_LENGTH) {
            Toast.makeText(this, "问题描述不能超过${MAX_DESC_LENGTH}个字符", Toast.LENGTH_SHORT).show()
            return
        }

        // Disables the form before the background upload starts, so a second submission cannot
        // begin; showMessageAndReset re-enables it.
        setSubmittingState()

        // 上传日志
        MiranaEngine.holder.get().executor().schedule({
            uploadLog(description)
        }, 0)
    }

    /**
     * 设置提交中的界面信息
     */
    private fun setSubmittingState() {
        findViewById<Button>(R.id.submitter).apply {
            isEnabled = false
        }
        findViewById<EditText>(R.id.feedback_desc).apply {
            isEnabled = false
        }
        findViewById<Button>(R.id.submitter).apply {
            text = "正在提交反馈..."
        }
    }

    /**
     * Restores the idle form and shows message; safe to call from any thread because all view work
     * is posted to handler.
     */
    private fun showMessageAndReset(message: String = "提交反馈失败，请重试") {
        handler.post {
            findViewById<Button>(R.id.submitter).isEnabled = true
            findViewById<EditText>(R.id.feedback_desc).isEnabled = true
            findViewById<Button>(R.id.submitter).text = "提交反馈"
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 解析上传文件的返回结果
     */
    private fun parseResult(responseString: String) {
        try {
            val response = JSONObject(responseString)
            // A missing data object, a missing seq or a blank seq all count as failure; malformed
            // JSON throws and lands in the catch.
            val seq = response.optJSONObject("data")?.optString("seq")
            if (seq.isNullOrBlank()) {
                LogManager.log(TAG, Log.INFO, "onParseResult error: seq is null")
                showMessageAndReset()
            } else {
                handler.post {
                    openResultPage(seq)
                }
            }
        } catch (e: Exception) {
            LogManager.log(TAG, Log.INFO, "parse result failed", e)
            showMessageAndReset()
        }
    }

    /**
     * Finishing here means pressing back on the result page does not return to the filled-in form.
     */
    private fun openResultPage(seq: String) {
        MiranaFeedbackResultActivity.start(this, seq)
        finish()
    }

    /**
     * 上传日志文件
     */
    private fun uploadLog(description: String) {
        // Stays false when no log file is returned or the uploader reports it could not run, which
        // triggers the single reset at the end.
        var taskSuccess = false
        val date = Date()
        // The file is asked for by day plus an hour range, e.g. at 14:xx the range is hours 14 to
        // 15.
        val formatLogFileDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date)
        // 拿日志文件
        val logFile = MiranaEngine.holder.get().getLogFile(formatLogFileDate, date.getHours(), date.getHours() + 1)
        if (logFile != null) {
            // These early returns already show their own message, so the final reset below is
            // skipped.
            if (!logFile.exists() || logFile.isDirectory) {
                showMessageAndReset("日志文件不存在")
                LogManager.log(TAG, Log.INFO, "log file is not exist or is a directory.")
                return
            }
            // The limit is 20 * 1024 * 1024 = 20971520 bytes.
            if (logFile.length() > 20L * 1024 * 1024) {
                showMessageAndReset("日志文件太大")
                LogManager.log(TAG, Log.INFO, "length of file out of limit, log.length=${logFile.length()}, limit=${20L * 1024 * 1024}.")
                return
            }

            // 上传文件
            val progressInfo = UploadFileManager.getProgressInfo(MiranaEngine.holder.get().fileManager())
            @Suppress("SpellCheckingInspection")
            taskSuccess = uploader.uploadFile("https://feedback.example/cgi-bin/upload_file_cgi_feedback", logFile, description, progressInfo, object : UploadListener {
                // Only the final progress event is logged.
                override fun onProgress(progress: Float, isFinished: Boolean) {
                    if (isFinished) {
                        LogManager.log(TAG, Log.VERBOSE, "onProgress: progress=$progress, isFinished=$isFinished")
                    }
                }

                override fun onSuccess(result: String) {
                    LogManager.log(TAG, Log.VERBOSE, "onSuccess: $result")
                    // On success, the reply is handed to parseResult, which either opens the
                    // result page or resets the form.
                    parseResult(result)
                }

                override fun onFailure(errCode: Int, errString: String) {
                    LogManager.log(TAG, Log.INFO, "onError: code=$errCode, message=$errString")
                    showMessageAndReset()
                }
            })

            if (taskSuccess.not()) {
                LogManager.log(TAG, Log.INFO, "uploadLog failed from HttpUploader")
            }
        } else {
            LogManager.log(TAG, Log.INFO, "uploadLog error: log is null")
        }

        if (taskSuccess.not()) {
            showMessageAndReset()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Whitespace-only text counts as empty, so the button is disabled and its text turns black;
     * any other text enables it with white text.
     */
    override fun afterTextChanged(s: Editable?) {
        val canSubmit = s?.isNotBlank() ?: false
        findViewById<Button>(R.id.submitter).isEnabled = canSubmit
        findViewById<Button>(R.id.submitter)
                .setTextColor(if (canSubmit) 0xFFFFFFFF.toInt() else Color.BLACK)
    }

}
