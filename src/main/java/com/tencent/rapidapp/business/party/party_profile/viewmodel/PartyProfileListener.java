/*
 * Receives party events described by a UiCondition.
 */
package com.tencent.rapidapp.business.party.party_profile.viewmodel;

import com.tencent.rapidapp.business.party.extras.condition.UiCondition;

public interface PartyProfileListener {
    void onPartyEvent(UiCondition uiCondition);
}
