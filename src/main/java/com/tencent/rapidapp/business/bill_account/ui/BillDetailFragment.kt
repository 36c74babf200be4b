/*
 * Shows the account's bill history as a paged list. The ViewModel holds the BillAccountRepository
 * instance. The repository's paged bill LiveData is observed for the view's lifetime and submitted
 * to a PagedListDelegationAdapter with one item delegate. Rows show title, cost and creation time,
 * and the adapter diffs pages by `billno` and then by equality. An empty page reveals a
 * placeholder view, and inserts at position zero scroll the list back to the top. `createIntent`
 * builds an intent that opens this fragment inside ContainerActivity.
 */
package com.tencent.rapidapp.business.bill_account.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.Logger
import app.util.DisplayUtils
import app.account.db.AccountBillEntity
import app.account.db.BillAccountRepository
import app.ui.binding.BillDetailFragmentBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.paging.PagedListDelegationAdapter
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.framework.appbase.BaseFragment
import com.tencent.melonteam.framework.appbase.ContainerActivity
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BillDetailFragment : BaseFragment() {
    companion object {
        const val TAG = "BillDetailFragment"
        fun createIntent(context: Context, vararg args: Pair<String, Any>): Intent =
            ContainerActivity.makeStartFragmentIntent(BillDetailFragment::class.java, *args)


        /**
         * Rows count as the same bill when their `billno` matches. They are redrawn only when
         * `equals` reports a change in content.
         */
        val CALLBACK = object :
            DiffUtil.ItemCallback<AccountBillEntity>() {
            override fun areItemsTheSame(oldItem: AccountBillEntity, newItem: AccountBillEntity) =
                oldItem.billno == newItem.billno

            override fun areContentsTheSame(oldItem: AccountBillEntity, newItem: AccountBillEntity) =
                oldItem == newItem
        }

        /**
         * SimpleDateFormat keeps mutable state, so each thread gets its own instance, created on
         * first use by `getDateFormat`.
         */
        private val inner_formatYYYYMMDD_HHMM = ThreadLocal<SimpleDateFormat>()

        fun getDateFormat(): SimpleDateFormat {
            var fmt = inner_formatYYYYMMDD_HHMM.get()
            if (fmt == null) {
                // The pattern shows time to the minute only, in the default locale that applies
                // when the thread first asks for a format.
                fmt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                inner_formatYYYYMMDD_HHMM.set(fmt)
            }
            return fmt
        }
    }


    private lateinit var _binding: BillDetailFragmentBinding
    private lateinit var _viewModel: ViewModel
    /**
     * The adapter belongs to the fragment instance, so it lives longer than any single view built
     * in `onCreateView`.
     */
    private val _adapter = BillDetailAdapter()

    class ItemViewHolder(_rootView: View) : RecyclerView.ViewHolder(_rootView) {
        private var item: AccountBillEntity? = null

        private val rootView = _rootView
        private val _message: TextView by lazy { rootView.findViewById<TextView>(R.id.message) }
        private val _cost: TextView by lazy { rootView.findViewById<TextView>(R.id.cost) }
        private val _datetime: TextView by lazy { rootView.findViewById<TextView>(R.id.datetime) }

        fun bind(item: AccountBillEntity) {
            this.item = item
            _message.text = item.title
            _cost.text = item.cost
            // Any cost string containing a plus sign anywhere is drawn in the amber colour; every
            // other cost is drawn in black.
            if (item.cost.contains("+")) {
                _cost.setTextColor(0xffffba00.toInt())
            } else {
                _cost.setTextColor(0xff000000.toInt())
            }
            // `createTime` is passed to `Date` as milliseconds since the epoch.
            _datetime.text = getDateFormat().format(Date(item.createTime))
        }

        companion object {
            fun create(view: View) = ItemViewHolder(view)
        }
    }

    class BillDetailAdapter : PagedListDelegationAdapter<AccountBillEntity>(CALLBACK) {
        class BillDetailItemDelegate : AbsListItemAdapterDelegate<AccountBillEntity, AccountBillEntity, ItemViewHolder>() {
            override fun isForViewType(
                item: AccountBillEntity,
                items: List<AccountBillEntity>,
                position: Int
            ): Boolean {
                // Returns true for every item, so this single delegate renders every row.
                Logger.debugRaw(TAG, "isForViewType $position $item")
                return true
            }

            override fun onCreateViewHolder(parent: ViewGroup): ItemViewHolder {
                // `attachToRoot` is false because the RecyclerView attaches the row view itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_bill_detail, parent, false)

                return ItemViewHolder.create(view)
            }

            /**
             * Payloads are ignored, so every bind redraws all three fields of the row.
             */
            override fun onBindViewHolder(item: AccountBillEntity, holder: ItemViewHolder, payloads: MutableList<Any>) {
                holder.bind(item)
            }
        }

        init {
            delegatesManager.addDelegate(BillDetailItemDelegate())
        }
    }

    open class ViewModel(app: Application) : AndroidViewModel(app) {
        val repository: BillAccountRepository = BillAccountRepository.getInstance()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BillDetailFragmentBinding.inflate(inflater, container, false)
            .apply {
                // Setting the lifecycle owner lets the binding's expressions follow LiveData while
                // the fragment is active.
                lifecycleOwner = this@BillDetailFragment

                // `topBar` may be null in the binding; the title and back button are added only
                // when it exists.
                topBar?.apply {
                    setTitle("明细")
                    addLeftBackImageButton().setOnClickListener {
                        activity?.finish()
                    }
                }
            }

        val linearlayoutManager = LinearLayoutManager(context)
        _binding.list.apply {
            layoutManager = linearlayoutManager
            adapter = _adapter
        }

        // The data observer is tied to the view lifecycle and removed on ON_DESTROY. Because the
        // adapter outlives each view, this keeps observers from piling up when the view is
        // rebuilt.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            // scrolls back to the top when new items arrive at the start of the list
            val observer = object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // A first page or refresh inserts at position 0 and scrolls to the top, while
                    // pages appended further down insert at later positions and leave the scroll
                    // alone.
                    if (positionStart == 0) {
                        Logger.debugRaw(TAG, "will scrollToPosition -> 0")
                        (_binding.list.layoutManager as LinearLayoutManager).scrollToPosition(0)
                    }
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                _adapter.registerAdapterDataObserver(observer)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestory() {
                _adapter.unregisterAdapterDataObserver(observer)
            }
        })

        val devider = DividerItemDecoration(
            context,
            linearlayoutManager.orientation
        )
        run {
            // The divider is inset 20dp on the left and right, so lines stop short of both edges.
            val dp20 = DisplayUtils.dpToPx(_binding.root.context, 20f)
            devider.setDrawable(
                InsetDrawable(
                    resources.getDrawable(R.drawable.divider_1px_e5e4e9),
                    dp20,
                    0,
                    dp20,
                    0
                )
            )
        }

        _binding.list.addItemDecoration(devider)
        // Orientation 0 selects vertical overscroll for the list.
        OverScrollDecoratorHelper.setUpOverScroll(_binding.list, 0)


        // The ViewModel is scoped to this fragment, so later calls to `onCreateView` get the same
        // repository holder back.
        _viewModel = ViewModelProviders.of(this).get(ViewModel::class.java)
        _viewModel.repository.getBillPage().pagedBills.observe(
            viewLifecycleOwner, Observer { pagedList ->
                _adapter.submitList(pagedList)
                // Each new paged list decides again whether the empty placeholder shows, for
                // example after the last bill is removed.
                _binding.emptyList.visibility = if (pagedList.isEmpty()) View.VISIBLE else View.GONE
            }
        )

        return _binding.root
    }
}
