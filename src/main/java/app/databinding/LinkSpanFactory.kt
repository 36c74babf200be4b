package app.databinding

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

/**
 * Absent from the tree; written from its caller, the wallet (WalletFragment), which sets the result as
 * the text of its payment-agreement hint, with a LinkMovementMethod, and opens the agreement in the
 * click handler it hands in: the agreement's title is the link.
 */
object LinkSpanFactory {
    private const val PREFIX = "充值即代表同意"
    private const val LINK = "《支付协议》"

    @JvmStatic
    fun createLinkSpan(onClick: (View) -> Unit): CharSequence {
        val text = SpannableString(PREFIX + LINK)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(widget)
        }, PREFIX.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
