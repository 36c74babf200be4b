/*
 * Shows a bottom-anchored input dialog that sends a comment on a feed item as a chat message to
 * the user uin and reports the result with a toast. The dialog is its own LifecycleOwner: onCreate
 * builds the registry, sets up the window and views, subscribes to the data source's loadingState,
 * and then calls release() to start preparing the conversation. While loadingState is false, a
 * mask blocks input. The send button passes the text to loadComments with this dialog as the
 * callback, and both onSuccess and onFailed remove the like entry for uin and dismiss.
 */
package com.tencent.rapidapp.business.dynamic.comment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import app.im.Callback
import app.log.Logger
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.tencent.melonteam.basicmodule.widgets.AppToast
import com.tencent.melonteam.framework.chat.model.IMMessage
import com.tencent.melonteam.ui.chatui.core.common.PanelRefreshConfig
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.rapidapp.business.chat.qqgif.AppChatInputLinearLayout
import com.tencent.rapidapp.business.dynamic.DynamicReporter
import com.tencent.rapidapp.business.like.LikeRepository
import welratro.FeedInfo

class CommentInputDialog(myContext: Context,
                         feedInfo: FeedInfo,
                         private val uin: String,
                         private val picIndex: Int) : Dialog(myContext, R.style.QMUI_InputDialogStyle), LifecycleOwner,
    Callback<IMMessage?> {
    companion object {
        private var TAG: String = "CommentInputDialog"
    }

    /**
     * Created once in init from a new CommentInputViewModel built on the application context, so
     * it lives exactly as long as this dialog object.
     */
    private val viewModelOperate: CommentDataSource
    /**
     * Guards against duplicate taps: it is set on the first send and not cleared anywhere in this
     * class, since both result callbacks dismiss the dialog.
     */
    private var isSendMessage = false
    private var chatInputLayout: AppChatInputLinearLayout? = null
    private var containerPanel: PanelLayoutContainer? = null
    private var weightView: View? = null
    private var rootView: View? = null
    private var maskView: View? = null
    /**
     * Created in onCreate, and getLifecycle and the observers registered in initInputPanel depend
     * on it existing first.
     */
    private var lifecycleRegistry: LifecycleRegistry? = null

    init {
        val app = AppGlobals.getApplication()
        viewModelOperate = CommentInputViewModel(app, feedInfo, picIndex, uin).toOperator()
    }

    private fun initDialogWindow() {

        val window = window!!
        val params = window.attributes

        // 底部居中
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

        // 宽度
        params.width = QMUIDisplayHelper.getScreenWidth(context)

        // Writing the attributes back is what applies the gravity and width changes to the window.
        window.attributes = params
        // 点击外部可消失
        setCanceledOnTouchOutside(true)

        // ADJUST_RESIZE makes the window shrink above the soft keyboard, so the input bar stays
        // visible.
        getWindow()!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    }

    private fun initInputPanel() {
        rootView = findViewById(com.tencent.lovelyvoice.R.id.root)
        chatInputLayout = findViewById(com.tencent.lovelyvoice.R.id.layout_input) // 输入栏布局
        containerPanel = findViewById(com.tencent.lovelyvoice.R.id.container_panel) // 面板容器
        weightView = findViewById(com.tencent.lovelyvoice.R.id.weight_view)
        maskView = findViewById(com.tencent.lovelyvoice.R.id.mask_view);

        // Focus starts on the mask, and the keyboard is opened only when loadingState reports a
        // value other than false.
        maskView!!.requestFocus()
        // The panel is attached hidden, with weightView as the area above the bar and this dialog
        // as its lifecycle owner, so it follows the dialog's started and stopped states.
        chatInputLayout!!
            .attachPanelLayout(
                rootView,
                PanelRefreshConfig.PanelRefreshConfigBuilder()
                    .setView(weightView)
                    .setContainer(containerPanel)
                    .setLifecycleOwner(this)
                    .setVisible(false)
                    .build()
            )
        // The observer runs only while the dialog is STARTED. A value of false (the view model's
        // initial value) shows the mask and turns taps on it into a toast. A value of true or null
        // hides the mask and opens the keyboard.
        this.viewModelOperate.loadingState.observe(this, Observer {
            if (it != null && !it) {
                maskView!!.visibility = View.VISIBLE
                maskView!!.setOnClickListener {
                    AppToast.makeText(context,
                        1,
                        "对方回复后才可以继续发消息哦～",
                        Toast.LENGTH_SHORT).show();
                }

            } else {
                maskView!!.visibility = View.GONE
                showKeyBoard()
            }
        })


        chatInputLayout!!.setOnSendListener(View.OnClickListener {
            if (isSendMessage) {
                return@OnClickListener;
            }
            isSendMessage = true

            // This dialog is passed as the Callback, so the outcome arrives in onSuccess or
            // onFailed below.
            viewModelOperate.loadComments(chatInputLayout!!.getEditText().text.toString(),
                this)
        })

        // 点击输入栏以外的区域关闭
        weightView!!.setOnClickListener { dismiss() }
    }

    private fun showKeyBoard() {
        QMUIKeyboardHelper.showKeyboard(chatInputLayout!!.getEditText(), 0)
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         // requestFeature must run before setContentView, because Android throws if a window
         // feature is requested after content is added.
         getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
        // Clearing the decor padding lets the screen width set in initDialogWindow span the full
        // display.
        getWindow()!!.decorView.setPadding(0, 0, 0, 0)


        // The registry must exist before initInputPanel, because observe(this) and
        // attachPanelLayout read getLifecycle.
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry!!.setCurrentState(Lifecycle.State.CREATED)

        setCancelable(true)
        initDialogWindow()
        // The content is set after the window setup and before initInputPanel, whose findViewById
        // calls need this layout.
        setContentView(com.tencent.lovelyvoice.R.layout.dynamic_feed_input_view)

        initInputPanel()
        // Preparation starts only after the loadingState observer is attached, so no step is
        // missed. A repeated call returns early once the view model is ready.
        viewModelOperate.release()
        
    }

    override fun onFailed(errorCode: Int, msg: String?) {
        Logger.warn(TAG, "send message error ,code [%d] ,msg [%s]", errorCode, msg)
        // Code -10117, which the view model also produces when creating the conversation fails,
        // shows the not-friend string resource. Code -10112 shows a blocked message. Any other
        // code, including -1, shows a network message.
        when (errorCode) {
            -10117 -> AppToast.makeText(
                context,
                1,
                AppGlobals.getApplication()
                    .getString(com.tencent.lovelyvoice.R.string.chat_not_friend_tips),
                Toast.LENGTH_LONG
            ).show()
            -10112 -> AppToast.makeText(
                context,
                1,
                "发送失败，对方已把你拉黑！",
                Toast.LENGTH_LONG
            ).show()

            else -> AppToast.makeText(
                context,
                1,
                "无法连接到网络，请稍后重试。",
                Toast.LENGTH_LONG
            ).show()
        }
        // Success and failure both remove the like entry for uin before closing the dialog.
        LikeRepository.getInstance().deleteLikeItem(uin)
        dismiss()

    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry!!.setCurrentState(Lifecycle.State.STARTED)
    }

    override fun onStop() {
        // Moving back to CREATED stops LiveData delivery to this dialog's observers until the next
        // onStart.
        lifecycleRegistry!!.setCurrentState(Lifecycle.State.CREATED)
        super.onStop()
    }

    override fun onSuccess(message: IMMessage?) {
        Logger.warnRaw(TAG, "send message success!")
        AppToast.makeText(context,
            "聊天消息已发送",
            Toast.LENGTH_LONG).show()
        DynamicReporter.reportCommentExposure()
        LikeRepository.getInstance().deleteLikeItem( uin )
        dismiss()

    }

}
