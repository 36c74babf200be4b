/*
 * Reports an asynchronous result through onSuccess, or an error code and message through onFailed.
 */
package app.im;

public interface Callback<Result> {
    void onSuccess(Result data);

    void onFailed(int errCode, String errMsg);
}
