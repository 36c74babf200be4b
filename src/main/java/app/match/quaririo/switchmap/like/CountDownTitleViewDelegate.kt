/*
 * Provides the list delegate for countdown title rows. isForViewType claims CountDownTitleItem
 * entries, onCreateViewHolder inflates the layout and wraps it in a holder, and onBindViewHolder
 * passes the item's text to the binding.
 */
package app.match.quaririo.switchmap.like

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.QuariRioCountdownItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.tencent.rapidapp.business.match.quaririo.model.CountDownTitleItem
import com.tencent.rapidapp.business.match.quaririo.model.QuariRioAdapter

/**
 * Renders a countdown title row whose only content is the item's text.
 */
class CountDownTitleViewDelegate : AdapterDelegate<List<QuariRioAdapter.QuariRioItem>>() {
    companion object {
        const val TAG = "CountDownTitleViewDelegate"
    }

    override fun isForViewType(items: List<QuariRioAdapter.QuariRioItem>, position: Int): Boolean {
        return items[position] is CountDownTitleItem
    }

    override fun onBindViewHolder(items: List<QuariRioAdapter.QuariRioItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val titleVH = holder as CountDownTitleViewHolder
        val item = items[position] as CountDownTitleItem
        // The text goes to the binding's data variable, so the layout's expressions decide where
        // it appears.
        titleVH.binding.text = item.text
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = QuariRioCountdownItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountDownTitleViewHolder(binding)
    }

    /**
     * The holder only keeps the binding so onBindViewHolder can reach it.
     */
    class CountDownTitleViewHolder(var binding: QuariRioCountdownItemBinding) : RecyclerView.ViewHolder(binding.root)
}
