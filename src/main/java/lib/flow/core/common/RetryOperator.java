package lib.flow.core.common;

import lib.flow.core.flow.Flow;

/** On an error from upstream, runs the flow again from its first value, up to the given times. */
public class RetryOperator extends Flow.Stage {
    private final int times;
    private int retried;

    public RetryOperator(int times) {
        this.times = times;
    }

    @Override
    protected void onReceive(Object value) {
        emit(value);
    }

    @Override
    protected void onReceiveError(Error error) {
        if (retried < times) {
            retried++;
            restart();
        } else {
            emitError(error);
        }
    }
}
