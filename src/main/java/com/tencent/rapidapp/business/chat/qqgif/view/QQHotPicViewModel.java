/*
 * Loads the hot-picture tag list once and exposes it together with a loading status as LiveData.
 * loadTags guards with the stored loadStatus, skips if the status is SUCCESS or RUNNING, and
 * otherwise requests tags from the shared repository. Each TagInfo reply is wrapped in a TagItem,
 * and list and status are published with postValue so the callback may run on any thread.
 */
package com.tencent.rapidapp.business.chat.qqgif.view;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.wire.Wire;
import app.log.Logger;
import com.tencent.rapidapp.business.chat.qqgif.model.QQHotPicRepository;
import app.gift.notify.model.LoadState;
import app.im.Callback;

import java.util.ArrayList;
import java.util.List;

import tallaria.TagInfo;

public class QQHotPicViewModel extends AndroidViewModel {

    public static final String TAG = "ra.qq_gif.QQHotPicViewModel";

    public MutableLiveData<List<TagItem>> tagList = new MutableLiveData<>();
    private MutableLiveData<LoadState> statusLiveData = new MutableLiveData<>();
    private QQHotPicRepository repository;

    /**
     * Mirrors statusLiveData but is read synchronously by loadTags to decide whether to start a
     * request.
     */
    private LoadState loadStatus = LoadState.INIT;

    public static class TagItem {

        @Override
        @NonNull
        public String toString() {
            return "mTagId:" + tagId +
                    " mTagName:" + tagName +
                    " mTagType:" + tagType;
        }

        int tagId;
        String tagName;
        int tagType;

        /**
         * Missing id or type fields default to -1 and a missing name to an empty string, so a
         * TagItem never holds a null field.
         */
        TagItem(TagInfo info) {
            tagId = Wire.get(info.uint32_tag_id, -1);
            tagName = info.bytes_tag_name == null ? "" : info.bytes_tag_name.utf8();
            tagType = Wire.get(info.uint32_tag_type, -1);
        }
    }

    public QQHotPicViewModel(@NonNull Application application) {
        super(application);

        repository = QQHotPicRepository.getInstance();

        statusLiveData.postValue(LoadState.INIT);
    }

    public void loadTags() {
        if (loadStatus.getStatus() == LoadState.Status.SUCCESS) {
            Logger.debug(TAG, "tag list have success loaded ");
            return;
        }
        if (loadStatus.getStatus() == LoadState.Status.RUNNING) {
            Logger.debug(TAG, "tag list is loading");
            return;
        }

        // Set before the request so a second loadTags call made while this one is pending returns
        // early if LOADING reports RUNNING.
        loadStatus = LoadState.LOADING;
        statusLiveData.postValue(LoadState.LOADING);
        repository.requestTags(new Callback<List<TagInfo>>() {
            @Override
            public void onSuccess(@Nullable List<TagInfo> tagInfoList) {
                List<TagItem> list = new ArrayList<>();
                // A null reply is treated as an empty tag list rather than a failure.
                if (tagInfoList != null) {
                    for (TagInfo info : tagInfoList) {
                        list.add(new TagItem(info));
                    }
                }
                tagList.postValue(list);
                Logger.info(TAG, "loadHotPicTagList success. tag list size:" + list.toString());
                loadStatus = LoadState.LOADED;
                statusLiveData.postValue(LoadState.LOADED);
            }

            @Override
            public void onFailed(int code, String msg) {
                Logger.warn(TAG, "loadHotPicTagList failed. errorCode:%d, msg:%s", code, msg);
                // Storing the failed state means a later loadTags call is not blocked by the guard
                // and can retry.
                loadStatus = LoadState.failed(msg);
                statusLiveData.postValue(LoadState.failed(msg));
            }
        });
    }

    public LiveData<LoadState> getStatus() {
        return statusLiveData;
    }
}
