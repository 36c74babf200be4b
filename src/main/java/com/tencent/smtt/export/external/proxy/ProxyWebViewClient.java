/*
 * Relays IX5WebViewClient callbacks to a delegate client held in a protected field, which is set
 * by setDelegate or by subclass constructors. While the delegate is null, void callbacks do
 * nothing, boolean ones return false, and the three intercept methods return null. Four interface
 * callbacks are never relayed and have empty bodies: onLoadStarted, onReceivedFailureWithIcon,
 * onReceivedFailure and onProgressChanged. onLoadUrl adds an empty hook of its own. Because the
 * class is abstract, it is used through subclasses such as X5ProxyWebViewClient, which override
 * the callbacks they need.
 */
package com.tencent.smtt.export.external.proxy;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

import com.tencent.smtt.export.external.interfaces.ClientCertRequest;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.IX5WebViewBase;
import com.tencent.smtt.export.external.interfaces.IX5WebViewClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

/**
 * Abstract even though it declares no abstract method, so it can only be instantiated as a
 * subclass.
 */
public abstract class ProxyWebViewClient
		implements IX5WebViewClient {
	private boolean enabled = false;

	/**
	 * Read again by each relaying method on every call; a null value selects that method's
	 * default.
	 */
	protected IX5WebViewClient delegate;

	/**
	 * Replaces the delegate for all later callbacks. This class has no getter, so the field can
	 * only be reached from subclasses and this package.
	 */
	public void setDelegate(IX5WebViewClient paramX5WebViewClient) {
		this.delegate = paramX5WebViewClient;
	}

	@Override
	public void onCreateWindow(IX5WebViewBase paramX5WebViewBase, Message paramMessage1, Message paramMessage2) {
		if (this.delegate != null) {
			this.delegate.onCreateWindow(paramX5WebViewBase, paramMessage1, paramMessage2);
		}
	}

	@Override
	public void onPageFinished(IX5WebViewBase paramX5WebViewBase, String paramString) {
		if (this.delegate != null) {
			this.delegate.onPageFinished(paramX5WebViewBase, paramString);
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(IX5WebViewBase paramX5WebViewBase, String paramString) {
		if (this.delegate != null) {
			return this.delegate.shouldOverrideUrlLoading(paramX5WebViewBase, paramString);
		}
		// No delegate gives false, which is also the default of shouldOverrideRequest and
		// dispatchKeyEvent.
		return false;
	}

	/**
	 * Never relayed: the delegate's onLoadStarted is not called from here, and only onPageStarted
	 * passes a page start on.
	 */
	@Override
	public void onLoadStarted(IX5WebViewBase paramX5WebViewBase, String paramString) {
	}

	@Override
	public void doUpdateVisitedHistory(IX5WebViewBase paramX5WebViewBase, String paramString, boolean paramBoolean) {
		if (this.delegate != null) {
			this.delegate.doUpdateVisitedHistory(paramX5WebViewBase, paramString, paramBoolean);
		}
	}

	@Override
	public void onPageStarted(IX5WebViewBase paramX5WebViewBase, String paramString) {
		if (this.delegate != null) {
			this.delegate.onPageStarted(paramX5WebViewBase, paramString);
		}
	}

	@Override
	public void onScaleChanged(IX5WebViewBase paramX5WebViewBase, int paramInt1, int paramInt2) {
		if (this.delegate != null) {
			this.delegate.onScaleChanged(paramX5WebViewBase, paramInt1, paramInt2);
		}
	}

	@Override
	public void onUnhandledKeyEvent(IX5WebViewBase paramX5WebViewBase, KeyEvent paramKeyEvent) {
		if (this.delegate != null) {
			this.delegate.onUnhandledKeyEvent(paramX5WebViewBase, paramKeyEvent);
		}
	}

	@Override
	public void onReceivedIcon(IX5WebViewBase paramX5WebViewBase, String paramString, Bitmap paramBitmap) {
		if (this.delegate != null) {
			this.delegate.onReceivedIcon(paramX5WebViewBase, paramString, paramBitmap);
		}
	}

	@Override
	public boolean shouldOverrideRequest(IX5WebViewBase paramX5WebViewBase, WebResourceRequest paramWebResourceRequest) {
		if (this.delegate != null) {
			return this.delegate.shouldOverrideRequest(paramX5WebViewBase, paramWebResourceRequest);
		}
		return false;
	}

	/**
	 * Empty, so reports through this callback stop here unless a subclass overrides it. The error
	 * callbacks that are relayed are onReceivedError, onReceivedRequestError and
	 * onReceivedHttpError.
	 */
	@Override
	public void onReceivedFailureWithIcon(IX5WebViewBase paramX5WebViewBase, int paramInt1, int paramInt2, String paramString, Bitmap paramBitmap) {
	}

	/**
	 * Empty as well; the delegate's onReceivedFailure is never called from this class.
	 */
	@Override
	public void onReceivedFailure(IX5WebViewBase paramX5WebViewBase, int paramInt1, int paramInt2, String paramString) {
	}

	/**
	 * Empty override: progress reports that carry a URL are not forwarded to the delegate.
	 */
	@Override
	public void onProgressChanged(IX5WebViewBase paramX5WebViewBase, String paramString, int paramInt) {
	}

	@Override
	public void onReceivedError(IX5WebViewBase paramX5WebViewBase, int paramInt, String paramString1, String paramString2) {
		if (this.delegate != null) {
			this.delegate.onReceivedError(paramX5WebViewBase, paramInt, paramString1, paramString2);
		}
	}

	@Override
	public void onReceivedRequestError(IX5WebViewBase paramX5WebViewBase, WebResourceRequest paramWebResourceRequest, WebResourceError paramWebResourceError) {
		if (this.delegate != null) {
			this.delegate.onReceivedRequestError(paramX5WebViewBase, paramWebResourceRequest, paramWebResourceError);
		}
	}

	@Override
	public void onReceivedHttpError(IX5WebViewBase paramX5WebViewBase, WebResourceRequest paramWebResourceRequest, WebResourceResponse paramWebResourceResponse) {
		if (this.delegate != null) {
			this.delegate.onReceivedHttpError(paramX5WebViewBase, paramWebResourceRequest, paramWebResourceResponse);
		}
	}

	/**
	 * With no delegate, this method never calls the HttpAuthHandler; the SSL error handler and
	 * client certificate request below are treated the same way.
	 */
	@Override
	public void onReceivedHttpAuthRequest(IX5WebViewBase paramX5WebViewBase, HttpAuthHandler paramHttpAuthHandler, String paramString1, String paramString2) {
		if (this.delegate != null) {
			this.delegate.onReceivedHttpAuthRequest(paramX5WebViewBase, paramHttpAuthHandler, paramString1, paramString2);
		}
	}

	@Override
	public void onReceivedSslError(IX5WebViewBase paramX5WebViewBase, SslErrorHandler paramSslErrorHandler, SslError paramSslError) {
		if (this.delegate != null) {
			this.delegate.onReceivedSslError(paramX5WebViewBase, paramSslErrorHandler, paramSslError);
		}
	}

	@Override
	public void onReceivedClientCertRequest(IX5WebViewBase paramX5WebViewBase, ClientCertRequest paramClientCertRequest) {
		if (this.delegate != null) {
			this.delegate.onReceivedClientCertRequest(paramX5WebViewBase, paramClientCertRequest);
		}
	}

	@Override
	public void onScaleChangedBy(IX5WebViewBase paramX5WebViewBase, float paramFloat1, float paramFloat2) {
		if (this.delegate != null) {
			this.delegate.onScaleChangedBy(paramX5WebViewBase, paramFloat1, paramFloat2);
		}
	}

	@Override
	public boolean dispatchKeyEvent(IX5WebViewBase paramX5WebViewBase, KeyEvent paramKeyEvent) {
		if (this.delegate != null) {
			return this.delegate.dispatchKeyEvent(paramX5WebViewBase, paramKeyEvent);
		}
		return false;
	}

	@Override
	public void onFormResubmit(IX5WebViewBase paramX5WebViewBase, Message paramMessage1, Message paramMessage2) {
		if (this.delegate != null) {
			this.delegate.onFormResubmit(paramX5WebViewBase, paramMessage1, paramMessage2);
		}
	}

	/**
	 * Null with no delegate; otherwise whatever the delegate returns, which may itself be null.
	 * The two intercept methods below follow the same pattern.
	 */
	@Override
	public WebResourceResponse shouldInterceptRequest(IX5WebViewBase paramX5WebViewBase, WebResourceRequest paramWebResourceRequest) {
		WebResourceResponse localWebResourceResponse;
		if (this.delegate != null) {
			localWebResourceResponse = this.delegate.shouldInterceptRequest(paramX5WebViewBase, paramWebResourceRequest);
		} else {
			localWebResourceResponse = null;
		}
		return localWebResourceResponse;
	}

	/**
	 * The extras Bundle is passed through untouched.
	 */
	@Override
	public WebResourceResponse shouldInterceptRequestWithExtras(IX5WebViewBase paramX5WebViewBase, WebResourceRequest paramWebResourceRequest, Bundle paramBundle) {
		WebResourceResponse localWebResourceResponse;
		if (this.delegate != null) {
			localWebResourceResponse = this.delegate.shouldInterceptRequestWithExtras(paramX5WebViewBase, paramWebResourceRequest, paramBundle);
		} else {
			localWebResourceResponse = null;
		}
		return localWebResourceResponse;
	}

	@Override
	public WebResourceResponse shouldInterceptUrl(IX5WebViewBase paramX5WebViewBase, String paramString) {
		WebResourceResponse localWebResourceResponse;
		if (this.delegate != null) {
			localWebResourceResponse = this.delegate.shouldInterceptUrl(paramX5WebViewBase, paramString);
		} else {
			localWebResourceResponse = null;
		}
		return localWebResourceResponse;
	}

	@Override
	public void onReceivedLoginRequest(IX5WebViewBase paramX5WebViewBase, String paramString1, String paramString2, String paramString3) {
		if (this.delegate != null) {
			this.delegate.onReceivedLoginRequest(paramX5WebViewBase, paramString1, paramString2, paramString3);
		}
	}

	/**
	 * Not an interface override. This empty hook is left for subclasses and is never called from
	 * this class.
	 */
	public void onLoadUrl(String url) {
	}
}
