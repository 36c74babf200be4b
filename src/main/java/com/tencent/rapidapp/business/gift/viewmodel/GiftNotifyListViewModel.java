/*
 * Exposes gift notifications as a LiveData of paged lists. The list is built once in the
 * constructor from a factory that gives the Paging library a new GiftNotifyDataSource each time it
 * asks for one.
 */
package com.tencent.rapidapp.business.gift.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.annotation.NonNull;

import app.gift.notify.GiftNotifyDataSource;
import app.gift.notify.model.GiftNotify;

public class GiftNotifyListViewModel extends AndroidViewModel {
    private LiveData<PagedList<GiftNotify>> pagedList;

    public GiftNotifyListViewModel(@NonNull Application application) {
        super(application);
        NotifyDataSourceFactory dataSourceFactory = new NotifyDataSourceFactory();
        // The page size passed to the builder is 30.
        pagedList = new LivePagedListBuilder<>(dataSourceFactory, 30).build();
    }

    public LiveData<PagedList<GiftNotify>> getPagedList() {
        return pagedList;
    }

    public class NotifyDataSourceFactory extends DataSource.Factory<Integer, GiftNotify> {
        private DataSource<Integer, GiftNotify> dataSource;

        @Override
        public DataSource<Integer, GiftNotify> create() {
            // The Paging library calls create again after a source is invalidated, so each call
            // builds a new source and the field keeps only the latest one.
            dataSource = new GiftNotifyDataSource();
            return dataSource;
        }
    }
}
