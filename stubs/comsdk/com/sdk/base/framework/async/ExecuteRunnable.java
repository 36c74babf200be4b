// Stand-in for the carrier login SDK's queued work (com.sdk.base.framework.async): runs a task's future.
package com.sdk.base.framework.async;

class ExecuteRunnable implements Runnable {
    private final Runnable future;

    ExecuteRunnable(int unused, Runnable future) {
        this.future = future;
    }

    @Override
    public void run() {
        future.run();
    }
}
