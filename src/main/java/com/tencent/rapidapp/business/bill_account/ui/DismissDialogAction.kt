/*
 * Dialog action listener that closes the dialog it was clicked in, whatever the index.
 */
package com.tencent.rapidapp.business.bill_account.ui

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

object DismissDialogAction : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
    }
}
