/*
 * Read-only view of a user's profile; age and VIP status are boxed, so implementations may return
 * null.
 */
package com.tencent.melonteam.framework.userframework;

public interface UserInfo {
    String getUid();

    String getNickname();

    String getAvatarUrl();

    String getSignature();

    String getCity();

    String getProvince();

    String getPhone();

    Integer getAge();

    Boolean isVip();
}
