/*
 * Paging data source factory: each create call builds a fresh LikeListDataSource over the
 * repository's current like items and keeps it in the public dataSource field, so callers can
 * reach the most recent snapshot.
 */
package com.tencent.rapidapp.business.like;

import androidx.paging.DataSource;

public class LikeListDataSourceFactory extends DataSource.Factory<Integer, LikeRepository.LikeUserItem> {

    private LikeRepository repository;

    public LikeListDataSourceFactory(LikeRepository repository) {
        this.repository = repository;
    }

    /**
     * The data source most recently built by {@link #create()}.
     */
    public LikeListDataSource dataSource;

    @Override
    public DataSource<Integer, LikeRepository.LikeUserItem> create() {
        dataSource = new LikeListDataSource(repository);
        return dataSource;
    }
}
