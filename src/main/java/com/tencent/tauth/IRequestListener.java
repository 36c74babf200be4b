/*
 * Callback contract for a request. onComplete receives the JSON response, and each failure kind
 * has its own method that takes that specific exception type. onUnknowException takes a plain
 * Exception, so implementers must handle it without assuming any subtype.
 */
package com.tencent.tauth;

import com.tencent.open.http.HttpUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

public interface IRequestListener {
	public void onComplete(final JSONObject response);

	public void onUnknowException(Exception e);

	public void onSocketTimeoutException(SocketTimeoutException e);

	public void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException e);

	public void onMalformedURLException(MalformedURLException e);

	public void onJSONException(JSONException e);

	public void onIOException(IOException e);

	public void onHttpStatusException(HttpUtils.HttpStatusException e);

	public void onConnectTimeoutException(ConnectTimeoutException e);
}
