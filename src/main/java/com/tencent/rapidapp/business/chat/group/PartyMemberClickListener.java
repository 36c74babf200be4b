/*
 * Click handler that opens the party-member screen through a custom-scheme URI. The URI carries
 * the fragment's session id and the member list size. The fragment's new-interest user list goes
 * along as an extra and is then emptied.
 */
package com.tencent.rapidapp.business.chat.group;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.List;

class PartyMemberClickListener implements View.OnClickListener {
    final AppGroupAIOFragment fragment;
    final List list;

    PartyMemberClickListener(AppGroupAIOFragment app, List members) {
        fragment = app;
        list = members;
    }

    @Override
    public void onClick(View view) {
        // delMode is the constant false, so the screen is always opened outside delete mode.
        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://party_member?sessionId=" + fragment.mSid + "&memberCount=" + list.size() + "&delMode=" + false));
        intent.putStringArrayListExtra("new_interest_list", fragment.newInterestUser);
        fragment.getContext().startActivity(intent);
        fragment.newInterestUser.clear();
    }
}
