/*
 * Drives the party review page on the assistant's session with an IM push and fake WNS handlers.
 * The first test builds an assistant message carrying a picture and an encoded application, pushes
 * it with a set time and opens the list. It then checks the row, its time label and the
 * ApplicationFeedback request that approves it. The second test shows PartyCodeDialog directly,
 * with native graphics, and checks that an answer wraps onto at most two lines. The third binds
 * one SubTextReviewViewHolder twice, as list reuse does, and checks that its click reports the
 * latest item; findText and waitFor are the shared search and polling helpers.
 */
package com.tencent.rapidapp.business.party.review.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.chat.ExtensionMessageFactory
import app.start.Deadline
import app.ui.binding.ItemReviewBaseBinding
import com.tencent.melonteam.communication.login.QqLoginTest
import com.tencent.melonteam.framework.appbase.ContainerActivity
import com.tencent.melonteam.framework.chat.model.ImTestSupport
import com.tencent.melonteam.framework.userframework.model.db.UserEntity
import com.tencent.rapidapp.business.party.assistant.PartyCodeItem
import com.tencent.rapidapp.business.party.partycode.PartyCodeViewModel
import com.tencent.rapidapp.business.party.review.view.holder.BaseViewHolder
import com.tencent.rapidapp.business.party.review.view.holder.SubTextReviewViewHolder
import com.tencent.rapidapp.business.party.review.view.holder.ViewHolderFactory
import com.tencent.rapidapp.business.party.review.view.widgets.PartyCodeDialog
import com.tencent.wns.client.WnsServer
import common.PicReso
import common.PictureAttri
import common.PictureInfo
import group_info.ApplicationFeedbackReq
import group_info.ApplicationFeedbackRsp
import group_info.FeedbackType
import im.ApplyElemExt
import im.AssistantMessageElem
import im.AssistantType
import im.CustomDataArray
import im.IMElemType
import im.IMMessageType
import im.IMPBCustomData
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The party owner's review list (pelsavan://party_review on the assistant's session) shows an
 * application with its picture and the day and minute that the server pushed it to the IM; approving it answers the application
 * (VoiceChat.ApplicationFeedback, Agree) for that applicant and party. The party code answers sheet that a text
 * application's icon opens reads in lines.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QqLoginTest.App::class)
class PartyReviewFragmentTest {

    /**
     * Drops the handlers installed by the test so that none carry over.
     */
    @After
    fun clearServer() = WnsServer.clearHandlers()

    @Test
    fun ownerApprovesAPushedPictureApplication() {
        ImTestSupport.startChatService(ExtensionMessageFactory())
        // Approval requests in arrival order; thread-safe because the handler may append while the
        // test polls.
        val feedbacks = CopyOnWriteArrayList<ByteArray>()
        WnsServer.setHandler("VoiceChat.ApplicationFeedback") { request ->
            feedbacks += request
            ApplicationFeedbackRsp.ADAPTER.encode(ApplicationFeedbackRsp.Builder().build())
        }
        // The application names party party_7, which the approval must send back as its gid.
        val application = ApplyElemExt.Builder().applicationType(0).sid("party_7").build()
        // The assistant element names applicant 20002 and carries the row text, one
        // small-resolution picture and the application encoded as bytes.
        val elem = AssistantMessageElem.Builder().assistantType(AssistantType.GroupAssistant).uid("20002")
            .text("想加入周末桌游").businessBuffer(ByteString.of(*application.encode()))
            .picture(PictureInfo(mapOf(PicReso.PIC_SMALL.value to PictureAttri.Builder().url("http://127.0.0.1/a.png").build())))
            .build()
        // The element is wrapped as the single entry of a CustomDataArray and tagged with the
        // assistant element type, so its elem_data can be decoded as that element.
        val payload = CustomDataArray.Builder().data_list(listOf(IMPBCustomData.Builder()
            .elem_type(IMElemType.IM_Elem_Type_Assistant_Message.value)
            .elem_data(ByteString.of(*elem.encode())).build())).build()
        // Built in the default time zone, which the page must also use for the time label checked
        // below.
        val applied = GregorianCalendar(2023, Calendar.NOVEMBER, 14, 21, 30).timeInMillis
        // Pushed as an assistant-type message from 5001, with a fallback text and the application
        // time as its timestamp.
        ImTestSupport.push("5001", IMMessageType.IM_Message_Type_Assistant_Message.value, payload.encode(),
            "20002 wants to join your party", applied)

        // Opened on the session whose id ends with 5001, the sender of the push above.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, Intent(Intent.ACTION_MAIN,
            Uri.parse("pelsavan://party_review?sessionId=c2c_10001_5001"))).setup().get()
        // waitFor idles the main looper until the application's text row is on screen.
        val row = waitFor { findText(activity.fragment!!.view!!, "想加入周末桌游") }
        assertNotNull(row)
        // the day and minute that the application came in
        assertNotNull(findText(activity.fragment!!.view!!, "2023-11-14 21:30"))

        val list = activity.findViewById<ViewGroup>(com.tencent.lovelyvoice.R.id.reviewList)
        // Approves the first row, which holds the only application pushed.
        list.getChildAt(0).findViewById<View>(com.tencent.lovelyvoice.R.id.btn_approve_review).performClick()
        // Waits for the approval request to reach the handler; the request itself is read again
        // below.
        waitFor { feedbacks.firstOrNull() }

        // The decoded request must be an approval that names both the applicant from the element
        // and the party from the encoded application.
        val sent = ApplicationFeedbackReq.ADAPTER.decode(feedbacks[0])
        assertEquals(FeedbackType.Agree, sent.feedBackResult)
        assertEquals("20002", sent.uid)
        assertEquals("party_7", sent.gid)
    }

    /** The party code answers sheet that a text application's icon opens over the page: each answer reads in lines. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the text's real width
    fun thePartyCodeSheetShowsEachAnswerInLines() {
        ImTestSupport.startChatService(ExtensionMessageFactory())
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, Intent(Intent.ACTION_MAIN,
            Uri.parse("pelsavan://party_review?sessionId=c2c_10001_5001"))).setup().get()
        val applicant = UserEntity().apply { uid = "20002"; gender = 2 }
        // One question with a single answer, for the applicant above.
        val answers = PartyCodeViewModel.MatchResult("周末一般怎么过？", applicant).apply { answerList += "在家打桌游，偶尔去郊外爬山" }

        // as PartyReviewFragment shows it once GetPartyCodeWithAnswerByUid and the applicant's profile have answered
        val sheet = PartyCodeDialog(activity, activity.fragment!!)
        // Shown before bindData, so the window and its views exist when the data arrives.
        sheet.show()
        sheet.bindData(PartyCodeViewModel.PartyCodeDetail(applicant, listOf(answers)))
        // The answer is expected inside the sheet's sentence for this applicant, and waitFor keeps
        // polling until that view has been laid out with a width.
        val answer = waitFor { findText(sheet.window!!.decorView, "她选择了在家打桌游，偶尔去郊外爬山。")?.takeIf { it.width > 0 } }
        // The question shows as its own label.
        assertNotNull(findText(sheet.window!!.decorView, "周末一般怎么过？"))
        // at most two lines wide
        assertTrue("${answer!!.width}", answer.width * 2 >= answer.paint.measureText(answer.text.toString()))
    }

    /** A text application's row bound again, as the list reuses it, opens the party code of the application it shows now. */
    @Test
    fun aReusedRowOpensThePartyCodeOfItsNewApplication() {
        ImTestSupport.startChatService(ExtensionMessageFactory())
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, Intent(Intent.ACTION_MAIN,
            Uri.parse("pelsavan://party_review?sessionId=c2c_10001_5001"))).setup().get()
        val list = activity.findViewById<ViewGroup>(com.tencent.lovelyvoice.R.id.reviewList)
        // A row made directly by the factory for view type 0 under the list, without going through
        // the adapter.
        val row = ViewHolderFactory<PartyCodeItem>().createViewHolder(list, 0, activity.fragment!!) as SubTextReviewViewHolder
        val opened = mutableListOf<String>()
        // Two applications are bound one after the other to the same row, each with a fresh
        // listener, as happens when the list reuses a row.
        for ((uid, code) in listOf("20002" to "PC1", "20003" to "PC2")) {
            // as ReviewAdapter.onBindViewHolder binds a row
            row.setListener(object : BaseViewHolder.ClickListener {
                override fun onApprove() {}
                override fun onDeny() {}
                override fun <T : PartyCodeItem?> onSubViewClicked(t: T, v: View?) {
                    opened += (t as SubTextReviewViewHolder.SubTextReviewModel).partyCodeId
                }
            })
            // Only uid and party code id are set; the clicked model is read back through the
            // listener.
            row.bind(SubTextReviewViewHolder.SubTextReviewModel().apply { this.uid = uid; partyCodeId = code })
        }

        // Clicks the view inflated into the binding's stub, which should reach the listener with
        // the bound model.
        DataBindingUtil.getBinding<ItemReviewBaseBinding>(row.itemView)!!.stub.root.performClick()
        // Only PC2 was reported: the click used the last listener and model, not the first, and
        // fired once.
        assertEquals(listOf("PC2"), opened)
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly;
     * returns null if there is none.
     */
    private fun findText(view: View, text: String): TextView? {
        // contentEquals compares characters, so a spanned text matches when its characters do.
        if (view is TextView && text.contentEquals(view.text)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /**
     * Polls found until it returns non-null or the Deadline passes, sleeping 20 ms and then
     * draining the main looper each round; the final result may still be null, so callers assert
     * on it.
     */
    private fun <T> waitFor(found: () -> T?): T? {
        val deadline = Deadline()
        while (deadline.ahead() && found() == null) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // found runs once more here, so a value that appeared during the last idle is still
        // returned.
        return found()
    }
}
