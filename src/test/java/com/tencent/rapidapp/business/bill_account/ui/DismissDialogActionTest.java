/*
 * Builds the wallet's amount prompt with QMUI's MessageDialogBuilder and the app's
 * DismissDialogAction, shows it, and checks that the message is on screen and that tapping the
 * action closes the dialog. Views are found by their text through a depth-first search of the
 * dialog's decor view.
 */
package com.tencent.rapidapp.business.bill_account.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallet's amount prompt: a QMUI message dialog whose only action is the app's DismissDialogAction. */
@RunWith(RobolectricTestRunner.class)
public class DismissDialogActionTest {

    @Test
    public void amountPromptShowsItsMessageAndItsActionClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // as WalletFragment raises it when no amount is entered
        QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(activity)
                .setMessage("请输入金额").addAction("确定", DismissDialogAction.INSTANCE).create();
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        View window = dialog.getWindow().getDecorView();
        assertNotNull(findText(window, "请输入金额"));

        // If findText returns null, this line throws a NullPointerException instead of giving an
        // assertion message.
        findText(window, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * Depth-first search that returns the first shown TextView whose text equals the argument
     * exactly, or null; contentEquals compares the CharSequence content so styled text still
     * matches, and isShown skips views that are hidden themselves or through a parent.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
