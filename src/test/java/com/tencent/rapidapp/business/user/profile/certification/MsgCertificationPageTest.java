/*
 * Opens the company certification page directly as BsnssProfileActivity, with
 * MsgCertificationFragment and the company flag, through openCompanyPage. That helper signs in,
 * serves a profile whose company "腾讯" has the given review status, and waits for the text the test
 * expects. The first test checks what a page under review shows. The other two use an unreviewed
 * company, tap "在职证明", and follow the dialog it opens, the last one through the camera intent's
 * result to the preview page and its file.
 */
package com.tencent.rapidapp.business.user.profile.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;
import com.tencent.wns.client.WnsServer;

import java.io.File;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cyvetro.CheckInfo;
import cyvetro.GetProfileInfoRsp;
import cyvetro.PersonShow;
import cyvetro.ProfileInfo;
import cyvetro.ReviewStatus;

/**
 * The company certification page, opened as the profile tab's company row opens it (BsnssProfileActivity
 * with MsgCertificationFragment and the company flag): the signed-in user's profile comes through the WNS
 * stand-in, and the page shows its title, the company's name and the review status of the material sent, or,
 * before a review, asks for a material, which is taken with the camera or picked from the album.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgCertificationPageTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
    }

    @Test
    public void theCompanyPageShowsItsReviewStatus() throws Exception {
        // With Reviewing, the page is ready once the review message shows.
        View page = openCompanyPage(ReviewStatus.Reviewing, "审核中，请耐心等待结果");

        assertTrue(SplashActivityTest.shows(page, "公司认证"));
        assertTrue(SplashActivityTest.shows(page, "公司名称:腾讯"));
        assertTrue(SplashActivityTest.shows(page, "审核中，请耐心等待结果"));
        assertFalse(SplashActivityTest.shows(page, "在职证明")); // the material is asked for only before a review
    }

    @Test
    public void aMaterialOfAnUnreviewedCompanyIsTakenOrPicked() throws Exception {
        // With Unreview, the page offers the "在职证明" entry, so that entry is what the helper waits
        // for.
        View page = openCompanyPage(ReviewStatus.Unreview, "在职证明");

        SplashActivityTest.find(page, "在职证明").performClick();
        // The tap only queues the dialog, so the main looper has to run before getLatestDialog can
        // return it.
        shadowOf(Looper.getMainLooper()).idle();

        // getLatestDialog returns the dialog shown most recently, which here is the sheet the tap
        // opened.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(SplashActivityTest.shows(sheet, "拍照"));
        assertTrue(SplashActivityTest.shows(sheet, "从手机相册选择"));
    }

    @Test
    public void aPhotoTakenWithTheCameraGoesToThePreviewAsItsFile() throws Exception {
        // The camera and storage permissions are granted before the page opens, ahead of the
        // camera path this test follows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View page = openCompanyPage(ReviewStatus.Unreview, "在职证明");
        // The view's context may be a wrapper around the activity, so the loop unwraps base
        // contexts until it reaches the Activity whose shadow records started intents.
        Context context = SplashActivityTest.find(page, "在职证明").getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Activity activity = (Activity) context;

        SplashActivityTest.find(page, "在职证明").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View item = SplashActivityTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        // The matched text may sit inside a row that handles the click, so the loop climbs to the
        // first clickable ancestor.
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Delivers RESULT_OK with no data intent back to the page for the camera request.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        // Handling the result starts the preview page with the photo's path in PREVIEW_URI. The
        // assertion message is that path, and isFile shows a real file was written.
        String shot = shadowOf(activity).getNextStartedActivity().getStringExtra(CertificationImagePreviewFragment.PREVIEW_URI);
        assertTrue(shot, new File(shot).isFile());
    }

    /** Opens the page for a signed-in user whose company 腾讯 has the status, and waits until it shows the text. */
    private static View openCompanyPage(ReviewStatus status, String shown) throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        // The profile has a Success cover and a company "腾讯" with the given status and one badge
        // URL.
        ProfileInfo profile = new ProfileInfo.Builder().uid("10001")
                .cover(new PersonShow.Builder().url("file:///cover.jpg").status(ReviewStatus.Success).build())
                .company(new CheckInfo.Builder().content("腾讯").status(status)
                        .urls(Collections.singletonList("file:///badge.jpg")).build())
                .build();
        WnsServer.setHandler("VoiceChat.GetProfileInfo", request -> GetProfileInfoRsp.ADAPTER.encode(
                new GetProfileInfoRsp.Builder().user(profile).build()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BsnssProfileActivity.class);
        // The fragment is named by its canonical class name, and EXTRA_CHECK_FLAG set to
        // COMPANY_TYPE selects the company version of the page.
        intent.putExtra(BsnssProfileActivity.FRAGMENT_NAME, MsgCertificationFragment.class.getCanonicalName());
        intent.putExtra(MsgCertificationFragment.EXTRA_CHECK_FLAG, MsgCertificationViewModel.COMPANY_TYPE);
        intent.putExtra(MsgCertificationFragment.EXTRA_PAGE_FROM, 1);

        // setup runs the activity's lifecycle, and the profile request then goes to the handler
        // registered above.
        Activity activity = Robolectric.buildActivity(BsnssProfileActivity.class, intent).setup().get();
        View page = activity.getWindow().getDecorView();
        SplashActivityTest.waitUntilShows(page, shown);
        return page;
    }
}
