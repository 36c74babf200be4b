/*
 * Implements the keyboard bridge with one input dialog that is created on first use: showing
 * creates it on the current activity and shows it, and hiding dismisses it. A click listener built
 * in startListening sends non-empty text to the Flutter event sink, then clears and closes the
 * dialog.
 */
package com.tencent.rapidapp.flutter.module;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.tencent.rapidapp.base.widgets.emoticon.view.InputDialog;

import app.log.Logger;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

public class InputDialogModule extends InputAPIModuleBase {

  private static final String logTag = "InputAPIModuleImpl";

  InputDialog inputDialog;
  View.OnClickListener clickListener;

  @Override
  protected void hideKeyboard(MethodChannel.Result result) {
    if (null != inputDialog) {
      inputDialog.dismiss();
    }
    result.success(null);
  }

  @Override
  protected void showKeyboard(MethodChannel.Result result) {
    Logger.d(logTag, "key board show");
    final Activity activity = getCurrentActivity();
    if ((null == this.inputDialog) && null != activity) {
      // The listener is passed in only here, so startListening must run before the first show. A
      // dialog built earlier keeps the listener value it was given and is reused on every later
      // show.
      this.inputDialog = new InputDialog(activity, clickListener);
    }
    if (null != inputDialog) {
      inputDialog.show();
    }
    result.success(null);
  }

  @Override
  protected void startListening(EventChannel.EventSink eventSink) {
    this.clickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (null != inputDialog && !TextUtils.isEmpty(inputDialog.getInputText())) {
          eventSink.success(inputDialog.getInputText());
          inputDialog.clearText();
          inputDialog.dismiss();
        }
      }
    };
  }

  @Override
  protected void stopListening() {
  }
}
