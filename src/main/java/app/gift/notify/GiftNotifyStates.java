/*
 * Exposes LiveData for first-load state, any-load state and remaining pages.
 */
package app.gift.notify;

import androidx.lifecycle.LiveData;

import app.gift.notify.model.LoadState;

public interface GiftNotifyStates {

    public LiveData<LoadState> initState();

    public LiveData<LoadState> refreshState();

    public LiveData<Boolean> hasMore();
}
