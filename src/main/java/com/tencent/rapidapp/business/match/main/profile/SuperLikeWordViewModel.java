/*
 * Checks super-like wording through LikeRepository and exposes the outcome in resultCode for the
 * word-entry page to observe. message and imageUrl are holders this class never writes.
 */
package com.tencent.rapidapp.business.match.main.profile;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tencent.melonteam.framework.network.NetworkCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.business.like.LikeRepository;

public class SuperLikeWordViewModel extends AndroidViewModel {
    private static final String TAG = "SuperLikeWordViewModel";

    public MutableLiveData<Integer> resultCode = new MutableLiveData<>(0);
    // result code :
    // 0: init
    // 1: success
    // 2: error code -10801
    // 3: any other error
    public MutableLiveData<String> message = new MutableLiveData<>();
    // the avatar that the page shows, from its arguments
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();

    private LikeRepository likeRepository;

    public SuperLikeWordViewModel(@NonNull Application application) {
        super(application);

        likeRepository = LikeRepository.getInstance();
     }

    /**
     * The callback signals success with a null error, so the null check must come first. Each call
     * posts one code, later sends overwrite earlier ones, and nothing here resets the code to 0.
     */
    public void sendWord(String word) {
        likeRepository.checkSuperLikeWording(word, new NetworkCallback.ErrorCallback() {
            @Override
            public void onError(RANetworkError err) {
                if(err == null) {
                    resultCode.postValue(1);
                }
                else if(err.code == -10801)
                {
                    resultCode.postValue(2);
                }
                else{
                    resultCode.postValue(3);
                }
            }
        });
    }
}
