// Stand-in for the WeBank face SDK's tips dialog (com.webank.faceaction.ui.component.VerifyTipsDialog): a dialog
// with a title, a text and two buttons that tell its listener which was tapped.
package com.webank.faceaction.ui.component;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The AlertDialog is built on the first show and then reused, so a title, text or button set after
 * that does not change it, and it cannot be cancelled with back.
 */
public class VerifyTipsDialog {
    private final AlertDialog.Builder builder;
    private AlertDialog dialog;
    private Listener listener;

    public VerifyTipsDialog(Context context) {
        builder = new AlertDialog.Builder(context).setCancelable(false);
    }

    public VerifyTipsDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public VerifyTipsDialog setContent(String content) {
        builder.setMessage(content);
        return this;
    }

    public VerifyTipsDialog setConfirmText(String text) {
        builder.setPositiveButton(text, (d, which) -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        return this;
    }

    public VerifyTipsDialog setCancelText(String text) {
        builder.setNegativeButton(text, (d, which) -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        return this;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog == null) {
            dialog = builder.create();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface Listener {
        void onConfirm();

        void onCancel();
    }
}
