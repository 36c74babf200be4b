/*
 * Computes pixel sizes for a match card, its image and two vertical offsets, once at construction,
 * from the screen size minus the status bar.
 */
package app.image.blur;

import android.content.Context;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;

import app.util.DisplayUtils;

public class MatchCardSize {
    public final int cardWidth;
    public final int cardHeight;
    public final int imageWidth;
    public final int imageHeight;
    public final int topOffset;
    public int stackOffset;

    public MatchCardSize(Context context) {
        int screenHeight =
                QMUIDisplayHelper.getScreenHeight(context) - QMUIDisplayHelper
                        .getStatusBarHeight(context);
        float screenWidth = (float) QMUIDisplayHelper.getScreenWidth(context);

        // Card width is 680/750 of the screen width: a 1080 px screen gives 1080 / 750 * 680 =
        // 979.2, truncated to 979.
        cardWidth = (int) (screenWidth / 750 * 680);
        // Height is the card width times 16/18, scaled by the ratio of usable height to screen
        // width.
        cardHeight = (int) ((float) cardWidth * 16 * screenHeight / (screenWidth * 18));

        imageWidth = (int) ((float) cardWidth * 0.85f);
        imageHeight = (int) ((float) cardHeight * 0.85f);

        // Both offsets are clamped at 0 so a tall card never yields a negative offset.
        topOffset = Math.max((int) ((screenHeight - cardHeight) / (float) 2 - DisplayUtils
                .dp2px(context, 80f) * 0.75)
                        - context.getResources()
                        .getDimensionPixelOffset(R.dimen.match_card_t_b_offset),
                0);

        stackOffset = Math.max((int) (((screenHeight - cardHeight) / (float) 2
                + context.getResources().getDimensionPixelOffset(R.dimen.match_card_t_b_offset)
                - context.getResources().getDimensionPixelOffset(R.dimen.match_tab_selector_height))
                / (float) 2), 0);
    }
}
