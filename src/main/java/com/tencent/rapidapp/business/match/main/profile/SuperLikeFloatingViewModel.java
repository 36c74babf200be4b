/*
 * Backs the super-like overlay, where the user picks how many flips to send, from a minimum set by
 * the launch params up to MAX_COUNT. The model derives the cost and a progress value from that
 * count. The constructor wires flippedCount and crushAccount into balanceUsed, and balanceUsed
 * into payAmount, through MediatorLiveData, while loadAccounts fills the balances asynchronously.
 * sendSuperLike reports analytics, calls LikeRepository, and then routes the view to recharge,
 * shows an error toast, or posts a LikeState to likeResult. The view is held weakly through
 * setView, and every view callback is skipped when no view is set or it has been collected.
 */
package com.tencent.rapidapp.business.match.main.profile;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.squareup.wire.Wire;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.AppConstants;
import com.tencent.rapidapp.business.config.ConfigRepository;
import com.tencent.rapidapp.business.like.LikeRepository;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.account.AccountContext;
import app.log.Logger;
import app.account.db.BillAccountRepository;
import app.core.business.util.NetworkErrorHelper;

import jonathanfinerty.once.Once;
import pelsaria.ErrorCode;
import pelsaria.OpLikeReq;

public class SuperLikeFloatingViewModel extends AndroidViewModel {
    private static final String TAG = "SuperLikeFloatingViewModel";
    /**
     * Server error code for a free balance that does not cover the cost; sendSuperLike sends the
     * view to recharge on it.
     */
    public static final int ERROR_NEED_RECHARGE = -16181;
    public static final int MAX_COUNT = 99;
    private final int minCount;
    private int baseCount;

    /**
     * Price of one flip. It feeds balanceUsed and payAmount and is sent with the request; the
     * canceledRoses division guards against it being zero.
     */
    public int pricePerFlip = 30;

    private String selfUid;
    private String toUid;
    private String matchId;

    public MutableLiveData<Integer> flippedCount = new MutableLiveData<>();
    public MutableLiveData<Integer> iconAccount = new MutableLiveData<>(0);
    public MutableLiveData<Integer> crushAccount = new MutableLiveData<>(0);
    public MediatorLiveData<Integer> payAmount = new MediatorLiveData<>(); // <- flippedCount * pricePerFlip - balanceUsed, at least 0
    public MediatorLiveData<Integer> balanceUsed = new MediatorLiveData<>(); // <- min(crushAccount, flippedCount) * pricePerFlip
    public MutableLiveData<String> message = new MutableLiveData<>("一句话打动Ta");

    public MutableLiveData<String> cardCode = new MutableLiveData<>("A29EA8");
    public MutableLiveData<PersonMatchViewModel.LikeState> likeResult = new MutableLiveData<>();

    public LiveData<UserEntity> userInfo;

    public LiveData<Boolean> canDecrease; // 是否还能减
    public LiveData<Boolean> canIncrease; // 是否还能加

    public LiveData<Double> progress; // 进度条

    private WeakReference<SuperLikeFloatingView> viewRef;

    private LikeRepository likeRepository;
    private int guideType;
    public SuperLikeFloatingViewModel(@NonNull Application application, LaunchParams params) {
        super(application);
        this.minCount = params.minCount;
        this.baseCount = params.baseCount;

        // Starts at baseCount. flippedCount is only ever set to int values after this, so the
        // update methods can unbox it.
        flippedCount.setValue(baseCount);

        balanceUsed.setValue(0);
        // Placeholder values until the mediators are observed: payAmount starts as one flip's
        // price whatever baseCount is, and it is recomputed once its sources deliver.
        payAmount.setValue(pricePerFlip);

        likeRepository = LikeRepository.getInstance();
        this.toUid = params.toUid;
        this.matchId = params.matchId;
        this.selfUid = AccountContext.getUid();

        userInfo = UserRepository.getInstance().observeUserLocal(selfUid);
        // Balances arrive asynchronously. Until then crushAccount is 0, so balanceUsed is 0 and
        // payAmount is the full price.
        loadAccounts();

        balanceUsed.addSource(flippedCount, count -> updateBalanceUsed());
        balanceUsed.addSource(crushAccount, count -> updateBalanceUsed());
        // payAmount also listens to balanceUsed because updateBalanceUsed posts its value. A count
        // change first recomputes payAmount against the old balanceUsed, and the later post of
        // balanceUsed triggers the corrected amount.
        payAmount.addSource(flippedCount, count -> updatePayAmount());
        payAmount.addSource(balanceUsed, count -> updatePayAmount());
        canDecrease = Transformations.map(flippedCount, count -> count > minCount);
        canIncrease = Transformations.map(flippedCount, count -> count < MAX_COUNT);
        // Maps the count onto a scale that rises logarithmically toward 100. When count equals
        // baseCount, the ratio is 1/1.4 ≈ 0.714 and log2(1.714) ≈ 0.778, so the bar shows about
        // 77.8.
        progress = Transformations.map(flippedCount, count ->
                 Math.log((count) / (count + 0.4 * (double)baseCount) + 1) * 100 / Math.log(2));
    }

    /**
     * The send button is disabled before the request and re-enabled on the empty-uid early return
     * and in the network callback.
     */
    public void sendSuperLike() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", DataReportHelper.getLoginAccount());
        params.put("to_uid", TextUtils.isEmpty(toUid) ? "" : toUid);
        params.put("guide_type", String.valueOf(guideType));
        params.put("flipped_num", String.valueOf(flippedCount.getValue()));
        DataReportHelper.getInstance().reportEventCode("click#flipped_layer#send", params, true);

        if(viewRef != null && viewRef.get() != null) {
            viewRef.get().setSendButtonEnabled(false);
        }
        if (TextUtils.isEmpty(toUid)) {
            Logger.errorRaw(TAG, "uid for gift is empty!");
            if(viewRef != null && viewRef.get() != null) {
                viewRef.get().setSendButtonEnabled(true);
            }
            return;
        }
        Logger.error(TAG, "uid for gift %s", toUid);

        String curMessage = message.getValue();
        // The message LiveData starts as the prompt text, so an untouched prompt is sent as an
        // empty message.
        if(TextUtils.equals(curMessage, "一句话打动Ta") ) {
            curMessage = "";
        }
        // A separate final copy is needed because curMessage is reassigned and so cannot be
        // captured by the lambda.
        final String finalMsg = curMessage;

        likeRepository.superLike(toUid, matchId, flippedCount.getValue(), pricePerFlip, curMessage, (error, response) -> {
            Logger.debug(TAG, "super Like error %s", String.valueOf(error));
            if(viewRef != null && viewRef.get() != null) {
                viewRef.get().setSendButtonEnabled(true);
            }
            // Defaults for an error result; only a successful response overwrites them.
            boolean isBothLike = Wire.get(false, false);
            long matchTime = Wire.get(0L, 0L);
            boolean isSuperLikeMatch = Wire.get(false, false);
            if (error != null) {
                HashMap<String, String> params1 = new HashMap<>();
                params1.put("uid", DataReportHelper.getLoginAccount());
                params1.put("to_uid", TextUtils.isEmpty(toUid) ? "" : toUid);
                params1.put("flipped_num", String.valueOf(flippedCount.getValue()));
                params1.put("fail_code", String.valueOf(error.code));
                DataReportHelper.getInstance().reportEventCode("fail#flipped_layer#send", params1, true);

                // Hands the view the current payAmount, the part the free balance does not cover;
                // no LikeState is posted.
                if (error.code == SuperLikeFloatingViewModel.ERROR_NEED_RECHARGE) { // balance not enough
                    if(viewRef != null && viewRef.get() != null) {
                        viewRef.get().jump2RechargeFragment(payAmount.getValue());
                    }
                    return;
                } else if (error.code == ErrorCode.SuperLikeClientPriceWrong.getValue()) {
                    Logger.debug(TAG, "Like error SuperLikeClientPriceWrong %d, msg : %s",
                            pricePerFlip, error.getMessage());
                    AppToast.makeText(AppGlobals.getAppContext(), 1, NetworkErrorHelper.getErrorMessage(error),
                            0).show();
                    // Forces a config refresh after showing the error, and posts no LikeState.
                    ConfigRepository.getInstance().refresh(true);
                    return;
                } else if (error.code == -12732L) {
                    // this code still posts a like result without a match
                } else {
                    Logger.debug(TAG, "Like error %s, msg : %s", String.valueOf(error), error.getMessage());
                    AppToast.makeText(AppGlobals.getAppContext(), 1, NetworkErrorHelper.getErrorMessage(error),
                            0).show();
                    return;
                }
            } else {
                isBothLike = Wire.get(response.isBothLike, false);
                matchTime = Wire.get(response.matchTimeStamp, 0L);
                isSuperLikeMatch = Wire.get(response.isSuperLikeMatch, false);

                HashMap<String, String> params1 = new HashMap<>();
                params1.put("uid", DataReportHelper.getLoginAccount());
                params1.put("to_uid", TextUtils.isEmpty(toUid) ? "" : toUid);
                params1.put("flipped_num", String.valueOf(flippedCount.getValue()));
                DataReportHelper.getInstance().reportEventCode("suc#flipped_layer#send", params1, true);

                // Marks the first-super-like guide as done only on success.
                Once.markDone(AppConstants.GuideTags.getHadSendSuperLikeKey());
            }
            // Converts the paid part back into flips. With 5 flips, 2 free credits and a price of
            // 30, balanceUsed is 60 and payAmount is 150 − 60 = 90, so 90 / 30 gives 3.
            int canceledRoses = Wire.get(payAmount.getValue(), 0) / (this.pricePerFlip == 0? 1 :this.pricePerFlip);
            // postValue works from whatever thread the callback runs on; this is reached on
            // success and on -12732.
            likeResult.postValue(new PersonMatchViewModel.LikeState(toUid, OpLikeReq.OpType.SuperLike, isBothLike, matchTime, flippedCount.getValue(), isSuperLikeMatch, canceledRoses, finalMsg));
        });
    }

    /**
     * Requests balances: balanceLove goes to iconAccount and balanceFree to crushAccount. On
     * error, both keep their previous values.
     */
    public void loadAccounts() {
        BillAccountRepository.getInstance().requestBalance((error, accounts) -> {
           if (error == null) {
               Logger.debug(TAG, "crush account : %d, icon account : %d", accounts.balanceFree, accounts.balanceLove);
               iconAccount.postValue(accounts.balanceLove);
               crushAccount.postValue(accounts.balanceFree);
           }
        });
    }

    /**
     * A null or zero balance gives 0. For example, with price 30 and count 5, a balance of 2 gives
     * 60 and a balance of 8 gives 150.
     */
    public void updateBalanceUsed() {
        if(crushAccount.getValue() == null || crushAccount.getValue() == 0) {
            balanceUsed.postValue(0);
        }
        else {
            if(crushAccount.getValue() >= flippedCount.getValue()) {
                balanceUsed.postValue(flippedCount.getValue() * pricePerFlip);
            }
            else {
                balanceUsed.postValue(crushAccount.getValue() * pricePerFlip);
            }
        }
    }

    /**
     * A null or zero balanceUsed yields the full count times price. A balance of 8 with count 5 at
     * price 30 gives 150 − 150, which posts 0.
     */
    public void updatePayAmount() {
        if(balanceUsed.getValue() == null || balanceUsed.getValue() == 0) {
            payAmount.postValue(flippedCount.getValue() * pricePerFlip);
        }
        else {
            if (flippedCount.getValue() * pricePerFlip > balanceUsed.getValue()) {
                payAmount.postValue(flippedCount.getValue() * pricePerFlip - balanceUsed.getValue());
            } else {
                payAmount.postValue(0);
            }
        }
    }

    public void setView(SuperLikeFloatingView view) {
        // The weak reference keeps the model from holding the view alive; every use checks get()
        // for null.
        this.viewRef = new WeakReference<>(view);
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
    }

    public void decreaseCount() {
        // The bound matches canDecrease. Because this uses postValue, the new count and its
        // derived values arrive asynchronously.
        if (flippedCount.getValue() != null && flippedCount.getValue() > minCount) {
            Logger.debug(TAG, "current count %d", flippedCount.getValue());
            flippedCount.postValue(flippedCount.getValue() - 1);
        }
    }

    public void increaseCount() {
        if (flippedCount.getValue() != null && flippedCount.getValue() < MAX_COUNT) {
            Logger.debug(TAG, "current count %d", flippedCount.getValue());
            // Only increases are reported to analytics.
            flippedCount.postValue(flippedCount.getValue() + 1);
            HashMap<String, String> params = new HashMap<>();
            params.put("uid", DataReportHelper.getLoginAccount());
            params.put("to_uid", TextUtils.isEmpty(toUid) ? "" : toUid);
            params.put("guide_type", String.valueOf(guideType));
            DataReportHelper.getInstance().reportEventCode("click#flipped_layer#number", params, true);
        }
    }

    /**
     * Callbacks through which the model drives the overlay UI; the model holds the view only
     * weakly, via setView.
     */
    public interface SuperLikeFloatingView {
        void setSendButtonEnabled(boolean enable);

        void jump2RechargeFragment(int payAmount);

        void showOrDismissLoadingDialog(boolean show);

        void jump2SuperLikeWordFragment();
    }

    /**
     * Launch arguments, defaulting to empty ids and counts of 1.
     */
    public static class LaunchParams {
        String toUid = "";
        String matchId = "";
        int minCount = 1;
        int baseCount = 1;

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            /**
             * The builder mutates one instance and build returns that same instance, so setter
             * calls after build change an already-built LaunchParams.
             */
            LaunchParams params = new LaunchParams();

            public Builder setMatchId(String matchId) {
                params.matchId = matchId;
                return this;
            }

            public Builder setToUid(String uid) {
                params.toUid = uid;
                return this;
            }

            public Builder setCounts(int min, int base) {
                params.minCount = min;
                params.baseCount = base;
                return this;
            }

            public LaunchParams build() {
                return params;
            }
        }
    }
}
