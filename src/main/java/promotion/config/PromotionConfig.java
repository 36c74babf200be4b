/*
 * Turns promotion JSON into this object graph with Moshi, then fills in each item's derived
 * extra-gift total. parse reads info, whose items list holds PromotionItem entries that may nest
 * more items under single_ex. It calls computeTotal on every top-level item so that totalExtra is
 * set before callers read it, and it logs then rethrows parse errors.
 */
package promotion.config;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import app.log.Logger;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public class PromotionConfig {
    private static final String TAG = "MidasPromotionConfig";

    @Json(name = "mp_info")
    public PromotionInfo info;

    /**
     * If the JSON decodes to null, that null is returned untouched; totals are computed only after
     * a full decode.
     */
    public static PromotionConfig parse(String json) throws IOException {
        JsonAdapter<PromotionConfig> jsonAdapter =
                new Moshi.Builder().build().adapter(Types.newParameterizedType(PromotionConfig.class, PromotionInfo.class, PromotionItem.class, SinglePromotionItem.class));
        try {
            PromotionConfig config = jsonAdapter.fromJson(json);
            // If config, info or items is missing, the totals are skipped and every totalExtra
            // stays 0.
            if (null != config && null != config.info && null != config.info.items) {
                for (PromotionItem item : config.info.items) {
                    item.computeTotal();
                }
            }
            Logger.error(TAG, "Json output: %s", config);
            return config;
        } catch (RuntimeException | IOException e) {
            // The same exception is rethrown after logging, so callers still see the failure.
            Logger.error(TAG, "Json parse error! %s", Log.getStackTraceString(e));
            throw e;
        }
    }


    @Override
    public String toString() {
        return "MidasPromotionConfig{" +
                "mpinfo=" + info +
                "}";
    }

    public static class PromotionInfo {
        @Json(name = "utp_mpinfo")
        public List<PromotionItem> items;
    }

    public static class PromotionItem {
        @Json(name = "num")
        public int count;

        @Json(name = "send_rate")
        public int sendRate; // 赠送比例（百分制）

        @Json(name = "send_num")
        public int sendNum;

        @Json(name = "send_type")
        public int sendType;

        @Json(name = "send_ext")
        public String sendExt;

        @Json(name = "single_ex")
        public List<PromotionItem> singleExtra;

        /**
         * Transient, so Moshi neither reads nor writes it; it holds 0 until computeTotal runs.
         */
        public transient int totalExtra;

        // 计算本项及首个 single_ex 项的额外赠送总数
        int computeTotal() {
            // Integer division truncates, so count 150, sendRate 10 and sendNum 5 give 150*10/100
            // + 5 = 20.
            totalExtra = count * sendRate / 100 + sendNum;
            // Only the first nested item is added, and it recurses through its own first
            // single_ex; a nested item with count 50 and rate 20 adds 10, making 30.
            if (null != singleExtra && singleExtra.size() > 0) {
                totalExtra += singleExtra.get(0).computeTotal();
            }
            return totalExtra;
        }

        /**
         * This is the same test computeTotal uses to decide whether to recurse.
         */
        public boolean hasSingleExtra() {
            return null != singleExtra && singleExtra.size() > 0;
        }

        @Override
        public String toString() {
            // total_extra_num shows 0 if computeTotal has not run yet.
            return "MidasPromotionItem{" +
                    "num=" + count +
                    ", send_rate=" + sendRate +
                    ", send_num=" + sendNum +
                    ", send_type=" + sendType +
                    ", send_ext='" + sendExt + '\'' +
                    ", single_ex=" + singleExtra +
                    ", total_extra_num=" + totalExtra +
                    '}';
        }
    }

    public static class SinglePromotionItem {
        @Json(name = "num")
        public int count;

        @Json(name = "send_rate")
        public int sendRate; // 赠送比例（百分制）

        @Json(name = "send_num")
        public int sendNum;

        @Json(name = "send_type")
        public int sendType;

        @Json(name = "send_ext")
        public String sendExt;

        @Override
        public String toString() {
            return "MidasSinglePromotionItem{" +
                    "num=" + count +
                    ", send_rate=" + sendRate +
                    ", send_num=" + sendNum +
                    ", send_type=" + sendType +
                    ", send_ext='" + sendExt + '\'' +
                    '}';
        }
    }
}
