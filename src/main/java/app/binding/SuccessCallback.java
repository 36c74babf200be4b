/*
 * Callback that signals success with no payload, or failure with a code and message.
 */
package app.binding;

public interface SuccessCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
