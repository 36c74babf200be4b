/*
 * Maps party types and message types to numeric code strings for feedback, and queues a feedback
 * log upload. Both mappers are plain branches on their input with a catch-all code.
 * uploadFeedbackLog does all its work inside a background task, so the caller returns at once.
 */
package app.profile.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.im.ImConstants;
import app.mission.MissionConstants;
import app.repository.TaskExecutor;
import app.cookie.MiranaEngine;

import party_code.PartyCodeType;

public class FeedbackHelper {
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;

    /**
     * These repeat the values 1 to 3 of the constants above, so an int alone does not show which
     * group it came from.
     */
    public static final int CODE_FOUR = 1;
    public static final int CODE_FIVE = 2;
    public static final int CODE_SIX = 3;
    public static final int CODE_SEVEN = 4;

    /**
     * Match and any type without its own case both give "0"; a null argument throws
     * NullPointerException from the enum switch.
     */
    public static String toPartyCodeString(PartyCodeType partyCodeType) {
        switch (partyCodeType) {
            case PictureMission:
                return "1";
            case AudioMission:
                return "2";
            case Match:
            default:
                return "0";
        }
    }

    public static String toCodeString(int typ) {
        return toCodeStringVariant(typ, false);
    }

    /**
     * Checks run top to bottom and the first matching constant wins; an image gives "7" instead of
     * "1" when isLost is true, and any type not listed gives "8".
     */
    public static String toCodeStringVariant(int typ, boolean isLost) {
        if (typ == ImConstants.MessageType.MESSAGE_TYPE_TEXT) {
            return "0";
        } else if (typ == ImConstants.MessageType.MESSAGE_TYPE_IMAGE) {
            return !isLost ? "1" : "7";
        } else if (typ == ImConstants.MessageType.MESSAGE_TYPE_AUDIO) {
            return "3";
        } else if (typ == ImConstants.MessageType.MESSAGE_TYPE_VIDEO) {
            return "2";
        } else if (typ == MissionConstants.MISSION_MESSAGE_TYPE) {
            return "4";
        } else {
            return typ == MissionConstants.NEXT_MESSAGE_TYPE ? "5" : "8";
        }
    }

    public static void uploadFeedbackLog(final String errorMsg, Context context, final String reporterU) {

        TaskExecutor.getInstance().executeFileTask(3, new Runnable() {
            @Override
            public void run() {
                Date date = new Date();
                // A new formatter is built on each run, so no SimpleDateFormat instance is shared
                // between threads; the current day becomes an eight-digit string in the default
                // locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                final String start_time = simpleDateFormat.format(date);
                MiranaEngine.getEngine().uploadLog(start_time, 0, 23, reporterU);
                MiranaEngine.getEngine().uploadLog(errorMsg, 2, "uploadFeedbackLogInBackground");
            }
        });
    }
}
