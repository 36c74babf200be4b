/*
 * Maps a PersonItem's like flags to the one action button its card shows, and checks whether a
 * rebind carries a given animation payload.
 */
package app.match.quaririo.switchmap.like

import com.tencent.rapidapp.business.match.quaririo.model.PersonItem

object ButtonStateHelper {
    fun getButtonType(item: PersonItem): PersonDelegate.ButtonType {
        // Branch order matters: a mutual like always gives Chat; a plain dislike gives Like;
        // otherwise SuperLike until one is sent.
        return when {
            item.bothLike -> PersonDelegate.ButtonType.Chat
            isPlainDislike(item) -> PersonDelegate.ButtonType.Like
            !item.hasSuperLike -> PersonDelegate.ButtonType.SuperLike
            else -> PersonDelegate.ButtonType.SuperLikeSent
        }
    }

    /** 不喜欢，且尚未发出喜欢或超级喜欢 */
    private fun isPlainDislike(item: PersonItem): Boolean =
        item.likeType == PersonItem.PersonLikeType.DisLike &&
            !item.sentLike &&
            !item.hasSuperLike

    fun containsPayload(
        payload: PersonDelegate.PayloadTag,
        payloads: List<Any>
    ): Boolean {
        return payloads.contains(payload)
    }
}
