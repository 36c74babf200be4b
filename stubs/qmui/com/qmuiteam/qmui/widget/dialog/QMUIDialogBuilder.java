// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a {@link QMUIDialog}: the title, then the content that the subclass makes, then the actions in a row.
 * Each action calls its listener with the dialog and the action's index.
 */
public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder<T>> {
    protected final Context mContext;
    protected QMUIDialog mDialog;
    protected String mTitle;
    protected final List<QMUIDialogAction> mActions = new ArrayList<>();
    protected QMUILinearLayout mActionContainer;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;

    public QMUIDialogBuilder(Context context) {
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setTitle(String title) {
        mTitle = title;
        return self();
    }

    public T addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
        return addAction(0, text, listener);
    }

    public T addAction(int iconRes, CharSequence text, QMUIDialogAction.ActionListener listener) {
        return addAction(iconRes, text, QMUIDialogAction.ACTION_PROP_POSITIVE, listener);
    }

    public T addAction(int iconRes, CharSequence text, int actionProp, QMUIDialogAction.ActionListener listener) {
        mActions.add(new QMUIDialogAction(mContext, iconRes, text, actionProp, listener));
        return self();
    }

    public T setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return self();
    }

    public T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return self();
    }

    public QMUIDialog show() {
        QMUIDialog dialog = create();
        dialog.show();
        return dialog;
    }

    public QMUIDialog create() {
        mDialog = new QMUIDialog(mContext);
        Context context = mDialog.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(context.getResources().getColor(R.color.qmui_config_color_white));
        background.setCornerRadius(QMUIDisplayHelper.dp2px(context, 12));
        root.setBackground(background);
        root.setMinimumWidth(QMUIDisplayHelper.dp2px(context, 280));
        if (mTitle != null && !mTitle.isEmpty()) {
            TextView titleView = new TextView(context);
            titleView.setText(mTitle);
            titleView.setGravity(Gravity.CENTER_HORIZONTAL);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(context.getResources().getColor(R.color.qmui_config_color_black));
            int padding = QMUIDisplayHelper.dp2px(context, 24);
            titleView.setPadding(padding, padding, padding, 0);
            onConfigTitleView(titleView);
            root.addView(titleView);
        }
        onCreateContent(mDialog, root, context);
        onCreateHandlerBar(mDialog, root, context);
        mDialog.setContentView(root);
        mDialog.setCancelable(mCancelable);
        mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        return mDialog;
    }

    /** Lets a subclass restyle the title before it is added. */
    protected void onConfigTitleView(TextView titleView) {
    }

    protected abstract void onCreateContent(QMUIDialog dialog, ViewGroup parent, Context context);

    /** Adds the actions in one row, right-aligned. */
    protected void onCreateHandlerBar(QMUIDialog dialog, ViewGroup parent, Context context) {
        if (mActions.isEmpty()) {
            return;
        }
        mActionContainer = new QMUILinearLayout(context);
        mActionContainer.setOrientation(LinearLayout.HORIZONTAL);
        mActionContainer.setGravity(Gravity.END);
        int padding = QMUIDisplayHelper.dp2px(context, 12);
        mActionContainer.setPadding(padding, 0, padding, padding);
        for (int i = 0; i < mActions.size(); i++) {
            mActionContainer.addView(mActions.get(i).buildActionView(dialog, i));
        }
        parent.addView(mActionContainer);
    }
}
