/*
 * Wraps WnsApiService so that a MockResponder can answer requests locally. When a responder is
 * set, each request runs as a task on the executor. A non-null reply from the responder goes to
 * the caller's callback, through the mapper in the case of sendRequest, and the real request is
 * still sent, with a logging callback. A null reply, or no responder at all, sends the real
 * request with the caller's own callback. A responder can throw NetworkErrorException to deliver
 * an error instead of a reply.
 */
package com.tencent.rapidapp.base.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Function;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.ProtoAdapter;
import com.tencent.melonteam.idl.communication.RANetworkError;

import java.util.concurrent.Executor;

public class MockableWnsApiService extends WnsApiService {

    private static final String LOG_TAG2 = "WnsMockableService";
    private final static boolean MOCK_ENABLED = true;

    private final Executor executor;
    /**
     * Checked twice: once on the calling thread and again inside the executor task. If
     * setResponder(null) runs between the two checks, the request falls back to the real path.
     */
    private MockResponder responder;

    /**
     * Returning null means there is no mock for this request. Throwing NetworkErrorException makes
     * the caller's onError receive the wrapped error.
     */
    public interface MockResponder {
        @Nullable
        AndroidMessage respond(@NonNull AndroidMessage request);
    }

    /**
     * Unchecked, so a responder can throw it from respond() without declaring it. Both send
     * methods catch it and pass getError() to the caller's onError.
     */
    public static class NetworkErrorException extends RuntimeException {
        private final RANetworkError error;

        public NetworkErrorException(RANetworkError error) {
            this.error = error;
        }

        public RANetworkError getError() {
            return error;
        }
    }

    public MockableWnsApiService(@NonNull Executor executor, @Nullable MockResponder responder) {
        this.executor = executor;
        this.responder = responder;
    }

    /**
     * Can be called at any time. A task already queued on the executor uses whichever responder is
     * current when the task runs.
     */
    public void setResponder(MockResponder responder) {
        this.responder = responder;
    }

    @Override
    public <Request extends AndroidMessage, Response extends AndroidMessage, Result> void sendRequest(@NonNull Request request, @NonNull ProtoAdapter<Response> responseProto, @NonNull ResultCallback<Result> resultCallback, @NonNull Function<Response, Result> mapper) {
        // With no responder, the request takes the real path directly on the caller's thread and
        // never touches the executor.
        if (responder == null) {
            super.sendRequest(request, responseProto, resultCallback, mapper);
            return;
        }

        executor.execute(() -> {
            try {
                // Read into a local so that the null check and the call use the same responder
                // even if setResponder runs in between.
                MockResponder current = responder;
                AndroidMessage respond = current == null ? null : current.respond(request);
                if (respond == null) {
                    super.sendRequest(request, responseProto, resultCallback, mapper);
                    return;
                }
                // The cast to Response is unchecked, so the responder must return the message type
                // that responseProto decodes. A NetworkErrorException thrown by the mapper or by
                // the caller's onSuccess is also caught below, because both run inside this try.
                resultCallback.onSuccess(mapper.apply((Response) respond));
                // the mocked response was delivered; the real server response is only logged
                super.sendRequest(request, responseProto, new LoggingResultCallback(this), mapper);
            } catch (NetworkErrorException e) {
                resultCallback.onError(e.getError());
            }
        });

    }

    @Override
    public <Request extends AndroidMessage, Response extends AndroidMessage> void sendRequestWithoutMapping(@NonNull Request request, @NonNull ProtoAdapter<Response> responseProto, @NonNull ResultCallback<Response> resultCallback) {
        if (responder == null) {
            super.sendRequestWithoutMapping(request, responseProto, resultCallback);
            return;
        }

        executor.execute(() -> {
            try {
                // Same single read as in sendRequest, so a concurrent setResponder cannot split
                // the check from the call.
                MockResponder current = responder;
                AndroidMessage respond = current == null ? null : current.respond(request);
                if (respond == null) {
                    super.sendRequestWithoutMapping(request, responseProto, resultCallback);
                    return;
                }
                // LoggingMessageCallback is typed for AndroidMessage, so it is passed as a raw
                // ResultCallback to fit ResultCallback<Response>.
                resultCallback.onSuccess((Response) respond);
                // the mocked response was delivered; the real server response is only logged
                super.sendRequestWithoutMapping(request, responseProto, (ResultCallback) new LoggingMessageCallback(this));
            } catch (NetworkErrorException e) {
                resultCallback.onError(e.getError());
            }
        });
    }
}
