/*
 * Provides the list delegate for the section headers above the liked and ignored people lists. The
 * header type selects three fixed strings, and the item's count decides whether the empty-state
 * card or the count line is shown.
 */
package app.match.quaririo.switchmap.like

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GridItemMyLikesPersonTitleBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.tencent.rapidapp.business.match.quaririo.model.PersonTitle
import com.tencent.rapidapp.business.match.quaririo.model.QuariRioAdapter

class PersonTitleViewDelegate() : AdapterDelegate<List<QuariRioAdapter.QuariRioItem>>() {
    companion object {
        const val TAG = "PersonTitleViewDelegate"
    }

    override fun isForViewType(items: List<QuariRioAdapter.QuariRioItem>, position: Int): Boolean {
        return items[position] is PersonTitle
    }

    override fun onBindViewHolder(items: List<QuariRioAdapter.QuariRioItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val titleVH = holder as PersonTitleViewHolder
        val item = items[position] as PersonTitle
        // Each header type maps to exactly three strings, which destructure in order as name,
        // count and text; the middle one is display text, not the number in item.count.
        val (name, count, text) = when (item.headerType) {
            PersonTitle.HeaderType.Like -> listOf("我喜欢的人", "赶紧送出小心动，让Ta立刻看到你！", "今天没有喜欢的人")
            PersonTitle.HeaderType.DisLike -> listOf("我忽略的人", "不妨再给Ta一次机会？", "今天没有不感兴趣的人")

        }

        titleVH.binding.nameText.text = name
        titleVH.binding.countText.text = count
        titleVH.binding.titleText.text = text

        // Both visibilities are set on every bind, so a recycled holder never keeps the state of
        // an earlier header; for example, a count of 0 shows cardView and hides countText, and a
        // count of 3 does the reverse.
        if (item.count == 0) {
            titleVH.binding.cardView.visibility = View.VISIBLE
            titleVH.binding.countText.visibility = View.GONE

        } else {
            titleVH.binding.cardView.visibility = View.GONE
            titleVH.binding.countText.visibility = View.VISIBLE

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GridItemMyLikesPersonTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PersonTitleViewHolder(binding)
    }

    class PersonTitleViewHolder(var binding: GridItemMyLikesPersonTitleBinding) : RecyclerView.ViewHolder(binding.root)
}
