// Stand-in for the WNS SDK's OAuth token (com.tencent.wns.oauth.OAuthToken; Tencent's, served by
// no registry): a token and how long it lasts, in milliseconds.
package com.tencent.wns.oauth;

public class OAuthToken {
    private final String token;
    private final long expireMillis;

    public OAuthToken(String token, long expireMillis) {
        this.token = token;
        this.expireMillis = expireMillis;
    }

}
