/*
 * Turns a Flutter error into a crash record of type "flutter" and sends it to the crash-report
 * module when one is registered. It then always forwards the message and details to
 * ErrorLogHelper, writes an error log line, and replies success.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.rapidapp.base.bugly.BuglyModule;
import com.tencent.rapidapp.base.bugly.CrashException;
import com.tencent.rapidapp.flutter.utils.ErrorLogHelper;

import app.log.Logger;
import app.box.TypedBox;
import app.ioc.ServiceLocator;

import io.flutter.plugin.common.MethodChannel;

public class ExceptionReportModuleImpl extends ExceptionReportModuleBase {
  @Override
  protected void reportException(String message, String stack,String routes,
                                 MethodChannel.Result result) {

    final BuglyModule buglyModuleService = (BuglyModule) ServiceLocator.lookup("BuglyModule");

    final String exceptionType = "flutter";
    // For message "boom" and routes "/home" this yields "message:\nboom\nroutes:\n/home\n"; the
    // stack is appended to it only in the ErrorLogHelper call.
    final String detailMsg = "message:\n" + message + "\nroutes:\n" + routes + "\n";
    final String javaStack = stack;
    final int javaStackLine = 1;

    CrashException entity = new CrashException(
            javaStackLine,
            exceptionType,
            detailMsg,
            javaStack
    );

    TypedBox typedBox = new TypedBox<CrashException>(
            entity,
            TypedBox.BoxType.CRASH_EXCEPTION
    );

    // With no crash module registered the crash record is dropped, but the remaining reporting and
    // the success reply still happen.
    if (null != buglyModuleService) {
      buglyModuleService.reportException(typedBox);
    }
    ErrorLogHelper.getInstance().reportError(message, detailMsg + javaStack);

    Logger.e(
            "crash_service.CrashMonitorService",
            "reportException, " + message
    );

    result.success(null);
  }
}
