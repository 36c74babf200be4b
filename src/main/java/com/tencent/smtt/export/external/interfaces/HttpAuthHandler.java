/*
 * Interface with cancel, a method taking two Strings and a no-argument boolean method.
 */
package com.tencent.smtt.export.external.interfaces;

public interface HttpAuthHandler {

    void cancel();

    void a(String username, String password);

    boolean a();
}
