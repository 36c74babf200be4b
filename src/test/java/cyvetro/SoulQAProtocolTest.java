package cyvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

/**
 * The profile's soul Q&A: the answered-list response holds one QAItemList per asked uid, in order,
 * and each item's review status is what the answered count reads.
 */
public class SoulQAProtocolTest {
    @Test
    public void answeredListKeepsOneListPerUidInOrderWithStatus() throws Exception {
        QAItem failed = new QAItem.Builder().id(3).question("Q3").answer("").status(ReviewStatus.Fail).build();
        QAItem answered = new QAItem.Builder().id(1).question("Q1").answer("A1").tips("hint").build();
        GetSoulQAAnsweredListRsp rsp = new GetSoulQAAnsweredListRsp.Builder().list(Arrays.asList(
                new QAItemList(Arrays.asList(answered, failed)), new QAItemList(Arrays.<QAItem>asList()))).build();

        GetSoulQAAnsweredListRsp decoded = GetSoulQAAnsweredListRsp.ADAPTER.decode(GetSoulQAAnsweredListRsp.ADAPTER.encode(rsp));

        assertEquals(rsp, decoded);
        assertEquals(2, decoded.list.size());
        assertEquals(Arrays.asList(answered, failed), decoded.list.get(0).itemList);
        assertEquals(ReviewStatus.Fail, decoded.list.get(0).itemList.get(1).status);
        assertNull(decoded.list.get(0).itemList.get(0).status);
        assertEquals(0, decoded.list.get(1).itemList.size());
    }
}
