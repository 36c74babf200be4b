package com.tencent.rapidapp.flutter.module;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.util.app.AppGlobals;

import io.flutter.plugin.common.MethodChannel;

/**
 * Maps the toast calls onto AppToast and keeps one loading dialog.
 */
public class TipDialogModule extends ToastApi {


  QMUITipDialog tipDialog;

  @Override
  protected void showError(String message, MethodChannel.Result result) {
    AppToast.makeText(AppGlobals.getAppContext(), 1, message, 0).show();
    result.success(null);
  }

  @Override
  protected void show(String message, MethodChannel.Result result) {
    AppToast.makeText(AppGlobals.getAppContext(), 0, message, 0).show();
    result.success(null);
  }

  @Override
  protected void showSuccess(String message, MethodChannel.Result result) {

    AppToast.makeText(AppGlobals.getAppContext(), 2, message, 0).show();
    result.success(null);

  }

  @Override
  protected void showLoading(int status, MethodChannel.Result result) {
    result.success(null);
    // The dialog needs a current activity and is built only when none exists. With no activity,
    // the call does nothing.
    if (null != AppGlobals.getCurrentActivity() && tipDialog == null) {
      tipDialog = new QMUITipDialog.Builder(AppGlobals.getCurrentActivity())
              .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
              .setTipWord("正在修改")
              .create(true, R.style.QMUI_TipDialog_Dim);
    }
    if (null == tipDialog) {
      return;

    }

    // Status 1 shows the dialog and any other value hides it. The field is cleared on every
    // hide, so the next show builds a dialog against the activity current at that time.
    if (status == 1) {
      tipDialog.show();
    } else {
      if (tipDialog.isShowing()) {
        tipDialog.dismiss();
      }
      tipDialog = null;
    }
  }
}
