/*
 * Compares two users' profiles to pick one shared trait to show as a tip, and returns a type flag
 * paired with the text to display. The checks run in a fixed priority order: school, then region,
 * then occupation, then constellation. The first match returns at once, so later traits are never
 * reached. Matched values are wrapped in a color span, while fixed phrases stay plain text. When
 * nothing matches, the result is TYPE_NONE with an empty builder, so callers always get a non-null
 * pair.
 */
package app.chat.commonality;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CommonalityTips {
    public static final int TYPE_NONE = 0;
    /**
     * Each flag is a distinct single bit (1, 4, 16, 32), so flags can be told apart or combined as
     * a mask, and TYPE_NONE is zero.
     */
    public static final int TYPE_SCHOOL = 1 << 0;
    public static final int TYPE_REGION = 1 << 2;
    public static final int TYPE_OCCUPATION = 1 << 4;
    public static final int TYPE_CONSTELLATION = 1 << 5;

    @IntDef({TYPE_NONE, TYPE_SCHOOL, TYPE_OCCUPATION, TYPE_CONSTELLATION})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommonType {
    }

    /**
     * meInfo and otherInfo are dereferenced without null checks, so both must be non-null, while
     * me and other are read only once the constellation check is reached.
     */
    @NonNull
    public static Pair<Integer, SpannableStringBuilder> buildCommonTip(
            UserEntity me, CustomProfileInfo meInfo, UserEntity other, CustomProfileInfo otherInfo) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int color = Color.parseColor("#FFB224");
        // 学校
        if (meInfo.school != null && otherInfo.school != null && meInfo.school.text != null
                && meInfo.school.text.equals(otherInfo.school.text)) {
            builder.append("你们的学校都是").append(meInfo.school.text, new ForegroundColorSpan(color), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            return Pair.create(TYPE_SCHOOL, builder);
        }
        // 地区
        if (meInfo.nativeLand != null && otherInfo.nativeLand != null && TextUtils.equals(meInfo.nativeLand.country, otherInfo.nativeLand.country)) {
            if ("海外".equals(meInfo.nativeLand.country)) {
                builder = new SpannableStringBuilder("你们都是海外人士");


                return Pair.create(TYPE_REGION, builder);
            } else if (TextUtils.equals(meInfo.nativeLand.city, otherInfo.nativeLand.city)
                    && TextUtils.equals(meInfo.nativeLand.province, otherInfo.nativeLand.province) &&
                    !TextUtils.isEmpty(meInfo.nativeLand.province)) {
                builder.append("你们都是");
                builder.append(meInfo.nativeLand.province + meInfo.nativeLand.city + "人",
                        new ForegroundColorSpan(color), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                return Pair.create(TYPE_REGION, builder);
            }

        }
        // 职业
        if (meInfo.business != null && otherInfo.business != null && !TextUtils.isEmpty(meInfo.business.industry)
                && !TextUtils.isEmpty(otherInfo.business.industry) && TextUtils.equals(meInfo.business.industry, otherInfo.business.industry)) {
            builder = new SpannableStringBuilder("你们从事相同职业");

            // 头衔都为空或相同
            if(TextUtils.isEmpty(meInfo.business.job) && TextUtils.isEmpty(otherInfo.business.job)) {
                return Pair.create(TYPE_OCCUPATION, builder);
            } else if(TextUtils.equals(meInfo.business.job, otherInfo.business.job)){
                return Pair.create(TYPE_OCCUPATION, builder);
            }
        }
        // 星座
        if (me.getExtra() != null && other.getExtra() != null && me.getExtra().getConstellation() != null
                && me.getExtra().getConstellation().equals(other.getExtra().getConstellation())) {
            builder = new SpannableStringBuilder("你们都是");
            String constellation = me.getExtra().getConstellation();
            // The suffix is appended only when the value lacks it, so a stored name with or
            // without the suffix renders the same.
            if(!constellation.contains("座")) {
                constellation = constellation + "座";
            }
            builder.append(constellation, new ForegroundColorSpan(color), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return Pair.create(TYPE_CONSTELLATION, builder);
        }

        return Pair.create(TYPE_NONE, new SpannableStringBuilder());
    }

}
