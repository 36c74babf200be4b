/*
 * Shows a dismissable banner row in a delegate-based RecyclerView list and renders it in one of
 * two styles picked by the item's banner type. The delegate inflates the layout and creates a
 * holder whose click listeners are attached once. Binding stores the current item so those
 * listeners report that item's type or config to the two optional callbacks. Default drawables and
 * scale type are captured at creation so a recycled holder can undo the changes the VIP style
 * makes.
 */
package app.match.quaririo.switchmap.like

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import midemex.BannerConfig
import app.log.Logger
import app.ui.binding.GriditemMylikesBannerBinding
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.squareup.wire.Wire
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.modulehelper.DataReportHelper
import com.tencent.rapidapp.business.match.quaririo.model.QuariRioBanner
import com.tencent.rapidapp.business.match.quaririo.model.QuariRioBanner.BannerType
import com.tencent.rapidapp.business.match.quaririo.model.QuariRioAdapter
import kotlinx.android.extensions.LayoutContainer

/**
 * Both callbacks are optional, and a null callback makes the matching click do nothing.
 */
class BannerViewDelegate(val onItemAction: ((BannerType) -> Unit)? = null, val onConfigAction : ((BannerConfig) -> Unit)? = null) : AdapterDelegate<List<QuariRioAdapter.QuariRioItem>>() {
    companion object {
        const val TAG = "BannerViewDelegate"
    }

    override fun isForViewType(items: List<QuariRioAdapter.QuariRioItem>, position: Int): Boolean {
        return items[position] is QuariRioBanner
    }

    override fun onBindViewHolder(items: List<QuariRioAdapter.QuariRioItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // The cast relies on the adapter pairing this holder with items that passed isForViewType.
        val titleVH = holder as BannerViewHolder
        titleVH.bind(items[position] as QuariRioBanner)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GriditemMylikesBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Listeners are attached here rather than in bind, so each holder gets them only once;
        // they read _item when clicked, so a recycled holder always reports the item it currently
        // shows.
        return BannerViewHolder(binding).apply {
            initClickListeners()
        }
    }

    inner class BannerViewHolder(var binding: GriditemMylikesBannerBinding) : RecyclerView.ViewHolder(binding.root),
            LayoutContainer {
        /**
         * It is set on every bind, and a click before the first bind would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var _item: QuariRioBanner
        /**
         * These three values are read from the freshly inflated layout, before any bind can change
         * them.
         */
        private val defaultCloseIcon = binding.root.findViewById<ImageView>(R.id.close_invited_by_web).drawable
        private val defaultBgScaleType = binding.root.findViewById<ImageView>(R.id.bg_web_tips).scaleType
        private val defaultBgImage = binding.root.findViewById<ImageView>(R.id.bg_web_tips).drawable
        override val containerView: View
            get() = binding.root


        fun bind(item: QuariRioBanner) {
            this._item = item

            // enable is nullable, so both false and null hide the banner.
            if(item.config.enable==true) {
                binding.bannerView.visibility = View.VISIBLE
                Logger.debugRaw(TAG, "visible")
            }else {
                binding.bannerView.visibility = View.GONE
                Logger.debugRaw(TAG, "gone")
            }

            // Banner types other than these two match neither branch, so the views keep whatever
            // the previous bind left on this holder.
            if(item.bannerType == BannerType.SeenStrangerBanner) {
                // Cancelling any Glide load started by an earlier VIP bind stops it from later
                // overwriting the restored default background.
                Glide.with(containerView.context).clear(containerView.findViewById<ImageView>(R.id.bg_web_tips))
                containerView.findViewById<ImageView>(R.id.bg_web_tips).scaleType = defaultBgScaleType
                containerView.findViewById<ImageView>(R.id.bg_web_tips).setImageDrawable(defaultBgImage)
                containerView.findViewById<ImageView>(R.id.close_invited_by_web).setImageDrawable(defaultCloseIcon)
                containerView.findViewById<QMUIAlphaTextView>(R.id.fetch_view).visibility = View.VISIBLE
                // A null text or a null button falls back to the literal placeholders shown.
                containerView.findViewById<TextView>(R.id.message).text = item.config.Text ?:"text"
                containerView.findViewById<QMUIAlphaTextView>(R.id.fetch_view).text = item.config.button?.text?:"button"

                // An exposure event is reported on every bind of this type, including re-binds
                // while scrolling, and the type param becomes an empty string when config.type is
                // null.
                DataReportHelper.createReport("expose#todayseen#banner").param(
                        "uin",
                        DataReportHelper.getLoginAccount()
                ).param("type", Wire.get(item.config.type, "")).report()
            } else if(item.bannerType == BannerType.SeenStrangerVipBanner) {
                // This branch changes the scale type, message, button visibility and close icon;
                // the SeenStrangerBanner branch restores each of these.
                containerView.findViewById<ImageView>(R.id.bg_web_tips).scaleType = ImageView.ScaleType.CENTER_INSIDE
                Glide.with(containerView.context)
                        .load(item.config.imageUrl)
                        .placeholder(ColorDrawable(-0x1))
                        .into(containerView.findViewById<ImageView>(R.id.bg_web_tips))

                containerView.findViewById<TextView>(R.id.message).text =""
                containerView.findViewById<QMUIAlphaTextView>(R.id.fetch_view).visibility = View.GONE

                containerView.findViewById<ImageView>(R.id.close_invited_by_web).setImageResource(R.drawable.btn_close_black)
            }


        }

        fun initClickListeners() {
            containerView.findViewById<ImageView>(R.id.close_invited_by_web).setOnClickListener {
                onItemAction?.invoke(_item.bannerType)
            }
            containerView.findViewById<QMUIAlphaTextView>(R.id.fetch_view).setOnClickListener {
                onConfigAction?.invoke(_item.config)
            }
            containerView.findViewById<FrameLayout>(R.id.invited_by_web_tips).setOnClickListener {
                onConfigAction?.invoke(_item.config)
            }

        }

    }
}
