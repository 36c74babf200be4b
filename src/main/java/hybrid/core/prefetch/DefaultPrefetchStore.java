package hybrid.core.prefetch;

/** The store HybridManager uses when its context gives none. */
public class DefaultPrefetchStore implements PrefetchStore {
}
