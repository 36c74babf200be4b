/*
 * Static helpers for file transfer and media URLs: creating and starting upload tasks, starting
 * HTTP downloads, grouping files into one multi-file upload, asking the server for a video URL,
 * and small URL string checks. Uploaders and downloaders come from ServiceLocator. Each helper
 * wires an IRATaskStateListener that logs state changes and, for the single-file helpers, maps
 * success and error onto the caller's simpler callback. Every helper that takes its uploader as
 * RAQzUploader calls attachLoginToken before returning or starting the task, copying the current
 * account token from the communication module into it. getUrlDigest registers the full URL with
 * UrlResolver so that the digest can later be turned back into that URL.
 */
package com.tencent.melonteam.modulehelper;

import app.ioc.ServiceLocator;
import app.log.Logger;
import app.shared.url.UrlResolver;
import app.util.DigestUtil;
import app.util.ImageUrlUtil;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.common.RATASKSTATE;
import com.tencent.melonteam.idl.transfer.download.IRADownloadTask;
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask;
import com.tencent.melonteam.idl.transfer.upload.IRAUploader;
import com.tencent.melonteam.filesystem.FileUtils;
import com.tencent.melonteam.transfer.common.MediaType;
import com.tencent.melonteam.transfer.common.TaskManager;
import com.tencent.melonteam.transfer.download.httpdownload.RAHttpDownloader;
import com.tencent.melonteam.transfer.upload.MultiUploadTask;
import com.tencent.melonteam.transfer.upload.UploadTask;
import com.tencent.melonteam.transfer.upload.qzupload.RAQzUploadTask;
import com.tencent.melonteam.transfer.upload.qzupload.RAQzUploader;
import com.tencent.melonteam.filesystem.FileUtils;
import com.tencent.wns.jce.QMF_PROTOCAL.QmfTokenInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;

import teldalia.GetUrlByIdReq;
import teldalia.GetUrlByIdRsp;
import teldalia.IdType;

public class TransferModuleHelper {

    /**
     * onSuccess receives the server URL read from the finished UploadTask; onError receives the
     * task's error code unchanged.
     */
    public interface UploadCallback {
        void onSuccess(String url);
        void onError(int eCode);
    }

    /**
     * onError gets -1 with a fixed message when the response cannot be decoded, and otherwise the
     * code and message taken from the network error.
     */
    public interface VideoUrlCallback {
        void onSuccess(GetUrlByIdRsp rsp);
        void onError(long ret, String retMsg);
    }

    /**
     * Despite the parameter name, onSuccess is passed the local path given to downloadFile, not
     * the remote URL; onError gets the task error code, or -1 when no task could be created.
     */
    public interface DownloadCallback {
        void onSuccess(String url);
        void onError(int eCode);
    }

    private static final String LOG_TAG = "TransferModuleHelper";
    /**
     * Command name sent with the encoded GetUrlByIdReq in requestVideoUrl.
     */
    private static final String GET_URL_BY_ID_COMMAND = "VoiceChat.GetUrlById";

    /**
     * Creates the task but does not start it, so calling start() is left to the caller; returns
     * null when no uploader is registered.
     */
    public static IRAUploadTask createUploadTask(String path, IRATaskStateListener listener) {
        RAQzUploader uploader = (RAQzUploader) ServiceLocator.lookup("IRAQzUploader");
        if (uploader == null) {
            return null;
        }
        IRAUploadTask task = uploader.createTask(path,null, listener);
        // Login info is attached before the task is handed back, so it is in place before any
        // start() call.
        attachLoginToken(task);
        return task;
    }

    /**
     * Same as createUploadTask, but passes mediaType to the uploader's createTaskWithType.
     */
    public static IRAUploadTask createUploadTaskWithConfig(String path, IRATaskStateListener listener, MediaType mediaType) {
        RAQzUploader uploader = (RAQzUploader) ServiceLocator.lookup("IRAQzUploader");
        if (uploader == null) {
            return null;
        }
        IRAUploadTask task = uploader.createTaskWithType(path,null, listener, mediaType);
        attachLoginToken(task);
        return task;
    }

    /**
     * Creates, authenticates, tags and starts a task in one call, and returns null without calling
     * callback when no uploader is registered; callback may be null, in which case the listener
     * only logs.
     */
    public static IRAUploadTask uploadSingleFile(String path, final UploadCallback callback) {
        RAQzUploader uploader = (RAQzUploader) ServiceLocator.lookup("IRAQzUploader");
        if (uploader == null) {
            return null;
        }

        IRATaskStateListener listener = new IRATaskStateListener() {
            @Override
            public void onWaiting(IRATask task) {
                String str = "task" + task.getTag() + " enqueue waiting";
                Logger.debugRaw(LOG_TAG, str);
            }

            @Override
            public void onStart(IRATask task) {
                String str = "task" + task.getTag() + " start upload";
                Logger.debugRaw(LOG_TAG, str);
            }

            @Override
            public void onProgress(IRATask task, int percentage) {
                // Logs only whole tens: 30 is logged and 35 is not.
                if (percentage % 10 == 0) {

                    String s = "progress:" + percentage;
                    Logger.debugRaw(LOG_TAG, s);
                }
            }

            @Override
            public void onPause(IRATask task) {
                String str = "task" + task.getTag() + " pause upload";
                Logger.debugRaw(LOG_TAG, str);
            }

            @Override
            public void onSuccess(IRATask task) {
                String tag = task.getTag();
                // The server URL is read through the UploadTask class, so this relies on the
                // uploader producing UploadTask instances.
                UploadTask t = (UploadTask)task;
                Logger.debugRaw(LOG_TAG, "task " + tag + " succeed the url is " + t.getServerUrl());

                if (callback != null) {
                    callback.onSuccess(t.getServerUrl());
                }
            }

            @Override
            public void onError(IRATask task, int errorCode) {
                Logger.errorRaw(LOG_TAG, "task " + task.getTag() + " error:" + errorCode);

                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        };

        IRAUploadTask task = uploader.createTask(path, null, listener);
        attachLoginToken(task);
        // Every task from this method carries the same tag, so log lines cannot tell concurrent
        // single uploads apart.
        task.setTag("single_upload_tag");
        task.start();
        return task;
    }

    /**
     * Same flow as uploadSingleFile, with mediaType passed on to createTaskWithType.
     */
    public static IRAUploadTask uploadSingleFileWithConfig(String path, final UploadCallback callback, MediaType mediaType) {
        RAQzUploader uploader = (RAQzUploader) ServiceLocator.lookup("IRAQzUploader");
        if (uploader == null) {
            return null;
        }

        IRATaskStateListener listener = new IRATaskStateListener() {
            @Override
            public void onWaiting(IRATask task) {
                String str = "task" + task.getTag() + " enqueue waiting";
                Logger.debugRaw(LOG_TAG, str);
            }

            @Override
            public void onStart(IRATask task) {
                String str = "task" + task.getTag() + " start upload";
                Logger.debugRaw(LOG_TAG, str);
            }

            @Override
            public void onProgress(IRATask task, int percentage) {
                if (percentage % 10 == 0) {

                    String s = "progress:" + percentage;
                    Logger.debugRaw(LOG_TAG, s);
                }
            }

            @Override
            public void onPause(IRATask task) {
                String str = "task" + task.getTag() + " pause upload";
                Logger.debugRaw(LOG_TAG, str);
            }

            @Override
            public void onSuccess(IRATask task) {
                String tag = task.getTag();
                UploadTask t = (UploadTask)task;
                Logger.debugRaw(LOG_TAG, "task " + tag + " succeed the url is " + t.getServerUrl());

                if (callback != null) {
                    callback.onSuccess(t.getServerUrl());
                }
            }

            @Override
            public void onError(IRATask task, int errorCode) {
                Logger.errorRaw(LOG_TAG, "task " + task.getTag() + " error:" + errorCode);

                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        };

        IRAUploadTask task = uploader.createTaskWithType(path, null, listener, mediaType);
        attachLoginToken(task);
        task.setTag("single_upload_tag");
        task.start();
        return task;
    }

    /**
     * Starts an HTTP download of url into localPath. Returns null when the downloader service is
     * missing (callback is not called) or when task creation fails (callback gets onError(-1)
     * first). callback must be non-null, since unlike the upload helpers it is called without a
     * check.
     */
    public static IRADownloadTask downloadFile(String url, String localPath, final DownloadCallback callback) {

        RAHttpDownloader downloader = (RAHttpDownloader) ServiceLocator.lookup("IRAHttpDownloader");

        if (null == downloader) {
            Logger.errorRaw("transfer", " service get null");
            return null;
        }
        else {
            IRATaskStateListener listener = new IRATaskStateListener() {
                @Override
                public void onWaiting(IRATask task) {
                    String str = "task" + task.getTag() + " enqueue waiting";
                    Logger.debugRaw(LOG_TAG, str);
                }

                @Override
                public void onStart(IRATask task) {
                    String str = "task" + task.getTag() + " enqueue working";
                    Logger.debugRaw(LOG_TAG, str);
                }

                // Unlike the upload listeners, this one logs every progress step.
                @Override
                public void onProgress(IRATask task, int percentage) {
                    String s = "task in progress: " + percentage;
                    Logger.debugRaw(LOG_TAG, s);
                }

                @Override
                public void onPause(IRATask task) {
                    String str = "task" + task.getTag() + " task paused";
                    Logger.debugRaw(LOG_TAG, str);
                }

                @Override
                public void onSuccess(IRATask task) {
                    Logger.debugRaw(LOG_TAG, " succeed");

                    // Reports localPath, where the file was written, rather than the URL it came
                    // from.
                    callback.onSuccess(localPath);
                }

                @Override
                public void onError(IRATask task, int errorCode) {
                    String s = " error:" + errorCode + ", of url:"
                            + url + ", and local Path:"
                            + localPath;
                    Logger.errorRaw(LOG_TAG, s);

                    callback.onError(errorCode);
                }
            };
            IRADownloadTask task = downloader.createTask(url, localPath, listener);
            if (null != task) {
                task.setTag("downloadTask");
                task.start();
            }
            else {
                Logger.errorRaw(LOG_TAG, "downLoad task create fail!");
                callback.onError(-1);
            }
            return task;
        }
    }

    // Upload multiple files as one task; returns null if none of the files exists
    public static IRAUploadTask uploadMultipleFiles(List<String> filePaths, IRATaskStateListener listener) {

        // A null or empty list also returns null.
        if (filePaths == null || filePaths.size() == 0) {
            return null;
        }

        // A task is built if even one path exists, and the full list, missing paths included, is
        // handed to it: with three paths of which two are missing the count is 2, not 3, so a task
        // is created.
        int countFileNotExisted = 0;
        for (int i = 0; i < filePaths.size(); i++) {
            if (!FileUtils.existsPath(filePaths.get(i))) {
                countFileNotExisted++;
            }
        }

        if (countFileNotExisted == filePaths.size()) {
            return null;
        }

        // Unlike the single-file helpers, no login token is attached here and the task is not
        // started; the caller must start it.
        IRAUploader uploader = (IRAUploader) ServiceLocator.lookup("IRAQzUploader");
        TaskManager taskManager = (TaskManager) ServiceLocator.lookup("ITaskManger");

        MultiUploadTask task = new MultiUploadTask(filePaths, listener, uploader, taskManager);
        // The state is set before onWaiting so that a listener reading the task's state sees
        // WAITING; onWaiting runs synchronously inside this call.
        task.setState(RATASKSTATE.WAITING);

        if (listener != null) {
            listener.onWaiting(task);
        }

        return task;
    }

    /**
     * Asks the server for the URL of the video with this id; the request is encoded with
     * GetUrlByIdReq.ADAPTER and sent with a timeout argument of 5000, and the outcome arrives only
     * through callback.
     */
    public static void requestVideoUrl(String videoId, final VideoUrlCallback callback) {

        GetUrlByIdReq req = new GetUrlByIdReq(IdType.Video, videoId);

        IRACommunicationModule module = (IRACommunicationModule)
                ServiceLocator.lookup("IRACommunicationModule");

        module.getNetworkLogic().sendPackage(GET_URL_BY_ID_COMMAND, GetUrlByIdReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long ret, String retMsg, byte[] rspData) {
                try {
                    // callback.onSuccess also sits inside this try, so a decode failure or any
                    // exception thrown by the callback itself lands in the catch and becomes
                    // onError(-1, ...).
                    GetUrlByIdRsp rsp = GetUrlByIdRsp.ADAPTER.decode(rspData);
                    String s = "new url get:" + rsp.toString();
                    Logger.debugRaw(LOG_TAG, s);

                    callback.onSuccess(rsp);
                } catch (Exception e) {

                    String s = "get transfe url response parse error";
                    Logger.errorRaw(LOG_TAG, s);

                    callback.onError(-1, "get transfer url response parse error");
                }
            }

            @Override
            public void onError(long errorCode, String errorMessage, RANetworkError networkError) {
                String s = "audio transfer url get error" + networkError.getMessage();
                Logger.errorRaw(LOG_TAG, s);

                // The reported code and message come from networkError, not from the errorCode and
                // errorMessage parameters.
                callback.onError(networkError.getErrorCode(), networkError.getErrorMessage());
            }
        });
    }

    /**
     * Matches "http" anywhere in the string, not only as a scheme, so a path such as
     * /data/http_cache/a.jpg also returns true; any string containing "https" already contains
     * "http".
     */
    public static boolean isHttpUrl(String url) {
        return url.contains("http") || url.contains("https");
    }

    /**
     * Takes the last path segment before the first '?' and cuts it at its first '.'. For
     * "/a/b.mp4?x=1" the '?' is at 8 and the last '/' before it at 2, so the segment is "b.mp4"
     * and the result is "b". With a '?' at index 0 or no '?' at all, the whole string is used.
     * "a.tar.gz" gives "a", and ".hidden" keeps its leading dot because a dot at index 0 is not
     * cut.
     */
    public static String getFileNameWithoutExtension(String pathOrUrl) {
        int questionIndex = pathOrUrl.indexOf("?");
        if (questionIndex <= 0) {
            questionIndex = pathOrUrl.length();
        }
        int lastIndex = pathOrUrl.lastIndexOf("/", questionIndex - 1);
        String fileName = pathOrUrl.substring(lastIndex + 1, questionIndex);
        int extIndex = fileName.indexOf(".");
        if (extIndex > 0) {
            fileName = fileName.substring(0, extIndex);
        }
        return fileName;
    }

    /**
     * Reads the text between the last "dis_t=" and the last '&' as a Unix time in seconds and
     * calls the URL fresh when it is under 5 hours old. Returns false when the marker is absent or
     * at index 0, when no '&' follows it, or when the text does not parse; "dis_t=100&a=1&b=2"
     * yields "100&a=1" and fails.
     */
    public static boolean isUrlFresh(String url) {
        int i = url.lastIndexOf("dis_t=");
        if (i <= 0) return false;
        int j = url.lastIndexOf("&");
        if (j < i) {
            return false;
        }
        // 抽取时间
        String timeStr = url.substring(i+6, j);
        try {
            long tt = Long.valueOf(timeStr);
            long now = System.currentTimeMillis()/1000;
            // 5个小时后过期
            if ((now - tt) < 60*60*5) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True when the URL contains the host marker or carries both dis_k and dis_t; null gives
     * false.
     */
    public static boolean isStudioUrl(String url) {
        if (url == null) return false;
        return url.contains("s.files.example") || (url.contains("dis_k") && url.contains("dis_t"));
    }

    /**
     * Same rule as isStudioUrl with the video host marker, so a URL with both dis_k and dis_t
     * passes both checks.
     */
    public static boolean isVideoStudioUrl(String url) {
        if (url == null) return false;
        return url.contains("v.files.example") || (url.contains("dis_k") && url.contains("dis_t"));
    }

    public static String resolveUrl(String url, MediaType mediaType) {
        return ImageUrlUtil.convertUrl(url, mediaType);
    }

    /**
     * Only the part before the first '?' is digested, so URLs that differ only in their query map
     * to the same digest, while the full URL, query included, is what gets registered for it.
     */
    public static String getUrlDigest(String url) {
        int j = url.indexOf("?");
        String digest = url;

        if (j != -1) {
            digest = url.substring(0, j);
        }

        String urlDigest = DigestUtil.digest(digest);
        // The players are handed the digest; UrlResolver gives them back this url for it.
        UrlResolver.getInstance().register(urlDigest, url);
        return urlDigest;
    }

    /**
     * Copies the logged-in account's token into an upload task. Returns without change when the
     * communication module, its login logic or the account info is missing. Only RAQzUploadTask
     * instances receive the login info; any other task type just gets the log line.
     */
    public static void attachLoginToken(IRAUploadTask task) {
        IRALoginLogic accLogin = null;
        IRACommunicationModule commModule = (IRACommunicationModule)ServiceLocator.lookup("IRACommunicationModule");
        if (commModule != null) {
            accLogin = commModule.getLoginLogic();
        }
        if (accLogin == null) {
            return;
        }
        RAAccountInfo accountInfo = accLogin.getAccountInfo();
        if (accountInfo != null) {
            QmfTokenInfo tokenInfo = new QmfTokenInfo();
            // Account types other than the two checked leave Type as this method found it.
            if (accountInfo.getType() == RALoginType.LOGINTYPE_QQ) {
                tokenInfo.Type = 224;
            } else if (accountInfo.getType() == RALoginType.LOGINTYPE_WEIXIN) {
                tokenInfo.Type = 192;
            }
            // The token and extra strings are encoded with the platform default charset and stored
            // as Key and as ext_key entry 1.
            tokenInfo.Key = accountInfo.getToken().getBytes(Charset.defaultCharset());
            tokenInfo.ext_key = new HashMap<>();
            tokenInfo.ext_key.put(1, accountInfo.getExtra().getBytes(Charset.defaultCharset()));

            if (task instanceof RAQzUploadTask) {
                RAQzUploadTask qzTask = (RAQzUploadTask) task;
                long userId = 0;
                try {
                    // The uid must parse as a long; if it does not, the exception is printed,
                    // setLoginInfo is skipped and the task is left without login info.
                    userId = Long.parseLong(accountInfo.getUid());
                    qzTask.setLoginInfo(tokenInfo.toByteArray(), new byte[10], userId);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // the token value itself is never logged
            String s = " A2 is" + (accountInfo.token != null ? " present" : " absent");
            Logger.debugRaw(LOG_TAG, s);
        } else {
            Logger.debugRaw(LOG_TAG, "login not exist");
        }
    }

    /**
     * Java-serializes obj into a byte array; obj and its non-transient fields must be
     * Serializable, otherwise writeObject throws NotSerializableException, which is an
     * IOException.
     */
    public static byte[] serialize(Object obj) throws IOException {
        ByteArrayOutputStream astream = new ByteArrayOutputStream();
        ObjectOutputStream ostream = new ObjectOutputStream(astream);
        ostream.writeObject(obj);
        return astream.toByteArray();
    }
}
