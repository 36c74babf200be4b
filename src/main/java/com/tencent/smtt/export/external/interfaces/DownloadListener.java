/*
 * Callback interface: onDownloadStart gets a URL, user agent, content disposition, MIME type and
 * length, and two overloads of a take other argument lists.
 */
package com.tencent.smtt.export.external.interfaces;

public interface DownloadListener {

    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);

    void a(String url, long currentSize, int percent);

    void a(String url, String originUrl, byte[] resources, String mimetype, String path, String filename, long id, String originalUrl, String userAgent);
}
