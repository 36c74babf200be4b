package hybrid.core.prefetch;

import app.web.perf.PerfTracer;

/** Where a hybrid page's data fetched ahead of it is kept; HybridManager holds one. */
public interface PrefetchStore {
    /** A new tracer for one page's timings. */
    default PerfTracer createTracer() {
        return new PerfTracer();
    }
}
