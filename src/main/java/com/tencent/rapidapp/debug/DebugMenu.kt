/*
 * Builds a debug menu of labeled actions and fills a QMUI group list section with one clickable
 * row per entry. The constructor adds entries in a fixed order, and populateSection creates rows
 * in that same order. Each entry pairs a label with a function object that receives the clicked
 * view. Most actions start ContainerActivity with a fragment class through the host fragment. One
 * action uses BillDetailFragment's own intent factory, and one chains several dialogs.
 */
package com.tencent.rapidapp.debug

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
import app.profile.dialog.ActionDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBlockBuilder
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView
import com.tencent.melonteam.basicmodule.widgets.AppToast
import com.tencent.melonteam.framework.appbase.ContainerActivity
import com.tencent.rapidapp.business.bill_account.ui.BillDetailFragment
import com.tencent.rapidapp.business.bill_account.ui.WalletFragment
import com.tencent.rapidapp.business.dynamic.DynamicFeedFragment
import com.tencent.rapidapp.business.match.quaririo.fragments.QuariRioTabbedFragment
import com.tencent.rapidapp.debug.ui.DebugInfoFragment
import com.tencent.rapidapp.debug.ui.DigitalWidgetFragment
import com.tencent.rapidapp.debug.ui.DynamicFeedDebugFragment
import com.tencent.rapidapp.debug.ui.LayoutTestFragment
import kotlin.jvm.internal.Ref

/**
 * The host fragment provides startActivity, context and activity to every action.
 */
class DebugMenu(val fragment: Fragment) {

    /**
     * This list is public and mutable, so entries changed before populateSection runs change the
     * rows it creates. Changes made afterwards do not touch rows already added.
     */
    var items: MutableList<Pair<String, (View) -> Unit>> = mutableListOf()

    /**
     * Each label here becomes the text of its row.
     */
    init {
        items.add(Pair("调试信息", OpenDebugInfoAction(fragment)))
        items.add(Pair("动态调试", OpenDynamicDebugAction(fragment)))
        items.add(Pair("新动态Fragment", OpenDynamicFeedAction(fragment)))
        items.add(Pair("Widget样式测试", OpenLayoutTestAction(fragment)))
        items.add(Pair("新的今日看见", OpenQuariRioAction(fragment)))
        items.add(Pair("QMUI 对话框测试", ShowQmuiDialogAction(fragment)))
        items.add(Pair("数字控件测试", OpenDigitWidgetAction(fragment)))
        items.add(Pair("充值UI", OpenRechargeUiAction(fragment)))
        items.add(Pair("明细UI", OpenBillDetailAction(fragment)))
    }

    /**
     * Creates an item view for each entry in list order. The entry's function is wrapped in
     * ViewClickAdapter because the section expects a View.OnClickListener.
     */
    fun populateSection(section: QMUIGroupListView.Section, groupList: QMUIGroupListView) {
        items.forEach {
            val item = groupList.createItemView(it.first)
            section.addItemView(item, ViewClickAdapter(it.second))
        }
    }

    /**
     * Each Open action ignores the clicked view and starts its screen through the host fragment's
     * startActivity, which needs the fragment to be attached at click time.
     */
    private class OpenDebugInfoAction(val fragment: Fragment) : (View) -> Unit {
        override fun invoke(p1: View) {
            ContainerActivity.makeStartFragmentIntent(DebugInfoFragment::class.java).also { fragment.startActivity(it) }
        }

    }

    private class OpenDynamicDebugAction(val fragment: Fragment) : (View) -> Unit {
        override fun invoke(p1: View) {
            ContainerActivity.makeStartFragmentIntent(DynamicFeedDebugFragment::class.java).also { fragment.startActivity(it) }
        }

    }

    private class OpenDynamicFeedAction(val fragment: Fragment) : (View) -> Unit {
        override fun invoke(p1: View) {
            ContainerActivity.makeStartFragmentIntent(DynamicFeedFragment::class.java).also { fragment.startActivity(it) }
        }

    }

    private class OpenLayoutTestAction(val fragment: Fragment) : (View) -> Unit {
        override fun invoke(p1: View) {
            ContainerActivity.makeStartFragmentIntent(LayoutTestFragment::class.java).also { fragment.startActivity(it) }
        }

    }

    private class OpenQuariRioAction(val fragment: Fragment) : (View) -> Unit {
        override fun invoke(p1: View) {
            ContainerActivity.makeStartFragmentIntent(QuariRioTabbedFragment::class.java).also { fragment.startActivity(it) }
        }

    }

    /**
     * Shows a content dialog first. Dismissing it shows a title dialog, and dismissing that shows
     * a message dialog with a single confirm action. Both QMUI dialogs are built with cancel and
     * outside-touch dismissal turned off, so their OK action is the way forward.
     */
    private class ShowQmuiDialogAction(val fragment: Fragment) : (View) -> Unit {
        override fun invoke(p1: View) {
            val getBuilder = DialogBuilderProvider(fragment)

            val dialog = getBuilder().setContent("??? content ???").create()
            // The title dialog is held in a Ref so that DialogReshowListener can reach it. The Ref
            // is filled before the content dialog is shown, so that listener's non-null assertion
            // holds.
            val titleDialogRef = Ref.ObjectRef<QMUIDialog>()
            titleDialogRef.element = getBuilder().setTitle("??? title ???").create()

            dialog.setOnDismissListener(DialogReshowListener(titleDialogRef))

            // The title dialog's listener is attached after this call. That is enough, because it
            // only fires when the title dialog is dismissed, and that dialog is shown only after
            // this one closes.
            dialog.show()

            titleDialogRef.element!!.setOnDismissListener(object : DialogInterface.OnDismissListener {
                override fun onDismiss(p1: DialogInterface?) {
                    val builder = ActionDialogBuilder(fragment.activity)
                    builder.setMessage("该账号存在违规风险，无法登录。请更换QQ或微信账号后重试。如有任何疑问，请咨询QQ: 123456789")
                    builder.addAction("确定", DismissDialogAction)
                    builder.create().show()
                }

            })
        }

        /**
         * The provider is invoked once per dialog, so each dialog gets a fresh builder with a
         * placeholder title, one OK action, and cancel disabled. The second dialog calls setTitle
         * again on top of this default.
         */
        private class DialogBuilderProvider(private val fragment: Fragment) : () -> QMUIDialogBlockBuilder {
            override fun invoke(): QMUIDialogBlockBuilder {
                val context = fragment.context
                return QMUIDialogBlockBuilder(context)
                    .setTitle("???")
                    .addAction(0, "OK", ToastOkAction(context))
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
            }


            /**
             * Shows a toast with duration 0, then dismisses the dialog, which fires that dialog's
             * dismiss listener.
             */
            private class ToastOkAction(private val context: Context?) : QMUIDialogAction.ActionListener {
                override fun onClick(p0: QMUIDialog, p1: Int) {
                    AppToast.makeText(context, "OK???", 0).show()
                    p0.dismiss()
                }

            }
        }


        /**
         * Shows whatever dialog the Ref holds when the first dialog is dismissed. The assertion
         * throws if the Ref is still empty at that moment.
         */
        private class DialogReshowListener(private val dialog: Ref.ObjectRef<QMUIDialog>) :
            DialogInterface.OnDismissListener {
            override fun onDismiss(p1: DialogInterface?) {
                dialog.element!!.show()
            }

        }


        /**
         * This listener holds no state, so a single shared object serves every click.
         */
        private object DismissDialogAction : QMUIDialogAction.ActionListener {
            override fun onClick(p0: QMUIDialog, p1: Int) {
                p0.dismiss()
            }

        }
    }

    private class OpenDigitWidgetAction(val fragment: Fragment) : (View) -> Unit {
        override fun invoke(p1: View) {
            ContainerActivity.makeStartFragmentIntent(DigitalWidgetFragment::class.java).also { fragment.startActivity(it) }
        }

    }

    private class OpenRechargeUiAction(val fragment: Fragment) : (View) -> Unit {
        override fun invoke(p1: View) {
            ContainerActivity.makeStartFragmentIntent(WalletFragment::class.java).also { fragment.startActivity(it) }
        }

    }

    /**
     * Unlike the other actions, this one builds its intent through
     * BillDetailFragment.createIntent. The assertion throws if the fragment has no context at
     * click time.
     */
    private class OpenBillDetailAction(val fragment: Fragment) : (View) -> Unit {
        override fun invoke(p1: View) {
            BillDetailFragment.createIntent(fragment.context!!).also { fragment.startActivity(it) }
        }

    }

}
