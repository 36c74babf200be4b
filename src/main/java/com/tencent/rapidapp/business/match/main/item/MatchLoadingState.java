/*
 * Holds LiveData for a loading or empty placeholder and sets it from two flags; subclasses supply
 * reload. refreshState has three branches. With content, it only hides the empty view. With
 * loading but no content, it shows the normal loading image and asks the user repository to
 * refresh the current user so the wait message can be chosen. With neither, it shows failure text
 * and the error image.
 */
package com.tencent.rapidapp.business.match.main.item;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.lifecycle.MutableLiveData;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.callback.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;

public abstract class MatchLoadingState  {
    public MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>();
    public MutableLiveData<String> loadingText = new MutableLiveData<>();
    public MutableLiveData<Integer> loadingImageRes = new MutableLiveData<>();

    /**
     *  has content: loading=?, hasContent=true
     *  no content and loading: loading=true, hasContent=false
     *  no content and no loading(error): loading=false, hasContent=false
     */
    @UiThread
    public void refreshState(boolean loading, boolean hasContent){
        // Each branch touches only some of the fields; the content branch leaves
        // loadingVisibility, loadingText and the image as they were.
        if(hasContent){
            emptyVisibility.setValue(View.GONE);
        }else if(loading){
            // The result can arrive later and on another thread, which is why loadingText uses
            // postValue. A null user entity leaves the text unchanged.
            UserRepository.getInstance().refreshUser(
                    UserRepository.getInstance().getCurrentUid(),
                    new ResultCallback<UserEntity>() {
                        @Override
                        public void onResult(UserEntity userEntity) {
                            if(userEntity != null){
                                // An age value of exactly 1 picks the first message; any other
                                // value, including 0, picks the second.
                                String msg = userEntity.getAge() == 1 ?
                                        "正在帮你呼叫最匹配的小姐姐，\n请耐心等待哦～" :
                                        "正在帮你呼叫最匹配的小哥哥，\n请耐心等待哦～";
                                loadingText.postValue(msg);
                            }
                        }
                    }
            );
            // These run as soon as the request is sent, so the image and visibility update before
            // the message text arrives.
            loadingImageRes.setValue(R.drawable.matchui_loading_normal);
            loadingVisibility.setValue(View.VISIBLE);
        }else{
            loadingText.setValue("加载失败");
            loadingImageRes.setValue(R.drawable.matchui_loading_error);
            emptyVisibility.setValue(View.VISIBLE);
        }
    }

    public abstract void reload();


}
