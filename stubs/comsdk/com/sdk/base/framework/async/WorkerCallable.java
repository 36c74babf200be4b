// Stand-in for the carrier login SDK's worker (com.sdk.base.framework.async, no registry serves it): the work of
// a BackgroundTask, holding the parameters that execute gives it.
package com.sdk.base.framework.async;

import java.util.concurrent.Callable;

abstract class WorkerCallable<Params, Result> implements Callable<Result> {
    Params[] params;
}
