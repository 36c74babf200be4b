/*
 * When the error notification is tapped, this receiver resets the error count and starts an
 * ACTION_SEND activity for the Flutter error log. It falls back to the backup log when the current
 * log is missing or empty.
 */
package com.tencent.rapidapp.flutter.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class SendFlutterErrorLog extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent i) {
        // The reset makes the next notification count errors from one.
        ErrorLogHelper.getInstance().resetErrorCount();
        final Context appContext = context.getApplicationContext();
        final Intent intent = new Intent(Intent.ACTION_SEND);
        File log = new File(appContext.getExternalCacheDir(), "flutter_error.log");
        if (!log.exists() || log.length() <= 0) {
            log = new File(appContext.getExternalCacheDir(), "flutter_error.bak");
        }
        // From Android N a file URI cannot be handed to another app, so a FileProvider content URI
        // is used.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(appContext, "com.tencent.lovelyvoice.fileProvider", log)
                : Uri.fromFile(log);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("text/plain");
        // NEW_TASK is required because a receiver's context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        appContext.startActivity(intent);
    }
}
