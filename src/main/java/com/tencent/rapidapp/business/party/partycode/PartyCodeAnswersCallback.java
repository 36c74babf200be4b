/*
 * Receives the party-code answers response, picks out one user's answers and hands them to a user
 * lookup, whose callback builds the detail. Every failure ends as a failed state posted to the
 * shared LiveData.
 */
package com.tencent.rapidapp.business.party.partycode;

import androidx.lifecycle.MutableLiveData;

import com.tencent.melonteam.framework.userframework.IUserRepository;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.base.network.ResultCallback;

import java.util.List;

import party_code.GetPartyCodeWithAnswerByUidRsp;
import party_code.Question;

class PartyCodeAnswersCallback implements ResultCallback<GetPartyCodeWithAnswerByUidRsp> {

    final PartyCodeViewModel viewModel;
    final String userUid;
    final IUserRepository repository;
    /**
     * The LiveData that loadPartyCode returns to its caller; this callback and
     * PartyCodeDetailCallback both post to it with postValue, so either can run off the main
     * thread.
     */
    final MutableLiveData data;

    PartyCodeAnswersCallback(PartyCodeViewModel vm, String uid, IUserRepository repository, MutableLiveData temp) {
        this.viewModel = vm;
        this.userUid = uid;
        this.repository = repository;
        this.data = temp;
    }

    @Override
    public void onSuccess(GetPartyCodeWithAnswerByUidRsp rsp) {
        final List<Question> questions = rsp.questions;
        // someBodyAnswers is keyed by uid; a response with no entry for this user is reported as a
        // parse failure instead of a detail.
        final GetPartyCodeWithAnswerByUidRsp.AllAnswers answers = rsp.someBodyAnswers.get(userUid);
        if (answers == null) {
            onError(new RANetworkError(1, 0xFFFFL, "数据解析失败", null));
            return;
        }
        repository.fetchUser(userUid, new PartyCodeDetailCallback(this, answers, questions));
    }

    @Override
    public void onError(RANetworkError error) {
        data.postValue(PartyCodeViewModel.PartyCodeDetailState.failed(error.getErrorMsg()));
    }
}
