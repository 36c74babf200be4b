/*
 * Runs CompletionDegreeCounter.calculateResult directly on a UserEntity and a CustomProfileInfo
 * built by the same conversions used for server replies (fromCommonUserInfo and fromProfileInfo).
 * The third argument is passed as null in both tests. Each test checks whether a single item from
 * CompletionDegreeRules appears in completedItems.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cyvetro.CommonUserInfo;
import cyvetro.DescriptionInfo;
import cyvetro.ProfileInfo;
import cyvetro.ReviewStatus;
import cyvetro.UrlAndStatus;

/**
 * The profile's completion count (CompletionDegreeCounter.calculateResult through CompletionDegreeRules), as the
 * counter runs it on the served user and profile: interest tags without a text count as the interest, and a user
 * who has no avatar misses the avatar item.
 */
@RunWith(RobolectricTestRunner.class)
public class CompletionDegreeCounterTest {

    @Test
    public void interestTagsWithoutATextCountAsTheInterest() {
        // The interest carries only tag URLs, with Success status and no content text, which is
        // the case under test.
        CustomProfileInfo profile = servedProfile(new ProfileInfo.Builder().uid("42").interest(new DescriptionInfo.Builder()
                .Urls(Collections.singletonList(new UrlAndStatus.Builder().url("https://tag/1").status(ReviewStatus.Success).build()))
                .build()));

        CompletionDegreeCounter.CompletionDegreeResult result =
                CompletionDegreeCounter.calculateResult(servedUser(""), profile, null);

        assertTrue(result.completedItems.contains(CompletionDegreeRules.MY_INTEREST_ITEM));
    }

    @Test
    public void aUserWithoutAnAvatarMissesTheAvatarItem() {
        // The avatar is null, and the profile has only a uid.
        CompletionDegreeCounter.CompletionDegreeResult result = CompletionDegreeCounter.calculateResult(
                servedUser(null), servedProfile(new ProfileInfo.Builder().uid("42")), null);

        assertFalse(result.completedItems.contains(CompletionDegreeRules.AVATAR_ITEM));
    }

    private static UserEntity servedUser(String avatar) {
        UserEntity user = new UserEntity();
        // Every field except the avatar is the same fixed value, so the argument is the only input
        // that differs between calls.
        user.fromCommonUserInfo(new CommonUserInfo.Builder().uid("42").nickname("Mei").avator(avatar).country("中国").build());
        return user;
    }

    private static CustomProfileInfo servedProfile(ProfileInfo.Builder info) {
        // Takes a builder, so each test sets only the fields it needs; build happens here, just
        // before the conversion.
        CustomProfileInfo profile = new CustomProfileInfo();
        profile.fromProfileInfo(info.build());
        return profile;
    }
}
