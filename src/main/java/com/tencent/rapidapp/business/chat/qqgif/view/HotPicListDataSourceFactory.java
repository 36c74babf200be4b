/*
 * Provides positional paging data for one tag's pictures out of a snapshot of the repository's
 * list. The paging library calls create on the first build and again after each invalidation.
 * Every call builds a new HotPicDataSource and keeps it in a field, so the view model can
 * invalidate the current one. Each source copies the repository's items once in its constructor
 * and serves loadInitial and loadRange as slices of that copy.
 */
package com.tencent.rapidapp.business.chat.qqgif.view;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PositionalDataSource;

import com.tencent.rapidapp.business.chat.qqgif.model.QQHotPicRepository;

import java.util.ArrayList;
import java.util.List;

import app.log.Logger;

public class HotPicListDataSourceFactory extends DataSource.Factory<Integer, QQHotPicRepository.HotPicItem> {
    private static final String TAG = "ra.qq_gif.HotPicListDataSourceFactory";
    private QQHotPicRepository repository;
    private int tagId;
    /**
     * Always the most recently created source, and null until the paged list first calls create.
     */
    HotPicDataSource dataSource;

    HotPicListDataSourceFactory(QQHotPicRepository _repository, int _tagId) {
        this.repository = _repository;
        this.tagId = _tagId;
    }

    @Override
    public DataSource<Integer, QQHotPicRepository.HotPicItem> create() {
        dataSource = new HotPicDataSource(repository, tagId);
        return dataSource;
    }

    public static class HotPicDataSource extends PositionalDataSource<QQHotPicRepository.HotPicItem> {
        private List<QQHotPicRepository.HotPicItem> items = new ArrayList<>();    //本地副本, 初始化进来的时候会拷贝一份数据
        private int tagId;

        HotPicDataSource(QQHotPicRepository repository, int tagId) {
            this.tagId = tagId;
            // Items are copied into a list owned by this source, so positions stay fixed for the
            // source's lifetime; repository changes appear only after an invalidation creates a
            // new source.
            List<QQHotPicRepository.HotPicItem> rawList = repository.getPicList(tagId);
            for (QQHotPicRepository.HotPicItem rawPic : rawList) {
                items.add(new QQHotPicRepository.HotPicItem(rawPic));
            }
            Logger.debug(TAG, "init data source , tagId:%d, size =%d", tagId, items.size());
        }


        @Override
        public void loadInitial(@NonNull LoadInitialParams params, @NonNull final LoadInitialCallback<QQHotPicRepository.HotPicItem> callback) {

            // With the initial key 0 the start is position 0. The size is capped by the snapshot:
            // 20 copied items with a larger requested size gives the slice 0 to 20.
            int position = PositionalDataSource.computeInitialLoadPosition(params, items.size());
            int loadSize = PositionalDataSource.computeInitialLoadSize(params, position, items.size());
            Logger.debugRaw(TAG, "loadInitial ,pos = " + position + " ,size =" + loadSize + " tagId=" + tagId);
            // The slice is copied into a new list so the result does not share a sublist view of
            // the snapshot.
            List<QQHotPicRepository.HotPicItem> sublist = new ArrayList<>(items.subList(position, position + loadSize));
            callback.onResult(sublist, position);
        }


        //根据起始位置加载数据
        @Override
        public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<QQHotPicRepository.HotPicItem> callback) {
            // A start at or beyond the snapshot's end returns an empty list, which tells the paged
            // list that this source has no more items.
            if (params.startPosition >= items.size()) {
                List<QQHotPicRepository.HotPicItem> empty = new ArrayList<>();
                callback.onResult(empty);
                return;
            }

            // The end is clamped to the snapshot: start 30 with size 30 over 45 items gives the
            // slice 30 to 45, that is 15 items.
            int endIndex = Math.min(params.startPosition + params.loadSize, items.size());
            List<QQHotPicRepository.HotPicItem> sublist = new ArrayList<>(items.subList(params.startPosition, endIndex));
            Logger.debugRaw(TAG, "loadRange ,pos = " + params.startPosition + " ,endPos =" + endIndex + " tagId=" + tagId);
            callback.onResult(sublist);
        }

    }
}
