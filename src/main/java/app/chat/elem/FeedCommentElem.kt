/*
 * Carries a feed comment message element: the comment text, the FeedInfo it refers to and an
 * index. setExtra fills these three fields by decoding an IMFeedMsg buffer, and toByteArray
 * encodes them back into the same message type. The byte-array setContent and getContent overrides
 * do nothing with the payload, so the data only goes through setExtra and toByteArray.
 */
package app.chat.elem

import android.util.Log
import app.im.ImConstants.ElemType
import app.log.Logger
import im.IMFeedMsg
import java.io.IOException
import welratro.FeedInfo

//Feed信息
class FeedCommentElem() : BaseElem() {

    init {
        this.type = ElemType.ELEM_FEED_LINK
    }

    companion object {
        /**
         * TAG lives in the companion, so setTag changes the log tag for every instance.
         */
        private var TAG = "FeedCommentElem"
        fun setTag(tag: String) {
            TAG = tag
        }

        fun getTag(): String {
            return TAG
        }
    }
    private var content: String? = null
    fun setContent(content : String ?){
        this.content = content
    }
    fun getContentText() : String? {
        return this.content
    }
    private var feedInfo: FeedInfo? = null
    fun setFeedInfo(feedInfo: FeedInfo?){
        this.feedInfo = feedInfo
    }
    fun getFeedInfo(): FeedInfo? {
        return feedInfo
    }
    private var index: Int = 0
    fun setIndex(index: Int){
        this.index = index
    }
    fun getIndex(): Int{
        return this.index
    }

    /**
     * Delegating to this() runs init first, so type is already ELEM_FEED_LINK.
     */
    constructor(contentStr: String, feed: FeedInfo, index: Int) : this() {
        this.content = contentStr
        this.feedInfo = feed
        this.index = index
    }

    override fun setContent(extension: ByteArray) {
    }

    /**
     * Always returns an empty array, because the payload is produced by toByteArray instead.
     */
    override fun getContent(): ByteArray {
        return ByteArray(0)
    }

    override fun setExtra(buffer: ByteArray) {
        try {
            // If decode throws an IOException, no field has been assigned yet, so the previous
            // values stay.
            val elem = IMFeedMsg.ADAPTER.decode(buffer)
            this.content = elem.text
            this.feedInfo = elem.feed_info
            // A message without an index reads as 0, the same as the field default.
            this.index = elem.index ?: 0
        } catch (e: IOException) {
            e.printStackTrace()
            Logger.errorRaw(getTag(), Log.getStackTraceString(e))
        }
    }

    override fun toByteArray(): ByteArray {
        return  IMFeedMsg.Builder()
            .feed_info(feedInfo)
            .text(content)
            .index(index)
            .build()
            .encode()
    }

    /**
     * The index is left out of this text.
     */
    override fun toString(): String {
        return "FeedCommentElem(content=$content, feedInfo=$feedInfo)"
    }


}
