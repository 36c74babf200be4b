/*
 * Fetches the gifts offered for a friend application and turns them into FriendGift rows. It can
 * also query a balance, which is returned as a raw response. Both calls go through the one
 * WnsApiService the instance owns.
 */
package app.friendrequest.network;

import com.google.common.collect.Lists;
import com.squareup.wire.Wire;
import com.tencent.rapidapp.base.network.ResultCallback;
import com.tencent.rapidapp.base.network.WnsApiService;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendGift;

import welletor.GetApplyGiftAndTextReq;
import welletor.GetApplyGiftAndTextRsp;

import java.util.List;

import purse.GetBalanceReq;
import purse.GetBalanceRsp;

/**
 * description : 礼物相关api
 */
public class GiftApiService {

    private static final String GET_APPLY_GIFT_CMD = "VoiceChat.GetApplyGiftAndText";

    private static final String TAG = "ra.fr.gift.GiftApiService";

    private WnsApiService wnsApi;

    public GiftApiService() {
        this.wnsApi = new WnsApiService();
    }

    // 拉取用户的礼物
    public void fetchApplyGifts(String applyUid, ResultCallback<List<FriendGift>> callback) {
        GetApplyGiftAndTextReq req = new GetApplyGiftAndTextReq.Builder().applyUid(applyUid).build();
        // Unlike sendRequestWithoutMapping, this call passes a mapper, so the callback receives
        // the List<FriendGift> built from the response rather than the response itself.
        wnsApi.sendRequest(req, GetApplyGiftAndTextRsp.ADAPTER, callback, (rsp) -> {
            // Guava's Lists.transform returns a lazy view, so each FriendGift is built when the
            // list is read, and built again on every read. Wire.get turns a missing gift id or
            // price into 0. Title, image URL and text are passed through as they are, possibly
            // null.
            return Lists.transform(rsp.giftDetailList, detail -> new FriendGift(
                    Wire.get(detail.giftId, 0),
                    detail.giftTitle,
                    detail.giftImageUrl,
                    Wire.get(detail.giftPrice, 0),
                    detail.giftText));
        });
    }

    @Deprecated
    public void getBalance(ResultCallback<GetBalanceRsp> callback) {
        GetBalanceReq req = new GetBalanceReq.Builder().build();
        // The raw response goes to the callback without any mapping.
        wnsApi.sendRequestWithoutMapping(req, GetBalanceRsp.ADAPTER, callback);
    }
}
