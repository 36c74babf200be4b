/*
 * Drives the voice mission recording fragment under Robolectric inside ContainerActivity.
 * holdRecordButton is the shared setup for both tests. It calls StartApp.pacedMicrophone, grants
 * the audio and storage permissions and starts the activity with the fragment class and its
 * mission uri. It then drains the main looper and holds the record button for the given seconds.
 * Each test then waits for the page's reaction: after the long hold, the send and delete labels
 * and the bound view model's clip; after the short hold, a toast. clearMicrophone runs after each
 * test.
 */
package com.tencent.melonteam.ui.missionui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.rapidapp.business.main.SplashActivityTest;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import app.mission.card.binding.AudioRecordFragmentBinding;
import app.start.Deadline;
import app.start.StartApp;

/**
 * A voice mission's recording page, as the mission card's 语音回复 opens it: a finger held on the record button
 * records the microphone. Held for 4 s, the page shows the clip with 删除 and 发送; lifted before 3 s, the take is
 * too short (录音过短) and no clip shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRecordFragmentTest {

    @After
    public void clearMicrophone() {
        // Resets Robolectric's ShadowAudioRecord source so the next test's recorder does not read
        // one left from this test.
        ShadowAudioRecord.clearSource();
    }

    /** Opens the page for mission m1 and holds a finger on the middle of the record button for the given seconds. */
    private static ContainerActivity holdRecordButton(int seconds) throws Exception {
        StartApp.pacedMicrophone();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so the fragment finds the permissions already held
        // when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Bundle args = new Bundle();
        args.putParcelable(ContainerActivity.EXTRA_DATA, Uri.parse("pelsavan://mission/MissionAudioRecord?missionId=m1"));
        Intent intent = new Intent(app, ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT_CLASS, AudioRecordFragment.class.getName())
                .putExtra(ContainerActivity.FRAGMENT_ARGS, args);
        // setup() runs the activity through create, start and resume; the idle then runs the work
        // they posted, so the record button exists before it is looked up.
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        StartApp.hold(activity.findViewById(R.id.record), seconds);
        return activity;
    }

    @Test
    public void aTouchHeldOnTheRecordButtonFor4SecondsGivesTheClip() throws Exception {
        ContainerActivity activity = holdRecordButton(4);
        View page = activity.getWindow().getDecorView();

        SplashActivityTest.waitUntilShows(page, "发送");
        assertTrue(SplashActivityTest.shows(page, "删除"));
        AudioRecordViewModel clip = ((AudioRecordFragmentBinding) DataBindingUtil.getBinding(
                activity.getFragment().getView())).getUserViewModel();
        // Duration is in milliseconds; the 3000 bound sits 1000 below the 4000 held, and the
        // message shows the real value when the check fails.
        assertTrue(String.valueOf(clip.duration.getValue()), clip.duration.getValue() >= 3000);
        assertTrue(new File(clip.recordedPath.getValue()).length() > 0);
    }

    @Test
    public void aTouchLiftedBefore3SecondsIsTooShort() throws Exception {
        ContainerActivity activity = holdRecordButton(1);
        View page = activity.getWindow().getDecorView();

        // Each round moves the main looper 100 ms of simulated time and sleeps 50 ms of real time,
        // until the toast is seen or the Deadline runs out.
        for (Deadline deadline = new Deadline(); deadline.ahead() && !ShadowToast.showedToast("✕ 录音过短，不得少于3S"); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(ShadowToast.showedToast("✕ 录音过短，不得少于3S"));
        assertFalse(SplashActivityTest.shows(page, "发送"));
    }
}
