package app.trace;

/** One JS bridge call as PerfTracer keeps it: which plugin method, how long it took, how it ended. */
public class TraceRecord {
    public final String module;
    public final String method;
    public final long costMillis;
    public final String result;

    public TraceRecord(String module, String method, long costMillis, String result) {
        this.module = module;
        this.method = method;
        this.costMillis = costMillis;
        this.result = result;
    }
}
