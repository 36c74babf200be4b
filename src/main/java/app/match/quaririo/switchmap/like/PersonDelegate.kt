/*
 * Renders each PersonItem row of the mixed list as a card with a cover image, a one-time guide
 * bubble and one action button. onCreateViewHolder sizes the cover frame and wires the click
 * listeners once per holder. onBindViewHolder passes the row, whether it is the first person row,
 * and any payloads to PersonViewHolder.bind. bind stores the item in person, which both listeners
 * read, so a tap reports the item bound most recently. A SuperLikePayload or LikePayload turns a
 * rebind into an animation, and the button is restyled inside the animation's callback.
 */
package app.match.quaririo.switchmap.like

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.log.Logger
import app.match.quaririo.switchmap.PagAnimator
import app.ui.binding.LikePersonItemBinding
import app.util.DisplayUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.bumptech.glide.Glide
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.framework.userframework.callback.ResultCallback
import com.tencent.melonteam.framework.userframework.model.db.UserEntity
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository
import com.tencent.rapidapp.base.setting.DailySeenRecord
import com.tencent.rapidapp.business.match.quaririo.model.PersonItem
import com.tencent.rapidapp.business.match.quaririo.model.QuariRioAdapter
import java.util.concurrent.TimeUnit
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Binds the Person rows of a list of QuariRioItem. The row tap and the button tap are reported
 * through onItemClick and onButtonClick, and either may be null.
 */
class PersonDelegate(
    val lifecycleOwner: LifecycleOwner,
    val onItemClick: ((PersonItem) -> Unit)? = null,
    val onButtonClick: ((PersonItem, ButtonType) -> Unit)? = null,
) : AdapterDelegate<List<QuariRioAdapter.QuariRioItem>>() {

    /**
     * The button type is derived from the item's flags by ButtonStateHelper, and the tap listener
     * passes it to onButtonClick.
     */
    enum class ButtonType {
        Like,
        SuperLike,
        SuperLikeSent,
        Chat
    }

    override fun isForViewType(items: List<QuariRioAdapter.QuariRioItem>, position: Int): Boolean {
        // Returns false for every other item kind, so this delegate binds only PersonItem rows.
        return items[position] is PersonItem
    }

    override fun onBindViewHolder(
        items: List<QuariRioAdapter.QuariRioItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position] as PersonItem
        // The bubble is offered only on the first PersonItem, which need not be index 0; for
        // [header, person, person] only position 1 qualifies. The scan is repeated on every bind
        // and is linear in the list length.
        val firstItemPosition = items.indexOfFirst { it is PersonItem }
        val isFirstItem = firstItemPosition == position
        (holder as PersonViewHolder).bind(item, isFirstItem, payloads)
    }

    /**
     * Marker passed as a change payload so that bind plays the matching animation instead of
     * restyling the button immediately.
     */
    interface PayloadTag

    object SuperLikePayload : PayloadTag
    object LikePayload : PayloadTag

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The binding gets the delegate's lifecycle owner so it can observe the data that bind
        // sets on it, such as user.
        return PersonViewHolder(LikePersonItemBinding.inflate(inflater, parent, false).also {
            it.lifecycleOwner = lifecycleOwner
        })
    }

    inner class PersonViewHolder(
        var binding: LikePersonItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Starts as an empty PersonItem so the listeners set up in init have something to read
         * before the first bind.
         */
        var person: PersonItem = PersonItem()

        init {
            // The cover height is half of the screen width minus 54dp, times 1.5 on tall screens
            // or 1.25 otherwise; with a 1080px width and 54dp equal to 162px, this gives
            // (1080-162)/2*1.25 = 573.75, which is truncated to 573.
            val ratio = if (DisplayUtils.isTallScreen) 1.5f else 1.25f
            binding.avatarFrame.layoutParams.height =
                ((DisplayUtils.screenWidthPx - QMUIDisplayHelper.dpToPx(54)) / 2 * ratio).toInt()
            binding.avatarFrame.setOnClickListener {
                onItemClick?.invoke(person)
            }
            binding.icon.setOnClickListener {
                // The type is recomputed from person at tap time, so it matches the button state
                // that updateButtonState last derived from the same flags.
                val type = ButtonStateHelper.getButtonType(person)
                onButtonClick?.invoke(person, type)
            }
        }

        private fun bubbleTextRes(item: PersonItem): Int =
            when (item.likeType) {
                PersonItem.PersonLikeType.Like -> R.string.quaririo_likes_tips_bubble_wording
                else -> R.string.quaririo_dislikes_tips_bubble_wording
            }

        private fun bubbleBackgroundRes(item: PersonItem): Int =
            when (item.likeType) {
                PersonItem.PersonLikeType.Like -> R.drawable.quaririo_likes_tips_bubble_background
                else -> R.drawable.quaririo_dislikes_tips_bubble_background
            }

        private fun bubbleTextColorRes(item: PersonItem): Int =
            when (item.likeType) {
                PersonItem.PersonLikeType.Like -> R.color.quaririo_likes_tips_bubble_text
                else -> R.color.quaririo_dislikes_tips_bubble_text
            }

        /**
         * This record tracks whether the bubble was shown today; every type other than Like shares
         * the dislikes record.
         */
        private fun styleFor(item: PersonItem): DailySeenRecord.DateField =
            when (item.likeType) {
                PersonItem.PersonLikeType.Like -> DailySeenRecord.likesField
                else -> DailySeenRecord.dislikesField
            }

        /**
         * Dislike cards are blurred for users who are not VIP. Because this reads person rather
         * than a parameter, bind must assign person before calling it.
         */
        private fun shouldBlurCover(): Boolean {
            val isVip = UserRepository.getInstance().isCurrentUserVip
            return person.likeType == PersonItem.PersonLikeType.DisLike && !isVip
        }

        private fun loadCover(item: PersonItem) {
            val cover = item.personInfo.profileInfo?.cover
            // A missing cover or URL is passed as an empty string.
            var glide = Glide.with(binding.root)
                .load(cover?.url.orEmpty())
            if (shouldBlurCover()) {
                // The blur radius is 8dp converted to pixels; roundAvatar is visible only together
                // with a blurred cover.
                glide = glide.transform(BlurTransformation(DisplayUtils.dpToPx(binding.root.context, 8f)))
                binding.roundAvatar.visibility = View.VISIBLE
            } else {
                binding.roundAvatar.visibility = View.GONE
            }
            glide.into(binding.avatar)
        }

        fun bind(item: PersonItem, showGuideTips: Boolean, payloads: MutableList<Any>) {
            Logger.debug(TAG, "setData ${item.uid} -> $payloads")
            // This must come first, because shouldBlurCover, which is used by count, loadCover and
            // updateGuideTips, reads person.
            person = item
            binding.user = UserRepository.getInstance().observeUserLocal(item.uid)
            // count is 4 when the cover is blurred and 0 otherwise.
            binding.count = if (shouldBlurCover()) 4 else 0
            // The callback writes only to the captured item, copying the nickname and signature as
            // empty strings when they are null; a null result leaves the item unchanged.
            UserRepository.getInstance().refreshUser(item.uid, object : ResultCallback<UserEntity>() {
                override fun onResult(data: UserEntity?) {
                    data?.let {
                        item.displayName = it.nickname.orEmpty()
                        item.remark = it.signature.orEmpty()
                    }
                }
            })
            loadCover(item)

            updateGuideTips(item, showGuideTips)
            // If both payloads are present, SuperLikePayload wins. In the animated branches the
            // button keeps its old look until the lambda given to PagAnimator runs. The plain
            // branch hides rightEffect and forces the icon visible.
            if (ButtonStateHelper.containsPayload(SuperLikePayload, payloads)) {
                PagAnimator.playMain(binding.rightEffect, binding.icon) {
                    updateButtonState(item)
                }
            } else if (ButtonStateHelper.containsPayload(LikePayload, payloads)) {
                PagAnimator.playPersonCardLiked(binding.leftEffect, binding.icon) {
                    updateButtonState(item)
                }
            } else {
                binding.rightEffect.visibility = View.GONE
                updateButtonState(item)
                binding.icon.visibility = View.VISIBLE
            }
        }

        private fun updateGuideTips(item: PersonItem, showGuideTips: Boolean) {
            // The bubble appears only on the first person row, before any super like, when the
            // day's record is stale, and never on a blurred card; in every other case it is
            // hidden, so a recycled holder does not keep an old bubble.
            if (showGuideTips && !item.hasSuperLike && styleFor(item).isStale && !shouldBlurCover()) {
                with(binding.subText) {
                    val textColor = bubbleTextColorRes(item).let {
                        resources.getColor(it)
                    }
                    setText(bubbleTextRes(item))
                    setBackgroundResource(bubbleBackgroundRes(item))
                    setTextColor(textColor)
                    visibility = View.VISIBLE
                    // Hide the tip after three seconds and remember it was shown today
                    postDelayed({
                        visibility = View.GONE
                        styleFor(item).resetToToday()
                    }, TimeUnit.SECONDS.toMillis(3))
                }
            } else {
                binding.subText.visibility = View.GONE
            }
        }

        private fun updateButtonState(item: PersonItem) {
            // Only SuperLikeSent disables the button, so it cannot be tapped again once a super
            // like is sent; every other type re-enables it, which undoes the disabling when a
            // holder is reused.
            val buttonType = ButtonStateHelper.getButtonType(item)
            with(binding.icon) {
                Logger.debug(TAG, "updateButtonState: $buttonType, $item")
                when (buttonType) {
                    ButtonType.Like -> {
                        setImageResource(R.drawable.btn_like)
                        setBackgroundResource(R.drawable.bg_button_today_seen_card_like_selector)
                        isEnabled = true
                        isClickable = true
                    }

                    ButtonType.SuperLike -> {
                        setImageResource(R.drawable.icon_superlike_40dp)
                        setBackgroundResource(R.drawable.bg_button_today_seen_card_superlike_selector)
                        isEnabled = true
                        isClickable = true
                    }

                    ButtonType.SuperLikeSent -> {
                        setImageResource(R.drawable.icon_superlike_sent_42dp)
                        setBackgroundResource(R.drawable.bg_button_today_seen_card_superlike_selector)
                        isEnabled = false
                        isClickable = false
                    }

                    ButtonType.Chat -> {
                        setImageResource(R.drawable.icon_today_seen_chat_28dp)
                        setBackgroundResource(R.drawable.bg_button_today_seen_card_chat_selector)
                        isEnabled = true
                        isClickable = true
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Tag for the debug logs written by bind and updateButtonState.
         */
        const val TAG = "PersonDelegate"
    }
}
