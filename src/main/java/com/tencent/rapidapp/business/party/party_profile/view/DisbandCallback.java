/*
 * Reacts to the result of a party disband request started from PartyInfoFragment: success closes
 * the hosting activity, and failure shows a short toast carrying the error code.
 */
package com.tencent.rapidapp.business.party.party_profile.view;

import android.widget.Toast;

import com.tencent.melonteam.basicmodule.widgets.AppToast;

import app.im.Callback;

class DisbandCallback implements Callback<Void> {

    final PartyInfoFragment fragment;

    DisbandCallback(PartyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void data) {
        fragment.getActivity().finish();
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
        // Only errCode is appended to the toast text; errMsg is not shown.
        AppToast.makeText(fragment.getContext(), "解散失败 " + errCode, Toast.LENGTH_SHORT).show();
    }
}
