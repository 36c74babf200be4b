/*
 * Shows a party introduction screen for one session id. onCreate takes the id from the hosting
 * activity's intent, logs it and reports the open to SessionTracker. onCreateView inflates the
 * binding with this fragment as its lifecycle owner.
 */
package com.tencent.rapidapp.business.party.party_intro;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.melonteam.framework.appbase.BaseFragment;

import app.log.Logger;
import app.ui.binding.FragmentPartyIntroBinding;
import lib.stats.core.session.SessionTracker;

public class PartyIntroFragment extends BaseFragment {
    private static final String TAG = "ra.im.g.party.PartyIntroFragment";

    private String mSid;
    private FragmentPartyIntroBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSid = getActivity().getIntent().getStringExtra("sessionId");
        // The data URI's "sessionId" query parameter is read only when the "sessionId" extra is
        // missing or empty. If both are absent, mSid stays null, and null is what gets logged and
        // passed to onSessionOpen.
        if (TextUtils.isEmpty(mSid)) {
            Uri data = getActivity().getIntent().getData();
            if (data != null) {
                mSid = data.getQueryParameter("sessionId");
            }
        }
        Logger.infoRaw(TAG, "open PartyIntroFragment sid:" + mSid);
        SessionTracker.onSessionOpen(mSid);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPartyIntroBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }
}
