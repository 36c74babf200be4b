/*
 * Holds per-account flags and texts that LoginModuleHelper reads from, and writes to, the
 * account's extra JSON string. Each field is mapped to a JSON key by a JsonORM annotation, so
 * stored data must match the key strings, not the field names.
 */
package com.tencent.melonteam.framework.login;

import base.common.util.json.JsonORM;

public class AccountInfoExtra {

    @JsonORM.JsonField(key = "isBindPhone")
    public boolean isBindPhone;

    @JsonORM.JsonField(key = "isModifiedInfo")
    public boolean isModifiedInfo;

    @JsonORM.JsonField(key = "hasInvited")
    public boolean hasInvited;

    @JsonORM.JsonField(key = "verifyWording")
    public String verifyWording;

    @JsonORM.JsonField(key = "isDestroyedAccount")
    public boolean isDestroyedAccount = false;

    @JsonORM.JsonField(key = "phoneNum")
    public String phoneNumber;

    public AccountInfoExtra () {
        // 可能会通过 json 还原为这个对象
    }

    public AccountInfoExtra (boolean isBindPhone, boolean isModifiedInfo, boolean hasInvited, String wording) {
        this.isBindPhone = isBindPhone;
        this.isModifiedInfo = isModifiedInfo;
        this.hasInvited = hasInvited;
        this.verifyWording = wording;
    }

    @Override

    public String toString() {
        // phoneNumber is not appended here, so logged instances do not show it.
        final StringBuffer sb = new StringBuffer("AccountInfoExtra{");
        sb.append("isBindPhone=").append(isBindPhone);
        sb.append(", isModifiedInfo=").append(isModifiedInfo);
        sb.append(", hasInvited=").append(hasInvited);
        sb.append(", verifyWording='").append(verifyWording).append('\'');
        sb.append(", isDestroyedAccount=").append(isDestroyedAccount);
        sb.append('}');
        return sb.toString();
    }
}
