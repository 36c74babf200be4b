/*
 * Shows JavaScript alert, confirm, beforeunload and prompt requests from an X5 WebView as native
 * Android AlertDialogs, and logs console messages. Each dialog handler first checks that the
 * context is a live Activity and that a QCWebView is not destroyed; if either check fails, it
 * cancels the JS result. Otherwise it dismisses any dialog still showing, builds a new one and
 * stores it in the single alertDialog field. The userResponded flag is shared by all handlers and
 * records whether a button or a cancel has already resolved the JsResult, so the dismiss listener
 * cancels only when nothing else did. cancelDialog cancels whatever dialog is showing, and that
 * cancel runs through the same listeners.
 */
package web.chromeclient;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.DisplayUtils;
import com.tencent.lovelyvoice.R;
import app.web.sonic.WebLog;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.vas.component.webview.ui.QCWebView;

import java.net.MalformedURLException;
import java.net.URL;

public class DialogChromeClient
        extends WebChromeClient
{
    private static final String TAG = "WEBVIEWCHECK";
    /**
     * Only one dialog is tracked at a time; each new JS dialog request replaces it and first
     * dismisses any that is still showing.
     */
    private AlertDialog alertDialog;
    /**
     * Shared by every dialog. It becomes true once a button or the cancel listener has resolved
     * the current JsResult, which tells the dismiss listener whether it still has to cancel.
     */
    private boolean userResponded = false;
    
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) // JS 控制台消息（如打印日志）
    {
        // The superclass handling runs first. The logging below is extra, and any exception it
        // throws is caught and logged rather than passed back to the WebView.
        super.onConsoleMessage(consoleMessage);
        try {
            String msgLevel = "";
            String srcId = "";
            String lineNum = "";
            String msg = "";
            // Each part is added only when present (a non-null a() and b(), a non-zero c(), a
            // non-null message), each with its own label. A console call carrying only the text hi
            // therefore logs as "QCWebChromeClient onConsoleMessage:, message=hi".
            if (consoleMessage.a() != null) {
                msgLevel = "messageLevel=" + consoleMessage.a().toString();
            }
            if (consoleMessage.b() != null) {
                srcId = ", sourceId=" + consoleMessage.b();
            }
            if (consoleMessage.c() != 0) {
                lineNum = ", lineNumber=" + consoleMessage.c();
            }
            if (consoleMessage.message() != null) {
                msg = ", message=" + consoleMessage.message();
            }
            WebLog.debug(TAG, "QCWebChromeClient onConsoleMessage:" + (msgLevel + srcId + lineNum + msg));
        }
        catch (Exception e) {
            e.printStackTrace();
            WebLog.error(TAG, e.getMessage());
        }
        // Returns false in every case, including after a caught exception.
        return false;
    }
    
    /**
     * A dialog needs a live Activity window. A non-Activity context, a finishing Activity or a
     * destroyed QCWebView gets result.cancel() instead, and returning true still claims the event,
     * as in the WebChromeClient contract, so the WebView shows no dialog of its own.
     */
    @Override
    public boolean onJsAlert(WebView webView, String url, String message, final JsResult result)
    {
        Context context = webView.getContext();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing() || (webView instanceof QCWebView && ((QCWebView) webView).isDestroyed())) {
            result.cancel();
            return true;
        }
        // A dialog still showing from an earlier request is dismissed first. Because userResponded
        // is reset to false, that dialog's dismiss listener cancels the earlier result instead of
        // leaving it pending.
        if (alertDialog != null && alertDialog.isShowing())
        {
            alertDialog.dismiss();
            userResponded = false;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // Resolves through result.a() and marks the response, so the dismiss that follows
                // the button click does not also cancel.
                result.a();
                userResponded = true;
            }
        });
        alertDialog = builder.create();
        // Cancelling the dialog, for example with the back button, resolves with result.cancel()
        // and also marks the response.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            public void onCancel(DialogInterface dialogInterface)
            {
                result.cancel();
                userResponded = true;
            }
        });
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            public void onDismiss(DialogInterface dialogInterface)
            {
                // Covers dismissals that neither a button nor a cancel resolved, such as the
                // dismiss() made on behalf of a newer request, so the JS caller is not left
                // waiting.
                if (!userResponded)
                {
                    result.cancel();
                    userResponded = false;
                }
            }
        });
        // Reset just before showing, so a true value left by the previous dialog's click cannot
        // stop this dialog's dismiss listener from cancelling.
        userResponded = false;
        alertDialog.show();
        return true;
    }
    
    //构建并显示离开确认对话框
    @Override
    public boolean onJsBeforeUnload(WebView webView, String url, String message, final JsResult result)
    {
        // Uses the same guard and replacement steps as onJsAlert.
        Context context = webView.getContext();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing() || (webView instanceof QCWebView && ((QCWebView) webView).isDestroyed())) {
            result.cancel();
            return true;
        }
        if (alertDialog != null && alertDialog.isShowing())
        {
            alertDialog.dismiss();
        }
        if (alertDialog != null && alertDialog.isShowing())
        {
            alertDialog.dismiss();
            userResponded = false;
        }
        // Two buttons: for_leave resolves through result.a(), while for_stay, a cancel or an
        // unanswered dismiss all end in result.cancel().
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.for_leave, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                result.a();
                userResponded = true;
            }
        }).setNegativeButton(R.string.for_stay, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialogInterface, int i)
            {
                result.cancel();
                userResponded = true;
            }
        });
        alertDialog = builder.create();
        // The title comes from a string resource here, whereas confirm and prompt use the page
        // host as their title.
        alertDialog.setTitle(R.string.continue_to_leave);
        alertDialog.setMessage(message);
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            public void onCancel(DialogInterface dialogInterface)
            {
                result.cancel();
                userResponded = true;
            }
        });
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            public void onDismiss(DialogInterface dialogInterface)
            {
                if (!userResponded)
                {
                    result.cancel();
                    userResponded = false;
                }
            }
        });
        userResponded = false;
        alertDialog.show();
        return true;
    }
    
    /**
     * Confirm dialog: OK resolves through result.a(), while Cancel, a cancel of the dialog or an
     * unanswered dismiss all resolve with result.cancel().
     */
    @Override
    public boolean onJsConfirm(WebView webView, String url, String message, final JsResult result)
    {
        Context context = webView.getContext();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing() || (webView instanceof QCWebView && ((QCWebView) webView).isDestroyed())) {
            result.cancel();
            return true;
        }
        if (alertDialog != null && alertDialog.isShowing())
        {
            alertDialog.dismiss();
            userResponded = false;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                result.a();
                userResponded = true;
            }
        }).setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                result.cancel();
                userResponded = true;
            }
        });
        alertDialog = builder.create();
        alertDialog.setTitle(extractHost(url));
        alertDialog.setMessage(message);
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            public void onCancel(DialogInterface dialogInterface)
            {
                result.cancel();
                userResponded = true;
            }
        });
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            public void onDismiss(DialogInterface dialogInterface)
            {
                if (!userResponded)
                {
                    result.cancel();
                    userResponded = false;
                }
            }
        });
        userResponded = false;
        alertDialog.show();
        return true;
    }
    
    /**
     * Prompt dialog: it builds its own layout, with the message label above a text field prefilled
     * with defaultValue, and OK returns the field's current text.
     */
    @Override
    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, final JsPromptResult result)
    {
        Context context = webView.getContext();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing() || (webView instanceof QCWebView && ((QCWebView) webView).isDestroyed())) {
            result.cancel();
            return true;
        }
        if (alertDialog != null && alertDialog.isShowing())
        {
            alertDialog.dismiss();
            userResponded = false;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LinearLayout panel = new LinearLayout(context);
        // The gravity value 1 is Gravity.CENTER_HORIZONTAL.
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(1);
        TextView promptLabel = new TextView(context);
        promptLabel.setTextColor(-16777216);
        promptLabel.setText(message);
        panel.addView(promptLabel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        final EditText promptInput = new EditText(context);
        // The input text is bold, and select-all on focus means typing straight away replaces the
        // prefilled default.
        promptInput.getPaint().setFakeBoldText(true);
        promptInput.setInputType(1);
        promptInput.setSelectAllOnFocus(true);
        // Keeps the input on one horizontally scrolling line instead of wrapping.
        promptInput.setHorizontallyScrolling(true);
        promptInput.setText(defaultValue);
        LinearLayout.LayoutParams paramsInput = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A top margin of 6.0F, converted through DisplayUtils.dpToPx, sets the field apart from
        // the label above it.
        paramsInput.setMargins(0, DisplayUtils.dpToPx(context, 6.0F), 0, 0);
        panel.addView(promptInput, paramsInput);
        builder = builder.setMessage(message)
                .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // The text is read at click time, so it is whatever the user typed, or
                        // defaultValue if the field was left untouched.
                        result.a(promptInput.getText().toString());
                        userResponded = true;
                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        result.cancel();
                        userResponded = true;
                    }
                });
        alertDialog = builder.create();
        alertDialog.setTitle(extractHost(url));
        // setView places the panel holding the label and the field into the dialog body after
        // create().
        alertDialog.setView(panel);
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            public void onCancel(DialogInterface dialogInterface)
            {
                result.cancel();
                userResponded = true;
            }
        });
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            public void onDismiss(DialogInterface dialogInterface)
            {
                if (!userResponded)
                {
                    result.cancel();
                    userResponded = false;
                }
            }
        });
        userResponded = false;
        alertDialog.show();
        return true;
    }
    
    /**
     * Cancels rather than dismisses, so the cancel listener resolves the pending JsResult with
     * result.cancel(). Does nothing when no dialog is showing.
     */
    public void cancelDialog()
    {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.cancel();
        }
    }
    
    private String extractHost(String url)
    {
        if (url == null) {
            return null;
        }
        if (url.startsWith("data:")) {
            return "JavaScript";
        }
        try
        {
            URL urlObject = new URL(url);
            return urlObject.getHost();
        }
        catch (MalformedURLException localMalformedURLException) {}
        return url;
    }
}
