// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUILoadingView;

/** A small dark box in the middle of the screen: a spinner (for a loading tip) and the tip's words. */
public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        this(context, R.style.QMUI_TipDialog);
    }

    public QMUITipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        public static final int ICON_TYPE_NOTHING = 0;
        public static final int ICON_TYPE_LOADING = 1;

        private final Context mContext;
        private int mIconType = ICON_TYPE_NOTHING;
        private CharSequence mTipWord;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setIconType(int iconType) {
            mIconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            mTipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            return create(true, R.style.QMUI_TipDialog);
        }

        public QMUITipDialog create(boolean cancelable, int style) {
            QMUITipDialog dialog = new QMUITipDialog(mContext, style);
            dialog.setCancelable(cancelable);
            Context context = dialog.getContext();
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER_HORIZONTAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(context.getResources().getColor(R.color.qmui_tip_dialog_background));
            background.setCornerRadius(QMUIDisplayHelper.dp2px(context, 12));
            box.setBackground(background);
            int padding = QMUIDisplayHelper.dp2px(context, 20);
            box.setPadding(padding, padding, padding, padding);
            int white = context.getResources().getColor(R.color.qmui_config_color_white);
            // Only the loading type draws an icon in this stub: QMUI's tip builder also offers
            // success, fail and info icons, but here any type other than loading leaves just the
            // words.
            if (mIconType == ICON_TYPE_LOADING) {
                box.addView(new QMUILoadingView(context, QMUIDisplayHelper.dp2px(context, 32), white));
            }
            if (mTipWord != null && mTipWord.length() > 0) {
                TextView tipView = new TextView(context);
                tipView.setText(mTipWord);
                tipView.setTextColor(white);
                tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tipView.setGravity(Gravity.CENTER);
                if (box.getChildCount() > 0) {
                    tipView.setPadding(0, QMUIDisplayHelper.dp2px(context, 12), 0, 0);
                }
                box.addView(tipView);
            }
            dialog.setContentView(box);
            return dialog;
        }
    }
}
