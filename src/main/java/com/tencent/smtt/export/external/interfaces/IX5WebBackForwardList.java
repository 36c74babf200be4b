/*
 * Interface giving a size, an int and history items, one of them chosen by an int index.
 */
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebBackForwardList {

    int b();
    IX5WebHistoryItem a();
    IX5WebHistoryItem a(int index);
    int getSize();

}
