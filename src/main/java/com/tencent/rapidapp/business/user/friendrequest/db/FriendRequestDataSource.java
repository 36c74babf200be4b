/*
 * Positional paging source that reads friend requests from FriendRequestDao and drops entries that
 * are null or carry gift id -1. The table is read unfiltered while positions count only kept rows,
 * so loadInitial sets skippedRows and each loadRange adds its own drops, shifting later reads so
 * they continue where the previous one ended.
 */
package com.tencent.rapidapp.business.user.friendrequest.db;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import app.log.Logger;

import java.util.List;

public class FriendRequestDataSource extends PositionalDataSource<FriendRequest>  {

    private static final String LOG_TAG = "ra.fr.FriReqDataSource";
    private FriendRequestDao repository;
    // Rows read from the database so far that were dropped by filterValid.
    private int skippedRows;

    public FriendRequestDataSource(FriendRequestDao repository) {
        this.repository = repository;
    }

    /**
     * Keeps non-null requests whose gift id is not -1 and returns them in a new list.
     */
    private List<FriendRequest> filterValid(List<FriendRequest> list) {
        return Lists.newArrayList(Iterables.filter(list, (input) -> input != null && input.getGiftId() != -1));
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<FriendRequest> callback) {
        // Always reads from offset 0, whatever start position the params request.
        List<FriendRequest> result = repository.queryPage(0, params.requestedLoadSize);
        Logger.debugRaw(LOG_TAG, "loadInitial load data from database return " + result);
        List<FriendRequest> filteredResult = filterValid(result);
        skippedRows = result.size() - filteredResult.size();

        // Example: 20 rows requested and 3 have gift id -1, so 17 are kept and skippedRows is 3;
        // position comes out 0 and loadSize 17, giving subList(0, 17). A later loadRange at
        // position 17 then reads from row 20.
        int position = PositionalDataSource.computeInitialLoadPosition(params, filteredResult.size());
        int loadSize = PositionalDataSource.computeInitialLoadSize(params, position, filteredResult.size());
        Logger.debug(LOG_TAG, "loadInitial after filter return size：%d at pos: %d",
                loadSize, position);
        // No total count is passed, so the paged list goes on asking loadRange for further rows.
        callback.onResult(filteredResult.subList(position, position + loadSize), position);
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<FriendRequest> callback) {
        // The range is read from the unfiltered table, so the rows dropped so far are added to
        // startPosition, which counts rows after filtering.
        List<FriendRequest> result = repository.queryPage(params.startPosition + skippedRows, params.loadSize);
        Logger.debug(LOG_TAG, "loadRange from pos: %d wish size: %d return %s", params.startPosition, params.loadSize, result);
        List<FriendRequest> filteredResult = filterValid(result);
        Logger.debugRaw(LOG_TAG, "loadRange return result size" + filteredResult.size());
        // Added to, not reset, because every earlier drop still shifts the next offset.
        skippedRows += result.size() - filteredResult.size();
        callback.onResult(filteredResult);
    }

}
