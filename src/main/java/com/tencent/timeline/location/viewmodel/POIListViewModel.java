/*
 * Exposes a paged list of RAPOI, with 20-item pages starting at key 1, together with a loaded
 * flag. Both are kept in one PoiState. Every PoiDataSource the factory creates receives that same
 * PoiState. When refresh invalidates the source, LivePagedListBuilder calls create again, and the
 * new source gets the same state object whose loaded LiveData the view already observes.
 */
package com.tencent.timeline.location.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;
import android.support.annotation.NonNull;

import com.tencent.melonteam.idl.lbs.RAPOI;
import com.tencent.timeline.location.model.PoiDataSource;

public class POIListViewModel extends AndroidViewModel {

    private PoiState poiState = new PoiState();

    public POIListViewModel(@NonNull Application application) {
        super(application);
        PoiDataSourceFactory factory = new PoiDataSourceFactory();
        // Page size 20, with the first load requested at key 1.
        poiState.poiList = new LivePagedListBuilder<>(factory, 20)
                .setInitialLoadKey(1)
                .build();
        // Starts with no value, which the activity treats as still loading.
        poiState.loaded = new MutableLiveData<>();
    }

    public LiveData<PagedList<RAPOI>> getPoiList() {
        return poiState.poiList;
    }

    public LiveData<Boolean> getLoadedState() {
        return poiState.loaded;
    }

    public void refresh() {
        // Does nothing before the first list has been delivered.
        if (poiState.poiList.getValue() != null) {
            poiState.poiList.getValue().getDataSource().invalidate();
        }
    }

    public PoiState getPoiState() {
        return poiState;
    }

    public static class PoiState {
        public LiveData<PagedList<RAPOI>> poiList;
        public MutableLiveData<Boolean> loaded;
    }

    /**
     * An inner class, so create can reach the enclosing view model's poiState.
     */
    public class PoiDataSourceFactory extends DataSource.Factory<Integer, RAPOI> {
        private DataSource<Integer, RAPOI> dataSource;

        @Override
        public DataSource<Integer, RAPOI> create() {
            dataSource = new PoiDataSource(poiState);
            return dataSource;
        }
    }
}
