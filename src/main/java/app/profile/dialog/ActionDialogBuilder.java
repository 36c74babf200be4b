/*
 * Message dialog builder that adds top padding to the title and lays its actions out in one
 * horizontal bar of equal-width buttons. The bar's height starts at 50dp and is replaced by the
 * theme's action-height attribute when that is set. A top divider separates the bar from the
 * content, and left dividers separate neighbouring buttons. With no actions, no bar is built or
 * added.
 */
package app.profile.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import app.util.DisplayUtils;

public class ActionDialogBuilder extends QMUIDialog.MessageDialogBuilder {
    public ActionDialogBuilder(Context context) {
        super(context);
    }

    @Override
    protected void onConfigTitleView(TextView titleView) {
        // Adds 23dp of top padding only; the sides and bottom are set to zero.
        titleView.setPadding(0, DisplayUtils.dpToPx(titleView.getContext(), 23.0f), 0, 0);
    }

    @Override
    protected void onCreateHandlerBar(final QMUIDialog dialog, ViewGroup parent, Context context) {
        final int count = mActions.size();
        if (count > 0) {
            // Reads only the attributes the theme style defines; the loop keeps the 50dp default
            // unless the action-height attribute is present.
            TypedArray typedArray = context.obtainStyledAttributes(null, R.styleable.QMUIDialogActionContainerCustomDef, R.attr.qmui_dialog_action_container_style, 0);
            int n = typedArray.getIndexCount();
            int actionHeight = QMUIDisplayHelper.dp2px(context, 50);
            int index;
            for (int i = 0; i < n; i++) {
                index = typedArray.getIndex(i);
                if (index == R.styleable.QMUIDialogActionContainerCustomDef_qmui_dialog_action_height) {
                    actionHeight = typedArray.getDimensionPixelSize(index, actionHeight);
                }
            }
            // Recycled once read so the styled attribute array goes back to the system.
            typedArray.recycle();
            mActionContainer = new QMUILinearLayout(context, null, R.attr.qmui_dialog_action_container_style);
            mActionContainer.setOrientation(LinearLayout.HORIZONTAL);
            mActionContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, actionHeight));
            // Divider on the top edge only, with no insets and thickness 1, in the same colour as
            // the button dividers below.
            mActionContainer.onlyShowTopDivider(0, 0, 1, 0xFFD8D8D8);
            LinearLayout.LayoutParams lpForAction;
            for (int i = 0; i < count; i++) {
                final QMUIDialogAction action = mActions.get(i);
                // Zero width with weight 1 splits the bar evenly; for example, three actions each
                // take a third.
                lpForAction = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                lpForAction.weight = 1;
                QMUIButton button = action.buildActionView(mDialog, i);
                // The first button gets no left divider, so dividers appear only between buttons.
                if (i > 0) {
                    button.onlyShowLeftDivider(0, 0, 1, 0xFFD8D8D8);
                }
                mActionContainer.addView(button, lpForAction);
            }
            parent.addView(mActionContainer);
        }
    }
}
