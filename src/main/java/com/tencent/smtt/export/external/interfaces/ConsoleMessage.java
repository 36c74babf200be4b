/*
 * Interface giving a console message's text through message(), plus an int, a MessageLevel and a
 * String.
 */
package com.tencent.smtt.export.external.interfaces;

public interface ConsoleMessage {

    public enum MessageLevel {
        TIP,
        LOG,
        WARNING,
        ERROR,
        DEBUG
    }

    int c();

    String message();

    MessageLevel a();

    String b();
}
