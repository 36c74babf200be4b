/*
 * The constructors fill the inherited delegate either with a chrome client that the
 * WebViewWizardBase creates by class name or with a client passed in directly.
 */
package com.tencent.smtt.export.external.proxy;

import com.tencent.smtt.export.external.WebViewWizardBase;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

public abstract class X5ProxyWebChromeClient
		extends ProxyWebChromeClient {
	/**
	 * The cast throws ClassCastException if the created object is not an IX5WebChromeClient.
	 */
	public X5ProxyWebChromeClient(WebViewWizardBase paramWebViewWizardBase) {
		// The core's default client is created by its class name
		this.delegate = ((IX5WebChromeClient) paramWebViewWizardBase.newInstance("com.tencent.smtt.webkit.WebChromeClient"));
	}

	/**
	 * Goes through setDelegate, which has the same effect as assigning the field.
	 */
	public X5ProxyWebChromeClient(IX5WebChromeClient paramIX5WebChromeClient) {
		setDelegate(paramIX5WebChromeClient);
	}
}
