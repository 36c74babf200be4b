/*
 * The constructors set the inherited delegate either from a client that the WebViewWizardBase
 * creates by class name or from a client passed in; a null client leaves each relaying method on
 * its default.
 */
package com.tencent.smtt.export.external.proxy;

import com.tencent.smtt.export.external.WebViewWizardBase;
import com.tencent.smtt.export.external.interfaces.IX5WebViewClient;

public abstract class X5ProxyWebViewClient
		extends ProxyWebViewClient {
	/**
	 * The cast throws ClassCastException if the created object is not an IX5WebViewClient.
	 */
	public X5ProxyWebViewClient(WebViewWizardBase paramWebViewWizardBase) {
		// The core's default client is created by its class name
		this.delegate = ((IX5WebViewClient) paramWebViewWizardBase.newInstance("com.tencent.smtt.webkit.WebViewClient"));
	}

	public X5ProxyWebViewClient(IX5WebViewClient paramIX5WebViewClient) {
		this.delegate = paramIX5WebViewClient;
	}
}
