/*
 * Builds the arguments that start the HMS core and supplies the hooks it calls back into: thread
 * dispatch, conversion of message payloads to and from bytes, logging, and a WCDB-backed SQL
 * driver. createInitializeArguments creates a new instance of each hook, adds the caller's network
 * transfer, and passes false as the last argument. The serializer turns HMS's untyped Object
 * values into the app's encoded message types and back. Its typed methods fall back to empty bytes
 * or empty built objects instead of returning null. Logging from these classes uses the shared
 * logTag, or for HMS's own lines a tag built from HMS's tag.
 */
package com.tencent.melonteam.framework.chat.msgchannel.hmscore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import app.log.Logger;
import app.repository.TaskExecutor;

import com.squareup.sqldelight.db.SqlDriver;
import com.tencent.hms.HMSCore;
import com.tencent.hms.HMSExecutorDelegate;
import com.tencent.hms.HMSLogDelegate;
import com.tencent.hms.HMSNetworkTransfer;
import com.tencent.hms.HMSSerializer;
import com.tencent.hms.HMSSqlDriverFactory;
import com.tencent.hms.extension.wcdb.WcdbSqlDriver;
import com.tencent.wcdb.DatabaseErrorHandler;
import com.tencent.wcdb.database.SQLiteDatabase;

import im.ChatMessageExtension;
import im.ConversationExtension;
import im.CustomDataArray;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HmsCoreConfig {
    /**
     * Used by createSqlDriver, by postToWorker errors and by the deserialization warnings. HMS log
     * lines get their own "ra.HMS." tags instead.
     */
    private static final String logTag = "ra.im.IMHMSConfig";

    /**
     * Each call creates new delegate, serializer and factory objects. context is kept by the
     * driver factory and used for every later database open.
     */
    public static HMSCore.InitializeArguments createInitializeArguments(final String appId,
                                                                        @NonNull final String appKey,
                                                                        final Context context,
                                                                        final HMSNetworkTransfer hmsNetworkTransfer) {
        return new HMSCore.InitializeArguments(appId, appKey, new HmsCoreConfig.HmsExecutorDelegate(),
                hmsNetworkTransfer, new HmsSqlDriverFactory(context), new HmsSerializer(), new HmsLogDelegate(), false);
    }

    /**
     * Runs HMS tasks on the main thread through a Handler bound to the main Looper, or off it on
     * the app's cached executor.
     */
    public static class HmsExecutorDelegate implements HMSExecutorDelegate {

        /**
         * Looper.getMainLooper() can be called from any thread, so this delegate can be built off
         * the main thread.
         */
        private Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public boolean isMainThread() {
            // This is true only on the main thread. A worker thread with no Looper gets null from
            // myLooper() and so returns false.
            return Looper.getMainLooper() == Looper.myLooper();
        }

        @Override
        public void postToMainThread(@NotNull Function0<Unit> task) {
            // The task is always queued, even when the caller is already on the main thread. It
            // runs after the current message, never inline.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    task.invoke();
                }
            });
        }

        @Override
        public void postToWorker(@NotNull Function0<Unit> task) {
            // If the executor throws, for example a RejectedExecutionException, the task is
            // dropped and only logged. The method then returns normally. InternalError needs its
            // own catch because it is an Error, not an Exception.
            try {
                TaskExecutor.getCachedExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        task.invoke();
                    }
                });
            } catch (Exception e) {
                Logger.errorWithStackTrace(logTag, "Exception", e);
            } catch (InternalError error) {
                Logger.errorWithStackTrace(logTag, "InternalError", error);
            }

        }
    }

    public static class HmsSerializer extends HMSSerializer {

        @Override
        @NotNull
        public byte[] serializeSessionExtension(@NotNull Object value) {
            // Any other type serializes to zero bytes instead of failing.
            // deserializeSessionExtension turns zero bytes back into an empty
            // ConversationExtension.
            if (value instanceof ConversationExtension) {
                return ((ConversationExtension)value).encode();
            } else {
                return new byte[0];
            }
        }

        @Override
        @NotNull
        public byte[] serializeMessagePayload(int sessionType, @NotNull Object value) {
            // sessionType is ignored. A value that is not a CustomDataArray is written as an empty
            // byte array.
            if (value instanceof CustomDataArray) {
                return ((CustomDataArray) value).encode();
            } else {
                return new byte[0];
            }
        }

        @Override
        @NotNull
        public byte[] serializeMessageExtension(@NotNull Object value) {
            if (value instanceof ChatMessageExtension) {
                return ((ChatMessageExtension) value).encode();
            } else {
                return new byte[0];
            }
        }

        @Override
        @NotNull
        public byte[] serializeSessionBusinessBuffer(@NotNull Object value) {
            // This cast is unchecked. The three business-buffer methods pass raw arrays through
            // unchanged, so a value that is not a byte[] throws ClassCastException here.
            return (byte[]) value;
        }

        @Override
        @NotNull
        public byte[] serializeUserBusinessBuffer(@NotNull Object value) {
            return (byte[]) value;
        }

        @Override
        @NotNull
        public byte[] serializeUserInSessionBusinessBuffer(@NotNull Object value) {
            return (byte[]) value;
        }

        @Override
        @NotNull
        public Object deserializeMessagePayload(int sessionType, @NotNull byte[] value) {
            // Empty input skips decoding. Any decode exception also ends in the same empty
            // CustomDataArray, so an unreadable payload looks like a message with no elements.
            if (value.length > 0) {
                try {
                    return CustomDataArray.ADAPTER.decode(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.warnRaw(logTag, "deserializeMessageExtension failed " + value.length  + " exception:" + e.toString());
                }
            }
            return new CustomDataArray.Builder().build();
        }

        @Override
        @NotNull
        public ChatMessageExtension deserializeMessageExtension(@NotNull byte[] value) {
            // Only IOException and IllegalStateException are caught. Any other runtime exception
            // from decoding propagates to HMS.
            if (value.length > 0) {
                try {
                    return ChatMessageExtension.ADAPTER.decode(value);
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.warnRaw(logTag, "deserializeMessageExtension failed " + e.toString());
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    Logger.warnRaw(logTag, "deserializeSessionExtension failed " + value.length  + "\n exception:" + e.toString());
                }
            }
            return new ChatMessageExtension.Builder().build();
        }

        @Override
        @NotNull
        public ConversationExtension deserializeSessionExtension(@NotNull byte[] value) {
            // Only IOException is caught here. Zero bytes or a failed decode both give an empty
            // ConversationExtension.
            if (value.length > 0) {
                try {
                    return ConversationExtension.ADAPTER.decode(value);
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.warnRaw(logTag, "deserializeSessionExtension failed " + value.length + " exception:" + e.toString());
                }
            }
            return new ConversationExtension.Builder().build();
        }

        @Override
        @NotNull
        public Object deserializeSessionBusinessBuffer(@NotNull byte[] value) {
            // The array HMS passes in is returned as it is, with no decoding and no copy.
            return value;
        }

        @Override
        @NotNull
        public Object deserializeUserBusinessBuffer(@NotNull byte[] value) {
            return value;
        }

        @Override
        @NotNull
        public Object deserializeUserInSessionBusinessBuffer(@NotNull byte[] value) {
            return value;
        }
    }

    /**
     * Forwards HMS log lines to the app Logger. Each tag gets the "ra.HMS." prefix, so "db"
     * becomes "ra.HMS.db". getVerbose reports verbose logging as always enabled.
     */
    public static class HmsLogDelegate implements HMSLogDelegate {

        @Override
        public boolean getVerbose() {
            return true;
        }

        @Override
        public void log(@NotNull HMSLogDelegate.LogLevel level, @NotNull String tag, @NotNull String log, @Nullable Throwable t) {

            String tagStr = "ra.HMS." + tag;
            String logStr = log;
            if (t != null) {
                // The raw Logger calls here take only a tag and a string, so the throwable's stack
                // trace is added to the text.
                logStr = log + " find exception:" + android.util.Log.getStackTraceString(t);
            }

            switch (level) {
                case VERBOSE:
                    Logger.verboseRaw(tagStr, logStr);
                    break;
                case DEBUG:
                    Logger.debugRaw(tagStr, logStr);
                    break;
                case INFO:
                    Logger.infoRaw(tagStr, logStr);
                    break;
                case WARNING:
                    Logger.warnRaw(tagStr, logStr);
                    break;
                // The default branch handles ERROR and any level not listed above.
                default:
                    Logger.errorRaw(tagStr, logStr);
            }
        }
    }

    /**
     * Opens each HMS database by the name HMS passes in, through WCDB and the Context given at
     * construction.
     */
    public static class HmsSqlDriverFactory implements HMSSqlDriverFactory {

        private Context context;

        public HmsSqlDriverFactory(Context context) {
            this.context = context;
        }


        @NotNull
        @Override
        public SqlDriver createSqlDriver(@NotNull SqlDriver.Schema config, @NotNull String name) {
            Logger.infoRaw(logTag, "createSqlDriver databaseName:" + name);

            try {
                // getBytes with a charset name declares the checked UnsupportedEncodingException,
                // which is why the catch exists. Every Java platform must support UTF-8, so the
                // fallback below should not run.
                return new WcdbSqlDriver(config, context, name, "DB_PASSWORD_PLACEHOLDER".getBytes("UTF-8"), null, new DatabaseErrorHandler() {
                    @Override
                    public void onCorruption(SQLiteDatabase dbObj) {

                    }
                });
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // The fallback encodes the same literal with the default charset. For this
                // ASCII-only literal, any ASCII-compatible charset gives the same bytes as UTF-8.
                return new WcdbSqlDriver(config, context, name, "DB_PASSWORD_PLACEHOLDER".getBytes(Charset.defaultCharset()), null, new DatabaseErrorHandler() {
                    @Override
                    public void onCorruption(SQLiteDatabase dbObj) {

                    }
                });
            }
        }
    }
}
