/*
 * Holds one key constant, the same session id string as ExtraKeys.
 */
package com.tencent.rapidapp.business.party.review;

public class PartyExtras {

    public static final String SESSION_ID = "sessionId";
}
