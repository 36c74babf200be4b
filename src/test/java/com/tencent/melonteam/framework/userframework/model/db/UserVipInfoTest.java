package com.tencent.melonteam.framework.userframework.model.db;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's VIP info as the user table stores it: a JSON text column, read back field for field. */
@RunWith(RobolectricTestRunner.class)
public class UserVipInfoTest {

    @Test
    public void vipInfoComesBackFromItsColumnText() {
        UserVipInfo vip = new UserVipInfo(true, 1580000000L, 1610000000L);

        UserVipInfo back = UserVipInfo.fromJsonString(UserVipInfo.toJsonString(vip));

        assertTrue(vip.isEqualTo(back));
    }

    @Test
    public void emptyColumnTextGivesNoVipFields() {
        UserVipInfo back = UserVipInfo.fromJsonString(UserVipInfo.toJsonString(null));

        assertNull(back.isVip);
        assertNull(back.closeTime);
    }
}
