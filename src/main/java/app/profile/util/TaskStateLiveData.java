/*
 * Turns a PagingStateSource into LiveData that holds one of three state ints and updates on each
 * state change.
 */
package app.profile.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.rapidapp.base.paging.PagingStateSource;

public class TaskStateLiveData  {
    public static final int STATE_COMPLETED = 0;
    public static final int STATE_IN_PROGRESS = 1;
    public static final int STATE_ERROR = 2;

    public static LiveData<Integer> observeState(PagingStateSource taskState) {
        MutableLiveData<Integer> liveData = new MutableLiveData();

        // The LiveData stays empty until the first callback. Completion is checked before error,
        // so a state that reports both gives STATE_COMPLETED. postValue lets callbacks arrive on
        // any thread, and quick successive posts may deliver only the last value.
        taskState.addListener(new PagingStateSource.Listener() {
            @Override
            public void onStateChanged(@NonNull PagingStateSource.PagingState pagingState) {
                if (pagingState.isCompleted()) {
                    liveData.postValue(STATE_COMPLETED);
                } else if (pagingState.hasError()) {
                    liveData.postValue(STATE_ERROR);
                } else {
                    liveData.postValue(STATE_IN_PROGRESS);
                }
            }
        });

        return liveData;
    }
}
