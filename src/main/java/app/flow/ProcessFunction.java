package app.flow;

import lib.flow.core.func.AsyncFunction;

/** A flow step that processes the value and hands it on with next(); errors pass through onError. */
public abstract class ProcessFunction<In, Out> extends AsyncFunction<In, Out> {

    protected abstract void onProcess(In data);

    protected void next(Out data) {
        notifyResult(data);
    }

    protected void onError(Error error) {
        notifyError(error);
    }

    @Override
    protected final void call(In request) {
        onProcess(request);
    }

    @Override
    protected void onReceiveError(Error error) {
        onError(error);
    }
}
