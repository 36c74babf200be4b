package app.shared.url;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Resolves what a player is given to the url or path that it plays: a video's digest (made by
 * TransferModuleHelper.getUrlDigest, which registers the url here) gives back the url; anything else, a url
 * or a local path, plays as it is.
 */
public class UrlResolver {
    private static final UrlResolver instance = new UrlResolver();

    private final Map<String, String> urls = new ConcurrentHashMap<>();

    public static UrlResolver getInstance() {
        return instance;
    }

    /** The latest url digested to this digest wins. */
    public void register(String digest, String url) {
        urls.put(digest, url);
    }

    /** A digest of a digest (the preview digests the digest that its callers give it) resolves through each level. */
    public String resolve(String urlOrDigest) {
        String resolved = urlOrDigest;
        for (String url = urls.get(resolved); url != null; url = urls.get(resolved)) {
            resolved = url;
        }
        return resolved;
    }
}
