/*
 * Builds argument Bundles and hands them to RouteUtil to open named route pages, such as profile
 * editors, party code pages and guide pages. Methods that take a Fragment and a requestCode use
 * startRouteFromFragment so the result comes back to that fragment. The rest use
 * startRouteFromContext and expect no result. Most values travel as strings, including ints and
 * booleans. The exceptions are the party code type, stored as an int, and picture lists, stored as
 * string lists. Guide pages also get nested bundles keyed by PAGE_PARAMS_* alongside a PAGES list.
 */
package com.tencent.rapidapp.flutter.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.rapidapp.route.RouteUtil;

import java.util.ArrayList;
import java.util.List;

import party_code.PartyCodeType;

public class ProfilePageRouter {

    //key
    public static final String DEMAND = "demand";
    /**
     * The public keys form the vocabulary shared with the target pages, so callers outside this
     * class can read values under the same names.
     */
    public static final String PICTURE = "picture";
    public static final String DELETE_INDEX = "deleteIndex";
    public static final String QUESTION = "question";
    public static final String ANSWER = "answer";
    public static final String HINT = "hint";
    public static final String ID = "id";
    public static final String REPLACE_ID = "replaceId";

    /**
     * Each key names a nested bundle inside a Profile/GuidePage bundle, one per sub-page listed
     * under PAGES.
     */
    public static final String PAGE_PARAMS_COMPANY = "pageparams_company";
    public static final String PAGE_PARAMS_EDUCATION = "pageparams_education";
    public static final String PAGE_PARAMS_PICTURE = "pageparams_picture";

    /**
     * These keys are used only by methods in this class. UIN carries the login uin for party and
     * guide pages, but carries a phone number on the invitation-code page.
     */
    private static final String UIN = "uin";
    private static final String GID = "gID";
    private static final String PARTY_CODE_ID = "partyCodeID";
    private static final String PARTY_CODE_TYPE = "partyCodeType";
    private static final String VERIFY = "verify";
    public static final String DRINK = "drink";
    public static final String SMOKE = "smoke";
    public static final String EXERCISE = "exercise";
    public static final String COUNTRY = "country";
    public static final String PROVINCE = "province";
    public static final String CITY = "city";
    public static final String IS_HOMETOWN = "isHometown";
    public static final String INDUSTRY = "industry";
    public static final String JOB = "job";
    public static final String COMPANY = "company";
    public static final String SCHOOL_NAME = "schoolName";
    public static final String EDUCATION = "education";
    public static final String URL = "url";
    public static final String REVIEW_STATUS = "reviewStatus";
    public static final String STATURE = "stature";
    /**
     * PAGES holds page names separated by "|", for example "company|education", matching the
     * nested PAGE_PARAMS_* bundles.
     */
    public static final String PAGES = "pages";
    public static final String GENDER = "gender";
    public static final String VERIFY_CONFIG = "verify_config";

    public static final String CHARACTER = "character";
    public static final String DAILY_LIFE = "dailyLife";
    public static final String HOBBY = "hobby";

    /**
     * api
     */

    public static void openPage(Context context, String page, Bundle bundle) {
        // The caller's bundle is passed on unchanged, so the caller chooses every key.
        RouteUtil.startRouteFromContext(context, page, bundle);
    }

    /**
     * Takes the uin from the login module. The ForResult variant below uses
     * AccountContext.getUid() instead, for the same route and key.
     */
    public static void openPartyCardPage(Fragment fragment, int requestCode) {
        // With a requestCode, the page's result is delivered back to the given fragment.
        Bundle bundle = new Bundle();
        String uin = new LoginModuleProvider().getLoginModule().getUin();
        bundle.putString(UIN, uin);
        RouteUtil.startRouteFromFragment(fragment, "Party/PartyCardPage", bundle, requestCode);
    }

    /**
     * The fragment-based variants without a requestCode take fragment.getContext(), which is null
     * when the fragment is not attached. Call them only while the fragment is attached; they
     * return no result.
     */
    public static void openSmokePage(Fragment fragment, String smoke) {
        Bundle bundle = new Bundle();
        bundle.putString(SMOKE, smoke);
        RouteUtil.startRouteFromContext(fragment.getContext(), "Profile/SmokePage", bundle);
    }

    public static void openStaturePage(Fragment fragment, String stature) {
        Bundle bundle = new Bundle();
        bundle.putString(STATURE, stature);
        RouteUtil.startRouteFromContext(fragment.getContext(), "Profile/StaturePage", bundle);
    }

    /**
     * The type is stored as an int under PARTY_CODE_TYPE, whereas openPartyCodePage uses the type
     * only to pick the route.
     */
    public static void openPartyCardPageForResult(Fragment fragment, int type, String gid, String code, boolean isShowVerify, int requestCode) {
        String uin = app.account.AccountContext.getUid();
        Bundle bundle = new Bundle();
        bundle.putInt(PARTY_CODE_TYPE, type);
        bundle.putString(PARTY_CODE_ID, code);
        bundle.putString(GID, gid);
        bundle.putString(UIN, uin);
        // The boolean is encoded as the string "1" for true and "0" for false.
        bundle.putString(VERIFY, isShowVerify ? "1" : "0");
        RouteUtil.startRouteFromFragment(fragment, "Party/PartyCardPage", bundle, requestCode);
    }

    public static void openPartyCodePage(Fragment fragment, int type, String gid, String code, boolean isShowVerify, int requestCode) {
        String uin = app.account.AccountContext.getUid();
        Bundle bundle = new Bundle();
        bundle.putString(PARTY_CODE_ID, code);
        bundle.putString(GID, gid);
        bundle.putString(UIN, uin);
        bundle.putString(VERIFY, isShowVerify ? "1" : "0");
        // The route is chosen by comparing type with three PartyCodeType values. A type matching
        // none of Match, AudioMission or PictureMission opens nothing, and no result comes back
        // for requestCode.
        if (type == PartyCodeType.Match.getValue()) {
            RouteUtil.startRouteFromFragment(fragment, "Party/PartyPhilosophyPage", bundle, requestCode);
        } else if (type == PartyCodeType.AudioMission.getValue()) {
            RouteUtil.startRouteFromFragment(fragment, "Party/AudioPartyCodePage", bundle, requestCode);
        } else if (type == PartyCodeType.PictureMission.getValue()) {
            RouteUtil.startRouteFromFragment(fragment, "Party/PicturePartyCodePage", bundle, requestCode);
        }
    }

    public static void openVerifyInvitationCodePage(Fragment fragment, String phone, String verifyConfig, int requestCode) {
        Bundle bundle = new Bundle();
        // The phone number is stored under the UIN key.
        bundle.putString(UIN, phone);
        bundle.putString(VERIFY_CONFIG, verifyConfig);
        RouteUtil.startRouteFromFragment(fragment, "Login/VerifyInvitationCodePage", bundle, requestCode);
    }

    public static void openDrinkPage(Fragment fragment, String drink) {
        Bundle bundle = new Bundle();
        bundle.putString(DRINK, drink);
        RouteUtil.startRouteFromContext(fragment.getContext(), "Profile/DrinkPage", bundle);
    }

    public static void openExercisePage(Fragment fragment, String exercise) {
        Bundle bundle = new Bundle();
        bundle.putString(EXERCISE, exercise);
        RouteUtil.startRouteFromContext(fragment.getContext(), "Profile/ExercisePage", bundle);
    }

    /**
     * All four values, including isHometown, are passed through as the caller's strings without
     * checks.
     */
    public static void openHometownPage(Fragment fragment, String country, String province, String city, String isHometown) {
        Bundle bundle = new Bundle();
        bundle.putString(COUNTRY, country);
        bundle.putString(PROVINCE, province);
        bundle.putString(CITY, city);
        bundle.putString(IS_HOMETOWN, isHometown);
        RouteUtil.startRouteFromContext(fragment.getContext(), "Profile/HometownPage", bundle);
    }

    /**
     * Takes a Context, so it works without a fragment but returns no result.
     */
    public static void openSelfIntroPage(Context context, String character, String dailyLife, String hobby) {
        Bundle bundle = new Bundle();
        bundle.putString(CHARACTER, character);
        bundle.putString(DAILY_LIFE, dailyLife);
        bundle.putString(HOBBY, hobby);
        RouteUtil.startRouteFromContext(context, "Profile/SelfIntroPage", bundle);
    }

    public static void openIndustryPage(Fragment fragment, String industry, String job) {
        Bundle bundle = new Bundle();
        bundle.putString(INDUSTRY, industry);
        bundle.putString(JOB, job);
        RouteUtil.startRouteFromContext(fragment.getContext(), "Profile/IndustryPage", bundle);
    }

    /**
     * Opens the page with an empty bundle, so the page gets no arguments.
     */
    public static void openMeetSettingPage(Context context) {
        RouteUtil.startRouteFromContext(context, "Page/MeetSetting", new Bundle());
    }


    public static void openSchoolPage(Context context, String schoolName, String education, String url, String reviewStatus) {
        Bundle bundle = new Bundle();
        bundle.putString(SCHOOL_NAME, schoolName);
        bundle.putString(EDUCATION, education);
        bundle.putString(URL, url);
        bundle.putString(REVIEW_STATUS, reviewStatus);
        RouteUtil.startRouteFromContext(context, "Profile/SchoolPage", bundle);
    }

    public static void openCompanyPage(Context context, String company, String url, String reviewStatus) {
        Bundle bundle = new Bundle();
        bundle.putString(COMPANY, company);
        bundle.putString(URL, url);
        bundle.putString(REVIEW_STATUS, reviewStatus);
        RouteUtil.startRouteFromContext(context, "Profile/CompanyPage", bundle);
    }

    public static void openGirlQuestionPage(Fragment fragment, int requestCode) {
        RouteUtil.startRouteFromFragment(fragment, "page/GirlQuestion", new Bundle(), requestCode);
    }

    public static void openGuidePageFromProfile(Context context, CustomProfileInfo.CertificationItem company,
                                                CustomProfileInfo.CertificationItem school,
                                                CustomProfileInfo.CertificationItem profession
    ) {
        // Each CertificationItem must have at least one entry in urls, because get(0) is read
        // unconditionally. Only that first URL is passed.
        Bundle bundleCompany = new Bundle();
        bundleCompany.putString(COMPANY, company.text);
        bundleCompany.putString(URL, company.urls.get(0));
        // The numeric status becomes a string, so status 2 is passed as "2".
        bundleCompany.putString(REVIEW_STATUS, String.valueOf(company.status));

        Bundle bundleSchool = new Bundle();
        bundleSchool.putString(SCHOOL_NAME, school.text);
        // The education sub-bundle combines two items: the school's name, URL and status, and the
        // profession item's text under EDUCATION.
        bundleSchool.putString(EDUCATION, profession.text);
        bundleSchool.putString(URL, school.urls.get(0));
        bundleSchool.putString(REVIEW_STATUS, String.valueOf(school.status));

        Bundle bundle = new Bundle();
        bundle.putBundle(PAGE_PARAMS_COMPANY, bundleCompany);
        bundle.putBundle(PAGE_PARAMS_EDUCATION, bundleSchool);
        // The value lists the two sub-pages whose bundles are attached above, in the order given.
        bundle.putString(PAGES, "company|education");


        // The uin comes from the login module, as in openPartyCardPage.
        String uin = new LoginModuleProvider().getLoginModule().getUin();
        bundle.putString(UIN, uin);
        RouteUtil.startRouteFromContext(context, "Profile/GuidePage", bundle);
    }

    public static void openDemandPage(Context context, String demand) {
        Bundle bundle = new Bundle();
        bundle.putString(DEMAND, demand);
        RouteUtil.startRouteFromContext(context, "Profile/DemandPage", bundle);
    }

    public static void openPicturePage(Context context, List<String> pictures) {
        Bundle bundle = new Bundle();
        // Gender is fixed to "1" here, whereas openGuidePageWithPictures takes it from the caller.
        bundle.putString(GENDER, "1");
        // The cast needs pictures to be an ArrayList at runtime; any other List type throws
        // ClassCastException.
        bundle.putStringArrayList(PICTURE, (ArrayList<String>) pictures);
        RouteUtil.startRouteFromContext(context, "Profile/PicturePage", bundle);
    }

    public static void openQuestionPage(Context context) {
        RouteUtil.startRouteFromContext(context, "Profile/QuestionPage", new Bundle());
    }

    public static void openAnswerQuestionPage(Context context, String question, String answer, String hint, int id) {
        Bundle bundle = new Bundle();
        bundle.putString(QUESTION, question);
        bundle.putString(ANSWER, answer);
        bundle.putString(HINT, hint);
        // The int id is sent as a string, so 7 becomes "7".
        bundle.putString(ID, String.valueOf(id));
        RouteUtil.startRouteFromContext(context, "Profile/AnswerQuestionPage", bundle);
    }

    public static void openReplaceQuestionPage(Context context, int replaceId) {
        Bundle bundle = new Bundle();
        // Uses the same route as openQuestionPage; only the presence of REPLACE_ID in the bundle
        // tells the two apart.
        bundle.putString(REPLACE_ID, String.valueOf(replaceId));
        RouteUtil.startRouteFromContext(context, "Profile/QuestionPage", bundle);
    }

    /**
     * PAGES and GENDER come from the caller, but only the picture sub-bundle is attached, whatever
     * pages lists.
     */
    public static void openGuidePageWithPictures(Context context, String pages, String gender, List<String> pictures) {
        String uin = new LoginModuleProvider().getLoginModule().getUin();
        Bundle bundle = new Bundle();
        bundle.putString(UIN, uin);
        bundle.putString(PAGES, pages);
        bundle.putString(GENDER, gender);
        Bundle bundlePicture = new Bundle();
        bundlePicture.putStringArrayList(PICTURE, (ArrayList<String>) pictures);
        bundle.putBundle(PAGE_PARAMS_PICTURE, bundlePicture);
        RouteUtil.startRouteFromContext(context, "Profile/GuidePage", bundle);
    }
}
