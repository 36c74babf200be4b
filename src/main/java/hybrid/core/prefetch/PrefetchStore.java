package hybrid.core.prefetch;

/** Where a hybrid page's data fetched ahead of it is kept; HybridManager holds one. */
public interface PrefetchStore {
}
