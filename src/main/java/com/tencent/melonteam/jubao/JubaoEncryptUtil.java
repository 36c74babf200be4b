package com.tencent.melonteam.jubao;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The report page's cryptograph: the evidence, in one value that travels in the page's post data.
 * The report server's key and cipher are in no file, so the evidence is encoded (its fields as a
 * query string, in URL-safe Base64), not encrypted.
 */
public class JubaoEncryptUtil {

    public static String encryptEvidence(Context context, String system, String qua, String scene,
            String evilUin, String srvPara, String textEvidence, String imageEvidence,
            String urlEvidence, String videoEvidence, String fileEvidence, String audioEvidence) {
        Uri.Builder fields = new Uri.Builder();
        append(fields, "system", system);
        append(fields, "qua", qua);
        append(fields, "scene", scene);
        append(fields, "eviluin", evilUin);
        append(fields, "srv_para", srvPara);
        append(fields, "text_evidence", textEvidence);
        append(fields, "img_evidence", imageEvidence);
        append(fields, "url_evidence", urlEvidence);
        append(fields, "video_evidence", videoEvidence);
        append(fields, "file_evidence", fileEvidence);
        append(fields, "audio_evidence", audioEvidence);
        String query = fields.build().getEncodedQuery();
        byte[] bytes = (query == null ? "" : query).getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private static void append(Uri.Builder builder, String key, String value) {
        if (value != null) {
            builder.appendQueryParameter(key, value);
        }
    }
}
