package app.net.http.text;

import org.apache.http.Header;

/**
 * The answer of one TextHttpClient request: the status, the headers and the body's bytes, or the
 * error that stopped it. The charset is the one that text handlers decode the body with.
 */
public abstract class ResponseHandler {
    private String charset = "UTF-8";

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public abstract void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

    public abstract void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error);
}
