// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/** One action of a {@link QMUIDialog}: a text button that calls its listener with the dialog and its index. */
public class QMUIDialogAction {
    public static final int ACTION_PROP_POSITIVE = 0;
    public static final int ACTION_PROP_NEUTRAL = 1;
    public static final int ACTION_PROP_NEGATIVE = 2;

    private final Context mContext;
    private final int mIconRes;
    private final CharSequence mText;
    private final int mActionProp;
    private final ActionListener mListener;

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    /** actionProp, one of the ACTION_PROP_ values, colours the text: blue, black or red. */
    public QMUIDialogAction(Context context, int iconRes, CharSequence text, int actionProp, ActionListener listener) {
        mContext = context;
        mIconRes = iconRes;
        mText = text;
        mActionProp = actionProp;
        mListener = listener;
    }

    public QMUIButton buildActionView(final QMUIDialog dialog, final int index) {
        QMUIButton button = new QMUIButton(dialog.getContext());
        button.setBackgroundColor(0);
        button.setAllCaps(false);
        button.setGravity(Gravity.CENTER);
        button.setText(mText);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int color = mActionProp == ACTION_PROP_NEGATIVE ? R.color.qmui_config_color_red
                : mActionProp == ACTION_PROP_NEUTRAL ? R.color.qmui_config_color_black : R.color.qmui_config_color_blue;
        button.setTextColor(mContext.getResources().getColor(color));
        if (mIconRes != 0) {
            button.setCompoundDrawablesWithIntrinsicBounds(mIconRes, 0, 0, 0);
            button.setCompoundDrawablePadding(QMUIDisplayHelper.dp2px(mContext, 4));
        }
        button.setChangeAlphaWhenPress(true);
        button.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(dialog, index);
            }
        });
        return button;
    }
}
