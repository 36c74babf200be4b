package promotion.config;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import app.log.Logger;
import n.j.a.g_2;
import n.j.a.h_2;
import n.j.a.v_2;
import n.j.a.y_2;

public class PromotionConfig {
    private static final String TAG = "MidasPromotionConfig";

    @g_2(name = "mp_info")
    public PromotionInfo info;

    /**
     * Failures are logged with their stack trace and rethrown. A null result, or one without info
     * or items, is returned without totals computed.
     */
    public static PromotionConfig parse(String json) throws IOException {
        h_2<PromotionConfig> jsonAdapter =
                new v_2.a().a().a(y_2.a(PromotionConfig.class, PromotionInfo.class, PromotionItem.class, SinglePromotionItem.class));
        try {
            PromotionConfig config = jsonAdapter.a(json);
            // totalExtra is transient, so it is filled here for each top-level item after parsing.
            if (null != config && null != config.info && null != config.info.items) {
                for (PromotionItem item : config.info.items) {
                    item.computeTotal();
                }
            }
            Logger.error(TAG, "Json output: %s", config);
            return config;
        } catch (RuntimeException | IOException e) {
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
        @g_2(name = "utp_mpinfo")
        public List<PromotionItem> items;
    }

    public static class PromotionItem {
        @g_2(name = "num")
        public int count;

        @g_2(name = "send_rate")
        public int sendRate; // 赠送比例（百分制）

        @g_2(name = "send_num")
        public int sendNum;

        @g_2(name = "send_type")
        public int sendType;

        @g_2(name = "send_ext")
        public String sendExt;

        @g_2(name = "single_ex")
        public List<PromotionItem> singleExtra;

        /**
         * Not read from JSON; stays 0 until computeTotal runs.
         */
        public transient int totalExtra;

        // 计算本项及首个 single_ex 项的额外赠送总数
        int computeTotal() {
            // Integer division truncates: count 150, sendRate 10 and sendNum 5 give 15 + 5 = 20.
            totalExtra = count * sendRate / 100 + sendNum;
            // Only the first single_ex item adds in, with its own nested total. An absent or empty
            // list adds nothing.
            if (null != singleExtra && singleExtra.size() > 0) {
                totalExtra += singleExtra.get(0).computeTotal();
            }
            return totalExtra;
        }

        /**
         * Same condition computeTotal uses to add the first single_ex total.
         */
        public boolean hasSingleExtra() {
            return null != singleExtra && singleExtra.size() > 0;
        }

        @Override
        public String toString() {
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
        @g_2(name = "num")
        public int count;

        @g_2(name = "send_rate")
        public int sendRate; // 赠送比例（百分制）

        @g_2(name = "send_num")
        public int sendNum;

        @g_2(name = "send_type")
        public int sendType;

        @g_2(name = "send_ext")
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
