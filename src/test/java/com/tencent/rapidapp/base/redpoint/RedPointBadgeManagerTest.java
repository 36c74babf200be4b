/*
 * Checks that a red point the server returns for the GetRedPoint command ends up in the cached
 * badge list of its type. The before step gives the app a context, a service locator built from
 * definitions.xml and a communication module configuration before any request is sent. The test
 * registers a handler that answers the command, observes the cached list for one type, asks the
 * manager to refresh, and runs the main looper until a non-empty list arrives. The after step
 * drops the registered handlers so none leaks into the next test.
 */
package com.tencent.rapidapp.base.redpoint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.melonteam.communication.RACommunicationModule;
import com.tencent.melonteam.idl.communication.RACommunicationConfig;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.wns.client.WnsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.ioc.ServiceLocator;
import app.ioc.context.XmlBeanContext;
import app.start.Deadline;
import seldavio.GetRedPointRsp;
import seldavio.RedPointInfo;
import seldavio.RedPointShow;

/** The red points of the server reach the badges: loaded through WNS, kept in the red point database, read by type. */
@RunWith(RobolectricTestRunner.class)
public class RedPointBadgeManagerTest {

    @Before
    public void startServices() {
        AppGlobals.setAppContext(RuntimeEnvironment.getApplication());
        ServiceLocator.setDelegate(new XmlBeanContext("definitions.xml"));
        // The module comes from the locator set on the line above, so that line must run first or
        // the lookup has nothing to search.
        RACommunicationModule module = ServiceLocator.lookup("IRACommunicationModule");
        module.setConfig(new RACommunicationConfig(1000567L, "qua", "1.0", "", false));
    }

    @After
    public void clearServer() {
        WnsServer.clearHandlers();
    }

    @Test
    public void serverRedPointsBecomeTheBadgeOfTheirType() throws Exception {
        RedPointShow show = new RedPointShow.Builder().count(3).build();
        RedPointInfo group = new RedPointInfo.Builder().infos(Collections.singletonMap(RedPointBadgeManager.TYPE_ID_10000, show)).build();
        // The response holds one group keyed "1", whose infos map the tested type to a show with
        // count 3; the three assertions below read back exactly these values.
        WnsServer.setHandler("VoiceChat.GetRedPoint", request -> GetRedPointRsp.ADAPTER.encode(
                new GetRedPointRsp.Builder().timeStamp(System.currentTimeMillis()).groups(Collections.singletonMap("1", group)).build()));

        AtomicReference<List<RedPointEntity>> badge = new AtomicReference<>();
        // The observer is attached before refresh so that it sees the list when the stored data
        // changes; observeForever needs no lifecycle owner, so nothing detaches it during the
        // test.
        RedPointBadgeManager.getInstance().getCachedRedPoints(RedPointBadgeManager.TYPE_ID_10000).observeForever(badge::set);
        RedPointBadgeManager.getInstance().refresh();

        // Each round sleeps 50 ms and runs the pending main-looper tasks, until the list is
        // non-empty or the deadline passes; if the deadline wins, badge may still be null and the
        // first assertion throws.
        for (Deadline deadline = new Deadline(); deadline.ahead() && (badge.get() == null || badge.get().isEmpty()); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, badge.get().size());
        assertEquals(3, badge.get().get(0).count);
        assertEquals("1", badge.get().get(0).group);
    }
}
