/*
 * Builds AlertDialogs and shows them before returning them. createDialog is the general form and
 * leaves out each title, message or button whose text is null. The three shorter factories call it
 * with null for the parts they omit and true for cancelable. createCustomViewDialog instead shows
 * a dialog whose window content is a layout inflated from a resource id.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DialogUtil {

    /**
     * @param title           标题
     * @param message         内容
     * @param posBtn          是否需要按钮，不需要则给个null
     * @param onClickListener 点击回调
     * @param cancelable      是否设置取消回调
     * @param cancelListener  点击浮层外面，或者返回键隐藏的回调
     * @param dismissListener 弹窗不显示的回调：包括返回键，外围，以及点击按钮的场景
     */
    public static AlertDialog createDialog(Context context, String title, String message, String posBtn,
                                           DialogInterface.OnClickListener onClickListener,
                                           String neutralBtn,DialogInterface.OnClickListener onNeutralBtnClickListener,
                                           String negBtn,DialogInterface.OnClickListener onNegBtnClickListener,
                                           DialogInterface.OnShowListener onShowListener,
                                           boolean cancelable, DialogInterface.OnCancelListener cancelListener,
                                           DialogInterface.OnDismissListener dismissListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (posBtn != null) {
            builder.setPositiveButton(posBtn, onClickListener);
        }
        if (neutralBtn != null){
            builder.setNeutralButton(neutralBtn,onNeutralBtnClickListener);
        }
        if (negBtn != null){
            builder.setNegativeButton(negBtn,onNegBtnClickListener);
        }
        // Cancelable is set to true whatever the cancelable argument says, so the back key and an
        // outside touch always close the dialog; the argument only decides whether cancelListener
        // is attached.
        builder.setCancelable(true);
        if (cancelable) {
            builder.setOnCancelListener(cancelListener);
        }
        AlertDialog alertDialog = builder.create();
        // A context that is not an Activity gets a system alert window type. This has to happen
        // before show, since the window type is fixed when the window is added.
        if (!(context instanceof Activity)) {
            alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        // Both listeners are set after create and before show, so onShowListener is already in
        // place when the dialog appears.
        alertDialog.setOnDismissListener(dismissListener);
        alertDialog.setOnShowListener(onShowListener);
        alertDialog.show();
        return alertDialog;
    }

    public static AlertDialog createCustomViewDialog(Context context,int resId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root's layout_width and layout_height attributes are
        // dropped; the window size comes from setLayout below instead.
        View viewDialog = inflater.inflate(resId, null);
        AlertDialog alertDialog = builder.create();
        // show comes first so the AlertDialog has installed its own layout. The window's
        // setContentView below then replaces that layout with the inflated view, rather than the
        // view being replaced by it.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        //设置弹出框的背景颜色为透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setContentView(viewDialog);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        return alertDialog;
    }


    public static AlertDialog createDialogWithButtons(Context context, String title, String message, String posBtn,
                                                      DialogInterface.OnClickListener onClickListener,
                                                      String negBtn,DialogInterface.OnClickListener onNegBtnClickListener){
       return DialogUtil.createDialog(context,title,message,posBtn,onClickListener,null,null,negBtn,onNegBtnClickListener,null,
                true,null,null);
    }

    public static AlertDialog createMessageDialog(Context context, String message, String posBtn) {
        return DialogUtil.createDialog(context, null, message, posBtn, null,null,null,null,null,null, true, null,
                 null);
    }

    /**
     * The OK button has no listener, so a click only dismisses the dialog.
     */
    public static AlertDialog createSimpleDialog(Context context, String message) {
        return DialogUtil.createDialog(context, null, message, "OK", null,null,null,null,null,null, true, null,
                 null);
    }

}
