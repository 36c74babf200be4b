/*
 * Rewrites media URLs into loopback URLs whose query string carries the source URL, priority,
 * uuid, cache flag, data source type and an optional token, then serves them from a ServerSocket
 * bound to 127.0.0.1. An accept thread hands each connection to a resizable pool; handleSocket
 * parses the request and Range header, checks the token, registers a VideoRequest in the shared
 * RequestQueue, and writeResponse streams bytes from a chosen DataSource back to the socket. For
 * m3u8 URLs, prepareResponse first downloads the playlist, rewrites relative segment lines into
 * further proxy URLs, tracks the live media sequence per uuid and serves a temporary file. Preload
 * methods read through the same proxy at low priority, and a later request for the same URL waits
 * up to two seconds for those preloads to finish. If the constructor cannot start the server, the
 * executor is shut down and every URL builder returns the direct URL instead.
 */
package com.tencent.oskplayer.proxy;

import static com.tencent.oskplayer.util.UrlUtils.log;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.tencent.oskplayer.cache.CacheDataSource;
import com.tencent.oskplayer.cache.CacheEntry;
import com.tencent.oskplayer.cache.CacheSizeTracker;
import com.tencent.oskplayer.cache.CacheStore;
import com.tencent.oskplayer.cache.LimitedSizeTracker;
import com.tencent.oskplayer.cache.LocalCache;
import com.tencent.oskplayer.datasource.CacheAwareDataSource;
import com.tencent.oskplayer.datasource.DataSource;
import com.tencent.oskplayer.datasource.DataSourceReader;
import com.tencent.oskplayer.datasource.DataSpec;
import com.tencent.oskplayer.datasource.ExtraHeaders;
import com.tencent.oskplayer.datasource.FileDataSource;
import com.tencent.oskplayer.datasource.HttpDataSource;
import com.tencent.oskplayer.datasource.HttpDataSourceException;
import com.tencent.oskplayer.datasource.PreloadErrorListener;
import com.tencent.oskplayer.datasource.StreamDataSource;
import com.tencent.oskplayer.datasource.UpstreamException;
import com.tencent.oskplayer.datasource.base.SourceException;
import com.tencent.oskplayer.support.util.MediaIdUtil;
import com.tencent.oskplayer.util.CipherUtil;
import com.tencent.oskplayer.util.ContentValidator;
import com.tencent.oskplayer.util.EmptyHeaders;
import com.tencent.oskplayer.util.PerfTracer;
import com.tencent.oskplayer.util.RangeHeaderUtil;
import com.tencent.oskplayer.util.StorageUtil;
import com.tencent.oskplayer.util.TaskExecutors;
import com.tencent.oskplayer.util.UrlUtils;
import player.core.config.ProxyConfig;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.InetAddress;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Local http proxy that serves media requests of the player.
 */
public class ProxyRequest {

    /**
     * Optional external provider. It answers isCached and preloadSync only while the local cache
     * is off, and writeResponse uses it for data source types "0" and "-1" when it reports itself
     * enabled.
     */
    private ProxyDelegate delegate;

    /**
     * Records whether activate() was the last call made on the delegate, so writeResponse calls
     * activate() or deactivate() only when the local cache setting requires a change.
     */
    private boolean delegateActive = false;

    /**
     * Cleared for the rest of this instance's life the first time encrypting a token throws. After
     * that, new URLs carry no token and handleSocket stops asking for one.
     */
    private boolean tokenCheckEnabled = true;

    /**
     * Read once from config. When it is false the constructor never creates a local cache, so
     * every cache query below returns its "nothing cached" value (-1, 0 or false).
     */
    private boolean cacheEnabled = ProxyConfig.getInstance().isLocalCacheProvider();

    /**
     * Compared with errorCount in buildProxyUrlInternal. Once handleSocket has counted four or
     * more failures (errorCount > 3), new URLs bypass the proxy and the normalized source URL is
     * returned.
     */
    public final int retryLimit = 3;

    private CacheStore cache;

    /**
     * Keyed by the MD5 of the source URL. This is a plain HashMap, touched only inside the
     * synchronized add and remove methods.
     */
    private Map<String, ProgressCallback> progressCallbacks = new HashMap<String, ProgressCallback>();

    /**
     * Keyed by the MD5 of the source URL. writeResponse and prepareResponse look listeners up by
     * the MD5 of the request URL when a request ends with an error.
     */
    private Map<String, ProxyErrorListener> errorCallbacks = Collections.synchronizedMap(new HashMap<String, ProxyErrorListener>());

    /**
     * Keyed by the exact string given to addStatsCallback, but looked up by request uuid. A stats
     * listener only fires if it was registered under the uuid of the proxy URL, for example
     * "u10003".
     */
    private Map<String, ProxyErrorListener> statsCallbacks = Collections.synchronizedMap(new HashMap<String, ProxyErrorListener>());

    /**
     * Keyed by the MD5 of the source URL. writeResponse passes the entry to whichever data source
     * factory it builds.
     */
    private ConcurrentHashMap<String, HttpRetryLogic> httpRetryLogics = new ConcurrentHashMap<String, HttpRetryLogic>(8, 0.75f, 2);

    /**
     * Shared by all socket threads: handleSocket adds requests, writeResponse and prepareResponse
     * remove them, and preload waiting and preloadHead query or listen on it.
     */
    private final RequestQueue requestQueue;

    /**
     * Runs one SocketTask per accepted connection. Once it is shut down, buildProxyUrlInternal
     * returns direct URLs.
     */
    private final ExecutorService executor;

    private ServerSocket serverSocket;

    /**
     * Port actually chosen by the OS for the server socket. It stays 0 if binding failed, and
     * getProxyUrl embeds it into every proxy URL.
     */
    private int localPort;

    private Thread acceptThread;

    /**
     * A gap between two successful reads longer than this many milliseconds only produces a
     * warning log; streaming goes on.
     */
    private int slowReceiveThresholdMs = 1000;

    /**
     * 代理服务器是否停止
     */
    private volatile boolean stopped;

    // Proxy extra header
    public static final String SOURCE_URL_PARAM = "v";

    /**
     * Query parameter carrying 90, 10 or -1. handleSocket maps any other value to PRIORITY_NONE.
     */
    private static final String PRIORITY_PARAM = "p";

    private static final String MEDIA_TYPE_PARAM = "mType";

    public static final String UUID_PARAM = "uuid";

    /**
     * Query parameter holding the DES-encrypted MD5 of the source URL. handleSocket decrypts it
     * and compares it with the MD5 of the received "v" value.
     */
    private static final String TOKEN_PARAM = "t";

    /**
     * Query parameter holding the numeric id of an ExtraHeaders object held in activeDataSources.
     * handleSocket resolves it back to the object by that id.
     */
    private static final String EXTRA_HEADER_PARAM = "eh";

    public static final String ENABLE_CACHE_PARAM = "enableCache";

    public static final String DATA_SOURCE_TYPE_PARAM = "dataSourceType";

    /**
     * Used both as an unset priority marker and as a data source type value. buildProxyUrlInternal
     * accepts "-1", "0" and "1" for the dataSourceType parameter.
     */
    public static final String PRIORITY_UNSET_VALUE = "-1";

    public static final String FLAG_FALSE_VALUE = "0";

    public static final String FLAG_TRUE_VALUE = "1";

    public static final String PREFERRED_CONTENT_TYPE_PARAM = "preferredContentType";

    public static final String MIME_MP4 = "video/mp4";

    public final static String MIME_HLS = "application/vnd.apple.mpegurl";
    /**
     * Preferred content type given to rewritten HLS segment URLs.
     */
    public static final String MIME_MP2T = "video/MP2T";

    /**
     * Fixed value of the mType query parameter on every generated proxy URL.
     */
    private static final String MEDIA_TYPE_QZONE = "qzone_video_player";
    private static final String PATH_SEPARATOR = "/";

    public static final String FLAG_TRUE_STR = "1";
    public static final String FLAG_FALSE_STR = "0";

    /**
     * Written literally as the enableCache value of rewritten segment URLs. generatePlayListFile
     * replaces it with "0" or "1" once the whole playlist has been read.
     */
    public static final String CACHE_PLACEHOLDER = "[VALUE_CACHE_PLACEHOLDER]";
    /**
     * The escaped form is needed because String.replaceAll treats the square brackets as a
     * character class.
     */
    public static final String CACHE_PLACEHOLDER_REGEX = "\\[VALUE_CACHE_PLACEHOLDER\\]";

    /**
     * Prefix that getSourceUrl and buildProxyUrlsWithHeaders use to tell a proxy URL from a direct
     * one.
     */
    public static final String LOCAL_BASE_URL = "http://127.0.0.1";

    public static final int PRIORITY_HIGH = 90;
    public static final int PRIORITY_LOW = 10;
    public static final int PRIORITY_NONE = -1;
    /**
     * PRIORITY_DEFAULT has the same value as PRIORITY_NONE, so a URL built with -1 carries "p=-1",
     * and handleSocket parses that back as PRIORITY_NONE.
     */
    public static final int PRIORITY_DEFAULT = -1;

    /**
     * Upper bound on activeDataSources. Headers evicted past this bound can no longer be resolved
     * from an "eh" parameter.
     */
    private static final int MAX_TRACKED_SOURCES = 100;
    public final static String LOG_TAG_PREFIX = "VideoProxy/";
    private static final String BIND_ADDRESS = "127.0.0.1";
    private static final String LOG_TAG = "VideoProxy";
    private static final String PLAYER_ID = "com.qzone.player-v20150909";

    /**
     * Static, so uuids are unique across instances in one process. They run "u10000", "u10001" and
     * so on.
     */
    private static AtomicInteger requestIdCounter = new AtomicInteger(10000);

    /**
     * Added to the current time in milliseconds to name temporary playlist files, so two files
     * created in the same millisecond still get different names.
     */
    private static AtomicInteger fileNameCounter = new AtomicInteger(10000);

    /**
     * Concurrent set of ExtraHeaders referenced by proxy URLs. findHeaderById scans it linearly to
     * turn an "eh" id back into an object.
     */
    private Set<ExtraHeaders> activeDataSources = Collections.newSetFromMap(new ConcurrentHashMap<ExtraHeaders, Boolean>(5, 0.75f));

    /**
     * Keyed by the MD5 of the source URL. preloadSync records the tail-preload duration on a
     * matching entry and then removes it.
     */
    private Map<String, CacheEntry> cacheEntries = new ConcurrentHashMap<String, CacheEntry>();

    /**
     * Live-playlist sequence state, keyed by request uuid. It persists across successive playlist
     * fetches of the same session.
     */
    private Map<String, PlaylistState> playlistStates = new ConcurrentHashMap<String, PlaylistState>();

    /**
     * Only key presence is read. The first "#EXTM3U" seen for a uuid registers an entry, which is
     * what makes segment preloading happen only on that uuid's first playlist fetch.
     */
    private Map<String, PlaylistHandler> playlistHandlers = new ConcurrentHashMap<String, PlaylistHandler>();

    /**
     * Keyed by playlist URL. It stores the state of a live playlist whose media sequence stopped
     * advancing.
     */
    private Map<String, PlaylistState> lastPlaylistStates = new ConcurrentHashMap<String, PlaylistState>();

    /**
     * Incremented on each exception caught in handleSocket. It is never reset here, so proxy
     * bypass stays on once errorCount passes retryLimit.
     */
    public int errorCount = 0;

    public ProxyRequest() {
        // Without a cache directory the cache stays null even when local caching is enabled, and
        // all cache queries behave as if nothing is cached.
        if (cacheEnabled) {
            final String cacheDir = ProxyConfig.getInstance().getCacheDir();
            if (TextUtils.isEmpty(cacheDir)) {
                cache = null;
            } else {
                // Initial size limit is the smaller of free disk space and the configured maximum.
                // For example, 2 GB free with a 5 GB maximum gives a 2 GB limit until the
                // background task below raises it.
                final long availableSpace = Math.min(StorageUtil.getAvailableSpace(cacheDir),
                        ProxyConfig.getInstance().getMaxCacheSize());
                log(Log.INFO, LOG_TAG, "cache availableSpace=" + availableSpace);

                final CacheSizeTracker sizeTracker = new LimitedSizeTracker(availableSpace);
                // Walks the cache directory off the constructor thread. Measuring used space can
                // be slow, and can even run out of memory on very large trees.
                Runnable cacheSizeRunner = new Runnable() {
                    @Override
                    public void run() {
                        long startTimestamp = System.currentTimeMillis();
                        long usedSpace;
                        try {
                            usedSpace = StorageUtil.getUsedSpace(cacheDir);
                        } catch (OutOfMemoryError e) {
                            log(Log.WARN, LOG_TAG, "calculate cacheSize OOM usedSpace set to 0");
                            usedSpace = 0;
                        }
                        // Space already used by the cache counts toward the limit. For example, 2
                        // GB free plus 1 GB used with a 5 GB maximum gives 3 GB; with 6 GB used it
                        // is capped at 5 GB.
                        long cacheSize = Math.min(availableSpace + usedSpace, ProxyConfig.getInstance().getMaxCacheSize());
                        LimitedSizeTracker tracker = (LimitedSizeTracker) sizeTracker;
                        tracker.setCacheSize(cacheSize);
                        long timeCost = System.currentTimeMillis() - startTimestamp;
                        log(Log.INFO, LOG_TAG, "update cacheSize " + cacheSize + ", timecost=" + timeCost);
                    }
                };
                // Runs asynchronously, so LocalCache starts with the free-space limit and the
                // tracker is raised later.
                TaskExecutors.submit(cacheSizeRunner, LOG_TAG);
                cache = new LocalCache(new File(cacheDir), sizeTracker);
            }
            log(Log.INFO, LOG_TAG, "cache provider is local ");
        } else {
            log(Log.INFO, LOG_TAG, "cache provider is tc");
        }
        log(Log.INFO, LOG_TAG, "cache dir is:" + ProxyConfig.getInstance().getCacheDir());

        requestQueue = new RequestQueue();

        // The core size is resized after each accepted connection in acceptLoop. The queue is
        // unbounded, so tasks wait instead of being rejected.
        executor = new TaskExecutors.ResizableThreadPool(
                ProxyConfig.getInstance().getCoreThreads(),
                ProxyConfig.getInstance().getThreadLimit(),
                0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>());

        try {
            InetAddress inetAddress = InetAddress.getByName(BIND_ADDRESS);
            // The backlog equals the thread limit, so connections beyond it may be refused by the
            // OS while the pool is busy.
            serverSocket = new ServerSocket(UrlUtils.pickPort(5), ProxyConfig.getInstance().getThreadLimit(), inetAddress);
            localPort = serverSocket.getLocalPort();
            // The constructor blocks until AcceptLoopTask has started, so a URL built right after
            // construction finds a live listener.
            CountDownLatch startSignal = new CountDownLatch(1);
            acceptThread = new Thread(new AcceptLoopTask(startSignal), "video_proxy_wait_for_connection_thread");
            acceptThread.start();
            startSignal.await(); // wait until the accept thread is running
            log(Log.INFO, LOG_TAG, "proxy start success");
        } catch (IllegalStateException e) {
            executor.shutdown();
            log(Log.ERROR, LOG_TAG, "proxy start failed " + UrlUtils.getStackTraceString(e));
        } catch (IOException e) {
            executor.shutdown();
            log(Log.ERROR, LOG_TAG, "proxy start failed " + UrlUtils.getStackTraceString(e));
        } catch (InterruptedException e) {
            executor.shutdown();
            log(Log.ERROR, LOG_TAG, "proxy start failed " + UrlUtils.getStackTraceString(e));
        }
    }

    /**
     * Runs on the accept thread until it is interrupted or the socket is closed. shutdown() closes
     * the socket, which makes accept() throw SocketException and ends the loop.
     */
    private void acceptLoop() {
        log(Log.DEBUG, LOG_TAG, "proxy started");
        try {
            while (!Thread.currentThread().isInterrupted()) {
                Socket socket = serverSocket.accept();
                // Holds the new task back until setFuture has run, so VideoRequest always receives
                // a non-null Future.
                CountDownLatch socketLatch = new CountDownLatch(1);
                SocketTask socketTask = new SocketTask(socket, socketLatch);
                if (ProxyConfig.getInstance().isDebugLogging()) {
                    log(Log.DEBUG, LOG_TAG, requestQueue.toString());
                }

                log(Log.INFO, LOG_TAG, executor.toString());

                Future<?> requestFuture = executor.submit(socketTask);
                // The core size is kept two above the number of busy threads. For example, with 3
                // active threads it becomes 5, so a new connection gets a thread instead of
                // waiting in the queue.
                int activeThreadCount = ((TaskExecutors.ResizableThreadPool) executor).getActiveThreadCount();
                ((ThreadPoolExecutor) executor).setCorePoolSize(activeThreadCount + 2);
                socketTask.setFuture(requestFuture);
                socketLatch.countDown();
            }
        } catch (SocketException e) {
            // A closed socket means shutdown() was called, so this exception is the normal exit
            // path.
            if (serverSocket.isClosed()) {
                log(Log.DEBUG, LOG_TAG, "closing proxy server");
            } else {
                log(Log.ERROR, LOG_TAG, "proxy server is quit, reason " + UrlUtils.getStackTraceString(e));
            }
        } catch (IOException e) {
            log(Log.ERROR, LOG_TAG, "proxy server is quit, reason " + UrlUtils.getStackTraceString(e));
        } catch (OutOfMemoryError e) {
            log(Log.ERROR, LOG_TAG, "proxy server is quit, reason OOM" + UrlUtils.getStackTraceString(e));
        } finally {
            log(Log.DEBUG, LOG_TAG, "shutdown thread pool");
            // shutdownNow interrupts running SocketTasks. Their read loops see
            // Thread.interrupted() and stop streaming.
            executor.shutdownNow();
            log(Log.DEBUG, LOG_TAG, "proxy server stopped");
        }
    }

    /**
     * Returns the requests queued for this URL at PRIORITY_LOW, which is the priority every
     * preload URL is built with.
     */
    private ArrayList<VideoRequest> getPreloadRequests(String url) {
        return requestQueue.getRequests(url, PRIORITY_LOW);
    }

    /**
     * Returns the decoded "v" parameter of a proxy URL. Any URL not containing the loopback base
     * is returned unchanged, and a proxy URL without "v" yields null.
     */
    public static String getSourceUrl(String httpUrl) {
        if (TextUtils.isEmpty(httpUrl)) {
            log(Log.ERROR, LOG_TAG, "getSourceUrl: httpUrl is empty");
            return httpUrl;
        } else if (!httpUrl.contains(ProxyRequest.LOCAL_BASE_URL)) {
            return httpUrl;
        }

        try {
            Uri uri = Uri.parse(httpUrl);
            return uri.getQueryParameter(SOURCE_URL_PARAM);
        } catch (Exception e) {
            log(Log.ERROR, LOG_TAG, "getSourceUrl: Exception=" + e);
            return httpUrl;
        }
    }

    /**
     * Base URL of the running server. All proxy URLs start with it, and it carries port 0 if
     * binding failed.
     */
    public String getProxyUrl() {
        return "http://127.0.0.1:" + localPort;
    }

    /**
     * The stopped flag is set first, so an in-flight writeResponse that fails afterwards logs a
     * shutdown message rather than a generic error.
     */
    public void shutdown() {
        stopped = true;
        log(Log.DEBUG, LOG_TAG, "shutting down proxy server");
        if (acceptThread != null) {
            acceptThread.interrupt();
        }
        try {
            log(Log.DEBUG, LOG_TAG, "close server socket");
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException e) {
            log(Log.ERROR, LOG_TAG, "error when close proxy server " + e.toString());
        }
        executor.shutdownNow();
    }

    /**
     * Cache keys are the MD5 of the source URL. -1 means the URL is empty or no local cache
     * exists.
     */
    public long getCacheDuration(final String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        if (cache == null || !cacheEnabled) {
            return -1;
        }
        String md5Url = UrlUtils.md5(url);
        CacheStore cacheStore = cache;
        long duration = cacheStore.getCacheDuration(md5Url);
        return duration;
    }

    public String buildProxyUrl(final String url) {
        return buildProxyUrlWithHeaders(url, null);
    }

    /**
     * When a delegate is set and the local cache is off, the delegate answers. Otherwise the local
     * cache is asked by MD5 key.
     */
    public boolean isCached(final String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        final ProxyDelegate delegate = this.delegate;
        if (delegate != null && !cacheEnabled) {
            return delegate.isCached(url, 1);
        }

        if (cache == null || !cacheEnabled) {
            return false;
        }
        String md5Url = UrlUtils.md5(url);
        CacheStore cacheStore = cache;
        boolean cached = cacheStore.isCached(md5Url);
        return cached;
    }

    /**
     * Does not check cacheEnabled. That is not needed because cache is only created when
     * cacheEnabled is true.
     */
    public long getFileLength(final String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }

        final CacheStore cache = this.cache;
        if (cache == null) {
            return 0;
        }

        final String md5Url = UrlUtils.md5(url);
        return cache.getFileLength(md5Url);
    }

    /**
     * Sends a HEAD request through the proxy under a fresh uuid and waits up to five seconds for
     * the matching VideoRequest to change. It returns that request's flags, or 0 if no change
     * arrived in time.
     */
    public int preloadHead(String sourceUrl) {
        String proxyUrl = buildProxyUrlInternal(sourceUrl, true, true, PRIORITY_UNSET_VALUE, MIME_MP4, PRIORITY_LOW, null);
        final String foundUuid = UrlUtils.extractUuid(proxyUrl);

        HttpDataSource dataSource = new HttpDataSource(PLAYER_ID, null, null);

        final CountDownLatch latch = new CountDownLatch(1);
        ResponseCodeListener listener = new ResponseCodeListener(foundUuid, latch);
        // Registered before the request is sent, so a change that happens while open() runs is not
        // missed.
        requestQueue.addListener(listener);

        try {
            DataSpec dataSpec = new DataSpec(Uri.parse(proxyUrl), 0, 0, -1, null, 0, null);
            dataSource.open(dataSpec, "HEAD");
            dataSource.close();
            // Exceptions, including a timeout from open(), are only printed. The listener is still
            // removed in finally and whatever flags were captured are returned.
            latch.await(5, TimeUnit.SECONDS);
        } catch (Exception ie) {
            ie.printStackTrace();
        } finally {
            requestQueue.removeListener(listener);
        }
        return listener.statusCode;
    }

    public long getCachedBytes(final String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }

        CacheStore cache = this.cache;
        if (cache == null) {
            return 0;
        }
        String md5Url = UrlUtils.md5(url);
        long cachedBytes = cache.getCachedBytes(md5Url);
        return cachedBytes;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    /**
     * Waits for the first RequestQueue change whose uuid equals the given one. Despite its name,
     * the url field holds that uuid.
     */
    private class ResponseCodeListener implements RequestQueue.RequestListener {
        public int statusCode;
        String url;
        CountDownLatch doneLatch;

        public ResponseCodeListener(String url, CountDownLatch doneLatch) {
            this.statusCode = 0;
            this.url = url;
            this.doneLatch = doneLatch;
        }

        @Override
        public void onRequestChanged(VideoRequest request) {
            String requestUuid = request.getUuid();
            // Compared from the request side, so a request with a null uuid would throw here
            // before the comparison.
            if (!requestUuid.equals(url)) {
                return;
            }
            // Copies the request's flags as the status. The count-down releases preloadHead's
            // wait.
            this.statusCode = request.getFlags();
            doneLatch.countDown();
        }

        public int getStatusCode() {
            return this.statusCode;
        }
    }

    /**
     * Uses the configured default data source type, the MP4 content type and high priority.
     */
    public String buildProxyUrlWithHeaders(final String url, final ExtraHeaders extraHeaders) {
        String dataSourceType = ProxyConfig.getInstance().getDefaultDataSourceType();
        String proxyUrl = buildProxyUrlWithType(url, extraHeaders, dataSourceType);
        return proxyUrl;
    }

    public String buildProxyUrlWithType(String url, ExtraHeaders extraHeaders, String dataSourceType) {
        String preferredContentType = MIME_MP4;
        return buildProxyUrlInternal(url, true, true, dataSourceType, preferredContentType, PRIORITY_HIGH, extraHeaders);
    }

    /**
     * 构建代理链接
     *
     * @param sourceUrl
     * @param withUuid
     * @param enableCache
     * @param dataSourceType
     * @param preferredContentType
     * @param priority
     * @param extraHeaders
     * @return
     */
    public String buildProxyUrlInternal(String sourceUrl, boolean withUuid, boolean enableCache, String dataSourceType,
            String preferredContentType, int priority, ExtraHeaders extraHeaders) {
        // Proxying is skipped entirely when caching is disabled in config, after more than three
        // failures, or when the executor is stopped. In those cases the player fetches the
        // normalized URL directly.
        if (!ProxyConfig.getInstance().isCacheEnabled() || errorCount > retryLimit || executor.isShutdown()
                || executor.isTerminated()) {
            String realUrl = UrlUtils.normalizeUrl(sourceUrl);
            return realUrl;
        }
        String realUrl;

        // http and https URLs are proxied as they are. Any other URL is normalized, and only
        // stream URLs or URLs flagged by shouldUseSourceUrl are proxied, always with caching off.
        final boolean isHttpUrl = URLUtil.isHttpUrl(sourceUrl);
        final boolean isHttpsUrl = URLUtil.isHttpsUrl(sourceUrl);
        if (isHttpUrl || isHttpsUrl) {
            realUrl = sourceUrl;
        } else {
            realUrl = UrlUtils.normalizeUrl(sourceUrl);
            if (!UrlUtils.isStreamUrl(realUrl)) {
                if (!UrlUtils.shouldUseSourceUrl(realUrl)) {
                    return realUrl;
                }
                realUrl = sourceUrl;
            }
            enableCache = false;
        }

        String scheme = dataSourceType;
        String mediaType = preferredContentType;
        // HLS playlists always get the HLS content type and data source type "1", and are never
        // cached. Their segments get their own proxy URLs when the playlist is rewritten.
        if (UrlUtils.isM3u8Url(realUrl)) {
            mediaType = MIME_HLS;
            scheme = FLAG_TRUE_STR;
            enableCache = false;
        }

        // If encoding fails, encodedUrl stays empty and the plain URL is returned, so the player
        // still has something to fetch.
        String encodedUrl = "";
        try {
            encodedUrl = URLEncoder.encode(realUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            log(Log.ERROR, LOG_TAG, "invalid url " + UrlUtils.getStackTraceString(e));
        }
        if (TextUtils.isEmpty(encodedUrl)) {
            log(Log.ERROR, LOG_TAG, "url is empty " + encodedUrl);
            return realUrl;
        }
        if (executor.isShutdown()) {
            return realUrl;
        }

        // withUuid false leaves the uuid out so the caller can append a shared one, as
        // buildProxyUrlsWithHeaders and the playlist rewriter do.
        String uuidParam = null;
        if (withUuid) {
            uuidParam = "u" + String.valueOf(requestIdCounter.getAndIncrement());
        }

        // A file with an extension gets the path "media.<ext>"; otherwise the path is empty. The
        // source URL itself travels only in the query string.
        String fileName = UrlUtils.getFileName(realUrl);
        String extension = MediaIdUtil.getExtension(fileName);
        String mediaPath;
        if (!TextUtils.isEmpty(extension)) {
            mediaPath = "media." + extension;
        } else {
            mediaPath = "";
        }
        // For example: the loopback base and port, a slash, "media.mp4", then "?v=<encoded
        // source>&mType=...", followed by the optional parameters added below.
        String localProxyUrl = getProxyUrl() + PATH_SEPARATOR + mediaPath + "?" + SOURCE_URL_PARAM + "=" + encodedUrl + "&" + MEDIA_TYPE_PARAM + "=" + MEDIA_TYPE_QZONE;
        if (enableCache) {
            localProxyUrl += "&" + ENABLE_CACHE_PARAM + "=" + FLAG_TRUE_STR;
        }
        // Only the three known priorities are written. Any other int leaves out "p", which
        // handleSocket then treats as PRIORITY_NONE.
        if (priority == PRIORITY_HIGH || priority == PRIORITY_LOW || priority == PRIORITY_DEFAULT) {
            localProxyUrl += "&" + PRIORITY_PARAM + "=" + priority;
        }
        // Unknown data source types are left out of the URL, and the request then carries a null
        // type.
        if (TextUtils.equals(scheme, FLAG_TRUE_STR) || TextUtils.equals(scheme, FLAG_FALSE_STR) || TextUtils.equals(scheme, PRIORITY_UNSET_VALUE)) {
            localProxyUrl += "&" + DATA_SOURCE_TYPE_PARAM + "=" + scheme;
        }
        // Content types such as "application/vnd.apple.mpegurl" contain a slash, so they are
        // URL-encoded before being appended.
        if (!TextUtils.isEmpty(mediaType)) {
            try {
                mediaType = URLEncoder.encode(mediaType, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                log(Log.ERROR, LOG_TAG, "unable to encode contentType " + mediaType);
                mediaType = null;
            }
            if (!TextUtils.isEmpty(mediaType)) {
                localProxyUrl += "&" + PREFERRED_CONTENT_TYPE_PARAM + "=" + mediaType;
            }
        }

        if (uuidParam != null) {
            localProxyUrl += "&" + UUID_PARAM + "=" + uuidParam;
        }

        //token的加密
        if (tokenCheckEnabled && ProxyConfig.getInstance().isTokenCheckEnabled()) {
            // The token is tied to the URL actually proxied (realUrl). handleSocket recomputes the
            // MD5 from the decoded "v" value, so both sides hash the same string.
            try {
                localProxyUrl += "&" + TOKEN_PARAM + "=" + CipherUtil.encrypt("des",
                        CipherUtil.getKey(), UrlUtils.md5(realUrl));
            } catch (Exception e) {
                log(Log.ERROR, LOG_TAG, "encode failed = " + UrlUtils.getStackTraceString(e));
                tokenCheckEnabled = false;
            }
        }

        // ExtraHeaders are passed by id, not by content. On overflow, whichever element the set's
        // iterator yields first is dropped; in a hash-backed set that is not necessarily the
        // oldest one.
        if (extraHeaders != null) {
            activeDataSources.add(extraHeaders);
            if (activeDataSources.size() > MAX_TRACKED_SOURCES) {
                activeDataSources.remove(activeDataSources.iterator().next());
            }
            localProxyUrl += "&" + EXTRA_HEADER_PARAM + "=" + extraHeaders.getId();
        }
        return localProxyUrl;
    }

    /**
     * Convenience form with no extra headers.
     */
    public List<String> buildProxyUrls(List<String> sourceUrlList) {
        return buildProxyUrlsWithHeaders(sourceUrlList, null);
    }

    /**
     * All URLs in one call share a single uuid, so their requests belong to the same session. A
     * non-null header list must have at least as many entries as sourceUrlList, because it is read
     * by position.
     */
    public List<String> buildProxyUrlsWithHeaders(List<String> sourceUrlList, List<ExtraHeaders> extraHeadersList) {
        String uuid = "u" + String.valueOf(requestIdCounter.getAndIncrement());
        List<String> proxyUrls = new ArrayList<String>();

        int offset = 0;
        if (sourceUrlList != null) {
            for (String url : sourceUrlList) {
                ExtraHeaders extraHeaders = null;
                if (extraHeadersList != null) {
                    extraHeaders = extraHeadersList.get(offset);
                }

                String defaultDataSourceType = ProxyConfig.getInstance().getDefaultDataSourceType();
                String proxyUrl = buildProxyUrlInternal(url, false, true, defaultDataSourceType, MIME_MP4, PRIORITY_HIGH, extraHeaders);
                // The shared uuid is appended only to URLs that really point at the local proxy.
                // Fallback direct URLs are returned untouched.
                if (URLUtil.isHttpUrl(proxyUrl) && !TextUtils.isEmpty(proxyUrl) && proxyUrl.startsWith(LOCAL_BASE_URL)) {
                    proxyUrl += "&uuid=" + uuid;
                }
                proxyUrls.add(proxyUrl);
                offset++;
            }
        }
        return proxyUrls;
    }

    /**
     * Linear scan of a set of at most 100 entries, matched by id. It returns null once the headers
     * have been evicted.
     */
    private ExtraHeaders findHeaderById(int ehid) {
        Iterator<ExtraHeaders> iterator = activeDataSources.iterator();
        while (iterator.hasNext()) {
            ExtraHeaders extraHeaders = iterator.next();
            if (ehid == extraHeaders.getId()) {
                return extraHeaders;
            }
        }
        return null;
    }

    /**
     * Runs one accepted connection on a pool thread. It creates the VideoRequest and delegates to
     * handleSocket.
     */
    private final class SocketTask implements Runnable {
        Future<?> future;
        VideoRequest request;
        Socket socket;
        CountDownLatch connectedLatch;

        public SocketTask(Socket socket, CountDownLatch countLatch) {
            this.socket = socket;
            connectedLatch = countLatch;
        }

        public void setFuture(Future<?> future) {
            this.future = future;
        }

        @Override
        public void run() {
            try {
                // Waits until acceptLoop has stored the Future. If interrupted, it goes on anyway,
                // and future may then still be null.
                connectedLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            request = new VideoRequest();
            request.setFuture(future);
            handleSocket(socket, request);
        }
    }

    /**
     * Pairs the proxy URL to fetch with the source URL. The source URL is used for cache checks
     * and listener callbacks.
     */
    static class PreloadItem {
        String proxyUrl;
        String sourceUrl;
    }

    /**
     * Parses the request, fills a VideoRequest, waits for same-URL preloads, checks the token and
     * then streams via writeResponse. Every exception is counted in errorCount and reported, and
     * returning early leaves the socket open.
     */
    private void handleSocket(Socket socket, VideoRequest request) {
        String logTag = ProxyRequest.LOG_TAG_PREFIX + request.getTag();
        String logPrefix = logTag + "/";

        log(Log.DEBUG, logTag, "process socket");

        try {
            InputStream inputStream = socket.getInputStream();
            if (inputStream == null) {
                log(Log.ERROR, logTag, "socket inputstream is null");
                return;
            }
            // The interceptor is told about the input stream before any parsing, and about the
            // output stream once it is obtained.
            StreamInterceptor interceptor = ProxyConfig.getInstance().getStreamInterceptor();
            if (interceptor != null) {
                interceptor.onStream(true, inputStream, null);
            }
            // Reads the request line and headers from the socket. All query parameters below come
            // from this parse.
            RangeHeaderUtil rangeHeaderUtil = new RangeHeaderUtil(inputStream, logPrefix);
            String requestPath = rangeHeaderUtil.getRequestPath();
            String sourceUrl = rangeHeaderUtil.getParameter(SOURCE_URL_PARAM);
            String priorityParam = rangeHeaderUtil.getParameter(PRIORITY_PARAM);
            String uuidParam = rangeHeaderUtil.getParameter(UUID_PARAM);
            String enableCacheParam = rangeHeaderUtil.getParameter(ENABLE_CACHE_PARAM);
            String dataSourceTypeParam = rangeHeaderUtil.getParameter(DATA_SOURCE_TYPE_PARAM);
            String contentTypeParam = rangeHeaderUtil.getParameter(PREFERRED_CONTENT_TYPE_PARAM);
            String tokenParam = rangeHeaderUtil.getParameter(TOKEN_PARAM);
            String advandedHeaderStr = rangeHeaderUtil.getParameter(EXTRA_HEADER_PARAM);

            // A missing "v" means this was not a URL built by this class, and the request is
            // dropped without a response.
            if (sourceUrl == null) {
                log(Log.ERROR, logTag, "invalid request detected, sourceUrl is null");
                return;
            }
            int extraHeaderId;
            // Non-numeric ids become -1. Digit strings too large for an int, such as
            // "99999999999", make parseInt throw and also become -1.
            if (!TextUtils.isEmpty(advandedHeaderStr) && TextUtils.isDigitsOnly(advandedHeaderStr)) {
                try {
                    extraHeaderId = Integer.parseInt(advandedHeaderStr, 10);
                } catch (Exception e) {
                    log(Log.ERROR, logTag, "invalid extraHeaderId " + advandedHeaderStr);
                    extraHeaderId = -1;
                }
            } else {
                extraHeaderId = -1;
            }
            // An id whose headers were evicted is only logged, and the request proceeds without
            // extra headers.
            if (extraHeaderId != -1) {
                ExtraHeaders extraHeaders = findHeaderById(extraHeaderId);
                if (extraHeaders == null) {
                    log(Log.ERROR, logTag, "ehid=" + extraHeaderId + " is invalid");
                } else {
                    request.setExtraHeaders(extraHeaders);
                }
            }
            String headerStr = rangeHeaderUtil.getHeaderString();
            log(Log.INFO, logTag, UrlUtils.formatForLog("mediaplayer request header:" + headerStr, null));
            OutputStream output = socket.getOutputStream();
            if (output == null) {
                log(Log.ERROR, logTag, "socket outputstream is null");
                return;
            }

            if (interceptor != null) {
                interceptor.onStream(true, null, output);
            }

            // parseRange returns start and end. -1 and -2 have the meanings written in
            // writeResponse.
            long[] range = RangeHeaderUtil.parseRange(headerStr);
            request.setPath(requestPath);
            request.setUrl(sourceUrl);
            request.setRangeStart(range[0]);
            request.setRangeEnd(range[1]);
            request.setUuid(uuidParam);
            // Only the exact value "1" enables caching. A missing parameter, or the unresolved
            // placeholder, means no cache.
            if (!TextUtils.isEmpty(enableCacheParam) && enableCacheParam.equals(ProxyRequest.FLAG_TRUE_VALUE)) {
                request.setCacheEnabled(true);
            } else {
                request.setCacheEnabled(false);
            }
            request.setDataSourceType(dataSourceTypeParam);
            request.setPreferredContentType(contentTypeParam);
            request.setLogPrefix(logPrefix);
            // Maps "90" to high and "10" to low; empty, "-1" and anything else become
            // PRIORITY_NONE.
            if (TextUtils.isEmpty(priorityParam)) {
                request.setPriority(ProxyRequest.PRIORITY_NONE);
            } else if (priorityParam.equals(String.valueOf(ProxyRequest.PRIORITY_HIGH))) {
                request.setPriority(ProxyRequest.PRIORITY_HIGH);
            } else if (priorityParam.equals(String.valueOf(ProxyRequest.PRIORITY_LOW))) {
                request.setPriority(ProxyRequest.PRIORITY_LOW);
            } else {
                request.setPriority(ProxyRequest.PRIORITY_NONE);
            }
            if (request.getPriority() == PRIORITY_NONE) {
                log(Log.WARN, logTag, "videoRequest " + request + " priority is not specified");
            }

            log(Log.INFO, logTag, "dump videoRequest=" + request);
            // Runs before the request is queued, so this request's own entry is never among the
            // preloads it waits for.
            cancelPreloadRequests(request.getUrl(), request);

            // A missing token returns silently. A mismatch throws ProxyException with code 100,
            // but the Throwable handler catches it too, so both mismatch and decrypt failure leave
            // as code 101.
            if (tokenCheckEnabled && ProxyConfig.getInstance().isTokenCheckEnabled()) {
                if (null == tokenParam) {
                    log(Log.ERROR, logTag, "invalid request detected, token is null");
                    return;
                }
                try {
                    String deToken = CipherUtil.decrypt("des", CipherUtil.getKey(), tokenParam);
                    String enToken = UrlUtils.md5(sourceUrl);
                    if (deToken == null || !deToken.equals(enToken)) {
                        log(Log.ERROR, logTag, "invalid request detected, key is illegal");
                        throw new ProxyException("token required", 100);
                    }
                } catch (Throwable e) {
                    log(Log.WARN, logTag, "decode token error");
                    throw new ProxyException("parse token err", 101);
                }
            }

            // Queued only after validation, so a rejected request never appears in the queue.
            requestQueue.addRequest(sourceUrl, request);
            writeResponse(socket, sourceUrl, output, request, inputStream);
        } catch (Exception e) {
            // Each failure here makes buildProxyUrlInternal stop proxying sooner, once errorCount
            // passes retryLimit.
            errorCount++;
            log(Log.WARN, logTag, "mProxyExceptionCount " + errorCount);
            String stackTraceString = UrlUtils.getStackTraceString(e);
            if (ProxyConfig.getInstance().getStatsReporter() != null) {
                // Base sub code -99999. ProxyException adds its own offset, while upstream errors
                // and array index errors use the fixed values -99799 and -99699.
                long subRetCode = -99999L;
                if (e instanceof ProxyException) {
                    subRetCode = -99999L + ((ProxyException) e).getCodeOffset();
                } else if (e instanceof UpstreamException) {
                    subRetCode = -99799L;
                } else if (e instanceof ArrayIndexOutOfBoundsException) {
                    subRetCode = -99699L;
                }

                long retCode = UrlUtils.buildRetCode(4L, subRetCode);
                long responseCode = UrlUtils.combineCodes(retCode, subRetCode);

                // Requests whose uuid ProxyUtils excludes are not reported.
                if (!ProxyUtils.isExcluded(request.getUuid())) {
                    HashMap<String, Object> dimMap = new HashMap<String, Object>();
                    dimMap.put("responseCode", responseCode);
                    dimMap.put("subRetCode", subRetCode);
                    dimMap.put("message", "(" + responseCode + "," + subRetCode + ")," + e.toString());
                    ProxyConfig.getInstance().getStatsReporter().report(request.getUuid(), retCode, dimMap);
                }
            }
            log(Log.ERROR, logTag, "unexpected proxy err " + e.getMessage() + stackTraceString, e);
        }
    }

    /**
     * Returns 0 when the URL is empty or no local cache exists; otherwise the cache's progress
     * value for the MD5 key.
     */
    public double getCacheProgress(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        if (cache == null || !cacheEnabled) {
            return 0;
        }
        String md5Url = UrlUtils.md5(url);
        double downloadedPercentage = cache.getCacheProgress(md5Url);
        return downloadedPercentage;
    }

    /**
     * Returns -1 under the same conditions as getCacheDuration.
     */
    public long getCachedPosition(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        if (cache == null || !cacheEnabled) {
            return -1;
        }
        String md5Url = UrlUtils.md5(url);
        CacheStore cacheStore = cache;
        long cachedPosition = cacheStore.getCachedPosition(md5Url);
        return cachedPosition;
    }

    /**
     * Replaces any callback already stored for the same URL. Empty URLs are ignored.
     */
    public synchronized void addProgressCallback(String url, ProgressCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String md5Url = UrlUtils.md5(url);
        progressCallbacks.put(md5Url, callback);
    }

    public synchronized void removeProgressCallback(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String md5Url = UrlUtils.md5(url);
        progressCallbacks.remove(md5Url);
    }

    /**
     * One error listener per source URL. A second call for the same URL replaces the first.
     */
    public synchronized void addErrorCallback(String url, ProxyErrorListener listener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String md5Url = UrlUtils.md5(url);
        errorCallbacks.put(md5Url, listener);
    }

    public synchronized void removeErrorCallback(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String md5Url = UrlUtils.md5(url);
        errorCallbacks.remove(md5Url);
    }

    /**
     * Synchronized, but readers take an unsynchronized local copy of the field.
     */
    public synchronized void setDelegate(final ProxyDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * A null logic is ignored, so an existing entry for the URL is kept.
     */
    public void addHttpRetryLogic(String url, HttpRetryLogic logic) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String md5Url = UrlUtils.md5(url);
        if (md5Url == null || logic == null) {
            log(Log.DEBUG, LOG_TAG, "add http retry logic is null");
            return;
        }
        httpRetryLogics.put(md5Url, logic);
    }

    public void removeRetryLogic(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String md5Url = UrlUtils.md5(url);
        httpRetryLogics.remove(md5Url);
    }

    /**
     * The key is used as given, without MD5. It must be the request uuid for writeResponse to find
     * it.
     */
    public synchronized void addStatsCallback(String url, ProxyErrorListener listener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        statsCallbacks.put(url, listener);
    }

    public synchronized void removeStatsCallback(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        statsCallbacks.remove(url);
    }

    /**
     * Clears both the delegate's cache and the local cache, whichever exist.
     */
    public void clearCache() {
        final ProxyDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.clearCache();
        }
        CacheStore cacheStore = cache;
        if (cacheStore != null) {
            cacheStore.removeAll();
        }
    }

    /**
     * Removes the URL from both the delegate and the local cache.
     */
    public void removeCache(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final ProxyDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.removeCache(url);
        }
        if (cache != null) {
            String md5Url = UrlUtils.md5(url);
            cache.remove(md5Url);
        }
    }

    /**
     * Chooses a DataSource, opens it (or builds a local playlist), writes response headers and
     * copies bytes until end, cancellation or interruption. It then maps any failure to return
     * codes for the stats reporter and the listeners.
     */
    private void writeResponse(Socket socket, String httpUrl, OutputStream output, VideoRequest request, InputStream requestStream) {
        long rangeEnd = request.getRangeEnd();
        long rangeStart = request.getRangeStart();
        String dataSourceUrl = request.getUrl();
        final String dataSourceType = request.getDataSourceType();
        DataSourceFactory dataSourceFactory = ProxyConfig.getInstance().getDataSourceFactory();
        HttpRetryLogic httpRetryLogic = httpRetryLogics.get(UrlUtils.md5(dataSourceUrl));
        String logTag = LOG_TAG_PREFIX + request.getTag();
        String logPrefix = logTag + "/";
        // A factory from config always wins. Otherwise the delegate handles types "0" and "-1"
        // when enabled, and everything else gets a CacheAwareDataSource over the local cache.
        if (dataSourceFactory == null) {
            if (delegate != null && (TextUtils.equals(dataSourceType, FLAG_FALSE_VALUE) || TextUtils.equals(dataSourceType, PRIORITY_UNSET_VALUE)) && delegate.isEnabled()) {
                // The delegate gets the local cache only while local caching is on, and activate()
                // or deactivate() is called only when that state changes.
                if (cacheEnabled) {
                    dataSourceFactory = delegate.createDataSource(cache, httpRetryLogic, request);
                    if (!delegateActive) {
                        delegate.activate();
                        delegateActive = true;
                    }
                } else {
                    dataSourceFactory = delegate.createDataSource(null, httpRetryLogic, request);
                    if (delegateActive) {
                        delegate.deactivate();
                        delegateActive = false;
                    }
                }
            } else {
                dataSourceFactory = new CacheAwareDataSource(cache, httpRetryLogic, request);
            }
        }

        DataSource dataSource;
        // The plain HTTP fallback is reached only if a factory was built but returned null, or if
        // the delegate returned no factory.
        if (dataSourceFactory != null) {
            dataSource = dataSourceFactory.create(httpUrl, logPrefix);
        } else {
            EmptyHeaders emptyHeaders = new EmptyHeaders();
            dataSource = new HttpDataSource(PLAYER_ID, emptyHeaders, request.getHeaders());
            dataSource.setLogTag(logPrefix);
        }
        if (dataSource == null) {
            log(Log.ERROR, logTag, "DataSource is null!!!");
            return;
        }

        // 64 KiB copy buffer, allocated for each request.
        byte[] buffer = new byte[65536];
        ContentType inputType = ContentType.UNKNOWN;

        // -1: unbounded, -2: open ended live range
        long testLength = -1;
        // A bounded range gives an exact length. For example, start 100 and end 199 give 199 - 100
        // + 1 = 100 bytes.
        if (rangeEnd != -1 && rangeEnd != -2) {
            testLength = rangeEnd - rangeStart + 1;
        }

        long testPosition = 0;
        if (rangeStart != -1) {
            testPosition = rangeStart;
        }
        // A range start of -1 reads from position 0, and the priority travels with the spec to the
        // data source.
        DataSpec dataSpec = new DataSpec(Uri.parse(httpUrl), testPosition, testPosition, testLength, dataSourceUrl, 0, request.getUuid(), request.getPriority());

        OutputStream bufferedOutputStream = new BufferedOutputStream(output);
        long requestT1 = System.currentTimeMillis();
        // The open timing event ends only after response headers are written, so it covers open
        // plus header building.
        PerfTracer.PerfEvent perfEvent = new PerfTracer.PerfEvent("http_open_start<->http_open_end", false, "[" + rangeStart + "," + rangeEnd + "]");
        PerfTracer.PerfTracker.record("videoplay", perfEvent);
        PerfTracer.getTracker().start(perfEvent);

        long retCode = 0;
        long subRetCode = -99999L;
        boolean notInterrupted = true;
        Exception rawException = null;
        File playlistFile = null;
        int sentBytes = 0;
        // Stays -1 when the request fails before the source reports a length. The 416 workaround
        // logs that value.
        long totalLength = -1;
        boolean handled = false;

        try {
            try {
                // For m3u8 URLs this builds and opens a local playlist file. handled means the
                // error path has already closed the socket and finished the request.
                ResponseState state = prepareResponse(dataSource, dataSpec, httpUrl, logTag, request, socket, dataSourceUrl, 0L, -99999L, requestT1);
                retCode = state.contentLength;
                playlistFile = state.playlistFile;
                handled = state.handled;

                // A non-null state.dataSource is the local playlist file source, and it replaces
                // the network source for reading.
                if (!handled) {
                    if (state.dataSource != null) {
                        dataSource = state.dataSource;
                    } else if (dataSource instanceof CacheDataSource) {
                        DataSource upstream = ((CacheDataSource) dataSource).getUpstream();
                        if (upstream instanceof HttpDataSourceException) {
                            String uri = ((HttpDataSourceException) upstream).getUri();
                            if (uri != null) {
                                log(Log.INFO, logTag, "firstTimeOpenFinish:" + uri);
                            }
                        } else {
                            log(Log.ERROR, logTag, "abnormal upstreamDataSource " + upstream);
                        }
                    }

                    // The length and type are stored on the request, so other requests for the
                    // same URL can answer a 416 later.
                    totalLength = dataSource.getLength();
                    inputType = dataSource.getContentType();
                    request.setContentInfo(totalLength, inputType);
                    // The last argument is false only for m3u8 URLs, whose local file is sent
                    // instead of the remote bytes.
                    String responseHeaders = RangeHeaderUtil.buildResponseHeaders(rangeStart, rangeEnd, totalLength,
                            inputType.toString(), !UrlUtils.isM3u8Url(httpUrl));
                    if (inputType.equals(ContentType.UNKNOWN)) {
                        log(Log.ERROR, logTag, "file type should not unknown");
                    }
                    log(Log.INFO, logTag, "totalLength=" + totalLength + ", send response headers: "
                            + UrlUtils.formatForLog(responseHeaders, null));
                    bufferedOutputStream.write(responseHeaders.getBytes("UTF-8"));
                    bufferedOutputStream.flush();
                    PerfTracer.getTracker().end(perfEvent);
                    long lastReceiveTime = System.currentTimeMillis();

                    // Thread.interrupted() clears the flag, so the interruption is kept in
                    // notInterrupted for the checks after the loop.
                    while (true) {
                        notInterrupted = !Thread.interrupted();
                        if (!notInterrupted || request.isCancelled()) {
                            break;
                        }
                        // A -1 return ends the stream normally. An aborted request stops without
                        // sending the chunk just read.
                        int count = dataSource.read(buffer, 0, buffer.length);
                        if (count == -1 || request.isAborted()) {
                            break;
                        }
                        long idleTime = System.currentTimeMillis() - lastReceiveTime;
                        if (idleTime > slowReceiveThresholdMs) {
                            log(Log.WARN, logTag, " not receive data over " + idleTime + "ms");
                        }
                        lastReceiveTime = System.currentTimeMillis();
                        // validate the first chunk of a request starting at 0
                        if (sentBytes == 0 && rangeStart == 0L) {
                            // Only the first chunk of a request that starts at byte 0 is checked,
                            // and only when the upstream exposes a validator. A failed check
                            // aborts with InvalidContentError.
                            DataSource upstream;
                            if (dataSource instanceof CacheDataSource) {
                                upstream = ((CacheDataSource) dataSource).getUpstream();
                            } else if (dataSource instanceof HttpDataSourceException) {
                                upstream = dataSource;
                            } else {
                                upstream = null;
                            }
                            if (upstream != null && upstream instanceof HttpDataSourceException) {
                                ContentValidator<String> validator = ((HttpDataSourceException) upstream).getContentValidator();
                                if (validator != null) {
                                    if (!validator.validate(buffer)) {
                                        throw new HttpDataSourceException.InvalidContentError("invalid content", dataSpec);
                                    }
                                } else {
                                    log(Log.ERROR, logTag, "predicator is null");
                                }
                            }
                        }
                        // Bytes are counted both as received and as sent on the request. The two
                        // stay equal because every chunk read is written.
                        bufferedOutputStream.write(buffer, 0, count);
                        sentBytes += count;
                        request.addReceivedBytes(count);
                        request.setSentBytes(sentBytes);
                    }
                    // Flag 256 marks an interrupted request. The same flag is set for timeouts in
                    // the catch branches below.
                    if (!notInterrupted) {
                        request.addFlag(256);
                        log(Log.INFO, logTag, request + " is interrupted");
                    }
                    if (request.isCancelled()) {
                        request.notifyCancelled();
                    }
                    // Closing the buffered stream also closes the socket output. The socket itself
                    // is closed again in finally.
                    bufferedOutputStream.flush();
                    bufferedOutputStream.close();
                }
            } catch (IOException e) {
                rawException = e;
                if (rawException instanceof HttpDataSourceException.InvalidResponseCodeError) {
                    HttpDataSourceException.InvalidResponseCodeError responseCodeError = (HttpDataSourceException.InvalidResponseCodeError) rawException;
                    if (request.getPriority() == PRIORITY_HIGH) {
                        if (responseCodeError.responseCode == 416) {
                            // answer an out of range request with the length known from another request of the same url
                            long otherLength = -1L;
                            // Looks for any other request for the same URL whose length is already
                            // known, and takes its content type as well.
                            for (VideoRequest other : requestQueue.getRequests(dataSourceUrl, -1)) {
                                if (other.equals(request) || other.getContentLength() == -1L) {
                                    continue;
                                }
                                otherLength = other.getContentLength();
                                inputType = other.getContentType();
                                break;
                            }
                            // Applies only to an open-ended request that starts exactly at the end
                            // of the file. For example, with a known length of 1,000,000, a
                            // request from 1,000,000 gets headers for an empty range and the 416
                            // is cleared.
                            if (otherLength != -1L && otherLength == rangeStart && rangeEnd == -2L) {
                                String responseHeaders = RangeHeaderUtil.buildResponseHeaders(rangeStart, rangeEnd,
                                        otherLength, inputType.toString(), !UrlUtils.isM3u8Url(httpUrl));
                                if (inputType.equals(ContentType.UNKNOWN)) {
                                    log(Log.ERROR, logTag, "file type should not unknown");
                                }
                                log(Log.INFO, logTag, "totalLength=" + totalLength + ", send response headers: "
                                        + UrlUtils.formatForLog(responseHeaders, null));
                                try {
                                    bufferedOutputStream.write(responseHeaders.getBytes("UTF-8"));
                                    bufferedOutputStream.flush();
                                    bufferedOutputStream.close();
                                    rawException = null;
                                } catch (Exception writeError) {
                                    log(Log.INFO, logTag, "workaround 416 error ", writeError);
                                }
                            }
                        }
                        // If the workaround did not apply, the response headers are logged and the
                        // sub code is parsed from the upstream headers.
                        if (rawException != null) {
                            log(Log.INFO, logTag, "uri:" + request.getRequestUri() + ", InvalidResponseCode: \r\n"
                                    + RangeHeaderUtil.headersToString(responseCodeError.headers));
                            subRetCode = UrlUtils.parseSubRetCode(responseCodeError.headers);
                            retCode = UrlUtils.buildRetCode(responseCodeError.responseCode, subRetCode);
                        }
                    }
                } else if (rawException instanceof HttpDataSourceException.InvalidContentTypeError) {
                    HttpDataSourceException.InvalidContentTypeError contentTypeError = (HttpDataSourceException.InvalidContentTypeError) rawException;
                    if (request.getPriority() == PRIORITY_HIGH) {
                        log(Log.INFO, logTag, "uri:" + request.getRequestUri() + ", InvalidContentType: \r\n"
                                + RangeHeaderUtil.headersToString(contentTypeError.headers));
                        subRetCode = UrlUtils.parseSubRetCode(contentTypeError.headers);
                        retCode = UrlUtils.buildRetCode(3L, subRetCode);
                    }
                } else if (rawException instanceof HttpDataSourceException.InvalidContentError) {
                    if (request.getPriority() == PRIORITY_HIGH) {
                        log(Log.INFO, logTag, "uri:" + request.getRequestUri() + ", InvalidContent");
                        retCode = UrlUtils.buildRetCode(10L, -99999L);
                    }
                } else if (rawException instanceof HttpDataSourceException.MalformedResponseError) {
                    if (request.getPriority() == PRIORITY_HIGH) {
                        log(Log.INFO, logTag, "uri:" + request.getRequestUri() + ", MalformedResponse");
                        retCode = UrlUtils.buildRetCode(12L, -99999L);
                    }
                } else if (rawException instanceof HttpDataSourceException.ConnectionTimeoutError) {
                    // Timeouts are treated as interruptions. They get flag 256 and no return code,
                    // and are not passed to the listeners later.
                    request.addFlag(256);
                    log(Log.WARN, logTag, request + " connect to server interrupted");
                    notInterrupted = false;
                } else if (rawException instanceof HttpDataSourceException.ReadTimeoutError) {
                    request.addFlag(256);
                    log(Log.WARN, logTag, request + " read interrupted");
                    notInterrupted = false;
                } else if (rawException instanceof HttpDataSourceException.ReadUpstreamError) {
                    log(Log.WARN, logTag, "uri:" + request + ", unable to connect server: "
                            + UrlUtils.getStackTraceString(rawException));
                    if (request.getPriority() == PRIORITY_HIGH) {
                        // Looks for the spec of the failing HTTP source, either directly or as the
                        // upstream of a cache source.
                        DataSpec failedSpec;
                        if (dataSource instanceof CacheDataSource) {
                            DataSource upstream = ((CacheDataSource) dataSource).getUpstream();
                            if (upstream instanceof HttpDataSource) {
                                failedSpec = ((HttpDataSource) upstream).getDataSpec();
                            } else {
                                log(Log.INFO, logTag, "cacheDataSource dataSpec error");
                                failedSpec = null;
                            }
                        } else if (dataSource instanceof HttpDataSource) {
                            failedSpec = ((HttpDataSource) dataSource).getDataSpec();
                        } else {
                            failedSpec = null;
                        }
                        boolean localHost = failedSpec != null && failedSpec.uri != null
                                && failedSpec.uri.getHost() != null && failedSpec.uri.getHost().equals("127.0.0.1");
                        retCode = UrlUtils.buildRetCode(localHost ? 13 : UrlUtils.isNetworkAvailable() ? 5 : 9, -99999L);
                    }
                } else if (rawException instanceof HttpDataSourceException.HttpOpenError) {
                    log(Log.WARN, logTag, "uri:" + request + ", read upstream error: "
                            + UrlUtils.getStackTraceString(rawException));
                    if (request.getPriority() == PRIORITY_HIGH) {
                        retCode = UrlUtils.buildRetCode(getErrorCode(rawException), -99999L);
                    }
                } else if (dataSource instanceof FileDataSource && rawException instanceof FileDataSource.FileNotFoundError) {
                    if (request.getPriority() == PRIORITY_HIGH) {
                        retCode = UrlUtils.buildRetCode(1404L, -99999L);
                    }
                } else if (rawException instanceof NoRouteToHostException) {
                    log(Log.WARN, logTag, "uri:" + request + ",read upstream error "
                            + UrlUtils.getStackTraceString(rawException));
                    if (request.getPriority() == PRIORITY_HIGH) {
                        retCode = UrlUtils.buildRetCode(1L, -99999L);
                    }
                } else if (rawException instanceof InterruptedIOException) {
                    request.addFlag(256);
                    log(Log.INFO, logTag, request + " is interrupted");
                    notInterrupted = false;
                } else if (stopped) {
                    log(Log.WARN, logTag, "response interrupted, proxy has shutdown");
                } else if (rawException.getMessage() != null && rawException.getMessage().matches("(?i)^.*((ECONNRESET)|(EPIPE)|(reset)).*$")) {
                    log(Log.WARN, logTag, "response interrupted, client closed connection");
                } else if (rawException.toString().contains("write byteCount err")) {
                    log(Log.WARN, logTag, "response interrupted, socket write byteCount err");
                } else {
                    log(Log.WARN, logTag, request + "error occurred while sending data "
                            + UrlUtils.getStackTraceString(rawException));
                    request.getPriority();
                }
                // Listeners waiting on cancellation are notified even when it ended with an
                // exception.
                if (request.isCancelled()) {
                    request.notifyCancelled();
                }
            } catch (Exception e) {
                rawException = e;
                log(Log.INFO, logTag, "other exception " + UrlUtils.getStackTraceString(e));
                if (request.isCancelled()) {
                    request.notifyCancelled();
                }
            }
        } finally {
            log(Log.INFO, logTag, "total send " + sentBytes + " bytes, rangeStart=" + rangeStart + ", rangeEnd=" + rangeEnd);
            try {
                // Always runs, including after prepareResponse handled an error, so the data
                // source is closed exactly once here.
                dataSource.close();
            } catch (IOException e2) {
                log(Log.WARN, logTag, "dataSource close failed");
            }
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e2) {
                }
            }
            // The temporary playlist is deleted as soon as it has been served. Each playlist fetch
            // writes a new file.
            if (playlistFile != null && playlistFile.isFile() && playlistFile.exists()) {
                boolean deleted = playlistFile.delete();
                log(Log.INFO, logTag, "DelPlayListFile " + playlistFile.toString());
                if (!deleted) {
                    log(Log.WARN, logTag, "DelPlayListFile failed" + playlistFile.toString());
                }
            }
            // The closing interceptor call gets both streams, after the socket is closed.
            StreamInterceptor interceptor = ProxyConfig.getInstance().getStreamInterceptor();
            if (interceptor != null) {
                interceptor.onStream(false, requestStream, output);
            }
        }
        // prepareResponse has already removed the request, set its flags and notified listeners,
        // so nothing more is done here.
        if (handled) {
            return;
        }

        // Removed before the request is marked complete. An interrupted request is released; one
        // that finished without interruption gets flag 16.
        requestQueue.removeRequest(request);
        if (request.isInterrupted()) {
            request.release();
        } else if (notInterrupted) {
            request.addFlag(16);
        }
        request.setCompleted(true);

        String uuid = request.getUuid();

        // A report is sent for every non-excluded request, including successful ones, which have
        // retCode equal to the content length.
        if (ProxyConfig.getInstance().getStatsReporter() != null) {
            long responseCode = UrlUtils.combineCodes(retCode, subRetCode);
            if (!ProxyUtils.isExcluded(uuid)) {
                HashMap<String, Object> dimMap = new HashMap<String, Object>();
                String message = "(" + responseCode + "," + subRetCode + ")";
                dimMap.put("message", message);
                ProxyConfig.getInstance().getStatsReporter().report(uuid, retCode, dimMap);
            }
        }

        // Listeners get the request uuid, the URL, an error id, the priority in extras, headers
        // where available, elapsed milliseconds and both codes.
        ProxyErrorListener errorListener = errorCallbacks.get(UrlUtils.md5(dataSourceUrl));
        ProxyErrorListener statsListener = statsCallbacks.get(request.getUuid());
        HashMap<String, Object> extras = new HashMap<String, Object>();
        extras.put(ProxyErrorListener.PRIORITY_KEY, request.getPriority());
        // For HTTP status errors the error id is the status code itself, for example 404, passed
        // along with the upstream headers.
        if (rawException instanceof HttpDataSourceException.InvalidResponseCodeError) {
            HttpDataSourceException.InvalidResponseCodeError err = (HttpDataSourceException.InvalidResponseCodeError) rawException;
            int errId = err.responseCode;
            Map<String, List<String>> headers = err.headers;
            if (errorListener != null) {
                errorListener.onRequestFinished(request.getUuid(), httpUrl, errId, extras, headers, (int) (System.currentTimeMillis() - requestT1), retCode, subRetCode);
            }
            if (statsListener != null) {
                statsListener.onRequestFinished(request.getUuid(), httpUrl, errId, extras, headers, (int) (System.currentTimeMillis() - requestT1), retCode, subRetCode);
            }
        } else if (rawException instanceof HttpDataSourceException.InvalidContentTypeError) {
            HttpDataSourceException.InvalidContentTypeError err = (HttpDataSourceException.InvalidContentTypeError) rawException;
            Map<String, List<String>> headers = err.headers;
            if (errorListener != null) {
                errorListener.onRequestFinished(request.getUuid(), httpUrl, 3, extras, headers,
                        (int) (System.currentTimeMillis() - requestT1), retCode, subRetCode);
            }
            if (statsListener != null) {
                statsListener.onRequestFinished(request.getUuid(), httpUrl, 3, extras, headers,
                        (int) (System.currentTimeMillis() - requestT1), retCode, subRetCode);
            }
        } else if (rawException instanceof HttpDataSourceException.InvalidContentError) {
            // Looks the error listener up again; it is the same entry as errorListener.
            ProxyErrorListener contentErrorListener = errorCallbacks.get(UrlUtils.md5(dataSourceUrl));
            if (contentErrorListener != null) {
                contentErrorListener.onRequestFinished(request.getUuid(), httpUrl, 10, extras, new HashMap<String, List<String>>(),
                        (int) (System.currentTimeMillis() - requestT1), retCode, subRetCode);
            }
            if (statsListener != null) {
                statsListener.onRequestFinished(request.getUuid(), httpUrl, 10, extras, new HashMap<String, List<String>>(),
                        (int) (System.currentTimeMillis() - requestT1), retCode, subRetCode);
            }
        } else if (rawException instanceof HttpDataSourceException.MalformedResponseError) {
            if (errorListener != null) {
                errorListener.onRequestFinished(request.getUuid(), httpUrl, 12, extras, new HashMap<String, List<String>>(),
                        (int) (System.currentTimeMillis() - requestT1), retCode, subRetCode);
            }
            if (statsListener != null) {
                statsListener.onRequestFinished(request.getUuid(), httpUrl, 12, extras, new HashMap<String, List<String>>(),
                        (int) (System.currentTimeMillis() - requestT1), retCode, subRetCode);
            }
        } else if (rawException instanceof HttpDataSourceException.ConnectionTimeoutError || rawException instanceof HttpDataSourceException.ReadTimeoutError) {
            // timeouts are not reported
        } else if (rawException instanceof HttpDataSourceException.ReadUpstreamError) {
            // Listeners get 5 or 9 depending on current network state. Unlike retCode, they never
            // get 13.
            if (errorListener != null) {
                errorListener.onRequestFinished(request.getUuid(), httpUrl, UrlUtils.isNetworkAvailable() ? 5 : 9,
                        extras, new HashMap<String, List<String>>(), (int) (System.currentTimeMillis() - requestT1), retCode, subRetCode);
            }
            if (statsListener != null) {
                statsListener.onRequestFinished(request.getUuid(), httpUrl, UrlUtils.isNetworkAvailable() ? 5 : 9,
                        extras, new HashMap<String, List<String>>(), (int) (System.currentTimeMillis() - requestT1), retCode, subRetCode);
            }
        } else if (rawException instanceof HttpDataSourceException.HttpOpenError) {
            if (errorListener != null) {
                errorListener.onRequestFinished(request.getUuid(), httpUrl, getErrorCode(rawException), extras, new HashMap<String, List<String>>(),
                        (int) (System.currentTimeMillis() - requestT1), retCode, subRetCode);
            }
            if (statsListener != null) {
                statsListener.onRequestFinished(request.getUuid(), httpUrl, getErrorCode(rawException), extras, new HashMap<String, List<String>>(),
                        (int) (System.currentTimeMillis() - requestT1), retCode, subRetCode);
            }
        } else if (dataSource instanceof FileDataSource && rawException instanceof FileDataSource.FileNotFoundError) {
            // The file-not-found case passes null headers instead of an empty map.
            extras.put(ProxyErrorListener.ERROR_MSG_KEY, "文件不存在");
            if (errorListener != null) {
                errorListener.onRequestFinished(request.getUuid(), httpUrl, 1404, extras, null, (int) (System.currentTimeMillis() - requestT1), retCode, subRetCode);
            }
            if (statsListener != null) {
                statsListener.onRequestFinished(request.getUuid(), httpUrl, 1404, extras, null, (int) (System.currentTimeMillis() - requestT1), retCode, subRetCode);
            }
        } else if (rawException instanceof NoRouteToHostException) {
            if (errorListener != null) {
                errorListener.onRequestFinished(request.getUuid(), httpUrl, 1, extras, new HashMap<String, List<String>>(),
                        (int) (System.currentTimeMillis() - requestT1), retCode, subRetCode);
            }
            if (statsListener != null) {
                statsListener.onRequestFinished(request.getUuid(), httpUrl, 1, extras, new HashMap<String, List<String>>(),
                        (int) (System.currentTimeMillis() - requestT1), retCode, subRetCode);
            }
        }
        log(Log.INFO, logTag, "writeResponse finish");
    }

    /**
     * Maps a failure to a code by its text and cause: "unexpected end of stream" gives 6, a
     * SocketTimeoutException cause gives 14, and anything else gives 7.
     */
    private int getErrorCode(Throwable exception) {
        String exceptionStr = exception.toString();
        boolean unexpectedEndOfStream = exceptionStr.toLowerCase().contains("unexpected end of stream");
        if (unexpectedEndOfStream) {
            return 6;
        } else if (exception.getCause() != null && exception.getCause() instanceof SocketTimeoutException) {
            return 14;
        } else {
            return 7;
        }
    }

    /**
     * Downloads an m3u8 playlist, rewrites relative segment lines into proxy URLs and writes the
     * result to a new file in the playlist directory. It returns null on cancellation,
     * interruption or close failure, and throws PlaylistException on parse or sequence errors.
     */
    private File generatePlayListFile(DataSource dataSource, DataSpec dataSpec,
                                      String httpUrl, VideoRequest request) throws PlaylistException {
        String logTag = LOG_TAG_PREFIX + request.getTag();
        String playlistFolderPath = ProxyConfig.getInstance().getPlaylistDir();
        if (playlistFolderPath == null) {
            log(Log.ERROR, logTag, "GeneratePlayListFile Error: dirPath is null");
            return null;
        }

        File playListFolder = new File(playlistFolderPath);
        // For example, time 1,700,000,000,000 with counter 10,001 gives 1,700,000,010,001.m3u8 in
        // the playlist directory.
        String playlistFilePath = playlistFolderPath + File.separator + (System.currentTimeMillis() + fileNameCounter.incrementAndGet()) + ".m3u8";
        File playListFile = new File(playlistFilePath);
        if (!playListFolder.exists()) {
            playListFolder.mkdirs();
        }

        log(Log.INFO, logTag, "GeneratePlayListFile " + playListFile);

        boolean closeFailed = false;
        // A low-priority fetch is treated as ended from the start. Others become ended only when
        // the playlist says so.
        boolean isX_ENDLIST = request.getPriority() == PRIORITY_LOW;
        String requestUuid = request.getUuid();
        int preloadTsMaxCount;
        // A preload fetch queues one segment for preloading; other fetches queue up to three.
        if (request.getPriority() == PRIORITY_LOW) {
            preloadTsMaxCount = 1;
        } else {
            preloadTsMaxCount = 3;
        }

        log(Log.INFO, logTag, "preloadTsMaxCount=" + preloadTsMaxCount);
        // Sets bits 1 and 4 on the request. Bit 4 is cleared below when the playlist is marked
        // ended or VOD.
        request.setFlags(request.getFlags() | 5);

        BufferedReader reader = null;
        OutputStream writer = null;
        boolean notInterrupted = true;
        boolean deleteOnFailure = false;
        try {
            dataSource.open(dataSpec);
            reader = new BufferedReader(new DataSourceReader(dataSource, "UTF-8"));
            writer = new FileOutputStream(playListFile);
            StringBuilder localPlaylistContentBuffer = new StringBuilder();

            log(Log.INFO, logTag, "====================== start original m3u8 content ======================");
            ArrayList<PreloadItem> preloadTsUrls = null;
            boolean isX_Media_Sequence = true;
            int mediaSequence = -1;
            int targetDuration = -1;
            int tsCount = 0;

            // Reads line by line. It stops on interruption, which clears the thread flag, or on
            // cancellation, and checks both again after the loop.
            while (true) {
                notInterrupted = !Thread.interrupted();
                if (!notInterrupted || request.isCancelled()) {
                    break;
                }
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                log(Log.INFO, logTag, line);
                String originUrl = null;
                if (line.startsWith("#")) {
                    // Preload collection is armed only by the first "#EXTM3U" seen for this uuid.
                    // Later refreshes of a live playlist queue no preloads.
                    if (line.toUpperCase().equals("#EXTM3U") && !playlistHandlers.containsKey(requestUuid)) {
                        preloadTsUrls = new ArrayList<PreloadItem>();
                        playlistHandlers.put(requestUuid, new PlaylistHandler());
                    }
                    // An end marker turns off live-sequence tracking and marks the playlist as
                    // ended for the cache decision below.
                    if (line.toUpperCase().startsWith("#EXT-X-ENDLIST")) {
                        request.setFlags(request.getFlags() & ~4);
                        isX_Media_Sequence = false;
                        isX_ENDLIST = true;
                    }
                    if (line.toUpperCase().startsWith("#EXT-X-MEDIA-SEQUENCE")) {
                        mediaSequence = UrlUtils.parseIntTagValue(line);
                    }
                    if (line.toUpperCase().startsWith("#EXT-X-TARGETDURATION")) {
                        targetDuration = UrlUtils.parseIntTagValue(line);
                    }
                    // A VOD playlist type has the same effect as an end marker.
                    if (line.toUpperCase().startsWith("#EXT-X-PLAYLIST-TYPE")
                            && UrlUtils.parseTagValue(line).toUpperCase().equals("VOD")) {
                        request.setFlags(request.getFlags() & ~4);
                        isX_Media_Sequence = false;
                        isX_ENDLIST = true;
                    }
                    localPlaylistContentBuffer.append(line);
                    localPlaylistContentBuffer.append("\n");
                } else if ((line.contains(".ts") || line.contains(".aac")) && !line.startsWith("http")) {
                    originUrl = UrlUtils.resolveUrl(httpUrl, line);
                    String proxyUrl = buildProxyUrlInternal(originUrl, false, false, request.getDataSourceType(), MIME_MP2T, PRIORITY_HIGH, request.getExtraHeaders());
                    // Segment URLs take the playlist's uuid and a placeholder cache flag, because
                    // whether the playlist has ended is known only after the whole file is read.
                    if (request.getUuid() != null) {
                        proxyUrl += "&" + UUID_PARAM + "=" + request.getUuid();
                        proxyUrl += "&" + ENABLE_CACHE_PARAM + "=" + ProxyRequest.CACHE_PLACEHOLDER;
                    }
                    localPlaylistContentBuffer.append(proxyUrl);
                    localPlaylistContentBuffer.append("\n");
                } else {
                    localPlaylistContentBuffer.append(line);
                    localPlaylistContentBuffer.append("\n");
                }

                // originUrl is set only for rewritten relative lines. tsCount counts every segment
                // line, so preloading covers the first one or three segments.
                if (!line.startsWith("#") && (line.contains(".ts") || line.contains(".aac"))) {
                    if (preloadTsUrls != null && tsCount < preloadTsMaxCount && !TextUtils.isEmpty(originUrl)) {
                        String preloadProxyUrl = buildProxyUrlInternal(originUrl, true, true, request.getDataSourceType(), MIME_MP2T, PRIORITY_LOW, request.getExtraHeaders());
                        log(Log.INFO, logTag, "preloadTs " + preloadProxyUrl);
                        PreloadItem item = new PreloadItem();
                        item.proxyUrl = preloadProxyUrl;
                        item.sourceUrl = originUrl;
                        preloadTsUrls.add(item);
                    }
                    tsCount++;
                }
            }

            // Cancellation throws before any state is updated. The catch below turns it into a
            // null return.
            if (request.isCancelled()) {
                throw new PlaylistException("request cancelled");
            }
            if (preloadTsUrls != null) {
                // Segment preloads run asynchronously and only while caching is enabled in config.
                if (ProxyConfig.getInstance().isCacheEnabled() && !request.isCancelled()) {
                    preloadMediasAsync(preloadTsUrls, "preloadTs");
                }
            }
            // Live playlists need both a media sequence and a target duration; missing either
            // throws.
            if (isX_Media_Sequence) {
                String liveUuid = request.getUuid();
                if (!playlistStates.containsKey(liveUuid)) {
                    playlistStates.put(liveUuid, new PlaylistState());
                }
                PlaylistState playlist = playlistStates.get(liveUuid);
                if (mediaSequence == -1) {
                    throw new PlaylistException("error parse media sequence");
                }
                if (targetDuration == -1) {
                    throw new PlaylistException("error parse target duration");
                }
                // The first fetch for a uuid records its sequence and time.
                if (playlist.mediaSequence == -1) {
                    if (lastPlaylistStates.get(httpUrl) != null) {
                        int lastMediaSequence = lastPlaylistStates.get(httpUrl).mediaSequence;
                    }
                    log(Log.DEBUG, logTag, "set MaxMediaSequence " + mediaSequence);
                    playlist.mediaSequence = mediaSequence;
                    playlist.lastUpdateTime = System.currentTimeMillis();
                } else if (mediaSequence < playlist.mediaSequence) {
                    throw new PlaylistException("mediaSequence can not be less than " +
                            playlist.mediaSequence + ", current is " +
                            mediaSequence + ", url=" + httpUrl);
                } else if (mediaSequence == playlist.mediaSequence) {
                    // An unchanged sequence fails only once it has gone stale. For example, with a
                    // target duration of 10 and 12,000 ms since the last advance, 12000 > 10000
                    // throws and the state is stored under the playlist URL.
                    long updateInterval = System.currentTimeMillis() - playlist.lastUpdateTime;
                    if (updateInterval > targetDuration * 1000) {
                        lastPlaylistStates.put(httpUrl, playlist);
                        throw new PlaylistException("MaxMediaSequence not updated in " +
                                updateInterval + ", targetDuration=" +
                                targetDuration);
                    }
                } else {
                    playlist.mediaSequence = mediaSequence;
                    playlist.lastUpdateTime = System.currentTimeMillis();
                }
            }

            log(Log.INFO, logTag, "====================== end original m3u8 content ======================");
            String originPlaylistContent = localPlaylistContentBuffer.toString();

            // Segments are marked cacheable only when the playlist has ended and the config
            // enables automatic end-list handling; otherwise the flag is "0".
            String cacheFlag = FLAG_FALSE_STR;
            if (isX_ENDLIST) {
                if (ProxyConfig.getInstance().isAutoEndList()) {
                    cacheFlag = FLAG_TRUE_STR;
                } else {
                    cacheFlag = FLAG_FALSE_STR;
                }
            }

            // Runs after all lines are read, so every placeholder gets the same flag.
            String content = originPlaylistContent.replaceAll(CACHE_PLACEHOLDER_REGEX, cacheFlag);
            log(Log.INFO, logTag, "====================== start local m3u8 content ======================");
            log(Log.INFO, logTag, content);
            log(Log.INFO, logTag, "====================== end local m3u8 content ======================");
            writer.write(content.getBytes());
        } catch (PlaylistException e) {
            if (request.isCancelled()) {
                request.notifyCancelled();
                deleteOnFailure = true;
                return null;
            }
            deleteOnFailure = true;
            throw e;
        } catch (Exception e) {
            if (request.isCancelled()) {
                request.notifyCancelled();
                deleteOnFailure = true;
                return null;
            }
            log(Log.ERROR, logTag, UrlUtils.getStackTraceString(e));
            deleteOnFailure = true;
            throw new PlaylistException(e);
        } finally {
            // Both streams are closed even after an error. A close failure makes the method return
            // null below.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    log(Log.ERROR, logTag, "error reader: " + UrlUtils.getStackTraceString(e));
                    closeFailed = true;
                }
            }
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    log(Log.ERROR, logTag, "error close playlistfile: " + UrlUtils.getStackTraceString(e));
                    closeFailed = true;
                }
            }
            if (deleteOnFailure && playListFile.exists() && playListFile.isFile()) {
                playListFile.delete();
                log(Log.INFO, logTag, "DelPlayListFile " + playListFile.toString());
            }
        }
        // An interrupted read drops the file and returns null, so prepareResponse reports code 18.
        if (!notInterrupted) {
            if (request.isCancelled()) {
                request.notifyCancelled();
            }
            if (playListFile.exists() && playListFile.isFile()) {
                playListFile.delete();
                log(Log.INFO, logTag, "DelPlayListFile " + playListFile.toString());
            }
            return null;
        }
        if (closeFailed) {
            if (playListFile.exists() && playListFile.isFile()) {
                playListFile.delete();
                log(Log.INFO, logTag, "DelPlayListFile " + playListFile.toString());
            }
            return null;
        }
        return playListFile;
    }

    /**
     * Carries prepareResponse's result. contentLength holds the return code computed on the error
     * path, which writeResponse copies into retCode.
     */
    private final class ResponseState {
        public boolean handled = false;
        DataSource dataSource = null;
        long contentLength = -1;
        File playlistFile = null;
    }

    /**
     * Opens the data source directly for normal URLs. For m3u8 URLs it builds the local playlist
     * and either opens a file source over it, or ends the request itself and sets handled.
     */
    private ResponseState prepareResponse(DataSource dataSource, DataSpec dataSpec, String dataSourceUrl,
                                          String logPrefix, VideoRequest request, Socket socket, String unencodedUrl,
                                          long retCode, long subRetCode, long requestT1)
            throws SourceException, FileDataSource.FileNotFoundError, HttpDataSourceException.HttpOpenError,
            StreamDataSource.StreamException {
        ResponseState state = new ResponseState();
        state.contentLength = retCode;
        log(Log.INFO, logPrefix, "dataSpec=" + dataSpec.toString());
        // Here dataSourceUrl is the URL being fetched, while unencodedUrl is the request URL used
        // for listener lookup.
        if (!UrlUtils.isM3u8Url(dataSourceUrl)) {
            dataSource.open(dataSpec);
        } else {
            try {
                state.playlistFile = generatePlayListFile(dataSource, dataSpec, dataSourceUrl, request);
            } catch (PlaylistException livePlayListException) {
                log(Log.ERROR, LOG_TAG_PREFIX + request.getTag(), "livePlayListException " + livePlayListException);

                // A PlaylistException with a cause gets 17, unless the cause is a timeout, which
                // gets 0 and is not reported. One without a cause, such as a sequence check
                // failure, gets 16.
                int errorCode;
                if (livePlayListException.getCause() != null) {
                    if (!(livePlayListException.getCause() instanceof HttpDataSourceException.ConnectionTimeoutError)
                            && !(livePlayListException.getCause() instanceof HttpDataSourceException.ReadTimeoutError)) {
                        errorCode = 17;
                    } else {
                        errorCode = 0;
                    }
                } else {
                    errorCode = 16;
                }
                // Only high-priority requests report errors. Listeners receive null extras on this
                // path.
                if (request.getPriority() == PRIORITY_HIGH && errorCode != 0) {
                    state.contentLength = UrlUtils.buildRetCode(errorCode, subRetCode);
                    ProxyErrorListener errorListener = errorCallbacks.get(UrlUtils.md5(unencodedUrl));
                    ProxyErrorListener statsListener = statsCallbacks.get(request.getUuid());
                    if (errorListener != null) {
                        errorListener.onRequestFinished(request.getUuid(), dataSourceUrl, errorCode, null,
                                new HashMap<String, List<String>>(), (int) (System.currentTimeMillis() - requestT1), state.contentLength, subRetCode);
                    }
                    if (statsListener != null) {
                        statsListener.onRequestFinished(request.getUuid(), dataSourceUrl, errorCode, null,
                                new HashMap<String, List<String>>(), (int) (System.currentTimeMillis() - requestT1), state.contentLength, subRetCode);
                    }
                }
                // This path does the cleanup that writeResponse would otherwise do, and sets flag
                // 257 when the request was not interrupted.
                try {
                    socket.close();
                } catch (IOException e2) {
                }
                requestQueue.removeRequest(request);
                if (request.isInterrupted()) {
                    request.addFlag(256);
                    log(Log.INFO, logPrefix, request + " is interrupted");
                    request.release();
                } else {
                    request.addFlag(257);
                }
                request.setCompleted(true);
                state.handled = true;
                return state;
            }
            // A null file means the build was cancelled, interrupted, or failed to close.
            // High-priority requests report code 18.
            if (state.playlistFile == null) {
                if (request.getPriority() == PRIORITY_HIGH) {
                    state.contentLength = UrlUtils.buildRetCode(18, subRetCode);
                    ProxyErrorListener errorListener = errorCallbacks.get(UrlUtils.md5(unencodedUrl));
                    ProxyErrorListener statsListener = statsCallbacks.get(request.getUuid());
                    if (errorListener != null) {
                        errorListener.onRequestFinished(request.getUuid(), dataSourceUrl, 18, null,
                                new HashMap<String, List<String>>(), (int) (System.currentTimeMillis() - requestT1), state.contentLength, subRetCode);
                    }
                    if (statsListener != null) {
                        statsListener.onRequestFinished(request.getUuid(), dataSourceUrl, 18, null,
                                new HashMap<String, List<String>>(), (int) (System.currentTimeMillis() - requestT1), state.contentLength, subRetCode);
                    }
                }
                log(Log.INFO, logPrefix, "localPlaylist generate fail, see previous logs");
                try {
                    socket.close();
                } catch (IOException e2) {
                }
                requestQueue.removeRequest(request);
                if (request.isInterrupted()) {
                    request.addFlag(256);
                    log(Log.INFO, logPrefix, request + " is interrupted");
                    request.release();
                } else {
                    request.addFlag(257);
                }
                request.setCompleted(true);
                state.handled = true;
                return state;
            }
            log(Log.INFO, logPrefix, "localPlaylist generate success " + state.playlistFile.toString());
            // The local file source overrides its content type with the configured playlist type.
            DataSource localDataSource = new FileDataSource() {
                @Override
                public ContentType getContentType() {
                    return ContentType.forName(ProxyConfig.PLAYLIST_CONTENT_TYPE);
                }
            };
            Uri uri = Uri.fromFile(state.playlistFile);
            // Position and length are copied from the player's spec, so a range request applies to
            // the rewritten playlist file.
            localDataSource.open(new DataSpec(uri, dataSpec.position, dataSpec.absolutePosition, dataSpec.length, dataSpec.key, dataSpec.flags, dataSpec.uuid, dataSpec.priority));
            state.dataSource = localDataSource;
        }
        return state;
    }

    /**
     * Convenience form with no extra headers.
     */
    void preloadMediaList(List<String> sourceUrlList, int priority, long cacheMaxBytes, PreloadListener listener) {
        preloadMediaListWithHeaders(sourceUrlList, priority, cacheMaxBytes, listener, null);
    }

    void preloadMediaListWithHeaders(List<String> sourceUrlList, int priority, long cacheMaxBytes, PreloadListener listener, ExtraHeaders extraHeaders) {
        ArrayList<PreloadItem> preloadUrls = new ArrayList<PreloadItem>();

        for (String httpUrl : sourceUrlList) {
            if (TextUtils.isEmpty(httpUrl)) {
                continue;
            }
            if (URLUtil.isHttpUrl(httpUrl)) {
                PreloadItem item = new PreloadItem();
                item.sourceUrl = httpUrl;
                item.proxyUrl = buildProxyUrlInternal(httpUrl, true, true, PRIORITY_UNSET_VALUE, MIME_MP4, PRIORITY_LOW, extraHeaders);
                preloadUrls.add(item);
                log(Log.INFO, "preloadMedia", "preload wz localUrl " + item.proxyUrl);
            }
        }
        preloadMediasInternal(preloadUrls, priority, cacheMaxBytes, listener, "preloadMedia");
    }

    /**
     * Segment preloads use task priority 2, no byte limit and no listener.
     */
    private void preloadMediasAsync(ArrayList<PreloadItem> preloadUrls, String message) {
        preloadMediasInternal(preloadUrls, 2, -1, null, message);
    }

    /**
     * With cacheMaxBytes -1 a URL is skipped when fully cached. With a positive limit it is
     * skipped once the cached bytes reach the limit. Zero or other negative values always preload.
     */
    private void preloadMediasInternal(ArrayList<PreloadItem> preloadUrls, int priority, long cacheMaxBytes, PreloadListener listener, String message) {
        if (TextUtils.isEmpty(message)) {
            message = "preloadMediasAsync";
        }
        List<Runnable> preloadTasks = new ArrayList<Runnable>();
        for (PreloadItem item : preloadUrls) {
            boolean shouldPreloadCache = true;
            if (cacheMaxBytes == -1) {
                shouldPreloadCache = !isCached(item.sourceUrl);
            } else if (cacheMaxBytes > 0) {
                CacheStore cache = this.cache;
                String md5Url = UrlUtils.md5(item.sourceUrl);
                // For example, a limit of 300,000 with 200,000 bytes cached leaves 100,000, so the
                // URL is preloaded.
                long cacheRemaining = cacheMaxBytes - (cache != null ? cache.getCachedBytes(md5Url) : 0);
                log(Log.DEBUG, message, "remainingBytes2Cache " + cacheRemaining + ",url=" + item.sourceUrl);
                if (cacheRemaining <= 0) {
                    shouldPreloadCache = false;
                }
            }
            if (shouldPreloadCache) {
                final long maxBytes = cacheMaxBytes;
                final String logTag = message;
                Runnable preloadTask = new Runnable() {
                    @Override
                    public void run() {
                        sendUrlRequest(item.proxyUrl, maxBytes, listener, logTag);
                    }
                };
                preloadTasks.add(preloadTask);
            } else {
                if (listener != null) {
                    listener.onPreloadFinish(item.sourceUrl);
                }
                log(Log.INFO, message, "url " + item.sourceUrl + " already cached, cacheMaxBytes=" + cacheMaxBytes);
            }
        }

        if (preloadTasks.size() > 0) {
            TaskExecutors.executeAll(preloadTasks, priority);
        }
    }

    /**
     * Reads a proxy URL to the end, or until maxBytes is reached, discarding the data. The reads
     * through the proxy are what make the proxy fetch and store the bytes.
     */
    private void sendUrlRequest(String proxyUrl, long maxBytes, PreloadListener listener, String message) {
        DataSource dataSource = new HttpDataSource(PLAYER_ID, null, null);

        String logTag = LOG_TAG_PREFIX + "sendUrlRequest/" + message;
        byte[] buffer = new byte[512];
        long totalLength = -1;
        long totalReadBytes = 0;
        log(Log.INFO, logTag, "sendUrlRequest start url=" + proxyUrl);

        try {
            if (listener != null) {
                listener.onPreloadStart(proxyUrl);
            }
            DataSpec dataSpec = new DataSpec(Uri.parse(proxyUrl), 0, 0, -1, null, 0, null);
            dataSource.open(dataSpec);
            totalLength = dataSource.getLength();

            long readLength;
            while ((readLength = dataSource.read(buffer, 0, buffer.length)) != -1) {
                totalReadBytes += readLength;
                if (listener != null) {
                    listener.onPreloadProgress(proxyUrl, totalReadBytes, maxBytes, totalLength);
                }
                // Checked after each 512-byte read, so up to 511 bytes more than maxBytes may be
                // read.
                if (maxBytes > 0 && maxBytes != -1 && totalReadBytes >= maxBytes) {
                    break;
                }
            }
            log(Log.INFO, logTag, "sendUrlRequest finish, totalReadBytes=" + totalReadBytes);
        } catch (Exception e) {
            log(Log.INFO, logTag, "sendUrlRequest exit with message" + e.getMessage());
        } finally {
            try {
                dataSource.close();
            } catch (Exception e) {
                log(Log.INFO, logTag, "sendUrlRequest closeException" + e);
            }
            // Finish is reported even after an exception. Errors are only logged.
            if (listener != null) {
                listener.onPreloadFinish(proxyUrl);
            }
        }
        log(Log.INFO, logTag, "sendUrlRequest totalLength=" + totalLength + ", totalReadBytes=" + totalReadBytes);
    }

    /**
     * 预加载视频的头部和/或尾部数据
     *
     * @param sourceUrl
     * @param maxPreloadBytes
     * @param videoDuration   视频时长(ms)
     * @param preloadDuration 预加载时长(ms)
     * @param preloadHead
     * @param preloadTail
     * @param extraHeaders
     * @param listener
     *
     * @return 预加载是否执行
     */
    public boolean preloadSync(String sourceUrl, long maxPreloadBytes, long videoDuration, int preloadDuration,
                               boolean preloadHead, boolean preloadTail, ExtraHeaders extraHeaders, PreloadErrorListener listener) {
        // Only network URLs qualify. When a delegate is set and local caching is off, the delegate
        // does the preload and its result is returned instead.
        if (TextUtils.isEmpty(sourceUrl) || !URLUtil.isNetworkUrl(sourceUrl)) {
            return false;
        }
        final ProxyDelegate delegate = this.delegate;
        if (delegate != null && !cacheEnabled) {
            return delegate.preload(sourceUrl, 0L, 0, 1, 15, "");
        }
        if (!ProxyConfig.getInstance().isCacheEnabled()) {
            log(Log.INFO, LOG_TAG, "preloadSync video cache disabled ");
            return false;
        }
        String md5Url = UrlUtils.md5(sourceUrl);
        // A fresh uuid is attached, so the request can be matched when the delegate is told the
        // preload finished.
        String proxyUrl = buildProxyUrlInternal(sourceUrl, true, true, PRIORITY_UNSET_VALUE, MIME_MP4, PRIORITY_LOW, extraHeaders);
        String foundUuid = UrlUtils.extractUuid(proxyUrl);
        if (listener != null) {
            listener.onPreloadStart(sourceUrl);
        }

        long contentLength = -1;

        // The head preload opens from byte 0 and learns the total length, which the tail preload
        // reuses.
        if (preloadHead && proxyUrl != null) {
            DataSource dataSource = new HttpDataSource(PLAYER_ID, null, null);
            byte[] buffer = new byte[512];
            long totalReadBytes = 0;
            try {
                DataSpec dataSpec = new DataSpec(Uri.parse(proxyUrl), 0, 0, -1, null, 0, null);
                dataSource.open(dataSpec);
                contentLength = dataSource.getLength();
                // Above 5 s the limit is estimated from bitrate. For example, 10,000,000 bytes
                // over 20,000 ms gives 4,000,000 bit/s, so 3,000 ms adds 1,500,000 bytes, plus
                // 16,000 header bytes, giving min(limit, 1,516,000).
                if (videoDuration > 5000L) {
                    int bitrate = (int) (8L * contentLength / videoDuration) * 1000;
                    int durationBytesCount = preloadDuration / 1000 * bitrate / 8;
                    long headerBytesCount = videoDuration / 1000L * 800L;
                    long bytesWanted = durationBytesCount + headerBytesCount;
                    maxPreloadBytes = Math.min(maxPreloadBytes, bytesWanted);
                    log(Log.INFO, LOG_TAG, "preload_log start preloadSync head bitrate=" + bitrate
                            + ",url=" + sourceUrl + ",headerBytesCount= " + headerBytesCount
                            + ",durationBytesCount=" + durationBytesCount + ",maxPreloadBytes=" + maxPreloadBytes);
                } else {
                    log(Log.INFO, LOG_TAG, "preloadSync head url " + sourceUrl + " maxPreloadBytes " + maxPreloadBytes);
                }
                int readLength;
                // Reads in 512-byte chunks until the limit or end of stream, so the total can pass
                // the limit by less than one buffer.
                for (totalReadBytes = 0; totalReadBytes < maxPreloadBytes; totalReadBytes += readLength) {
                    readLength = dataSource.read(buffer, 0, buffer.length);
                    if (readLength == -1) {
                        break;
                    }
                }
            } catch (HttpDataSourceException.HttpOpenError e) {
                // A truncated stream gives -101. Other protocol errors give -102, other open
                // errors -103, I/O errors -104 and close errors -105.
                if (e.getCause() instanceof ProtocolException) {
                    if (e.getMessage() != null && e.getMessage().toLowerCase().contains("unexpected end of stream")) {
                        log(Log.INFO, LOG_TAG, "preloadSync head preload interrupted totalPreloadedBytes=" + totalReadBytes);
                        if (listener != null) {
                            listener.onPreloadError(sourceUrl, -101);
                        }
                    } else {
                        log(Log.WARN, LOG_TAG, "preloadSync error preload " + maxPreloadBytes + " bytes for url "
                                + sourceUrl + " pos1 " + UrlUtils.getStackTraceString(e));
                        if (listener != null) {
                            listener.onPreloadError(sourceUrl, -102);
                        }
                    }
                } else {
                    log(Log.WARN, LOG_TAG, "preloadSync error preload " + maxPreloadBytes + " bytes for url "
                            + sourceUrl + " pos2 " + UrlUtils.getStackTraceString(e));
                    if (listener != null) {
                        listener.onPreloadError(sourceUrl, -103);
                    }
                }
            } catch (IOException e) {
                log(Log.WARN, LOG_TAG, "preloadSync error preload " + maxPreloadBytes + " bytes for url "
                        + sourceUrl + " pos3 " + UrlUtils.getStackTraceString(e));
                log(Log.INFO, LOG_TAG, "preloadSync head url " + sourceUrl + " maxPreloadBytes " + maxPreloadBytes);
                if (listener != null) {
                    listener.onPreloadError(sourceUrl, -104);
                }
            } finally {
                try {
                    log(Log.DEBUG, LOG_TAG, "preloadSync head total preload " + totalReadBytes + " bytes");
                    dataSource.close();
                    log(Log.INFO, LOG_TAG, "preloadSync head preload finish");
                    log(Log.INFO, LOG_TAG, "preload_log over preloadSync head url " + sourceUrl
                            + " maxPreloadBytes " + maxPreloadBytes);
                } catch (Exception e) {
                    log(Log.INFO, LOG_TAG, "preloadSync head closeException " + e);
                    if (listener != null) {
                        listener.onPreloadError(sourceUrl, -105);
                    }
                }
            }
        }

        // The tail preload runs independently of the head one and reopens at 0 only if the length
        // is still unknown.
        if (preloadTail) {
            long requestStartTime = System.currentTimeMillis();
            if (proxyUrl != null) {
                DataSource dataSource = new HttpDataSource(PLAYER_ID, null, null);
                byte[] buffer = new byte[512];
                long totalReadBytes = 0;
                try {
                    if (contentLength == -1) {
                        DataSpec dataSpec1 = new DataSpec(Uri.parse(proxyUrl), 0, 0, -1, null, 0, null);
                        dataSource.open(dataSpec1);
                        contentLength = dataSource.getLength();
                        dataSource.close();
                    }
                    // It starts at whichever is later: 90% of the file or the size minus the
                    // limit. For example, with 10,000,000 bytes and a 500,000 limit, that is
                    // max(9,500,000, 9,000,000), so the last 500,000 bytes are read.
                    long positionWanted = (long) (contentLength * 0.9F);
                    long positionMax = contentLength - maxPreloadBytes;
                    long position = Math.max(positionMax, positionWanted);
                    log(Log.INFO, LOG_TAG, "preloadSync tail positionWanted=" + positionWanted +
                            ",url=" + sourceUrl + ",positionMax= " + positionMax +
                            ",position=" + position);
                    DataSpec dataSpec = new DataSpec(Uri.parse(proxyUrl), position, position, -1, null, 0, null);
                    dataSource.open(dataSpec);
                    long readLength;
                    while ((readLength = dataSource.read(buffer, 0, buffer.length)) != -1) {
                        totalReadBytes += readLength;
                    }
                    // The tail duration is recorded only when a cache entry is registered for this
                    // URL, and that entry is then removed.
                    long duration = System.currentTimeMillis() - requestStartTime;
                    if (cacheEntries.containsKey(md5Url)) {
                        CacheEntry cacheEntry = cacheEntries.get(md5Url);
                        if (cacheEntry != null) {
                            cacheEntry.recordDuration((int) duration);
                            cacheEntries.remove(md5Url);
                        }
                    }
                } catch (HttpDataSourceException.HttpOpenError e) {
                    if (e.getCause() instanceof ProtocolException) {
                        if (e.getMessage() != null && e.getMessage().toLowerCase().contains("unexpected end of stream")) {
                            log(Log.INFO, LOG_TAG, "preloadSync tail preload interrupted totalPreloadedBytes=" + totalReadBytes);
                            if (listener != null) {
                                listener.onPreloadError(sourceUrl, -101);
                            }
                        } else {
                            log(Log.WARN, LOG_TAG, "preloadSync tail error for url " + sourceUrl + " pos1 "
                                    + UrlUtils.getStackTraceString(e));
                            if (listener != null) {
                                listener.onPreloadError(sourceUrl, -102);
                            }
                        }
                    } else {
                        log(Log.WARN, LOG_TAG, "preloadSync tail error for url " + sourceUrl + " pos1 "
                                + UrlUtils.getStackTraceString(e));
                        if (listener != null) {
                            listener.onPreloadError(sourceUrl, -103);
                        }
                    }
                } catch (IOException e) {
                    log(Log.WARN, LOG_TAG, "preloadSync tail error for url " + sourceUrl + " pos1 "
                            + UrlUtils.getStackTraceString(e));
                    if (listener != null) {
                        listener.onPreloadError(sourceUrl, -104);
                    }
                } finally {
                    try {
                        log(Log.DEBUG, LOG_TAG, "preloadSync tail total preload " + totalReadBytes + " bytes");
                        dataSource.close();
                        log(Log.INFO, LOG_TAG, "preloadSync tail preload finish");
                    } catch (Exception e) {
                        log(Log.INFO, LOG_TAG, "preloadSync tail closeException " + e);
                        if (listener != null) {
                            listener.onPreloadError(sourceUrl, -105);
                        }
                    }
                }
            }
        }
        // The delegate is told about finished preloads even when local caching served them, and
        // true is returned whenever the preload ran.
        ProxyDelegate currentDelegate = this.delegate;
        if (currentDelegate != null) {
            currentDelegate.onPreloadFinished(foundUuid);
        }
        if (listener != null) {
            listener.onPreloadFinish(sourceUrl);
        }
        return true;
    }

    /**
     * Runs preloadSync on the TaskExecutors pool. The returned Future only signals completion,
     * because the boolean result is dropped.
     */
    public Future<?> preloadAsync(final String sourceUrl, final long maxPreloadBytes, final long videoDuration, final int preloadDuration,
                                  final boolean preloadHead, final boolean preloadTail, final ExtraHeaders extraHeaders, final PreloadErrorListener listener) {
        return TaskExecutors.submit(new Runnable() {
            @Override
            public void run() {
                preloadSync(sourceUrl, maxPreloadBytes, videoDuration, preloadDuration, preloadHead, preloadTail,
                        extraHeaders, listener);
            }
        }, "preloadAsync");
    }

    /**
     * Kept for callers; it only logs.
     */
    @Deprecated
    public void cancelAsyncFlagged(String sourceUrl, boolean retainVideo) {
        log(Log.INFO, LOG_TAG, "cancelAsync is not supported any more!");
    }

    /**
     * Cancels delegate requests and everything in the request queue. retainVideo is passed through
     * to the queue.
     */
    public void cancelRequests(boolean retainVideo) {
        final ProxyDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.cancelAll();
        }
        RequestQueue requestQueue = this.requestQueue;
        if (requestQueue != null) {
            requestQueue.cancelAll(retainVideo);
        }
    }

    @Deprecated
    public void cancelAsync(String sourceUrl) {
        log(Log.INFO, LOG_TAG, "cancelAsync is not supported any more!");
    }

    @Deprecated
    public void cancelAllAsync() {
        log(Log.INFO, LOG_TAG, "cancelAllAsync is not supported any more!");
    }

    /**
     * Waits up to 2000 ms for low-priority preloads of the same URL to report done. Nothing here
     * cancels them; it only counts their onRequestDone callbacks and logs whether any remain
     * afterwards.
     */
    private void cancelPreloadRequests(String sourceUrl, VideoRequest videoRequest) {
        ArrayList<VideoRequest> preloadRequests = getPreloadRequests(sourceUrl);
        preloadRequests = filterCancelable(preloadRequests);
        final String logTag = LOG_TAG_PREFIX + videoRequest.getTag();
        int requestsSize = preloadRequests.size();
        if (requestsSize > 0) {
            // One count per preload. A preload that ends before the listener is attached never
            // counts down, so the wait then runs the full 2000 ms.
            final CountDownLatch latch = new CountDownLatch(requestsSize);
            log(Log.WARN, logTag, "start auto cancel preload requests, request count " + latch.getCount());
            ProxyRequestListener listener = new ProxyRequestListener() {
                @Override
                public void onRequestStarted(VideoRequest request) {
                }

                @Override
                public void onRequestProgress(VideoRequest request, int bytes) {
                }

                @Override
                public void onRequestDone(VideoRequest request) {
                    latch.countDown();
                }
            };

            Iterator itr = preloadRequests.iterator();
            while (itr.hasNext()) {
                VideoRequest preloadRequest = (VideoRequest) itr.next();
                preloadRequest.addListener(listener);
            }
            long cancelTime = 2000;
            try {
                latch.await(cancelTime, TimeUnit.MILLISECONDS);
                // Re-queried after the wait, so the log reflects the queue state rather than the
                // latch count.
                ArrayList<VideoRequest> remainingRequests = getPreloadRequests(sourceUrl);
                if (remainingRequests.size() == 0) {
                    log(Log.WARN, logTag, "auto cancel preload requests success");
                } else {
                    log(Log.WARN, logTag, "auto cancel preload requests timeout, max wait time is " + 2000 + " seconds");
                }
            } catch (InterruptedException e) {
                log(Log.WARN, logTag, "auto cancel preload requests interrupted " + e.toString());
            }
        }
    }

    /**
     * Keeps only requests whose isPreload() is true, so only those are waited for.
     */
    private ArrayList<VideoRequest> filterCancelable(ArrayList<VideoRequest> preloadRequests) {
        Iterator itr = preloadRequests.iterator();
        ArrayList<VideoRequest> result = new ArrayList<VideoRequest>();
        while (itr.hasNext()) {
            VideoRequest preloadRequest = (VideoRequest) itr.next();
            if (!preloadRequest.isPreload()) {
                continue;
            }
            result.add(preloadRequest);
        }
        return result;
    }

    /**
     * Registered per source URL via addProgressCallback.
     */
    public static interface ProgressCallback {
        void onProgress(long sourceLength, long progress);
    }

    /**
     * PRIORITY_KEY holds the request priority in extras. ERROR_MSG_KEY is set only for missing
     * local files.
     */
    public static interface ProxyErrorListener {
        String PRIORITY_KEY = "priority";
        String ERROR_MSG_KEY = "error_msg";

        void onRequestFinished(String uuid, String sourceUrl, int errCode, Map<String, Object> extraInfo,
                               Map<String, List<String>> responseHeaders, int timeCost, long retCode, long subRetCode);
    }

    /**
     * Counts down before entering the loop, so the constructor's wait ends once the thread is
     * actually running.
     */
    private final class AcceptLoopTask implements Runnable {
        private CountDownLatch latch;

        public AcceptLoopTask(CountDownLatch startSignal) {
            this.latch = startSignal;
        }

        @Override
        public void run() {
            latch.countDown();
            acceptLoop();
        }
    }

    /**
     * SOURCE retention discards the annotation at compile time, so it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProxyMarker {
    }

    /**
     * Called with an input stream after the socket opens, with an output stream once one is
     * obtained, and with both and memRead false after the response ends.
     */
    public interface StreamInterceptor {
        void onStream(boolean memRead, InputStream is, OutputStream os);
    }
}
