/*
 * Three methods turn a long into an int, and an int index into a long or a String.
 */
package com.tencent.smtt.export.external.interfaces;

public interface IX5DateSorter {

    int a(long time);
    long b(int index);
    String a(int index);

}
