package app.core.business.util;

import androidx.fragment.app.Fragment;

import com.tencent.rapidapp.base.AppIntentFactory;

/**
 * Opens the "both liked" page for a match, as a result of the calling fragment.
 */
public final class MatchLikeHelper {
    private MatchLikeHelper() {
    }

    public static void startBothLikeActivity(Fragment fragment, String uid, long likeTimeStamp,
                                             boolean isSuperLikeMatch, int requestCode) {
        fragment.startActivityForResult(
                AppIntentFactory.getMatchBothLikeIntent(uid, likeTimeStamp, isSuperLikeMatch), requestCode);
    }
}
