/*
 * Process-wide cache of hot GIF lists, keyed by tag id. Each tag gets a PullerWrapper that holds a
 * QQHotPicNetworkPuller, the accumulated HotPicItems, page flags and a LoadState. requestFirstPage
 * and requestLikeList create wrappers on demand and drive the puller. The puller's results are
 * converted to HotPicItems, merged into the wrapper and announced to every PicListListener.
 * requestTags fetches the tag list separately through a Callback. Removing the last listener
 * clears every wrapper.
 */
package com.tencent.rapidapp.business.chat.qqgif.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.squareup.wire.Wire;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.business.match.main.network.PullListener;

import group_info.GetHotPicTagsReq;
import group_info.GetHotPicTagsRsp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.gift.notify.model.LoadState;
import app.im.Callback;
import app.ioc.ServiceLocator;
import app.log.Logger;

import tallaria.ImgInfo;
import tallaria.TagInfo;

/**
 * 网络接口
 */
public class QQHotPicRepository {

    private static final String TAG = "ra.qq_gif.QQHotPicRepository";
    public static final String HOT_PIC_TAGS_CMD = "VoiceChat.GetHotPicTags";
    /**
     * volatile lets the double-checked locking in getInstance publish the instance fully built to
     * other threads.
     */
    private static volatile QQHotPicRepository instance;


    /**
     * One wrapper per tag id, created lazily by createPuller and dropped all at once by clearData.
     */
    private HashMap<Integer, PullerWrapper> pullerMap = new HashMap<>();

    /**
     * Every listener hears about updates for all tags; addListener keeps out duplicates.
     */
    private List<PicListListener> listeners = new ArrayList<>();



    public static class HotPicItem {
        public int tagId;


        public int picIndex;         //表情 id
        public String fileMd5;       //文件 md5
        public int fileType;         //文件类型
        public long fileSize;        //文件大小
        public int fileWidth;        //gif 宽度
        public int fileHeight;       //gif 高度
        public String picUrl;        //原图 url
        public String thumbUrl;      //缩略图 url

        /**
         * Copies every field, so the String fields of the copy refer to the same objects as the
         * original's.
         */
        public HotPicItem(HotPicItem copyFrom) {
            this.tagId = copyFrom.tagId;
            this.picIndex = copyFrom.picIndex;
            this.fileMd5 = copyFrom.fileMd5;         //文件 md5
            this.fileType = copyFrom.fileType;         //文件类型
            this.fileSize = copyFrom.fileSize;        //文件大小
            this.fileWidth = copyFrom.fileWidth;        //gif 宽度
            this.fileHeight = copyFrom.fileHeight;       //gif 高度
            this.picUrl = copyFrom.picUrl;        //原图 url
            this.thumbUrl = copyFrom.thumbUrl;      //缩略图 url
        }


        public HotPicItem(ImgInfo imgInfo, int tagId) {
            this.tagId = tagId;

            // Wire.get substitutes the default when a field is absent, so a missing index or type
            // becomes -1 and missing sizes become 0; null byte strings become empty strings.
            picIndex = Wire.get(imgInfo.uint32_pic_index, -1);
            fileMd5 = (imgInfo.bytes_file_md5 == null) ? "" : imgInfo.bytes_file_md5.utf8();
            fileType = Wire.get(imgInfo.uint32_file_type, -1);
            fileSize = Wire.get(imgInfo.uint64_file_size, 0L);
            fileWidth = Wire.get(imgInfo.uint32_file_width, 0);
            fileHeight = Wire.get(imgInfo.uint32_file_height, 0);
            picUrl = (imgInfo.bytes_pic_down_url == null) ? "" : imgInfo.bytes_pic_down_url.utf8();
            thumbUrl = (imgInfo.bytes_thumb_down_url == null) ? "" : imgInfo.bytes_thumb_down_url.utf8();
        }

        /**
         * Only tagId, picIndex, md5 and the full-size url are compared, so a change in thumbUrl,
         * type, size or dimensions alone does not count as changed content for DiffUtil.
         * TextUtils.equals treats two nulls as equal.
         */
        public boolean isContentSame(HotPicItem newOne) {
            if (tagId != newOne.tagId) {
                return false;
            }

            if (picIndex != newOne.picIndex) {
                return false;
            }

            if (!TextUtils.equals(newOne.fileMd5, fileMd5)) {
                return false;
            }

            if (!TextUtils.equals(newOne.picUrl, picUrl)) {
                return false;
            }
            return true;
        }


        @Override
        public boolean equals(Object o) {

            if (this == o) {
                return true;
            }

            // Identity is tagId plus picIndex, matching hashCode; for example tagId 2 and picIndex
            // 7 hash to 31*2+7 = 69. Two images of one tag that both lack an index (-1) count as
            // equal.
            if (o instanceof HotPicItem) {
                return tagId == ((HotPicItem) o).tagId && picIndex == ((HotPicItem) o).picIndex;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return 31 * tagId + picIndex;
        }

        @NonNull
        @Override
        public String toString() {
            return " picIndex:" + picIndex;
        }

    }

    /**
     * 每个tag对应一个PullerWrapper
     */
    public static class PullerWrapper {
        QQHotPicNetworkPuller puller;

        /**
         * 表情列表
         */
        List<HotPicItem> items = new ArrayList<>();

        /**
         * 是否第一页
         */
        boolean isFirstPage = true;

        /**
         * 总表情是否已经拉取完成
         */
        boolean isEnd = false;

        /**
         * 拉取总表情的状态
         */
        LoadState loadState = LoadState.INIT;
    }

    private PullerWrapper createPuller(int tagId) {
        PullerWrapper pw = new PullerWrapper();
        pw.puller = new QQHotPicNetworkPuller(tagId);
        pw.puller.setListener(new PullListener<ImgInfo>() {
            @Override
            public void onResult(boolean isFirstPage, boolean isEnd, List<ImgInfo> list, Object carry) {
                // The wrapper is looked up again by tag instead of captured, so after clearData
                // has emptied the map a late result is logged and dropped.
                PullerWrapper pullerWrapper = pullerMap.get(tagId);
                if (pullerWrapper == null) {
                    Logger.warnRaw(TAG, "check here why pullerWrapper is null");
                    return;
                }

                List<HotPicItem> items = new ArrayList<>();

                for (ImgInfo imgInfo:list){
                    items.add(new HotPicItem(imgInfo, tagId));
                }

                // A first page replaces the cached items and later pages append to them; for
                // example, 20 items and then 15 more leave 35.
                if (isFirstPage) {
                    pullerWrapper.items.clear();
                    pullerWrapper.items.addAll(items);
                } else {
                    pullerWrapper.items.addAll(items);
                }
                // The flags are copied from the puller so that listeners, and later error reports,
                // see where paging stands.
                pullerWrapper.isFirstPage = isFirstPage;
                pullerWrapper.isEnd = isEnd;
                pullerWrapper.loadState = LoadState.SUCCESS;

                Logger.debug(TAG, "getPicList success tagId:%d, isFirstPage:%b, isEnd:%b", tagId, isFirstPage, isEnd);

                Logger.debugRaw(TAG, " listener size:" + listeners.size());
                for (PicListListener l : listeners) {
                    l.onPicListUpdated(tagId, pullerWrapper.loadState, pullerWrapper.isFirstPage, pullerWrapper.isEnd);
                }
            }

            @Override
            public void onError(long error, String message) {
                Logger.warn(TAG, "puller data failed error:%d, msg:%s, tagId:%d", error, message,tagId);
                PullerWrapper pullerWrapper = pullerMap.get(tagId);
                if (pullerWrapper == null) {
                    Logger.warnRaw(TAG, "onError check here why pullerWrapper is null");
                    return;
                }
                
                // On failure the cached items and page flags are kept and only loadState changes,
                // so listeners still get the last flags.
                pullerWrapper.loadState = LoadState.failed(message);
                for (PicListListener l : listeners) {
                    l.onPicListUpdated(tagId, pullerWrapper.loadState, pullerWrapper.isFirstPage, pullerWrapper.isEnd);
                }
            }
        });
        // The wrapper is registered before any request is sent, so results can find it.
        pullerMap.put(tagId, pw);

        return pw;
    }

    /**
     * reset clears the offset and end flag, so the next answer replaces the cached items. A
     * request that is already running is dropped with its answer, and the first page is asked.
     */
    public void requestFirstPage(int tagId){
        Logger.infoRaw(TAG, "requestLikeListFromFirstPage tagId:" + tagId);
        PullerWrapper pullerWrapper = pullerMap.get(tagId);
        if (pullerWrapper == null) {
            pullerWrapper = createPuller(tagId);
        }

        pullerWrapper.puller.reset();
        pullerWrapper.puller.request();
    }


    /**
     * Double-checked locking: the lock is taken only while no instance exists yet.
     */
    public static QQHotPicRepository getInstance() {
        if (instance == null) {
            synchronized (QQHotPicRepository.class) {
                if (instance == null) {
                    instance = new QQHotPicRepository();
                }
            }
        }
        return instance;
    }


    /**
     * Nothing is cached; every call sends a new tags request, and a reply that cannot be decoded
     * is reported as code 1000.
     */
    public void requestTags(@NonNull Callback<List<TagInfo>> callback) {
        GetHotPicTagsReq req = new GetHotPicTagsReq.Builder().build();

        byte[] reqBody = req.encode();

        sendRequest(HOT_PIC_TAGS_CMD, reqBody, new IRASendPackageCallback() {

            @Override
            public void onSuccess(long errorCode, String msg, byte[] bytes) {
                GetHotPicTagsRsp rsp;
                try {
                    rsp = GetHotPicTagsRsp.ADAPTER.decode(bytes);
                } catch (IOException e) {
                    Logger.warnRaw(TAG, "decode resp error :" + e);
                    callback.onFailed(1000, "decode resp error");
                    return;
                }

                Logger.infoRaw(TAG, "getHotPicTagListFromNet success " + rsp.tagInfos.size());
                callback.onSuccess(rsp.tagInfos);
            }

            @Override
            public void onError(long requestId, String cmd, RANetworkError error) {
                Logger.warnRaw(TAG, "getHotPicTagList failed " + error.toString());
                // The long error code is narrowed to int for the callback.
                callback.onFailed((int) error.getCode(), error.getMessage());
            }
        });
    }



    /**
     * Returns the live cached list, which grows as pages arrive. For an unknown tag it returns a
     * fresh empty list that is not stored.
     */
    @NonNull
    public List<HotPicItem> getPicList(int tagId) {
        PullerWrapper pullerWrapper = pullerMap.get(tagId);
        if (pullerWrapper == null) {
            return new ArrayList<>();
        }
        return pullerWrapper.items;
    }


    private IRANetworkLogic getCommunicationLogic() {
        IRACommunicationModule communicationService =
                (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        if (communicationService == null) {
            throw new IllegalStateException("fail to get communicationService");
        }
        return communicationService.getNetworkLogic();
    }


    /**
     * 用于对应回调接口的方法
     */
    public interface PicListListener {
        void onPicListUpdated(int tagId, LoadState loadState, boolean isFirstPage, boolean isEnd);
    }

    /**
     * Duplicates are judged by the listener's equals.
     */
    public void addListener(PicListListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PicListListener listener) {
        boolean removed = listeners.remove(listener);
        /**
         * 如果监听数据都释放了，那么GIF表情数据也可以去Recycle了
         */
        if (removed && listeners.isEmpty()) {
            Logger.infoRaw(TAG, "mHotPicListPullerMap clear");
            clearData();
        }
    }

    public void clearData() {
        Logger.infoRaw(TAG, "clearData");
        // Wrappers and pullers are dropped; lists already handed out by getPicList stay with their
        // holders, but later results for those tags are ignored.
        pullerMap.clear();
    }

    private void sendRequest(@NonNull String cmdKey, @NonNull byte[] reqBody, @NonNull IRASendPackageCallback callback) {
        getCommunicationLogic().sendPackage(cmdKey, reqBody, 5000, callback);
    }


    /**
     * Unlike requestFirstPage there is no reset, so this asks for the next page, or nothing if the
     * puller is busy or has reached the end.
     */
    public void requestLikeList(int tagId) {
        Logger.infoRaw(TAG, "requestLikeList tagId:" + tagId);
        PullerWrapper pullerWrapper = pullerMap.get(tagId);
        if (pullerWrapper == null) {
            pullerWrapper = createPuller(tagId);
        }
        pullerWrapper.puller.request();
    }
    /**
     * Diff tool
     */
    public static DiffUtil.ItemCallback<HotPicItem> ITEM_CALLBACK = new DiffUtil.ItemCallback<QQHotPicRepository.HotPicItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull HotPicItem oldItem, @NonNull HotPicItem newItem) {
            // Items are treated as the same when tagId and picIndex match, letting DiffUtil then
            // compare their content through isContentSame.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull HotPicItem oldItem, @NonNull HotPicItem newItem) {
            return oldItem.isContentSame(newItem);
        }
    };
}
