// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/** A dialog built by a {@link QMUIDialogBuilder}: a title, its content and a bar of actions. */
public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        this(context, R.style.QMUI_Dialog);
    }

    public QMUIDialog(Context context, int styleResId) {
        super(context, styleResId);
    }

    /** A dialog that shows a message under its title. */
    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {
        protected CharSequence mMessage;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, ViewGroup parent, Context context) {
            if (mMessage == null || mMessage.length() == 0) {
                return;
            }
            TextView messageView = new TextView(context);
            messageView.setText(mMessage);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            messageView.setTextColor(context.getResources().getColor(R.color.qmui_config_color_gray));
            int padding = QMUIDisplayHelper.dp2px(context, 24);
            messageView.setPadding(padding, padding / 2, padding, padding);
            parent.addView(messageView);
        }
    }
}
