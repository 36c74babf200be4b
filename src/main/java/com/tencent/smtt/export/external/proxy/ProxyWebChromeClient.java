/*
 * Passes IX5WebChromeClient callbacks on to a delegate held in a protected field, which
 * setDelegate or a subclass constructor can set or replace at any time. While the delegate is
 * null, each void callback does nothing and each boolean callback returns false. Two methods never
 * consult the delegate: getDefaultVideoPoster returns null and onFileChooserRequested returns
 * false. A subclass can override single callbacks and call super to keep the forwarding for them.
 */
package com.tencent.smtt.export.external.proxy;

import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.IX5WebViewBase;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.QuotaUpdater;

/**
 * Concrete, so it can serve as a plain pass-through once setDelegate is called;
 * X5ProxyWebChromeClient extends it and fills the delegate in its constructors.
 */
public class ProxyWebChromeClient
		implements IX5WebChromeClient {
	/**
	 * Read by every forwarding method on each call; null is allowed and selects that method's
	 * default result.
	 */
	protected IX5WebChromeClient delegate;

	/**
	 * May return null if no delegate has been set yet.
	 */
	public IX5WebChromeClient getDelegate() {
		return this.delegate;
	}


	@Override
	public void onCloseWindow() {
		// The check runs on every call rather than once, because setDelegate can change or clear
		// the delegate between callbacks.
		if (this.delegate != null) {
			this.delegate.onCloseWindow();
		}
	}

	@Override
	public boolean onJsConfirm(IX5WebViewBase paramX5WebViewBase, String paramString1, String paramString2, JsResult paramJsResult) {
		if (this.delegate != null) {
			return this.delegate.onJsConfirm(paramX5WebViewBase, paramString1, paramString2, paramJsResult);
		}
		// No delegate gives false, the same default as onJsAlert, onJsPrompt, onJsBeforeUnload,
		// onCreateWindow, onConsoleMessage and isVideoFullscreen.
		return false;
	}

	@Override
	public void onRequestFocus() {
		if (this.delegate != null) {
			this.delegate.onRequestFocus();
		}
	}

	@Override
	public boolean isVideoFullscreen() {
		if (this.delegate != null) {
			return this.delegate.isVideoFullscreen();
		}
		return false;
	}

	@Override
	public void onHideCustomView() {
		if (this.delegate != null) {
			this.delegate.onHideCustomView();
		}
	}

	/**
	 * Takes effect from the next callback; passing null turns void callbacks into no-ops and makes
	 * boolean ones return false.
	 */
	public void setDelegate(IX5WebChromeClient paramX5WebChromeClient) {
		this.delegate = paramX5WebChromeClient;
	}

	@Override
	public boolean onConsoleMessage(ConsoleMessage paramConsoleMessage) {
		if (this.delegate != null) {
			return this.delegate.onConsoleMessage(paramConsoleMessage);
		}
		return false;
	}

	@Override
	public boolean onJsAlert(IX5WebViewBase paramX5WebViewBase, String paramString1, String paramString2, JsResult paramJsResult) {
		if (this.delegate != null) {
			return this.delegate.onJsAlert(paramX5WebViewBase, paramString1, paramString2, paramJsResult);
		}
		return false;
	}

	@Override
	public boolean onCreateWindow(IX5WebViewBase paramX5WebViewBase, boolean paramBoolean1, boolean paramBoolean2, Message paramMessage) {
		if (this.delegate != null) {
			return this.delegate.onCreateWindow(paramX5WebViewBase, paramBoolean1, paramBoolean2, paramMessage);
		}
		return false;
	}

	@Override
	public void onWindowClosed(IX5WebViewBase paramX5WebViewBase) {
		if (this.delegate != null) {
			this.delegate.onWindowClosed(paramX5WebViewBase);
		}
	}

	/**
	 * With no delegate, this method never invokes the permissions callback.
	 */
	@Override
	public void onGeolocationPermissionsShowPrompt(String paramString, GeolocationPermissionsCallback paramGeolocationPermissionsCallback) {
		if (this.delegate != null) {
			this.delegate.onGeolocationPermissionsShowPrompt(paramString, paramGeolocationPermissionsCallback);
		}
	}

	@Override
	public boolean onJsPrompt(IX5WebViewBase paramX5WebViewBase, String paramString1, String paramString2, String paramString3, JsPromptResult paramJsPromptResult) {
		if (this.delegate != null) {
			return this.delegate.onJsPrompt(paramX5WebViewBase, paramString1, paramString2, paramString3, paramJsPromptResult);
		}
		return false;
	}

	@Override
	public void onProgressChanged(IX5WebViewBase paramX5WebViewBase, int paramInt) {
		if (this.delegate != null) {
			this.delegate.onProgressChanged(paramX5WebViewBase, paramInt);
		}
	}

	/**
	 * With no delegate, the QuotaUpdater is not called by this method; the storage quota callback
	 * below behaves the same way.
	 */
	@Override
	public void onExceededDatabaseQuota(long paramLong1, long paramLong2, QuotaUpdater paramQuotaUpdater) {
		if (this.delegate != null) {
			this.delegate.onExceededDatabaseQuota(paramLong1, paramLong2, paramQuotaUpdater);
		}
	}

	@Override
	public void onReceivedTouchIcon(IX5WebViewBase paramX5WebViewBase, Bitmap paramBitmap) {
		if (this.delegate != null) {
			this.delegate.onReceivedTouchIcon(paramX5WebViewBase, paramBitmap);
		}
	}

	@Override
	public void onPageTitleUpdated(IX5WebViewBase paramX5WebViewBase, String paramString, boolean paramBoolean) {
		if (this.delegate != null) {
			this.delegate.onPageTitleUpdated(paramX5WebViewBase, paramString, paramBoolean);
		}
	}

	@Override
	public void onReceivedTitle(IX5WebViewBase paramX5WebViewBase, String paramString) {
		if (this.delegate != null) {
			this.delegate.onReceivedTitle(paramX5WebViewBase, paramString);
		}
	}

	/**
	 * Returns null whether or not a delegate is set, so the delegate is never asked for a poster.
	 */
	@Override
	public Bitmap getDefaultVideoPoster() {
		return null;
	}

	@Override
	public void onShowCustomView(View paramView, IX5WebChromeClient.CustomViewCallback paramCustomViewCallback) {
		if (this.delegate != null) {
			this.delegate.onShowCustomView(paramView, paramCustomViewCallback);
		}
	}

	/**
	 * The orientation int is not passed on. The delegate receives onShowCustomView with only the
	 * view and callback, so its own onShowCustomViewWithOrientation is never reached through this
	 * proxy.
	 */
	@Override
	public void onShowCustomViewWithOrientation(View paramView, int paramInt, IX5WebChromeClient.CustomViewCallback paramCustomViewCallback) {
		if (this.delegate != null) {
			this.delegate.onShowCustomView(paramView, paramCustomViewCallback);
		}
	}

	@Override
	public void onExceededStorageQuota(String paramString1, String paramString2, long paramLong1, long paramLong2, long paramLong3, QuotaUpdater paramQuotaUpdater) {
		if (this.delegate != null) {
			this.delegate.onExceededStorageQuota(paramString1, paramString2, paramLong1, paramLong2, paramLong3, paramQuotaUpdater);
		}
	}

	@Override
	public void onConsoleLog(String paramString1, int paramInt, String paramString2) {
		if (this.delegate != null) {
			this.delegate.onConsoleLog(paramString1, paramInt, paramString2);
		}
	}

	@Override
	public boolean onJsBeforeUnload(IX5WebViewBase paramX5WebViewBase, String paramString1, String paramString2, JsResult paramJsResult) {
		if (this.delegate != null) {
			return this.delegate.onJsBeforeUnload(paramX5WebViewBase, paramString1, paramString2, paramJsResult);
		}
		return false;
	}

	/**
	 * Returns false without consulting the delegate. A file chooser request can still reach the
	 * delegate through onShowFileChooser below.
	 */
	@Override
	public boolean onFileChooserRequested(IX5WebViewBase paramX5WebViewBase, ValueCallback<Uri[]> paramValueCallback, IX5WebChromeClient.FileChooserParams paramFileChooserParams) {
		return false;
	}

	@Override
	public void onRequestClose(IX5WebViewBase paramX5WebViewBase) {
		if (this.delegate != null) {
			this.delegate.onRequestClose(paramX5WebViewBase);
		}
	}

	@Override
	public void onGetVisitedHistory(ValueCallback<String[]> paramValueCallback) {
		if (this.delegate != null) {
			this.delegate.onGetVisitedHistory(paramValueCallback);
		}
	}

	@Override
	public void onShowFileChooser(ValueCallback<Uri[]> paramValueCallback, String paramString1, String paramString2, boolean paramBoolean) {
		if (this.delegate != null) {
			this.delegate.onShowFileChooser(paramValueCallback, paramString1, paramString2, paramBoolean);
		}
	}

	/**
	 * Both callbacks are handed over as they are; with no delegate, neither is invoked here.
	 */
	@Override
	public void onGeolocationUpdate(ValueCallback<Location> paramValueCallback1, ValueCallback<Bundle> paramValueCallback2) {
		if (this.delegate != null) {
			this.delegate.onGeolocationUpdate(paramValueCallback1, paramValueCallback2);
		}
	}
}
