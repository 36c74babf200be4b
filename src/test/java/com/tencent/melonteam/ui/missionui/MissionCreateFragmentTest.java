package com.tencent.melonteam.ui.missionui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.rapidapp.application.init.InitCache;
import com.tencent.rapidapp.business.dynamic.adapter.DynamicViewModelTest;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.wns.client.WnsServer;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import midedex.GetBasicMissionConfigRsp;
import midedex.MissionConfig;
import midedex.MissionType;
import midedex.SubmitType;

/**
 * The party's mission picker (pelsavan://mission_create, as the party chat opens it) shows the categories that
 * GetBasicMissionConfig answers as tabs across the page; a tap on the second tab shows its mission's card.
 */
@RunWith(RobolectricTestRunner.class)
public class MissionCreateFragmentTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
    }

    @Test
    public void theSecondCategoryShowsItsMission() throws Exception {
        DynamicViewModelTest.signIn();
        new InitCache(RuntimeEnvironment.getApplication()).doStep(); // as the splash's preload does
        List<MissionConfig> missions = Arrays.asList(
                new MissionConfig.Builder().name("真心话").desc("说出你最难忘的一次旅行").missionType(MissionType.Honest)
                        .submitType(SubmitType.Audio).price(20).build(),
                new MissionConfig.Builder().name("大冒险").desc("拍一张你窗外的风景").missionType(MissionType.Brave)
                        .submitType(SubmitType.Picture).price(30).build());
        WnsServer.setHandler("VoiceChat.GetBasicMissionConfig", request -> GetBasicMissionConfigRsp.ADAPTER.encode(
                new GetBasicMissionConfigRsp.Builder().basicConfigList(missions).groupConfigList(missions).build()));

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, new Intent(Intent.ACTION_MAIN,
                Uri.parse("pelsavan://mission_create?sessionID=G1&is_group=true&member_count=3"))).setup().get();
        View page = activity.getWindow().getDecorView();
        SplashActivityTest.waitUntilShows(page, "说出你最难忘的一次旅行");
        View secondTab = SplashActivityTest.find(page, "大冒险");
        assertTrue(secondTab.getWidth() > 0);

        ((View) secondTab.getParent()).performClick();
        SplashActivityTest.waitUntilShows(page, "拍一张你窗外的风景");

        assertTrue(SplashActivityTest.shows(page, "拍一张你窗外的风景"));
    }
}
