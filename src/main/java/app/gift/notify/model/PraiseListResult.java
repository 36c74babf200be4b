/*
 * Turns a praise-list response into the server's PageInfo plus one GiftNotify per praise item, in
 * response order, skipping any item that converts to null.
 */
package app.gift.notify.model;

import gift.GetPraiseListRsp;

import java.util.ArrayList;
import java.util.List;

import page_info.PageInfo;

public class PraiseListResult {
    public PageInfo pageInfo;

    public List<GiftNotify> items;

    public static PraiseListResult fromResponse(GetPraiseListRsp response) {
        PraiseListResult result = new PraiseListResult();
        // Kept as returned so it can be sent back as the next page's cursor.
        result.pageInfo = response.pageInfo;
        result.items = new ArrayList<>();
        for (GetPraiseListRsp.PraiseListItem item : response.praiseItems) {
            GiftNotify notify = GiftNotify.fromPraiseItem(item);
            if (null != notify) {
                result.items.add(notify);
            }
        }
        return result;
    }
}
