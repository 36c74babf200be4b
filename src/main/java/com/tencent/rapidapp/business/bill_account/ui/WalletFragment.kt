/*
 * Shows the coin balance and a three-column grid of purchase choices, lets the user pick a choice
 * or type a custom amount, and starts payment through WalletViewModel. All wiring happens in
 * onCreateView. LiveData observers push the balance and the choices into the views, while clicks,
 * text changes and focus changes push selections and amounts back into the view model. The custom
 * amount editor takes the place of the custom payment button: resetPending runs when it opens, and
 * confirmPending runs when focus leaves it. Keyboard, focus and touch listeners work together to
 * hide the keyboard and clear an empty or finished entry.
 */
package com.tencent.rapidapp.business.bill_account.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.log.Logger
import app.databinding.LinkSpanFactory
import app.util.DisplayUtils
import app.profile.dialog.ActionDialogBuilder
import app.ui.binding.FragmentAccountWalletBinding
import app.ui.binding.WidgetPaymentItemBinding
import n.m.o.g.buymoney.BuyMoneyReport
import app.meet.args.BundleViewModelFactory
import app.meet.args.WalletViewModel
import app.meet.main.pay.DirCleaner
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

import com.qq.gdt.action.GDTAction
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.framework.appbase.ContainerActivity
import com.tencent.melonteam.ui.chatui.emoticon.util.KeyboardUtils
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.rapidapp.base.uibase.ClickThrottle
import com.tencent.rapidapp.base.uibase.EditOnChangeDetector
import com.tencent.rapidapp.base.uibase.KeyboardHeightDetector
import com.tencent.rapidapp.base.uibase.ViewFocusDetector

class WalletFragment : Fragment() {
    companion object {
        private const val TAG = "MyWalletFragment"
        fun newInstance() = WalletFragment()
    }

    /**
     * Obtained at the start of onCreateView, before any listener uses it; every selection, typed
     * amount and payment request goes through it.
     */
    private lateinit var mViewModel: WalletViewModel
    private lateinit var mBinding: FragmentAccountWalletBinding

    //当前的币数
    private var coins: Int = 0

    //当前用户选中的商品
    private var selectedItem: WalletViewModel.PaymentChoiceItem? = null

    //对应的rmb的元单位的值
    private var amount = 0;

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Adjust-pan shifts the window instead of resizing it when the keyboard opens, and the
        // touch listener in onCreateView corrects touch positions by the keyboard height.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Does nothing unless the custom amount field has focus. With clearEditText true it also drops
     * focus, empties the text and sets the buy coins to 0, so a custom amount does not outlive a
     * grid selection or a finished payment.
     */
    private fun ensureKeyboardHide(clearEditText: Boolean = false) {
        if (mBinding.subwidgetRechargeEdittext.editText.isFocused) {
            Logger.d(TAG, "ensureKeyboardHide clearFocus($clearEditText)")
            if (clearEditText) {
                mBinding.subwidgetRechargeEdittext.editText.clearFocus()
                mBinding.subwidgetRechargeEdittext.editText.text.clear()
                mViewModel.setBuyCoins(0)
            }

            KeyboardUtils.hideSoftKeyboard()
        }
    }

    private fun tryClearEditText() {
        // Only a focused, empty field is reset; typed text is kept, so closing the keyboard does
        // not discard an amount.
        if (mBinding.subwidgetRechargeEdittext.editText.isFocused && mBinding.subwidgetRechargeEdittext.editText.length() == 0) {
            mBinding.subwidgetRechargeEdittext.editText.clearFocus()
            mBinding.subwidgetRechargeEdittext.editText.text.clear()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewModel = BundleViewModelFactory.getViewModel(this, from = 1)

        GDTAction.logAction("expose_buy_money_allpages")

        mBinding = FragmentAccountWalletBinding.inflate(inflater, container, false)
        // Needed so the layout's bindings follow this fragment's lifecycle.
        mBinding.lifecycleOwner = this

        KeyboardHeightDetector.observe(viewLifecycleOwner, mBinding.root) { height ->
            // 键盘收起时，清理没有输入内容的EditText
            if (height == 0) {
                tryClearEditText()
            }
        }


        //根据输入的金额，计算对应的币数
        EditOnChangeDetector.observe(
            this@WalletFragment,
            mBinding.subwidgetRechargeEdittext.editText
        ) { text ->
            val amount = text.toIntOrNull() ?: 0;
            // The shown coin count is ten per unit typed: "15" shows 150 and sets the buy coins to
            // 15. Empty or non-numeric text falls back to 0.
            mBinding.subwidgetRechargeEditAside.asideText.setText((amount * 10).toString())
            mViewModel.setBuyCoins(amount)
        }

        //焦点离开输入框时，恢复自定义金额按钮
        ViewFocusDetector.observe(this@WalletFragment, mBinding.root) { oldFocused, newFocused ->
            Logger.e(TAG, "ViewFocusDetector $oldFocused -> $newFocused")
            // Any focus target other than the editor counts as leaving it. The INVISIBLE check
            // limits the restore to when the editor is open, so confirmPending runs once each time
            // the editor is closed.
            if (newFocused != mBinding.subwidgetRechargeEdittext.editText) {
                if (mBinding.btnCustomPayment.visibility == View.INVISIBLE) {
                    mBinding.btnCustomPayment.visibility = View.VISIBLE;
                    mBinding.layoutEditCustomPayment.visibility = View.INVISIBLE;
                    mViewModel.confirmPending();
                }
            }
        }

        //更新余额
        mViewModel.getLiveCoins().observe(this, Observer {
            Logger.e(TAG, "liveCoins: onChange %s", "$it")
            // A null balance is stored as 0 but shown as empty text.
            coins = it?:0
            mBinding.coinsBalance.setText(it?.toString() ?: "")
        })

        mBinding.topBar.setTitle("我的轻聊币").apply {
            //这个设置字体粗体
            setTypeface(typeface, Typeface.BOLD)
        }
        //右上角按钮
        mBinding.topBar.addRightTextButton("明细", R.id.button)
            .setOnClickListener { startActivity(ContainerActivity.makeStartFragmentIntent(BillDetailFragment::class.java)) }

        //后退按钮
        mBinding.topBar.addLeftBackImageButton().setOnClickListener {
            activity?.finish()
        }

        //触发全局的OnTouch
        mBinding.overlayFrame.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                Logger.d(TAG, "layoutTouchDetected ${event.rawX}, y:${event.rawY}")
                val focusedView = activity?.currentFocus

                // Acts only while an EditText holds focus; other touches pass through untouched.
                if (focusedView is EditText) {
                    val focusedRect = Rect()
                    val nonKeyboardRect = Rect()

                    focusedView.getGlobalVisibleRect(focusedRect)
                    mBinding.scrollView.getGlobalVisibleRect(nonKeyboardRect)

                    val keyboardHeight =
                        KeyboardUtils.getKeyboardHeight(AppGlobals.getAppContext(), mBinding.root);

                    // 键盘弹出时，按键盘高度与可见区域底部的差值修正触摸位置
                    val extraPadding = keyboardHeight - (nonKeyboardRect.bottom - focusedRect.bottom)
                    // Example: keyboard 800, scroll view bottom 1200 and field bottom 1000 give
                    // 800 - (1200 - 1000) = 600, which is added to the touch y before the hit
                    // test. With no keyboard, y is used unchanged.
                    val compensate = if (keyboardHeight == 0) 0 else extraPadding
                    Logger.d(
                        TAG,
                        "layoutTouchDetected keyboard:$keyboardHeight x:${event.rawX}, y:${event.rawY}, rect:$focusedRect, $nonKeyboardRect"
                    )
                    //点击在输入框之外时，收起键盘
                    if (!focusedRect.contains(
                            event.rawX.toInt(),
                            event.rawY.toInt() + compensate
                        )
                    ) {
                        // Passing false hides the keyboard but keeps the typed text.
                        ensureKeyboardHide(false)
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the views underneath still receive
            // it.
            false
        }

        //余额使用自定义字体
        val typefaceFont = ResourcesCompat.getFont(AppGlobals.getAppContext(), R.font.qingliaofont);
        mBinding.coinsBalance.setTypeface(typefaceFont)


        // Reports the currently selected grid price, not a typed value, then swaps the button for
        // the editor and shows the keyboard.
        mBinding.btnCustomPayment.setOnClickListener {
            //需要上报一次，当前的价格amount，就是用户选中的金额
            BuyMoneyReport.reportInputClick(amount)

            mBinding.layoutEditCustomPayment.visibility = View.VISIBLE
            mBinding.btnCustomPayment.visibility = View.INVISIBLE;
            mViewModel.resetPending();

            KeyboardUtils.showSoftKeyboard(mBinding.subwidgetRechargeEdittext.editText);
        }

        //确认购买模块
        mBinding.btnPay.setOnClickListener {
            Logger.i(TAG, "btnPay click!")
            // The throttle check comes first, so a rapid second tap does not start a second
            // purchase.
            if (clickThrottle.isRapidTap) {
                Logger.i(TAG, "btnPay click! ignore, too quick!")
                return@setOnClickListener
            }
            // When buy returns false, the dialog below asks for an amount. The callback runs later
            // with the payment result.
            var payType = mViewModel.buy(activity ?: AppGlobals.getTopActivity()) { error, info ->
                Logger.i(TAG, "Payment result: $error, $info")
                DirCleaner.handleResult(error)
                //结果码不为2时，收起键盘并清空输入
                if (error == null || error.code != 2) {
                    ensureKeyboardHide(true)
                }
            }

            if (!payType) {
                ActionDialogBuilder(activity).setMessage("请输入金额").addAction("确定", DismissDialogAction).create().show();
            } else {
                KeyboardUtils.hideSoftKeyboard()
            }
        }

        //每个项目的显示的数据信息
        mBinding.recordList.apply {
            setLayoutManager(GridLayoutManager(context, 3, RecyclerView.VERTICAL, false))
            // Grid items cannot take focus, so tapping one does not move focus into the grid.
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            // An item click updates the reported amount and the view model's selection, then
            // clears any custom entry so the grid choice applies.
            val adapter = PaymentAdapter {
                //上报价格的变化
                amount = it.price
                BuyMoneyReport.reportChangeClick(amount)
                Logger.d(TAG, "clicked $it")
                //选中一个新的商品
                mViewModel.selectItem(it);
                ensureKeyboardHide(true)
            }
            setAdapter(adapter)
            mViewModel.getChoices().observe(this@WalletFragment, Observer {
                Logger.i("MyWalletFragment", "payment update: %s", it)
                // The whole list is replaced and redrawn on each emission, with no diffing.
                adapter.setItems(it)
                adapter.notifyDataSetChanged()

                // The initial selection is read only while selectedItem is null. Once it is set,
                // later emissions only refresh the grid and do not report exposure again.
                if (selectedItem == null) {
                    //开始选中的是那个数据
                    selectedItem = mViewModel.findSelectedItem();
                    selectedItem?.let { item ->
                        //当前的商品的价格
                        amount = item.price;
                        //也需要上报当前的新的价格，初始化，就需要
                        BuyMoneyReport.reportExposure(amount)
                    }
                }
            })
        }

        //支付协议
        mBinding.hintText.apply {
            //生成可点击的文本
            setText(LinkSpanFactory.createLinkSpan { _: View ->
                val intent = Intent(
                    Intent.ACTION_MAIN,
                    Uri.parse("https://payments.example/payment_agreement.html")
                )
                // Pinning the package to this app makes the intent resolve within it.
                startActivity(intent.setPackage(context.packageName))
            })
            //important to have
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Tall screens get larger spacer heights from dimension resources; other screens keep the
        // heights from the layout.
        if (DisplayUtils.isTallScreen) {
            mBinding.space01.layoutParams.height =
                resources.getDimension(R.dimen.fragment_account_wallet_tall_space1).toInt()
            mBinding.space02.layoutParams.height =
                resources.getDimension(R.dimen.fragment_account_wallet_tall_space2).toInt()
            mBinding.space03.layoutParams.height =
                resources.getDimension(R.dimen.fragment_account_wallet_tall_space3).toInt()
        }

        // The fetch starts after every observer above is registered. activity!! requires the
        // fragment to be attached at this point.
        mViewModel.fetchPromotions(activity!!, true)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Logger.d(TAG, "onAttach activity: %s", activity.toString())
    }

    /**
     * Initialised with the instance, so it exists before the pay listener in onCreateView reads
     * it, even though it is declared later.
     */
    private val clickThrottle = ClickThrottle()
    /**
     * Holds one grid cell; the click callback comes from the adapter and is shared by all cells.
     */
    class PaymentItemViewHolder(
        var binding: WidgetPaymentItemBinding,
        var callback: (item: WalletViewModel.PaymentChoiceItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var _item: WalletViewModel.PaymentChoiceItem

        fun bind(item: WalletViewModel.PaymentChoiceItem) {
            // The price is shown in whole units, e.g. 6 becomes ¥6.
            binding.price.text = String.format("¥%d", item.price)
            binding.fishCount.text = item.coinNumber.toString()
            val tips = item.promotionTips
            binding.tips.text = tips
            //如果为空，设置为不可见
            binding.tips.visibility = if (tips.isEmpty()) View.INVISIBLE else View.VISIBLE
            // The highlight follows item.select, so a new selection appears only after the view
            // model emits an updated list.
            val chosenBgRes =
                if (item.select) R.drawable.bg_round_payment_choice_highlight_rect else R.drawable.bg_round_payment_choice_rect
            binding.container.setBackgroundResource(chosenBgRes)

            // The listener reads _item at click time, so a recycled holder reports the item it was
            // most recently bound to.
            binding.root.setOnClickListener {
                //子组件的设置，触发上级
                callback(this._item)
            }

            this._item = item
        }
    }


    /**
     * Uses a single delegate whose isForViewType always returns true, so it handles every item in
     * the list.
     */
    class PaymentAdapter(val onClick: (item: WalletViewModel.PaymentChoiceItem) -> Unit) :
        ListDelegationAdapter<List<WalletViewModel.PaymentChoiceItem>>() {
        init {
            delegatesManager.addDelegate(object : AbsListItemAdapterDelegate<WalletViewModel.PaymentChoiceItem, WalletViewModel.PaymentChoiceItem, PaymentItemViewHolder>() {
                override fun isForViewType(
                    item: WalletViewModel.PaymentChoiceItem,
                    items: MutableList<WalletViewModel.PaymentChoiceItem>,
                    position: Int
                ): Boolean {
                    return true;
                }

                override fun onCreateViewHolder(parent: ViewGroup): PaymentItemViewHolder {
                    val binding = WidgetPaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return PaymentItemViewHolder(
                        binding,
                        onClick
                    )
                }

                override fun onBindViewHolder(
                    item: WalletViewModel.PaymentChoiceItem,
                    holder: PaymentItemViewHolder,
                    payloads: MutableList<Any>
                ) {
                    holder.bind(item)
                }
            })
        }
    }
}
