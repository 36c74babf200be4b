/*
 * Turns a byte-based ResponseHandler into a text one. The success and failure callbacks decode the
 * body with the handler's charset, UTF-8 unless a constructor argument says otherwise, and forward
 * it to two abstract text callbacks that subclasses implement.
 */
package app.net.http.text;

import android.util.Log;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public abstract  class TextResponseHandler extends ResponseHandler {
    private static final String LOG_TAG = "TextHttpResponseHandler";

    public TextResponseHandler() {
        this("UTF-8");
    }

    public TextResponseHandler(String encoding) {
        setCharset(encoding);
    }

    /**
     * Receives the decoded body, which is null when the body was null or its charset is
     * unsupported.
     */
    public abstract void onSuccessText(int statusCode, Header[] headers, String responseString);
    public abstract void onFailureText(int statusCode, Header[] headers,String responseString, Throwable error);

    @Override
    public void onSuccess(int statusCode, Header[] headers,byte[] responseBody) {
        onSuccessText(statusCode, headers, decodeBody(responseBody, getCharset()));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,Throwable error) {
        // Failure bodies are decoded the same way, so an error payload reaches onFailureText as
        // text together with the throwable.
        onFailureText(statusCode, headers, decodeBody(responseBody, getCharset()),error);
    }

    /**
     * Returns null both for a null body and for an unsupported charset name, the latter after
     * logging the exception; an empty array yields an empty string.
     */
    public static String decodeBody(byte[] body, String defaultCharset) {
        String responseBody =null;
        if(body!=null){
            try {
                responseBody = new String(body,defaultCharset);
            } catch (UnsupportedEncodingException e) {
                Log.e(LOG_TAG,"Encoding response into string failed",e);
                return null;
            }
        }
        return responseBody;
    }
}
