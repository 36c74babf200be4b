/*
 * Checks the wallet's bill list end to end against a fake WNS server. A handler answers
 * GetPayRecords with two encoded records, and the repository's paged LiveData is observed until it
 * shows them. The test then checks the request, the newest-first order, the stored time and the
 * loading flag.
 */
package app.account.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.paging.PagedList;

import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.wns.client.WnsServer;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dorratec.BalanceType;
import dorratec.GetPayRecordsReq;
import dorratec.GetPayRecordsRsp;
import dorratec.UserBillRecord;
import page_info.PageInfo;

import app.start.Deadline;

/** The wallet's bill list: with no bill stored, the first page comes from the server (GetPayRecords over WNS) into the bill table and the paged list shows it, newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class BillPageTest {

    /**
     * The communication module needs the application context set first, so the order of these
     * calls matters.
     */
    @Before
    public void registerCommunicationModule() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.setAppContext(app);
        QqLoginTest.newCommunicationModule();
    }

    /**
     * Removes the GetPayRecords handler so it cannot answer requests in a later test.
     */
    @After
    public void clearServer() {
        WnsServer.clearHandlers();
    }

    @Test
    public void firstPageFromTheServerFillsTheBillList() throws Exception {
        List<byte[]> requests = new CopyOnWriteArrayList<>();
        // Records every raw request for later decoding, and answers with b1 at create_time 1000
        // and b2 at 2000, with hasMore false so no further page is requested.
        WnsServer.setHandler("VoiceChat.GetPayRecords", request -> {
            requests.add(request);
            return GetPayRecordsRsp.ADAPTER.encode(new GetPayRecordsRsp.Builder()
                    .records(Arrays.asList(
                            new UserBillRecord.Builder().billno("b1").title("充值").cost("6")
                                    .create_time(1000L).balance_type(BalanceType.BalanceLoveCoin).build(),
                            new UserBillRecord.Builder().billno("b2").title("超级喜欢").cost("-1")
                                    .create_time(2000L).balance_type(BalanceType.BalanceLoveCoin).build()))
                    .pageInfo(new PageInfo.Builder().offset("2").hasMore(false).build())
                    .build());
        });

        BillAccountRepository.BillPageHolder page = BillAccountRepository.getInstance().getBillPage();
        AtomicReference<PagedList<AccountBillEntity>> shown = new AtomicReference<>();
        page.pagedBills.observeForever(shown::set);
        // Polls every 20 ms and idles the main looper so LiveData deliveries run, until two rows
        // show or the deadline passes.
        for (Deadline deadline = new Deadline(); deadline.ahead() && (shown.get() == null || shown.get().size() < 2); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The first request carries no pageInfo: with no bill stored, the repository asks from the
        // start instead of from an offset.
        assertNull(GetPayRecordsReq.ADAPTER.decode(requests.get(0)).pageInfo);
        assertEquals(2, shown.get().size());
        assertEquals("超级喜欢", shown.get().get(0).getTitle());
        // The stored time is the server's create_time times 1000, so 2000 becomes 2000000. b2
        // comes first because it is the newer record.
        assertEquals(2000_000L, shown.get().get(0).getCreateTime());
        assertEquals("充值", shown.get().get(1).getTitle());
        assertFalse(page.loadingState.getValue());
    }
}
