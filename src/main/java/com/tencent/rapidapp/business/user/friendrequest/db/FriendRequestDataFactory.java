/*
 * A paging factory that builds a FriendRequestDataSource over the DAO on each create, keeps the
 * newest one and publishes it through a LiveData. refresh invalidates that newest source, so
 * paging asks the factory for a fresh one.
 */
package com.tencent.rapidapp.business.user.friendrequest.db;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.log.Logger;

public class FriendRequestDataFactory extends DataSource.Factory<Integer, FriendRequest> {
    private static final String TAG = "ra.fr.FriendRequestDataFactory";

    private FriendRequestDao dao;

    /**
     * postValue lets create publish the new source from any thread.
     */
    private MutableLiveData<FriendRequestDataSource> liveDataSource = new MutableLiveData<>();
    private FriendRequestDataSource dataSource;

    public FriendRequestDataFactory(FriendRequestDao dao) {
        this.dao = dao;
    }

    public void refresh() {
        // Nothing is invalidated before the first create, so calling refresh that early does
        // nothing.
        if (dataSource != null) {
            Logger.infoRaw(TAG, "refresh datasource ");
            dataSource.invalidate();
        }
    }

    @Override
    public DataSource<Integer, FriendRequest> create() {
        Logger.infoRaw(TAG, "create new DataSource");
        dataSource = new FriendRequestDataSource(dao);
        liveDataSource.postValue(dataSource);
        return dataSource;
    }
}
