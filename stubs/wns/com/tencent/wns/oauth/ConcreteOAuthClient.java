// Stand-in for the WNS SDK's OAuth result (com.tencent.wns.oauth.ConcreteOAuthClient; Tencent's,
// served by no registry): the open id, user id, access and refresh tokens, whether the user is
// new, the user's profile and named extras, as a UID request's reply gives them.
package com.tencent.wns.oauth;

import com.tencent.wns.data.UserId;
import com.tencent.wns.data.UserInfoObj;

import java.util.HashMap;
import java.util.Map;

public class ConcreteOAuthClient {
    private final String openId;
    private final UserId userId;
    private final OAuthToken accessToken;
    private final OAuthToken refreshToken;
    private final boolean register;
    private final Map<String, Object> extras = new HashMap<>();
    public UserInfoObj userInfo;

    public ConcreteOAuthClient(String openId, UserId userId, OAuthToken accessToken,
            OAuthToken refreshToken, boolean register) {
        this.openId = openId;
        this.userId = userId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.register = register;
    }

    public void addExtra(String name, Object value) {
        extras.put(name, value);
    }
}
