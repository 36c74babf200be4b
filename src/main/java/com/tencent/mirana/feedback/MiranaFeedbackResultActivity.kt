/*
 * Shows the seq returned by a feedback upload, read from the intent extra that start puts in.
 */
package com.tencent.mirana.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class MiranaFeedbackResultActivity : AppCompatActivity() {

    companion object {
        private const val KEY_FEEDBACK_SEQ = "key_feedback_seq"

        /**
         * Builds the intent with the seq as an extra and launches the page from the given context.
         */
        fun start(context: Context, seq: String) {
            val intent = Intent(context, MiranaFeedbackResultActivity::class.java)
            intent.putExtra(KEY_FEEDBACK_SEQ, seq)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mirana_feedback_result)

        // If the extra is missing, the label shows an empty string instead of null.
        findViewById<TextView>(R.id.feedback_seq).text = intent.getStringExtra(KEY_FEEDBACK_SEQ) ?: ""
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
    }
}
