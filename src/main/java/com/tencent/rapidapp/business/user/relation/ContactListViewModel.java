/*
 * Holds the users list that the contact adapters read. loadUsers fetches from the user repository
 * and swaps the list in on the main thread only when isChanged finds a structural difference,
 * while setUsers replaces it directly with no check.
 */
package com.tencent.rapidapp.business.user.relation;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.tencent.melonteam.framework.userframework.callback.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;

import java.util.List;

public class ContactListViewModel extends AndroidViewModel {
    /**
     * Null until the first load or setUsers call; the adapter counts null as zero rows.
     */
    private List<LiveData<UserEntity>> users;

    public ContactListViewModel(@NonNull Application application) {
        super(application);
    }

    public void setUsers(List<LiveData<UserEntity>> users) {
        this.users = users;
    }

    public List<LiveData<UserEntity>> getUsers() {
        return users;
    }

    @FunctionalInterface
    interface OnUpdateListener {
        void onUpdate();
    }

    public void loadUsers(OnUpdateListener onUpdateListener) {
        UserRepository.getInstance().loadUsersLive(new ResultCallback<List<LiveData<UserEntity>>>() {
            @Override
            public void onResult(List<LiveData<UserEntity>> result) {
                // Replaces the list and notifies only on a structural change. Otherwise the
                // existing LiveData items update themselves. Runs on the main thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (isChanged(result)) {
                        users = result;
                        onUpdateListener.onUpdate();
                    }
                });
            }
        });
    }

    /**
     * Compares sizes first, then elements one by one by reference, not by user content. For
     * example, the same three LiveData objects in the same order give false, while a new LiveData
     * object for an unchanged user gives true. A null current list always counts as changed.
     */
    public boolean isChanged(List<LiveData<UserEntity>> newList) {
        if (users == null) {
            return true;
        }
        if (users.size() != newList.size()) {
            return true;
        }
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i) != newList.get(i)) {
                return true;
            }
        }
        return false;
    }
}
