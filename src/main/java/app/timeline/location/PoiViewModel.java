/*
 * Exposes a paged POI list and a loading flag through one PoiState object. The same object is also
 * handed to each POIListDataSource that the factory creates. refresh invalidates the current data
 * source, so the paging library asks the factory for a new one.
 */
package app.timeline.location;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.tencent.melonteam.idl.lbs.RAPOI;
import com.tencent.rapidapp.business.timeline.location.model.POIListDataSource;

public class PoiViewModel extends AndroidViewModel {

    private PoiState state = new PoiState();

    public PoiViewModel(@NonNull Application application) {
        super(application);

        PoiDataSourceFactory sourceFactory = new PoiDataSourceFactory();
        // Pages hold 20 items, and the first load uses key 1.
        state.poiList = new LivePagedListBuilder<Integer, RAPOI>(sourceFactory, 20)
                .setInitialLoadKey(1).build();
        state.loading = new MutableLiveData<Boolean>();
    }

    public LiveData<Boolean> getLoadingState() {
        return state.loading;
    }

    public LiveData<PagedList<RAPOI>> getPoiList() {
        return state.poiList;
    }


    public class PoiDataSourceFactory extends DataSource.Factory<Integer, RAPOI> {

        private DataSource<Integer, RAPOI> dataSource;

        @Override
        public DataSource<Integer, RAPOI> create() {
            // Each invalidation leads to a new data source, and only the latest one is kept in the
            // field.
            dataSource = new POIListDataSource(state);
            return dataSource;
        }
    }

    public PoiState getState() {
        return state;
    }

    public void refresh() {
        // Does nothing before the first paged list has been delivered.
        if (state.poiList.getValue() != null) {
            state.poiList.getValue().getDataSource().invalidate();
        }
    }

    public static class PoiState {
        public MutableLiveData<Boolean> loading;
        public LiveData<PagedList<RAPOI>> poiList;
    }
}
