/*
 * Loads the hot-picture tag list through the shared repository and exposes the tags and a load
 * state as LiveData. loadTagList first reads the stored state, so a load that has already
 * succeeded or is still running is not started again. Otherwise it posts RUNNING and asks the
 * repository for tags. The callback turns each TagInfo into a TagItem, posts the list, and moves
 * the state to SUCCESS or to a failed state.
 */
package com.tencent.rapidapp.business.chat.qqgif.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.squareup.wire.Wire;
import com.tencent.rapidapp.business.chat.qqgif.model.QQHotPicRepository;

import java.util.ArrayList;
import java.util.List;

import app.im.Callback;
import app.log.Logger;
import app.gift.notify.model.LoadState;
import tallaria.TagInfo;

import okio.ByteString;
public class HotPicViewModel extends AndroidViewModel {
    public static final String TAG = "ra.qq_gif.QQHotPicViewModel";
    public MutableLiveData<List<TagItem>> tagList = new MutableLiveData<>();
    private MutableLiveData<LoadState> stateLiveData = new MutableLiveData<>();
    private QQHotPicRepository repository = QQHotPicRepository.getInstance();
    /**
     * Holds the same state that was last posted to stateLiveData. loadTagList reads this field
     * because postValue delivers its value later, on the main thread.
     */
    private LoadState state;

    public static class TagItem {
        int tagId;
        String tagName;
        int tagType;

        /**
         * Missing proto fields become -1 for the id and type, and an empty string for the name, so
         * a TagItem never holds nulls.
         */
        TagItem(TagInfo tagInfo) {
            this.tagId = Wire.get(tagInfo.uint32_tag_id, -1);
            ByteString bytes = tagInfo.bytes_tag_name;
            this.tagName = bytes == null ? "" : bytes.utf8();
            this.tagType = Wire.get(tagInfo.uint32_tag_type, -1);
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public String toString() {
            return "mTagId:" + this.tagId + " mTagName:" + this.tagName + " mTagType:" + this.tagType;
        }
    }

    public HotPicViewModel(@NonNull Application application) {
        super(application);
        this.state = LoadState.INIT;
        // Posting INIT gives observers a state before any load starts.
        this.stateLiveData.postValue(this.state);
    }

    public LiveData<LoadState> getStateLiveData() {
        return this.stateLiveData;
    }

    public void loadTagList() {
        if (this.state.getStatus() == LoadState.Status.SUCCESS) {
            Logger.debugRaw("ra.qq_gif.QQHotPicViewModel", "tag list have success loaded ");
        } else if (this.state.getStatus() == LoadState.Status.RUNNING) {
            Logger.debugRaw("ra.qq_gif.QQHotPicViewModel", "tag list is loading");
        } else {
            this.state = LoadState.RUNNING;
            this.stateLiveData.postValue(this.state);
            this.repository.requestTags(new Callback<List<TagInfo>>() {
                @Override
                public void onSuccess(@Nullable List<TagInfo> list) {
                    ArrayList arrayList = new ArrayList();
                    // A null list from the repository still counts as success and posts an empty
                    // list.
                    if (list != null) {
                        for (TagInfo tagInfo : list) {
                            arrayList.add(new TagItem(tagInfo));
                        }
                    }
                    HotPicViewModel.this.tagList.postValue(arrayList);
                    // Despite the message text, this logs the full toString of every item, not the
                    // count.
                    Logger.infoRaw("ra.qq_gif.QQHotPicViewModel", "loadHotPicTagList success. tag list size:" + arrayList.toString());
                    HotPicViewModel.this.state = LoadState.SUCCESS;
                    HotPicViewModel.this.stateLiveData.postValue(LoadState.SUCCESS);
                }

                @Override
                public void onFailed(int i, String str) {
                    Logger.warn("ra.qq_gif.QQHotPicViewModel", "loadHotPicTagList failed. errorCode:%d, msg:%s", Integer.valueOf(i), str);
                    // The field is set as well as the LiveData, so the next loadTagList sees the
                    // failure and allows a retry.
                    HotPicViewModel.this.state = LoadState.failed(str);
                    HotPicViewModel.this.stateLiveData.postValue(LoadState.failed(str));
                }
            });
        }
    }
}
