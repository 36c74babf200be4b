// Stand-in for the carrier login SDK's executor (com.sdk.base.framework.async): runs the tasks one after another,
// in the order given, on a background thread.
package com.sdk.base.framework.async;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class SerialExecutor implements Executor {
    private final Executor thread = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        thread.execute(command);
    }
}
