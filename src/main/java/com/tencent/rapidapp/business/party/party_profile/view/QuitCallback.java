/*
 * Handles the result of a quit request from PartyInfoFragment: on success it reports a quit event
 * and then finishes the activity, and on failure it toasts the error code.
 */
package com.tencent.rapidapp.business.party.party_profile.view;

import android.widget.Toast;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.modulehelper.DataReportHelper;

import java.util.HashMap;

import app.im.Callback;
import app.profile.util.FeedbackHelper;

class QuitCallback implements Callback<Void> {

    final PartyInfoFragment fragment;

    QuitCallback(PartyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", DataReportHelper.getLoginAccount());
        map.put("party_id", fragment.mSid);
        // Reads the fragment's current party info LiveData value and converts its party code type
        // for the report.
        map.put("partycode_type",FeedbackHelper.toPartyCodeString(fragment.mViewModel.getPartyInfo().getValue().partyCodeType));
        DataReportHelper.getInstance().reportMapFull(DataReportHelper.getLoginAccount(), "click_suc", "party_set", "quit", map, true);

        fragment.getActivity().finish();
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
        // Only errCode is shown; errMsg is not used.
        AppToast.makeText(fragment.getContext(), "退出失败 " + errCode, Toast.LENGTH_SHORT).show();
    }
}
