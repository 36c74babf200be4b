/*
 * Creates embedded widget clients for one host view and keeps each live client in a pool keyed by
 * widget id. The engine-facing createWidgetClient calls the subclass's four-argument version with
 * the stored host, attaches the shared destroy listener, and pools the result. When a client is
 * destroyed, that listener removes its id from the pool.
 */
package n.m.v.a.a.widget;

import app.web.api.HybridView;
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget;
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidgetClient;
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidgetClientFactory;
import hybrid.core.HybridLog;

import java.util.HashMap;
import java.util.Map;

public abstract class WidgetClientFactory implements IEmbeddedWidgetClientFactory {
    private static final String TAG = "aleph.EmbeddedWidgetClientFactory";
    private HybridView host;
    private Map<String, BaseWidgetClient> clientPool = new HashMap();
    private EmptyWidgetClientListener destroyListener = new EmptyWidgetClientListener() {
        @Override
        public void onWidgetDestroy(BaseWidgetClient client) {
            super.onWidgetDestroy(client);
            // Removal is by id, so it removes whatever client currently holds that id.
            WidgetClientFactory.this.clientPool.remove(client.getWidgetId());
            HybridLog.logDebug("aleph.EmbeddedWidgetClientFactory", "after destroy widget, pool size is " + WidgetClientFactory.this.clientPool.size());
        }
    };

    public abstract String[] getSupportedNames();

    public abstract BaseWidgetClient createWidgetClient(String tagName, Map<String, String> attributes, IEmbeddedWidget widget, HybridView host);

    public WidgetClientFactory(HybridView host) {
        this.host = host;
    }

    @Override
    public IEmbeddedWidgetClient createWidgetClient(String tagName, Map<String, String> attributes, IEmbeddedWidget widget) {
        BaseWidgetClient client = this.createWidgetClient(tagName, attributes, widget, this.host);
        // A null client from the subclass is returned as is and not pooled.
        if (client != null) {
            client.addListener(this.destroyListener);
            // Duplicate ids, including the default "", overwrite each other, so the pool keeps
            // only the latest client per id.
            this.clientPool.put(client.getWidgetId(), client);
        }

        HybridLog.logDebug("aleph.EmbeddedWidgetClientFactory", "after create widget, pool size is " + this.clientPool.size());
        return client;
    }
}
