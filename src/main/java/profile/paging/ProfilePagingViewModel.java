/*
 * Exposes a paged LiveData list of GiftNotify items, built once in the constructor from a source
 * factory with a page size of 30. Each time the paging library asks the factory for a source, a
 * new GiftNotifyDataSource is created and kept in the factory's field.
 */
package profile.paging;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.gift.notify.GiftNotifyDataSource;
import app.gift.notify.model.GiftNotify;

public class ProfilePagingViewModel extends AndroidViewModel {

    private LiveData<PagedList<GiftNotify>> pagedList;

    public ProfilePagingViewModel(@NonNull Application application) {
        super(application);
        ProfilePagingSourceFactory factory = new ProfilePagingSourceFactory();
        // 30 is the page size. The returned LiveData is built here once and handed out unchanged
        // by getPagedList.
        pagedList = new LivePagedListBuilder<>(factory, 30).build();

    }

    public LiveData<PagedList<GiftNotify>> getPagedList() {
        return pagedList;
    }

    public class ProfilePagingSourceFactory extends DataSource.Factory<Integer, GiftNotify> {

        private DataSource<Integer, GiftNotify> dataSource;

        @Override
        public DataSource<Integer, GiftNotify> create() {
            // A paging data source cannot be reused after it is invalidated, so create returns a
            // new one on each call. The field keeps only the latest one.
            dataSource = new GiftNotifyDataSource();
            return dataSource;
        }
    }
}
