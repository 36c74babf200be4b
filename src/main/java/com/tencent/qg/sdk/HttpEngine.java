/*
 * Performs one blocking HTTP GET, POST, PUT or DELETE through HttpURLConnection, keeping the
 * request settings and the last response in instance fields. Callers set a URL and a valid request
 * type, optionally headers, body and timeout, then call request() and read the code, body and
 * headers through the getters. request() refuses to run without both URL and type, and reset()
 * empties every field so one instance can be reused. Nothing in the class synchronizes these
 * fields.
 */
package com.tencent.qg.sdk;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class HttpEngine {

    public static final int HTTP_GET = 0X01;
    public static final int HTTP_POST = 0X02;
    public static final int HTTP_PUT = 0X03;
    public static final int HTTP_DELETE = 0X04;

    private static final String TAG = "HttpEngine";

    private String mUrl;

    private int mRequestType;

    private HashMap<String, String> mRequestHeaders = new HashMap<>();

    /**
     * Stays an empty map until a 200 response replaces it with the map from getHeaderFields(), so
     * lookups before that return null.
     */
    private Map<String, List<String>> mResponseHeaders = new HashMap<>();

    private String mRequestData;

    /**
     * Used in milliseconds for both the connect and the read timeout; the default 0 means
     * HttpURLConnection waits with no limit.
     */
    private int mTimeout;

    private int mResponseCode;

    private String mResponseText;

    public HttpEngine() {
        reset();
    }

    public void reset() {
        mUrl = null;
        mRequestHeaders.clear();
        // A new map is assigned rather than cleared because after a request this field holds the
        // unmodifiable map from getHeaderFields(), on which clear() would throw
        // UnsupportedOperationException.
        mResponseHeaders = new HashMap<>();
        mRequestData = null;
        mTimeout = 0;
        mResponseCode = -1;
        mResponseText = null;
        // -1 makes request() return false until a valid type is set again.
        mRequestType = -1;
    }

    public void setUrl(String url) {
        Log.d(TAG, "setUrl = " + url);
        mUrl = url;
    }

    /**
     * Replaces all earlier headers with a copy of the given map, so later changes to the caller's
     * map are not seen; a null map makes putAll throw NullPointerException.
     */
    public void setRequestHeaders(HashMap<String, String> headers) {
        Log.d(TAG, "setRequestHeaders = " + headers);
        mRequestHeaders.clear();
        mRequestHeaders.putAll(headers);
    }

    public void setRequestData(String data) {
        Log.d(TAG, "setRequestData = " + data);
        mRequestData = data;
    }

    public void setTimeout(int timeOut) {
        Log.d(TAG, "setTimeout = " + timeOut);
        mTimeout = timeOut;
    }

    /**
     * Only the four HTTP_ constants are kept; any other value, for example 0 or 5, stores -1,
     * which request() rejects.
     */
    public void setRequesetType(int requestType) {
        Log.d(TAG, "setRequesetType = " + requestType);
        switch (requestType) {
            case HTTP_GET:
            case HTTP_POST:
            case HTTP_PUT:
            case HTTP_DELETE:
                mRequestType = requestType;
                break;
            default:
                mRequestType = -1;
                break;
        }
    }

    public String getResponseText() {
        return mResponseText;
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    /**
     * Joins every value of the header with commas: for values "a" and "b" the loop builds "a,b,"
     * and deleteCharAt drops the last comma to give "a,b". The early null return for an absent
     * header or empty list keeps deleteCharAt from running on an empty builder.
     */
    public String getResponseHeader(String key) {
        List<String> values = mResponseHeaders.get(key);
        if (values == null || values.isEmpty()) {
            return null;
        }

        StringBuilder headerValue = new StringBuilder();
        for (String v : values) {
            headerValue.append(v);
            headerValue.append(",");
        }
        headerValue.deleteCharAt(headerValue.length() - 1);
        return headerValue.toString();
    }

    /**
     * 执行request请求
     *
     * @return 响应码为200时返回true
     */
    public boolean request() {
        // In this case nothing is sent and the response fields keep their earlier values.
        if (TextUtils.isEmpty(mUrl) || mRequestType < 0) {
            Log.e(TAG, "request error, url = " + mUrl + ", requestType = "
                    + mRequestType);
            return false;
        }

        BufferedReader reader = null;
        try {
            URL url = new URL(mUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            // 只有post/put请求需要写数据，否则GET会被转成POST，DELETE会被拒绝
            connection.setDoOutput(mRequestType == HTTP_POST || mRequestType == HTTP_PUT);
            connection.setDoInput(true);
            connection.setUseCaches(false);

            String httpMethod = "";
            switch (mRequestType){
                case HTTP_GET:
                    httpMethod = "GET";
                    break;
                case HTTP_POST:
                    httpMethod = "POST";
                    break;
                case HTTP_PUT:
                    httpMethod = "PUT";
                    break;
                case HTTP_DELETE:
                    httpMethod = "DELETE";
                    break;
                    default:break;
            }

            connection.setRequestMethod(httpMethod);

            if (mRequestHeaders != null && !mRequestHeaders.isEmpty()) {
                Iterator<Entry<String, String>> iter = mRequestHeaders.entrySet().iterator();
                while (iter.hasNext()) {
                    Entry<String, String> entry = iter.next();
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            connection.setConnectTimeout(mTimeout);
            connection.setReadTimeout(mTimeout);
            // The body is written only after connecting, and only for POST and PUT, the same cases
            // that enabled doOutput above.
            connection.connect();

            if ((mRequestType == HTTP_POST || mRequestType == HTTP_PUT)
                    && !TextUtils.isEmpty(mRequestData)) { //post/put请求，写数据
                Log.d(TAG, "request post and put, write data : " + mRequestData);
                // Encodes with the platform default charset; closing the writer closes the
                // connection's output stream and so ends the request body before the response code
                // is read.
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(
                        connection.getOutputStream()));
                writer.write(mRequestData);
                writer.close();
            }

            mResponseCode = connection.getResponseCode();
            Log.d(TAG, "request responseCode = " + mResponseCode);

            // Only exactly 200 stores headers and body; codes such as 201 or 204 take the else
            // branch and leave mResponseText and mResponseHeaders unchanged.
            if (mResponseCode == HttpURLConnection.HTTP_OK) {
                mResponseHeaders = connection.getHeaderFields();
                InputStream inputStream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder responseText = new StringBuilder();
                String line;
                // readLine() strips line terminators, so a body "a\nb" is stored as "ab".
                while ((line = reader.readLine()) != null) {
                    responseText.append(line);
                }
                mResponseText = responseText.toString();
            } else {
                // The error body is discarded without reading; getErrorStream() may return null,
                // hence the check.
                InputStream errorStream = connection.getErrorStream();
                if (errorStream != null) {
                    errorStream.close();
                }
            }
        } catch (MalformedURLException exception) {
            Log.e(TAG, "MalformedURLException : " + exception.toString());
        } catch (IOException exception) {
            Log.e(TAG, "IOException : " + exception.toString());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException exception) {
                    Log.e(TAG, "IOException : " + exception.toString());
                }
            }
        }

        // Any code other than 200, including other 2xx codes, yields false.
        return mResponseCode == HttpURLConnection.HTTP_OK ? true : false;
    }

}
