package com.tencent.melonteam.framework.appbase;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The pages that ContainerActivity hosts, by the host of their pelsavan:// uri; the table is the
 * asset pages.properties (host=fragment class).
 */
public class PageRegistry {

    public static final String PAGES_ASSET = "pages.properties";

    /** One registered page: its host and the class name of its fragment. */
    public static class PageInfo {
        public final String host;
        public final String pagePath;

        PageInfo(String host, String pagePath) {
            this.host = host;
            this.pagePath = pagePath;
        }
    }

    private static PageRegistry sInstance;

    private final Properties pages = new Properties();

    private PageRegistry(Context context) {
        try (InputStream in = context.getAssets().open(PAGES_ASSET)) {
            pages.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the page table " + PAGES_ASSET, e);
        }
    }

    public static synchronized PageRegistry getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PageRegistry(context.getApplicationContext());
        }
        return sInstance;
    }

    /** The page registered for this host, or null when there is none. */
    public PageInfo getPageInfo(String host) {
        String pagePath = pages.getProperty(host);
        return pagePath == null ? null : new PageInfo(host, pagePath);
    }
}
