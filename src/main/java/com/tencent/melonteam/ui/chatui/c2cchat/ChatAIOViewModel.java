/*
 * Backs a one-to-one chat screen by forwarding sends, drafts, deletes and retries to a
 * ChatAIORepository and exposing conversation and message state as LiveData. The constructor
 * builds the repository and registers two listeners with the "IChatService" client, one for
 * conversation deletion and one for session control messages, and onCleared removes both and
 * disposes the repository, so each instance must be cleared to stop callbacks. Loads go through
 * refresh or the private reloadConversation, both of which post the conversation's friendType into
 * memberCount and then call the onLoaded hook that subclasses override. Media saving runs download
 * tasks and then copies the result into the system album with a toast.
 */
package com.tencent.melonteam.ui.chatui.c2cchat;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.filesystem.RAFile;
import com.tencent.melonteam.framework.chat.message.IMControlMessage;
import com.tencent.melonteam.framework.chat.message.VideoMessage;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.jubao.ChatJubaoHelper;
import com.tencent.melonteam.jubao.JubaoUtils;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.transfer.download.httpdownload.RAHttpDownloader;
import com.tencent.melonteam.util.app.AppGlobals;

import base.module.core.app.file.FileUtils;
import app.repository.TaskExecutor;
import app.im.Callback;
import app.im.ChatSession;
import app.im.ConversationManager;
import app.im.ImClient;
import app.chat.elem.ImageElem;
import app.chat.elem.VideoElem;
import app.ioc.ServiceLocator;
import app.log.Logger;
import app.media.util.MediaUtils;

import im.ConversationDraft;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import teldalia.GetUrlByIdRsp;
import teldalia.VideoReso;

import welratro.FeedInfo;

/**
 * Several public method names do not match the repository call they make, so read the body before
 * reusing one; for example loadHistory sends a text message and loadAroundMessage sends an audio
 * message.
 */
public class ChatAIOViewModel extends AndroidViewModel {
    private static final String TAG = "ra.im.aio.ChatAIOViewModel";


    public MutableLiveData<Boolean> refreshing;
    public MutableLiveData<Boolean> loadingState;
    /**
     * Starts false so observers see a defined value before any toggle.
     */
    public MutableLiveData<Boolean> selectionMode = new MutableLiveData<>(false);
    /**
     * Starts true so paging may request more until something sets it false.
     */
    public MutableLiveData<Boolean> canLoadMore = new MutableLiveData<>(true);
    /** Whether the peer's avatar shows plainly in a meet chat (friend type 300); it does unless a page says otherwise. */
    public MutableLiveData<Boolean> avatarVisible = new MutableLiveData<>(true);

    protected String conversationId;
    protected ChatAIORepository repository;
    /**
     * Set only by refresh: true when loadConversation succeeds, false when it fails;
     * reloadConversation leaves it untouched.
     */
    private MutableLiveData<Boolean> loadSuccess;
    /**
     * Flips to true either when the conversation manager reports this id as deleted or when the
     * logged-in user destroyed the session.
     */
    public MutableLiveData<Boolean> sessionDestroyed;
    /**
     * Receives the conversation's friendType value on each successful load or reload.
     */
    public MutableLiveData<Integer> memberCount;
    /**
     * Kept as a field so onCleared can unregister the same instance that the constructor
     * registered.
     */
    private ConversationManager.SessionIdListener deleteListener;

    private ImClient.ClientOptions chatListener;

    public ChatAIOViewModel(@NonNull Application application,
                            @NonNull String conversationId) {
        super(application);
        // conversationId must be assigned before createRepository runs, because the default
        // implementation passes it to the repository. A subclass override is called from here,
        // before that subclass's own field initializers have run.
        this.conversationId = conversationId;
        this.repository = createRepository();
        this.loadSuccess = new MutableLiveData<>();
        this.refreshing = new MutableLiveData<>();
        this.memberCount = new MutableLiveData<>();
        this.sessionDestroyed= new MutableLiveData<>();

        ImClient chatService = (ImClient) ServiceLocator.lookup("IChatService");
        // Compares against this.conversationId, so deletions of other conversations are ignored;
        // postValue lets the event arrive on any thread.
        deleteListener = sessionId -> {
            if (TextUtils.equals(sessionId, this.conversationId)) {
                sessionDestroyed.postValue(true);
                Logger.infoRaw(TAG, "conversation is deleted " + this.conversationId);
            }
        };
        chatListener = new ImClient.ClientOptions() {
            @Override
            public int getAppId() {
                // The app id is reported as 0 and the user id as this conversation's id.
                return 0;
            }

            @Override
            public String getUserId() {
                return ChatAIOViewModel.this.conversationId;
            }

            @Override
            public void onSessionsChanged(ArrayList<ChatSession> sessionMessages) {
                for (ChatSession data : sessionMessages) {
                    if (data instanceof IMControlMessage) {
                        IMControlMessage cm = (IMControlMessage) data;
                        switch (cm.controlType) {
                            case SESSION_INFO_CHANGE:
                                Logger.infoRaw(TAG, "SESSION_INFO_CHANGE reload");
                                reloadConversation();
                                break;
                            case DESTROY_SESSION:
                                IMControlMessage.DestroySessionData dsd = (IMControlMessage.DestroySessionData) cm.controlData;
                                IRACommunicationModule comm = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
                                // A destroy with no executor, or one done by someone other than
                                // the logged-in account, only reloads the conversation; when the
                                // current account is the executor the screen is told the session
                                // is gone instead.
                                if (dsd.executor == null || !TextUtils.equals(dsd.executor.getUser().getUid(), comm.getLoginLogic().getAccountId())) {
                                    reloadConversation();
                                } else {
                                    // Unlike the delete listener this uses setValue, which
                                    // LiveData only accepts on the main thread.
                                    sessionDestroyed.setValue(true);
                                    Logger.infoRaw(TAG,"you have destroy the session");
                                }
                                break;
                        }
                    }
                }
            }

            @Override
            public void onSessionChanged(ChatSession session) {
            }
        };
        // Both registrations here are matched by removals in onCleared.
        chatService.getConversationManager().addSessionIdListener(deleteListener);
        chatService.addListener(chatListener);

    }

    /**
     * Re-fetches the conversation after a change notice; failures are ignored, and unlike refresh
     * it does not update loadSuccess.
     */
    private void reloadConversation() {
        repository.reloadConversation(new Callback<ChatConversation>() {
            @Override
            public void onSuccess(ChatConversation chatSession) {
                memberCount.postValue(chatSession.friendType);
                onLoaded(chatSession);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {

            }
        });
    }

    public void sendMessage(IMMessage message) {
        // Delegates to repository.revertMessage despite the method name.
        repository.revertMessage(message);
    }

    public void deleteConversation() {
        ImClient chatService = (ImClient) ServiceLocator.lookup("IChatService");
        chatService.getConversationManager().deleteConversation(conversationId, new Callback() {
            @Override
            public void onSuccess(Object o) {
                Logger.debugRaw(TAG, "deleteConversation success " + conversationId);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                Logger.errorRaw(TAG, "deleteConversation " + errCode);
            }
        });
    }

    public MutableLiveData<ChatConversation> getSessionInfo() {
        return repository.getConversationData();
    }

    public MutableLiveData<Boolean> getSessionDestroyed() {
        return sessionDestroyed;
    }

    public MutableLiveData<Integer> getMemberCount() {
        return memberCount;
    }

    public MutableLiveData<Boolean> getLoadState() {
        return loadSuccess;
    }

    public LiveData<PagedList<IMMessage>> getMessageList() {
        return repository.getDataArray().pagedList;
    }

    public ChatAIORepository getRepository() {
        return repository;
    }

    /**
     * Hook with an empty body, called after memberCount is posted on each successful load or
     * reload; subclasses override it to react to fresh conversation data.
     */
    protected void onLoaded(ChatConversation chatSession) {

    }

    /**
     * Initial or pull-to-refresh load. Success posts memberCount, then loadSuccess true, then
     * calls onLoaded; failure posts loadSuccess false and nothing else.
     */
    protected void refresh() {
        repository.loadConversation(new Callback<ChatConversation>() {
            @Override
            public void onSuccess(ChatConversation chatSession) {
                memberCount.postValue(chatSession.friendType);
                loadSuccess.postValue(true);
                onLoaded(chatSession);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                loadSuccess.postValue(false);
            }
        });
    }

    /**
     * Overridable factory used once, from the constructor, to choose the repository type.
     */
    protected ChatAIORepository createRepository() {
        return new ChatAIORepository(conversationId);
    }

    @Override
    protected void onCleared() {
        Logger.infoRaw(TAG, "onCleared");
        ImClient chatService = (ImClient) ServiceLocator.lookup("IChatService");
        chatService.getConversationManager().removeSessionIdListener(deleteListener);
        chatService.removeListener(chatListener);
        repository.dispose();
    }


    /**
     * Passes the target sessionId and message ids to repository.sendTextMessage; the callback may
     * be null.
     */
    public void forwardMessages(String sessionId, @Nullable List<String> msgIds, @Nullable Callback<IMMessage> callback) {
        repository.sendTextMessage(sessionId, msgIds, callback);
    }

    public void shareFeed(String feedId, FeedInfo feedInfo, int feedSource, @Nullable Callback<IMMessage> callback) {
        repository.sendFeedMessage(feedId, feedInfo, feedSource, callback);
    }

    public void sendMessageByType(int imMessageType, String sessionId, String messageId, @Nullable Callback<IMMessage> callback) {
        repository.sendCustomMessage(imMessageType, sessionId, messageId, callback);
    }

    /**
     * Sends textContent as a text message with no second argument.
     */
    public void loadHistory(String textContent, @Nullable Callback<IMMessage> callback) {
        repository.sendTextMessage(textContent, null, callback);
    }


    /**
     * Sends the file at filePath as an audio message of the given duration.
     */
    public void loadAroundMessage(String filePath, long duration, @Nullable Callback<IMMessage> callback) {
        repository.sendAudioMessage(filePath, duration, callback);
    }

    /**
     * Does nothing unless conversation data is loaded and a current activity exists, since the
     * report needs an activity to open from.
     */
    public void reportMessage(IMMessage imMessage) {
        ChatConversation session = getSessionInfo().getValue();
        if (session == null) {
            return;
        }
        if (AppGlobals.getCurrentActivity() == null)
            return;
        // The report's first parameter has the form "groupid=<sid>" built from the loaded
        // conversation.
        String para0 = "groupid=" + session.sid;
        List<ChatSession> membersList = session.getChatSessionStore().getSessions();
        // Builds the server token from the conversation's stored sessions around the reported
        // message.
        String SrcTokenParams = ChatJubaoHelper.getSrvParaAround(membersList, imMessage);
        // Fixed scene code, source tag and type 3 go with the peer's toUid; the unused parameter
        // slots are passed as null.
        JubaoUtils.reportEvidence(
                AppGlobals.getCurrentActivity(),
                session.toUid,
                "21007",
                "talvaria",
                para0, null, /*para1*/
                null, /*para2*/
                null, /*para3*/
                null, /*para4*/
                SrcTokenParams, null, /*utf8string*/
                3);
    }

    /**
     * Sends a sticker via repository.sendQQGifMessage with the given index and offset.
     */
    public void loadPage(@NonNull String stickerId, int index, int offset, @Nullable Callback<IMMessage> callback) {
        repository.sendQQGifMessage(stickerId, index, offset, callback);
    }

    /**
     * Sends a sticker from a package via repository.sendImageMessage.
     */
    public void loadPageInRange(String stickerId, String packageId, int index, int offset, @Nullable Callback<IMMessage> callback) {
        repository.sendImageMessage(stickerId, packageId, index, offset, callback);
    }

    /**
     * Runs on a file-task executor because it reads the video file and may extract a cover frame.
     * If no cover can be found or the metadata cannot be read, the task returns early and callback
     * is never invoked. The width and height sent come from the file's metadata, not from the
     * videoW and videoH arguments.
     */
    public void sendVideoMessage(Context context, String originVideoPath, String firstFramePath, long videoSize, String sendVideoMsgCtx, long imageW, int videoW, int videoH, @Nullable Callback<IMMessage> callback) {
        TaskExecutor.getInstance().executeFileTask(3, new Runnable() {
            @Override
            public void run() {
                String firstImgLocalPath = firstFramePath;
                RAFile firstImgFile = new RAFile(firstImgLocalPath);
                // Falls back to extracting a cover when firstFramePath is empty or points to a
                // missing file.
                if (TextUtils.isEmpty(firstFramePath) || !firstImgFile.exists()) {
                    File coverFile = MediaUtils.getVideoCoverFile(context, originVideoPath);
                    if (coverFile == null) {
                        return;
                    }
                    firstImgLocalPath = coverFile.getAbsolutePath();
                }
                int videoWidth;
                int videoHeight;
                MediaMetadataRetriever media = new MediaMetadataRetriever();

                try {
                    media.setDataSource(originVideoPath);
                    String rotationStr = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    // Missing rotation metadata counts as 0, so the stored dimensions are used
                    // unchanged.
                    int rotation = Integer.valueOf(rotationStr == null ? "0" : rotationStr);
                    // quarter-turn rotations swap the stored width and height
                    if (rotation == 90 || rotation == 270) {
                        // For example a clip stored as 1920 by 1080 with rotation 90 is sent as
                        // width 1080, height 1920.
                        videoHeight = Integer.valueOf(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        videoWidth = Integer.valueOf(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    } else {
                        videoWidth = Integer.valueOf(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        videoHeight = Integer.valueOf(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    }
                } catch (Exception e) {
                    Logger.warn(TAG, "format fail", e);
                    return;
                } finally {
                    try {
                        media.release();
                    } catch (java.io.IOException e) {
                        Logger.warn(TAG, "release fail", e);
                    }

                }
                repository.sendVideoMessage(originVideoPath, firstImgLocalPath, videoSize, sendVideoMsgCtx, imageW, videoWidth, videoHeight, callback);
            }
        });
    }

    public void deleteMessage(IMMessage item) {
        repository.deleteMessage(item);
    }

    public void resendMessage(IMMessage imMessage, @Nullable Callback<IMMessage> callback) {
        repository.retrySendMessage(imMessage, callback);
    }

    public void sendText(String sessionId, String sessionText) {
        repository.updateDraft(sessionId, sessionText);
    }

    /**
     * Only VideoMessage instances are handled; any other message returns at once with no report
     * sent.
     */
    public void downloadVideoMessage(Context context, IMMessage imMessage) {

        if (!(imMessage instanceof VideoMessage))
            return;
        VideoElem videoInfo = ((VideoMessage) imMessage).videoElement;
        // The save name is the timestamp glued to the bare file name, for example fileName
        // "/a/b/clip.mp4" gives ".../DCIM/voice_<millis>clip.mp4"; with no file name it ends in
        // "video.mp4".
        final String savePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/voice_" + System.currentTimeMillis()
                + (videoInfo.fileName == null ? "video.mp4" : new File(videoInfo.fileName).getName());
        // The attempt is reported before any URL check, so it is counted even when no download
        // follows.
        DataReportHelper.createReport("download#video#allmodules")
                .addParam("uid", DataReportHelper.getLoginAccount())
                .addParam("from_page", "chat")
                .report();
        // Only HTTP URLs that TransferModuleHelper recognizes as video-studio URLs are downloaded;
        // any other URL leaves the method after the report.
        if (TransferModuleHelper.isHttpUrl(videoInfo.url) && TransferModuleHelper.isVideoStudioUrl(videoInfo.url)) {
            if (!TransferModuleHelper.isUrlFresh(videoInfo.url)) {
                // A stale URL is exchanged for a fresh one by requesting with the URL's file name
                // minus extension as the id.
                TransferModuleHelper.requestVideoUrl(TransferModuleHelper.getFileNameWithoutExtension(videoInfo.url), new TransferModuleHelper.VideoUrlCallback() {
                    @Override
                    public void onSuccess(GetUrlByIdRsp rsp) {
                        // Picks the original-resolution entry from the returned URL map.
                        String url = rsp.url.get(VideoReso.VIDEO_ORIG.getValue());
                        Logger.debugRaw(TAG, "downloadVideoMessage geturlfromserver success" + url);

                        downloadVideoFile(url, savePath);        }

                    @Override
                    public void onError(long errorCode, String errorMessage) {
                        // A failed URL lookup shows a failure toast and sends a separate failure
                        // report carrying the error code.
                        Logger.error(TAG, "errorCode:%d, errorMsg:%s", errorCode, errorMessage);

                        AppToast.makeText(AppGlobals.getAppContext(), 1, "视频保存失败", 0).show();
                        DataReportHelper.createReport("download_fail#video#allmodules")
                                .addParam("uid", DataReportHelper.getLoginAccount())
                                .addParam("from_page", "chat")
                                .addParam("err_code", String.valueOf(errorCode))
                                .report();

                    }
                });
            } else {
                downloadVideoFile(videoInfo.url, savePath);
            }
        }

    }

    /**
     * Stores the structured draft spans for sessionId through the repository.
     */
    public void saveDraft(String sessionId, List<ConversationDraft.DraftSpan> draftSpans) {
        repository.updateDraftSpans(sessionId, draftSpans);
    }

    public void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip carries the fixed label "Label" with the text as plain content.
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Expects the message's last message to hold an ImageElem as its first element; the cast fails
     * otherwise.
     */
    public void downloadImageMessage(Context context, IMMessage message) {
        RAHttpDownloader downloader = (RAHttpDownloader) ServiceLocator.lookup("IRAHttpDownloader");
        ImageElem imageInfo = (ImageElem) message.getLastMessage().elements.get(0);
        // Same naming scheme as videos; an empty file name gives a ".png" suffix instead.
        final String savePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/voice_" + System.currentTimeMillis()
                + (TextUtils.isEmpty(imageInfo.fileName) ? ".png" : new File(imageInfo.fileName).getName());
        DataReportHelper.createReport("download#pic#allmodules")
                .addParam("uid", DataReportHelper.getLoginAccount())
                .addParam("from_page", "chat")
                .report();
        // The original-size URL is downloaded; only success and error callbacks act.
        IRATask task = downloader.createTask(imageInfo.getOriginalUrl(), savePath, new IRATaskStateListener() {
            @Override
            public void onWaiting(IRATask task) {

            }

            @Override
            public void onStart(IRATask task) {

            }

            @Override
            public void onProgress(IRATask task, int progress) {

            }

            @Override
            public void onPause(IRATask task) {

            }

            @Override
            public void onSuccess(IRATask task) {
                // The file is copied into the album before the toast, which uses the context
                // passed by the caller.
                FileUtils.saveImageToAlbum(AppGlobals.getAppContext(), new File(savePath));
                AppToast.makeText(context, "已帮你保存到系统相册", 0).show();
            }

            @Override
            public void onError(IRATask task, int errorCode) {
                AppToast.makeText(AppGlobals.getAppContext(), 1, "图片保存失败", 0).show();

                DataReportHelper.createReport("download_fail#pic#allmodules")
                        .addParam("uid", DataReportHelper.getLoginAccount())
                        .addParam("from_page", "chat")
                        .addParam("err_code", String.valueOf(errorCode))
                        .report();

            }
        });
        // createTask may return null; then a failure toast is shown in place of starting the task.
        if (task != null) {
            task.start();
        } else {
            Logger.errorRaw(TAG, "downloadImageMessage create task failed");
            AppToast.makeText(AppGlobals.getAppContext(), 1, "图片保存失败", 0).show();
        }
    }

    /**
     * Downloads to savePath and, on success, registers that path in the album and media scanner;
     * the filePath reported by the callback is only received, savePath is what is used.
     */
    private void downloadVideoFile(String videoUrl, String savePath) {
        TransferModuleHelper.downloadFile(videoUrl, savePath, new TransferModuleHelper.DownloadCallback() {
                    @Override
                    public void onError(int errorCode) {
                        Logger.errorRaw(TAG, "errorCode:" + errorCode);
                        AppToast.makeText(AppGlobals.getAppContext(), 1, "视频保存失败", 0).show();
                    }

                    @Override
                    public void onSuccess(String filePath) {
                        Logger.debugRaw(TAG, "download success with path: " + savePath);
                        FileUtils.saveVideoToAlbum(AppGlobals.getAppContext(), new File(savePath));
                        // The scan lets gallery apps list the new file; its result is only logged.
                        MediaScannerConnection.scanFile(AppGlobals.getAppContext(), new String[]{savePath}, null, (path, uri) -> {
                            Logger.debugRaw(TAG, "scanning successfully " + path + ", uri: " + uri);
                        });
                        AppToast.makeText(AppGlobals.getAppContext(), "已帮你保存到系统相册", 0).show();

                    }
                }
        );
    }

}
