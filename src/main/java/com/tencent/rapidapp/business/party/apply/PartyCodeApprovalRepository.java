/*
 * Sends party application decisions and answer lookups to the server. Each public method builds a
 * Wire protobuf request with its Builder. It passes the request and the matching response ADAPTER
 * to the single WnsApiService made in the constructor, then returns at once. The outcome arrives
 * only through the given ResultCallback. No other state is held, so the methods can be called in
 * any order.
 */
package com.tencent.rapidapp.business.party.apply;

import androidx.annotation.NonNull;

import com.tencent.rapidapp.base.network.ResultCallback;
import com.tencent.rapidapp.base.network.WnsApiService;

import group_info.ApplicationFeedbackReq;
import group_info.ApplicationFeedbackRsp;
import group_info.FeedbackType;

import java.util.List;

import party_code.GetPartyCodeWithAnswerByUidReq;
import party_code.GetPartyCodeWithAnswerByUidRsp;

/**
 * 审批通知
 */
public class PartyCodeApprovalRepository {
    /**
     * Created once per repository and shared by all three requests.
     */
    private WnsApiService wnsApiService;

    public PartyCodeApprovalRepository() {
        this.wnsApiService = new WnsApiService();
    }

    /**
     * 拒绝申请
     */
    public void reject(String uid, String gid, String rejectReason, long sequence, ResultCallback<ApplicationFeedbackRsp> resultCallback) {
        // Only the rejection request carries rejectReason; uid, gid and sequence pick out the one
        // application being answered.
        ApplicationFeedbackReq req = new ApplicationFeedbackReq.Builder()
                .feedBackResult(FeedbackType.Reject)
                .uid(uid)
                .rejectReason(rejectReason)
                .gid(gid)
                .sequence(sequence)
                .build();

        wnsApiService.sendRequestWithoutMapping(req, ApplicationFeedbackRsp.ADAPTER, resultCallback);
    }

    /**
     * 同意申请
     *
     * @param uid      申请人uid
     * @param gid      社交派对id
     * @param sequence 申请序号
     */
    public void agree(String uid, String gid, long sequence, ResultCallback<ApplicationFeedbackRsp> resultCallback) {
        // Uses the same request type as reject, but with the Agree result and no reason field set.
        ApplicationFeedbackReq req = new ApplicationFeedbackReq.Builder()
                .feedBackResult(FeedbackType.Agree)
                .uid(uid)
                .gid(gid)
                .sequence(sequence).build();

        wnsApiService.sendRequestWithoutMapping(req, ApplicationFeedbackRsp.ADAPTER, resultCallback);
    }

    /**
     * 按派对码查询指定用户的答题信息
     */
    public void getPartyCodeWithAnswer(String partyCodeId, @NonNull List<String> uids, ResultCallback<GetPartyCodeWithAnswerByUidRsp> resultCallback) {
        GetPartyCodeWithAnswerByUidReq req = new GetPartyCodeWithAnswerByUidReq.Builder()
                .partyCodeID(partyCodeId)
                .uids(uids)
                .build();

        wnsApiService.sendRequestWithoutMapping(req, GetPartyCodeWithAnswerByUidRsp.ADAPTER, resultCallback);
    }
}
