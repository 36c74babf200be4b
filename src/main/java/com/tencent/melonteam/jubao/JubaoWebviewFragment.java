/*
 * Shows a report page in a web view by POSTing a form built from launch parameters. onCreate reads
 * each parameter from the activity intent's extras, falling back to the same-named query parameter
 * of the intent's data URI. When loadWebView runs, it sets account cookies for mUrl, then doJubao
 * fills a placeholder template into a form-style body. addCryptographAndGo computes a cryptograph
 * value on the IO executor and posts the body to mUrl on the web view's thread. The fields filled
 * in onCreate are the only state these steps share.
 */
package com.tencent.melonteam.jubao;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.annotation.Nullable;

import com.tencent.melonteam.framework.appbase.BaseWebviewFragment;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.util.app.AppGlobals;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ioc.ServiceLocator;
import app.log.Logger;
import app.util.ThreadPools;
import app.base.common.env.pkg.PackageChecker;

public class JubaoWebviewFragment extends BaseWebviewFragment {
    /**
     * Each key is looked up both as an intent extra and as a data URI query parameter, so callers
     * may pass a value either way.
     */
    public static final String					EXTRA_EVILUIN = "evilUin";
    public static final String					EXTRA_SCENCE = "scence";
    public static final String					EXTRA_SUBAPP = "subApp";
    public static final String					EXRRA_groupId = "groupId";
    public static final String					EXTRA_contentId = "contentId";
    public static final String					POST_DATA = "post_data";

    public static final String					EXTRA_textEvidence = "textEvidence";
    public static final String					EXTRA_imageEvidence = "imageEvidence";
    public static final String					EXTRA_audioEvidence = "audioEvidence";
    public static final String					EXTRA_videoEvidence = "videoEvidence";
    public static final String					EXTRA_srvPara = "srvPara";
    private static final String					TAG = "ra.jubao.JubaoWebviewFragment";

    /**
     * Filled once in onCreate and read later through loadWebView; any of them may stay null when
     * neither source supplies a value.
     */
    private String								mEvilUin;
    private String								mScence;
    private String								mSubApp;
    private String								mContentId;

    private String								mTextEvidence;
    private String								mImageEvidence;
    private String								mAudioEvidence;
    private String								mVideoEvidence;
    private String								mSrvPara;
    private String								mGroupId;

    private String								mPostData;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * setCookie runs synchronously before doJubao, so the cookies are in place before the POST,
     * which is issued later from the IO executor.
     */
    @Override
    protected void loadWebView() {
        setCookie();
        doJubao(mEvilUin, mScence, mSubApp, mContentId, mTextEvidence, mImageEvidence, mAudioEvidence, mVideoEvidence, mSrvPara, mGroupId);
        mTitleBar.setTitle("举报");

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity() must be non-null here; uri is null when the intent carries no data, and
        // then only extras are used.
        Intent intent = getActivity().getIntent();
        Uri uri = intent.getData();


        // Every parameter follows this pattern: a non-empty intent extra wins; otherwise, if a
        // data URI exists, its query parameter of the same name is used. Example: no evilUin extra
        // and a URI ending in ?evilUin=123 give mEvilUin = "123"; with both missing the field ends
        // up null or empty.
        mPostData = getActivity().getIntent().getStringExtra(POST_DATA);
        if(TextUtils.isEmpty(mPostData) && uri != null){
            mPostData = uri.getQueryParameter(POST_DATA);
        }

        mEvilUin = getActivity().getIntent().getStringExtra(EXTRA_EVILUIN);
        if(TextUtils.isEmpty(mEvilUin) && uri != null){
            mEvilUin = uri.getQueryParameter(EXTRA_EVILUIN);
        }

        mScence = getActivity().getIntent().getStringExtra(EXTRA_SCENCE);
        if(TextUtils.isEmpty(mScence) && uri != null){
            mScence = uri.getQueryParameter(EXTRA_SCENCE);
        }
        mSubApp = getActivity().getIntent().getStringExtra(EXTRA_SUBAPP);
        if(TextUtils.isEmpty(mSubApp) && uri != null){
            mSubApp = uri.getQueryParameter(EXTRA_SUBAPP);
        }
        mContentId = getActivity().getIntent().getStringExtra(EXTRA_contentId);
        if(TextUtils.isEmpty(mContentId) && uri != null){
            mContentId = uri.getQueryParameter(EXTRA_contentId);
        }
        mTextEvidence = getActivity().getIntent().getStringExtra(EXTRA_textEvidence);
        if(TextUtils.isEmpty(mTextEvidence) && uri != null){
            mTextEvidence = uri.getQueryParameter(EXTRA_textEvidence);
        }
        mImageEvidence = getActivity().getIntent().getStringExtra(EXTRA_imageEvidence);
        if(TextUtils.isEmpty(mImageEvidence) && uri != null){
            mImageEvidence = uri.getQueryParameter(EXTRA_imageEvidence);
        }
        mAudioEvidence = getActivity().getIntent().getStringExtra(EXTRA_audioEvidence);
        if(TextUtils.isEmpty(mAudioEvidence) && uri != null){
            mAudioEvidence = uri.getQueryParameter(EXTRA_audioEvidence);
        }
        mVideoEvidence = getActivity().getIntent().getStringExtra(EXTRA_videoEvidence);
        if(TextUtils.isEmpty(mVideoEvidence) && uri != null){
            mVideoEvidence = uri.getQueryParameter(EXTRA_videoEvidence);
        }

        mSrvPara = getActivity().getIntent().getStringExtra(EXTRA_srvPara);
        if(TextUtils.isEmpty(mSrvPara) && uri != null){
            mSrvPara = uri.getQueryParameter(EXTRA_srvPara);
        }

        mGroupId = getActivity().getIntent().getStringExtra(EXRRA_groupId);
        if(TextUtils.isEmpty(mGroupId) && uri != null){
            mGroupId = uri.getQueryParameter(EXRRA_groupId);
        }

        // mUrl is inherited from the base class; here it is only logged, and it later serves as
        // both the POST and the cookie target.
        Logger.info(TAG, "open webview url:%s, postData:%s %s", mUrl, mPostData, "");

    }

    // 增加公参
    private static String basePostData(String evilUin, String scence, String subApp) {
        // qua joins package name and version name with a dot, e.g. package com.example.app at
        // version 2.1 gives "com.example.app.2.1"; getPackageInfo must return non-null, as its
        // result is used unchecked.
        PackageChecker.PackageInfo packageInfo = PackageChecker.getPackageInfo(AppGlobals.getAppContext());
        String qua = packageInfo.packageName + "." + packageInfo.versionName;

        // The template lists every form key with a {name} placeholder; keys never filled still
        // reach the body with empty values, because doJubao strips leftover placeholders at the
        // end.
        String basePostData =
                "system={system}&" +
                        "version={qua}&" +
                        "uintype=3&" +
                        "eviluin={eviluin}&" +
                        "appname={appname}&" +
                        "appid={appid}&" +
                        "scene={scene}&" +
                        "subapp={subapp}&" +
                        "text_evidence={text_evidence}&" +
                        "img_evidence={img_evidence}&" +
                        "url_evidence={url_evidence}&" +
                        "video_evidence={video_evidence}&" +
                        "file_evidence={file_evidence}&" +
                        "audio_evidence={audio_evidence}&" +
                        "user_input_param={user_input_param}&" +
                        "srv_para={srv_para}&"+
                        "contentid={contentid}&" +
                        "groupid={groupid}";
        // These common values go through replacePlaceholder, while the per-report values in
        // doJubao go through replacePlaceholderEncoded.
        String postData = JubaoUtils.replacePlaceholder(basePostData, "{system}", "android");
        postData = JubaoUtils.replacePlaceholder(postData, "{qua}", qua);
        postData = JubaoUtils.replacePlaceholder(postData, "{appname}", "pelsavan");
        postData = JubaoUtils.replacePlaceholder(postData, "{appid}", "YOUR_APP_ID");
        postData = JubaoUtils.replacePlaceholder(postData, "{eviluin}", evilUin);
        postData = JubaoUtils.replacePlaceholder(postData, "{subapp}", subApp);
        postData = JubaoUtils.replacePlaceholder(postData, "{scene}", scence);
        return postData;
    }


    /**
     * Fills the remaining placeholders with report-specific values, skipping empty ones, then
     * hands the body and the raw evidence to addCryptographAndGo.
     */
    private void doJubao(String evilUin, String scence, String subApp, String contentId, String textEvidence,
                         String imageEvidence, String audioEvidence, String videoEvidence, String srvPara, String groupId) {
        // contentid starts with reportuid= and the logged-in account id, and a non-empty contentId
        // is appended after '|'. Example: account 42 and contentId abc give "reportuid=42|abc"; an
        // empty contentId gives "reportuid=42". An IRACommunicationModule must be registered.
        if (!TextUtils.isEmpty(contentId)) {
            contentId = "reportuid=" + ((IRACommunicationModule)ServiceLocator.lookup("IRACommunicationModule")).getLoginLogic().getAccountId() + "|" + contentId;
        } else {
            contentId = "reportuid=" + ((IRACommunicationModule)ServiceLocator.lookup("IRACommunicationModule")).getLoginLogic().getAccountId();
        }
        Logger.debug(TAG, "start jubao evilUin:%s, scence:%s, contentid:%s, textEvidence:%s, imageEvidence%s, audioEvidence:%s, videoEvidence:%s, srvPara:%s, groupId:%s",
                evilUin, scence, contentId,
                textEvidence, imageEvidence, audioEvidence, videoEvidence, srvPara, groupId);

        // Whitespace is removed from the text evidence, and the same stripped text goes into both
        // the body and the cryptograph.
        String text = textEvidence;
        if (!TextUtils.isEmpty(text)) {
            text = replaceSpecialStr(textEvidence);
        }

        String postData = basePostData(evilUin, scence, subApp);


        // contentid is always filled, since the reportuid prefix makes it non-empty; the optional
        // fields below are filled only when non-empty.
        postData = JubaoUtils.replacePlaceholderEncoded(postData, "{contentid}", contentId);
        if (!TextUtils.isEmpty(text)) {
            postData = JubaoUtils.replacePlaceholderEncoded(postData, "{text_evidence}", text);
        }
        if (!TextUtils.isEmpty(imageEvidence)) {
            postData = JubaoUtils.replacePlaceholderEncoded(postData, "{img_evidence}", imageEvidence);
        }
        if (!TextUtils.isEmpty(audioEvidence)) {
            postData = JubaoUtils.replacePlaceholderEncoded(postData, "{audio_evidence}", audioEvidence);
        }
        if (!TextUtils.isEmpty(videoEvidence)) {
            postData = JubaoUtils.replacePlaceholderEncoded(postData, "{video_evidence}", videoEvidence);
        }
        if (!TextUtils.isEmpty(srvPara)) {
            postData = JubaoUtils.replacePlaceholderEncoded(postData, "{srv_para}", srvPara);
        }
        if (!TextUtils.isEmpty(groupId)) {
            postData = JubaoUtils.replacePlaceholderEncoded(postData, "{groupid}", groupId);
        }
        // Must run after every replacement: it deletes any {word} placeholder still present, so
        // "url_evidence={url_evidence}&" becomes "url_evidence=&".
        postData = postData.replaceAll("\\{[\\w_]+\\}", "");

        // fileEvidence is passed as null, and the cryptograph is computed from the values before
        // encoding, not from the body.
        addCryptographAndGo(postData, scence, evilUin, srvPara, text, imageEvidence, videoEvidence, null, audioEvidence);
    }

    // 增加加密参数并加载页面
    private void addCryptographAndGo(final String postData, final String scence, final String evilUin, final String srvPara, final String textEvidence,
                                     final String imageEvidence, final String videoEvidence, final String fileEvidence, final String audioEvidence) {
        // qua is computed on the calling thread in the same package.version form as in
        // basePostData, then captured by the background task.
        PackageChecker.PackageInfo packageInfo = PackageChecker.getPackageInfo(AppGlobals.getAppContext());
        final String qua = packageInfo.packageName + "." + packageInfo.versionName;

        // Encryption runs on the IO executor; its result is appended to the body as an extra
        // cryptograph key, exactly as returned, with no encoding here.
        ThreadPools.ioExecutor.execute(new Runnable() {

            @Override
            public void run() {
                String cryptograph = JubaoEncryptUtil.encryptEvidence(AppGlobals.getAppContext(),
                        "android", qua, scence, evilUin, srvPara, textEvidence, imageEvidence, null, videoEvidence, fileEvidence, audioEvidence);
                final String postData2 = postData + "&cryptograph=" + cryptograph;
                // WebView methods must be called on the view's own thread, so postUrl is queued
                // with mWebView.post instead of running on the pool thread.
                mWebView.post(new Runnable() {

                    @Override
                    public void run() {
                        // The body is sent as bytes in the platform default charset; mUrl is read
                        // when this runnable runs, not when the body was built.
                        mWebView.postUrl(mUrl, postData2.getBytes(Charset.defaultCharset()));
                    }
                });
            }
        });
    }

    /**
     * Removes every whitespace character: the \s* alternative matches any whitespace run (and
     * empty matches, which replace with nothing), so "a b" followed by a newline and "c" becomes
     * "abc". A null input returns an empty string instead of null.
     */
    public String replaceSpecialStr(String tempStr) {
        String ret = "";
        if (tempStr != null) {
            Pattern pat = Pattern.compile("\\s*|\t|\r|\n");
            Matcher mat = pat.matcher(tempStr);
            ret = mat.replaceAll("");
        }
        return ret;
    }

    /**
     * Replaces this web view's session cookies with the logged-in account's identity for mUrl; it
     * must run before the page is posted.
     */
    private void setCookie() {
        // Requires a registered IRACommunicationModule whose login logic returns non-null account
        // info; both are used without checks.
        IRACommunicationModule comm = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        RAAccountInfo accountInfo = comm.getLoginLogic().getAccountInfo();

        int openType = (accountInfo.getType()== RALoginType.LOGINTYPE_WEIXIN) ? 1:0;   //1微信平台,否则0
        String openId = accountInfo.getOpenId();
        String openKey = accountInfo.getToken();
        // CookieSyncManager.createInstance must precede getInstance, which throws
        // IllegalStateException otherwise; the sync call at the end flushes the cookies set below.
        CookieSyncManager.createInstance(getContext());
        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);

        // Session cookies are cleared with the API 21+ call or the older one; a failure is logged,
        // and the new cookies are still set.
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                instance.removeSessionCookies(null);
            }
            else{
                instance.removeSessionCookie();
            }
        }catch (Exception e){
            Logger.error(TAG, "removeSessionCookie error", new Object[]{e});
        }

        Logger.verbose(TAG, "set cookie openType=%d, openId=%s", openType, openId);
        // Each setCookie call adds one name=value pair for mUrl; openkey carries the account
        // token.
        instance.setCookie(mUrl, "opentype="+openType);
        instance.setCookie(mUrl, "openid="+openId);
        instance.setCookie(mUrl, "openkey="+openKey);
        CookieSyncManager.getInstance().sync();
    }
}
