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

    public String resolve(String urlOrDigest) {
        String url = urls.get(urlOrDigest);
        return url != null ? url : urlOrDigest;
    }
}
