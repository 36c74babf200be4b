/*
 * Callback interface of three methods, each receiving an IX5WebHistoryItem and one also an int
 * index.
 */
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebBackForwardListClient {

    void a(IX5WebHistoryItem item, int index);
    void a(IX5WebHistoryItem item);
    void b(IX5WebHistoryItem item);
}
