/*
 * Routes the player library's logging into the app's Logger and prefixes every tag with
 * "OskPlayer_", so player output can be told apart from the app's own. Each level method calls the
 * matching raw Logger method and returns 0 whatever happens. The Throwable overloads log only the
 * throwable's toString() next to the message, not its stack trace.
 */
package com.tencent.rapidapp.base.s;

import app.log.Logger;

import com.tencent.oskplayer.util.PlayerLogger;

public class OskPlayerLogger implements PlayerLogger {

    public static final String TAG_PREFIX = "OskPlayer_";

    @Override
    public int d(String s, String s1) {
        Logger.debugRaw(TAG_PREFIX + s, s1);
        return 0;
    }

    @Override
    public int e(String s, String s1) {
        Logger.errorRaw(TAG_PREFIX + s, s1);
        return 0;
    }

    @Override
    public int i(String s, String s1) {
        Logger.infoRaw(TAG_PREFIX + s, s1);
        return 0;
    }

    @Override
    public int v(String s, String s1) {
        Logger.verboseRaw(TAG_PREFIX + s, s1);
        return 0;
    }

    @Override
    public int w(String s, String s1) {
        Logger.warnRaw(TAG_PREFIX + s, s1);
        return 0;
    }

    @Override
    public int d(String s, String s1, Throwable throwable) {
        // The message and the throwable text are joined with no separator: for example, "open
        // failed" with an IOException that has no message logs "open failedjava.io.IOException".
        Logger.debugRaw(TAG_PREFIX + s, s1 + throwable.toString());
        return 0;
    }

    @Override
    public int e(String s, String s1, Throwable throwable) {
        Logger.errorRaw(TAG_PREFIX + s, s1 + throwable.toString());
        return 0;
    }

    @Override
    public int i(String s, String s1, Throwable throwable) {
        Logger.infoRaw(TAG_PREFIX + s, s1 + throwable.toString());
        return 0;
    }

    @Override
    public int v(String s, String s1, Throwable throwable) {
        Logger.verboseRaw(TAG_PREFIX + s, s1 + throwable.toString());
        return 0;
    }

    @Override
    public int w(String s, String s1, Throwable throwable) {
        Logger.warnRaw(TAG_PREFIX + s, s1 + throwable.toString());
        return 0;
    }

    @Override
    public int w(String s, Throwable throwable) {
        // This warn overload takes no message, so the throwable's text is the whole log line.
        Logger.warnRaw(TAG_PREFIX + s, throwable.toString());
        return 0;
    }
}
