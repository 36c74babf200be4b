/*
 * Drives the party join-limit page end to end under Robolectric. Fake WNS handlers answer the
 * party's stored conditions (GetGroupInfos) and the server's condition config
 * (GetAddGroupConditionConfig). Each test then builds an activity on the party_edit_limit route as
 * admin of G1, clicks rows, turns NumberPicker wheels in the latest dialog and confirms with OK.
 * Choice conditions are checked through the UpdateGroupInfo request that submit triggers and
 * recordUpdates captures. Range conditions are checked through the label the page shows once the
 * wheel closes. Handlers are process-wide state, so each test installs its own and clearServer
 * drops them afterwards.
 */
package com.tencent.rapidapp.business.party.party_profile.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.chat.model.ImTestSupport;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.wns.client.WnsServer;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import group_info.ChooseConditionItem;
import group_info.Condition;
import group_info.ConditionType;
import group_info.GetAddGroupConditionConfigRsp;
import group_info.GetGroupInfosRsp;
import group_info.GroupBuffer;
import group_info.GroupInfo;
import group_info.GroupType;
import group_info.OptionType;
import group_info.UpdateGroupInfoReq;
import group_info.UpdateGroupInfoRsp;

import app.start.Deadline;

/**
 * The party's join limits (pelsavan://party_edit_limit) opened by its admin list the conditions that
 * GetAddGroupConditionConfig offers with the party's choices; a condition picked anew in the wheel dialog is
 * submitted as the party's conditions (UpdateGroupInfo) and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class PartyEditLimitFragmentTest {

    /**
     * Handlers set with WnsServer.setHandler outlive a test, so they are cleared after each one;
     * otherwise a later test could be answered by an earlier test's lambdas and their captured
     * lists.
     */
    @After
    public void clearServer() {
        WnsServer.clearHandlers();
    }

    @Test
    public void adminPicksAnotherLimitAndSubmitsIt() throws Exception {
        ImTestSupport.INSTANCE.startChatService(null);
        // Ids 1 and 2 follow the order in which the config lists the options below, so wheel index
        // 0 is anyone and index 1 is girls.
        OptionType anyone = choose(1, "不限");
        OptionType girls = choose(2, "只要女生");
        // The party's stored Sex choice is anyone, so the row first shows 不限, and that label is
        // what the test clicks.
        servePartyChoosing(ConditionType.Sex, anyone);
        // A switch option built closed; the FaceId condition that uses it is only checked to be
        // listed, never edited.
        OptionType off = new OptionType.Builder().switchOption(new OptionType.SwitchOptionElement.Builder().isOpen(false).build()).build();
        // The config offers two conditions, so the page must list a condition the party has made
        // no choice for beside the one it has.
        WnsServer.setHandler("VoiceChat.GetAddGroupConditionConfig", request -> GetAddGroupConditionConfigRsp.ADAPTER.encode(
                new GetAddGroupConditionConfigRsp.Builder().conditionItems(Arrays.asList(
                        new Condition.Builder().type(ConditionType.Sex).desc("性别").options(Arrays.asList(anyone, girls))
                                .defaultOption(anyone).build(),
                        new Condition.Builder().type(ConditionType.FaceId).desc("需要真人认证")
                                .options(Collections.singletonList(off)).defaultOption(off).build())).build()));
        // Installed before the activity exists, so every UpdateGroupInfo request the page sends is
        // recorded.
        List<byte[]> updates = recordUpdates();

        // The route asks for party G1 as admin; G1 is the gid the GetGroupInfos handler answers
        // with and the gid checked in the sent request.
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, new Intent(Intent.ACTION_MAIN,
                Uri.parse("pelsavan://party_edit_limit?sessionId=G1&isAdmin=true"))).setup().get();
        View page = activity.getWindow().getDecorView();
        // Waits for the asynchronous load to render the Sex row before anything is asserted or
        // clicked.
        SplashActivityTest.waitUntilShows(page, "性别");
        assertTrue(SplashActivityTest.shows(page, "需要真人认证"));

        SplashActivityTest.find(page, "不限").performClick();
        // The row click opens a dialog; ShadowDialog returns the most recent one, whose decor view
        // holds the wheel and the OK button.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Index 1 of the options [anyone, girls] is girls.
        findPicker(dialog).setValue(1);
        SplashActivityTest.find(dialog, "OK").performClick();
        // The row must relabel to the new choice before submit, which shows that the dialog result
        // reached the page.
        SplashActivityTest.waitUntilShows(page, "只要女生");
        // submit returns once the page is finishing or the deadline passes; the assertions below
        // tell which happened.
        submit(activity);

        // Only the first request is decoded; its gid, first condition type and first chosen option
        // must match the picked Sex choice.
        UpdateGroupInfoReq sent = UpdateGroupInfoReq.ADAPTER.decode(updates.get(0));
        assertEquals("G1", sent.gid);
        List<ChooseConditionItem> conditions = sent.updateGroupInfo.updateParty.chooseConditions;
        assertEquals(ConditionType.Sex, conditions.get(0).cType);
        assertEquals(girls, conditions.get(0).ChooseOption.get(0));
        // The page must have closed after submitting.
        assertTrue(activity.isFinishing());
    }

    /** A limit picked, then picked once more in the reopened wheel, is still submitted. */
    @Test
    public void aLimitPickedTwiceIsStillSubmitted() throws Exception {
        ImTestSupport.INSTANCE.startChatService(null);
        OptionType anyone = choose(1, "不限");
        OptionType girls = choose(2, "只要女生");
        servePartyChoosing(ConditionType.Sex, anyone);
        WnsServer.setHandler("VoiceChat.GetAddGroupConditionConfig", request -> GetAddGroupConditionConfigRsp.ADAPTER.encode(
                new GetAddGroupConditionConfigRsp.Builder().conditionItems(Collections.singletonList(
                        new Condition.Builder().type(ConditionType.Sex).desc("性别").options(Arrays.asList(anyone, girls))
                                .defaultOption(anyone).build())).build()));
        List<byte[]> updates = recordUpdates();

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, new Intent(Intent.ACTION_MAIN,
                Uri.parse("pelsavan://party_edit_limit?sessionId=G1&isAdmin=true"))).setup().get();
        View page = activity.getWindow().getDecorView();
        SplashActivityTest.waitUntilShows(page, "性别");
        // The first pass clicks the row by its stored label and picks index 1; the second clicks
        // the row under its new label and picks index 1 again, so the choice is set to the value
        // it already holds.
        for (String shown : new String[] {"不限", "只要女生"}) {
            SplashActivityTest.find(page, shown).performClick();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            findPicker(dialog).setValue(1);
            SplashActivityTest.find(dialog, "OK").performClick();
            SplashActivityTest.waitUntilShows(page, "只要女生");
        }
        submit(activity);

        // Exactly one UpdateGroupInfo request: picking twice must neither suppress the change nor
        // send it twice.
        assertEquals(1, updates.size());
        UpdateGroupInfoReq sent = UpdateGroupInfoReq.ADAPTER.decode(updates.get(0));
        // The twice-picked choice is still the one submitted, not dropped as unchanged.
        assertEquals(girls, sent.updateGroupInfo.updateParty.chooseConditions.get(0).ChooseOption.get(0));
    }

    @Test
    public void rangeKeepsTheUpperValueThatTheWheelShows() throws Exception {
        // The party's stored age range, 20 to 30, which the row shows as 20-30.
        OptionType stored = new OptionType.Builder().rangeOption(new OptionType.RangeOptionElement.Builder()
                .min(20F).max(30F).build()).build();
        // The server's allowed range, 18 to 50 with interval 2, from which the page builds the
        // wheels.
        OptionType config = new OptionType.Builder().rangeOption(new OptionType.RangeOptionElement.Builder()
                .min(18F).max(50F).interval(2F).build()).build();
        View page = openAgeLimit(stored, config);
        SplashActivityTest.waitUntilShows(page, "20-30");

        SplashActivityTest.find(page, "20-30").performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The range dialog lays out its wheels as siblings; the upper wheel is the third child of
        // the first wheel's parent.
        NumberPicker upper = (NumberPicker) ((ViewGroup) findPicker(dialog).getParent()).getChildAt(2);
        upper.setValue(3);
        // Ties the picked index to its displayed label: the page must keep the value that label
        // shows, 25, rather than work out another one from the range and interval.
        assertEquals("25", upper.getDisplayedValues()[3]);
        SplashActivityTest.find(dialog, "OK").performClick();

        // The lower bound stays at 20 and the upper is now 25.
        SplashActivityTest.waitUntilShows(page, "20-25");
        assertTrue(SplashActivityTest.shows(page, "20-25"));
    }

    @Test
    public void aBoundWithoutAnIntervalStepsByOne() throws Exception {
        // A one-sided range flagged Left, formatted with %.0f as a whole number before the suffix,
        // with no interval set.
        OptionType stored = new OptionType.Builder().rangeOption(new OptionType.RangeOptionElement.Builder()
                .min(18F).max(25F).format("%.0f岁以下").flag(OptionType.RangeOptionElement.RangeFlag.Left).build()).build();
        OptionType config = new OptionType.Builder().rangeOption(new OptionType.RangeOptionElement.Builder()
                .min(18F).max(30F).format("%.0f岁以下").flag(OptionType.RangeOptionElement.RangeFlag.Left).build()).build();
        View page = openAgeLimit(stored, config);
        SplashActivityTest.waitUntilShows(page, "25岁以下");

        SplashActivityTest.find(page, "25岁以下").performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker bound = findPicker(dialog);
        // With no interval the bound steps by one: 18 through 30 inclusive is 13 entries.
        assertEquals(13, bound.getDisplayedValues().length);
        // Index 2 is 18 + 2 = 20, which the format renders as 20岁以下.
        bound.setValue(2);
        SplashActivityTest.find(dialog, "OK").performClick();

        SplashActivityTest.waitUntilShows(page, "20岁以下");
        assertTrue(SplashActivityTest.shows(page, "20岁以下"));
    }

    /** The admin's limits page of party G1, whose age limit is stored, under the server's one age option. */
    private static View openAgeLimit(OptionType stored, OptionType config) {
        ImTestSupport.INSTANCE.startChatService(null);
        servePartyChoosing(ConditionType.Age, stored);
        // The config offers one Age condition whose only option, also its default, is config, so
        // the wheel bounds come from config while the row label comes from stored.
        WnsServer.setHandler("VoiceChat.GetAddGroupConditionConfig", request -> GetAddGroupConditionConfigRsp.ADAPTER.encode(
                new GetAddGroupConditionConfigRsp.Builder().conditionItems(Collections.singletonList(
                        new Condition.Builder().type(ConditionType.Age).desc("年龄").options(Collections.singletonList(config))
                                .defaultOption(config).build())).build()));
        return Robolectric.buildActivity(ContainerActivity.class, new Intent(Intent.ACTION_MAIN,
                Uri.parse("pelsavan://party_edit_limit?sessionId=G1&isAdmin=true"))).setup().get().getWindow().getDecorView();
    }

    /** The UpdateGroupInfo requests that the page sends, each answered as done. */
    private static List<byte[]> recordUpdates() {
        // A thread-safe list, so the handler can add to it on whatever thread the server runs it
        // while the test thread reads it.
        List<byte[]> updates = new CopyOnWriteArrayList<>();
        WnsServer.setHandler("VoiceChat.UpdateGroupInfo", request -> {
            updates.add(request);
            // Every update is answered with a default-built UpdateGroupInfoRsp; the tests expect
            // the page to close on this answer.
            return UpdateGroupInfoRsp.ADAPTER.encode(new UpdateGroupInfoRsp.Builder().build());
        });
        return updates;
    }

    /** 提交, then the main looper until the page closes. */
    private static void submit(ContainerActivity activity) throws InterruptedException {
        activity.findViewById(R.id.group_limit_submit).performClick();
        // Polls until the page is finishing or the Deadline no longer reports time ahead; it
        // asserts nothing, so callers check isFinishing themselves.
        for (Deadline deadline = new Deadline(); deadline.ahead() && !activity.isFinishing(); ) {
            // idleFor moves the paused main looper's clock forward 100 ms and runs the tasks due
            // in that window; the short real sleep gives work on other threads time to post back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** GetGroupInfos answers party G1 with the given choice for one condition. */
    private static void servePartyChoosing(ConditionType type, OptionType chosen) {
        // Every GetGroupInfos request gets this same answer, whatever it asks: party G1 with
        // member limit 6 and exactly one chosen condition of the given type.
        WnsServer.setHandler("VoiceChat.GetGroupInfos", request -> GetGroupInfosRsp.ADAPTER.encode(
                new GetGroupInfosRsp.Builder().groupInfos(Collections.singletonList(new GroupInfo.Builder()
                        .gid("G1").name("周末桌游").owner("10001").createTimestamp(1700000000L)
                        .groupBuffer(new GroupBuffer.Builder().groupType(GroupType.Party)
                                .element(new GroupBuffer.GroupBufferElement.Builder()
                                        .party(new GroupBuffer.GroupBufferElement.PartyElement.Builder().memeberLimit(6)
                                                .chooseConditions(Collections.singletonList(new ChooseConditionItem.Builder()
                                                        .cType(type).ChooseOption(Collections.singletonList(chosen)).build()))
                                                .build())
                                        .build())
                                .build())
                        .build())).build()));
    }

    /**
     * A choose-type option carrying an id and a display value; the submit assertions compare these
     * built messages by equality.
     */
    private static OptionType choose(int id, String value) {
        return new OptionType.Builder()
                .chooseOption(new OptionType.ChooseOptionElement.Builder().id(id).value(value).build()).build();
    }

    /**
     * Depth-first search that returns the first NumberPicker in child order, or null when the tree
     * holds none; callers dereference the result directly, so a dialog without a wheel fails with
     * a NullPointerException.
     */
    private static NumberPicker findPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        // The instanceof check in the loop condition keeps leaves that are not ViewGroups from
        // being cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = findPicker(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
