package com.tencent.melonteam.jubao;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Opens the report (jubao) page, JubaoWebviewFragment under the route pelsavan://jubao (ContainerActivity), with the
 * reported user, the scene and the evidence as the query parameters that the page reads, and fills
 * the placeholders of the page's post data.
 */
public class JubaoUtils {

    public static final String ROUTE = "jubao";

    /** The report page's address, which the page reads as its "url" parameter (the real host is in no file). */
    public static final String PAGE_URL = "https://jubao.example/report";

    /**
     * Reports evilUin in scene from subApp. contentId, the evidence, srvPara and groupId may be
     * null and are then left out; the parameter names are the ones that JubaoWebviewFragment reads.
     * from, where the report started, is not needed by the page.
     */
    public static void reportEvidence(Activity activity, String evilUin, String scene, String subApp,
            String contentId, String textEvidence, String imageEvidence, String audioEvidence,
            String videoEvidence, String srvPara, String groupId, int from) {
        if (activity == null) {
            return;
        }
        Uri.Builder builder = new Uri.Builder().scheme("pelsavan").authority(ROUTE);
        append(builder, "url", PAGE_URL);
        append(builder, "evilUin", evilUin);
        append(builder, "scence", scene);
        append(builder, "subApp", subApp);
        append(builder, "contentId", contentId);
        append(builder, "textEvidence", textEvidence);
        append(builder, "imageEvidence", imageEvidence);
        append(builder, "audioEvidence", audioEvidence);
        append(builder, "videoEvidence", videoEvidence);
        append(builder, "srvPara", srvPara);
        append(builder, "groupId", groupId);
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build()).setPackage(activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * Reports the user uid in the one-to-one scene, as the chat list's complaint does, with no
     * evidence; from is where the report started (2 the profile page).
     */
    public static void reportC2cInfo(Activity activity, String uid, int from) {
        reportEvidence(activity, uid, "21007", "talvaria", null, null, null, null, null, null, null, from);
    }

    private static void append(Uri.Builder builder, String key, String value) {
        if (value != null) {
            builder.appendQueryParameter(key, value);
        }
    }

    /** text with every placeholder replaced by value ("" for null). */
    public static String replacePlaceholder(String text, String placeholder, String value) {
        return text.replace(placeholder, value == null ? "" : value);
    }

    /** As replacePlaceholder, with value URL-encoded as UTF-8. */
    public static String replacePlaceholderEncoded(String text, String placeholder, String value) {
        try {
            return replacePlaceholder(text, placeholder, value == null ? null : URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
