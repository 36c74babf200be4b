/*
 * Holds the recharge page's VIP state and discount. isVip is derived from the locally cached user
 * record, and loadVipDiscount fetches the discount and its description when called.
 */
package com.tencent.rapidapp.business.match.main.profile;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.network.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;

import app.account.AccountContext;

import cyvetro.GetVipDiscountRsp;

public class SuperLikeRechargeViewModel extends AndroidViewModel {

    private static final String TAG = "SuperLikeRechargeViewModel";

    /**
     * Stays 1.0 until a discount arrives, so observers see no discount by default.
     */
    public MutableLiveData<Double> discount = new MutableLiveData<>(1.0);
    public MutableLiveData<String> discountDesc = new MutableLiveData<>("");
    public LiveData<UserEntity> userInfo;
    public LiveData<Boolean> isVip;

    public SuperLikeRechargeViewModel(@NonNull Application application) {
        super(application);
        userInfo = UserRepository.getInstance().observeUserLocal(AccountContext.getUid());
        // A missing user or missing VIP info counts as not VIP, never null.
        isVip = Transformations.map(userInfo, user ->
                (user != null && user.getVipInfo() != null) ? user.getVipInfo().isVip : Boolean.FALSE);
    }

    public void loadVipDiscount() {
        UserRepository.getInstance().fetchVipDiscount(new ResultCallback<GetVipDiscountRsp>() {
            @Override
            public void onResult(long code, String msg, GetVipDiscountRsp rsp) {
                // Only a non-null response updates the values. The result code is not checked, so
                // on failure both keep their last values.
                if(rsp != null) {
                    discount.postValue(rsp.discount);
                    discountDesc.postValue(rsp.desc);
                }
            }
        });
    }
}
